package com.cyrivex.gxkc_distributor.examine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.ExamineTListActivity;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.activity.TmkExamineActivity;
import com.cyrivex.gxkc_distributor.activity.TmkUploadImageActivity;
import com.cyrivex.gxkc_distributor.bean.UserinfoBean;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The review screens: price queries and the TMK call-back prompt, against the replacement server. */
public class ExamineTest extends AppTest {

    @Before
    public void login() {
        UserinfoBean bean = new UserinfoBean();
        bean.setLogin_token(server.login(server.find("users", "id", "1")));
        InitActivity.mUserinfoBean = bean;
        SpUtil.saveData(bean.getLogin_token());
    }

    @After
    public void logout() {
        InitActivity.mUserinfoBean = null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void search(Activity activity, String keyword) {
        EditText box = activity.findViewById(R.id.et_search);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The row of the list (laid out) at this position. */
    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rlv_circle_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.rlv_circle_list)).getAdapter().getItemCount();
    }

    @Test
    public void priceQueryIsAgreed() throws Exception {
        ExamineTListActivity list = Robolectric.buildActivity(ExamineTListActivity.class, new Intent()).setup().get();
        waitUntil(() -> rows(list) == 2);
        View first = row(list, 0);
        assertEquals("订单号: P20240310", text(first, R.id.examin_item_order_id));
        LinearLayout shipments = first.findViewById(R.id.container_rv);
        assertEquals(2, shipments.getChildCount());
        assertEquals("快递", text(shipments.getChildAt(0), R.id.two));
        assertEquals("运费报价: 24", text(shipments.getChildAt(0), R.id.seven));

        first.findViewById(R.id.activity_examine_btn_ok).performClick();
        waitUntil(() -> rows(list) == 1);
        assertEquals("订单号: P20240311", text(row(list, 0), R.id.examin_item_order_id));
        assertEquals("1", server.find("query_prices", "porder_id", "601").getString("status"));
    }

    @Test
    public void priceQuerySearchedAndDeclined() throws Exception {
        ExamineTListActivity list = Robolectric.buildActivity(ExamineTListActivity.class, new Intent()).setup().get();
        waitUntil(() -> rows(list) == 2);
        search(list, "红石商行");
        waitUntil(() -> rows(list) == 1);
        assertEquals("客户姓名: 红石商行", text(((LinearLayout) row(list, 0).findViewById(R.id.container_rv)).getChildAt(0), R.id.three));

        row(list, 0).findViewById(R.id.activity_examine_btn_cancel).performClick();
        waitUntil(() -> rows(list) == 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.examine_fragment_no).getVisibility());
        assertEquals("2", server.find("query_prices", "porder_id", "602").getString("status"));
        assertEquals("0", server.find("query_prices", "porder_id", "601").getString("status"));
    }

    @Test
    public void tmkPromptListsTheNextCustomer() throws Exception {
        shadowOf(InitActivity.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
        TmkExamineActivity prompt = Robolectric.buildActivity(TmkExamineActivity.class).setup().get();
        waitUntil(() -> text(prompt.getWindow().getDecorView(), R.id.item_name).equals("王五"));
        assertEquals("您有2位待联系客户", text(prompt.getWindow().getDecorView(), R.id.hint_tv));

        click(prompt, R.id.item_tel);
        waitUntil(() -> shadowOf(prompt).peekNextStartedActivity() != null);
        Intent call = shadowOf(prompt).getNextStartedActivity();
        Intent uploadIntent = shadowOf(prompt).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000701", call.getDataString());
        assertTrue(server.find("tmk_members", "id", "701").getString("response_time") != null);

        assertEquals(TmkUploadImageActivity.class.getName(), uploadIntent.getComponent().getClassName());
        TmkUploadImageActivity upload = Robolectric.buildActivity(TmkUploadImageActivity.class, uploadIntent).setup().get();
        click(upload, R.id.iv_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_open_album).performClick();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        File png = new File(upload.getCacheDir(), "call.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitUntil(() -> "操作成功!".equals(ShadowToast.getTextOfLatestToast()));
        click(upload, R.id.commit);
        waitUntil(upload::isFinishing);

        waitUntil(() -> text(prompt.getWindow().getDecorView(), R.id.item_name).equals("赵六"));
        assertEquals("您有1位待联系客户", text(prompt.getWindow().getDecorView(), R.id.hint_tv));
        JSONObject called = server.find("tmk_members", "id", "701");
        assertEquals("1", called.getString("status"));
        assertTrue(called.getString("img_url").endsWith(".jpg"));
    }

    @Test
    public void tmkUploadNeedsAPictureAndThePromptClosesWhenNoOneWaits() throws Exception {
        server.find("tmk_members", "id", "701").put("response_time", "2024-03-01 10:00:00");
        TmkUploadImageActivity upload = Robolectric.buildActivity(TmkUploadImageActivity.class,
                new Intent().putExtra("id", "701")).setup().get();
        click(upload, R.id.commit);
        assertEquals("请上传通话截图", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.find("tmk_members", "id", "701").getString("status"));

        server.find("tmk_members", "id", "701").put("status", "1");
        server.find("tmk_members", "id", "702").put("status", "1");
        TmkExamineActivity prompt = Robolectric.buildActivity(TmkExamineActivity.class).setup().get();
        waitUntil(prompt::isFinishing);
    }
}
