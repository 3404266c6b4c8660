/*
 * Robolectric tests of the held-back stock flow, run against the test server in AppTest's server
 * field. Each test logs in, drives screens by clicking views and waits with waitUntil for
 * asynchronous replies. It then checks both the screen text and the rows the server stored. One
 * test follows a picked item through the cart tab, the address picker and the order screen,
 * passing each started Intent on to the next activity by hand.
 */
package com.cyrivex.gxkc_distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Held-back stock: a customer's stock picked, added to the cart, shown in the cart tab and ordered on its
 * company; the checks before the add;
 * contacting the adviser. */
public class StockTest extends AppTest {

    /** Logs user 1 in as a platform seller, to whom 招商储备 shows the customers' held-back stock. */
    private void logInAsPlatformSeller() {
        logIn("1");
        // The seller flag is set both in the server's user row and in the saved preference,
        // because the screens under test may read either one.
        server.find("users", "id", "1").put("is_platform_sales", 1);
        SpUtil.saveIsPlatformSales("1");
    }

    @Test
    public void customerStockAddedToTheCart() throws Exception {
        logInAsPlatformSeller();
        MyCustomerStockActivity customers = Robolectric.buildActivity(MyCustomerStockActivity.class, new Intent()).setup().get();
        // The customer list fills asynchronously, so the test waits for the first customer's name
        // before reading any rows.
        waitUntil(() -> Screens.text(customers).contains("蓝海酒业"));
        // A customer that exists in the fixtures must be absent from this seller's list.
        assertFalse(Screens.text(customers).contains("红石商行"));
        row(customers.findViewById(R.id.rlv_circle_list), 0).performClick();
        // Tapping a customer row starts MyStockActivity; next builds that started activity so the
        // test can drive it.
        MyStockActivity stock = next(customers, MyStockActivity.class);
        assertEquals("客户待发库存", text(stock, R.id.tv_head_title));
        waitUntil(() -> Screens.text(stock).contains("拉菲传奇波尔多红葡萄酒"));
        View row = row(stock.findViewById(R.id.rlv_circle_list), 0);
        // Two taps on the add control raise the picked count to 2, which the cart row reports as
        // product_num 2 below.
        row.findViewById(R.id.tv_item_add).performClick();
        row.findViewById(R.id.tv_item_add).performClick();
        // Adding to the cart first asks for confirmation, and dialogClick on go accepts it.
        click(stock, R.id.add_shopping_cart);
        dialogClick(R.id.go);
        waitUntil(() -> Screens.dialogText().contains("添加成功，是否进入购物车"));
        // Exactly one cart row is expected, so two taps on one item give one row with a count of
        // 2, not two rows.
        assertEquals(1, server.table("shopping_cart").size());
        JSONObject cart = server.table("shopping_cart").getJSONObject(0);
        assertEquals("101", cart.getString("product_id"));
        assertEquals("2", cart.getString("type"));
        assertEquals(2, cart.getIntValue("product_num"));
        // The held stock row 53 is expected to carry a delivery_num of 1 after the add.
        assertEquals(1, server.find("stock", "id", "53").getIntValue("delivery_num"));
    }

