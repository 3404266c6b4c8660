/*
 * Shows a square icon and its label in each grid cell, picking the icon by matching the bean's
 * text against five fixed labels. The icon side is 100/750 of the screen width.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonAdapter;
import com.cyrivex.gxkc_distributor.base.ViewHolder;
import com.cyrivex.gxkc_distributor.bean.HomeTopGvBean;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;

import java.util.List;

public class HomeTopGvAdapter extends CommonAdapter<HomeTopGvBean> {
    private Context mContext;
    private List<HomeTopGvBean> list;

    public HomeTopGvAdapter(Context context, List<HomeTopGvBean> t, int layoutId) {
        super(context, t, layoutId);
        mContext = context;
        list = t;
    }

    @Override
    public void convert(ViewHolder holder, HomeTopGvBean data, int position) {

        ImageView imageView = holder.getView(R.id.image);
        TextView textView = holder.getView(R.id.text);
        TextView tvTag = holder.getView(R.id.tv_tag);

        //设置图片的宽高
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // E.g. a 1080 px screen gives a 1080*100/750 = 144 px square.
        lp.width = DeviceUtils.getScreenWidth(mContext)* 100 / 750;
        lp.height = DeviceUtils.getScreenWidth(mContext)*100 / 750;
        imageView.setLayoutParams(lp);

        // Text matching none of the five labels keeps whatever image the view already had, while
        // the label below is still set.
        if("电商爆款".equals(data.getText())){
            imageView.setImageResource(R.mipmap.iv_dsbk);
        } else if("流通名品".equals(data.getText())){
            imageView.setImageResource(R.mipmap.iv_ltmp);
        } else if("素材中心".equals(data.getText())){
            imageView.setImageResource(R.mipmap.iv_sczx);
        } else if("精选热销".equals(data.getText())){
            imageView.setImageResource(R.mipmap.iv_jprx);
        } else if("清仓特卖".equals(data.getText())){
            imageView.setImageResource(R.mipmap.iv_qctm);
        }
        textView.setText(data.getText());
    }
}
