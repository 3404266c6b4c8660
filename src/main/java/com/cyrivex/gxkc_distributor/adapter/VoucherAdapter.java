/*
 * Shows a list of voucher images, loading each URL into its row with Glide. A click on an image
 * reports the row's position and URL to an optional listener. The URL list is given in the
 * constructor and must be non-null, because binding and counting read it directly.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.InitActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 水单图片
 */
public class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder> {
    private Context context;
    Map<VoucherViewHolder, Boolean> map = new HashMap<>();
    /**
     * One image URL per row, in display order.
     */
    List<String> mList;

    public VoucherAdapter(List<String> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    public static class VoucherViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        View view;

        public VoucherViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            image = (ImageView) itemView.findViewById(R.id.image);
        }


    }

    /**
     * Can be set or replaced at any time; clicks made while it is null are dropped.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voucher,
                parent, false);
        VoucherViewHolder voucherViewHolder = new VoucherViewHolder(view);

        return voucherViewHolder;
    }

    @Override
    public void onBindViewHolder(VoucherViewHolder holder, int position) {
        // The position is captured when the row is bound, so a click reports this position and
        // looks up the URL from the list at that index.
        final int positon = position;

        final String url = mList.get(position);

        // Loads through the static InitActivity.mContext, not the context given to the
        // constructor, so that static field must be set before any row is bound.
        Glide.with(InitActivity.mContext).load(mList.get(position)).into(holder.image);


        /**
         * 条目点击事件
         */
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(positon, mList.get(positon));
                }
            }
        });

    }

    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClick(int postion, String url);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
