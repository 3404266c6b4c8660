// Stand-in for yanzhenjie recyclerview-swipe 1.1.4 (its aar is built on the support-library RecyclerView): the tapped menu item's row.
package com.yanzhenjie.recyclerview.swipe;

import android.widget.PopupWindow;

public class SwipeMenuBridge {
    private final PopupWindow mMenu;
    private final int mAdapterPosition;

    SwipeMenuBridge(PopupWindow menu, int adapterPosition) {
        mMenu = menu;
        mAdapterPosition = adapterPosition;
    }

    public int getAdapterPosition() {
        return mAdapterPosition;
    }

    public void closeMenu() {
        mMenu.dismiss();
    }
}
