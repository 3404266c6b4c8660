/*
 * Checks the customer information form and the review screen it leads to, for a logged-in customer
 * set up directly rather than through the login screens. customer puts that user into the server's
 * users table and into the app's session. The tests then watch that same user object change when
 * the form is submitted, or stay unchanged when the form refuses to send.
 */
package com.cyrivex.gxkc_distributor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.activity.PerfectInformationActivity;
import com.cyrivex.gxkc_distributor.activity.UnderReviewActivity;
import com.cyrivex.gxkc_distributor.bean.UserinfoBean;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The customer information form and the review state against the replacement server. */
public class RegistrationTest extends AppTest {

    /** A logged-in customer whose review state is status. */
    private JSONObject customer(String status, String remarks) {
        // The account starts with an empty password, a store count of 0 and the requested review
        // state and remarks.
        JSONObject user = new JSONObject().fluentPut("id", "2").fluentPut("username", "13900000009")
                .fluentPut("mobile", "13900000009").fluentPut("password", "").fluentPut("store_num", "0")
                .fluentPut("is_customer_status", status).fluentPut("examine_remarks", remarks);
        // The table holds this very object, so later server changes to the user show up in the
        // JSONObject that is returned.
        server.table("users").add(user);
        UserinfoBean bean = new UserinfoBean();
        // server.login returns a token the server accepts for this user; storing it in the static
        // bean and in SpUtil gives the app the session the login screen would have left.
        bean.setLogin_token(server.login(user));
        InitActivity.mUserinfoBean = bean;
        SpUtil.saveData(bean.getLogin_token());
        // The locally saved review state matches the server's from the start.
        SpUtil.saveCheckStatus(status);
        // Gives the device an Android ID in the secure settings reached through the app's content
        // resolver.
        Settings.Secure.putString(InitActivity.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        return user;
    }

    @Test
    public void filledFormGoesUnderReview() throws Exception {
        JSONObject user = customer("0", "");
        PerfectInformationActivity form = Robolectric.buildActivity(PerfectInformationActivity.class,
                new Intent()).setup().get();
        // The store count 0 appearing shows the form has loaded the user's data, so typing waits
        // until after that load.
        waitUntil(() -> "0".equals(text(form, R.id.et_num)));
        type(form, R.id.et_name, "李四");
        type(form, R.id.et_address, "长江路8号");
        type(form, R.id.mailbox, "ls@example.com");

        // Picking a picture uploads it; the avi loading view hides when the upload ends, and the
        // first stored image's url is the one the submission must carry.
        pickPicture(form, R.id.iv_card);
        waitUntil(() -> form.findViewById(R.id.avi).getVisibility() != View.VISIBLE);
        String url = server.table("images").getJSONObject(0).getString("url");

        click(form, R.id.btn_commit_message);
        // The form finishes only on a successful submission.
        waitUntil(form::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // Submission moves the status from 0 to 1 and stores every field typed, plus the uploaded
        // card url.
        assertEquals("1", user.getString("is_customer_status"));
        assertEquals("李四", user.getString("real_name"));
        assertEquals("长江路8号", user.getString("address"));
        assertEquals(url, user.getString("card_url"));
        assertEquals("ls@example.com", user.getString("email"));

        // Finishing the form starts the review screen.
        UnderReviewActivity review = next(form, UnderReviewActivity.class);
        // The review remark shows on two lines, and the locally saved state has followed the
        // server to 1.
        waitUntil(() -> "审核将在1个工作日内完成\n请保持电话畅通".equals(text(review, R.id.information_remark)));
        assertEquals("审核中", text(review, R.id.tv_status));
        assertEquals("1", SpUtil.getCheckStatus());
    }

    @Test
    public void rejectedCustomerSeesWhyAndFillsTheFormAgain() throws Exception {
        // Status 3 is the rejected state; its remark is the reason the review screen prints after
        // its prefix.
        customer("3", "名片不清晰");
        UnderReviewActivity review = Robolectric.buildActivity(UnderReviewActivity.class).setup().get();
        waitUntil(() -> "审核失败".equals(text(review, R.id.tv_status)));
        assertEquals("未通过原因: 名片不清晰", text(review, R.id.remake));
        assertEquals(View.VISIBLE, review.findViewById(R.id.ll_again_commit).getVisibility());
        // Tapping the commit-again link closes the review screen at once and opens the form.
        click(review, R.id.tv_again_commit);
        assertTrue(review.isFinishing());

        PerfectInformationActivity form = next(review, PerfectInformationActivity.class);
        waitUntil(() -> "0".equals(text(form, R.id.et_num)));
        // An empty name is refused first, synchronously, before any request.
        click(form, R.id.btn_commit_message);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_name, "李四");
        type(form, R.id.et_address, "长江路8号");
        // With a name and address but no picture, the next check is the missing image.
        click(form, R.id.btn_commit_message);
        assertEquals("请上传营业执照或名片！！！", ShadowToast.getTextOfLatestToast());
        // Nothing reached the server, so the user is still in state 3.
        assertEquals("3", server.find("users", "id", "2").getString("is_customer_status"));
    }
}
