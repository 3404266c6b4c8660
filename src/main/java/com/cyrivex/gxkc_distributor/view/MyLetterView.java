/*
 * Draws a fixed column of index entries, each taking an equal slice of the height, with the chosen
 * entry in red and the rest in grey. Touch down and move map the finger's y to an entry and report
 * it only when it changes; lifting or cancelling clears the choice and hides the TextView. The
 * listener and the TextView are both optional and set separately.
 */
package com.cyrivex.gxkc_distributor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical letter index: touching or sliding over it reports the letter under the finger to the
 * OnSlidingListener and shows the given TextView until the finger lifts.
 */
public class MyLetterView extends View {
    /**
     * The order fixes both where each entry is drawn and what is reported, from top to bottom.
     */
    private static final String[] LETTERS = {"热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnSlidingListener {
        void sliding(String s);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSlidingListener mListener;
    private TextView mTextView;
    /**
     * -1 means no entry is chosen, so nothing is drawn red.
     */
    private int mChoose = -1;

    public MyLetterView(Context context) {
        this(context, null);
    }

    public MyLetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 11 sp in pixels, so the text follows the user's font scale.
        mPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        mListener = listener;
    }

    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.RED : Color.GRAY);
            // The baseline at 80% of each slice places the text within it: at height 560 with 28
            // entries each slice is 20 px, so entry 1 sits at baseline 36.
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * i + h * 0.8f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slice index from y: y = 100 on a 560 px view gives 100/560 × 28 = 5, the entry E; a y
        // below the bottom gives an index past the end, which the range check rejects.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Repeats of the chosen entry are skipped, so sliding within one slice calls the
                // listener once.
                if (index >= 0 && index < LETTERS.length && index != mChoose) {
                    mChoose = index;
                    if (mTextView != null) {
                        mTextView.setVisibility(VISIBLE);
                    }
                    if (mListener != null) {
                        mListener.sliding(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true for the down event claims the gesture, so the move and up events
                // arrive.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The reset lets a new touch on the same entry report it again.
                mChoose = -1;
                if (mTextView != null) {
                    mTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
