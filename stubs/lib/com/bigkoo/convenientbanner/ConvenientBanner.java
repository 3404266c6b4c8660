// Stand-in for ConvenientBanner (not served by any registry): a FrameLayout showing one page at a time, turning pages on a timer.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * setPages builds one page per item with a holder from the creator. The page shown is always the
 * banner's first child, so clicking it (getChildAt(0).performClick()) calls the item click
 * listener with its position. startTurning shows the next page after each interval while the
 * banner is attached to a window; without looping it stops on the last page. The page indicator
 * is a row of dots along the bottom.
 */
public class ConvenientBanner<T> extends FrameLayout {

    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    private final List<View> pages = new ArrayList<>();
    private final LinearLayout indicator;
    private int[] indicatorIds;
    private int currentItem;
    private boolean canLoop = true;
    private boolean turning;
    private long turningInterval;
    private OnItemClickListener onItemClickListener;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (!turning) {
                return;
            }
            if (currentItem + 1 < pages.size()) {
                setCurrentItem(currentItem + 1);
            } else if (canLoop && pages.size() > 1) {
                setCurrentItem(0);
            } else {
                return;
            }
            postDelayed(this, turningInterval);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator<? extends Holder<T>> creator, List<T> data) {
        for (View page : pages) {
            removeView(page);
        }
        pages.clear();
        for (int i = 0; i < data.size(); i++) {
            Holder<T> holder = creator.createHolder();
            View page = holder.createView(getContext());
            holder.UpdateUI(getContext(), i, data.get(i));
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            pages.add(page);
        }
        currentItem = 0;
        if (!pages.isEmpty()) {
            addView(pages.get(0), 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateIndicator();
        return this;
    }

    public ConvenientBanner<T> startTurning(long interval) {
        turning = true;
        turningInterval = interval;
        removeCallbacks(turnTask);
        postDelayed(turnTask, interval);
        return this;
    }

    public ConvenientBanner<T> setPageIndicator(int[] drawableIds) {
        indicatorIds = drawableIds;
        updateIndicator();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        // CENTER_HORIZONTAL is the only alignment, and the indicator is centred from the start.
        return this;
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    /** Shows the page at position, as a swipe would. */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= pages.size() || position == currentItem) {
            return;
        }
        removeView(pages.get(currentItem));
        currentItem = position;
        addView(pages.get(position), 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        updateIndicator();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(turnTask);
            postDelayed(turnTask, turningInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    private void updateIndicator() {
        indicator.removeAllViews();
        if (indicatorIds == null || indicatorIds.length < 2) {
            return;
        }
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(i == currentItem ? indicatorIds[1] : indicatorIds[0]);
            dot.setPadding(5, 0, 5, 10);
            indicator.addView(dot);
        }
    }
}
