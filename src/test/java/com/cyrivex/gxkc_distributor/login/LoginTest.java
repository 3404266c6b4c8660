/*
 * Tests the login screens against the test server held in server. They cover phone entry, password
 * login and verification-code login, and the customer-service call. Assertions look both at the
 * screens and at the server's tables: issued tokens, sent SMS codes, and the users and mobiles
 * rows. On the phone-entry screen, an unknown number goes through a popup and then the code
 * screen, while a known number goes straight to the code screen. A successful code login for a new
 * number creates a user.
 */
package com.cyrivex.gxkc_distributor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.activity.LoginNewActivity;
import com.cyrivex.gxkc_distributor.activity.MainActivity;
import com.cyrivex.gxkc_distributor.activity.MobileNewLoginActivity;
import com.cyrivex.gxkc_distributor.activity.VerificationCodeActivity;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Phone entry, password login and code login against the replacement server. */
public class LoginTest extends AppTest {

    /**
     * This is static and package-private, so other tests in this package can reuse it. The phone
     * is typed but nothing is submitted.
     */
    static MobileNewLoginActivity phoneEntry(String phone) {
        MobileNewLoginActivity entry = Robolectric.buildActivity(MobileNewLoginActivity.class,
                new Intent().putExtra("out", "out")).setup().get();
        type(entry, R.id.mobile_new_login_phone_et, phone);
        return entry;
    }

    @Test
    public void passwordLoginLandsInMainActivityLoggedIn() throws Exception {
        MobileNewLoginActivity entry = phoneEntry("13800000001");
        click(entry, R.id.mobile_new_login_old_login_tv);
        LoginNewActivity login = next(entry, LoginNewActivity.class);
        // The number typed on the entry screen is carried over into the login screen's username
        // field.
        assertEquals("13800000001", text(login, R.id.et_login_username));

        // A wrong password shows the inline error and no token is issued, which server.tokens
        // being empty proves.
        passwordLogin(login, "wrong1");
        TextView error = login.findViewById(R.id.tv_login_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("用户名或密码错误", error.getText().toString());
        assertTrue(server.tokens.isEmpty());

        passwordLogin(login, "123456");
        assertTrue(login.isFinishing());
        next(login, MainActivity.class);
        // The token saved through SpUtil maps to user "1" on the server, showing the client kept
        // the token it was given.
        assertEquals("1", server.tokens.get(SpUtil.getLoginData()));
        assertEquals("rong:1", SpUtil.getRongData());
        assertEquals("三号酒行", SpUtil.getCompanyName());
        assertEquals("13800000001", InitActivity.mUserinfoBean.getResult().getUsername());
    }

    @Test
    public void screensRefuseWhatTheyCheckBeforeSending() {
        // "1380000" has only seven digits, so the number check rejects it before the agreement box
        // is looked at.
        MobileNewLoginActivity entry = phoneEntry("1380000");
        click(entry, R.id.mobile_new_login_next_tv);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(entry, R.id.mobile_new_login_phone_et, "13800000001");
        click(entry, R.id.mobile_new_login_next_tv);
        assertEquals("请阅读并同意用户注册协议和隐私政策", ShadowToast.getTextOfLatestToast());

        // On the password screen, the username is checked first and the agreement second. An empty
        // token table shows that neither refusal reached the server.
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        click(login, R.id.btn_login_ok);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_username, "13800000001");
        type(login, R.id.et_login_password, "123456");
        click(login, R.id.btn_login_ok);
        assertEquals("请阅读并同意用户注册协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertTrue(server.tokens.isEmpty());
    }

    @Test
    public void newNumberRegistersThroughTheCodeLogin() throws Exception {
        MobileNewLoginActivity entry = phoneEntry("13900000009");
        ((CheckBox) entry.findViewById(R.id.cb_xy)).setChecked(true);
        click(entry, R.id.mobile_new_login_next_tv);
        // The wait covers both the popup showing and the server having recorded the mobile, since
        // both come from the same asynchronous step.
        waitUntil(() -> shadowOf(entry.getApplication()).getLatestPopupWindow() != null
                && server.find("mobiles", "mobile", "13900000009") != null);
        PopupWindow pop = shadowOf(entry.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.login_pop_next_tv).performClick();
        assertFalse(pop.isShowing());

        VerificationCodeActivity code = next(entry, VerificationCodeActivity.class);
        waitUntil(() -> server.smsCodes.containsKey("13900000009"));
        // The code is read from the server's record of sent codes, so the test does not depend on
        // any fixed code.
        enterCode(code, server.smsCodes.get("13900000009"));
        click(code, R.id.verification_code_login_tv);
        waitUntil(code::isFinishing);
        next(code, MainActivity.class);
        JSONObject user = server.find("users", "mobile", "13900000009");
        assertEquals("0", user.getString("is_customer_status"));
        assertEquals(user.getString("id"), server.tokens.get(SpUtil.getLoginData()));
        // A successful code login finishes the phone-entry screen as well as the code screen.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void memberGoesStraightToTheCodeWhichMustMatch() throws Exception {
        MobileNewLoginActivity entry = phoneEntry("13800000001");
        ((CheckBox) entry.findViewById(R.id.cb_xy)).setChecked(true);
        click(entry, R.id.mobile_new_login_next_tv);
        waitUntil(() -> shadowOf(entry).peekNextStartedActivity() != null);
        // A number that already has a user skips the popup and goes straight to the code screen.
        assertNull(shadowOf(entry.getApplication()).getLatestPopupWindow());
        VerificationCodeActivity code = next(entry, VerificationCodeActivity.class);
        waitUntil(() -> server.smsCodes.containsKey("13800000001"));
        String right = server.smsCodes.get("13800000001");
        // The entered code is chosen so that it always differs from the one sent. If "0000" was
        // sent, "1111" is entered; otherwise "0000".
        enterCode(code, right.equals("0000") ? "1111" : "0000");
        click(code, R.id.verification_code_login_tv);
        // The login button becomes enabled again once the failed request has finished, so the
        // toast can be read after that.
        waitUntil(() -> code.findViewById(R.id.verification_code_login_tv).isEnabled());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(code.isFinishing());
        // The users table still holds only its one existing row, so a wrong code creates no user.
        assertEquals(1, server.table("users").size());
    }

    @Test
    public void customerServiceAsksBeforeCalling() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        click(login, R.id.tv_login_phone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("400-555-0199", dialogMessage());
        // The permission is granted before tapping go, so the dialog's button leads to an
        // ACTION_CALL intent to the shown number.
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        dialog.findViewById(R.id.go).performClick();
        assertFalse(dialog.isShowing());
        Intent call = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-555-0199", call.getDataString());
    }

    /**
     * Feeds the code one character at a time, with each setText replacing the box's text with a
     * single character. For "1234" the box holds "1", "2", "3" and "4" in turn, as the code screen
     * receives typing.
     */
    static void enterCode(VerificationCodeActivity activity, String code) {
        EditText box = activity.findViewById(R.id.et_code);
        for (char c : code.toCharArray()) {
            box.setText(String.valueOf(c));
        }
    }
}
