/*
 * JSONCallback for file uploads that adds an abstract onProgress receiving the bytes written, the
 * total bytes and an int progress value.
 */
package com.cyrivex.gxkc_distributor.network.callback;

import android.content.Context;

/**
 * 上传文件的回调
 */
public abstract class PostFilesCallback extends JSONCallback {
    private static final String TAG = "PostFilesCallback";

    public PostFilesCallback(Context context, boolean showProgressBar) {
        super(context, showProgressBar);
    }

    public abstract void onProgress(long writtenBytes, long totalBytes, int progress);
}
