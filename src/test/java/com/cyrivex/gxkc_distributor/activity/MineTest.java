/*
 * Drives the mine tab and the screens it opens against StubServer, starting from a real password
 * login of user 1. Most tests edit user 1's server row (roles, flags, sales id) before mineTab
 * logs in, so the tab reads those values on its first load; mineTab then waits for the tab's
 * answers before any checks. walk taps menu entries and matches each started activity, and pages
 * exercises the paged record lists, including a page that is refused once. Other tests cover
 * logging out, unregistering, the head image, calling and saving contact details. The MainActivity
 * controller is kept in main so each test's tab is torn down afterwards.
 */
package com.cyrivex.gxkc_distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The mine tab, its role menu and the account, balance and record screens it opens. */
public class MineTest extends AppTest {
    /**
     * Role id put first in user 1's role_id, next to a second id, in everyEntryOpensItsScreen.
     */
    private static final String BOSS = "485712b1-ef94-11e6-9901-02004c4f4f50";
    /**
     * Company id that, together with is_platform_operation, switches the tab from the customer
     * rows to the sales rows.
     */
    private static final String PLATFORM = "4028cf815e35d4f1015e35e1a5560000";
    /**
     * Set by mineTab and destroyed in closeMain; it stays null when a test never opens the tab.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        // Pausing, stopping and destroying runs the end of the tab's lifecycle before the next
        // test starts.
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /** Logs user 1 in on the password screen; returns the screen, which has started MainActivity. */
    private static LoginNewActivity login() throws Exception {
        // setup runs create, start and resume, so the screen is ready for typing. passwordLogin
        // returns once the login button is enabled again, which means the answer has arrived.
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        type(login, R.id.et_login_username, "13800000001");
        passwordLogin(login, "123456");
        return login;
    }

    /** Logs user 1 in and shows the mine tab of the MainActivity the login opens. */
    private MainActivity mineTab() throws Exception {
        // The login leaves the MainActivity intent as its next started activity, and building from
        // that intent gives the tab what the app would pass it.
        Intent home = shadowOf(login()).getNextStartedActivity();
        // the login clears all stored data; the first-open report posts to Huawei's host: marked done so that no test calls it
        SpUtil.setFirstOpen(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class, home).setup();
        click(main.get(), R.id.tv_main_mine);
        TextView sales = main.get().findViewById(R.id.my_iv_head_name);
        // The adviser name and check status "2" are both set from the tab's server answers, so
        // waiting for both means the tab's load has finished.
        waitUntil(() -> sales.getText().length() > 0 && "2".equals(SpUtil.getCheckStatus()));
        return main.get();
    }

    /** The account centre, opened from the mine tab. */
    private AccountcenterActivity accountCenter() throws Exception {
        MainActivity tab = mineTab();
        click(tab, R.id.mine_ll_2_3);
        return next(tab, AccountcenterActivity.class);
    }

