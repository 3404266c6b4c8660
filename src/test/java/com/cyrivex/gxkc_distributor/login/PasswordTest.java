/*
 * Drives the password screens through Robolectric: the newer forgotten-password screen reached
 * from login, the older one that asks a security question before texting a code, and the
 * change-password screen. Each test types into fields and taps buttons, waits for the toast or
 * screen state that the server's answer produces, then checks the user record the shared server
 * holds. That record is user 1, owner of 13800000001, whose password starts as 123456.
 */
package com.cyrivex.gxkc_distributor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.FindPswNewActivity;
import com.cyrivex.gxkc_distributor.activity.FindpswActivity;
import com.cyrivex.gxkc_distributor.activity.LoginNewActivity;
import com.cyrivex.gxkc_distributor.activity.MainActivity;
import com.cyrivex.gxkc_distributor.activity.ModifyPswActivity;
import com.cyrivex.gxkc_distributor.fragment.SetnewpswTwoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Forgotten and changed passwords against the replacement server. */
public class PasswordTest extends AppTest {

    /**
     * Reaches the screen the way a user does, by tapping the login screen's find-password link,
     * and returns the activity that tap started.
     */
    private FindPswNewActivity findPassword() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        click(login, R.id.tv_login_find_psw);
        return next(login, FindPswNewActivity.class);
    }

    /**
     * The phone number is left to the caller, since each test types its own before or after
     * sending a code; the OK tap submits the code and both passwords together.
     */
    private void fill(FindPswNewActivity find, String code, String password, String again) {
        type(find, R.id.et_find_psw_code, code);
        type(find, R.id.et_find_psw_password, password);
        type(find, R.id.et_find_psw_password_two, again);
        click(find, R.id.btn_find_psw_ok);
    }

    @Test
    public void forgottenPasswordIsResetWithTheTextedCode() throws Exception {
        FindPswNewActivity find = findPassword();
        type(find, R.id.et_find_psw_username, "13800000001");
        click(find, R.id.btn_find_psw_send);
        // This toast appears only after the server has answered, so once the wait ends the code
        // for this number is already stored.
        waitUntil(() -> "验证码已发送,请稍候".equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps the latest code for each number in smsCodes, which lets the test read
        // the code that would have been texted.
        String code = server.smsCodes.get("13800000001");
        fill(find, code, "abc123", "abc123");
        // The screen finishes itself only after a successful reset, so this wait marks success
        // before the toast and the stored password are checked.
        waitUntil(find::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abc123", server.find("users", "id", "1").getString("password"));
    }

    @Test
    public void resetRefusesUnknownNumbersWrongCodesAndUnequalPasswords() throws Exception {
        FindPswNewActivity find = findPassword();
        type(find, R.id.et_find_psw_username, "13900000009");
        click(find, R.id.btn_find_psw_send);
        // An unregistered number gets the not-registered toast, and no code is generated for it,
        // as the empty smsCodes map shows.
        waitUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.smsCodes.isEmpty());

        type(find, R.id.et_find_psw_username, "13800000001");
        // Unequal passwords are refused on the device: the toast is asserted at once with no wait,
        // so no request was needed.
        fill(find, "1", "abc123", "abc124");
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        // The passwords now agree but the code is wrong, so the request goes out and the refusal
        // arrives later; the screen stays open and user 1 keeps its starting password.
        fill(find, "1", "abc123", "abc123");
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(find.isFinishing());
        assertEquals("123456", server.find("users", "id", "1").getString("password"));
    }

    @Test
    public void olderScreenAsksTheSecurityQuestionAndRefusesAWrongAnswer() throws Exception {
        FindpswActivity find = Robolectric.buildActivity(FindpswActivity.class).setup().get();
        type(find, R.id.et_setpsw_phonenumber, "13800000001");
        click(find, R.id.btn_setpsw_send);
        // Sending first shows a dialog whose tv_inform holds the account's security question; the
        // null check covers polls made before the dialog exists.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && "您母亲的姓名是？".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_inform)).getText().toString()));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et)).setText("李芳");
        dialogClick(R.id.bt);
        // A wrong answer is refused before any code is made, so smsCodes stays empty.
        waitUntil(() -> "安全问题回答错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.smsCodes.isEmpty());
    }

    @Test
    public void olderScreenKeepsCountingThroughAStopAndChecksTheCodeOnTheFirstTap() throws Exception {
        // The controller is kept so the same activity can be paused, stopped and restarted later.
        ActivityController<FindpswActivity> screen = Robolectric.buildActivity(FindpswActivity.class).setup();
        FindpswActivity find = screen.get();
        type(find, R.id.et_setpsw_phonenumber, "13800000001");
        click(find, R.id.btn_setpsw_send);
        // Waits for the answer field of the question dialog; this test then gives the right
        // answer.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et)).setText("王芳");
        dialogClick(R.id.bt);
        // After a right answer, the send button turns into a countdown whose text starts with the
        // remaining-time prefix.
        waitUntil(() -> text(find, R.id.btn_setpsw_send).startsWith("剩余"));
        // The text captured while the screen is stopped must change after restart and resume, so
        // the countdown cannot have frozen across the stop.
        screen.pause().stop();
        String left = text(find, R.id.btn_setpsw_send);
        screen.restart().start().resume();
        waitUntil(() -> !left.equals(text(find, R.id.btn_setpsw_send)));
        type(find, R.id.et_setpsw_checkcode, server.smsCodes.get("13800000001"));
        click(find, R.id.btn_setpsw_next);
        // A single tap of next with the texted code is enough to swap the fl_findpsw container to
        // the new-password fragment.
        waitUntil(() -> find.getSupportFragmentManager().findFragmentById(R.id.fl_findpsw) instanceof SetnewpswTwoFragment);
    }

    @Test
    public void changedPasswordIsTheOneThatLogsInNextTime() throws Exception {
        logIn("1");
        ModifyPswActivity modify = Robolectric.buildActivity(ModifyPswActivity.class, new Intent()).setup().get();
        // A wrong old password and unequal new ones: the mismatch toast is checked synchronously,
        // so the device compares the two new fields before it asks the server anything.
        type(modify, R.id.et_setpsw_oldpsw, "654321");
        type(modify, R.id.et_setpsw_newpsw, "new123");
        type(modify, R.id.et_setpsw_newpswagain, "new124");
        click(modify, R.id.btn_setpsw_ok);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.et_setpsw_newpswagain, "new123");
        click(modify, R.id.btn_setpsw_ok);
        // With the new passwords equal, the server checks the old one and refuses it.
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(modify, R.id.et_setpsw_oldpsw, "123456");
        click(modify, R.id.btn_setpsw_ok);
        waitUntil(modify::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        // A fresh login screen gets the number through the mob extra, so only the password has to
        // be typed.
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class,
                new Intent().putExtra("mob", "13800000001")).setup().get();
        // After the change, the old password shows the login error text, while the new one leads
        // on to the main screen.
        passwordLogin(login, "123456");
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_login_error).getVisibility());
        passwordLogin(login, "new123");
        next(login, MainActivity.class);
    }
}
