/*
 * A ScrollView subclass with only the code and XML constructors and no behaviour of its own.
 */
package com.cyrivex.gxkc_distributor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The goods detail page's scrolling container.
 */
public class FScrollView extends ScrollView {
    public FScrollView(Context context) {
        super(context);
    }

    public FScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
