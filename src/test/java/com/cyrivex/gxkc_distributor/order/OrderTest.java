/*
 * Exercises the order manager's tabbed lists, the order detail and the screens they start, as an
 * owner or as the ROLEID_DANZHENG role. The data is the orders the server already holds plus any
 * added through OrderEndpoints. orders and detail build the two main screens and wait for their
 * first data; list, rows and row read the pager's fragments, so tests can count a tab's rows and
 * find a row by its order code. Screens the app starts for a result are built by hand from the
 * captured Intent, and their result is handed back with receiveResult so the detail screen reacts
 * as it does on return.
 */
package com.cyrivex.gxkc_distributor.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.AddApplicationActivity;
import com.cyrivex.gxkc_distributor.activity.AddDeleteApplicationActivity;
import com.cyrivex.gxkc_distributor.activity.ImageViewActivity;
import com.cyrivex.gxkc_distributor.activity.OrderAppraiseActivity;
import com.cyrivex.gxkc_distributor.activity.OrderDetailActivity;
import com.cyrivex.gxkc_distributor.activity.OrderManageActivity;
import com.cyrivex.gxkc_distributor.activity.ShippingActivity;
import com.cyrivex.gxkc_distributor.activity.ToExanineActivity;
import com.cyrivex.gxkc_distributor.activity.TransportWebActivity;
import com.cyrivex.gxkc_distributor.activity.UploadVoucherActivity;
import com.cyrivex.gxkc_distributor.adapter.HomePageAdapter;
import com.cyrivex.gxkc_distributor.config.Constants;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import stubserver.OrderEndpoints;

/** The order list, the order detail and the screens they open, against the replacement server. */
public class OrderTest extends AppTest {

