/*
 * Relaunches this app's own launch activity once the device finishes booting. Any other broadcast
 * action, or any exception while starting it, only writes an error log.
 */
package com.cyrivex.gxkc_distributor.brodcasereceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MyBoardcastReceiver extends BroadcastReceiver {
   private static final String TAG = "MyBoardcastReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            //监听到开机动作后启动本应用
            try {
                Log.e(TAG, "onReceive: 自启动成功！" );
                // The package name is written out here, so the lookup and start run inside the
                // try, and a failure is logged instead of escaping onReceive.
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage
                        ("com.cyrivex.gxkc_distributor");
                context.startActivity(launchIntent);
            } catch (Exception e) {
                Log.e(TAG, "onReceive: 自启动失败！" );
            }


        } else {
            Log.e(TAG, "onReceive: 自启动失败！" );
        }
    }
}
