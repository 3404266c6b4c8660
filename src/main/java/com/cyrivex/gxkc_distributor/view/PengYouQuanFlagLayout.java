/*
 * Fills in the two hooks PengYouQuanFlagView leaves abstract. Glide loads each thumbnail, and a
 * tap opens ImageViewActivity with a copy of the whole URL list plus the tapped index.
 */
package com.cyrivex.gxkc_distributor.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrivex.gxkc_distributor.activity.ImageViewActivity;
import com.cyrivex.gxkc_distributor.activity.InitActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:朋友圈图片布局
 */
public class PengYouQuanFlagLayout extends PengYouQuanFlagView {
    private String TAG = PengYouQuanFlagLayout.class.getSimpleName();
    private Context mContext;

    public PengYouQuanFlagLayout(Context context) {
        this(context, null);
    }

    public PengYouQuanFlagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    protected void displayImage(int position, ImageView imageView, String url) {
        if (mContext != null) {
            // The load goes through the InitActivity instance rather than mContext, which is only
            // checked for null. The memory cache is skipped, and only the decoded resource is kept
            // on disk.
            Glide.with(InitActivity.getInstance()).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        }
    }

    @Override
    protected void onClickImage(int position, String url, ImageView imageView, List<String> imgUrls) {
        Intent intent = new Intent(mContext, ImageViewActivity.class);
        ArrayList<String> strs = new ArrayList<>();
        for (String path : imgUrls) {
            strs.add(path);
        }
        intent.putStringArrayListExtra("imgs", strs);
        // The index travels as a String, so the receiver must read it as text; for example,
        // position 2 arrives as "2".
        intent.putExtra("position", "" + position);
        mContext.startActivity(intent);
    }
}
