/*
 * Shows a shipment's tracking entries as a vertical timeline, one row per entry with its content
 * and time. The first row gets a distinct icon and the rest share an arrow icon. The connector
 * view is hidden on the last row so the line ends at the final entry. The entry list is given once
 * in the constructor and must not be null.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.SearchTmsBean;

import java.util.List;

public class TransInformAdapter extends RecyclerView.Adapter<TransInformAdapter.TransInformViewHolder> {


    /**
     * Read directly on every bind and count, with no null check, so it must be non-null.
     */
    List<SearchTmsBean.ResultBean.TmslistBean> tmslist;
    Context mContext;

    public TransInformAdapter(List<SearchTmsBean.ResultBean.TmslistBean> tmslist) {
        this.tmslist = tmslist;
    }

    @Override
    public TransInformViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_transinformadapter, parent, false);
        TransInformViewHolder viewHolder = new TransInformViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TransInformViewHolder holder, int position) {


        // Every row sets its icon in both branches, so a reused row never keeps the first row's
        // icon.
        if (position == 0) {
            holder.iv_1.setImageResource(R.mipmap.new_state);
        } else {
            holder.iv_1.setImageResource(R.mipmap.arrow_up);
        }
        // With a single entry, row 0 is also the last row, so it gets the first-row icon and no
        // connector.
        if (position == tmslist.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
        String content = tmslist.get(position).getContent();
        String time = tmslist.get(position).getTime_frame();
        // The string concatenation turns the values into Strings for setText.
        holder.tv2.setText("" + content);
        holder.mTv_time1.setText("" + time);
    }

    @Override
    public int getItemCount() {
        return tmslist.size();
    }


    public static class TransInformViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv2;
        private final TextView mTv_time1;
        private final View view;
        private final ImageView iv_1;

        public TransInformViewHolder(View itemView) {
            super(itemView);
            mTv_time1 = (TextView) itemView.findViewById(R.id.tv_time1);
            tv2 = (TextView) itemView.findViewById(R.id.tv2);
            view = itemView.findViewById(R.id.view);
            iv_1 = (ImageView) itemView.findViewById(R.id.iv_1);
        }
    }
}
