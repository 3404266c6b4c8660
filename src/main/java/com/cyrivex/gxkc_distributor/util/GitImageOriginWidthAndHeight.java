/*
 * Fetches an image from a URL on a new thread, decoding only its bounds, and posts the width and
 * height to the main thread through OnPicListener. Exceptions and non-positive sizes produce no
 * callback at all.
 */
package com.cyrivex.gxkc_distributor.util;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

/** 网络图片的原始宽高 */
public class GitImageOriginWidthAndHeight {

    public interface OnPicListener {
        void onImageSize(int x, int y);
    }

    /** Reads the image's size off the main thread and reports it on the main thread (nothing when it fails). */
    public static void getPicSize(final String url, final OnPicListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, and
            // decodeStream returns null by design.
            options.inJustDecodeBounds = true;
            try (InputStream in = new URL(url).openStream()) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // outWidth and outHeight are -1 when the stream could not be decoded as an image,
            // hence the positive check.
            if (options.outWidth > 0 && options.outHeight > 0) {
                main.post(() -> listener.onImageSize(options.outWidth, options.outHeight));
            }
        }).start();
    }
}
