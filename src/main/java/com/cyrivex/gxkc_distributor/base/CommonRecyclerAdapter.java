/*
 * Handles inflation and click wiring so a subclass writes only convert. The click listener is
 * attached once when a holder is created, and the position is read at tap time, so it stays right
 * after rows move.
 */
package com.cyrivex.gxkc_distributor.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list: each row is inflated from layoutId, filled by convert, and a
 * tap on it is reported with its position to the RecyclerOnIntemClickListener.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    private List<T> mDatas;
    private int mLayoutId;
    private RecyclerOnIntemClickListener mListener;

    public CommonRecyclerAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CommonRecyclerAdapter<T> setRecyclerOnIntemClickListener(RecyclerOnIntemClickListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerViewHolder holder = new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION comes back while the row is being removed or before its layout; such
                // taps are dropped instead of being passed on as -1.
                if (mListener != null && position != RecyclerView.NO_POSITION) {
                    mListener.onClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract void convert(RecyclerViewHolder holder, T item, int position);
}
