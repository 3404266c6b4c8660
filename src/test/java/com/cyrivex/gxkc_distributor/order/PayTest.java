/*
 * Tests paying for an order from OrderDetailActivity while logged in as the owner. The cases are:
 * paying from the company balance, being refused when the balance is too low, and gateway payments
 * that send a UnifyPay request but leave the order unpaid. Also covered are the pay-way box ticked
 * from the order's pay_type, the return from the mini program refreshing the order, and finance
 * confirming an offline payment. Outcomes are read both on screen and from the server's orders,
 * companies and pay_requests tables. detail and orders come from OrderTest.
 */
package com.cyrivex.gxkc_distributor.order;

import static com.cyrivex.gxkc_distributor.order.OrderTest.detail;
import static com.cyrivex.gxkc_distributor.order.OrderTest.orders;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.AlipayMiniProgramCallbackActivity;
import com.cyrivex.gxkc_distributor.activity.ConfirmPayActivity;
import com.cyrivex.gxkc_distributor.activity.OrderDetailActivity;
import com.cyrivex.gxkc_distributor.activity.OrderManageActivity;
import com.cyrivex.gxkc_distributor.config.Constants;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Paying an order from its detail: the company balance, the gateways, the return from the mini program. */
public class PayTest extends AppTest {

    @Test
    public void theBalancePaysAnOrderItCovers() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        OrderDetailActivity detail = detail("201");
        // Company 11 starts with a balance of 3000.0, and the detail screen shows it next to the
        // balance option.
        assertEquals("（可用余额: ¥3000.0）", text(detail, R.id.tv_balance));
        payFromTheBalance(detail);
        waitUntil(() -> "待发货".equals(text(detail, R.id.tv_orderdetail_status)));
        JSONObject order = server.find("orders", "id", "201");
        assertEquals(1, order.getIntValue("pay_status"));
        // pay_type 5 marks a balance payment. It is the same value that ticks the balance box in
        // anUnpaidOrderTicksThePayWayItWasGiven.
        assertEquals(5, order.getIntValue("pay_type"));
        // Order 201 costs 1172.00, so the balance drops from 3000.00 to 1828.00, and the screen
        // shows 余额抵扣: ¥1172.0.
        assertEquals("1828.00", server.find("companies", "id", "11").getString("balance"));
        assertEquals("余额抵扣: ¥1172.0", text(detail, R.id.tv_balance_money));
        // After payment, the pay button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_ordertail_pay).getVisibility());
    }

    @Test
    public void theBalanceDoesNotPayAnOrderItDoesNotCover() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        OrderDetailActivity detail = detail("202");
        payFromTheBalance(detail);
        waitUntil(() -> "余额不足，请选择其他支付方式".equals(ShadowToast.getTextOfLatestToast()));
        // Order 202 is refused with a toast. It stays unpaid and the balance stays at 3000.00, so
        // nothing is deducted on refusal.
        assertEquals(0, server.find("orders", "id", "202").getIntValue("pay_status"));
        assertEquals("3000.00", server.find("companies", "id", "11").getString("balance"));
        assertEquals("待付款", text(detail, R.id.tv_orderdetail_status));
    }

    @Test
    public void aGatewayPaymentLeavesTheOrderUnpaid() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        // The controller is kept so the screen can be paused and resumed, as happens when the user
        // comes back from the payment app.
        ActivityController<OrderDetailActivity> screen = Robolectric.buildActivity(
                OrderDetailActivity.class, new Intent().putExtra("id", "201")).setup();
        OrderDetailActivity detail = screen.get();
        // The wait for the order number to load happens before pay is clicked, so the screen has
        // the order it is paying for.
        waitUntil(() -> text(detail, R.id.tv_orderdetail_id).startsWith("订单编号"));
        click(detail, R.id.tv_ordertail_pay);
        assertEquals("是否确认使用支付宝支付", dialogMessage());
        dialogClick(R.id.go);
        // The server records exactly one pay request. Its id must appear in the payData handed to
        // UnifyPayPlugin.
        waitUntil(() -> server.table("pay_requests").size() == 1);
        String request = server.table("pay_requests").getJSONObject(0).getString("id");
        waitUntil(() -> {
            UnifyPayRequest sent = UnifyPayPlugin.getInstance(detail).getLastRequest();
            return sent != null && sent.payData.contains(request);
        });
        // After pause and resume the screen reloads. The avi loading view disappears once that
        // reload has ended.
        screen.pause().resume();
        waitUntil(() -> !detail.findViewById(R.id.avi).isShown());

        // Choosing WeChat raises a dialog, which is accepted before pay is tapped again.
        choose(detail, R.id.cb_payway_weixin);
        dialogClick(R.id.go);
        click(detail, R.id.tv_ordertail_pay);
        assertEquals("是否确认使用微信支付", dialogMessage());
        dialogClick(R.id.go);
        screen.pause().resume();
        waitUntil(() -> !detail.findViewById(R.id.avi).isShown());
        // After both gateway attempts, the order is still unpaid on the server and on screen, and
        // the pay button is still offered.
        assertEquals(0, server.find("orders", "id", "201").getIntValue("pay_status"));
        assertEquals("待付款", text(detail, R.id.tv_orderdetail_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_ordertail_pay).getVisibility());
    }

    @Test
    public void anUnpaidOrderTicksThePayWayItWasGiven() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        // The server row is edited before each detail screen opens. pay_type 4 ticks the bank box
        // and 5 ticks the balance box.
        server.find("orders", "id", "201").put("pay_type", 4);
        OrderDetailActivity bank = detail("201");
        assertTrue(((CheckBox) bank.findViewById(R.id.cb_payway_bank)).isChecked());
        assertFalse(((CheckBox) bank.findViewById(R.id.cb_payway_balance)).isChecked());
        server.find("orders", "id", "201").put("pay_type", 5);
        OrderDetailActivity balance = detail("201");
        assertTrue(((CheckBox) balance.findViewById(R.id.cb_payway_balance)).isChecked());
        assertFalse(((CheckBox) balance.findViewById(R.id.cb_payway_weixin)).isChecked());
    }

    @Test
    public void theReturnFromTheMiniProgramRefreshesTheOrder() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        OrderDetailActivity detail = detail("201");
        // The server marks the order paid before the callback arrives. The refreshed detail screen
        // then shows 待发货.
        server.find("orders", "id", "201").fluentPut("pay_status", 1).fluentPut("pay_type", 2);
        AlipayMiniProgramCallbackActivity back = Robolectric.buildActivity(AlipayMiniProgramCallbackActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://pay.example/back?errStr=支付成功"))).setup().get();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(back.isFinishing());
        waitUntil(() -> "待发货".equals(text(detail, R.id.tv_orderdetail_status)));
    }

    @Test
    public void financeConfirmsAnOfflinePayment() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        // The finance flag is set both locally and on the server's user row, and that is what
        // makes the list row offer 确认收款.
        SpUtil.saveIsPlatformFinance("1");
        server.find("users", "id", "1").put("is_platform_finance", 1);
        OrderManageActivity orders = orders();
        TextView confirm = OrderTest.row(orders, 0, "DD2026120101").findViewById(R.id.btn_item_orderlist);
        assertEquals("确认收款", confirm.getText().toString());
        confirm.performClick();
        ConfirmPayActivity pay = next(orders, ConfirmPayActivity.class);
        type(pay, R.id.et1, "建设银行");
        type(pay, R.id.et2, "TX20261201002");
        click(pay, R.id.tv_confirm);
        // The bank and transaction code typed on ConfirmPayActivity end up as pay_bank and
        // pay_code on order 201, which is marked paid.
        waitUntil(() -> "已确认收款,即将退出".equals(dialogMessage()));
        JSONObject order = server.find("orders", "id", "201");
        assertEquals(1, order.getIntValue("pay_status"));
        assertEquals("建设银行", order.getString("pay_bank"));
        assertEquals("TX20261201002", order.getString("pay_code"));
    }

    /** Picks the balance, asks to pay and accepts the balance shown. */
    private static void payFromTheBalance(OrderDetailActivity detail) throws Exception {
        choose(detail, R.id.cb_payway_balance);
        click(detail, R.id.tv_ordertail_pay);
        // The confirmation dialog ends with the current balance, so the wait also proves the
        // balance was fetched before paying.
        waitUntil(() -> dialogMessage().endsWith("您的余额为：¥3000.00 是否使用余额支付？"));
        dialogClick(R.id.go);
    }

    /** Ticks a pay-way box as a finger does (the boxes react to pressed changes only). */
    private static void choose(OrderDetailActivity detail, int id) {
        View box = detail.findViewById(id);
        // The press surrounds the click so that the box sees it as pressed while the click
        // happens, and the box is released afterwards.
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }
}
