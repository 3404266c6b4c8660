/*
 * Binds one product row from ProductNewListBean with no login, status or role checks. It sizes the
 * thumbnail from screen width and always shows the flag for the fixed code "NO". It loads the
 * thumbnail with Glide and always prints the price as min_price per unit and the stock in 瓶.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.ProductNewListBean;
import com.cyrivex.gxkc_distributor.util.Country;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;
import com.cyrivex.gxkc_distributor.util.ImgUtil;

import java.util.List;

public class GoodsListUnRealAdapter extends CommonRecyclerAdapter<ProductNewListBean.ResultBean.ResultsBean> {
    /**
     * Used only to read the screen width and to start Glide loads.
     */
    private Context mContext;
    private List<ProductNewListBean.ResultBean.ResultsBean> list;

    public GoodsListUnRealAdapter(Context context, List<ProductNewListBean.ResultBean.ResultsBean> data, int layoutId) {
        super(context, data, layoutId);
        mContext = context;
        list = data;
    }

    @Override
    public void convert(RecyclerViewHolder holder, ProductNewListBean.ResultBean.ResultsBean data, int position) {

        ImageView iv_item_list = holder.getView(R.id.iv_item_list);
        ImageView iv_item_country_iv = holder.getView(R.id.iv_item_country_iv);
        TextView tv_item_title = holder.getView(R.id.tv_item_title);
        TextView tv_item_count = holder.getView(R.id.tv_item_count);
        TextView tv_item_price = holder.getView(R.id.tv_item_price);

        //设置图片的宽高
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iv_item_list.getLayoutParams();
        // The thumbnail is a square 167/750 of the screen width; e.g. a 750 px screen gives 167
        // px.
        lp.width = DeviceUtils.getScreenWidth(mContext) * 167 / 750;
        lp.height = DeviceUtils.getScreenWidth(mContext) * 167 / 750;
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        iv_item_list.setLayoutParams(lp);

        iv_item_country_iv.setVisibility(View.VISIBLE);
        // The flag comes from the Country entry for the constant code "NO", whatever the product
        // data holds.
        ImgUtil.circularBeadPhoto(Country.getEnum("NO").resId, iv_item_country_iv);

        //商品图片
        String thumbnailUrl = data.getThumbnail_url();
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            // Glide shows product_holder while loading, caches the original downloaded data on
            // disk and skips the transition animation.
            Glide.with(mContext).load(thumbnailUrl)
                    .placeholder(R.mipmap.product_holder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .dontAnimate()
                    .into(iv_item_list);
        } else {
            iv_item_list.setImageResource(R.mipmap.product_holder);

        }

        //商品名称
        tv_item_title.setText(data.getWine_title());

        //金额、库存
        tv_item_price.setText(String.format("¥ %s/"+data.getUnit(),data.getMin_price()));
        // Price and stock are set without conditions and the stock is always counted in 瓶; e.g.
        // min_price "88", unit "瓶" and stock_num 12 read "¥ 88/瓶" and "  库存:  12瓶".
        tv_item_count.setText(String.format("  库存:  %s瓶", data.getStock_num()));

    }

}
