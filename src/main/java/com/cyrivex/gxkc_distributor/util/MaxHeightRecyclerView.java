/*
 * RecyclerView that never measures taller than a height taken from its MaxHeightRecyclerView style
 * attribute, while shorter content still wraps.
 */
package com.cyrivex.gxkc_distributor.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;


    /**
     * Built from code, no attributes are read and mMaxHeight stays 0, so the height is not capped.
     */
    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.MaxHeightRecyclerView, 0, 0);

        // Index 0 is the first attribute of the styleable. match_parent and wrap_content come back
        // as negative constants, and a missing attribute gives the default 0, so all three leave
        // the height uncapped.
        mMaxHeight = typedArray.getLayoutDimension(0, mMaxHeight);

        typedArray.recycle();

    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int heightMeasureSpec = heightSpec;
        if (mMaxHeight > 0) {
            // AT_MOST lets the list choose any height up to the cap, so with a 300px cap, 500px of
            // content measures at 300px and scrolls, while 120px of content measures at 120px; the
            // parent's own height spec is discarded.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightMeasureSpec);
    }
}
