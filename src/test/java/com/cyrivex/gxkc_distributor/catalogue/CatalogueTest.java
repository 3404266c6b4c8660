/*
 * Exercises the home tab, the goods tab, the category list and the message list through
 * Robolectric against AppTest's stub server. Each test logs user 1 in with a review status set
 * both on the server and locally, builds MainActivity, taps through it and follows each started
 * intent with next. Lists are read by laying them out at a fixed size and collecting their rows'
 * titles. shows polls until the expected titles appear, because lists reload after every filter.
 */
package com.cyrivex.gxkc_distributor.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.GoodsListActivity;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.activity.MainActivity;
import com.cyrivex.gxkc_distributor.activity.MessageListActivity;
import com.cyrivex.gxkc_distributor.activity.MobileNewLoginActivity;
import com.cyrivex.gxkc_distributor.activity.OrderDetailActivity;
import com.cyrivex.gxkc_distributor.activity.PerfectInformationActivity;
import com.cyrivex.gxkc_distributor.activity.UnderReviewActivity;
import com.cyrivex.gxkc_distributor.bean.UserinfoBean;
import com.cyrivex.gxkc_distributor.db.SearchHistoryOpenHelper;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

/** The home tab, the goods tab, the category list opened from home, and the messages. */
public class CatalogueTest extends AppTest {

    /** Logs user 1 in with the given review state ("2" approved, "0" no details yet, "1" in review). */
    private void logInWithStatus(String status) {
        // The status is written to the server's user and to SpUtil, and InitActivity's static user
        // bean is replaced, so server and app agree. logOut clears the same local state.
        server.find("users", "id", "1").put("is_customer_status", status);
        logIn("1");
        SpUtil.saveCheckStatus(status);
        InitActivity.mUserinfoBean = new UserinfoBean();
    }

    private static void logOut() {
        SpUtil.saveData("");
        SpUtil.saveCheckStatus("");
        InitActivity.mUserinfoBean = null;
    }

