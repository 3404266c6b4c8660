/*
 * Caches child view lookups in a SparseArray stored as the item view's tag, so the tag must not
 * hold anything else.
 */
package com.cyrivex.gxkc_distributor.base;

import android.util.SparseArray;
import android.view.View;

public class CommonViewHolder {

    public static <T extends View> T get(View view, int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // A null result from findViewById is stored, but it still counts as a miss and is looked
        // up again next time.
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
