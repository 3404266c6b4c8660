/*
 * Saves a bitmap through MediaStore. It inserts an image row with a timestamp display name and a
 * MIME type that matches the compress format, then compresses the bitmap into that row's output
 * stream. Any exception turns the result into null, and when asked the bitmap is recycled at the
 * end whether or not the save worked.
 */
package com.cyrivex.gxkc_distributor.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

/** 保存图片到相册 */
public class ImageSaveUtil {

    /** Writes the bitmap into the gallery; its Uri, or null when that failed. */
    public static Uri saveAlbum(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        // Only PNG maps to image/png; JPEG and every other format are labelled image/jpeg.
        String mime = format == Bitmap.CompressFormat.PNG ? "image/png" : "image/jpeg";
        ContentValues values = new ContentValues();
        // The display name has no extension; the MIME type tells the provider the format.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    bitmap.compress(format, quality, out);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            uri = null;
        }
        // Recycling happens after the try, so the bitmap is freed on both paths; a caller passing
        // recycle=true must not draw it afterwards.
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return uri;
    }
}
