/*
 * Keeps one static RefreshOrderCallBack; each register call replaces the previous one, and
 * getLiatener returns null until something registers.
 */
package com.cyrivex.gxkc_distributor.callback;

public class RegisterInterfae {

    private static RefreshOrderCallBack refreshOrderCallBack;

    public static void register(RefreshOrderCallBack listener) {
         refreshOrderCallBack= listener;
    }

    public static RefreshOrderCallBack getLiatener() {
        return refreshOrderCallBack;
    }
}
