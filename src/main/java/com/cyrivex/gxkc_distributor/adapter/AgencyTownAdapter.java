/*
 * Shows the towns of an agency list as text cells. The CommonRecyclerAdapter base manages the
 * rows, and convert writes the town name, with an empty string when it is null. Every cell gets
 * the blue background.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.AgencyListBean;

import java.util.List;

public class AgencyTownAdapter extends CommonRecyclerAdapter<AgencyListBean.Town> {

    private Context mContext;
    private List<AgencyListBean.Town> list;

    public AgencyTownAdapter(Context context, List<AgencyListBean.Town> list, int mLayoutId) {
        super(context, list, mLayoutId);
        this.mContext = context;
        this.list = list;
    }


    @Override
    public void convert(RecyclerViewHolder holder, AgencyListBean.Town item, int position) {
        TextView tv = (TextView) holder.getView(R.id.tv);
        tv.setText(item.getTownName() == null ? "" : item.getTownName());
        // There is no check on selection here. Each town cell is drawn blue whatever its data.
        tv.setBackgroundResource(R.drawable.selecter_layout_product_blue);
    }


}
