/*
 * Bundles an encryption flag, a base URL and a public key string, and defines four distinct int
 * type constants numbered 0 to 3.
 */
package com.cyrivex.gxkc_distributor.bean;

public class RequestConfigBean {
    public static final int TYPE_RELEASE = 0;
    public static final int TYPE_DEBUG = 1;
    public static final int TYPE_C12 = 2;
    public static final int TYPE_TEMP = 3;

    private boolean encrypt;
    private String baseUrl;
    private String publicKey;

    /**
     * Stores all three arguments as given, null included, with no checks.
     */
    public RequestConfigBean(boolean encrypt, String baseUrl, String publicKey) {
        this.encrypt = encrypt;
        this.baseUrl = baseUrl;
        this.publicKey = publicKey;
    }
}
