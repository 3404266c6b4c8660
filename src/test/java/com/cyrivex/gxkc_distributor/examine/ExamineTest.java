/*
 * Robolectric tests of the review screens: the pending price queries, the applications a reviewer
 * handles in tabs, the review form, and the TMK prompt that leads through customers to call.
 * Before each test, user 1 is logged in by passing its server token to both InitActivity's static
 * user bean and SpUtil. Tests reach list rows through the row, rows and tab helpers and wait with
 * waitUntil for asynchronous replies. They then check both the screen text and the records the
 * test server stored.
 */
package com.cyrivex.gxkc_distributor.examine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.CustomerAgencyDetailsActivity;
import com.cyrivex.gxkc_distributor.activity.ExamineActivity;
import com.cyrivex.gxkc_distributor.activity.ExamineListActivity;
import com.cyrivex.gxkc_distributor.activity.ExamineTListActivity;
import com.cyrivex.gxkc_distributor.activity.ExamineWebViewActivity;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.activity.MyExamineActivity;
import com.cyrivex.gxkc_distributor.activity.TmkExamineActivity;
import com.cyrivex.gxkc_distributor.activity.TmkUploadImageActivity;
import com.cyrivex.gxkc_distributor.bean.UserinfoBean;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The review screens (applications, price queries, the TMK call-back prompt) against the replacement server. */
public class ExamineTest extends AppTest {

    @Before
    public void login() {
        UserinfoBean bean = new UserinfoBean();
        // The token comes from the test server's own login, so every request the screens send is
        // made as user 1.
        bean.setLogin_token(server.login(server.find("users", "id", "1")));
        // Screens read the user from this static field, so it has to be set before any activity is
        // built.
        InitActivity.mUserinfoBean = bean;
        SpUtil.saveData(bean.getLogin_token());
    }

    /** The row of the list (laid out) at this position. */
    static View row(Activity activity, int position) {
        return row((RecyclerView) activity.findViewById(R.id.rlv_circle_list), position);
    }

    static int rows(Activity activity) {
        // This reads the adapter's count directly, so it needs the list's adapter to be set
        // already.
        return ((RecyclerView) activity.findViewById(R.id.rlv_circle_list)).getAdapter().getItemCount();
    }

    /** The list of the tab at this position of MyExamineActivity. */
    private static RecyclerView tab(MyExamineActivity screen, int position) {
        // The fragment index is taken to match the tab order, and the page's view must already
        // exist for findViewById to work.
        Fragment page = screen.getSupportFragmentManager().getFragments().get(position);
        return page.getView().findViewById(R.id.rlv_circle_list);
    }

    /** The review form as a pending tab row opens it. */
    private ExamineActivity open(String id) throws Exception {
        ExamineActivity form = Robolectric.buildActivity(ExamineActivity.class,
                new Intent().putExtra("type", 0).putExtra("id", id).putExtra("group", "华东一组")).setup().get();
        // The time label gaining a value that starts with 2 is used as the sign that the
        // application details have loaded.
        waitUntil(() -> text(form, R.id.examin_time).startsWith("申请时间: 2"));
        return form;
    }

    @Test
    public void priceQueryIsAgreed() throws Exception {
        ExamineTListActivity list = Robolectric.buildActivity(ExamineTListActivity.class, new Intent()).setup().get();
        waitUntil(() -> rows(list) == 2);
        View first = row(list, 0);
        assertEquals("订单号: P20240310", text(first, R.id.examin_item_order_id));
        LinearLayout shipments = first.findViewById(R.id.container_rv);
        // Each price-query row inflates one child view per shipment, and the first one has two.
        assertEquals(2, shipments.getChildCount());
        assertEquals("快递", text(shipments.getChildAt(0), R.id.two));
        assertEquals("运费报价: 24", text(shipments.getChildAt(0), R.id.seven));

        // Agreeing removes the query from the pending list, so the remaining row is the second
        // order.
        first.findViewById(R.id.activity_examine_btn_ok).performClick();
        waitUntil(() -> rows(list) == 1);
        assertEquals("订单号: P20240311", text(row(list, 0), R.id.examin_item_order_id));
        // Agreeing stores status "1" on query 601.
        assertEquals("1", server.find("query_prices", "porder_id", "601").getString("status"));
    }

