// Stand-in for the ChinaUMS UnifyPay SDK (not served by any registry): the pay request the app fills in.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
