/*
 * Converts dp arguments to px with DensityUtil, writes them into the width fields inherited from
 * PagerSlidingTab, then refreshes the strip.
 */
package com.cyrivex.gxkc_distributor.view.tablelayout;

import android.content.Context;
import android.util.AttributeSet;

import com.cyrivex.gxkc_distributor.util.DensityUtil;
import com.cyrivex.gxkc_distributor.view.PagerSlidingTab;

/**
 * Tab strip over a ViewPager with tab and indicator widths given in dp.
 */
public class SlidingTabLayout extends PagerSlidingTab {
    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabWidth(float dp) {
        mTabWidth = DensityUtil.dip2px(getContext(), dp);
        applyTabWidth();
    }

    public void setIndicatorWidth(float dp) {
        mIndicatorWidth = DensityUtil.dip2px(getContext(), dp);
        invalidate();
    }

    /**
     * Selects the tab even when no pager is attached. When one is attached, the pager is moved to
     * the same position too.
     */
    public void setCurrentTab(int position) {
        select(position);
        if (mPager != null) {
            mPager.setCurrentItem(position);
        }
    }
}
