// Stand-in for the ChinaUMS UnifyPay SDK (not served by any registry): a billing service that never takes the payment.
package com.chinaums.pppay.unify;

import android.content.Context;

/**
 * sendPayRequest only remembers the request: no payment app is opened and nothing is paid, so
 * the order stays unpaid on the server.
 */
public class UnifyPayPlugin {

    private static UnifyPayPlugin instance;
    private UnifyPayRequest lastRequest;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        lastRequest = request;
    }

    /** The last request sent, for tests; null if none was sent. */
    public UnifyPayRequest getLastRequest() {
        return lastRequest;
    }
}
