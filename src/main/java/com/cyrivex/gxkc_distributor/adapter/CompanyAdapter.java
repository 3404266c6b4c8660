/*
 * Shows a list of companies, each row with a name, mobile number and a checkbox, and reports row
 * clicks to one registered listener. The constructor prepends an entry with an empty company id
 * and mobile that starts checked, so after construction position 0 holds that entry and real
 * companies start at 1. Each bind copies the item's is_select flag into the checkbox, and the
 * checkbox ignores touches, so its state changes only when the list flags are updated and the row
 * is rebound.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.CompanyListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.CompanyViewHolder> {
    private boolean is_select;
    private CheckBox cb;
    Map<CompanyViewHolder,Boolean> map=new HashMap<>();
    String company_id="";
    public static class CompanyViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox cb;
        public final TextView tv_name;
        View view;

        public CompanyViewHolder(View view) {
            super(view);
            this.view = view;
            cb = (CheckBox) view.findViewById(R.id.cb);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
        }
    }
    List<CompanyListBean.ResultBean> mList;
    CompanyViewHolder holder;
    OnItemClickListener onItemClickListener;
    boolean state;
    int count;
    /**
     * Inserts into the caller's own list, not a copy, so the caller also sees the extra entry and
     * its size grows by one; an empty list yields a single-row adapter.
     */
    public CompanyAdapter(List<CompanyListBean.ResultBean> mList) {
        CompanyListBean.ResultBean resultBean = new CompanyListBean.ResultBean();
        resultBean.setCompany_name("给自己下单");
        resultBean.setCompany_id("");
        resultBean.setMobile("");
        resultBean.is_select=true;
        this.mList = mList;
        mList.add(0,resultBean);
    }

    @Override
    public CompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_company, parent, false);
        return new CompanyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CompanyViewHolder mHolder, final int position) {
        if (mList == null) {
            return;
        }
        CompanyListBean.ResultBean resultBean = mList.get(position);
        // Two spaces separate name and mobile; the leading entry has an empty mobile, so it shows
        // its name followed by the spaces only.
        mHolder.tv_name.setText(resultBean.getCompany_name()+"  "+resultBean.getMobile());
        is_select=resultBean.is_select;
        mHolder.cb.setChecked(resultBean.is_select);
        // Swallow touches so the checkbox only changes through the item click
        mHolder.cb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the clicked id in company_id before the callback runs; for the leading
                // entry this is the empty string.
                company_id = mList.get(position).getCompany_id();
                if (onItemClickListener != null) {
                    onItemClickListener.OnClick(mHolder,company_id,mList);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    public  interface OnItemClickListener {
        void OnClick(CompanyViewHolder holder,String company_id,List<CompanyListBean.ResultBean> mList);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
