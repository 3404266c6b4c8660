/*
 * Renders a list of coupons, and each row is styled by whether the coupon is usable and by its
 * coupon type. onBindViewHolder first sets the optional count strips from the shared RedutionBean.
 * It then enables or disables the row from is_effective and colours the texts to match, and
 * finally fills the texts according to coupon_type. Rows whose coupon is limited to named wines
 * get a tap handler through showsDialog, which passes the wine titles to the registered
 * OnClickListener. Numeric fields are compared after being concatenated with "", so the checks
 * match whether a getter returns a number or a string.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.RedutionBean;

import java.util.List;

public class RedutionAdapter extends RecyclerView.Adapter {
    /**
     * Row data is read by position from this list, which is held by reference.
     */
    List<RedutionBean.ResultBean> list_redu;
    /**
     * Supplies the enabled and disabled totals shown in the count strips.
     */
    RedutionBean redutionBean;
    /**
     * This is set in onCreateViewHolder, which RecyclerView runs before any bind, so
     * onBindViewHolder can use it to look up colours.
     */
    Context mContext;
    int enabled_count;
    int disabled_count;

    public RedutionAdapter(List<RedutionBean.ResultBean> list, RedutionBean redutionBean) {
        list_redu = list;
        this.redutionBean = redutionBean;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Every view type inflates the same layout. The view type only keeps usable and unusable
        // rows in separate recycling pools.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_redution, parent, false);
        RecyclerView.ViewHolder viewHolder = new RedutionViewHolder(view);
        return viewHolder;

    }

    /**
     * This listener is optional. showsDialog checks it for null, so tapping a row does nothing if
     * none is set.
     */
    OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RedutionBean.ResultBean resultBean = list_redu.get(position);
        if (holder instanceof RedutionViewHolder) {
            final RedutionViewHolder viewHolder = (RedutionViewHolder) holder;

            // The disabled-count strip follows a per-item flag, so the caller chooses which row
            // carries it. The usable-count strip can appear only on row 0.
            if (resultBean.isDisabledVisible) {
                viewHolder.rl_count_disabled.setVisibility(View.VISIBLE);
                viewHolder.tv_count_disabled.setText(this.redutionBean.disabled_count + "张不可用优惠券");
            } else {
                viewHolder.rl_count_disabled.setVisibility(View.GONE);
            }

            // For example, enabled_count 3 shows "3张可用优惠券" above row 0, while enabled_count 0
            // hides the strip even on row 0.
            if (position == 0 && this.redutionBean.enabled_count > 0) {
                viewHolder.rl_count.setVisibility(View.VISIBLE);
                viewHolder.tv_count_use.setText(this.redutionBean.enabled_count + "张可用优惠券");
            } else {
                viewHolder.rl_count.setVisibility(View.GONE);
            }

            viewHolder.tv_date.setText("有效期至: " + resultBean.getEffective_date());
            // "1" disables the row and "0" enables it. Any other value keeps the enabled state
            // that the view had from its previous bind.
            if ("1".equals(resultBean.getIs_effective() + "")) {
                viewHolder.itemView.setEnabled(false);
            } else if ("0".equals(resultBean.getIs_effective() + "")) {
                viewHolder.itemView.setEnabled(true);
            }
            // Colours and the info icon are chosen from the view's current enabled state, not by
            // reading is_effective again, and rl_base is enabled or disabled to match.
            if (!viewHolder.itemView.isEnabled()) {
                viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.grey));
                viewHolder.tv_money.setTextColor(mContext.getResources().getColor(R.color.grey));
                viewHolder.tv_date.setTextColor(mContext.getResources().getColor(R.color.grey));
                viewHolder.tv_label.setTextColor(mContext.getResources().getColor(R.color.grey));
                viewHolder.tv_info.setTextColor(mContext.getResources().getColor(R.color.grey));
                viewHolder.tv_warn.setTextColor(mContext.getResources().getColor(R.color.grey));
                viewHolder.iv_right.setImageResource(R.mipmap.information_grey);
                viewHolder.rl_base.setEnabled(false);
            } else {
                viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
                viewHolder.tv_money.setTextColor(mContext.getResources().getColor(R.color.main_color));
                viewHolder.tv_date.setTextColor(mContext.getResources().getColor(R.color.black));
                viewHolder.tv_label.setTextColor(mContext.getResources().getColor(R.color.main_color));
                viewHolder.tv_info.setTextColor(mContext.getResources().getColor(android.R.color.darker_gray));
                viewHolder.tv_warn.setTextColor(mContext.getResources().getColor(android.R.color.darker_gray));
                viewHolder.rl_base.setEnabled(true);
                viewHolder.iv_right.setImageResource(R.mipmap.information);


            }
            // These are reset before the switch, so a holder recycled from a row that had a tap
            // handler starts without one. Only types 1 and 3 attach a handler again, through
            // showsDialog.
            viewHolder.iv_right.setVisibility(View.VISIBLE);
            viewHolder.rl_info.setOnClickListener(null);
            viewHolder.rl_info.setClickable(false);
            // coupon_type selects how the texts are filled: 1 is a fixed-amount coupon, 2 a
            // freight coupon, 3 a sample-wine coupon and 6 a discount coupon, while types 4 and 5
            // carry no label.
            switch (resultBean.getCoupon_type() + "") {
                case "3"://样酒券
                    // sample_coupon_type "1" shows a money amount with an optional spending
                    // threshold. "2" shows a one-bottle voucher whose warning depends on whether
                    // all sample wines qualify.
                    if ("1".equals(resultBean.getSample_coupon_type() + "")) {
                        viewHolder.tv_money.setText(resultBean.getCoupon_money() + "元");
                        viewHolder.tv_label.setVisibility(View.VISIBLE);

                        if ("1".equals(resultBean.getIs_sill() + "")) {//是否启用
                            viewHolder.tv_warn.setText("满" + resultBean.getFull_money() + "元使用");
                        } else {
                            viewHolder.tv_warn.setText("");
                        }
                    } else if ("2".equals(resultBean.getSample_coupon_type() + "")) {
                        viewHolder.tv_money.setText("抵一瓶");
                        if ("0".equals(resultBean.getIs_all_product_use() + "")) {//是否指定
                            viewHolder.tv_warn.setText("购买指定样酒可用");
                        } else if ("1".equals(resultBean.getIs_all_product_use() + "")) {
                            viewHolder.tv_warn.setText("购买样酒可用");
                        }
                    }
                    // is_all_product_use "0" limits the coupon to the listed wines, so the row
                    // names them and becomes tappable. "1" shows a fixed first-order description
                    // instead.
                    if ("0".equals("" + resultBean.getIs_all_product_use())) {//是否指定

                        viewHolder.tv_name.setText(resultBean.getCoupon_name());
                        viewHolder.tv_info.setText("可用于酒款:" + resultBean.getWine_titles());

                        showsDialog(viewHolder, resultBean);
                    } else if ("1".equals("" + resultBean.getIs_all_product_use())) {
                        viewHolder.tv_name.setText("样酒券");
                        viewHolder.tv_info.setText("首单样酒券,仅一次性使用");
                    }

                    break;
                case "4":
                    viewHolder.tv_money.setText("返¥" + resultBean.getCoupon_money() + "元");
                    viewHolder.tv_name.setText(resultBean.getCoupon_name());
                    // The threshold text is set here unconditionally and then replaced by the
                    // is_sill check. If is_sill is neither "0" nor "1", this text stays.
                    viewHolder.tv_warn.setText("满" + resultBean.getFull_money() + "元使用");
                    if ("1".equals(resultBean.getIs_sill() + "")) {
                        viewHolder.tv_warn.setText("满" + resultBean.getFull_money() + "元使用");
                    } else if ("0".equals(resultBean.getIs_sill() + "")) {
                        viewHolder.tv_warn.setText("");

                    }
                    viewHolder.tv_label.setText("");
                    viewHolder.iv_right.setVisibility(View.GONE);
                    break;
                case "5":
                    viewHolder.tv_name.setText(resultBean.getCoupon_name());
                    viewHolder.tv_money.setText("");
                    viewHolder.tv_info.setText("");
                    viewHolder.tv_warn.setText("");
                    viewHolder.iv_right.setVisibility(View.GONE);
                    break;
                case "6"://折扣券
                    viewHolder.tv_name.setText(resultBean.getCoupon_name());
                    viewHolder.tv_money.setText(resultBean.getDiscount_number() + "折");
                    viewHolder.tv_label.setText("");
                    viewHolder.tv_info.setText("");
                    viewHolder.tv_warn.setText("");
                    viewHolder.iv_right.setVisibility(View.GONE);

                    break;
                case "1"://固定金额抵用券
                    viewHolder.tv_money.setVisibility(View.VISIBLE);
                    viewHolder.tv_warn.setVisibility(View.VISIBLE);
                    viewHolder.tv_label.setVisibility(View.VISIBLE);
                    viewHolder.tv_name.setText(resultBean.getCoupon_name());
                    // With is_sill "0" there is no threshold, so the row shows a "¥" label and the
                    // amount at 20sp. In the threshold case the label text and the size stay as
                    // they were before.
                    if ("1".equals(resultBean.getIs_sill() + "")) {//是否启用
                        viewHolder.tv_warn.setText("满" + resultBean.getFull_money() + "元使用");
                    } else if ("0".equals(resultBean.getIs_sill() + "")) {
                        viewHolder.tv_warn.setText("");
                        viewHolder.tv_label.setText("¥");
                        viewHolder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    }
                    if ("0".equals("" + resultBean.getIs_all_product_use())) {//是否指定
                        viewHolder.tv_info.setText("可用于酒款:" + resultBean.getWine_titles());
                        showsDialog(viewHolder, resultBean);
                    } else if ("1".equals("" + resultBean.getIs_all_product_use())) {
                        viewHolder.tv_info.setText("可用于全品类");
                    }

                    // The amount text is set last in this case and does not depend on the
                    // threshold or scope checks above it.
                    viewHolder.tv_money.setText(resultBean.getCoupon_money() + "元");
                    break;
                case "2"://运费抵用券
                    viewHolder.tv_name.setText(resultBean.getCoupon_name());
                    viewHolder.tv_info.setText("仅用于抵扣运费");
                    viewHolder.tv_warn.setText("仅抵扣运费");
                    // With a threshold, the amount reads "满100减10元使用" for full_money "100" and
                    // coupon_money "10". Without one, it reads "¥10元".
                    viewHolder.tv_money.setText(!TextUtils.isEmpty(resultBean.getFull_money()) ? "满" + resultBean.getFull_money() + "减" + resultBean.getCoupon_money() + "元使用" : "¥" + resultBean.getCoupon_money() + "元");
                    break;
            }


        }
    }

    /**
     * Attaches a tap handler to rl_info that passes the wine titles to mOnClickListener. It is
     * called only from types 1 and 3 when is_all_product_use is "0". Neither case hides iv_right
     * after it is set visible, so the visibility check passes in those calls.
     */
    private void showsDialog(final RedutionViewHolder viewHolder, final RedutionBean.ResultBean resultBean) {


        // Types 4, 5 and 6 hide iv_right. It is made visible again before each bind, so the
        // hidden state does not carry over to a recycled holder.
        if (viewHolder.iv_right.getVisibility() == View.VISIBLE) {
            viewHolder.rl_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(resultBean.getWine_titles());
                    }
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return list_redu.size();
    }

    @Override
    public int getItemViewType(int position) {
        // is_effective "1" maps to type 1 and "0" maps to type 2. Any other value falls back to
        // the default type 0.
        if ("1".equals(list_redu.get(position).getIs_effective() + "")) {
            return 1;
        } else if ("0".equals(list_redu.get(position).getIs_effective() + "")) {
            return 2;
        }
        return super.getItemViewType(position);
    }


    /**
     * Looks up each view once per holder. Each cast requires the matching id in view_redution to
     * be that widget type.
     */
    class RedutionViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView iv_check;
        private TextView tv_money;
        private TextView tv_date;
        private TextView tv_warn;
        private TextView tv_info;
        private TextView tv_count_use;
        private RelativeLayout rl_count;
        RelativeLayout rl_count_disabled;
        private TextView tv_label;
        private TextView tv_count_disabled;
        ImageView iv_right;
        RelativeLayout rl_base;
        RelativeLayout rl_info;

        public RedutionViewHolder(View view) {
            super(view);
            tv_name = ((TextView) view.findViewById(R.id.tv_name));
            iv_check = ((ImageView) view.findViewById(R.id.iv_check));
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_warn = (TextView) view.findViewById(R.id.tv_warn);
            tv_info = (TextView) view.findViewById(R.id.tv_info);
            rl_base = (RelativeLayout) view.findViewById(R.id.rl_base);
            rl_count = (RelativeLayout) view.findViewById(R.id.rl_count);
            tv_count_use = (TextView) view.findViewById(R.id.tv_count_use);
            tv_label = (TextView) view.findViewById(R.id.tv_label);
            rl_count_disabled = (RelativeLayout) view.findViewById(R.id.rl_count_disabled);
            tv_count_disabled = (TextView) view.findViewById(R.id.tv_count_disabled);
            iv_right = (ImageView) view.findViewById(R.id.iv_right);
            rl_info = (RelativeLayout) view.findViewById(R.id.rl_info);

        }
    }


    /**
     * Receives the wine titles of a coupon limited to specific wines when its info area is tapped.
     */
    public interface OnClickListener {

        void onClick(String name);

    }
}
