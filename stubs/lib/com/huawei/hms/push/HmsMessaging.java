// Stand-in for Huawei HMS push (not served by any registry): the auto-init switch is a no-op.
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public void setAutoInitEnabled(boolean enabled) {
    }
}