    @Test
    public void customerStockIsOrderedOnTheCustomersCompany() throws Exception {
        logInAsPlatformSeller();
        // Company 41 gets exactly one default address, so the address picker later shows a single
        // row to tap.
        server.table("addresses").add(JSONObject.parseObject("{id:'204',company_id:'41',name:'钱七',mobile:'13700000041',city:'7201',"
                + "town:'720101',address:'湘江路8号',is_upstairs:0,is_elevator:0,is_default:1}"));
        // The stock screen is opened directly for company 41 with is_sales "1", skipping the
        // customer list.
        Intent intent = new Intent().putExtra("company_id", "41").putExtra("is_sales", "1");
        MyStockActivity stock = Robolectric.buildActivity(MyStockActivity.class, intent).setup().get();
        waitUntil(() -> Screens.text(stock).contains("拉菲传奇波尔多红葡萄酒"));
        row(stock.findViewById(R.id.rlv_circle_list), 0).findViewById(R.id.tv_item_add).performClick();
        click(stock, R.id.add_shopping_cart);
        dialogClick(R.id.go);
        waitUntil(() -> Screens.dialogText().contains("添加成功，是否进入购物车"));
        // The second go answers the "go to the cart?" dialog and starts MainActivity on its cart
        // tab.
        dialogClick(R.id.go);
        MainActivity main = next(stock, MainActivity.class);
        RecyclerView cart = main.findViewById(R.id.rv_cart);
        waitUntil(() -> cart.getAdapter().getItemCount() == 1);
        assertTrue(cart.isShown());
        click(main, R.id.btn_cart_commit);
        // Committing the cart starts the address picker, and its company_id of 41 shows the order
        // is placed for the customer, not for the seller.
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals("41", pick.getStringExtra("company_id"));
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class, pick).setup().get();
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.ll_item).performClick();
        // Robolectric does not link separately built activities, so the picker's result Intent is
        // handed back to main by hand, as the framework would deliver it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        // Main starts the order screen only after it has handled the picked address.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        AddCartOrderActivity order = next(main, AddCartOrderActivity.class);
        // The contact name comes from the address chosen in the picker.
        waitUntil(() -> "钱七".equals(text(order, R.id.tv_addcart_contact)));
        click(order, R.id.btn_addcart_commit);
        // The order screen finishing is taken as the sign that submission succeeded.
        waitUntil(order::isFinishing);
        // The newest order must belong to the customer's company 41.
        assertEquals("41", last("orders").getString("company_id"));
    }

    @Test
    public void nothingPickedOrMoreThanHeldIsRefused() throws Exception {
        // This test logs in without the seller flag and opens the stock screen with is_sales "0".
        logIn("1");
        Intent intent = new Intent().putExtra("company_id", "11").putExtra("is_sales", "0");
        MyStockActivity stock = Robolectric.buildActivity(MyStockActivity.class, intent).setup().get();
        waitUntil(() -> Screens.text(stock).contains("桃乐丝公牛血干红"));
        // The storage fee line is part of the loaded list and is checked together with the
        // products.
        assertTrue(Screens.text(stock).contains("已产生暂存费用¥ 30.0元"));
        // Asking to order with nothing picked is refused with a toast after the confirmation.
        click(stock, R.id.add_shopping_cart);
        dialogClick(R.id.go);
        assertEquals("未选择商品", ShadowToast.getTextOfLatestToast());
        RecyclerView list = stock.findViewById(R.id.rlv_circle_list);
        View row = row(list, 1);
        // Three taps on row 1 go past the quantity held in that row, so that row holds at most
        // two; the latest toast is the refusal.
        for (int i = 0; i < 3; i++) {
            row.findViewById(R.id.tv_item_add).performClick();
        }
        assertEquals("下单数量不能超过暂存数量", ShadowToast.getTextOfLatestToast());
        // Neither refusal may create a cart row.
        assertTrue(server.table("shopping_cart").isEmpty());
    }

    @Test
    public void contactSalesOpensTheChatWithTheAdviser() throws Exception {
        // The adviser id is set before logIn so that the logged-in user already carries sales_id
        // 21.
        server.find("users", "id", "1").put("sales_id", "21");
        logIn("1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.tv_main_mine);
        // The stock entry is tapped only after the mine tab has filled in the user's name and
        // SpUtil reports a check status of "2".
        waitUntil(() -> text(main, R.id.my_iv_head_name).length() > 0 && "2".equals(SpUtil.getCheckStatus()));
        click(main, R.id.mine_ll_1_2);
        MyStockActivity stock = next(main, MyStockActivity.class);
        click(stock, R.id.my_stock_ll);
        // Main is torn down before the assertion; the chat Intent is read from the stock screen's
        // started activities.
        controller.pause().stop().destroy();
        Uri chat = shadowOf(stock).getNextStartedActivity().getData();
        // The chat target is the sales_id set at the start, and the title is the adviser's display
        // name from the fixtures.
        assertEquals("21", chat.getQueryParameter("targetId"));
        assertEquals("李顾问", chat.getQueryParameter("title"));
    }
}