    @Test
    public void priceQuerySearchedAndDeclined() throws Exception {
        ExamineTListActivity list = Robolectric.buildActivity(ExamineTListActivity.class, new Intent()).setup().get();
        waitUntil(() -> rows(list) == 2);
        // A search by customer name narrows the two pending queries to one.
        search(list, "红石商行");
        waitUntil(() -> rows(list) == 1);
        assertEquals("客户姓名: 红石商行", text(((LinearLayout) row(list, 0).findViewById(R.id.container_rv)).getChildAt(0), R.id.three));

        row(list, 0).findViewById(R.id.activity_examine_btn_cancel).performClick();
        waitUntil(() -> rows(list) == 0);
        // Declining the last row leaves the list empty, and the empty-state view becomes visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.examine_fragment_no).getVisibility());
        assertEquals("2", server.find("query_prices", "porder_id", "602").getString("status"));
        // Declining 602 stores status "2" and leaves query 601 at "0", so the action touches only
        // its own row.
        assertEquals("0", server.find("query_prices", "porder_id", "601").getString("status"));
    }

    @Test
    public void tmkPromptListsTheNextCustomer() throws Exception {
        // The call permission is granted first, so tapping the number starts the dialer Intent at
        // once.
        shadowOf(InitActivity.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
        TmkExamineActivity prompt = Robolectric.buildActivity(TmkExamineActivity.class).setup().get();
        // The prompt loads the first waiting customer and a hint counting everyone still waiting.
        waitUntil(() -> text(prompt, R.id.item_name).equals("王五"));
        assertEquals("您有2位待联系客户", text(prompt, R.id.hint_tv));

        click(prompt, R.id.item_tel);
        waitUntil(() -> shadowOf(prompt).peekNextStartedActivity() != null);
        // The tap starts two activities in order, first the call and then the upload screen;
        // getNextStartedActivity returns them in that order.
        Intent call = shadowOf(prompt).getNextStartedActivity();
        Intent uploadIntent = shadowOf(prompt).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000701", call.getDataString());
        // Placing the call records a response_time on member 701.
        assertTrue(server.find("tmk_members", "id", "701").getString("response_time") != null);

        assertEquals(TmkUploadImageActivity.class.getName(), uploadIntent.getComponent().getClassName());
        TmkUploadImageActivity upload = Robolectric.buildActivity(TmkUploadImageActivity.class, uploadIntent).setup().get();
        // The picked screenshot is uploaded straight away, and the success toast comes before the
        // commit is allowed to finish.
        pickPicture(upload, R.id.iv_img);
        waitUntil(() -> "操作成功!".equals(ShadowToast.getTextOfLatestToast()));
        click(upload, R.id.commit);
        waitUntil(upload::isFinishing);

        // After the upload screen finishes, the prompt moves to the next customer and the count
        // drops from 2 to 1.
        waitUntil(() -> text(prompt, R.id.item_name).equals("赵六"));
        assertEquals("您有1位待联系客户", text(prompt, R.id.hint_tv));
        JSONObject called = server.find("tmk_members", "id", "701");
        assertEquals("1", called.getString("status"));
        // The stored image URL ends with .jpg, and status "1" marks member 701 as contacted.
        assertTrue(called.getString("img_url").endsWith(".jpg"));
    }

    @Test
    public void tmkUploadNeedsAPictureAndThePromptClosesWhenNoOneWaits() throws Exception {
        // A response_time is set first, so the upload screen starts as it would after a call.
        server.find("tmk_members", "id", "701").put("response_time", "2024-03-01 10:00:00");
        TmkUploadImageActivity upload = Robolectric.buildActivity(TmkUploadImageActivity.class,
                new Intent().putExtra("id", "701")).setup().get();
        click(upload, R.id.commit);
        // Committing without a screenshot is refused, and member 701 keeps status "0".
        assertEquals("请上传通话截图", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.find("tmk_members", "id", "701").getString("status"));

        server.find("tmk_members", "id", "701").put("status", "1");
        // With both members at status "1" no one is waiting, so the prompt finishes by itself.
        server.find("tmk_members", "id", "702").put("status", "1");
        TmkExamineActivity prompt = Robolectric.buildActivity(TmkExamineActivity.class).setup().get();
        waitUntil(prompt::isFinishing);
    }

    @Test
    public void approvingMovesTheApplicationToApproved() throws Exception {
        MyExamineActivity screen = Robolectric.buildActivity(MyExamineActivity.class, new Intent()).setup().get();
        // Tab 0 holds the pending applications and tab 1 the approved ones; both load
        // asynchronously.
        waitUntil(() -> tab(screen, 0).getAdapter().getItemCount() == 2 && tab(screen, 1).getAdapter().getItemCount() == 1);
        // The second pending row is application P20240301.
        View pending = row(tab(screen, 0), 1);
        assertEquals("订单号: P20240301", text(pending, R.id.examin_item_order_id));
        assertEquals("申请单类型: 申请最低价", text(pending, R.id.examin_item_type));
        pending.performClick();

        ExamineActivity form = next(screen, ExamineActivity.class);
        // The form is treated as loaded once both changed-price rows have been inflated.
        waitUntil(() -> ((LinearLayout) form.findViewById(R.id.examine_change_price_container)).getChildCount() == 2);
        assertEquals("客户姓名: 三号酒行", text(form, R.id.examin_customer_name));
        assertEquals("订单毛利率: 17.65%", text(form, R.id.examine_mll_tv));
        assertEquals("订单总价: 1050", text(form, R.id.examine_order_price_total_money));
        type(form, R.id.option_et, "同意");
        click(form, R.id.activity_examine_btn_ok);
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful submission the form retitles itself as approved.
        assertEquals("已审批", text(form, R.id.tv_head_title));
        JSONObject stored = server.find("applications", "id", "301");
        assertEquals(1, stored.getIntValue("status"));
        // The opinion is stored wrapped in </br> markers: typing "同意" stores "</br>同意</br>".
        assertEquals("</br>同意</br>", stored.getString("check_remarks"));

        // Approval moves one application across the tabs, so the counts go from 2 and 1 to 1 and
        // 2, and the new entry heads the approved tab.
        waitUntil(() -> tab(screen, 0).getAdapter().getItemCount() == 1 && tab(screen, 1).getAdapter().getItemCount() == 2);
        assertEquals("审核通过\n", text(row(tab(screen, 1), 0), R.id.examine_item_content));
    }

    @Test
    public void rejectingAReturnKeepsTheScrapCount() throws Exception {
        // open("302") loads an application with a returned-goods section.
        ExamineActivity form = open("302");
        click(form, R.id.examine_return_goods_add);
        LinearLayout scraps = form.findViewById(R.id.examine_return_goods_container);
        // A newly added scrap row preselects the first product in its spinner.
        assertEquals("桃乐丝公牛血干红", ((Spinner) scraps.getChildAt(0).findViewById(R.id.spinner)).getSelectedItem());
        ((EditText) scraps.getChildAt(0).findViewById(R.id.et_num)).setText("1");
        click(form, R.id.activity_examine_btn_cancel);
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject stored = server.find("applications", "id", "302");
        // Rejecting stores status 2, and the scrap row entered beforehand is still saved with
        // product id 102.
        assertEquals(2, stored.getIntValue("status"));
        assertEquals("102", stored.getJSONArray("scraps").getJSONObject(0).getString("id"));
    }

    @Test
    public void emptyScrapCountIsRefused() throws Exception {
        ExamineActivity form = open("302");
        click(form, R.id.examine_return_goods_add);
        // An added scrap row with an empty count blocks the approval, and the application keeps
        // status 0.
        click(form, R.id.activity_examine_btn_ok);
        assertEquals("请输入报废数量", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.find("applications", "id", "302").getIntValue("status"));
    }

    @Test
    public void attachmentOpensInTheViewer() throws Exception {
        // Type 1 with remarks passed in the Intent; the form shows the remarks with the </br>
        // markers removed.
        ExamineActivity form = Robolectric.buildActivity(ExamineActivity.class, new Intent().putExtra("type", 1)
                .putExtra("id", "303").putExtra("group", "华东二组").putExtra("remarks", "</br>同意开票</br>")).setup().get();
        assertEquals("同意开票", text(form, R.id.examine_item_content));
        waitUntil(() -> form.findViewById(R.id.examine_invoice_ll).getVisibility() == View.VISIBLE);
        click(form, R.id.examine_invoice_tv);
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        ExamineWebViewActivity viewer = next(form, ExamineWebViewActivity.class);
        // The invoice file's URL is passed as the src parameter of an online document viewer,
        // which the WebView loads.
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=https://img.service.example/invoice/303.pdf",
                shadowOf((WebView) viewer.findViewById(R.id.containWebView)).getLastLoadedUrl());
    }

