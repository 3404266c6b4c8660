/*
 * Declares a broadcast receiver whose onReceive throws UnsupportedOperationException for every
 * intent it receives.
 */
package com.cyrivex.gxkc_distributor.brodcasereceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SmapleReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

}
