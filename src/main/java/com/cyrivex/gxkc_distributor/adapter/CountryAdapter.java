/*
 * Binds origin entries into square grid cells that show a circular icon, looked up from the
 * entry's code, and the origin name. Checked entries get the shape_bg_write6 background with
 * main_color text, and unchecked ones get shape_bg_mine with white text. Cell and icon sizes are
 * recomputed from the screen width on every bind, and each cell is a fifth of that width.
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

public class CountryAdapter extends CommonRecyclerAdapter<OriginListBean.OriginBean> {
    private Context mContext;
    private List<OriginListBean.OriginBean> list;

    public CountryAdapter(Context context, List<OriginListBean.OriginBean> datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
        list = datas;
    }

    @Override
    public void convert(RecyclerViewHolder holder, OriginListBean.OriginBean item, int position) {
        LinearLayout item_ll = (LinearLayout) holder.getView(R.id.item_ll);
        ImageView iv_item = (ImageView) holder.getView(R.id.iv_item);
        TextView tv_item = (TextView) holder.getView(R.id.tv_item);
        if(item.isIs_check()){
            tv_item.setBackgroundResource(R.drawable.shape_bg_write6);
            tv_item.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else{
            tv_item.setBackgroundResource(R.drawable.shape_bg_mine);
            tv_item.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        // Casting to LinearLayout.LayoutParams requires item_ll and iv_item to sit inside
        // LinearLayout parents in the row layout, or the cast throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item_ll.getLayoutParams();
        // Square cell a fifth of the screen wide: a 1080-pixel screen gives 216 by 216.
        params.width = DeviceUtils.getScreenWidth(mContext) / 5;
        params.height = DeviceUtils.getScreenWidth(mContext) / 5;
        item_ll.setLayoutParams(params);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) iv_item.getLayoutParams();
        // Multiplying before dividing keeps integer precision: 1080 * 86 = 92880, and 92880 / 750
        // = 123.84, truncated to 123 pixels.
        params2.width = DeviceUtils.getScreenWidth(mContext) * 86 /750;
        params2.height = DeviceUtils.getScreenWidth(mContext) * 86 /750;
        iv_item.setLayoutParams(params2);
        Picasso.with(mContext).load(CountryT.getEnumT(item.getCode()).resId).transform(new CircleTransform()).into(iv_item);
        tv_item.setText(item.getOrigin());
    }
}