    @Test
    public void invoiceSplitOffersTheCompanysInvoicingSubjects() throws Exception {
        // Status 0 puts application 303 back to pending, so the form offers the invoice-split
        // controls.
        server.find("applications", "id", "303").put("status", 0);
        // Order 201 is dated today through LocalDate.now(), so it stays inside the one-year window
        // whenever the test runs.
        server.find("orders", "id", "201").fluentPut("company_id", "42").put("create_time", LocalDate.now() + " 00:00:00");
        // Order 206 is given an old date, so it counts only toward the all-time total.
        server.find("orders", "id", "206").fluentPut("company_id", "42").put("create_time", "2020-01-01 10:00:00");
        ExamineActivity form = open("303");
        assertEquals("一年内拿货金额:1172.00元", text(form, R.id.examine_invoice_tv_1));
        // The two totals differ by 1242.00 − 1172.00 = 70.00, the amount from orders older than a
        // year, which includes order 206.
        assertEquals("总拿货金额:1242.00元", text(form, R.id.examine_invoice_tv_2));
        click(form, R.id.invoice_list_add);
        // Adding an invoice row opens a dialog whose spinner offers company 42's two invoicing
        // subjects.
        Spinner subjects = ShadowDialog.getLatestDialog().findViewById(R.id.spinner);
        assertEquals(2, subjects.getCount());
        assertEquals("红石商行有限公司", subjects.getItemAtPosition(0));
        assertEquals("红石酒类贸易有限公司", subjects.getItemAtPosition(1));
    }

