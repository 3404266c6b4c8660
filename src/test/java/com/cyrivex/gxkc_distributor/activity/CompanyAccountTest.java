/*
 * Drives the company-management screens against the test server. A child account is created
 * through the form, found in the account list, edited with a new name and role, and then deleted.
 * Each step is checked both on screen and in the server's users table. A second test submits the
 * form with each field missing or wrong in turn and checks which toast blocks the save. Both tests
 * first log in as user 1, and the created child's parent id is expected to be that user.
 */
package com.cyrivex.gxkc_distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Company management: child accounts created, listed, edited and deleted; the form's checks. */
public class CompanyAccountTest extends AppTest {

    @Test
    public void childAccountCreatedThenEdited() throws Exception {
        logIn("1");
        CompanyManageActivity manage = Robolectric.buildActivity(CompanyManageActivity.class, new Intent()).setup().get();
        click(manage, R.id.rl_companymanage_create);
        CreateSonaccountActivity create = next(manage, CreateSonaccountActivity.class);
        type(create, R.id.et_create_sonaccount_name, "小李");
        type(create, R.id.et_create_sonaccount_username, "13800000009");
        type(create, R.id.et_create_sonaccount_psw, "abc123");
        click(create, R.id.cb_create_sonaccount_j);
        click(create, R.id.btn_create_sonaccount_save);
        // Saving closes the creation screen only after the server answers, so the toast is read
        // once the screen is finishing.
        waitUntil(create::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        JSONObject child = server.find("users", "mobile", "13800000009");
        // The parent id is the id passed to logIn, and the stored role id follows the one role
        // checkbox ticked above.
        assertEquals("1", child.getString("parent_id"));
        assertEquals("7a6464ac-02e3-11e7-9901-02004c4f4f50", child.getString("role_id"));

        click(manage, R.id.rl_companymanage_manage);
        AccountManageActivity accounts = next(manage, AccountManageActivity.class);
        waitUntil(() -> Screens.text(accounts).contains("小李\n13800000009"));
        row(accounts.findViewById(R.id.rv_account), 0).findViewById(R.id.tv_item_account_edit).performClick();
        // The edit screen is started for a result, so the test builds it itself from the captured
        // intent, whose type extra is "1" for an edit.
        Intent editIntent = shadowOf(accounts).getNextStartedActivityForResult().intent;
        assertEquals("1", editIntent.getStringExtra("type"));
        CreateSonaccountActivity edit = Robolectric.buildActivity(CreateSonaccountActivity.class, editIntent).setup().get();
        waitUntil(() -> "小李".equals(text(edit, R.id.et_create_sonaccount_name)));
        // The editor preloads the stored role, so the checkbox ticked at creation shows as checked
        // again.
        assertTrue(((CheckBox) edit.findViewById(R.id.cb_create_sonaccount_j)).isChecked());
        type(edit, R.id.et_create_sonaccount_name, "李经理");
        click(edit, R.id.cb_create_sonaccount_m);
        click(edit, R.id.btn_create_sonaccount_save);
        waitUntil(edit::isFinishing);
        // child is the row found before the edit, so these checks pass only if the server updates
        // that same row in place.
        assertEquals("李经理", child.getString("real_name"));
        assertEquals("659221fd-02e3-11e7-9901-02004c4f4f50", child.getString("role_id"));
        // The test hands the edit result back to the list and relies on that to refresh it with
        // the new name.
        shadowOf(accounts).receiveResult(editIntent, Activity.RESULT_OK, null);
        waitUntil(() -> Screens.text(accounts).contains("李经理"));

        row(accounts.findViewById(R.id.rv_account), 0).findViewById(R.id.tv_item_account_delete).performClick();
        // Deleting asks for confirmation first, and tapping go in the dialog sends the delete.
        dialogClick(R.id.go);
        waitUntil(() -> !Screens.text(accounts).contains("李经理"));
        assertNull(server.find("users", "mobile", "13800000009"));
    }

    @Test
    public void formChecksBeforeSaving() throws Exception {
        logIn("1");
        CreateSonaccountActivity create = Robolectric.buildActivity(CreateSonaccountActivity.class, new Intent()).setup().get();
        // The first three checks are read at once, without waiting. The order is: name first, then
        // a phone number in the right form (seven digits fail), then a role.
        click(create, R.id.btn_create_sonaccount_save);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(create, R.id.et_create_sonaccount_name, "小李");
        type(create, R.id.et_create_sonaccount_username, "1380000");
        click(create, R.id.btn_create_sonaccount_save);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(create, R.id.et_create_sonaccount_username, "13800000001");
        type(create, R.id.et_create_sonaccount_psw, "abc123");
        click(create, R.id.btn_create_sonaccount_save);
        assertEquals("请选择角色", ShadowToast.getTextOfLatestToast());
        click(create, R.id.cb_create_sonaccount_i);
        click(create, R.id.btn_create_sonaccount_save);
        // Only the duplicate-username refusal needs a wait. The users table still holding a single
        // row shows that nothing was added.
        waitUntil(() -> "该用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.table("users").size());
    }
}
