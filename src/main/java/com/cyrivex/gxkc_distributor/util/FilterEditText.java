/*
 * An edit text that appends one extra InputFilter to the filters the base constructor already
 * installed. That filter removes every UTF-16 surrogate char and every OTHER_SYMBOL char from
 * incoming text. The two shorter constructors chain to the three-argument one with the AppCompat
 * edit-text style, so the filter is installed however the view is created.
 */
package com.cyrivex.gxkc_distributor.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that drops emoji and other symbol characters from what is typed or pasted.
 */
public class FilterEditText extends AppCompatEditText {

    public FilterEditText(Context context) {
        this(context, null);
    }

    public FilterEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public FilterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Existing filters are copied first so that ones set from XML attributes, such as a
        // maximum length, stay in effect.
        InputFilter[] filters = getFilters();
        InputFilter[] all = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, all, 0, filters.length);
        all[filters.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    int type = Character.getType(c);
                    // Characters outside the basic plane, such as most emoji, arrive as surrogate
                    // pairs, so dropping each half removes them whole; symbols inside the basic
                    // plane, such as ☺, have the type OTHER_SYMBOL.
                    if (type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                        kept.append(c);
                    }
                }
                // Returning null tells the framework to accept the source unchanged and keep its
                // spans. A replacement string is returned only when something was dropped, e.g.
                // "a😀b" (4 chars) becomes "ab".
                return kept.length() == end - start ? null : kept.toString();
            }
        };
        setFilters(all);
    }
}
