/*
 * Binds a shared list of coupon beans into RecyclerView rows, greying out disabled coupons and
 * building the amount, threshold and scope texts from coupon_type (cases "1" to "6"). Each row tap
 * flips the bean's isChecked flag and reports the bound position to OnCheckedListener. Coupons
 * limited to listed wines show an info icon, and tapping it runs showsDialog. showsDialog lists
 * the wine titles one per line in a one-button dialog and passes the raw titles to
 * OnClickListener. Binding and taps write isChecked straight into the caller's beans, so the
 * caller reads selection from its own list.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.EnableRedutionBean;
import com.cyrivex.gxkc_distributor.util.DialogUtil;

import java.util.List;

public class EnRedutionAdapter extends RecyclerView.Adapter<EnRedutionAdapter.RedutionViewHolder> {
    /**
     * Held by reference, not copied: onBindViewHolder and the row click handler write isChecked
     * into these beans, so the caller sees selection changes in its own list.
     */
    List<EnableRedutionBean.ResultBean> list_en;
    Activity mActivity;
    /**
     * When this is null, a row tap does nothing at all, not even toggling isChecked.
     */
    OnCheckedListener mOnCheckedListener;
    int count = 0;
    int disabled_count = 0;
    boolean isChecked = false;

    public EnRedutionAdapter(List<EnableRedutionBean.ResultBean> list_en, Activity mActivity) {
        this.list_en = list_en;
        this.mActivity = mActivity;
    }

    @Override
    public RedutionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_redution, parent, false);

        RedutionViewHolder redutionViewHolder = new RedutionViewHolder(view);
        return redutionViewHolder;
    }

    public void setOnCheckedListener(OnCheckedListener clickListener) {
        this.mOnCheckedListener = clickListener;
    }

    /**
     * Steps run in this order: clear rl_info's listener, apply the enabled or disabled look, fill
     * texts by coupon type, then set the check mark. A later step may override what an earlier one
     * set.
     */
    @Override
    public void onBindViewHolder(RedutionViewHolder holder, int position) {
        EnableRedutionBean.ResultBean resultBean = list_en.get(position);
        // Holders are recycled, so this drops any listener that showsDialog installed on rl_info
        // for a bean bound earlier.
        holder.rl_info.setOnClickListener(null);
        holder.rl_info.setClickable(false);
        holder.itemView.setEnabled(resultBean.isEnabled);
        // A disabled coupon has isChecked forced to false in the shared bean, so it can never stay
        // selected.
        if (!resultBean.isEnabled) {
            holder.itemView.setEnabled(false);
            holder.iv_check.setVisibility(View.GONE);
            resultBean.isChecked = false;
            holder.tv_name.setTextColor(mActivity.getResources().getColor(R.color.grey));
            holder.tv_money.setTextColor(mActivity.getResources().getColor(R.color.grey));
            holder.tv_date.setTextColor(mActivity.getResources().getColor(R.color.grey));
            holder.tv_label.setTextColor(mActivity.getResources().getColor(R.color.grey));
            holder.tv_info.setTextColor(mActivity.getResources().getColor(R.color.grey));
            holder.tv_warn.setTextColor(mActivity.getResources().getColor(R.color.grey));
            holder.iv_right.setImageResource(R.mipmap.information_grey);
            holder.rl_base.setEnabled(false);
        } else {
            holder.itemView.setEnabled(true);
            holder.iv_check.setVisibility(View.VISIBLE);
            holder.iv_right.setImageResource(R.mipmap.information);
            holder.tv_name.setTextColor(mActivity.getResources().getColor(R.color.black));
            holder.tv_money.setTextColor(mActivity.getResources().getColor(R.color.main_color));
            holder.tv_date.setTextColor(mActivity.getResources().getColor(R.color.black));
            holder.tv_label.setTextColor(mActivity.getResources().getColor(R.color.main_color));
            holder.tv_info.setTextColor(mActivity.getResources().getColor(android.R.color.darker_gray));
            holder.tv_warn.setTextColor(mActivity.getResources().getColor(android.R.color.darker_gray));
            holder.rl_base.setEnabled(true);
        }
        holder.tv_name.setText(resultBean.getCoupon_name());
        holder.tv_money.setText(resultBean.getCoupon_money() + "");
        holder.tv_date.setText("有效日期至: " + resultBean.getEffective_date());
        // The type is turned into a String to match the string cases. A type outside "1" to "6"
        // matches no case and keeps only the name, the bare amount and the date set above.
        switch (resultBean.getCoupon_type() + "") {
            case "1":
                // With is_sill "1" and full_money 100 this shows "满100元使用". "0" clears the text.
                // Any other value leaves tv_warn as it was.
                if ("1".equals(resultBean.getIs_sill() + "")) {
                    holder.tv_warn.setText("满" + resultBean.getFull_money() + "元使用");
                } else if ("0".equals(resultBean.getIs_sill() + "")) {
                    holder.tv_warn.setText("");
                }
                // Scope "0" lists the allowed wines and shows the info icon. Scope "1" hides the
                // icon and needs no dialog.
                if ("0".equals(resultBean.getIs_all_product_use() + "")) {
                    holder.tv_info.setText("可用于酒款:" + resultBean.getWine_titles());
                    holder.iv_right.setVisibility(View.VISIBLE);
                    // The click listener on iv_right installs a second listener on rl_info and
                    // shows the dialog on this tap as well.
                    holder.iv_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showsDialog(holder, resultBean);
                        }
                    });
                } else if ("1".equals(resultBean.getIs_all_product_use() + "")) {
                    holder.tv_info.setText("可用于全品类");
                    holder.iv_right.setVisibility(View.GONE);
                }
                holder.tv_money.setText(resultBean.getCoupon_money() + "元");
                holder.tv_label.setVisibility(View.VISIBLE);
                break;
            // A freight coupon of 10 shows "¥10元" with fixed scope and warning texts, whatever
            // is_sill or the scope flag say.
            case "2":
                mActivity.getIntent();
                holder.tv_money.setText("¥" + resultBean.getCoupon_money() + "元");
                holder.tv_info.setText("仅用于抵扣运费");
                holder.tv_warn.setText("仅抵扣运费");
                break;
            // A cash-back coupon of 10 shows "返¥10元". Label and info are blanked and the info icon
            // is hidden.
            case "3":
                holder.tv_name.setText(resultBean.getCoupon_name());
                holder.tv_money.setText("返¥" + resultBean.getCoupon_money() + "元");
                if ("1".equals(resultBean.getIs_sill() + "")) {
                    holder.tv_warn.setText("满" + resultBean.getFull_money() + "元使用");
                } else if ("0".equals(resultBean.getIs_sill() + "")) {
                    holder.tv_warn.setText("");
                }
                holder.tv_info.setText("");
                holder.tv_label.setText("");
                holder.iv_right.setVisibility(View.GONE);
                break;
            // Only the name and date stay filled; amount, info and warning are blanked.
            case "4":
                holder.tv_name.setText(resultBean.getCoupon_name());
                holder.tv_money.setText("");
                holder.tv_info.setText("");
                holder.tv_warn.setText("");
                holder.iv_right.setVisibility(View.GONE);
                break;
            // Sample type "1" reads like an amount coupon, e.g. "50元". Type "2" shows "抵一瓶", with
            // a warning that depends on the scope flag. The scope check after this inner block
            // runs for both types.
            case "5":
                if ("1".equals(resultBean.getSample_coupon_type() + "")) {
                    holder.tv_label.setVisibility(View.VISIBLE);
                    holder.tv_money.setText(resultBean.getCoupon_money() + "元");
                    if ("1".equals(resultBean.getIs_sill() + "")) {
                        holder.tv_warn.setText("满" + resultBean.getFull_money() + "元使用");
                    } else {
                        holder.tv_warn.setText("");
                    }
                } else if ("2".equals(resultBean.getSample_coupon_type() + "")) {
                    holder.tv_money.setText("抵一瓶");
                    if ("0".equals(resultBean.getIs_all_product_use() + "")) {
                        holder.tv_warn.setText("购买指定样酒可用");
                    } else if ("1".equals(resultBean.getIs_all_product_use() + "")) {
                        holder.tv_warn.setText("购买样酒可用");
                    }
                }
                if ("0".equals(resultBean.getIs_all_product_use() + "")) {
                    holder.tv_info.setText("可用于酒款:" + resultBean.getWine_titles());
                    holder.iv_right.setVisibility(View.VISIBLE);
                    holder.iv_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showsDialog(holder, resultBean);
                        }
                    });
                } else if ("1".equals(resultBean.getIs_all_product_use() + "")) {
                    holder.tv_info.setText("首单样酒券,仅一次性使用");
                    holder.iv_right.setVisibility(View.GONE);
                }
                break;
            // A discount_number of 8 shows "8折", and every other text except name and date is
            // blanked.
            case "6":
                holder.tv_name.setText(resultBean.getCoupon_name());
                holder.tv_money.setText(resultBean.getDiscount_number() + "折");
                holder.tv_label.setText("");
                holder.tv_info.setText("");
                holder.tv_warn.setText("");
                holder.iv_right.setVisibility(View.GONE);
                break;
        }
        // The check mark shows only when the bean is both checked and enabled.
        if (list_en.get(position).isChecked && resultBean.isEnabled) {
            holder.iv_check.setVisibility(View.VISIBLE);
        } else {
            holder.iv_check.setVisibility(View.GONE);
        }
        // itemView's enabled state was taken from isEnabled above, so this branch runs for the
        // same rows as the disabled branch.
        if (!holder.itemView.isEnabled()) {
            holder.iv_check.setVisibility(View.GONE);
            list_en.get(position).isChecked = false;
        }
        // The listener captures the position at bind time, and that position is what onChecked
        // receives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCheckedListener != null) {
                    // The flag is flipped on the shared bean before onChecked runs, so the
                    // listener sees the new value through its list.
                    if (!resultBean.isChecked) {
                        resultBean.isChecked = true;
                        holder.iv_check.setVisibility(View.GONE);
                    } else {
                        resultBean.isChecked = false;
                        holder.iv_check.setVisibility(View.VISIBLE);
                    }
                    Log.d("jhkhkjhnkj", "" + resultBean.isChecked);
                    mOnCheckedListener.onChecked(position);
                }
            }
        });
    }

    /**
     * Receives the raw wine titles, before commas become line breaks, each time the wine dialog
     * opens.
     */
    OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * A null or empty title string becomes "", so replace cannot fail; "A,B" becomes "A\nB". It
     * acts only while iv_right is visible. It installs a listener on rl_info, and performClick
     * fires that listener at once, so the dialog opens on this tap. Later taps on rl_info reopen
     * the dialog until the next bind clears the listener.
     */
    private void showsDialog(RedutionViewHolder holder, EnableRedutionBean.ResultBean resultBean) {
        String msg = "";
        if (!TextUtils.isEmpty(resultBean.getWine_titles())) {
            msg = resultBean.getWine_titles();
        }
        String wineTitles = msg.replace(",", "\n");

        if (holder.iv_right.getVisibility() == View.VISIBLE) {
            holder.rl_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showSingleButtonDialog(mActivity, "可用酒款:\n" + wineTitles, "是");
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(resultBean.getWine_titles());
                    }
                }
            });
            holder.rl_info.performClick();
        }
    }

    interface OnClickListener {
        void onClick(String msg);
    }


    @Override
    public int getItemCount() {
        return list_en.size();
    }

    /**
     * Returns the default type, so every row shares the one layout inflated in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public interface OnCheckedListener {
        void onChecked(int position);
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets text, colours and
     * visibility.
     */
    class RedutionViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;
        private final ImageView iv_check;
        private final TextView tv_money;
        private final TextView tv_date;
        private final TextView tv_warn;
        private final TextView tv_info;
        private final TextView tv_count_use;
        private final RelativeLayout rl_count;
        private final RelativeLayout rl_base;
        private final TextView tv_label;
        private final TextView tv_count_disabled;
        private final RelativeLayout rl_count_disabled;

        ImageView iv_right;
        RelativeLayout rl_info;

        public RedutionViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_check = itemView.findViewById(R.id.iv_check);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_warn = itemView.findViewById(R.id.tv_warn);
            tv_info = itemView.findViewById(R.id.tv_info);
            tv_count_use = itemView.findViewById(R.id.tv_count_use);
            rl_count = itemView.findViewById(R.id.rl_count);
            rl_base = itemView.findViewById(R.id.rl_base);
            tv_label = itemView.findViewById(R.id.tv_label);
            tv_count_disabled = itemView.findViewById(R.id.tv_count_disabled);
            rl_count_disabled = itemView.findViewById(R.id.rl_count_disabled);
            iv_right = itemView.findViewById(R.id.iv_right);
            rl_info = itemView.findViewById(R.id.rl_info);
        }
    }
}
