/*
 * Checks the sales-staff screens against the test server. The achievement screen totals each
 * adviser's orders for the period shown. The customer-sales screen narrows a company's orders by a
 * picked date, dropping the earlier order. The first test adds its own order, stamped with the
 * current time.
 */
package com.cyrivex.gxkc_distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Sales staff: achievements, a customer's sales. */
public class SalesStaffTest extends AppTest {

    @Test
    public void achievementsOfTheMonthAndTheDay() throws Exception {
        logIn("1");
        JSONObject order = new JSONObject();
        order.put("id", "83");
        order.put("order_code", "DD-TODAY");
        order.put("company_id", "42");
        order.put("sales_id", "22");
        order.put("total_money", "300.50");
        // Stamping the current time in this format places the order inside the current day and
        // month, the periods the achievement screen shows.
        order.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.table("orders").add(order);
        SaleAchievementActivity activity = Robolectric.buildActivity(SaleAchievementActivity.class, new Intent()).setup().get();
        waitUntil(() -> Screens.text(activity).contains("300.50"));
        // Each adviser row reads name, total and two counts. The added order's 300.50 appears
        // under one adviser, while the other stays at 0.00.
        assertTrue(Screens.text(activity).contains("王顾问\n300.50\n0\n0"));
        assertTrue(Screens.text(activity).contains("李顾问\n0.00\n0\n0"));
        // tv_2 switches the period, and the added order is still counted in it.
        click(activity, R.id.tv_2);
        waitUntil(() -> Screens.text(activity).contains("王顾问\n300.50"));
    }

    @Test
    public void aCustomersSalesBetweenTwoDates() throws Exception {
        logIn("1");
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), CustomerSalesActivity.class).putExtra("company_id", "41");
        CustomerSalesActivity activity = Robolectric.buildActivity(CustomerSalesActivity.class, intent).setup().get();
        waitUntil(() -> Screens.text(activity).contains("DD20240601001"));
        assertTrue(Screens.text(activity).contains("DD20240501001"));
        click(activity, R.id.select_time);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 shows as 05 in the time field.
        picker.updateDate(2024, 4, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date listener, so the time field is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024-05-15", text(activity, R.id.time));
        click(activity, R.id.get);
        // After filtering, the earlier order and the 1200.00 amount are gone, and the later order
        // remains with its 800.00 total.
        waitUntil(() -> !Screens.text(activity).contains("DD20240501001"));
        assertTrue(Screens.text(activity).contains("DD20240601001\n¥800.00"));
        assertFalse(Screens.text(activity).contains("1200.00"));
    }
}
