/*
 * Binds origin entries into square grid cells with a circular icon, found from the entry's code,
 * and the origin name. The layout matches CountryAdapter, but the styling is reversed. Checked
 * entries get shape_bg_mine with white text, and unchecked ones get shape_bg_write6 with black
 * text. Sizes come from the screen width on each bind.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.OriginListBean;
import com.cyrivex.gxkc_distributor.util.CountryT;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;
import com.cyrivex.gxkc_distributor.view.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CountryPopAdapter extends CommonRecyclerAdapter<OriginListBean.OriginBean> {
    private Context mContext;
    private List<OriginListBean.OriginBean> list;

    public CountryPopAdapter(Context context, List<OriginListBean.OriginBean> datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
        list = datas;
    }

    @Override
    public void convert(RecyclerViewHolder holder, OriginListBean.OriginBean item, int position) {
        LinearLayout item_ll = (LinearLayout) holder.getView(R.id.item_ll);
        ImageView iv_item = (ImageView) holder.getView(R.id.iv_item);
        TextView tv_item = (TextView) holder.getView(R.id.tv_item);
        // isIs_check alone picks the style, and both branches set the background and the text
        // color, so a recycled cell never keeps the previous item's look.
        if(item.isIs_check()){
            tv_item.setBackgroundResource(R.drawable.shape_bg_mine);
            tv_item.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            tv_item.setBackgroundResource(R.drawable.shape_bg_write6);
            tv_item.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item_ll.getLayoutParams();
        // Each cell is a square a fifth of the screen wide; for example, 720 pixels gives 144.
        params.width = DeviceUtils.getScreenWidth(mContext) / 5;
        params.height = DeviceUtils.getScreenWidth(mContext) / 5;
        item_ll.setLayoutParams(params);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) iv_item.getLayoutParams();
        // Icon side is screen width * 86 / 750 in integer math: 720 * 86 = 61920, and 61920 / 750
        // = 82.56, truncated to 82.
        params2.width = DeviceUtils.getScreenWidth(mContext) * 86 /750;
        params2.height = DeviceUtils.getScreenWidth(mContext) * 86 /750;
        iv_item.setLayoutParams(params2);
        Picasso.with(mContext).load(CountryT.getEnumT(item.getCode()).resId).transform(new CircleTransform()).into(iv_item);
        tv_item.setText(item.getOrigin());
    }
}
