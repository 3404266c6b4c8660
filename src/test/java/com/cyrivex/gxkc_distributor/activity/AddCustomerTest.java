/*
 * Robolectric tests of AddCustomerActivity against the stub server, with user 1 logged in. The
 * first test fills the form and adds a card photo. It picks a city and an area on their screens,
 * two source options from dialogs and portrait labels on a separate screen, then submits and
 * checks the stored customer row field by field. The second submits incomplete forms and checks
 * the toasts for a missing phone, a malformed phone and a missing licence image, in that order,
 * with no row added.
 */
package com.cyrivex.gxkc_distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A sales person adds a customer: card photo, city and area, source, portrait labels; the phone checks. */
public class AddCustomerTest extends AppTest {

    /** Opens the chooser behind the view once its list has the count, and picks the item. */
    private static void choose(Activity activity, int id, int count, int item) throws Exception {
        // The dialog's list loads after the click, so each try opens the dialog. If the list is
        // not full yet, the try dismisses the dialog and returns false, and waitUntil polls the
        // looper and tries again; on a match the dialog stays open.
        waitUntil(() -> {
            click(activity, id);
            RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rv);
            // For both source dialogs count is 2, so a dialog still showing an empty or partial
            // list is closed and reopened.
            if (list.getAdapter().getItemCount() == count) {
                return true;
            }
            ShadowDialog.getLatestDialog().dismiss();
            return false;
        });
        // row lays the dialog's list out first, so the item's view exists to be clicked.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rv), item).performClick();
    }

    @Test
    public void customerWithLabelsIsAdded() throws Exception {
        logIn("1");
        AddCustomerActivity add = Robolectric.buildActivity(AddCustomerActivity.class, new Intent()).setup().get();
        type(add, R.id.username, "13700000099");
        type(add, R.id.company_name, "新客酒行");
        type(add, R.id.legal_person, "周九");
        type(add, R.id.company_address, "人民路9号");

        pickPicture(add, R.id.iv_card);
        GridView cards = add.findViewById(R.id.add_customer_gv);
        // The grid entry may appear only after background work posts back, hence the wait for
        // count 1.
        waitUntil(() -> cards.getAdapter().getCount() == 1);

        click(add, R.id.tv_addnewaddress_area);
        // The area picker refuses to open until a city is chosen.
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        Screens.pickCity(add, R.id.tv_addnewaddress_city, "长沙市");
        click(add, R.id.tv_addnewaddress_area);
        ChooseAreaActivity area = next(add, ChooseAreaActivity.class);
        RecyclerView areas = area.findViewById(R.id.rv);
        waitUntil(() -> areas.getAdapter().getItemCount() == 3);
        // Row 1 of the city's three areas; the stored town 720102 below is that choice.
        row(areas, 1).findViewById(R.id.tv).performClick();
        Screens.handBack(area, add);
        // The area label shows the name followed by two spaces.
        assertEquals("天心区  ", text(add, R.id.tv_addnewaddress_area));

        // Item 1 of the first dialog and item 0 of the second give customer_source src_offline and
        // customer_source_type src_expo below.
        choose(add, R.id.show_dialog_two_1, 2, 1);
        choose(add, R.id.show_dialog_two_2, 2, 0);

        click(add, R.id.customer_laber_rv);
        CheckCustomerLaberActivity labels = next(add, CheckCustomerLaberActivity.class);
        RecyclerView groups = labels.findViewById(R.id.rlv_list);
        // Saving with nothing ticked shows the required-item toast, and the screen stays open.
        click(labels, R.id.save_tv);
        assertEquals("请选择必选项", ShadowToast.getTextOfLatestToast());
        // Labels are nested lists: this ticks the first label of group 0. Group 1 then gets a
        // typed label through its add field, and group 2's first label is ticked.
        row(row(groups, 0).findViewById(R.id.rlv_item_list), 0).performClick();
        EditText newLabel = row(groups, 1).findViewById(R.id.add_et);
        newLabel.setText("整箱");
        row(groups, 1).findViewById(R.id.add_tv).performClick();
        row(row(groups, 2).findViewById(R.id.rlv_item_list), 0).performClick();
        click(labels, R.id.save_tv);
        assertTrue(labels.isFinishing());
        Screens.handBack(labels, add);

        click(add, R.id.commit);
        // Submitting goes through the server, and the activity finishes only when the answer
        // arrives.
        waitUntil(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject customer = server.find("customers", "username", "13700000099");
        assertEquals("新客酒行", customer.getString("company_name"));
        assertEquals("1", customer.getString("sales_user_id"));
        // card_url must equal the URL of the first stored image, which ties the photo upload to
        // the customer.
        assertEquals(server.table("images").getJSONObject(0).getString("url"), customer.getString("card_url"));
        assertEquals("src_offline", customer.getString("customer_source"));
        assertEquals("src_expo", customer.getString("customer_source_type"));
        assertEquals("7201", customer.getString("city"));
        assertEquals("720102", customer.getString("town"));
        // checkbox_name lists group ids 7 and 9. The ticked label's id 71 is stored under
        // checkbox_7, and the typed text under checkbox_9.
        assertEquals("71", customer.getJSONObject("label_list").getString("checkbox_7"));
        assertEquals("整箱", customer.getJSONObject("label_list").getString("checkbox_9"));
        assertEquals("7,9", customer.getJSONObject("label_list").getString("checkbox_name"));
        assertEquals("1", customer.getString("need_product"));
    }

    @Test
    public void phoneIsCheckedFirst() {
        logIn("1");
        AddCustomerActivity add = Robolectric.buildActivity(AddCustomerActivity.class, new Intent()).setup().get();
        type(add, R.id.company_name, "新客酒行");
        click(add, R.id.commit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Seven digits fail the phone format check.
        type(add, R.id.username, "1370000");
        click(add, R.id.commit);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.username, "13700000099");
        click(add, R.id.commit);
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        // Still 2 rows: each submit stopped at validation before reaching the server.
        assertEquals(2, server.table("customers").size());
    }
}
