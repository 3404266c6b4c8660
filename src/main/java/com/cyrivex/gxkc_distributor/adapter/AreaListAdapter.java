/*
 * Shows region entries in a RecyclerView as one text row each and reports taps to a registered
 * listener. Each row is inflated from a layout, and its holder looks up the TextView once. Every
 * bind then sets the region name and a click handler that passes the name and code as strings.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.AreaBean;

import java.util.List;

public class AreaListAdapter extends RecyclerView.Adapter<AreaListAdapter.VH> {
    private final Context context;
    private final List<AreaBean.ResultBean> list;

    public AreaListAdapter(Context context, List<AreaBean.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Optional; while it is unset, taps on rows do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_area_list, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        holder.mTv.setText(list.get(position).region_name);
        // A new click listener is attached on every bind, replacing the one set for an earlier
        // position when the holder is reused; it reads the list at the bound position when tapped.
        holder.mTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // region_code becomes a String by concatenation with an empty string, so a
                    // code of 110000 arrives as "110000".
                    mOnItemClickListener.itemClick(list.get(position).region_name, list.get(position).region_code + "");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private TextView mTv;

        public VH(View itemView) {
            super(itemView);
            mTv = itemView.findViewById(R.id.tv);
        }
    }

    public interface OnItemClickListener {
        void itemClick(String region_name, String region_code);
    }
}
