/*
 * Binds a list of order records into RecyclerView rows. Each row shows the order code, a status
 * text that OtherUtil.getStatus computes from five raw flags, up to three product lines inflated
 * into a container, price totals and a set of action buttons. That computed status and the role
 * and flag values read from SpUtil decide which labels, prices and buttons appear. Clicks go, with
 * the position from that bind, to two optional listeners: OnItemClickListener for opening a row
 * and OnClickListener for the action buttons.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.OrderListBean;
import com.cyrivex.gxkc_distributor.util.OtherUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.VH> {
    Map<String, String> map = new HashMap<>();
    private final Context context;
    /**
     * This is the caller's list itself, not a copy. removeData removes from it, so the owner sees
     * the removal, and changes the owner makes show up only after a notify call.
     */
    private final List<OrderListBean.ResultBean.ResultsBean> list;
    private String mType;

    public OrderListAdapter(Context context, List<OrderListBean.ResultBean.ResultsBean> list, String type) {
        this.context = context;
        this.list = list;
        mType = type;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_order_list, null);
        return new VH(view);
    }

    /**
     * Optional; while it is null, taps on the goods area do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * Receives the adapter position, the order id and the status text computed during that
         * bind.
         */
        void itemClick(int position, String orderId, String status);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Optional target for the row's button clicks; each button handler checks it for null before
     * calling.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // The list is indexed directly, so position must lie inside it; getItemCount returns
        // list.size() to keep that true.
        final OrderListBean.ResultBean.ResultsBean bean = list.get(position);
        holder.mTvItemOrderlistOrderid.setText(String.format("订单编号:  %s", bean.getOrder_code()));
        // String concatenation turns each flag into text, and a null flag becomes the text "null".
        // The returned status is what the status label, the button rules and the click callbacks
        // below all compare against.
        String status = OtherUtil.getStatus("" + bean.getStatus(), "" + bean.getPay_status(), "" + bean.getReceipt_status(), "" + bean.getDelivery_status(), "" + bean.getIs_check());
        holder.mTvItemOrderlistStatus.setText(status + "  ");
        // Rows are recycled, so the product lines added by an earlier bind must be removed here or
        // they would pile up under this order's products.
        holder.mLlItemOrderlistGoods.removeAllViews();


        // equals is called on the flag itself, so it must be non-null; only the exact text "1"
        // shows the out-of-stock marker.
        if (bean.getIs_out_stock().equals("1")) {
            holder.mTvItemOrderlistOutstock.setVisibility(View.VISIBLE);
        } else {
            holder.mTvItemOrderlistOutstock.setVisibility(View.GONE);
        }

        // The name is only set when present. Otherwise the text is cleared for this role so a
        // previously bound order's name does not stay visible.
        if (SpUtil.getRoleId().contains("21fc8be9-049e-11e7-9901-02004c4f4f50") && bean.getSales_real_name() != null && !TextUtils.isEmpty(bean.getSales_real_name())) {
            holder.sales_real_name.setText(bean.getSales_real_name());
        } else if (SpUtil.getRoleId().contains("21fc8be9-049e-11e7-9901-02004c4f4f50")) {
            holder.sales_real_name.setText("");
        }


        // Platform sales orders always show the label with the customer name; the review-state
        // label below applies only to other orders.
        if ("1".equals(bean.getIs_platform_sales_order())) {//是否平台销售订单：0否，1是

            holder.tv_label.setVisibility(View.VISIBLE);
            holder.tv_label.setText("" + bean.getCustomer_name());
            Log.d("jnjklnj", bean.getCustomer_name() + "");
        } else {

            //有平台财务权限的角色，只看这个
            if ("1".equals(SpUtil.getIsPlatformFinance())) {
                // Only "0" (未审核) and "1" (已审核) set the label text; a null flag hides the label.
                if ("0".equals(bean.getIs_check())) {
                    holder.tv_label.setVisibility(View.VISIBLE);
                    holder.tv_label.setText("未审核");

                } else if ("1".equals(bean.getIs_check())) {
                    holder.tv_label.setVisibility(View.VISIBLE);
                    holder.tv_label.setText("已审核");
                    holder.tv_label.setTextColor(Color.parseColor("#33e1a7"));
                } else if (bean.getIs_check() == null) {
                    holder.tv_label.setVisibility(View.GONE);
                }

            } else {
                holder.tv_label.setVisibility(View.GONE);
            }
        }


        // 大于3个产品就显示
        if (bean.getProducts().size() > 3) {
            holder.view_more.setVisibility(View.VISIBLE);
        } else {
            holder.view_more.setVisibility(View.GONE);
        }

        // index counts every product, shown or not, so only the first three get a line. With five
        // products, indexes 1 to 3 inflate rows and 4 and 5 are skipped, which matches view_more
        // being shown when there are more than three.
        int index = 0;
        for (OrderListBean.ResultBean.ResultsBean.ProductsBean productsBean : bean.getProducts()) {


            index++;
            if (index > 3) continue;

            // Each product gets its own newly inflated item_cart_goods view, so the layout's
            // defaults apply and nothing carries over from earlier binds.
            View view = View.inflate(context, R.layout.item_cart_goods, null);
            ImageView mIvCartgoodsImg = view.findViewById(R.id.iv_cartgoods_img);


            TextView tv_huanxiang = (TextView) view.findViewById(R.id.tv_huanxiang);
            // The marker shows only when suit_product_type is exactly "2"; null hides it.
            tv_huanxiang.setVisibility("2".equals(productsBean.getSuit_product_type()) ? View.VISIBLE : View.GONE);

            String thumbnail_url = productsBean.getThumbnail_url();
            // No image request is made for an empty or null URL, and the image view is left as it
            // was inflated.
            if (!TextUtils.isEmpty(thumbnail_url)) {
                Glide.with(context).load(thumbnail_url).into(mIvCartgoodsImg);
            }

            String wine_title = productsBean.getWine_title();
            // Any gift_num other than "0", null included, takes this branch. The name gets the
            // (含赠品) prefix, and the tv_zancun and tv_sample markers are not touched.
            if (!"0".equals(productsBean.getGift_num())) {
                ((TextView) view.findViewById(R.id.tv_cartgoods_winename)).setText("(含赠品)" + wine_title);
            } else {
                // Ship type 2 is checked before order type 3, so a product with both shows only
                // tv_zancun.
                if (2 == productsBean.getShip_type()) {
                    view.findViewById(R.id.tv_zancun).setVisibility(View.VISIBLE);
                } else if (productsBean.getOrder_type() == 3) {
                    view.findViewById(R.id.tv_sample).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.tv_sample).setVisibility(View.GONE);
                }
                ((TextView) view.findViewById(R.id.tv_cartgoods_winename)).setText(wine_title);
            }

            //是否分仓：0否,1是
            ((TextView) view.findViewById(R.id.tv_fencang)).setVisibility("1".equals(productsBean.getSplit_store_house()) ? View.VISIBLE : View.GONE);

            // For this role id the unit price text is blanked and the count line is not filled at
            // all; the same role id also hides the order total after the loop.
            if (SpUtil.getRoleId().contains("caaa8a35-93e8-11e9-ae19-6c4b904ed7d9")) {
                ((TextView) view.findViewById(R.id.tv_cartgoods_priceone)).setText("");
            } else {
                // There are three pricing layouts: is_suit 1, product_type "3", and everything
                // else. In each one, ship type 2 replaces the price with a no-charge note at the
                // smaller text size 12.
                if (productsBean.getIs_suit() == 1) {
                    if (2 == productsBean.getShip_type()) {
                        ((TextView) view.findViewById(R.id.tv_cartgoods_priceone)).setText("暂存产品不计费");
                        ((TextView) view.findViewById(R.id.tv_cartgoods_priceone)).setTextSize(12);
                    } else {
                        ((TextView) view.findViewById(R.id.tv_cartgoods_priceone)).setText("¥ " + productsBean.getPrice() + "/件");
                        ((TextView) view.findViewById(R.id.tv_cartgoods_priceone)).setTextSize(14);
                    }

                    // Integer division gives whole pieces from single items: delivery_num 25 with
                    // spec 6 gives 4, and the remainder is dropped. A spec of 0 throws
                    // ArithmeticException.
                    int zhinum = productsBean.getDelivery_num() / productsBean.getSpec();
                    ((TextView) view.findViewById(R.id.tv_cartgoods_count)).setText("(" + productsBean.getSpec() + "支装)" + zhinum + "件");
                } else if (productsBean.getProduct_type().equals("3")) {//礼包样式
                    if (2 == productsBean.getShip_type()) {
                        ((TextView) view.findViewById(R.id.tv_cartgoods_priceone)).setText("暂存产品不计费");
                        ((TextView) view.findViewById(R.id.tv_cartgoods_priceone)).setTextSize(12);
                    } else {
                        ((TextView) view.findViewById(R.id.tv_cartgoods_priceone)).setText("¥ " + productsBean.getPrice() + "/个");
                        ((TextView) view.findViewById(R.id.tv_cartgoods_priceone)).setTextSize(14);
                    }
                    ((TextView) view.findViewById(R.id.tv_cartgoods_count)).setText("(" + productsBean.getSpec() + "支装)" + productsBean.getDelivery_num() + "个");

                } else {
                    // Here the price suffix is the product's own unit instead of a fixed one.
                    if (2 == productsBean.getShip_type()) {
                        ((TextView) view.findViewById(R.id.tv_cartgoods_priceone)).setText("暂存产品不计费");
                        ((TextView) view.findViewById(R.id.tv_cartgoods_priceone)).setTextSize(12);
                    } else {
                        ((TextView) view.findViewById(R.id.tv_cartgoods_priceone)).setText("¥ " + productsBean.getPrice() + "/" + productsBean.getUnit());
                        ((TextView) view.findViewById(R.id.tv_cartgoods_priceone)).setTextSize(14);
                    }

                    //普通的产品			(4支装)3/箱
                    if ("0".equals(productsBean.getProduct_type()) && "件".equals(productsBean.getUnit())) {
                        // parseInt needs gift_num as decimal text; null or non-numeric text throws
                        // NumberFormatException. Zero gives the plain count, and any other number
                        // shows the averaged-price and gift-count lines.
                        if (Integer.parseInt(productsBean.getGift_num()) == 0) {
                            int zhinum = productsBean.getDelivery_num() / productsBean.getSpec();
                            ((TextView) view.findViewById(R.id.tv_cartgoods_count)).setText("(" + productsBean.getSpec() + "支装)" + zhinum + "/" + productsBean.getUnit());
                        } else {
                            ((TextView) view.findViewById(R.id.textView2)).setVisibility(View.VISIBLE);
                            ((TextView) view.findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
                            ((TextView) view.findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                            // With gifts the count comes from purchase_count, not delivery_num:
                            // purchase_count "12" with spec 4 gives 3 per unit. purchase_count
                            // must also parse as an integer.
                            int zhinum = Integer.parseInt(productsBean.getPurchase_count()) / productsBean.getSpec();
                            ((TextView) view.findViewById(R.id.tv_cartgoods_count)).setText("(" + productsBean.getSpec() + "支装)" + zhinum + "/" + productsBean.getUnit());
                            ((TextView) view.findViewById(R.id.textView2)).setText("折合：" + productsBean.getAverage_unit_price() + " 元/件");
                            ((TextView) view.findViewById(R.id.textView4)).setText(" " + productsBean.getGift_num() + " 件");
                        }
                    } else {
                        // When product_type is not "0" or the unit is not 件, the count is printed
                        // as is, without dividing by spec. The average price and gift count are
                        // given per bottle (瓶) instead of per piece.
                        if (Integer.parseInt(productsBean.getGift_num()) == 0) {
                            ((TextView) view.findViewById(R.id.tv_cartgoods_count)).setText("(" + productsBean.getSpec() + "支装)" + productsBean.getDelivery_num() + "/" + productsBean.getUnit());
                        } else {
                            ((TextView) view.findViewById(R.id.textView2)).setVisibility(View.VISIBLE);
                            ((TextView) view.findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
                            ((TextView) view.findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                            ((TextView) view.findViewById(R.id.tv_cartgoods_count)).setText("(" + productsBean.getSpec() + "支装)" + productsBean.getPurchase_count() + "/" + productsBean.getUnit());
                            ((TextView) view.findViewById(R.id.textView2)).setText("折合：" + productsBean.getAverage_unit_price() + " 元/瓶");
                            ((TextView) view.findViewById(R.id.textView4)).setText(" " + productsBean.getGift_num() + " 瓶");
                        }
                    }

                }

            }

            holder.mLlItemOrderlistGoods.addView(view);
        }

        // This is the same role id as inside the loop: the total and the tv_total view are hidden
        // and only freight is shown. Other roles see the total, with freight noted as included.
        if (SpUtil.getRoleId().contains("caaa8a35-93e8-11e9-ae19-6c4b904ed7d9")) {
            holder.mTvItemOrderlistTotolprice.setText("");
            holder.tv_total.setVisibility(View.GONE);
            holder.mTvItemOrderlistTransportprice.setText(String.format("  运费¥ %s", bean.getLogistics_total_money()));
        } else {
            holder.mTvItemOrderlistTotolprice.setText("¥ " + bean.getTotal_money());
            holder.mTvItemOrderlistTransportprice.setText(String.format("  (含运费¥ %s)", bean.getLogistics_total_money()));
        }


        // The listeners capture position, bean and status from this bind. They are replaced on
        // every rebind, so a recycled row reports its current order.
        holder.mLlItemOrderlistGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status.equals("已取消");
                //跳转到详情界面
                if (mOnItemClickListener != null)
                    mOnItemClickListener.itemClick(position, bean.getId(), status);
            }
        });
        //点击事件
        holder.mBtnItemOrderlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the button's current label, one of the texts set by the role rules below,
                // so the receiver can tell paying, confirming payment and deleting apart.
                if (onClickListener != null)
                    onClickListener.onClick(holder.mBtnItemOrderlist.getText().toString(), position);
            }
        });
        //订单物流
        holder.mBtnItemLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null)
                    onClickListener.onLogistics(position);
            }
        });
        //生成图片
        holder.mBtnItemCreateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null)
                    onClickListener.onImage(position);
            }
        });
        //再次购买
        holder.mBtnItemRebuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null)
                    onClickListener.onrebuy(position);
            }
        });
        //确认收货
        holder.mBtnItemSuccessOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null)
                    onClickListener.onSuccessOrder(status, position);
            }
        });
        //评价
        holder.mBtnItemAppraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null)
                    onClickListener.onAppraise(position, status);
            }
        });

        holder.mBtnItemUploadVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null)
                    onClickListener.onUploadVoucher(position);
            }
        });

        // 按角色决定操作按钮的显示
        if (SpUtil.getRoleId() != null) {
            // The role checks run in sequence and several of them touch mBtnItemOrderlist, so when
            // getRoleId matches more than one check, the last matching block decides it.
            if (SpUtil.getRoleId().equals("659221fd-02e3-11e7-9901-02004c4f4f50")) {

                if (status.equals("待付款")) {
                    holder.mBtnItemOrderlist.setVisibility(View.VISIBLE);
                    holder.mBtnItemOrderlist.setText("立即付款");
                } else if (status.equals("已取消")) {
                    holder.mBtnItemOrderlist.setVisibility(View.VISIBLE);
                    holder.mBtnItemOrderlist.setText("确认删除");
                } else {
                    holder.mBtnItemOrderlist.setVisibility(View.GONE);
                }
            }
            if (SpUtil.getRoleId().equals("13605c5f-049e-11e7-9901-02004c4f4f50")) {
                holder.mBtnItemOrderlist.setVisibility(View.GONE);
            }

            //待付款，是平台销售         上传支付凭证
            if (status.equals("待付款") && "1".equals(SpUtil.getIsPlatformSales())) {
                holder.mBtnItemUploadVoucher.setVisibility(View.VISIBLE);
            } else {
                holder.mBtnItemUploadVoucher.setVisibility(View.GONE);
            }

            // Uses contains rather than equals, so a role text holding either id matches. This is
            // the only branch that sets the rebuy, logistics, confirm-receipt and appraise
            // buttons.
            if (SpUtil.getRoleId().contains("0a7445f9-049e-11e7-9901-02004c4f4f50") ||
                    SpUtil.getRoleId().contains("7a6464ac-02e3-11e7-9901-02004c4f4f50")) {
                // The button is made visible first and each status below then decides; statuses
                // not listed hide it again.
                holder.mBtnItemOrderlist.setVisibility(View.VISIBLE);

                if (status.equals("待付款")) {
                    holder.mBtnItemOrderlist.setVisibility(View.VISIBLE);
                    // When the platform-finance flag is "1", the same button confirms payment
                    // received instead of paying.
                    if ("1".equals(SpUtil.getIsPlatformFinance())) {
                        holder.mBtnItemOrderlist.setText("确认收款");
                    } else {
                        holder.mBtnItemOrderlist.setText("立即付款");
                    }

                } else if (status.equals("已发货")) {
                    holder.mBtnItemOrderlist.setVisibility(View.GONE);
                } else if (status.equals("已取消")) {
                    holder.mBtnItemOrderlist.setVisibility(View.VISIBLE);
                    holder.mBtnItemOrderlist.setText("确认删除");
                } else {
                    holder.mBtnItemOrderlist.setVisibility(View.GONE);
                }


                // Rebuy is offered for every status except awaiting payment (待付款) and unknown
                // (状态未知).
                holder.mBtnItemRebuy.setVisibility((status.equals("待付款") || status.equals("状态未知")) ? View.GONE : View.VISIBLE);
                // Logistics shows for shipped, received and customer-refused orders; confirm
                // receipt shows only for shipped ones.
                holder.mBtnItemLogistics.setVisibility((status.equals("已发货") || status.equals("已收货") || status.equals("客户拒收")) ? View.VISIBLE : View.GONE);
                holder.mBtnItemSuccessOrder.setVisibility(status.equals("已发货") ? View.VISIBLE : View.GONE);
                //如果是特定公司，或者订单已经评价，就不显示评价
                if ((status.equals("已收货") &&
                        (!"4028cf815e35d4f1015e35e1a5560000".equals(SpUtil.getCompanyId())) &&
                        "0".equals(bean.getIs_have_score()))) {
                    holder.mBtnItemAppraise.setVisibility(View.VISIBLE);
                } else {
                    holder.mBtnItemAppraise.setVisibility(View.GONE);
                }
            } else if (SpUtil.getRoleId().equals("21fc8be9-049e-11e7-9901-02004c4f4f50") && status.equals("待付款")) {
                holder.mBtnItemOrderlist.setVisibility(View.VISIBLE);
                holder.mBtnItemOrderlist.setText("确认收款");
            } else if (SpUtil.getRoleId().equals("21fc8be9-049e-11e7-9901-02004c4f4f50")) {
                holder.mBtnItemOrderlist.setVisibility(View.GONE);
            }

        }


        //状态颜色设置
        if (status.equals("已过期") || status.equals("已取消")) {
            // Both branches set a color, so a recycled row never keeps the grey from an expired or
            // cancelled order.
            holder.mTvItemOrderlistStatus.setTextColor(Color.parseColor("#a4a4a4"));
        } else {
            holder.mTvItemOrderlistStatus.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
  
    /**
     * The fields are not private so the view binding can assign them. ButterKnife.bind fills them
     * in the constructor, so a holder is complete once built.
     */
    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_orderlist_orderid)
        TextView mTvItemOrderlistOrderid;
        @BindView(R.id.tv_item_orderlist_status)
        TextView mTvItemOrderlistStatus;
        @BindView(R.id.tv_item_orderlist_totolprice)
        TextView mTvItemOrderlistTotolprice;
        @BindView(R.id.tv_item_orderlist_transportprice)
        TextView mTvItemOrderlistTransportprice;
        @BindView(R.id.btn_item_orderlist)
        Button mBtnItemOrderlist;
        @BindView(R.id.btn_item_upload_voucher)
        Button mBtnItemUploadVoucher;
        @BindView(R.id.btn_item_logistics)
        Button mBtnItemLogistics;
        @BindView(R.id.btn_create_image)
        Button mBtnItemCreateImage;
        @BindView(R.id.btn_item_success_order)
        Button mBtnItemSuccessOrder;
        @BindView(R.id.btn_item_appraise)
        Button mBtnItemAppraise;
        @BindView(R.id.btn_item_re_buy)
        Button mBtnItemRebuy;
        @BindView(R.id.ll_item_orderlist_goods)
        LinearLayout mLlItemOrderlistGoods;
        @BindView(R.id.item)
        LinearLayout mItem;
        @BindView(R.id.tv_item_orderlist_outstock)
        TextView mTvItemOrderlistOutstock;
        @BindView(R.id.tv_label)
        TextView tv_label;
        @BindView(R.id.view_more)
        TextView view_more;
        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.tv_total)
        TextView tv_total;
        @BindView(R.id.sales_real_name)
        TextView sales_real_name;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the row buttons. Status arguments carry the computed status text, and position
     * is the adapter position at bind time.
     */
    public interface OnClickListener {
        void onClick(String msg, int position);

        void onLogistics(int position);

        void onImage(int position);

        void onrebuy(int position);

        void onSuccessOrder(String status, int position);

        void onAppraise(int position, String status);

        void onUploadVoucher(int position);
    }

    /**
     * Removes the entry from the shared list and rebinds everything; the full refresh also gives
     * every row listener its new position. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public void removeData(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }
}
