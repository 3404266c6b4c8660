package com.cyrivex.gxkc_distributor.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The order manager's pager of order list pages.
 */
public class LazyViewPager extends ViewPager {
    /**
     * Behaves exactly as ViewPager; nothing is overridden.
     */
    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
