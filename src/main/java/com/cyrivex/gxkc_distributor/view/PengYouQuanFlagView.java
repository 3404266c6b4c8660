/*
 * Shows up to nine images in a grid for one feed post and leaves image loading and tap handling to
 * subclasses. setImgList copies the URLs and the orientation flag, then resetLayout builds the
 * tiles through creatImageView, attaches one per URL and asks displayImage to fill each. onMeasure
 * derives the height from the row count, and onLayout places children left to right, wrapping when
 * the next one doesn't fit. imgList and isH drive both the tile sizes and the click listeners, so
 * they must be set before the views are built.
 */
package com.cyrivex.gxkc_distributor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.FindBean;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:朋友圈Layout
 */
public abstract class PengYouQuanFlagView extends ViewGroup {

    /**
     * 图片之间间隔
     */
    private int customInterval = 13;

    private int muiWidth = 0;
    private int muiHeight = 0;
    private int sinWidth = 0;
    private int sinHeight = 0;


    private List<String> imgList = new ArrayList<>();
    private List<ImageView> imageViewList;
    private boolean isH = false;
    private Context mContext = null;

    public PengYouQuanFlagView(Context context) {
        this(context, null);
    }

    public PengYouQuanFlagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PengYouQuanFlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PengYouQuanFlagView);
        // Attribute indices are positional within R.styleable.PengYouQuanFlagView. When the
        // attribute is absent, the dp_7 default replaces the field's initial 13.
        customInterval = (int) typedArray.getDimension(2, this.getResources().getDimensionPixelSize(R.dimen.dp_7));
        muiHeight = (int) typedArray.getDimension(0, this.getResources().getDimensionPixelSize(R.dimen.dp_93));
        muiWidth = (int) typedArray.getDimension(1, this.getResources().getDimensionPixelSize(R.dimen.dp_93));
        sinWidth = (int) typedArray.getDimension(0, this.getResources().getDimensionPixelSize(R.dimen.dp_230));
        sinHeight = (int) typedArray.getDimension(0, this.getResources().getDimensionPixelSize(R.dimen.dp_193));
        typedArray.recycle();
    }

    protected abstract void displayImage(int position, ImageView imageView, String url);

    protected abstract void onClickImage(int position, String url, ImageView imageView, List<String> imgUrls);

    /**
     * 设置朋友圈显示的图片的url及图片是否横向，并重新布局
     */
    public void setImgList(FindBean findBean) {
        imgList.clear();
        imgList.addAll(findBean.getImgs());
        isH = findBean.isH();
        // imgList and isH must be set before this call, because creatImageView reads both to pick
        // each tile's size.
        resetLayout();
    }

    /**
     * 重新设置图片的ViewGroup布局
     */
    protected void resetLayout() {
        removeAllViews();
        imageViewList = new ArrayList<>();
        // Nine views are always built, but only the first imgList.size() are attached; more than
        // nine URLs would make get(i) throw IndexOutOfBoundsException.
        for (int i = 0; i < 9; i++) {
            imageViewList.add(creatImageView(i));
        }
        for (int i = 0; i < imgList.size(); i++) {
            ImageView imageView = imageViewList.get(i);
            addView(imageView);
            displayImage(i, imageView, imgList.get(i));
        }
    }

    public ImageView creatImageView(final int position) {
        int count = imgList.size();
        ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        // Sizes scale from a 750-unit design width. Multiplying before dividing avoids early
        // truncation: on a 1080 px screen one landscape image is 970 by 485 px, and each
        // multi-image tile is 311 px square.
        if (count == 1) {
            if (isH) {
                lp.width = DeviceUtils.getScreenWidth(mContext) * 674 / 750;
                lp.height = DeviceUtils.getScreenWidth(mContext) * 337 / 750;
            } else {
                lp.width = DeviceUtils.getScreenWidth(mContext) * 337 / 750;
                lp.height = DeviceUtils.getScreenWidth(mContext) * 674 / 750;
            }
        } else {
            lp.width = DeviceUtils.getScreenWidth(mContext) * 216 / 750;
            lp.height = DeviceUtils.getScreenWidth(mContext) * 216 / 750;
        }
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The listener reads imgList when tapped, so it always sees the current list contents.
        imageView.setOnClickListener(v -> onClickImage(position,imgList.get(position),(ImageView)v,imgList));
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //获取子view的个数
        int childCount = getChildCount();
        // With no children, the size stays whatever super.onMeasure chose from the specs.
        if (childCount <= 0) {
            return;
        }
        int lineCount = 1;
        int curWidth = 0;
        int curHeight = 0;
        //遍历子view集合，测量子view,并记录一行的高
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            //测量子view的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = 0;
            // The middle column (indices 1, 4, 7) counts an interval on each side, while the outer
            // columns count their bare width.
            if (i == 1 || i == 4 || i == 7) {
                childWidth = child.getMeasuredWidth() + customInterval * 2;
            } else {
                childWidth = +child.getMeasuredWidth();
            }
            int childHeight = child.getMeasuredHeight() + customInterval * 2;
            curHeight = childHeight;
            //剩余宽度不足时换行
            if (widthSize - curWidth >= childWidth) {
                curWidth += childWidth;
            } else {
                lineCount++;
                curWidth = 0;
            }
        }
        int allHeight = 0;
        View child = getChildAt(0);
        if (childCount >= 0 && childCount <= 3) {
            allHeight = (child.getMeasuredHeight() + customInterval * 2) * 1 ;
        } else if (childCount >= 4 && childCount <= 6) {
            allHeight = (child.getMeasuredHeight() + customInterval * 2) * 2 ;
        } else if (childCount >= 7) {
            allHeight = (child.getMeasuredHeight() + customInterval * 2) * 3;
        }
        // The counted line total is kept only if it matches a three-per-row grid; otherwise rows
        // come from childCount (1–3 gives 1, 4–6 gives 2, 7 or more gives 3). For example, five
        // 311 px tiles with a 20 px interval give 351 px rows and a height of 702.
        if (allHeight != curHeight * lineCount) {
            if (childCount >= 0 && childCount <= 3) {
                lineCount = 1;
            } else if (childCount >= 4 && childCount <= 6) {
                lineCount = 2;
            } else if (childCount >= 7) {
                lineCount = 3;
            }
        }
        // curHeight holds the last child's height plus two intervals, so every tile is assumed to
        // be equally tall.
        setMeasuredDimension(widthSize, curHeight * lineCount);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed in order, each followed by one interval. Rows step down by child
        // height plus one interval, less than the two intervals per row that onMeasure reserves.
        int childCount = getChildCount();
        int viewWidth = getMeasuredWidth();
        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int childHeight = child.getMeasuredHeight();
            int childWidth = child.getMeasuredWidth();

            if (childCount == 4 && i == 2) {
                //四张图时第三张起另起一行
                top += (childHeight + customInterval);
                left = 0;
                right = left + childWidth;
                bottom = top + childHeight;
                child.layout(left, top, right, bottom);
                left = right + customInterval;
            } else if (viewWidth - left >= childWidth) {
                right = left + childWidth;
                bottom = top + childHeight;
                child.layout(left, top, right, bottom);
                left = right + customInterval;
            } else {
                top += (childHeight + customInterval);
                left = 0;
                right = left + childWidth;
                bottom = top + childHeight;
                child.layout(left, top, right, bottom);
                left = right + customInterval;
            }
        }
    }

}
