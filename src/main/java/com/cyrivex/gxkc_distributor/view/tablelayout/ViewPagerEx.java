/*
 * Gates both ViewPager touch hooks on mEnable. When false, the pager neither intercepts children's
 * touches nor handles swipes itself, while setCurrentItem, which is not overridden, still changes
 * pages.
 */
package com.cyrivex.gxkc_distributor.view.tablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping between pages can be switched off with isEnable(false).
 */
public class ViewPagerEx extends ViewPager {
    private boolean mEnable = true;

    public ViewPagerEx(Context context) {
        super(context);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void isEnable(boolean enable) {
        mEnable = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches to child views while swiping is off.
        return mEnable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mEnable && super.onTouchEvent(ev);
    }
}
