// Stand-in for Huawei HMS push (not served by any registry): there is no HMS here, so no push token.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** Always null: the callers store a token only when one is given. */
    public String getToken(String appId, String scope) throws ApiException {
        return null;
    }
}
