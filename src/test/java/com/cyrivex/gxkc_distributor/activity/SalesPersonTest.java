/*
 * Walks the exclusive-adviser flow. From the stock screen, with no adviser saved, a user opens the
 * selection grid and either views an adviser's detail and binds them, or skips. A third test files
 * a complaint against an adviser. Each outcome is checked in the server's users or complaints
 * table and in the screen started next.
 */
package com.cyrivex.gxkc_distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The exclusive adviser: picked from the stock screen and bound, skipped, complained about. */
public class SalesPersonTest extends AppTest {

    /**
     * With "0" saved through saveIs_have_sales and is_sales "0" in the intent, tapping my_stock_ll
     * opens the selection screen this helper returns.
     */
    private SelectSalesPersonActivity openSelection() {
        logIn("1");
        SpUtil.saveIs_have_sales("0");
        Intent intent = new Intent().putExtra("company_id", "11").putExtra("is_sales", "0");
        MyStockActivity stock = Robolectric.buildActivity(MyStockActivity.class, intent).setup().get();
        click(stock, R.id.my_stock_ll);
        return next(stock, SelectSalesPersonActivity.class);
    }

    @Test
    public void pickedAdviserIsBound() throws Exception {
        SelectSalesPersonActivity select = openSelection();
        GridView grid = select.findViewById(R.id.activity_person_ll_gv);
        waitUntil(() -> grid.getAdapter().getCount() == 2);
        // performItemClick with a view taken from the adapter fires the grid's item listener
        // without laying the grid out. Position 0 opens the first adviser's detail.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        SalesPersonDetailActivity detail = next(select, SalesPersonDetailActivity.class);
        waitUntil(() -> Screens.text(detail).contains("服务很好"));
        assertTrue(Screens.text(detail).contains("李顾问"));
        assertTrue(Screens.text(detail).contains("服务30家,从业5年"));
        click(detail, R.id.activity_sales_detail_success);
        waitUntil(() -> Screens.dialogText().contains("专属顾问选择成功"));
        // Confirming binds adviser 21 by writing sales_id on user 1, already before the success
        // dialog's button is tapped.
        assertEquals("21", server.find("users", "id", "1").getString("sales_id"));
        dialogClick(R.id.go);
        // Tapping go starts the information screen and also finishes the selection screen behind
        // the detail.
        assertEquals(PerfectInformationActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(select.isFinishing());
    }

    @Test
    public void skippingIsReported() throws Exception {
        SelectSalesPersonActivity select = openSelection();
        click(select, R.id.activity_person_ll_skip);
        waitUntil(select::isFinishing);
        // Skipping marks skip_sales "1" on user 1 and starts a screen with the select extra set to
        // "select".
        assertEquals("1", server.find("users", "id", "1").getString("skip_sales"));
        assertEquals("select", shadowOf(select).getNextStartedActivity().getStringExtra("select"));
    }

    @Test
    public void complaintAboutMyAdviser() throws Exception {
        logIn("1");
        Intent intent = new Intent().putExtra("id", "21").putExtra("type", "0");
        SalesPersonDetailActivity detail = Robolectric.buildActivity(SalesPersonDetailActivity.class, intent).setup().get();
        click(detail, R.id.ll_complaint);
        ComplaintActivity complaint = next(detail, ComplaintActivity.class);
        click(complaint, R.id.activity_complaint_success);
        // An empty description is refused at once. A described complaint is then refused until a
        // sales id is saved in SpUtil, which is read on submit and not at screen start.
        assertEquals("请填写投诉举报描述", ShadowToast.getTextOfLatestToast());
        type(complaint, R.id.complaint_et, "回复太慢");
        click(complaint, R.id.activity_complaint_success);
        waitUntil(() -> "您还没有专属顾问".equals(ShadowToast.getTextOfLatestToast()));
        SpUtil.saveSalesId("21");
        // complaint_2 picks the complaint type stored with the description; the stored row also
        // carries the saved sales id 21.
        click(complaint, R.id.complaint_2);
        click(complaint, R.id.activity_complaint_success);
        waitUntil(() -> server.table("complaints").size() == 1);
        assertEquals("21", server.table("complaints").getJSONObject(0).getString("sales_id"));
        assertEquals("响应不及时", server.table("complaints").getJSONObject(0).getString("complaint_type"));
        assertEquals("回复太慢", server.table("complaints").getJSONObject(0).getString("complaint_details"));
        waitUntil(() -> Screens.dialogText().contains("提交成功"));
        // The success dialog's button finishes the complaint screen.
        dialogClick(R.id.go);
        assertTrue(complaint.isFinishing());
    }
}
