// Stand-in for yanzhenjie recyclerview-swipe 1.1.4 (its aar is built on the support-library RecyclerView): the tapped menu item's row, side and index.
package com.yanzhenjie.recyclerview.swipe;

import android.widget.PopupWindow;

public class SwipeMenuBridge {
    private final PopupWindow mMenu;
    private final int mDirection;
    private final int mAdapterPosition;
    private final int mPosition;

    SwipeMenuBridge(PopupWindow menu, int direction, int adapterPosition, int position) {
        mMenu = menu;
        mDirection = direction;
        mAdapterPosition = adapterPosition;
        mPosition = position;
    }

    /** SwipeMenuRecyclerView.LEFT_DIRECTION or RIGHT_DIRECTION. */
    public int getDirection() {
        return mDirection;
    }

    public int getAdapterPosition() {
        return mAdapterPosition;
    }

    /** Index of the item in its menu. */
    public int getPosition() {
        return mPosition;
    }

    public void closeMenu() {
        mMenu.dismiss();
    }
}
