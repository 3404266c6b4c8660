/*
 * Supplies the rows of a list built from PopupwindowBean entries. Each row shows the entry's name,
 * and entries with isChecked set get a visible check icon and main-colour text. The adapter reads
 * the shared list on every call, so a caller that edits the list or flips isChecked must call
 * notifyDataSetChanged before the rows redraw.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.PopupwindowBean;

import java.util.ArrayList;

public class PopupwindowAdapter extends BaseAdapter {

    /**
     * This holds the caller's list itself, not a copy, so outside edits show up here once the
     * adapter is notified.
     */
    public ArrayList<PopupwindowBean> list;
    private final Context context;

    public PopupwindowAdapter(Context context, ArrayList<PopupwindowBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay fixed when items are inserted or
        // removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        PopupwindowBean popupwindowBean = list.get(i);

        // A recycled row is reused when one is passed in; its views are looked up again each time
        // because no holder is cached.
        if (view == null) {
            view = View.inflate(context, R.layout.item_popupwindow, null);
        }

        TextView tv_popupwindow = (TextView) view.findViewById(R.id.tv_popupwindow);
        ImageView iv_popupwindow = (ImageView) view.findViewById(R.id.iv_popupwindow);

        tv_popupwindow.setText(popupwindowBean.name);

        // Both branches set visibility and colour because a recycled row may still show the other
        // state.
        if (popupwindowBean.isChecked) {
            iv_popupwindow.setVisibility(View.VISIBLE);
            tv_popupwindow.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            iv_popupwindow.setVisibility(View.GONE);
            tv_popupwindow.setTextColor(context.getResources().getColor(R.color.text_primary));
        }

        return view;
    }
}
