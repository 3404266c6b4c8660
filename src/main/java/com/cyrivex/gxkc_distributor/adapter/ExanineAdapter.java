/*
 * Shows wine entries as a title with a checkbox and marks the first entry selected when the
 * adapter is built. At bind time each checkbox copies its bean's is_select flag. Touches on the
 * checkbox are consumed, so only a row click reaches OnItemClickListener, which receives the
 * holder and that row's code. After construction the adapter never changes is_select, so a new
 * selection appears only after the beans are updated and the rows rebound.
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
import com.cyrivex.gxkc_distributor.bean.ExanineBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExanineAdapter extends RecyclerView.Adapter<ExanineAdapter.ExanineViewHolder> {
    private CheckBox cb;
    Map<ExanineViewHolder, Boolean> map = new HashMap<>();
    private String id = "";

    private String code;
    private Context context;
    private boolean is_select;
    List<ExanineBean.WineListBean> mList;

    public ExanineAdapter(Context context, List<ExanineBean.WineListBean> wineList) {
        this.context = context;
        this.mList = wineList;

        // Guards the empty list. Otherwise the first bean starts selected, and the caller's own
        // beans are changed.
        if (mList.size() > 0) {
            mList.get(0).is_select = true;
        }
    }


    @Override
    public ExanineAdapter.ExanineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exanine, parent, false);

        return new ExanineViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final ExanineViewHolder mHolder, final int position) {

        ExanineBean.WineListBean wineListBean = mList.get(position);
        mHolder.tv_title.setText(wineListBean.getTitle());
        // This field is overwritten on every bind, so it only ever holds the last bound row's
        // flag.
        is_select = wineListBean.is_select;
        mHolder.cb.setChecked(is_select);
        // the checkbox swallows touches; selection goes through the item click
        mHolder.cb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The position is captured at bind time, and the code is read from the list when the click
        // happens.
        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                code = mList.get(position).getCode();
                if (null != onItemClickListener) {
                    onItemClickListener.OnClick(mHolder, code);
                }

            }
        });
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ExanineViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox cb;
        public final TextView tv_title;
        View view;

        public ExanineViewHolder(View view) {
            super(view);
            this.view = view;
            cb = (CheckBox) view.findViewById(R.id.cb_exanine);
            tv_title = (TextView) view.findViewById(R.id.tv_title);

        }


    }

    public interface OnItemClickListener {
        void OnClick(ExanineViewHolder holder, String code);
    }
}