    /** The product titles the list shows (the rows' tv_item_title), once it has rows. */
    private static List<String> titles(Activity activity, int listId) throws Exception {
        RecyclerView list = activity.findViewById(listId);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Robolectric does no layout pass of its own here. Measuring at 1080 wide with up to 20000
        // of height lets the RecyclerView create a child for each row that fits, not only the
        // first screenful, so titles can read them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), R.id.tv_item_title));
        }
        return out;
    }

    /** Waits until the list at listId shows exactly these titles (it reloads after a filter). */
    private static void shows(Activity activity, int listId, String... expected) throws Exception {
        List<String> want = java.util.Arrays.asList(expected);
        // titles is rebuilt on each poll, so a list still showing the previous filter's rows just
        // keeps the wait going.
        waitUntil(() -> titles(activity, listId).equals(want));
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Approved, the left tab lists three products, and the areas include 木箱专场 but not 应季特惠. The
     * first banner opens the hot list; after switching to the second, a tap is refused with a
     * toast and starts nothing.
     */
    @Test
    public void homeTabShowsBannersAreasAndProducts() throws Exception {
        logInWithStatus("2");
        MainActivity main = main();
        shows(main, R.id.home_fragment_gv, "拉菲传奇波尔多红葡萄酒", "奔富BIN389赤霞珠设拉子", "酩悦香槟");
        waitUntil(() -> texts(main.findViewById(R.id.container)).size() > 0);
        List<String> areas = texts(main.findViewById(R.id.container));
        assertTrue(areas.toString(), areas.contains("木箱专场") && !areas.contains("应季特惠"));

        ConvenientBanner<?> banner = main.findViewById(R.id.cb_homefragment);
        banner.getChildAt(0).performClick();
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("hot", category.getStringExtra("ntype"));
        banner.setCurrentItem(1);
        banner.getChildAt(0).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("产品保护，不可查看！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // the areas' answer reloads the left tab's list: that answer comes first
        waitForAnswers();
        // The right tab lists only 茅台迎宾酒, and the first advert opens the 精选热销 list through its
        // ftype.
        click(main, R.id.home_tab_right_ll);
        shows(main, R.id.home_fragment_gv, "茅台迎宾酒");

        click(main, R.id.home_advert_one);
        Intent advert = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), advert.getComponent().getClassName());
        assertEquals("product_jxrx", advert.getStringExtra("ftype"));
        assertEquals("精选热销", advert.getStringExtra("name"));
    }

    /**
     * The search box opens a list of all four products. Searching 奔富 narrows it to one and stores
     * the keyword exactly once in the history table of SearchHistoryOpenHelper's database. The
     * first grid cell opens the 电商爆款 list, which holds two of the products.
     */
    @Test
    public void searchBoxAndGridOpenTheCategoryList() throws Exception {
        logInWithStatus("2");
        MainActivity main = main();
        // Search depends on the review status, so the test waits until the locally saved status is
        // 2 before tapping.
        waitUntil(() -> "2".equals(SpUtil.getCheckStatus()));
        click(main, R.id.et_search);
        GoodsListActivity all = next(main, GoodsListActivity.class);
        shows(all, R.id.rv_home_fragment, "拉菲传奇波尔多红葡萄酒", "奔富BIN389赤霞珠设拉子", "酩悦香槟", "茅台迎宾酒");
        search(all, "奔富");
        shows(all, R.id.rv_home_fragment, "奔富BIN389赤霞珠设拉子");
        SQLiteDatabase db = new SearchHistoryOpenHelper(all).getReadableDatabase();
        try (Cursor kept = db.query("history", null, "keywords = ?", new String[]{"奔富"}, null, null, null)) {
            assertEquals(1, kept.getCount());
        }

        GridView grid = main.findViewById(R.id.home_top_gv);
        grid.performItemClick(null, 0, 0);
        GoodsListActivity bestSellers = next(main, GoodsListActivity.class);
        assertEquals("电商爆款", bestSellers.getIntent().getStringExtra("name"));
        shows(bestSellers, R.id.rv_home_fragment, "拉菲传奇波尔多红葡萄酒", "奔富BIN389赤霞珠设拉子");
    }

    /**
     * Choosing 红葡萄酒 in the category tree narrows the goods to two wines and names the category
     * above them. The origin row then offers 法国 but not 意大利, and choosing 法国 narrows the list to
     * one.
     */
    @Test
    public void goodsTabFiltersByCategoryAndOrigin() throws Exception {
        logInWithStatus("2");
        MainActivity main = main();
        click(main, R.id.tv_main_goods);
        shows(main, R.id.rv_home_fragment, "拉菲传奇波尔多红葡萄酒", "奔富BIN389赤霞珠设拉子", "酩悦香槟", "茅台迎宾酒");
        RecyclerView tree = main.findViewById(R.id.recycler_view);
        waitUntil(() -> texts(tree).contains("红葡萄酒"));
        viewWithText(tree, "红葡萄酒").performClick();
        shows(main, R.id.rv_home_fragment, "拉菲传奇波尔多红葡萄酒", "奔富BIN389赤霞珠设拉子");
        assertEquals("红葡萄酒", text(main, R.id.current_name));

        RecyclerView origins = main.findViewById(R.id.horizontalRV);
        waitUntil(() -> texts(origins).contains("法国"));
        assertFalse(texts(origins).contains("意大利"));
        viewWithText(origins, "法国").performClick();
        shows(main, R.id.rv_home_fragment, "拉菲传奇波尔多红葡萄酒");
    }

    /**
     * Thirty copies of product 101, with ids 900 to 929, fill the first 30 rows. A failed next
     * page toasts the error. Once the real handler is back, the load is asked for again and brings
     * the count to 34: the copies plus the four seeded products.
     */
    @Test
    public void aFailedPageOfGoodsIsAskedForAgain() throws Exception {
        for (int i = 0; i < 30; i++) {
            server.table("products").add(((JSONObject) server.find("products", "id", "101").clone()).fluentPut("id", String.valueOf(900 + i)));
        }
        logInWithStatus("2");
        MainActivity main = main();
        click(main, R.id.tv_main_goods);
        RecyclerView goods = main.findViewById(R.id.rv_home_fragment);
        waitUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 30);
        SmartRefreshLayout more = refreshLayoutOf(goods);
        StubServer.Endpoint list = server.endpoint("searchHomePageProductList");
        // The original endpoint is saved first and restored in finally, so the retry, and the
        // server after a failed wait, answer normally.
        server.on("searchHomePageProductList", r -> StubServer.fail("系统繁忙"));
        try {
            more.autoLoadMore();
            waitUntil(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.on("searchHomePageProductList", list);
        }
        // The assert requires the layout to start another load after the failed one.
        assertTrue(more.autoLoadMore());
        waitUntil(() -> goods.getAdapter().getItemCount() == 34);
    }

    /**
     * Logged out, search and a tapped product both lead to login, though the goods tab still lists
     * all four. With status 0, search leads to PerfectInformationActivity. With status 1, messages
     * still open while search leads to UnderReviewActivity.
     */
    @Test
    public void guardedActionsLeadToLoginOrReview() throws Exception {
        logOut();
        MainActivity main = main();
        click(main, R.id.et_search);
        next(main, MobileNewLoginActivity.class);
        click(main, R.id.tv_main_goods);
        assertEquals(4, titles(main, R.id.rv_home_fragment).size());
        ((RecyclerView) main.findViewById(R.id.rv_home_fragment)).getChildAt(0).performClick();
        next(main, MobileNewLoginActivity.class);

        logInWithStatus("0");
        MainActivity unfinished = main();
        waitUntil(() -> "0".equals(SpUtil.getCheckStatus()));
        click(unfinished, R.id.et_search);
        next(unfinished, PerfectInformationActivity.class);

        logInWithStatus("1");
        MainActivity inReview = main();
        click(inReview, R.id.shoppingcart_homefragment);
        assertEquals(MessageListActivity.class.getName(),
                shadowOf(inReview).getNextStartedActivity().getComponent().getClassName());
        click(inReview, R.id.et_search);
        next(inReview, UnderReviewActivity.class);
    }

    /**
     * The message list shows two messages, one naming order DD2026112001 and none naming order
     * 5002. Tapping the first opens that order's detail page.
     */
    @Test
    public void aMessageOpensItsOrder() throws Exception {
        logInWithStatus("2");
        MainActivity main = main();
        click(main, R.id.shoppingcart_homefragment);
        MessageListActivity messages = next(main, MessageListActivity.class);
        RecyclerView list = messages.findViewById(R.id.rlv_message_list);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("您的订单DD2026112001已发货") && !shown.contains("您的订单5002已发货"));
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        OrderDetailActivity order = next(messages, OrderDetailActivity.class);
        waitUntil(() -> "订单编号: DD2026112001".equals(text(order, R.id.tv_orderdetail_id)));
    }

    /** The list row (the RecyclerView's child) that shows text. */
    private static View viewWithText(View root, String text) {
        // textView, from AppTest, finds the view showing the text. Climbing parents until one is a
        // RecyclerView yields the row view that takes the click.
        View row = textView(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }
}
