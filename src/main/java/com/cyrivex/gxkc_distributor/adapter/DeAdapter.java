/*
 * Subclass of BaseAdapter that passes the context and raw list to its superclass; binding does
 * nothing, and both view factories return null.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

public class DeAdapter extends BaseAdapter {

    public DeAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public void bindView(Object data) {

    }

    @Override
    public View setView() {
        return null;
    }

    @Override
    public BaseAdapter.VH setViewHolder(View view) {
        return null;
    }
}
