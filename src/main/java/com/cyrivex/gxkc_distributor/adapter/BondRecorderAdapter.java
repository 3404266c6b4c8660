/*
 * Lists bond records in a RecyclerView as one row per record, showing creation time, amount and
 * description. Each row is inflated from item_bond_list, and the holder's TextViews are filled
 * through ButterKnife using the matching binding class. Binding then copies three fields from the
 * record at that position.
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
import com.cyrivex.gxkc_distributor.bean.BondRecorderBean;

import java.util.List;

public class BondRecorderAdapter extends RecyclerView.Adapter<BondRecorderAdapter.VH> {
    private final Context context;
    private final List<BondRecorderBean.ResultBean.ResultsBean> list;

    public BondRecorderAdapter(Context context, List<BondRecorderBean.ResultBean.ResultsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_bond_list, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        BondRecorderBean.ResultBean.ResultsBean resultsBean = list.get(position);
        holder.mTvBondListTime.setText(resultsBean.getCreate_time());
        // Prefixes the amount with a yen sign and a space, so a money value of 50 shows as "¥ 50".
        holder.mTvBondListMoney.setText(String.format("¥ %s", resultsBean.getMoney()));
        // A null or empty context falls back to a fixed message, so the description line is never
        // blank.
        holder.mTvBondListDesc.setText(TextUtils.isEmpty(resultsBean.getContext()) ? "样品申请已收到,请等待客服人员与您联系" : resultsBean.getContext());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bond_list_time)
        TextView mTvBondListTime;
        @BindView(R.id.tv_bond_list_money)
        TextView mTvBondListMoney;
        @BindView(R.id.tv_bond_list_desc)
        TextView mTvBondListDesc;

        public VH(View itemView) {
            super(itemView);
            // Fills the three annotated fields; the binder throws if any id is missing from the
            // row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
