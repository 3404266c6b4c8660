/*
 * Tilts ViewPager pages about a bottom corner by up to 20 degrees while they slide, and resets
 * pages fully out of view to no rotation.
 */
package com.cyrivex.gxkc_distributor.util;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class NoticePagerTransformer implements ViewPager.PageTransformer {

    private float mRox;//旋转角度
    private static final float ROX_MAX = 20.0f;

    @Override
    public void transformPage(View page, float position) {

        if (position < -1) {//在左边不可见区域
            // Pages past either edge get their rotation reset so a page scrolled away doesn't keep
            // a tilt.
            ViewCompat.setRotation(page, 0);
        } else if (position < 0) {//从左到中滑动
            // 设置旋转的中心点
            mRox = ROX_MAX * position;
            // Uses measured sizes as the pivot, so the page must have been measured; at position
            // -0.5 it turns -10 degrees about its bottom-right corner.
            ViewCompat.setPivotX(page, page.getMeasuredWidth());
            ViewCompat.setPivotY(page, page.getMeasuredHeight());
            ViewCompat.setRotation(page, mRox);
        } else if (position < 1) {//中到右边滑动  position>0 && position<1
            // At position 0.5 the page turns 10 degrees about its bottom-left corner.
            mRox = ROX_MAX * position;
            ViewCompat.setPivotX(page, 0);
            ViewCompat.setPivotY(page, page.getMeasuredHeight());
            ViewCompat.setRotation(page, mRox);
        } else {//position>=1 在右边不可见区域
            ViewCompat.setRotation(page, 0);
        }
    }
}
