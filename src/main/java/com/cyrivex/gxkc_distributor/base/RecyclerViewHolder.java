/*
 * Caches child views by id so each findViewById runs once per holder.
 */
package com.cyrivex.gxkc_distributor.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder of CommonRecyclerAdapter; caches child lookups like ViewHolder does.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The cast is unchecked: asking for a TextView at an ImageView's id fails with
     * ClassCastException where the result is assigned. A missing id caches null and is looked up
     * again next time.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }
}
