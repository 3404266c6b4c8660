/*
 * Drives the cart screens through Robolectric against the stub server that AppTest supplies, and
 * checks both what the screens show and what the server's tables hold afterwards. Each test seeds
 * a logged-in owner and cart rows, opens either the cart tab of MainActivity or
 * ShoppingCartActivity, then moves on by building the next activity from the intent the screen
 * started. Results from the coupon and address pickers are handed back by hand with receiveResult,
 * so confirm must come before pickCoupon or chooseAddress. The prices follow from the seeded rows:
 * 12 bottles of product 101 at 120 plus 6 of 102 at 88 make 1968.
 */
package com.cyrivex.gxkc_distributor.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.AddCartOrderActivity;
import com.cyrivex.gxkc_distributor.activity.AddressListActivity;
import com.cyrivex.gxkc_distributor.activity.MainActivity;
import com.cyrivex.gxkc_distributor.activity.RedutionActivity;
import com.cyrivex.gxkc_distributor.activity.ShoppingCartActivity;
import com.cyrivex.gxkc_distributor.config.Constants;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart tab of MainActivity, the order confirmation it opens and the coupons, against the replacement server. */
public class CartTest extends AppTest {

    /**
     * Raising row 0 from 12 to 24 adds 12 × 120 = 1440, which takes 1968 to 3408. Unchecking row 1
     * then drops its 6 × 88 = 528 and leaves 24 × 120 = 2880. The new quantity must also reach the
     * server's shopping_cart row.
     */
    @Test
    public void aQuantityChangeAndAnUncheckedRowChangeTheTotal() throws Exception {
        MainActivity main = openCart();
        RecyclerView list = main.findViewById(R.id.rv_cart);
        TextView total = main.findViewById(R.id.tv_cart_pricetotal);
        waitUntil(() -> "¥ 1968.00".equals(total.getText().toString()));
        assertEquals("拉菲传奇波尔多红葡萄酒", text(row(list, 0), R.id.tv_item_cart_winename));
        // a row spans the list but for the 2 px the list spaces its rows with on each side
        assertEquals(list.getWidth() - 4, row(list, 0).getWidth());
        // Tapping the price area opens the quantity dialog; its et field takes the new count and
        // go submits it.
        row(list, 0).findViewById(R.id.ll_cart_price).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et)).setText("24");
        dialogClick(R.id.go);
        waitUntil(() -> "¥ 3408.00".equals(total.getText().toString()));
        assertEquals(24, server.find("shopping_cart", "id", "c1").getIntValue("product_num"));
        row(list, 1).findViewById(R.id.cb_item_cart).performClick();
        waitUntil(() -> "¥ 2880.00".equals(total.getText().toString()));
    }

    /**
     * Both seeded rows start checked (is_check 1), so the delete in the tab's header removes every
     * row, and the empty view shows only once the server's table is empty.
     */
    @Test
    public void deleteRemovesTheCheckedRows() throws Exception {
        MainActivity main = openCart();
        RecyclerView list = main.findViewById(R.id.rv_cart);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        click(main, R.id.tv_head_right);
        dialogClick(R.id.go);
        waitUntil(() -> main.findViewById(R.id.iv_cart_emptyview).getVisibility() == View.VISIBLE);
        assertEquals(0, server.table("shopping_cart").size());
    }

    /**
     * 1983.0 is the 1968 of goods plus 15, the freight figure anotherAddressPricesTheOrderAgain
     * reads on this page. The contact name arrives asynchronously, so the test waits for it before
     * committing. The committed order carries the remark and both products, and the cart table
     * ends empty.
     */
    @Test
    public void confirmingWithAnAddressMakesTheOrder() throws Exception {
        AddCartOrderActivity order = confirm(openCart());
        TextView total = order.findViewById(R.id.tv_addcart_pricetotal);
        assertEquals("合计：¥ 1983.0", total.getText().toString());
        waitUntil(() -> "李四".equals(text(order, R.id.tv_addcart_contact)));
        type(order, R.id.et_addcart_remark, "周末送");
        click(order, R.id.btn_addcart_commit);
        waitUntil(order::isFinishing);
        JSONObject made = last("orders");
        assertEquals("1983.00", made.getString("total_money"));
        assertEquals("周末送", made.getString("remark"));
        assertEquals(2, made.getJSONArray("products").size());
        assertEquals(0, server.table("shopping_cart").size());
    }

    /**
     * A platform salesperson picks a company before ordering. The commit button opens the
     * cartFragment dialog listing three companies, and tv_pos starts the address list for the
     * chosen one: company 41, whose only address is 204, added above. The order then costs 1968 +
     * 21 = 1989 and carries company 41 and that address's contact.
     */
    @Test
    public void platformSalesChooseTheCompanyAndItsAddressInTheCartScreen() throws Exception {
        logIn();
        // The flag is set both on the server's user and locally through SpUtil, so server answers
        // and local state agree.
        server.find("users", "id", "1").put("is_platform_sales", 1);
        SpUtil.saveIsPlatformSales("1");
        server.table("addresses").add(JSONObject.parseObject("{id:'204',company_id:'41',name:'钱七',mobile:'13700000041',city:'7201',"
                + "town:'720101',address:'湘江路8号',is_upstairs:1,is_elevator:0,is_default:1}"));
        cartRow("c1", "101", 12);
        cartRow("c2", "102", 6);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        RecyclerView rows = cart.findViewById(R.id.rv_cart);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        click(cart, R.id.btn_cart_commit);
        Dialog dialog = ((DialogFragment) cart.getFragmentManager().findFragmentByTag("cartFragment")).getDialog();
        RecyclerView companies = dialog.findViewById(R.id.rv);
        waitUntil(() -> companies.getAdapter() != null && companies.getAdapter().getItemCount() == 3);
        row(companies, 1).performClick();
        dialog.findViewById(R.id.tv_pos).performClick();
        // peekNextStartedActivity leaves the intent queued, so chooseAddress can still take it
        // with getNextStartedActivity.
        assertEquals("41", shadowOf(cart).peekNextStartedActivity().getStringExtra("company_id"));
        chooseAddress(cart, 1, 0);
        waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        AddCartOrderActivity order = next(cart, AddCartOrderActivity.class);
        assertEquals("合计：¥ 1989.0", text(order, R.id.tv_addcart_pricetotal));
        click(order, R.id.btn_addcart_commit);
        waitUntil(order::isFinishing);
        assertEquals("41", last("orders").getString("company_id"));
        assertEquals("钱七", last("orders").getString("delivery_name"));
    }

    /**
     * A third row (4 of product 103) makes the order page's goods list longer. The commit button's
     * bottom edge must still lie within the decor view's height.
     */
    @Test
    public void theSubmitButtonIsInTheWindowWithThreeGoods() throws Exception {
        cartRow("c3", "103", 4);
        AddCartOrderActivity order = confirm(openCart());
        View commit = order.findViewById(R.id.btn_addcart_commit);
        int[] at = new int[2];
        commit.getLocationInWindow(at);
        assertTrue(at[1] + commit.getHeight() <= order.getWindow().getDecorView().getHeight());
    }

    /**
     * Taps toggle is_check. The first tap unchecks row 0, the delete removes the still-checked
     * other row, and the second tap checks the remaining row again. An owner who is not platform
     * sales orders for company 11 without going through the company dialog.
     */
    @Test
    public void buyingAfterADeleteInTheCartScreenOrdersForTheOwnCompany() throws Exception {
        logIn();
        cartRow("c1", "101", 12);
        cartRow("c2", "102", 6);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        RecyclerView rows = cart.findViewById(R.id.rv_cart);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        row(rows, 0).findViewById(R.id.cb_item_cart).performClick();
        click(cart, R.id.tv_cart_delete);
        dialogClick(R.id.go);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        row(rows, 0).findViewById(R.id.cb_item_cart).performClick();
        click(cart, R.id.btn_cart_commit);
        waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        AddCartOrderActivity order = next(cart, AddCartOrderActivity.class);
        click(order, R.id.btn_addcart_commit);
        waitUntil(order::isFinishing);
        assertEquals("11", last("orders").getString("company_id"));
    }

    /**
     * 3 is below the product's minimum order quantity, so the dialog is refused with a toast and
     * the server keeps 12. Unchecking both rows then leaves nothing to settle, so commit only
     * toasts and starts no activity.
     */
    @Test
    public void confirmingWithNothingCheckedOrTooFewBottlesIsRefused() throws Exception {
        MainActivity main = openCart();
        RecyclerView list = main.findViewById(R.id.rv_cart);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).findViewById(R.id.ll_cart_price).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et)).setText("3");
        dialogClick(R.id.go);
        assertEquals("购买数量不能低于起订量!", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        row(list, 0).findViewById(R.id.cb_item_cart).performClick();
        row(list, 1).findViewById(R.id.cb_item_cart).performClick();
        click(main, R.id.btn_cart_commit);
        assertEquals("请选择结算商品", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
        assertEquals(12, server.find("shopping_cart", "id", "c1").getIntValue("product_num"));
    }

    /**
     * Three coupons are usable for this order. The first takes 20 off, so 1983 − 20 = 1963.
     * Committing the order marks coupon 301 as status 1 on the server.
     */
    @Test
    public void aCouponLowersTheTotal() throws Exception {
        AddCartOrderActivity order = confirm(openCart());
        assertEquals("3张可用", text(order, R.id.tv_info_redution));
        pickCoupon(order, 0);
        assertEquals("优惠：¥ 20.0", text(order, R.id.tv_price_deduction));
        assertEquals("合计：¥ 1963.0", text(order, R.id.tv_addcart_pricetotal));
        click(order, R.id.btn_addcart_commit);
        waitUntil(order::isFinishing);
        assertEquals("1963.00", last("orders").getString("total_money"));
        assertEquals(1, server.find("coupons", "id", "301").getIntValue("status"));
    }

    /**
     * Unchecking row 0 leaves 6 × 88 = 528 of goods. With the second coupon applied, the order
     * total equals that 528, so the deduction went no further than the freight.
     */
    @Test
    public void aFreightCouponTakesOffAtMostTheFreight() throws Exception {
        MainActivity main = openCart();
        RecyclerView rows = main.findViewById(R.id.rv_cart);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        row(rows, 0).findViewById(R.id.cb_item_cart).performClick();
        waitUntil(() -> "¥ 528.00".equals(text(main, R.id.tv_cart_pricetotal)));
        AddCartOrderActivity order = confirm(main);
        pickCoupon(order, 1);
        assertEquals("合计：¥ 528.0", text(order, R.id.tv_addcart_pricetotal));
        click(order, R.id.btn_addcart_commit);
        waitUntil(order::isFinishing);
        assertEquals("528.00", last("orders").getString("total_money"));
    }

    /**
     * With address 202 set to no elevator, the page starts at 15 freight. Choosing the first of
     * the two listed addresses finishes this page and starts a new one priced for that address: 21
     * freight, so 1968 + 21 = 1989, delivered to its contact.
     */
    @Test
    public void anotherAddressPricesTheOrderAgain() throws Exception {
        server.find("addresses", "id", "202").put("is_elevator", 0);
        AddCartOrderActivity order = confirm(openCart());
        assertEquals("运费：¥ 15.0", text(order, R.id.tv_addcart_price_transport));
        click(order, R.id.rl_addcart_address);
        chooseAddress(order, 2, 0);
        waitUntil(order::isFinishing);
        AddCartOrderActivity again = next(order, AddCartOrderActivity.class);
        assertEquals("运费：¥ 21.0", text(again, R.id.tv_addcart_price_transport));
        click(again, R.id.btn_addcart_commit);
        waitUntil(again::isFinishing);
        assertEquals("王五", last("orders").getString("delivery_name"));
        assertEquals("1989.00", last("orders").getString("total_money"));
    }

    /**
     * Coupon 301 is marked used on the server after it is selected, so the confirm is refused with
     * a toast and the screen stays open. Tapping the row again clears the choice, and confirming
     * with no coupon finishes with result code 100.
     */
    @Test
    public void aCouponRefusedAtTheConfirmCanBeDroppedAfterwards() throws Exception {
        RedutionActivity coupons = openCoupons(confirm(openCart()));
        RecyclerView list = coupons.findViewById(R.id.rv);
        row(list, 0).performClick();
        server.find("coupons", "id", "301").put("status", 1);
        click(coupons, R.id.tv_head_right);
        waitUntil(() -> "优惠券不可用".equals(ShadowToast.getTextOfLatestToast()));
        row(list, 0).performClick();
        click(coupons, R.id.tv_head_right);
        assertTrue(coupons.isFinishing());
        assertEquals(100, shadowOf(coupons).getResultCode());
    }

    /**
     * Clearing server.tokens before the coupon screen loads leaves it with no coupons, so its
     * confirm only toasts and the screen stays open. waitForAnswers lets the refused request
     * complete before the tap.
     */
    @Test
    public void refusedCouponsLeaveNothingToConfirm() throws Exception {
        AddCartOrderActivity order = confirm(openCart());
        server.tokens.clear();
        click(order, R.id.rl_redution);
        RedutionActivity coupons = Robolectric.buildActivity(RedutionActivity.class, shadowOf(order).peekNextStartedActivity()).setup().get();
        waitForAnswers();
        click(coupons, R.id.tv_head_right);
        assertEquals("没有优惠券", ShadowToast.getTextOfLatestToast());
        assertFalse(coupons.isFinishing());
    }

    /**
     * Coupon 301 loses its threshold and 303 now needs 5000, more than the 1983 order. The test
     * expects the third row to be disabled while the threshold-free first row can still be
     * checked.
     */
    @Test
    public void aCouponWithoutAThresholdLeavesTheOthersRulesInForce() throws Exception {
        server.find("coupons", "id", "301").fluentPut("is_sill", "0").remove("full_money");
        server.find("coupons", "id", "303").put("full_money", "5000");
        RedutionActivity coupons = openCoupons(confirm(openCart()));
        RecyclerView list = coupons.findViewById(R.id.rv);
        assertFalse(row(list, 2).isEnabled());
        row(list, 0).performClick();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_check).getVisibility());
    }

    /**
     * Opened without an intent, the coupon screen lists all four of the user's coupons, live ones
     * first and the expired one last. pickCoupon only chooses a coupon and commits no order, so
     * none of them is used.
     */
    @Test
    public void ownCouponsListTheLiveOnesFirst() throws Exception {
        pickCoupon(confirm(openCart()), 0);
        RedutionActivity mine = Robolectric.buildActivity(RedutionActivity.class).setup().get();
        TextView total = mine.findViewById(R.id.tv_total);
        waitUntil(() -> "优惠券 (4)".equals(total.getText().toString()));
        RecyclerView list = mine.findViewById(R.id.rv);
        assertEquals("公牛血专享券", text(row(list, 0), R.id.tv_name));
        assertEquals("过期满减券", text(row(list, 3), R.id.tv_name));
    }

    /**
     * Logs in as an owner through AppTest's logInWithRole and saves 201 as the default address id.
     */
    private void logIn() {
        logInWithRole(Constants.ROLEID_OWNER);
        SpUtil.saveDefaultaddress_id("201");
    }

    /** Logs user 1 in, puts 12 bottles of 101 and 6 of 102 in the server's cart and opens the cart tab. */
    private MainActivity openCart() {
        logIn();
        cartRow("c1", "101", 12);
        cartRow("c2", "102", 6);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cart is a tab of MainActivity; tapping tv_main_cart switches to it.
        click(main, R.id.tv_main_cart);
        return main;
    }

    /** Picks the coupon at the position of the three the order page's coupon screen lists, and hands it back. */
    private void pickCoupon(AddCartOrderActivity order, int position) throws Exception {
        // openCoupons only peeks at the started intent, so it is still queued here and
        // getNextStartedActivity takes it for the receiveResult below.
        RedutionActivity coupons = openCoupons(order);
        Intent pick = shadowOf(order).getNextStartedActivity();
        row(coupons.findViewById(R.id.rv), position).performClick();
        click(coupons, R.id.tv_head_right);
        waitUntil(coupons::isFinishing);
        // Robolectric starts no real activity, so the coupon screen's result code and intent are
        // delivered to the order page by hand, as its onActivityResult would receive them.
        shadowOf(order).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    }

    /** Opens the address list the screen asked for, waits for its rows, taps the one at position and hands it back. */
    private static void chooseAddress(Activity from, int rows, int position) throws Exception {
        // Taking the intent rather than peeking consumes it, so a later peekNextStartedActivity in
        // the caller sees only what the screen starts after the result.
        Intent pick = shadowOf(from).getNextStartedActivity();
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class, pick).setup().get();
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        // The address list loads asynchronously; rows is the count the server is expected to
        // return for this screen.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        row(list, position).findViewById(R.id.ll_item).performClick();
        // The result is always RESULT_OK, carrying whatever intent the address screen set when its
        // row was tapped.
        shadowOf(from).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
    }

    /** The order page's coupon screen, its three coupons listed. */
    private RedutionActivity openCoupons(AddCartOrderActivity order) throws Exception {
        click(order, R.id.rl_redution);
        RedutionActivity coupons = Robolectric.buildActivity(RedutionActivity.class, shadowOf(order).peekNextStartedActivity()).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rv);
        // The list fills asynchronously, so callers get the screen only once all three coupons are
        // rows.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        return coupons;
    }

    /** Confirms the checked rows of the cart tab (to the default address) and opens the order page it asks for. */
    private AddCartOrderActivity confirm(MainActivity main) throws Exception {
        RecyclerView list = main.findViewById(R.id.rv_cart);
        // Commit is tapped only after the cart rows have loaded from the server.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        click(main, R.id.btn_cart_commit);
        // The order page is started asynchronously, so the test waits for a queued intent before
        // building it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main, AddCartOrderActivity.class);
    }

    /**
     * Builds a shopping_cart row for user 1 holding num bottles, checked (is_check 1), with its
     * other flags at zero.
     */
    private void cartRow(String id, String productId, int num) {
        JSONObject row = new JSONObject();
        row.put("id", id);
        row.put("user_id", "1");
        row.put("product_id", productId);
        row.put("product_num", num);
        row.put("type", "0");
        row.put("is_check", 1);
        row.put("is_change_box", "0");
        row.put("disable_activity", 0);
        server.table("shopping_cart").add(row);
    }
}
