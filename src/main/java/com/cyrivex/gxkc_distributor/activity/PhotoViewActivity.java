/*
 * Rewrites ProductDetailActivity's extras into the ones ImageViewActivity reads, then lets the
 * parent run unchanged.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * ProductDetailActivity's full-screen pictures: ImageViewActivity, given its "urls" and "currentPosition" extras.
 */
public class PhotoViewActivity extends ImageViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        intent.putStringArrayListExtra("imgs", intent.getStringArrayListExtra("urls"));
        // The int position becomes the string form the parent parses: 2 becomes "2", and a missing
        // value gives "0". Both extras are set before super.onCreate.
        intent.putExtra("position", String.valueOf(intent.getIntExtra("currentPosition", 0)));
        super.onCreate(savedInstanceState);
    }
}
