/*
 * Lets a listener remove the entry at an index from its data.
 */
package com.cyrivex.gxkc_distributor.callback;

public interface RefreshOrderCallBack {
    void deleteItemData(int position);
}
