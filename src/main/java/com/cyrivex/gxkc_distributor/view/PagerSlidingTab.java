/*
 * setViewPager builds one TextView per adapter page inside a LinearLayout hosted by this scroll
 * view, wires each tab's click to setCurrentItem and listens for page changes. Both paths end in
 * select, which records the index, recolours the tabs and invalidates so that onDraw paints the
 * underline under that tab. Tab widths come from mTabWidth only through applyTabWidth, so a later
 * change takes effect only after another call to it. The pager must already have its adapter, or
 * no tabs are built.
 */
package com.cyrivex.gxkc_distributor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyrivex.gxkc_distributor.R;

/**
 * Tab strip over a ViewPager: one tab per page titled by the adapter's page title; tapping a tab
 * shows its page, and the current page's tab is marked and underlined.
 */
public class PagerSlidingTab extends HorizontalScrollView {
    /**
     * Sole child of the scroll view; each tab's child index equals its page position.
     */
    private final LinearLayout mTabs;
    /**
     * Holds the main colour, used for both the underline and the selected tab's text.
     */
    private final Paint mPaint = new Paint();
    protected ViewPager mPager;
    /** Tab and indicator widths in px; 0 shares the width equally / underlines the whole tab. */
    protected int mTabWidth;
    protected int mIndicatorWidth;
    /**
     * Index of the tab to underline, read in onDraw.
     */
    private int mCurrent;

    public PagerSlidingTab(Context context) {
        this(context, null);
    }

    public PagerSlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the tab row to the full width, so weighted tabs can share it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Scroll views skip onDraw by default; without this the underline is never painted.
        setWillNotDraw(false);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPaint.setColor(getResources().getColor(R.color.main_color));
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        // Each call registers one more listener; a repeated call on the same pager leaves the
        // earlier one in place.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        mTabs.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager with no adapter yields a count of 0 and no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            // adapter is non-null here, since a null adapter gives a count of 0 and the loop does
            // not run.
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPager.setCurrentItem(position);
                }
            });
            mTabs.addView(tab);
        }
        applyTabWidth();
        // Marks the pager's current page straight away, since onPageSelected fires only on later
        // changes.
        select(pager.getCurrentItem());
    }

    protected void applyTabWidth() {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            // A positive mTabWidth gives fixed widths; otherwise weight 1 splits the width
            // equally, e.g. 3 tabs on 900 px get 300 px each.
            mTabs.getChildAt(i).setLayoutParams(mTabWidth > 0
                    ? new LinearLayout.LayoutParams(mTabWidth, LinearLayout.LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    protected void select(int position) {
        mCurrent = position;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            tab.setSelected(i == position);
            // The selected text uses the paint colour, so it matches the underline.
            tab.setTextColor(i == position ? mPaint.getColor() : Color.DKGRAY);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt gives null before any tabs exist or for an out-of-range index, and then
        // nothing is drawn.
        View tab = mTabs.getChildAt(mCurrent);
        if (tab == null) {
            return;
        }
        // The indicator is capped at the tab width and centred: a 300 px tab with mIndicatorWidth
        // 60 gives left = tab left + 120.
        int width = mIndicatorWidth > 0 ? Math.min(mIndicatorWidth, tab.getWidth()) : tab.getWidth();
        int left = tab.getLeft() + (tab.getWidth() - width) / 2;
        // The underline is 2 dp tall and runs along the view's bottom edge.
        float height = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - height, left + width, getHeight(), mPaint);
    }
}
