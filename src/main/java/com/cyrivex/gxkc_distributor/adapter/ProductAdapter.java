/*
 * Binds product records into RecyclerView rows and picks one of two row layouts from the role id
 * stored when the adapter is built. Rows for the two listed role ids show the update time, an
 * update button reported through updateClick, and a checkbox that writes chooseDelete back into
 * the list item. Other rows show the selling price instead. A tap on the whole row goes through
 * onClick, which reads the item from the row tag set in onBindViewHolder. Items flagged isDelete
 * slide left and are disabled.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.ProductBean;
import com.cyrivex.gxkc_distributor.util.DateUtil;
import com.cyrivex.gxkc_distributor.util.DensityUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.VH> implements View.OnClickListener {

    private final Context context;
    private final List<ProductBean.ResultBean.ResultsBean> list;
    private OnItemClickListener mOnItemClickListener;
    /**
     * This is read only once, in the constructor, so a later role change does not switch layouts
     * for an existing adapter.
     */
    private final String mRole_id;

    public ProductAdapter(Context context, List<ProductBean.ResultBean.ResultsBean> list) {
        this.context = context;
        this.list = list;
        mRole_id = SpUtil.getRoleId();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same role test appears in onBindViewHolder and in VH, and all three must agree: VH
        // looks up, and onBindViewHolder uses, the views of the branch chosen here, and a mismatch
        // leaves those fields null.
        View view;

        // 判断是否有价格权限
        if (mRole_id.contains("485712b1-ef94-11e6-9901-02004c4f4f50") || mRole_id.contains("659221fd-02e3-11e7-9901-02004c4f4f50")) {
            view = View.inflate(context, R.layout.item_product_updata, null);
        } else {
            view = View.inflate(context, R.layout.item_product, null);
        }

        // The adapter itself is the listener for every row; the tapped row's item is recovered
        // from its tag.
        view.setOnClickListener(this);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // The listeners below capture this position, so the list must be rebound after insertions
        // or removals for them to address the right item.
        final ProductBean.ResultBean.ResultsBean resultsBean = list.get(position);

        // 点击事件回调 View
        holder.itemView.setTag(resultsBean);

        // 如果 deleteBean 存在 item 向左侧偏移 显示删除按钮
        if (resultsBean.isDelete) {
            // dip2px converts 55 dp to pixels, and the row slides left by that amount. The row is
            // also disabled so it takes no taps while shifted.
            ViewCompat.animate(holder.mRlItem).translationX(-DensityUtil.dip2px(context, 55)).start();
            holder.mRlItem.setEnabled(false);
        } else {
            // Resetting is needed because a recycled holder may still be offset from an earlier
            // item that was marked for deletion.
            ViewCompat.animate(holder.mRlItem).translationX(0).start();
            holder.mRlItem.setEnabled(true);
        }

        String product_thumbnail_url = resultsBean.getProduct_thumbnail_url();
        // 图片
        if (!TextUtils.isEmpty(product_thumbnail_url)) {
            // The image is decoded at 60 dp square (converted to pixels) and centre-cropped; a
            // failed load shows the app icon.
            Picasso.with(context)
                    .load(product_thumbnail_url)
                    .error(R.mipmap.icon_app)
                    .resize(DensityUtil.dip2px(context, 60), DensityUtil.dip2px(context, 60))
                    .centerCrop()
                    .into(holder.mIvItemProduct);
        }

        // 标题
        holder.mTvItemProductTitle.setText(resultsBean.getProduct_name());
        // 库存
        holder.mTvItemProductCount.setText(String.format("  库存:   %s 瓶", resultsBean.getStock_num()));

        // 判断是否有价格权限
        if (mRole_id.contains("485712b1-ef94-11e6-9901-02004c4f4f50") || mRole_id.contains("659221fd-02e3-11e7-9901-02004c4f4f50")) {
            holder.mTvItemProductUpdatatime.setText("  " + DateUtil.showDate(resultsBean.getUpdate_time()));
            // The update button reports position, item id and stock number. The listener field is
            // read at click time, so a listener registered after binding is still used.
            holder.mTvItemProductUpdata.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.updateClick(position, resultsBean.getId(), resultsBean.getStock_num());
                    }
                }
            });

            // 勾选状态记录到 chooseDelete
            holder.mCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    list.get(position).chooseDelete = b;
                }
            });
            // This runs after the new listener is installed, so the callback it fires writes this
            // item's own value to this position. It does not write to a position that the recycled
            // holder was bound to before.
            holder.mCb.setChecked(resultsBean.chooseDelete);
        } else {
            // String.format prints a null price as "null".
            holder.mTvItemProductPrice.setText(String.format("¥ %s", resultsBean.getSelling_price()));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * itemClick serves whole-row taps; updateClick serves the update button, which only rows with
     * price permission have.
     */
    public interface OnItemClickListener {
        void itemClick(String idid, String product_name, String url);

        // 价格权限 管理
        void updateClick(int position, String id, String allstock);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // The tag always holds the item bound to this row. A listener must be registered before
        // any row can be tapped.
        ProductBean.ResultBean.ResultsBean resultsBean = (ProductBean.ResultBean.ResultsBean) view.getTag();
        mOnItemClickListener.itemClick(resultsBean.getId(), resultsBean.getProduct_name(), resultsBean.getProduct_thumbnail_url());
    }

    /**
     * VH is an inner class so it can read mRole_id. The fields of the branch not taken stay null.
     */
    class VH extends RecyclerView.ViewHolder {
        ImageView mIvItemProduct;
        TextView mTvItemProductTitle;
        TextView mTvItemProductCount;
        TextView mTvItemProductPrice;
        RelativeLayout mRlItem;
        CheckBox mCb;
        ImageView mIvEye;
        LinearLayout mLlPrice;
        TextView mTvItemProductUpdatatime;
        TextView mTvItemProductUpdata;

        public VH(View itemView) {
            super(itemView);

            mIvItemProduct = (ImageView) itemView.findViewById(R.id.iv_item_product);
            mTvItemProductTitle = (TextView) itemView.findViewById(R.id.tv_item_product_title);
            mTvItemProductCount = (TextView) itemView.findViewById(R.id.tv_item_product_count);
            mRlItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            mCb = (CheckBox) itemView.findViewById(R.id.cb_item_product);

            // 判断是否有价格权限
            if (mRole_id.contains("485712b1-ef94-11e6-9901-02004c4f4f50") || mRole_id.contains("659221fd-02e3-11e7-9901-02004c4f4f50")) {
                mTvItemProductUpdatatime = (TextView) itemView.findViewById(R.id.tv_item_product_updatatime);
                mTvItemProductUpdata = (TextView) itemView.findViewById(R.id.tv_item_product_updata);
            } else {
                mTvItemProductPrice = (TextView) itemView.findViewById(R.id.tv_item_product_price);
                mIvEye = (ImageView) itemView.findViewById(R.id.iv_item_eye);
                mLlPrice = (LinearLayout) itemView.findViewById(R.id.ll_item_price);
            }
        }
    }

}
