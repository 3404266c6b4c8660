/*
 * Lists sales staff achievements, one row per entry. Each row shows the staff name and three
 * figures taken directly from the bean's getters. The list can be replaced through setData, and
 * row views are found through ButterKnife.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.SaleAchievementActivity;
import com.cyrivex.gxkc_distributor.bean.SaleAchievementListBean;

import java.util.List;

public class SaleAchievementAdapter extends RecyclerView.Adapter<SaleAchievementAdapter.VH> {
    private List<SaleAchievementListBean.ResultBean.ResultsBean> list;
    private final Context context;


    /**
     * Only a SaleAchievementActivity is accepted as the context, and it is later used to inflate
     * rows.
     */
    public SaleAchievementAdapter(SaleAchievementActivity context, List<SaleAchievementListBean.ResultBean.ResultsBean> resultsBeans) {
        this.context = context;
        this.list = resultsBeans;

    }

    /**
     * Only the list reference is swapped. The new data appears after a notify call such as
     * notifyDataSetChanged.
     */
    public void setData(List<SaleAchievementListBean.ResultBean.ResultsBean> listXX) {
        this.list = listXX;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching keeps the row's XML layout params, and
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_achievement, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        SaleAchievementListBean.ResultBean.ResultsBean bean = list.get(position);
        holder.tv_item_sales_name.setText(bean.getSale_name());
        holder.tv_item_sale_one.setText(bean.getAchievement());
        holder.tv_item_sale_two.setText(bean.getTotal_new_sample());
        holder.tv_item_sale_three.setText(bean.getTotal_new_suceess());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Because VH is an inner class rather than a static one, each holder keeps a reference to its
     * adapter instance.
     */
    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_sales_name)
        TextView tv_item_sales_name;
        @BindView(R.id.tv_item_sale_one)
        TextView tv_item_sale_one;
        @BindView(R.id.tv_item_sale_two)
        TextView tv_item_sale_two;
        @BindView(R.id.tv_item_sale_three)
        TextView tv_item_sale_three;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
