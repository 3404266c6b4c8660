/*
 * Fills each shipment row from a ShipBean through CommonRecyclerAdapter's convert callback, which
 * supplies the row holder, the bean and its position. The row shows the product image (with a
 * placeholder), the name, the unit price, the pack size with delivered quantity, an optional gift
 * line and the total price. The context and list are also kept here, though convert itself only
 * reads the bean.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.ApplicationOrderDeatilBean;
import com.cyrivex.gxkc_distributor.util.ImgUtil;

import java.util.List;

public class GoodsApplicationAdapter extends CommonRecyclerAdapter<ApplicationOrderDeatilBean.PorderBean.SalesBean.ShipBean> {
    private Context mContext;
    private List<ApplicationOrderDeatilBean.PorderBean.SalesBean.ShipBean> list;

    public GoodsApplicationAdapter(Context context, List<ApplicationOrderDeatilBean.PorderBean.SalesBean.ShipBean> list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
        this.list = list;
    }

    @Override
    public void convert(RecyclerViewHolder holder, ApplicationOrderDeatilBean.PorderBean.SalesBean.ShipBean shipBean, int position) {
        ImageView iv_cartgoods_img = holder.getView(R.id.iv_cartgoods_img);
        TextView tv_cartgoods_winename = holder.getView(R.id.tv_cartgoods_winename);
        TextView tv_cartgoods_priceone = holder.getView(R.id.tv_cartgoods_priceone);
        TextView tv_cartgoods_count = holder.getView(R.id.tv_cartgoods_count);
        TextView textView3 = holder.getView(R.id.textView3);
        // The total price goes into the view with id textView4.
        TextView tv_cartgoods_pricetotal = holder.getView(R.id.textView4);
        // product_holder is passed as the placeholder image for the product picture.
        ImgUtil.display(shipBean.getProduct_image(), iv_cartgoods_img, R.mipmap.product_holder);
        tv_cartgoods_winename.setText(shipBean.getProduct_name());
        tv_cartgoods_priceone.setText("¥" + shipBean.getPrice() + " 元/" + shipBean.getUnit());
        // With spec 6, delivery_num 2 and unit "箱" this reads "(6支装)2箱".
        tv_cartgoods_count.setText("(" + shipBean.getSpec() + "支装)" + shipBean.getDelivery_num() + shipBean.getUnit());
        // A gift count of 0 hides the line but keeps its space, and the cleared text keeps a
        // recycled row from showing an old gift count.
        if (shipBean.getGift_num() != 0) {
            textView3.setVisibility(View.VISIBLE);
            textView3.setText("含赠送" + shipBean.getGift_num() + shipBean.getUnit());
        } else {
            textView3.setVisibility(View.INVISIBLE);
            textView3.setText("");
        }
        tv_cartgoods_pricetotal.setText("总价:¥" + shipBean.getProduct_total_money() + " 元");


    }

}
