package com.cyrivex.gxkc_distributor.untils;

import android.app.ActivityManager;
import android.content.Context;

import com.cyrivex.gxkc_distributor.activity.InitActivity;

/** Activity 栈 */
public class ActivityUtils {

    /** Whether a task of this app has an activity of this class at its bottom or top. */
    public static boolean isActivityExist(Class<?> cls) {
        // InitActivity.mContext has to be set before this is called.
        ActivityManager am = (ActivityManager) InitActivity.mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Only class names at a task's bottom and top are compared. Activities between them are
        // not seen.
        for (ActivityManager.RunningTaskInfo task : am.getRunningTasks(Integer.MAX_VALUE)) {
            if ((task.baseActivity != null && task.baseActivity.getClassName().equals(cls.getName()))
                    || (task.topActivity != null && task.topActivity.getClassName().equals(cls.getName()))) {
                return true;
            }
        }
        return false;
    }
}
