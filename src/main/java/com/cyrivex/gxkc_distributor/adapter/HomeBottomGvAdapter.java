/*
 * Fills each grid cell with an image chosen by a code in the bean's text: the strings "0" to "5"
 * each select one of six fixed images. The cell is sized from the screen width at a 220:147 ratio.
 * The text itself is never displayed.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonAdapter;
import com.cyrivex.gxkc_distributor.base.ViewHolder;
import com.cyrivex.gxkc_distributor.bean.HomeTopGvBean;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;

import java.util.List;

public class HomeBottomGvAdapter extends CommonAdapter<HomeTopGvBean> {
    private Context mContext;
    private List<HomeTopGvBean> list;

    public HomeBottomGvAdapter(Context context, List<HomeTopGvBean> t, int layoutId) {
        super(context, t, layoutId);
        mContext = context;
        list = t;
    }

    @Override
    public void convert(ViewHolder holder, HomeTopGvBean data, int position) {

        ImageView imageView = holder.getView(R.id.image);

        //设置图片的宽高
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // E.g. on a 750 px screen the image is 220 by 147 px; on a 1080 px screen it is 316 by 211
        // px (316.8 and 211.68 truncated).
        lp.width = DeviceUtils.getScreenWidth(mContext) * 220 / 750;
        lp.height = DeviceUtils.getScreenWidth(mContext) * 147 / 750;
        imageView.setLayoutParams(lp);

        // Text other than "0" to "5" sets no image, so the view keeps whatever image it already
        // held.
        if("0".equals(data.getText())){
            imageView.setImageResource(R.mipmap.iv_home_merchants_home);
        }else if("1".equals(data.getText())){
            imageView.setImageResource(R.mipmap.iv_home_merchants_xuan);
        }else if("2".equals(data.getText())){
            imageView.setImageResource(R.mipmap.iv_home_merchants_kai);
        }else if("3".equals(data.getText())){
            imageView.setImageResource(R.mipmap.iv_home_merchants_yun);
        }else if("4".equals(data.getText())){
            imageView.setImageResource(R.mipmap.iv_home_merchants_zhi);
        }else if("5".equals(data.getText())){
            imageView.setImageResource(R.mipmap.iv_home_merchants_zong);
        }
    }
}