    @Test
    public void agencyProductOpensTheCustomersAgency() throws Exception {
        ExamineActivity form = open("301");
        LinearLayout goods = form.findViewById(R.id.examine_change_price_container);
        View agencyRow = goods.getChildAt(0);
        // Only a product sold under an agency shows the name tag; the second product's tag is
        // hidden.
        assertEquals(View.VISIBLE, agencyRow.findViewById(R.id.name_tag).getVisibility());
        assertEquals(View.GONE, goods.getChildAt(1).findViewById(R.id.name_tag).getVisibility());
        agencyRow.findViewById(R.id.examine_add_item_name).performClick();
        CustomerAgencyDetailsActivity agency = next(form, CustomerAgencyDetailsActivity.class);
        waitUntil(() -> ((LinearLayout) agency.findViewById(R.id.agency_container)).getChildCount() == 1);
        View item = ((LinearLayout) agency.findViewById(R.id.agency_container)).getChildAt(0);
        assertEquals("代理地区: 江苏省南京市玄武区", text(item, R.id.agency_area));
        // The remaining figure is the task minus what has been taken: 300 − 180 = 120 bottles.
        assertEquals("任务: 300瓶  已拿货: 180瓶  剩余: 120瓶", text(item, R.id.agency_task));
    }

    @Test
    public void applicantSeesTheirApplicationsAndTheVerdict() throws Exception {
        ExamineListActivity list = Robolectric.buildActivity(ExamineListActivity.class, new Intent()).setup().get();
        // The applicant's list shows all three of their applications, each with its verdict text.
        waitUntil(() -> rows(list) == 3);
        assertEquals("审核中\n", text(row(list, 0), R.id.examine_item_content));
        search(list, "聚贤");
        waitUntil(() -> rows(list) == 1);
        View failed = row(list, 0);
        assertEquals("审核失败\n", text(failed, R.id.examine_item_content));
        failed.performClick();
        ExamineActivity form = next(list, ExamineActivity.class);
        assertEquals("本季度不升档", text(form, R.id.examine_item_content));
        // An applicant who opens their own application sees the reviewer's remarks but no approve
        // or reject buttons.
        assertEquals(View.GONE, form.findViewById(R.id.activity_examine_btn_ll).getVisibility());
        // The application type label fills in later than the remarks, so the test waits for it.
        waitUntil(() -> text(form, R.id.examin_type).equals("申请单类型: 申请升档"));
        ((SmartRefreshLayout) list.findViewById(R.id.smart_refresh_ly)).autoRefresh();
        // The refresh brings all three applications back, so the search filter does not survive
        // it.
        waitUntil(() -> rows(list) == 3);
    }
}