    @Test
    public void aNewOrderAndTheStoredOnesShowInTheirTabs() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        // The added order is unpaid and totals 24 × 88.00 = 2112.00 plus 30 freight, which is the
        // 2142.00 its row shows.
        JSONObject made = addOrder();
        OrderManageActivity orders = orders();
        // Tab 0 lists every order of the user: the six stored ones plus the new one.
        assertEquals(7, rows(orders, 0));
        List<String> row = texts(row(orders, 0, made.getString("order_code")));
        assertTrue(row.contains("待付款  ") && row.contains("¥ 2142.00"));
        ViewPager pager = orders.findViewById(R.id.vp);
        // Tab 1 holds the unpaid orders, here the new one and two stored ones, among them order
        // 201.
        pager.setCurrentItem(1);
        // Each tab's page loads on its own, so its count is waited for rather than read at once.
        waitUntil(() -> rows(orders, 1) == 3);
        assertTrue(row(orders, 1, made.getString("order_code")) != null && row(orders, 1, "DD2026120101") != null);
        // Tabs 2 and 3 each hold one stored order: the one awaiting shipment, then the shipped one
        // whose receipt can be confirmed.
        pager.setCurrentItem(2);
        waitUntil(() -> rows(orders, 2) == 1);
        assertTrue(row(orders, 2, "DD2026112001") != null);
        pager.setCurrentItem(3);
        waitUntil(() -> rows(orders, 3) == 1);
        assertTrue(row(orders, 3, "DD2026111001") != null);
    }

    @Test
    public void aRefusedPageOfOrdersIsAskedForAgain() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        // Six stored plus six added makes 12 orders, more than the 10 rows the first page shows.
        for (int i = 0; i < 6; i++) {
            addOrder();
        }
        OrderManageActivity orders = orders();
        assertEquals(10, rows(orders, 0));
        // The refresh layout around tab 0's list is what sends the next-page request.
        SmartRefreshLayout more = refreshLayoutOf(list(orders, 0));
        // The sessions are copied before clearing so the same login token can be put back
        // afterwards.
        Map<String, String> session = new HashMap<>(server.tokens);
        server.tokens.clear();
        // With no session known, the next-page request is refused with the please-log-in toast.
        assertTrue(more.autoLoadMore());
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        server.tokens.putAll(session);
        // After the sessions are restored, a second load-more must be sent again and bring the
        // last two orders: 10 + 2 = 12.
        assertTrue(more.autoLoadMore());
        waitUntil(() -> rows(orders, 0) == 12);
    }

    /** Stores a new unpaid order of user 1 for 24 bottles of 102 with 30 freight, as the cart's order creation does. */
    private JSONObject addOrder() {
        // fastjson accepts the unquoted keys and single-quoted values used here.
        JSONArray lines = JSON.parseArray("[{product_id:'102',wine_title:'桃乐丝公牛血干红',thumbnail_url:'/upload/goods/102.jpg',"
                + "price:'88.00',unit:'瓶',spec:12,num:24,product_type:1}]");
        return OrderEndpoints.addOrder(server, server.find("users", "id", "1"),
                new JSONObject().fluentPut("products", lines).fluentPut("logistics_total_money", 30));
    }

    @Test
    public void theFirstTabOpensAgainAfterTheLast() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        OrderManageActivity orders = orders();
        ViewPager pager = orders.findViewById(R.id.vp);
        // Jumps straight to the last tab without smooth scrolling, leaving tab 0's page far from
        // the current one; if the pager drops that page's view, rows reports -1 until it is
        // rebuilt.
        pager.setCurrentItem(3, false);
        waitUntil(() -> rows(orders, 3) == 1);
        pager.setCurrentItem(0, false);
        // Coming back must show tab 0's six orders again.
        waitUntil(() -> rows(orders, 0) == 6);
    }

    @Test
    public void theDetailShowsTheItemsAndTotals() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        OrderManageActivity orders = orders();
        // Tapping the goods area of a row opens that order's detail.
        row(orders, 0, "DD2026112001").findViewById(R.id.ll_item_orderlist_goods).performClick();
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        // The heading with the order code is filled once the detail has loaded.
        waitUntil(() -> text(detail, R.id.tv_orderdetail_id).equals("订单编号: DD2026112001"));
        assertEquals("待发货", text(detail, R.id.tv_orderdetail_status));
        List<String> goods = texts(detail.findViewById(R.id.ll_orderdetail_goods));
        // Each goods line shows the name, the unit price per unit, and the quantity with its pack
        // size.
        assertTrue(goods.contains("拉菲传奇波尔多红葡萄酒") && goods.contains("¥ 96.0/瓶") && goods.contains("(6支装)12/瓶"));
        assertTrue(goods.contains("双支装礼盒") && goods.contains("¥ 15.0/个") && goods.contains("(1支装)4个"));
        // The total includes freight: 12 × 96.0 = 1152 plus 4 × 15.0 = 60 gives 1212, and the
        // 20.00 freight makes 1232.00.
        assertEquals("合计:¥ 1232.00", text(detail, R.id.tv_orderdetail_totalprice));
        assertEquals("(含运费:¥ 20.00)", text(detail, R.id.tv_orderdetail_transportprice));
        assertEquals("付款时间: 2026-11-20 11:00:00", text(detail, R.id.tv_orderdetail_paytime));
        // An order not yet shipped shows the awaiting-shipment text in place of an arrival time.
        assertTrue(texts(detail.findViewById(R.id.ll_orderdetail_transports)).contains("预计到货时间: 待发货"));
        // The header's right icon opens the share dialog.
        click(detail, R.id.iv_head_right);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_friend) != null);
    }

    @Test
    public void aCancelledOrderLeavesTheUnpaidTab() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        OrderDetailActivity detail = detail("201");
        assertEquals("待付款", text(detail, R.id.tv_orderdetail_status));
        // Cancelling needs the confirm dialog's go button; the status text changes once the server
        // answers, and the stored status becomes 3.
        click(detail, R.id.tv_ordertail_cancel);
        dialogClick(R.id.go);
        waitUntil(() -> "已取消".equals(text(detail, R.id.tv_orderdetail_status)));
        assertEquals(3, server.find("orders", "id", "201").getIntValue("status"));
        // The cancel action hides itself once the order is cancelled.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_ordertail_cancel).getVisibility());
        // A freshly built manager no longer lists the order in the unpaid tab, which drops to one
        // row, while tab 0 still lists it as cancelled.
        OrderManageActivity orders = orders();
        ((ViewPager) orders.findViewById(R.id.vp)).setCurrentItem(1);
        waitUntil(() -> rows(orders, 1) == 1);
        assertNull(row(orders, 1, "DD2026120101"));
        assertTrue(texts(row(orders, 0, "DD2026120101")).contains("已取消  "));
    }

    @Test
    public void aCancelledOrderIsDeleted() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        OrderManageActivity orders = orders();
        // On a cancelled order, the row's action button reads as delete.
        View cancelled = row(orders, 0, "DD2026102001").findViewById(R.id.btn_item_orderlist);
        assertEquals("确认删除", ((TextView) cancelled).getText().toString());
        cancelled.performClick();
        dialogClick(R.id.go);
        // Deleting order 206 drops tab 0 from six rows to five and removes the order from the
        // server.
        waitUntil(() -> rows(orders, 0) == 5);
        assertNull(server.find("orders", "id", "206"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmingReceiptMarksTheOrderReceived() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        OrderManageActivity orders = orders();
        // Confirming receipt of order 204 goes through the confirm dialog, sets its receipt_status
        // to 2 and then starts the appraisal screen for the same order.
        row(orders, 0, "DD2026111001").findViewById(R.id.btn_item_success_order).performClick();
        dialogClick(R.id.go);
        waitUntil(() -> texts(row(orders, 0, "DD2026111001")).contains("已收货  "));
        assertEquals(2, server.find("orders", "id", "204").getIntValue("receipt_status"));
        OrderAppraiseActivity appraise = next(orders, OrderAppraiseActivity.class);
        assertEquals("订单编号: DD2026111001", text(appraise, R.id.appraise_order_id));
    }

    @Test
    public void anAppraisalIsStored() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        OrderManageActivity orders = orders();
        // The appraise button of order 205 opens the appraisal screen.
        row(orders, 0, "DD2026110101").findViewById(R.id.btn_item_appraise).performClick();
        OrderAppraiseActivity appraise = next(orders, OrderAppraiseActivity.class);
        // Only the goods rating is tapped, at three stars; the service rating is stored as 5
        // without being touched.
        click(appraise, R.id.appraise_goods_star3);
        type(appraise, R.id.appraise_et, "包装完好");
        click(appraise, R.id.appraise_success);
        // The score row is written asynchronously, so the test waits for the table before reading
        // it; the order is then flagged as scored.
        waitUntil(() -> !server.table("order_scores").isEmpty());
        JSONObject score = server.table("order_scores").getJSONObject(0);
        assertEquals(3, score.getIntValue("product_score_number"));
        assertEquals(5, score.getIntValue("serve_score_number"));
        assertEquals("包装完好", score.getString("remark"));
        assertEquals("1", server.find("orders", "id", "205").getString("is_have_score"));
        // The confirmation comes as a dialog message rather than a toast.
        waitUntil(() -> "提交成功".equals(dialogMessage()));
    }

    @Test
    public void reBuyingPutsTheGoodsInTheCart() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        OrderManageActivity orders = orders();
        // Buying again adds each line of the order to the cart with its quantity: 12 of product
        // 101, then 4 of the second product.
        row(orders, 0, "DD2026112001").findViewById(R.id.btn_item_re_buy).performClick();
        waitUntil(() -> "操作成功!".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray cart = server.table("shopping_cart");
        assertEquals(2, cart.size());
        assertEquals("101", cart.getJSONObject(0).getString("product_id"));
        assertEquals(12, cart.getJSONObject(0).getIntValue("product_num"));
        assertEquals(4, cart.getJSONObject(1).getIntValue("product_num"));
    }

    @Test
    public void theLogisticsOpenTheTrackingPage() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        OrderManageActivity orders = orders();
        // The logistics button of the shipped order opens a web page for its shipment.
        row(orders, 0, "DD2026111001").findViewById(R.id.btn_item_logistics).performClick();
        TransportWebActivity page = next(orders, TransportWebActivity.class);
        assertEquals("快递详情", text(page, R.id.tv_head_title));
        String url = shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl();
        // The page is addressed by an id different from the order code.
        assertTrue(url, url.endsWith("/mobile/user/tms_status.jsp?order_id=FH2026111001"));
        // Fetches the page over HTTP; the \A delimiter makes Scanner return the whole stream as
        // one token.
        String html = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(html, html.contains("<p>运输中</p><p>上海市 → 杭州市</p><p>重量：18kg</p><p>运费：30.00</p>"));
    }

    @Test
    public void theCustomsPapersOfAnOrderAreMade() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        OrderManageActivity orders = orders();
        // Making the papers stores two images on the server and opens the image viewer with four
        // image links; the viewer starts without a result, so the test polls
        // peekNextStartedActivity until the start has happened.
        row(orders, 0, "DD2026112001").findViewById(R.id.btn_create_image).performClick();
        waitUntil(() -> shadowOf(orders).peekNextStartedActivity() != null);
        Intent images = shadowOf(orders).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(4, images.getStringArrayListExtra("imgs").size());
        assertEquals(2, server.table("synthesis_images").size());
    }

    @Test
    public void aPaymentVoucherIsUploaded() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        // The sales flag is set in local storage only, before the list is built.
        SpUtil.saveIsPlatformSales("1");
        OrderManageActivity orders = orders();
        row(orders, 0, "DD2026120101").findViewById(R.id.btn_item_upload_voucher).performClick();
        UploadVoucherActivity voucher = next(orders, UploadVoucherActivity.class);
        type(voucher, R.id.pay_number, "TX20261201001");
        type(voucher, R.id.pay_bank, "建设银行");
        type(voucher, R.id.pay_money, "1172");
        click(voucher, R.id.commit);
        // Without a picture the commit is refused at once, on the device.
        assertEquals("请上传支付凭证", ShadowToast.getTextOfLatestToast());
        pickPicture(voucher, R.id.iv_card);
        // The grid shows one entry once the picked picture has been added.
        waitUntil(() -> ((GridView) voucher.findViewById(R.id.add_customer_gv)).getAdapter().getCount() == 1);
        click(voucher, R.id.commit);
        waitUntil(voucher::isFinishing);
        // The stored document ties the pay code and an image to order 201, yet the order stays
        // unpaid: pay_status is still 0.
        JSONObject doc = server.table("payment_documents").getJSONObject(0);
        assertEquals("201", doc.getString("order_id"));
        assertEquals("TX20261201001", doc.getString("pay_code"));
        assertFalse(doc.getString("img_url").isEmpty());
        assertEquals(0, server.find("orders", "id", "201").getIntValue("pay_status"));
    }

    @Test
    public void aSpecialMatterApplicationIsFiled() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        SpUtil.saveIsPlatformSales("1");
        OrderDetailActivity detail = detail("201");
        click(detail, R.id.tv_add_application);
        AddApplicationActivity apply = next(detail, AddApplicationActivity.class);
        // The form shows the order total, 1172.0, once it has loaded the order.
        waitUntil(() -> "1172.0".equals(text(apply, R.id.tv_total_price)));
        type(apply, R.id.et, "客户要求分两批发货");
        click(apply, R.id.btn_commit);
        waitUntil(apply::isFinishing);
        // last reads the newest applications row, which records type 0 and the order's 12 units of
        // its first product.
        JSONObject filed = last("applications");
        assertEquals("201", filed.getString("porder_id"));
        assertEquals("客户要求分两批发货", filed.getString("remarks"));
        assertEquals(0, filed.getIntValue("type"));
        assertEquals(12, filed.getJSONArray("products").getJSONObject(0).getIntValue("product_number"));
    }

    @Test
    public void aDeleteApplicationNeedsARemark() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        // The platform flag is set in local storage before the detail is opened.
        SpUtil.saveIsPlatform("1");
        // The count taken first shows that the refused commit filed nothing.
        int before = server.table("applications").size();
        OrderDetailActivity detail = detail("203");
        click(detail, R.id.tv_add_delete_application);
        AddDeleteApplicationActivity apply = next(detail, AddDeleteApplicationActivity.class);
        // The delete form lists both goods of order 203 before commit is tried.
        waitUntil(() -> ((RecyclerView) apply.findViewById(R.id.rv_goods)).getAdapter().getItemCount() == 2);
        click(apply, R.id.btn_commit);
        // A missing remark is refused on the device, with no request sent.
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.table("applications").size());
        type(apply, R.id.et, "客户重复下单");
        click(apply, R.id.btn_commit);
        waitUntil(apply::isFinishing);
        // The delete application is filed with type 3.
        assertEquals(3, last("applications").getIntValue("type"));
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void financeReviewsAPaidOrderAndTakesTheReviewBack() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        // Finance is set both in local storage and on the server's user record.
        SpUtil.saveIsPlatformFinance("1");
        server.find("users", "id", "1").put("is_platform_finance", 1);
        OrderDetailActivity detail = detail("203");
        // Order 203 has not been checked yet, so the button offers to review it.
        assertEquals("审核", text(detail, R.id.tv_to_examine));
        click(detail, R.id.tv_to_examine);
        // Robolectric only records the Intent of a screen started for a result, so the test builds
        // that screen from it and later passes its result back by hand.
        ShadowActivity.IntentForResult review = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals("1", review.intent.getStringExtra("status"));
        ToExanineActivity check = Robolectric.buildActivity(ToExanineActivity.class, review.intent).setup().get();
        click(check, R.id.commit);
        waitUntil(check::isFinishing);
        // Approving stores is_check as 1.
        assertEquals("1", server.find("orders", "id", "203").getString("is_check"));
        // Returns the review screen's own result code to the detail, which then shows the
        // withdraw-approval label.
        shadowOf(detail).receiveResult(review.intent, shadowOf(check).getResultCode(), null);
        waitUntil(() -> "取消通过".equals(text(detail, R.id.tv_to_examine)));
        // Withdrawing goes through the confirm dialog and sets is_check back to 0.
        click(detail, R.id.tv_to_examine);
        dialogClick(R.id.go);
        waitUntil(() -> "审核已取消!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", server.find("orders", "id", "203").getString("is_check"));
    }

    @Test
    public void theShippingProofIsUploadedForAShipment() throws Exception {
        // Logs in with the ROLEID_DANZHENG role for the shipping proof flow.
        logInWithRole(Constants.ROLEID_DANZHENG);
        OrderDetailActivity detail = detail("204");
        ShadowActivity.IntentForResult upload = askForShippingProof(detail);
        ShippingActivity shipping = Robolectric.buildActivity(ShippingActivity.class, upload.intent).setup().get();
        // Commit without a picture is refused at once.
        click(shipping, R.id.commit);
        assertEquals("请上传发货凭证", ShadowToast.getTextOfLatestToast());
        pickPicture(shipping, R.id.iv_add);
        // The picked image appears as one row in the screen's image list.
        waitUntil(() -> ((RecyclerView) shipping.findViewById(R.id.rv_image)).getAdapter().getItemCount() == 1);
        click(shipping, R.id.commit);
        waitUntil(shipping::isFinishing);
        // The proof is stored on the first sales entry of order 204.
        String stored = server.find("orders", "id", "204").getJSONArray("sales").getJSONObject(0).getString("delivery_url");
        assertFalse(stored.isEmpty());
        shadowOf(detail).receiveResult(upload.intent, shadowOf(shipping).getResultCode(), null);
        // The shipment row is looked up again on every poll, since it may be rebuilt after the
        // result, and its image list may have no adapter yet.
        waitUntil(() -> {
            RecyclerView images = ((ViewGroup) detail.findViewById(R.id.ll_orderdetail_transports)).getChildAt(0).findViewById(R.id.rv_image);
            return images.getAdapter() != null && images.getAdapter().getItemCount() == 1;
        });
        RecyclerView images = ((ViewGroup) detail.findViewById(R.id.ll_orderdetail_transports)).getChildAt(0).findViewById(R.id.rv_image);
        // Tapping the shown image opens a dialog holding the iv_ship picture view.
        images.getChildAt(0).findViewById(R.id.image).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.iv_ship) != null);
    }

    @Test
    public void leavingTheShippingProofUnsentKeepsAnUnpaidOrderPayable() throws Exception {
        logInWithRole(Constants.ROLEID_DANZHENG);
        OrderDetailActivity detail = detail("201");
        ShadowActivity.IntentForResult upload = askForShippingProof(detail);
        // A cancelled result means no proof was sent.
        shadowOf(detail).receiveResult(upload.intent, Activity.RESULT_CANCELED, null);
        waitForAnswers();
        // After pending work settles, the pay button is still enabled and keeps its pay-now text.
        assertTrue(detail.findViewById(R.id.tv_ordertail_pay).isEnabled());
        assertEquals("立即支付", text(detail, R.id.tv_ordertail_pay));
    }

    /** Taps the first shipment's shipping proof row and returns the screen it asks for. */
    private static ShadowActivity.IntentForResult askForShippingProof(OrderDetailActivity detail) {
        // Shipments are the children of ll_orderdetail_transports; the first child is the one
        // tapped.
        View shipment = ((ViewGroup) detail.findViewById(R.id.ll_orderdetail_transports)).getChildAt(0);
        shipment.findViewById(R.id.tv_shipping_img).performClick();
        // Robolectric returns null here if the tap started nothing.
        return shadowOf(detail).getNextStartedActivityForResult();
    }

    /** The order manager as the mine screen opens it, its first tab loaded. */
    static OrderManageActivity orders() throws Exception {
        OrderManageActivity orders = Robolectric.buildActivity(OrderManageActivity.class, new Intent()).setup().get();
        // rows gives -1 until tab 0's page and adapter exist, so this waits for actual rows rather
        // than just the list.
        waitUntil(() -> rows(orders, 0) > 0);
        return orders;
    }

    /** An order's detail opened with the Intent the order list builds. */
    static OrderDetailActivity detail(String id) throws Exception {
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        // The order code heading is filled only after the order has loaded.
        waitUntil(() -> text(detail, R.id.tv_orderdetail_id).startsWith("订单编号"));
        return detail;
    }

    private static RecyclerView list(OrderManageActivity orders, int tab) {
        // Takes the fragment the pager's adapter holds for the tab; that fragment's view is null
        // before it is created or after the pager destroys it, and null is returned then.
        View page = ((HomePageAdapter) ((ViewPager) orders.findViewById(R.id.vp)).getAdapter()).getItem(tab).getView();
        return page == null ? null : page.findViewById(R.id.rv);
    }

    static int rows(OrderManageActivity orders, int tab) {
        RecyclerView rv = list(orders, tab);
        // -1 marks a tab whose list or adapter is not built yet, kept apart from 0 for a loaded
        // empty list, so waits on counts cannot pass early.
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The shown row of the order with this code, or null. */
    static View row(OrderManageActivity orders, int tab, String code) {
        // Searches only the row views currently attached, so an order scrolled out of view gives
        // null; the tab's list must already exist.
        RecyclerView rv = list(orders, tab);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Matches the code together with the exact label prefix and the two spaces the row
            // shows.
            if (texts(rv.getChildAt(i)).contains("订单编号:  " + code)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }
}
