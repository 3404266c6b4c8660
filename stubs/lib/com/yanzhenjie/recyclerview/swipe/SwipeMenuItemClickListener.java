// Stand-in for yanzhenjie recyclerview-swipe 1.1.4 (its aar is built on the support-library RecyclerView): told which menu item of which row was tapped.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
