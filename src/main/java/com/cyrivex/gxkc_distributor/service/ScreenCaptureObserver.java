/*
 * The observer is built with a main-looper Handler, so onChange and the listener run on the main
 * thread. start and stop register and unregister it on the image collection, and each changed URI
 * is tested by its display name.
 */
package com.cyrivex.gxkc_distributor.service;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Watches the media store for new pictures and reports those named as screenshots to the listener.
 */
public class ScreenCaptureObserver extends ContentObserver {

    public interface screenListener {
        void onScreen();
    }

    private final Context mContext;
    private screenListener mListener;

    public ScreenCaptureObserver(Context context) {
        super(new Handler(Looper.getMainLooper()));
        // The application context is kept so a long-lived observer does not hold an activity.
        mContext = context.getApplicationContext();
    }

    public void setOnScreenListener(screenListener listener) {
        mListener = listener;
    }

    public void start() {
        // Passing true also reports changes to single image rows, which gives onChange the item
        // URI to look up.
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this);
    }

    public void stop() {
        mContext.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        if (mListener != null && uri != null && isScreenshot(uri)) {
            mListener.onScreen();
        }
    }

    private boolean isScreenshot(Uri uri) {
        String[] columns = {MediaStore.Images.Media.DISPLAY_NAME};
        try (Cursor cursor = mContext.getContentResolver().query(uri, columns, null, null, null)) {
            // String.valueOf turns a null name into "null" rather than throwing, and lowercasing
            // lets names such as Screenshot_1 match.
            return cursor != null && cursor.moveToFirst() && String.valueOf(cursor.getString(0)).toLowerCase().contains("screenshot");
        } catch (RuntimeException e) {
            return false;
        }
    }
}
