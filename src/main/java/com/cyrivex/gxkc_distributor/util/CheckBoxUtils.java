/*
 * Groups a list of CheckBoxes with the same logic as CheckBoxUtil, reporting positions to an
 * OnChooseListener, with -1 when the last handled box is unchecked. It handles only changes made
 * while the box is pressed, as during a touch. setChecked calls from code, including this class's
 * own unchecking of the previous box, return at once, so one touch gives one pass. Mode 1 reports
 * the touched box, and other modes report every checked box.
 */
package com.cyrivex.gxkc_distributor.util;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.List;

public class CheckBoxUtils implements CompoundButton.OnCheckedChangeListener {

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
    public void checkboxToggle(List<CheckBox> list,OnChooseListener mOnChooseListener,int type) {
        this.type = type;
        this.mOnChooseListener = mOnChooseListener;
        this.list = list;
        for (CheckBox cb : list) {
            cb.setOnCheckedChangeListener(this);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Without this guard, the setChecked(false) calls below would re-enter the handler and
        // send an extra -1.
        if(!buttonView.isPressed()){
            return;
        }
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
            // First handled change only: the second box becomes mLastCb and is unchecked, so at
            // least two boxes are needed, and state stays 1 afterwards.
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
