/*
 * Binds product list entries into RecyclerView rows built from item_list_product. Each row shows a
 * thumbnail and a title, and the stock unit depends on is_suit and product_type. The row shows
 * either a price or the notice 价格保密, depending on the stored role id, and up to five tag badges
 * driven by sys_tag_list. Views reach VH through its ButterKnife binding. Each row carries its
 * item as a tag, so the single adapter-level onClick can pass id, title and thumbnail URL to the
 * registered listener. The role is read from SpUtil on every bind.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.ProductListBean;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.VH> implements View.OnClickListener {

    private final Context context;
    private final List<ProductListBean.ResultBean.ResultsBean> list;
    private OnItemClickListener mOnItemClickListener;

    public ProductListAdapter(Context context, List<ProductListBean.ResultBean.ResultsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_list_product, null);
        // Every row tap lands in this adapter's onClick, which finds the item through the tag set
        // in onBindViewHolder.
        view.setOnClickListener(this);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        ProductListBean.ResultBean.ResultsBean resultBean = list.get(position);

        // 点击事件回调 View
        holder.itemView.setTag(resultBean);

        // Badge size scales with screen width against a design that is 750 units wide. On a 1080
        // px screen, the width is 1080*110/750 = 158 px and the height is 1080*28/750 = 40 px,
        // because integer division truncates 158.4 and 40.32. Multiplying before dividing keeps
        // that precision. The cast requires each badge's parent in the layout to be a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) holder.mIvTag1.getLayoutParams();
        layoutParams1.width = DeviceUtils.getScreenWidth(context) * 110 / 750;
        layoutParams1.height = DeviceUtils.getScreenWidth(context) * 28 / 750;
        holder.mIvTag1.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) holder.mIvTag2.getLayoutParams();
        layoutParams2.width = DeviceUtils.getScreenWidth(context) * 110 / 750;
        layoutParams2.height = DeviceUtils.getScreenWidth(context) * 28 / 750;
        holder.mIvTag2.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) holder.mIvTag3.getLayoutParams();
        layoutParams3.width = DeviceUtils.getScreenWidth(context) * 110 / 750;
        layoutParams3.height = DeviceUtils.getScreenWidth(context) * 28 / 750;
        holder.mIvTag3.setLayoutParams(layoutParams3);

        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) holder.mIvTag4.getLayoutParams();
        layoutParams4.width = DeviceUtils.getScreenWidth(context) * 110 / 750;
        layoutParams4.height = DeviceUtils.getScreenWidth(context) * 28 / 750;
        holder.mIvTag4.setLayoutParams(layoutParams4);

        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) holder.mIvTag5.getLayoutParams();
        layoutParams5.width = DeviceUtils.getScreenWidth(context) * 110 / 750;
        layoutParams5.height = DeviceUtils.getScreenWidth(context) * 28 / 750;
        holder.mIvTag5.setLayoutParams(layoutParams5);

        String thumbnail_url = resultBean.getThumbnail_url();
        // With a null or empty URL the placeholder is set directly, which also replaces any image
        // left by a recycled row.
        if (!TextUtils.isEmpty(thumbnail_url)) {
            // DiskCacheStrategy.DATA keeps the downloaded source data on disk rather than the
            // resized results.
            Glide.with(context)
                    .load(thumbnail_url)
                    .placeholder(R.mipmap.product_holder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(holder.mIvItemList);
        } else {
            holder.mIvItemList.setImageResource(R.mipmap.product_holder);
        }

        holder.mTvItemTitle.setText(resultBean.getWine_title());

        // is_suit 为 1 时显示 件 库存
        if (resultBean.getIs_suit() != null && resultBean.getIs_suit().equals("1")) {
            holder.mTvItemCount.setText(String.format("  库存:  %s件", resultBean.getStock_num()));
        } else {
            holder.mTvItemCount.setText(String.format("  库存:  %s瓶", resultBean.getStock_num()));
        }

        // 对角色进行控制
        if (SpUtil.getRoleId().contains("7a6464ac-02e3-11e7-9901-02004c4f4f50") || SpUtil.getRoleId().contains("0a7445f9-049e-11e7-9901-02004c4f4f50") ||
                SpUtil.getRoleId().contains("485712b1-ef94-11e6-9901-02004c4f4f50") || SpUtil.getRoleId().contains("21fc8be9-049e-11e7-9901-02004c4f4f50")) {

            // 没有价格时不显示
            String last_buy_price = resultBean.getMin_price();
            // A null or empty min price clears the price text.
            if (TextUtils.isEmpty(last_buy_price)) {
                // Setting empty text, rather than leaving the field alone, stops a recycled row
                // from showing the previous item's price.
                holder.mTvItemStartCount.setText("");
            } else {
                // product_type 为 3 时按 个 显示
                if (resultBean.getProduct_type() != null && resultBean.getProduct_type() == 3) {
                    holder.mTvItemCount.setText(String.format("  库存:  %s个", resultBean.getStock_num()));
                    holder.mTvItemStartCount.setText(String.format("¥ %s/个", resultBean.getMin_price()));
                } else {
                    // The unit is joined into the format string: a price of 120 with unit 箱 gives
                    // "¥ 120/箱".
                    holder.mTvItemStartCount.setText(String.format("¥ %s/" + resultBean.getUnit(), resultBean.getMin_price()));
                }

            }
        } else {
            // 如果没有权限 显示 价格保密
            holder.mTvItemStartCount.setText("价格保密");
        }

        // Every badge is hidden first, so a recycled row shows only the current item's tags.
        holder.mIvTag1.setVisibility(View.GONE);
        holder.mIvTag2.setVisibility(View.GONE);
        holder.mIvTag3.setVisibility(View.GONE);
        holder.mIvTag4.setVisibility(View.GONE);
        holder.mIvTag5.setVisibility(View.GONE);

        // Each tag key toggles its own badge independently, so any mix of the five can show.
        // getSys_tag_list must not return null here.
        if (resultBean.getSys_tag_list().contains("tag_dl")) {
            holder.mIvTag1.setVisibility(View.VISIBLE);
        }
        if (resultBean.getSys_tag_list().contains("tag_ds")) {
            holder.mIvTag2.setVisibility(View.VISIBLE);
        }
        if (resultBean.getSys_tag_list().contains("tag_tj")) {
            holder.mIvTag3.setVisibility(View.VISIBLE);
        }
        if (resultBean.getSys_tag_list().contains("tag_lt")) {
            holder.mIvTag4.setVisibility(View.VISIBLE);
        }
        if (resultBean.getSys_tag_list().contains("tag_dc")) {
            holder.mIvTag5.setVisibility(View.VISIBLE);
        }
    }

    /**
     * VH is static, so it holds no reference to the adapter. Its fields are filled by
     * ProductListAdapter$VH_ViewBinding when ButterKnife.bind runs.
     */
    static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_list)
        ImageView mIvItemList;
        @BindView(R.id.tv_item_title)
        TextView mTvItemTitle;
        @BindView(R.id.tv_item_price)
        TextView mTvItemStartCount;
        @BindView(R.id.tv_item_count)
        TextView mTvItemCount;
        @BindView(R.id.iv_item_tag1)
        ImageView mIvTag1;
        @BindView(R.id.iv_item_tag2)
        ImageView mIvTag2;
        @BindView(R.id.iv_item_tag3)
        ImageView mIvTag3;
        @BindView(R.id.iv_item_tag4)
        ImageView mIvTag4;
        @BindView(R.id.iv_item_tag5)
        ImageView mIvTag5;

        public VH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * ProductNewListAdapter also uses this interface for its row taps.
     */
    public interface OnItemClickListener {
        void itemClick(String id, String product_name, String url);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // The cast matches the tag type set in onBindViewHolder. setOnItemClickListener must have
        // been called before any tap.
        ProductListBean.ResultBean.ResultsBean resultBean = (ProductListBean.ResultBean.ResultsBean) view.getTag();
        mOnItemClickListener.itemClick(resultBean.getId(), resultBean.getWine_title(), resultBean.getThumbnail_url());
    }

}
