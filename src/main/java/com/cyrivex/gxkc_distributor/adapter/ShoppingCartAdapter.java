/*
 * Shows the shopping cart as a RecyclerView list and keeps the user's per-item check state across
 * data refreshes. Check changes are stored in recordMap by cart item id. setData and notifyData
 * write that map back onto the beans through refreshCheckStatus before redrawing. onBindViewHolder
 * fills each row from its ResultBean: stock text, temporary-stock and company labels, price,
 * quantity and total by item type, and the change-box option. It forwards item, checkbox,
 * quantity-edit and change-box clicks to the single OnItemClickListener, if one is set.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.ShoppingCartBean;
import com.cyrivex.gxkc_distributor.util.ImgUtil;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 购物车
 */
public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.VH> {

    private final Context context;
    /**
     * May be null; getItemCount then reports zero rows. It is replaced wholesale by setData and
     * notifyData.
     */
    private List<ShoppingCartBean.ResultBean> list;

    public ShoppingCartAdapter(Context context, List<ShoppingCartBean.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Applies the remembered check states to the new list by id, so a server refresh keeps the
     * user's selections. It then redraws all rows and returns the list that now backs the adapter,
     * which is the same instance that was passed in.
     */
    public List<ShoppingCartBean.ResultBean> setData(List<ShoppingCartBean.ResultBean> beans) {
        list = refreshCheckStatus(beans, recordMap);
        notifyDataSetChanged();
        return list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shoppingcart, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    public void setOnItemClickListener(OnItemClickListener li) {
        mOnItemClickListener = li;
    }

    /**
     * At most one listener. Every callback below is skipped while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Callbacks receive cart item ids (getId) and product ids (getProduct_id) as separate
     * arguments, so the receiver must not mix them up.
     */
    public interface OnItemClickListener {
        void itemClick(String productId, String wine_name);

        void itemCbClick(String id, int postion, VH vh);

        void itemEditClick(String id, String originalAmount, String productId, int position);

        void itemCbChangeBox(String id, String isChangeBox);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        final ShoppingCartBean.ResultBean hot = list.get(position);
        //库存显示
        int is_out = hot.getIs_out();
        // Only stock codes 1, 2 and 0 set the stock label; each has its own text, and 0 clears it.
        if (is_out == 1) {
            holder.mTvkucun.setText("库存不足");
        } else if (hot.getIs_out() == 2) {
            holder.mTvkucun.setText("可预订");
        } else if (hot.getIs_out() == 0) {
            holder.mTvkucun.setText("");
        }
        //暂存产品显示
        holder.tv_item_cart_cun.setVisibility(hot.getType() == 2 ? View.VISIBLE : View.GONE);
        // The label appears when either flag is 1. When both are 1, is_allow_order decides the
        // text, because the text check looks only at that flag.
        holder.tv_item_cart_no_give.setVisibility(hot.getDisable_activity() == 1 || hot.getIs_allow_order() == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.tv_item_cart_no_give.setText(hot.getIs_allow_order() == 1 ? "计算" : "无赠");
        // The company label is removed from the layout (GONE) when there is no temporary company
        // name, and otherwise shows that name followed by a fixed suffix.
        holder.tv_shooping_cun_company.setVisibility(TextUtils.isEmpty(hot.getTemporary_company_name()) ? View.GONE : View.VISIBLE);
        holder.tv_shooping_cun_company.setText(TextUtils.isEmpty(hot.getTemporary_company_name()) ? "" : hot.getTemporary_company_name() + "(待发库存)");

        //checkbox
        holder.mCbItemCart.setOnCheckedChangeListener(null);
        // A null isChecked counts as checked, so items the user has not touched start out
        // selected.
        if (hot.isChecked == null || hot.isChecked) {
            holder.mCbItemCart.setChecked(true);
        } else {
            holder.mCbItemCart.setChecked(false);
        }
        // The old listener is removed before setChecked above. Without that, setting a recycled
        // row's checkbox would fire the listener bound for the previous item and write its id into
        // recordMap.
        holder.mCbItemCart.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Writing to both recordMap and the bean keeps the choice in the current list
                    // and also in later lists passed to setData or notifyData.
                    recordMap.put(hot.getId(), true);
                    hot.setChecked(true);
                } else {
                    recordMap.put(hot.getId(), false);
                    hot.setChecked(false);
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemCbClick(hot.getId(), position, holder);
                }
            }
        });

        //设置图片
        if (!TextUtils.isEmpty(hot.getThumbnail_url())) {
            ImgUtil.display(hot.getThumbnail_url(), holder.mIvItemCartImg, R.mipmap.product_holder);
        } else {
            holder.mIvItemCartImg.setImageResource(R.mipmap.product_holder);
        }
        holder.mTvItemCartWinename.setText(hot.getWine_title());
        // Product type "0" shows its own unit after the price. Every other type uses a fixed
        // per-piece suffix, and the quantity text below follows the same rule.
        if (hot.getProduct_type().equals("0")) {
            holder.mTvItemCartPriceone.setText("¥ " + hot.getPrice() + "/" + hot.getUnit());
        } else {
            holder.mTvItemCartPriceone.setText("¥ " + hot.getPrice() + "/个");
        }
        holder.mTvItemCartSpec.setText(hot.getSpec() + "支装");
        //整个itemview
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemClick(hot.getProduct_id(), hot.getWine_title());
                }
            }
        });
        //商品数量编辑
        holder.ll_cart_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Keeps only the digits of the displayed quantity. For example, product_num 12
                    // shown as "12" plus a unit suffix is passed on as "12", which is the amount
                    // the listener receives as originalAmount.
                    String trim = holder.mTvItemCartCount.getText().toString().trim();
                    trim = Pattern.compile("[^0-9]").matcher(trim).replaceAll("").trim();
                    mOnItemClickListener.itemEditClick(hot.getId(), trim, hot.getProduct_id(), position);
                }
            }
        });
        //是否换箱
        holder.mCbShoppingCheckProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hot.getEnable_change_box().equals("0")) {
                    if (hot.getIs_change_box().equals("0")) {
                        hot.setEnable_change_box("1");
                    } else if (hot.getIs_change_box().equals("1")) {
                        hot.setEnable_change_box("0");
                    }
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemCbChangeBox(hot.getId(), hot.getEnable_change_box());
                }
            }
        });

        // The quantity comes from product_num, but the total depends on type: 1 is computed
        // locally, 2 shows a fixed no-charge text, and any other value shows the server's
        // total_money.
        int originalAmount = hot.getProduct_num();
        if (hot.getType() == 1) {
            //样品
            holder.tv_sample.setVisibility(View.VISIBLE);
            if (hot.getProduct_type().equals("0")) {
                holder.mTvItemCartCount.setText(originalAmount + hot.getUnit());
            } else {
                holder.mTvItemCartCount.setText(originalAmount + "个");
            }
            // The total is price times quantity with one decimal, e.g. price 25.5 × 3 gives "¥
            // 76.5". The result is rounded and is not the server's figure.
            holder.mTvItemCartTotalprice.setText("¥ " + String.format("%.1f", hot.getPrice() * originalAmount));
            holder.mTvItemCartTotalprice.setTextSize(14);
        } else if (hot.getType() == 2) {
            //暂存
            holder.mTvItemCartTotalprice.setText("暂存产品不计费");
            // The smaller text size lets the longer fixed message fit; the other branches set the
            // size back to 14 because the row view may be reused.
            holder.mTvItemCartTotalprice.setTextSize(12);
            holder.tv_sample.setVisibility(View.GONE);
            if (hot.getProduct_type().equals("0")) {
                holder.mTvItemCartCount.setText(originalAmount + hot.getUnit());
            } else {
                holder.mTvItemCartCount.setText(originalAmount + "个");
            }
        } else {
            //正常普通
            holder.mTvItemCartTotalprice.setText("¥ " + hot.getTotal_money());
            holder.mTvItemCartTotalprice.setTextSize(14);
            holder.tv_sample.setVisibility(View.GONE);
            if (hot.getProduct_type().equals("0")) {
                holder.mTvItemCartCount.setText(originalAmount + hot.getUnit());
            } else {
                holder.mTvItemCartCount.setText(originalAmount + "个");
            }
        }

        //是否显示是原装还是换箱
        if (hot.getProduct_type().equals("1")) {
            holder.mRlShoopingIsChangeBox.setVisibility(View.VISIBLE);
            if (hot.getEnable_change_box().equals("0")) {
                holder.mRlShoopingIsChangeBox.setVisibility(View.GONE);
            } else {
                holder.mRlShoopingIsChangeBox.setVisibility(View.VISIBLE);
                if (hot.getIs_change_box().equals("0")) {
                    holder.mCbShoppingCheckProduct.setChecked(false);
                } else {
                    holder.mCbShoppingCheckProduct.setChecked(true);
                }
            }
        } else {
            holder.mRlShoopingIsChangeBox.setVisibility(View.GONE);
        }
        // The change-box title is set on every row, even when the change-box row is hidden.
        holder.mIvShoppingWineTitle.setText(hot.getWine_product_title() + "换箱专用");
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Must be an inner class with non-private fields, because ButterKnife assigns the annotated
     * fields directly.
     */
    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_kucun)
        public TextView mTvkucun;
        @BindView(R.id.cb_item_cart)
        public CheckBox mCbItemCart;
        @BindView(R.id.iv_item_cart_img)
        public ImageView mIvItemCartImg;
        @BindView(R.id.tv_item_cart_winename)
        public TextView mTvItemCartWinename;
        @BindView(R.id.tv_item_cart_priceone)
        public TextView mTvItemCartPriceone;
        @BindView(R.id.tv_item_cart_spec)
        public TextView mTvItemCartSpec;
        @BindView(R.id.tv_item_cart_totalprice)
        public TextView mTvItemCartTotalprice;
        @BindView(R.id.tv_item_cart_count)
        public TextView mTvItemCartCount;
        @BindView(R.id.tv_sample)
        public TextView tv_sample;
        @BindView(R.id.tv_item_cart_cun)
        public TextView tv_item_cart_cun;
        @BindView(R.id.tv_item_cart_no_give)
        public TextView tv_item_cart_no_give;
        @BindView(R.id.tv_shooping_cun_company)
        public TextView tv_shooping_cun_company;
        @BindView(R.id.ll_shooping_is_change_box)
        public RelativeLayout mRlShoopingIsChangeBox;
        @BindView(R.id.cb_shopping_check_product)
        public CheckBox mCbShoppingCheckProduct;
        @BindView(R.id.iv_shopping_wine_title)
        public TextView mIvShoppingWineTitle;
        @BindView(R.id.ll_cart_price)
        public RelativeLayout ll_cart_price;

        public VH(View view) {
            super(view);
            // Fills the annotated fields from the row view; the holder cannot be used before this
            // returns.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Maps cart item id to the user's last check choice for as long as the adapter lives. Entries
     * are added or overwritten, and nothing in this class removes them.
     */
    private HashMap<String, Boolean> recordMap = new HashMap<>();

    /**
     * Compares every bean id with every recorded key, so the cost is beans × entries. Only beans
     * whose id was recorded are changed, and others keep their isChecked. The beans are changed in
     * place and the same list is returned. A null map returns the beans unchanged, and a null list
     * returns null.
     */
    public List<ShoppingCartBean.ResultBean> refreshCheckStatus(List<ShoppingCartBean.ResultBean> beans, HashMap<String, Boolean> recordMap) {
        if (recordMap == null) {
            return beans;
        }
        if (beans == null) {
            return null;
        }
        for (ShoppingCartBean.ResultBean bean : beans) {
            for (String key : recordMap.keySet()) {
                if (bean.getId().equals(key)) {
                    // Unboxes the stored Boolean; only true or false values are ever put into the
                    // map.
                    boolean isChecked = recordMap.get(key);
                    bean.setChecked(isChecked);
                }
            }
        }

        return beans;
    }

    public void notifyData(String type, boolean data) {
        // "all" records the same choice for every current item, e.g. select all or deselect all.
        // Any other type only reapplies the choices already stored before the full redraw.
        if (type.equals("all")) {
            for (int i = 0; i < list.size(); i++) {
                recordMap.put(list.get(i).getId(), data);
            }
            list = refreshCheckStatus(list, recordMap);
        } else {
            list = refreshCheckStatus(list, recordMap);
        }
        super.notifyDataSetChanged();
    }

}
