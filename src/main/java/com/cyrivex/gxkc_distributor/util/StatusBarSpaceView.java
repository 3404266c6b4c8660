/*
 * A blank layout spacer whose height always equals the status bar height. init reads that height
 * once at construction, onMeasure forces it, and draw paints nothing.
 */
package com.cyrivex.gxkc_distributor.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * 用于占位状态栏高度的view
 * 该view不做绘制操作
 */
public class StatusBarSpaceView extends View {
    /**
     * Read once in init and never refreshed; it is 0 in the layout editor.
     */
    private int mStatusBarHeight;
    public StatusBarSpaceView(Context context) {
        super(context);
        init();
    }

    public StatusBarSpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatusBarSpaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public StatusBarSpaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // A visible spacer is switched to INVISIBLE, which still takes layout space. A spacer set
        // to GONE stays GONE and takes none.
        if (getVisibility() == VISIBLE){
            setVisibility(INVISIBLE);
        }
        if (!isInEditMode()) {
            mStatusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        } else {
            mStatusBarHeight = 0;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        //view并没有绘制东西上去，因此空实现
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed with EXACTLY whatever the parent offers, while the width follows the
        // normal View rules.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mStatusBarHeight, MeasureSpec.EXACTLY));
    }
}
