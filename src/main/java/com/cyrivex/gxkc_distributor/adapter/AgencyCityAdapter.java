/*
 * Shows the cities of an agency list as text cells. The CommonRecyclerAdapter base handles the
 * rows, and convert fills one cell. It writes the city name, or an empty string when the name is
 * null. It picks the blue background when isSelect is 1 and the white one for any other value.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.AgencyListBean;

import java.util.List;

public class AgencyCityAdapter extends CommonRecyclerAdapter<AgencyListBean.City> {

    private Context mContext;
    private List<AgencyListBean.City> list;

    public AgencyCityAdapter(Context context, List<AgencyListBean.City> list, int mLayoutId) {
        super(context, list, mLayoutId);
        this.mContext = context;
        this.list = list;
    }

    @Override
    public void convert(RecyclerViewHolder holder, AgencyListBean.City item, int position) {
        TextView tv = (TextView) holder.getView(R.id.tv);
        tv.setText(item.getCityName() == null ? "" : item.getCityName());
        // Only the exact value 1 counts as selected. 0, 2 or any other number gets the white
        // background.
        if (item.getIsSelect() == 1) {
            tv.setBackgroundResource(R.drawable.selecter_layout_product_blue);
        } else tv.setBackgroundResource(R.drawable.selecter_layout_product_white);

    }

}
