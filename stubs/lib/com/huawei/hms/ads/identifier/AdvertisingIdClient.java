// Stand-in for Huawei HMS ads identifier (not served by any registry): there is no OAID here.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {

    private AdvertisingIdClient() {
    }

    /** Always null: the caller reports the OAID only when it gets one. */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        return null;
    }

    public static class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
