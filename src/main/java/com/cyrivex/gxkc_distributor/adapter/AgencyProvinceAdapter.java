/*
 * Shows the provinces of an agency list as text cells. The CommonRecyclerAdapter base manages the
 * rows, and convert sets the province name, with an empty string when it is null. A cell whose
 * isSelect equals 1 gets the blue background.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.AgencyListBean;

import java.util.List;

public class AgencyProvinceAdapter extends CommonRecyclerAdapter<AgencyListBean.Province> {

    private Context mContext;
    private List<AgencyListBean.Province> list;


    public AgencyProvinceAdapter(Context context, List<AgencyListBean.Province> list, int mLayoutId) {
        super(context, list, mLayoutId);
        this.mContext = context;
        this.list = list;
    }

    @Override
    public void convert(RecyclerViewHolder holder, AgencyListBean.Province item, int position) {
        TextView tv = (TextView) holder.getView(R.id.tv);
        tv.setText(item.getProvinceName() == null ? "" : item.getProvinceName());

        // Both branches set a background. A recycled cell that was blue turns white when it is
        // rebound to an unselected province.
        if (item.getIsSelect() == 1){
            tv.setBackgroundResource(R.drawable.selecter_layout_product_blue);
        }else {
            tv.setBackgroundResource(R.drawable.selecter_layout_product_white);
        }
    }

}
