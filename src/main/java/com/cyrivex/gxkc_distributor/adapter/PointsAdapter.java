/*
 * Lists points; each row shows the city, town and details text and a checkbox that mirrors the
 * bean's is_select flag. The constructor marks the first point selected. A row tap records the
 * point's id and hands the holder, the id and the whole list to the registered
 * OnItemClickListener. The adapter itself never changes an is_select flag on a tap, so the
 * checkbox only changes when the listener updates the flags and the rows are bound again.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.CartOrderBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.PointsViewHolder>  {
    List<CartOrderBean.ResultBean.SalesBean.PointsBean> mList;
    Map<PointsAdapter.PointsViewHolder,Boolean> map = new HashMap<>();
    private Context context;
    private CheckBox cb;
    /**
     * Holds the flag of the row bound last; each bind overwrites it.
     */
    private boolean is_select = false;
    /**
     * Id of the last tapped point; empty until the first tap.
     */
    private String id = "";

    public PointsAdapter(Context context, List<CartOrderBean.ResultBean.SalesBean.PointsBean> mList) {
        this.context = context;
        this.mList = mList;
        if (mList.size() != 0) {
            // the first point starts out selected
            mList.get(0).is_select = true;
        }
    }

    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnClick(PointsViewHolder holder,String id,List<CartOrderBean.ResultBean.SalesBean.PointsBean> lists);
    }



    @Override
    public PointsAdapter.PointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_points, parent, false);
        return new PointsAdapter.PointsViewHolder(view);

    }


    @Override
    public void onBindViewHolder(PointsAdapter.PointsViewHolder holder, final int position) {
        

        // The checkbox is set from the bean on each bind, so a recycled holder shows the flag of
        // its new point.
        final CartOrderBean.ResultBean.SalesBean.PointsBean bean = mList.get(position);
         is_select = bean.is_select;
        holder.cb.setChecked(bean.is_select);
        holder.tv_name.setText(bean.getCity_name() + " "+ bean.getTown_name() + " " + bean.getDetails());
        // the checkbox only mirrors the selection; touches on it are swallowed
        holder.cb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                    return true;
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read using the position captured at bind time.
                id = mList.get(position).getId();

                // With no listener set, the tap only records the id.
                if (onItemClickListener != null) {
                    onItemClickListener.OnClick(holder,id,mList);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }


    /**
     * Looks up the checkbox and the address text once per inflated row.
     */
    public static class PointsViewHolder extends RecyclerView.ViewHolder{
        public final TextView tv_name;
        public final CheckBox cb;
        View view;
        public PointsViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            cb = (CheckBox) view.findViewById(R.id.cb_points);
            tv_name = (TextView) view.findViewById(R.id.tv_name_points);

        }
    }

}
