// Stand-in for yanzhenjie recyclerview-swipe 1.1.4 (its aar is built on the support-library RecyclerView): an androidx RecyclerView whose rows open their menu when swiped sideways.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Swiping a row to the left opens the right menu the SwipeMenuCreator made for it over the row's
 * right end; swiping to the right opens its left menu. A tap on a menu item reaches the
 * SwipeMenuItemClickListener with a SwipeMenuBridge; tapping elsewhere closes the menu.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    private static final int LEFT_DIRECTION = 1;
    private static final int RIGHT_DIRECTION = -1;

    private final int mSlop;
    private SwipeMenuCreator mCreator;
    private SwipeMenuItemClickListener mListener;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        mCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        mListener = listener;
    }

    /** Follows a touch; true once it has become a sideways drag. */
    private boolean startSwipe(MotionEvent e) {
        if (mCreator == null) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
            mDownY = e.getY();
            mSwiping = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !mSwiping) {
            float dx = Math.abs(e.getX() - mDownX);
            mSwiping = dx > mSlop && dx > Math.abs(e.getY() - mDownY);
        }
        return mSwiping;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return startSwipe(e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mSwiping && !startSwipe(e)) {
            return super.onTouchEvent(e);
        }
        if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            mSwiping = false;
            View row = findChildViewUnder(mDownX, mDownY);
            if (row != null && e.getActionMasked() == MotionEvent.ACTION_UP) {
                // Unlike the library, where the row slides with the finger and shows its menu
                // inside the row, this stub opens the menu only when the finger lifts, as a popup
                // laid over the row; a touch ended by ACTION_CANCEL opens nothing.
                openMenu(row, e.getX() < mDownX ? RIGHT_DIRECTION : LEFT_DIRECTION);
            }
        }
        return true;
    }

    private void openMenu(View row, int direction) {
        final ViewHolder holder = getChildViewHolder(row);
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        mCreator.onCreateMenu(left, right, holder.getItemViewType());
        List<SwipeMenuItem> items = (direction == RIGHT_DIRECTION ? right : left).getMenuItems();
        if (items.isEmpty()) {
            return;
        }
        LinearLayout bar = new LinearLayout(getContext());
        final PopupWindow menu = new PopupWindow(bar, ViewGroup.LayoutParams.WRAP_CONTENT, row.getHeight(), true);
        menu.setBackgroundDrawable(new ColorDrawable(0));
        menu.setOutsideTouchable(true);
        int width = 0;
        for (SwipeMenuItem item : items) {
            TextView button = new TextView(getContext());
            button.setText(item.text);
            button.setTextColor(item.textColor);
            button.setBackground(item.background);
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // This bridge holds only the adapter position and the popup that closeMenu
                        // dismisses, unlike the library's, which also gives the menu's direction
                        // and the tapped item's position in that menu.
                        mListener.onItemClick(new SwipeMenuBridge(menu, holder.getAdapterPosition()));
                    }
                }
            });
            bar.addView(button, new LinearLayout.LayoutParams(item.width != 0 ? item.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    item.height != 0 ? item.height : ViewGroup.LayoutParams.MATCH_PARENT));
            width += Math.max(item.width, 0);
        }
        menu.showAsDropDown(row, direction == RIGHT_DIRECTION ? row.getWidth() - width : 0, -row.getHeight());
    }
}
