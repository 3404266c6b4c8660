/*
 * Binds entries of a newer product list response into the same item_list_product rows that
 * ProductListAdapter uses. Each row shows a thumbnail, a title, the price per unit and the stock
 * in bottles, with no role check and no badges. Taps are reported through
 * ProductListAdapter.OnItemClickListener. Each bind installs a listener for that row, which
 * replaces the adapter-wide listener set in onCreateViewHolder and hands the bound item's id,
 * title and thumbnail URL to the registered listener.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.ProductListBean;
import com.cyrivex.gxkc_distributor.bean.ProductNewListBean;

import java.util.List;

public class ProductNewListAdapter extends RecyclerView.Adapter<ProductNewListAdapter.VH> implements View.OnClickListener {

    private final Context context;
    private List<ProductNewListBean.ResultBean.ResultsBean> list;
    /**
     * This is typed with ProductListAdapter's interface, so one listener implementation can serve
     * both adapters.
     */
    private ProductListAdapter.OnItemClickListener mOnItemClickListener;

    public ProductNewListAdapter(Context context, List<ProductNewListBean.ResultBean.ResultsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_list_product, null);
        view.setOnClickListener(this);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        final ProductNewListBean.ResultBean.ResultsBean resultBean = list.get(position);

        // 点击事件回调 View
        holder.itemView.setTag(resultBean);

        String thumbnail_url = resultBean.getThumbnail_url();
        // A null or empty URL shows the placeholder instead. dontAnimate skips Glide's fade-in, so
        // recycled rows swap images without a crossfade.
        if (!TextUtils.isEmpty(thumbnail_url)) {
            Glide.with(context)
                    .load(thumbnail_url)
                    .placeholder(R.mipmap.product_holder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .dontAnimate()
                    .into(holder.mIvItemList);
        } else {
            holder.mIvItemList.setImageResource(R.mipmap.product_holder);
        }

        holder.mTvItemTitle.setText(resultBean.getWine_title());

        // The unit is joined into the format string: a price of 88 with unit 瓶 gives "¥ 88/瓶".
        holder.mTvItemStartCount.setText(String.format("¥ %s/" + resultBean.getUnit(), resultBean.getMin_price()));
        holder.mTvItemCount.setText(String.format("  库存:  %s瓶", resultBean.getStock_num()));

        // A new listener on every bind captures this item directly, so no tag lookup is needed.
        // mOnItemClickListener must be set before any tap reaches it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.itemClick(resultBean.getId(), resultBean.getWine_title(), resultBean.getThumbnail_url());
            }
        });
    }

    /**
     * The fields are filled by ProductNewListAdapter$VH_ViewBinding when ButterKnife.bind runs in
     * the constructor.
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

        public VH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void itemClick(String id, String product_name, String url);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(ProductListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View view) {
        ProductListBean.ResultBean.ResultsBean resultBean = (ProductListBean.ResultBean.ResultsBean) view.getTag();
        mOnItemClickListener.itemClick(resultBean.getId(), resultBean.getWine_title(), resultBean.getThumbnail_url());
    }
}
