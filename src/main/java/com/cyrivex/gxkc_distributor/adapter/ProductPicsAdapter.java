/*
 * Shows product pictures in which the last row is an "add picture" tile and every other row shows
 * an image with a delete icon. The constructor computes the tile size once from the screen width,
 * and it is used both when holders are created and when Picasso resizes images. Taps go to
 * OnItemClickListener, which must be set before the user can tap.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.ProductImgBean;
import com.cyrivex.gxkc_distributor.util.DensityUtil;
import com.cyrivex.gxkc_distributor.view.RoundedTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 *  @描述 产品图片列表适配器
 */

public class ProductPicsAdapter extends RecyclerView.Adapter<ProductPicsAdapter.VH> {

    private final Context context;
    private final List<ProductImgBean> mLists;
    private OnItemClickListener mOnItemClickListener;
    private  int imgWidth;
    private  int mHeight;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Neither callback is checked for null before it is called, so a listener must be registered
     * through setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void addImage();

        void deleteImg(int position);

    }

    public ProductPicsAdapter(Context context, List<ProductImgBean> mLists) {
        this.context = context;
        this.mLists = mLists;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Three tiles share the screen width minus 85dp. For example, if 85dp converts to 255px on
        // a 1080px-wide screen, imgWidth is (1080 - 255) / 3 = 275.
        imgWidth = (displayMetrics.widthPixels - DensityUtil.dip2px(context, 85f)) / 3;
        // The integer division runs before the multiply: 275 / 7 = 39, times 6 gives 234, slightly
        // below 6/7 of the width.
        mHeight=imgWidth/7*6;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the root's own XML layout params are not kept
        // here.
        View view = View.inflate(context, R.layout.item_product_pic, null);
        ImageView ivItemProduct = view.findViewById(R.id.iv_item_product);
        // The cast requires iv_item_product to sit inside a RelativeLayout. Its params, with the
        // height forced to mHeight, are then set on the root view.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivItemProduct.getLayoutParams();
        layoutParams.height=mHeight;
        view.setLayoutParams(layoutParams);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        ProductImgBean productBean = mLists.get(position);
        final File mImgFile = productBean.mFile;
        String mUrl = productBean.mUrl;
        final int i = getItemViewType(position);
        // Type 0 marks the last position, which is drawn as the add tile with a fixed icon.
        if (i == 0) {
            holder.mIvItemProduct.setImageResource(R.mipmap.icon_add_pic);
            holder.mIvItemProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.addImage();
                }
            });
        } else {
            // A local file takes priority over a URL. When neither is present, no image is
            // requested.
            if (mImgFile != null) {
                Picasso.with(context).load(mImgFile)
                        .transform(new RoundedTransformation(5, 0))
                        .placeholder(R.mipmap.product_holder)
                        .resize(imgWidth, mHeight)
                        .centerCrop().into(holder.mIvItemProduct, new Callback() {
                    @Override
                    public void onSuccess() {
                        // After a successful load the file is deleted and mFile is cleared, so
                        // later binds of this item take the URL branch, or load nothing if mUrl is
                        // empty.
                        mImgFile.delete();
                        productBean.mFile = null;
                    }

                    @Override
                    public void onError() {

                    }
                });
            } else if (!TextUtils.isEmpty(mUrl)){
                Picasso.with(context).load(mUrl)
                        .transform(new RoundedTransformation(5, 0))
                        .resize(imgWidth, mHeight)
                        .centerCrop().into(holder.mIvItemProduct);
            }

            holder.mIvItemDelete.setVisibility(View.VISIBLE);

            holder.mIvItemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the position captured at bind time.
                    mOnItemClickListener.deleteImg(position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Only the final index is type 0. For example, with three items, positions 0 and 1 return
        // 1 and position 2 returns 0.
        if (mLists.size() - 1 == position) {
            return 0;
        } else {
            return 1;

        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_product)
        ImageView mIvItemProduct;
        @BindView(R.id.iv_item_delete)
        ImageView mIvItemDelete;

        public VH(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through ProductPicsAdapter$VH_ViewBinding before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }

    }


}
