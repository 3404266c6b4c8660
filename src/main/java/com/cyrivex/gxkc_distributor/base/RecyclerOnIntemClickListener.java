/*
 * Callback that receives a clicked item's view and its position.
 */
package com.cyrivex.gxkc_distributor.base;

import android.view.View;

public interface RecyclerOnIntemClickListener {
    void onClick(View view,int position);
}
