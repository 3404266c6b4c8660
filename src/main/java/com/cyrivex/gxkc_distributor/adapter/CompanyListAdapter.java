/*
 * Lists companies by name and reports a tap on a name, with that company's name and id, to an
 * optional listener. Rows use item_area_list and hold a single text view. The list is held by
 * reference, so changes made by the caller appear after a notify call.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.CompanyListBean;

import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.VH> {

    private final Context context;
    private OnItemClickListener mOnItemClickListener;
    private final List<CompanyListBean.ResultBean> list;

    public CompanyListAdapter(Context context, List<CompanyListBean.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_area_list, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        holder.mTv.setText(list.get(position).getCompany_name());
        // Only the text view takes the click, not the whole row; with no listener set, the tap
        // does nothing.
        holder.mTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemClick(list.get(position).getCompany_name(),list.get(position).getCompany_id());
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

        /**
         * Receives the tapped company's display name and id, both read from the list at the bound
         * position.
         */
        void itemClick(String name,String company_id);
    }
}
