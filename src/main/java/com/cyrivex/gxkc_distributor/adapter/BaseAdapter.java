/*
 * Abstract RecyclerView adapter that leaves row creation and binding to subclasses.
 * onCreateViewHolder asks setView for the row, registers the adapter itself as that row's click
 * listener, and wraps the row with setViewHolder. onBindViewHolder passes the list element at the
 * position to bindView, and the item count is the size of the constructor's list.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;

import java.util.List;

public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.VH> implements View.OnClickListener {
    private final Context context;
    /**
     * Raw list, so bindView receives elements as Object and subclasses must cast them.
     */
    private final List list;

    public BaseAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = setView();
        view.setOnClickListener(this);
        return setViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Only the element is passed, not the holder, so bindView cannot reach the holder's views
        // through this call.
        bindView(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public abstract View setView();

    public abstract VH setViewHolder(View view);

    public abstract void bindView(Object o);

    public abstract class VH extends RecyclerView.ViewHolder {
        ImageView mIvItemProduct;

        public VH(View itemView) {
            super(itemView);
            // findViewById returns null if the row from setView has no view with this id.
            mIvItemProduct = (ImageView) itemView.findViewById(R.id.iv_item_product);
        }
    }

    @Override
    public void onClick(View v) {

    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(String type);
    }
}