    /** Taps each entry (id, then the screen it must open) and checks the screen started. */
    private static void walk(Activity from, Object... entries) {
        // entries alternate a view id and the class it must open, hence the step of 2; the count
        // must be even, or the last id has no class to read.
        for (int i = 0; i < entries.length; i += 2) {
            // Each entry must be shown before it is tapped, so a role that hides an entry fails
            // here with that entry's class in the message.
            assertTrue("hidden " + entries[i + 1], from.findViewById((Integer) entries[i]).isShown());
            click(from, (Integer) entries[i]);
            // getNextStartedActivity consumes the intent, so each entry checks only what its own
            // tap started; a tap that starts nothing compares null with the expected name.
            Intent started = shadowOf(from).getNextStartedActivity();
            assertEquals(((Class<?>) entries[i + 1]).getName(), started == null ? null : started.getComponent().getClassName());
        }
    }

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void mineTabShowsTheUserAndTheEntriesOfTheirRole() throws Exception {
        // Giving user 1 sales person 21 with an image makes the tab show that adviser's name.
        server.find("users", "id", "1").put("sales_id", "21");
        server.find("sales", "id", "21").put("image_url", "/upload/head/21.jpg");
        ShadowBuild.setManufacturer("HUAWEI");
        MainActivity tab = mineTab();
        assertEquals("张三", text(tab, R.id.tv_mine_name));
        assertEquals("(经销商)", text(tab, R.id.tv_mine_identity));
        assertEquals("三号酒行", text(tab, R.id.tv_mine_companyname));
        assertEquals("李顾问", text(tab, R.id.my_iv_head_name));
        assertEquals(View.VISIBLE, shown(tab, R.id.ll_customer_1));
        assertEquals(View.GONE, shown(tab, R.id.ll_sales_1));
        assertEquals(View.GONE, shown(tab, R.id.rl_is_platform_purchase));
        assertEquals(View.GONE, shown(tab, R.id.rl_mine_examine_list));
        // For this role, mine_ll_2_1 only toasts a no-permission notice and opens nothing.
        click(tab, R.id.mine_ll_2_1);
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());

