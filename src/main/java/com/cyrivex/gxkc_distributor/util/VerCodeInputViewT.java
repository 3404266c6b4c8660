/*
 * Builds the digit boxes once in the constructor, each a numeric EditText limited to one character
 * and 40 dp square. Every edit in any box runs the same kind of watcher, which moves focus forward
 * and then calls report, so the listener hears after each change, deletions included. report scans
 * the boxes from the first, so any empty box means onOther. setAutoWidth swaps the fixed size for
 * equal weights and can be called after construction.
 */
package com.cyrivex.gxkc_distributor.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyrivex.gxkc_distributor.R;

/**
 * Row of one-digit boxes (app:inputCount, 4 by default). Typing a digit moves on to the next box;
 * the listener gets onComplete with all digits once every box is filled, and onOther otherwise.
 */
public class VerCodeInputViewT extends LinearLayout {

    public interface OnCompleteListener {
        void onComplete(String content);

        void onOther();
    }

    /**
     * The length comes from app:inputCount, and the constructor loop fills the array before any
     * watcher can fire.
     */
    private final EditText[] mBoxes;
    private OnCompleteListener mListener;

    public VerCodeInputViewT(Context context) {
        this(context, null);
    }

    public VerCodeInputViewT(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerCodeInputViewT);
        // The attribute is read once, so the box count cannot change later.
        mBoxes = new EditText[a.getInt(R.styleable.VerCodeInputViewT_inputCount, 4)];
        a.recycle();
        setOrientation(HORIZONTAL);
        // 40 dp in pixels, e.g. 110 px at density 2.75.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mBoxes.length; i++) {
            // A final copy of i lets each watcher know which box it belongs to.
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // LengthFilter(1) rejects a second digit typed into a filled box instead of passing it
            // to the next box.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Focus moves only when the box gained a digit. Deleting leaves focus in
                    // place, and the last box has no next box.
                    if (s.length() > 0 && index + 1 < mBoxes.length) {
                        mBoxes[index + 1].requestFocus();
                    }
                    report();
                }
            });
            mBoxes[i] = box;
            addView(box, new LayoutParams(size, size));
        }
    }

    /** Lets the boxes share the view's width equally. */
    public void setAutoWidth() {
        for (EditText box : mBoxes) {
            // Width 0 with weight 1 makes LinearLayout split the width equally; height becomes
            // wrap content instead of 40 dp.
            box.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        mListener = listener;
    }

    private void report() {
        // Without a listener, edits are ignored; a listener set later hears only from the next
        // edit on.
        if (mListener == null) {
            return;
        }
        StringBuilder content = new StringBuilder();
        for (EditText box : mBoxes) {
            // Stops at the first empty box, so onOther fires once per edit.
            if (box.length() == 0) {
                mListener.onOther();
                return;
            }
            content.append(box.getText());
        }
        // Concatenates the digits in box order, e.g. boxes 1, 2, 3, 4 give "1234".
        mListener.onComplete(content.toString());
    }
}
