/*
 * Provides image helpers over Glide and BitmapFactory: plain and rounded-corner loading into an
 * ImageView, bitmap delivery to a listener, and shrinking a picked image into a cache JPEG. Both
 * rounded variants share one private step that converts the radius from dp and applies a centre
 * crop and then corner rounding. compressImage opens the Uri twice, first to read the bounds and
 * then to decode at a power-of-two sample size.
 */
package com.cyrivex.gxkc_distributor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** 图片加载与压缩 */
public class ImgUtil {

    /** Receives the loaded bitmap (see getBitmapGlideT). */
    public interface OnBitmapListener {
        void onBitmap(Bitmap bitmap);
    }

    public static void display(String url, ImageView imageView, Integer placeholder) {
        // The request is tied to the view's context, so Glide follows that screen's lifecycle.
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
        // A null placeholder skips the call, so the view shows nothing until the image arrives.
        if (placeholder != null) {
            request = request.placeholder(placeholder);
        }
        request.into(imageView);
    }

    /** Rounded corners of radiusDp. */
    public static void circularBeadPhoto(String url, ImageView imageView, int radiusDp) {
        rounded(Glide.with(imageView.getContext()).load(url), imageView, radiusDp);
    }

    public static void circularBeadPhoto(int resId, ImageView imageView) {
        // Resource images get a fixed 4 dp radius.
        rounded(Glide.with(imageView.getContext()).load(resId), imageView, 4);
    }

    private static void rounded(RequestBuilder<Drawable> request, ImageView imageView, int radiusDp) {
        // The radius is kept at 1 px or more because Glide's RoundedCorners rejects a radius of 0,
        // which 0 dp would otherwise produce.
        int radius = Math.max(1, DensityUtil.dip2px(imageView.getContext(), radiusDp));
        // CenterCrop runs first, so the corners are cut on the cropped image that fills the view.
        request.transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    public static void getBitmapGlideT(Context context, String url, final OnBitmapListener listener) {
        // CustomTarget with no size loads the original dimensions, and Glide delivers the bitmap
        // on the main thread.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                listener.onBitmap(resource);
            }

            // Nothing to release here because no reference to the bitmap is kept.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /** Decodes the picked image, scaled to at most 1280 px a side, into a JPEG in the cache; its path, or null. */
    public static String compressImage(Uri uri, Context context) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // Doubles the sample size until the longer side fits within 1280 px: for a 4000×3000
            // photo, 4000/2 = 2000 is still too large and 4000/4 = 1000 fits, so inSampleSize is
            // 4. A failed bounds pass leaves -1 sizes, so the loop does not run.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
                options.inSampleSize *= 2;
            }
            // Must be reset, or the second decode would again return only bounds and a null
            // bitmap.
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            // The first stream was consumed by the bounds pass, so a fresh one is opened.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            // The timestamped name keeps repeated calls from overwriting earlier files; nothing
            // here deletes them.
            File file = new File(context.getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                // Always writes JPEG at quality 80 whatever the source format, so any transparency
                // is lost.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