        // shown again, the tab reads the user's roles anew and sends the push token a push service left
        server.find("users", "id", "1").put("is_platform_purchase", 1);
        // Going to home and back to mine makes the tab reload the user, which picks up the flag
        // just changed on the server.
        click(tab, R.id.tv_main_home);
        click(tab, R.id.tv_main_mine);
        waitUntil(() -> shown(tab, R.id.rl_is_platform_purchase) == View.VISIBLE);
        // No push token is stored yet, so the first reload sends none.
        assertTrue(TextUtils.isEmpty(server.find("users", "id", "1").getString("device_token")));
        SpUtil.setPushToken(tab, "hms-token");
        click(tab, R.id.tv_main_home);
        click(tab, R.id.tv_main_mine);
        // The token reaches the server asynchronously after the second reload, hence the wait
        // rather than a direct assertion.
        waitUntil(() -> "hms-token".equals(server.find("users", "id", "1").getString("device_token")));
        assertEquals("2", server.find("users", "id", "1").getString("device_type"));
    }

    @Test
    public void everyEntryOpensItsScreen() throws Exception {
        // fluentPut returns the same row, so user still points at the live server record, which is
        // changed again below for the staff half. Every flag set to 1 plus two roles make all the
        // walked entries visible.
        JSONObject user = server.find("users", "id", "1").fluentPut("role_id", BOSS + ",7a6464ac-02e3-11e7-9901-02004c4f4f50")
                .fluentPut("is_platform_sales", 1).fluentPut("is_application", 1).fluentPut("is_sales_leader", 1)
                .fluentPut("is_platform_purchase", 1).fluentPut("can_see_protect_mobile", 1);
        MainActivity tab = mineTab();
        walk(tab, R.id.mine_ll_1_1, RedutionActivity.class, R.id.mine_ll_1_2, MyStockActivity.class,
                R.id.mine_ll_1_3, SoleAgencyActivity.class, R.id.mine_ll_2_1, BalanceActivity.class,
                R.id.mine_ll_2_2, CallUsActivity.class, R.id.mine_ll_2_3, AccountcenterActivity.class,
                R.id.mine_ll_2_5, CompanyProtectActivity.class, R.id.rl_mine_ordermanage, OrderManageActivity.class,
                R.id.rl_mine_balance, BalanceActivity.class, R.id.rl_mine_supplyrecorde, SampleListActivity.class,
                R.id.rl_mine_companymanage, CompanyManageActivity.class, R.id.rl_mine_customermanage, WebHtmlActivity.class,
                R.id.rl_mine_add_customer, AddCustomerActivity.class, R.id.rl_mine_yeji, SaleAchievementActivity.class,
                R.id.rl_mine_stock, MyStockActivity.class, R.id.rl_customer_stock, MyCustomerStockActivity.class,
                R.id.rl_mine_examine, MyExamineActivity.class, R.id.rl_mine_examine_list, ExamineListActivity.class,
                R.id.rl_is_sales_leader, WebHtmlActivity.class, R.id.rl_is_platform_sales, WebHtmlActivity.class,
                R.id.rl_is_platform_purchase, SetArriveWarehouseActivity.class, R.id.rl_mine_redution, RedutionActivity.class,
                R.id.ll_mine_lib, LibActivity.class, R.id.rl_mine_callus, CallUsActivity.class,
                R.id.rl_mine_xy, AgreementActivity.class, R.id.goods_list_shopping_car, ConverseActivity.class);
        // This entry starts its screen only after a server answer, so the test waits for a started
        // activity before checking it.
        click(tab, R.id.mine_ll_1_4);
        waitUntil(() -> shadowOf(tab).peekNextStartedActivity() != null);
        assertEquals(AddressListActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());

        click(tab, R.id.mine_ll_2_4);
        // next asserts the started class and builds the activity from the intent, so that screen's
        // own entries can be walked.
        MainOtherActivity other = next(tab, MainOtherActivity.class);
        walk(other, R.id.rl_qygl, CompanyManageActivity.class, R.id.rl_khgl, WebHtmlActivity.class,
                R.id.rl_zhye, BalanceActivity.class, R.id.rl_wdyhq, RedutionActivity.class,
                R.id.rl_sqdlb, ExamineListActivity.class, R.id.rl_xjdlb, ExamineTListActivity.class,
                R.id.rl_sqdsp, MyExamineActivity.class, R.id.rl_xyhfp, WebHtmlActivity.class,
                R.id.rl_xyhsh, WebHtmlActivity.class, R.id.rl_dcsz, SetArriveWarehouseActivity.class,
                R.id.rl_lx, CallUsActivity.class);

        // the platform's own staff see the sales rows instead, with the count of applications awaiting them
        main.pause().stop().destroy();
        user.fluentPut("company_id", PLATFORM).fluentPut("is_platform_operation", 1);
        MainActivity staff = mineTab();
        assertEquals(View.GONE, shown(staff, R.id.ll_customer_1));
        // tv_9_nub shows the count the server returns for this staff user; the seeded store yields
        // 2.
        assertEquals("2", text(staff, R.id.tv_9_nub));
        walk(staff, R.id.mine_ll_3_1, AddCustomerActivity.class, R.id.mine_ll_3_2, WebHtmlActivity.class,
                R.id.mine_ll_3_3, MyCustomerStockActivity.class, R.id.mine_ll_3_4, SoleAgencyActivity.class,
                R.id.mine_ll_3_5, FBJActivity.class, R.id.mine_ll_3_6, SetDlydActivity.class,
                R.id.mine_ll_4_1, SaleAchievementActivity.class, R.id.mine_ll_4_2, MyExamineActivity.class,
                R.id.mine_ll_4_3, AccountcenterActivity.class, R.id.mine_ll_4_4, MainOtherActivity.class,
                R.id.mine_ll_4_5, ChanPinActivity.class, R.id.rl_is_platform_operation, WebHtmlActivity.class);
        // For staff, the first-row entry mine_ll_1_2 refuses with the no-permission toast.
        click(staff, R.id.mine_ll_1_2);
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutReturnsToTheLoggedOutState() throws Exception {
        AccountcenterActivity account = accountCenter();
        String token = SpUtil.getLoginData();
        click(account, R.id.btn_accountcenter_logout);
        // Logging out finishes both the account centre and the tab behind it.
        assertTrue(account.isFinishing() && main.get().isFinishing());
        assertEquals("", SpUtil.getLoginData());
        // The static user cache is cleared by the logout itself, before the test's own teardown
        // runs.
        assertNull(InitActivity.mUserinfoBean);
        assertEquals("out", next(account, MobileNewLoginActivity.class).getIntent().getStringExtra("out"));
        // The server drops the old token only when the logout request arrives, so the test waits;
        // the user row itself stays.
        waitUntil(() -> !server.tokens.containsKey(token));
        assertTrue(server.find("users", "id", "1") != null);
    }

    @Test
    public void unregisteringRemovesTheAccount() throws Exception {
        AccountcenterActivity account = accountCenter();
        click(account, R.id.btn_accountcenter_unregist);
        // go in the confirm dialog sends the unregister request. The screen finishes once the
        // answer comes, by which time the server has deleted user 1 and every token.
        dialogClick(R.id.go);
        waitUntil(account::isFinishing);
        assertEquals("账号注销成功!", ShadowToast.getTextOfLatestToast());
        assertNull(server.find("users", "id", "1"));
        assertTrue(server.tokens.isEmpty());

        // the number cannot come back through the code login
        MobileNewLoginActivity entry = next(account, MobileNewLoginActivity.class);
        type(entry, R.id.mobile_new_login_phone_et, "13800000001");
        ((CheckBox) entry.findViewById(R.id.cb_xy)).setChecked(true);
        // The next step opens a popup window rather than an activity, and its next button starts
        // the code screen.
        click(entry, R.id.mobile_new_login_next_tv);
        waitUntil(() -> shadowOf(entry.getApplication()).getLatestPopupWindow() != null);
        shadowOf(entry.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.login_pop_next_tv).performClick();
        VerificationCodeActivity code = next(entry, VerificationCodeActivity.class);
        // StubServer records the code it sends for each number, and the test reads it from there.
        waitUntil(() -> server.smsCodes.containsKey("13800000001"));
        // The code is typed into et_code one character per setText rather than as a whole string.
        for (char c : server.smsCodes.get("13800000001").toCharArray()) {
            type(code, R.id.et_code, String.valueOf(c));
        }
        click(code, R.id.verification_code_login_tv);
        // The login button is disabled while the request is out; once it is enabled again, the
        // refusal has been handled.
        waitUntil(() -> code.findViewById(R.id.verification_code_login_tv).isEnabled());
        assertEquals("该号码已注销，不能重新登录注册", ShadowToast.getTextOfLatestToast());
        // No new user was created for the refused number.
        assertNull(server.find("users", "mobile", "13800000001"));
    }

    @Test
    public void protectEntryShownBeforeTheFirstNumber() throws Exception {
        // With no protect numbers stored, the entry must still be shown and open its screen for a
        // user allowed to see them.
        server.table("protect_mobiles").clear();
        server.find("users", "id", "1").put("can_see_protect_mobile", 1);
        walk(mineTab(), R.id.mine_ll_2_5, CompanyProtectActivity.class);
    }

    @Test
    public void headImageIsUploaded() throws Exception {
        AccountcenterActivity account = accountCenter();
        pickPicture(account, R.id.rl_accountcenter_img);
        // The image row and the stored url are filled by separate answers, so the wait covers
        // both; the url must be an absolute http one.
        waitUntil(() -> server.table("images").size() == 1 && SpUtil.getImageUrl().startsWith("http"));
        String url = server.table("images").getJSONObject(0).getString("url");
        assertEquals(url, SpUtil.getImageUrl());
        // The user's server row is updated by a later request, hence the second wait.
        waitUntil(() -> url.equals(server.find("users", "id", "1").getString("image_url")));
        assertEquals(url, InitActivity.mUserinfoBean.getResult().getImage_url());
    }

    /** Pages the list: 10 rows, then the rest when scrolled to the bottom (a page refused once is asked for again), then the end toast. */
    private void pages(Activity screen, int total, String end) throws Exception {
        RecyclerView list = screen.findViewById(R.id.rv);
        // Ten rows means the first page has loaded.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // Removing the tokens makes the next page request fail with the not-logged-in toast; the
        // copy restores the session afterwards.
        Map<String, String> session = new HashMap<>(server.tokens);
        server.tokens.clear();
        list.scrollBy(0, 100000);
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        server.tokens.putAll(session);
        // Scrolling up a little and then back to the bottom makes the list ask for the refused
        // page again.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == total);
        // Scrolling past the last page only shows the end toast.
        list.scrollBy(0, 100000);
        assertEquals(end, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void balanceAndBondAreShownAndTheBondListPages() throws Exception {
        // The ten added rows for company 11, plus two the store already returns, make the 12 rows
        // that are paged below.
        for (int i = 0; i < 10; i++) {
            server.table("bond_records").add(new JSONObject().fluentPut("company_id", "11").fluentPut("money", "10.00")
                    .fluentPut("context", "追加保证金").fluentPut("create_time", "2024-06-" + (10 + i)));
        }
        logIn("1");
        // Started directly with an empty intent; logIn has already stored the token the screen
        // sends.
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class, new Intent()).setup().get();
        TextView money = balance.findViewById(R.id.tv_balance_balance);
        // The amounts are shown with two trailing spaces, which the expected texts keep.
        waitUntil(() -> money.getText().toString().equals("¥ 3000.00  "));
        assertEquals("¥ 500.00  ", text(balance, R.id.tv_balance_bond));
        click(balance, R.id.ll_balance_bond);
        BondListActivity bonds = next(balance, BondListActivity.class);
        pages(bonds, 12, "已显示全部产品");
        assertTrue(Screens.text(bonds).contains("¥ 10.00"));
    }

    @Test
    public void sampleListPages() throws Exception {
        // Nine added rows plus two stored ones make 11; the checked text comes from a stored row,
        // not an added one.
        for (int i = 0; i < 9; i++) {
            server.table("sample_records").add(new JSONObject().fluentPut("company_id", "11")
                    .fluentPut("context", "申请样品" + i).fluentPut("create_time", "2024-06-" + (10 + i)));
        }
        logIn("1");
        SampleListActivity samples = Robolectric.buildActivity(SampleListActivity.class, new Intent()).setup().get();
        pages(samples, 11, "已显示全部记录");
        assertTrue(Screens.text(samples).contains("申请拉菲传奇样品2瓶"));
    }

    @Test
    public void callUsCallsOnceAllowedAndShowsTheQrCode() throws Exception {
        CallUsActivity call = Robolectric.buildActivity(CallUsActivity.class, new Intent()).setup().get();
        click(call, R.id.qrcode_img);
        Intent qr = shadowOf(call).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), qr.getComponent().getClassName());
        // The QR image opens the image viewer with a list of one image.
        assertEquals(1, qr.getStringArrayListExtra("imgs").size());
        click(call, R.id.btn_callus);
        dialogClick(R.id.go);
        // Confirming the dialog asks for the call permission before dialling.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(call).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(call.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Robolectric does not answer the permission request by itself, so the grant is applied
        // and the result is delivered by hand, with request code 1 and result 0, which is
        // PackageManager.PERMISSION_GRANTED.
        call.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{0});
        Intent dial = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:400-555-0100", dial.getDataString());
    }

    @Test
    public void contactDetailsAreSaved() throws Exception {
        // The login stores the user data that the info screen prefills from.
        login();
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class, new Intent()).setup().get();
        EditText phone = info.findViewById(R.id.et_accountcenter_phone);
        assertEquals("13800000001", phone.getText().toString());
        // A four-digit number is refused with a toast; only the valid number is saved.
        phone.setText("1380");
        click(info, R.id.btn_accountcenter_save);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000002");
        type(info, R.id.et_accountcenter_email, "zs@example.com");
        click(info, R.id.btn_accountcenter_save);
        waitUntil(info::isFinishing);
        JSONObject user = server.find("users", "id", "1");
        assertEquals("13800000002", user.getString("mobile"));
        assertEquals("zs@example.com", user.getString("email"));
        // Saving also updates the in-memory user, not only the server row.
        assertEquals("zs@example.com", InitActivity.mUserinfoBean.getResult().getEmail());
    }
}
