/*
 * Makes a list of CheckBoxes act as one group. checkboxToggle stores the list, callback and mode,
 * and registers this object as each box's listener. onCheckedChanged then unchecks the previously
 * handled box and reports positions, with -1 when that box was unchecked. checkboxToggle must run
 * before any box changes.
 */
package com.cyrivex.gxkc_distributor.util;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.List;

public class CheckBoxUtil implements CompoundButton.OnCheckedChangeListener {

    private OnChooseListener mOnChooseListener;
    private List<CheckBox> list;
    private CompoundButton mLastCb;
    int type;
    int state;

    /** 选择某个复选框时的回调接口 */
    public interface OnChooseListener {
        public void choose(int position);
    }

    /***   *设置checkbox */
    public void checkboxToggle(List<CheckBox> list, OnChooseListener mOnChooseListener, int type) {
        this.type = type;
        this.mOnChooseListener = mOnChooseListener;
        this.list = list;
        for (CheckBox cb : list) {
            cb.setOnCheckedChangeListener(this);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Mode 1: setChecked(false) on the previous box re-enters this handler for it while
        // mLastCb still points at it, so the callback gets -1 and then the new index.
        if (type ==1) {
            if (buttonView == mLastCb && !buttonView.isChecked()) {
                mOnChooseListener.choose(-1);
                return;
            }

            if (mLastCb != null && mLastCb != buttonView) {
                mLastCb.setChecked(false);
            }

            mLastCb = buttonView;
            for (int i = 0; i < list.size(); i++) {
                if (buttonView == list.get(i)) {
                    mOnChooseListener.choose(i);
                }
            }
        }else {
            // First change only: the second box becomes mLastCb and is unchecked, so at least two
            // boxes are needed. state then stays 1, so the return below happens only when the
            // unchecked box is the second one.
            if (mLastCb == null) {
                state = 1;
                mLastCb = list.get(1);
               mLastCb.setChecked(false);
            }
            if (buttonView == mLastCb && !buttonView.isChecked()) {
                mOnChooseListener.choose(-1);
                if (state != 1) {
                    return;
                } else if (state == 1) {
                    if (list.get(1) == buttonView) {
                        return;
                    }
                }
            }

            if (mLastCb != null && mLastCb != buttonView) {
                mLastCb.setChecked(false);
            }



            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    mOnChooseListener.choose(i);
                    Log.d("kjlmklmkl",i+"");
                }

            }
            mLastCb = buttonView;
        }

    }

}
