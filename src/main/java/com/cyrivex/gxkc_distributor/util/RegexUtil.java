/*
 * Pairs each pattern test with a toast. The phone check delegates to DeviceUtils.isMobileNO and
 * the password check to checkPwdFormat; each shows its message and returns false when the value is
 * refused.
 */
package com.cyrivex.gxkc_distributor.util;

import android.content.Context;

import java.util.regex.Pattern;

/** 手机号、密码格式校验; the Context ones show why a value is refused. */
public class RegexUtil {
    /**
     * Allows 6 to 20 ASCII letters or digits only: abc123 passes, while abc12 (5 characters) and
     * abc_123 fail.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,20}$");

    public static boolean phoneNumber(Context context, String phone) {
        if (!DeviceUtils.isMobileNO(phone)) {
            ToastUtil.showToast(context, "请输入正确的手机号码");
            return false;
        }
        return true;
    }

    public static boolean password(Context context, String password) {
        if (!checkPwdFormat(password)) {
            ToastUtil.showToast(context, "密码为6-20位的字母或数字");
            return false;
        }
        return true;
    }

    public static boolean checkPwdFormat(String password) {
        // A null password fails instead of reaching the matcher.
        return password != null && PASSWORD.matcher(password).matches();
    }
}
