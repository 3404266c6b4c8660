/*
 * A RecyclerView adapter that shows sample entries as rows, each with a description and a creation
 * time. It reads from the list passed in and keeps that same list reference, so changes the caller
 * makes to it appear after a notify call.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.SampleListBean;

import java.util.List;

public class SampleListAdapter extends RecyclerView.Adapter<SampleListAdapter.VH> {


    private final Context context;
    private final List<SampleListBean.ResultBean.ResultsBean> list;

    public SampleListAdapter(Context context, List<SampleListBean.ResultBean.ResultsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent skips the parent's layout parameters, so the root's width
        // and height attributes in the item layout are not applied against the RecyclerView.
        View view = View.inflate(context, R.layout.item_sample_list, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        SampleListBean.ResultBean.ResultsBean bean = this.list.get(position);
        // An empty or null description falls back to a fixed placeholder text, so a recycled row
        // never keeps an earlier item's description.
        holder.mTvSampleListContent.setText(TextUtils.isEmpty(bean.getContext()) ? "暂无描述" : bean.getContext());
        holder.mTvSampleListTime.setText(bean.getCreate_time());
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }


    public class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sample_list_content)
        TextView mTvSampleListContent;
        @BindView(R.id.tv_sample_list_time)
        TextView mTvSampleListTime;

        public VH(View itemView) {
            super(itemView);
            // Binding in the constructor means the view lookups happen once per inflated item
            // view, not on every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
