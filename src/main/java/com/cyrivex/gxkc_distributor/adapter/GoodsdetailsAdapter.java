/*
 * Feeds a list of image addresses to Glide, one ImageView per row built in code rather than from a
 * layout. Tap handlers are set on each bind and read the holder's position when they fire; a long
 * press reports no position.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyrivex.gxkc_distributor.R;

import java.util.List;

/**
 * The product's pictures one under another, full width; a tap and a long press go to the listener.
 */
public class GoodsdetailsAdapter extends RecyclerView.Adapter<GoodsdetailsAdapter.VH> {

    public interface OnItemClickListener {
        void itemClick(int position);

        void longClick();
    }

    private final Context mContext;
    private final List<String> mList;
    private OnItemClickListener mListener;

    public GoodsdetailsAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // Full width with wrap-content height, together with adjustViewBounds, lets the height
        // follow the picture's aspect ratio.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        image.setAdjustViewBounds(true);
        return new VH(image);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The placeholder shows while loading, in place of the recycled view's earlier picture.
        Glide.with(mContext).load(mList.get(position)).placeholder(R.mipmap.product_holder).into(holder.image);
        holder.image.setOnClickListener(v -> {
            if (mListener != null) {
                // getAdapterPosition gives the row's current position, not the one captured at
                // bind.
                mListener.itemClick(holder.getAdapterPosition());
            }
        });
        holder.image.setOnLongClickListener(v -> {
            if (mListener != null) {
                mListener.longClick();
            }
            // Returning true consumes the long press, so no tap follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        final ImageView image;

        VH(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
