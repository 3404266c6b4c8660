/*
 * Lists shipment search results, one row per ResultBean showing start and end city, logistics fee,
 * weight, name, delivery type and delivery place. The list is given once in the constructor and
 * must be non-null, because both binding and counting read it directly. Each bind also reads the
 * remark of the bean's first tracking entry and logs it; this does not change the row.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.SearchTmsBean;

import java.util.List;

public class TransportSearchAdapter extends RecyclerView.Adapter<TransportSearchAdapter.TransportSearchViewHolder> {


    List<SearchTmsBean.ResultBean> list;
    Context mContext;

    public TransportSearchAdapter(List<SearchTmsBean.ResultBean> list) {
        this.list = list;
    }

    @Override
    public TransportSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_transport, parent, false);
        TransportSearchViewHolder viewHolder = new TransportSearchViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TransportSearchViewHolder holder, int position) {
        SearchTmsBean.ResultBean bean = list.get(position);
        // The bean getters are passed straight to setText, so each must return text rather than a
        // number, which setText would take as a resource id.
        holder.tv_start.setText(bean.getStart_city_name());
        holder.tv_end.setText(bean.getEnd_city_name());
        holder.tv_fee.setText(bean.getLogistics_total_money());
        holder.tv_weight.setText(bean.getWeight());
        holder.tv_name.setText(bean.getName());
        // The delivery type is written to two views, tv_way and tv_2.
        holder.tv_way.setText(bean.getDelivery_type());
        holder.tv_2.setText(bean.getDelivery_type());
        holder.tv_3.setText(bean.getDelivery_place());
        List<SearchTmsBean.ResultBean.TmslistBean> tmslist = bean.getTmslist();
        // Reads the first tracking entry, if there is one.
        String remark = (tmslist == null || tmslist.isEmpty()) ? null : tmslist.get(0).getRemark();

        Log.d("hnkjlnkljnl", remark + "");

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public static class TransportSearchViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_start;
        private final TextView tv_end;
        private final ImageView iv_show;
        private final TextView tv_start_p;
        private final TextView tv_name;
        private final TextView tv_way;
        private final TextView tv_weight;
        private final TextView tv_fee;
        private final TextView tv_2;
        private final TextView tv_3;

        /**
         * Views are looked up once per holder, so binding a row does no lookups.
         */
        public TransportSearchViewHolder(View itemView) {
            super(itemView);
            tv_start = (TextView) itemView.findViewById(R.id.tv_area_start);
            tv_end = (TextView) itemView.findViewById(R.id.tv_area_fin);
            iv_show = (ImageView) itemView.findViewById(R.id.iv_show);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_way = (TextView) itemView.findViewById(R.id.tv_way);
            tv_weight = (TextView) itemView.findViewById(R.id.tv_weight);
            tv_fee = (TextView) itemView.findViewById(R.id.tv_fee);
            tv_2 = (TextView) itemView.findViewById(R.id.tv_2);
            tv_3 = (TextView) itemView.findViewById(R.id.tv_3);
            tv_start_p = (TextView) itemView.findViewById(R.id.tv_start);
        }
    }
}
