/*
 * Robolectric tests of the address list and the add/edit screen against the stub server, with user
 * 1 logged in before each test. List tests open AddressListActivity and wait for the user's two
 * addresses, which load with 202 in row 0 and 201 in row 1. Each flow drives the screens and hands
 * results back with Screens.handBack, then checks both the list rows and the server's addresses
 * table.
 */
package com.cyrivex.gxkc_distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The receive addresses: list, search, add through the city and area pickers, edit, default, delete, pick. */
public class AddressTest extends AppTest {

    @Before
    public void logInUser1() {
        // Logged in before every test, so the list and form requests carry user 1's token.
        logIn("1");
    }

    private AddressListActivity openList(Intent intent) throws Exception {
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        // Waiting for the count also covers the adapter not being set yet.
        waitUntil(() -> count(list) == 2);
        return list;
    }

    private static int count(Activity list) {
        RecyclerView rv = list.findViewById(R.id.rv_address);
        // -1 stands for a list with no adapter yet, so a wait for a count cannot match early.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The view of the address list's row i. */
    private static View row(Activity list, int i) {
        // Goes through the base row helper, which measures and lays out the list before looking up
        // the holder.
        return row((RecyclerView) list.findViewById(R.id.rv_address), i);
    }

    private JSONObject stored(String id) {
        return server.find("addresses", "id", id);
    }

    @Test
    public void addThroughTheCityAndAreaPickersIsListed() throws Exception {
        AddressListActivity list = openList(new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class));
        click(list, R.id.btn_address_addnew);
        AddAddressActivity add = next(list, AddAddressActivity.class);
        type(add, R.id.et_addnewaddress_contact, "陈七");
        type(add, R.id.et_addnewaddress_tellphone, "13900000009");

        click(add, R.id.tv_addnewaddress_city);
        ChoooseNewCityActivity city = next(add, ChoooseNewCityActivity.class);
        ListView cities = city.findViewById(R.id.lv_city);
        // The city list loads from the server; of its 8 entries, index 3 is 长沙市.
        waitUntil(() -> cities.getAdapter().getCount() == 8);
        // getView builds the row straight from the adapter, without laying out the ListView.
        View changsha = cities.getAdapter().getView(3, null, cities);
        assertEquals("长沙市", text(changsha, R.id.tv_city_name));
        changsha.findViewById(R.id.ll_main).performClick();
        Screens.handBack(city, add);
        // The picked city shows with two trailing spaces.
        assertEquals("长沙市  ", text(add, R.id.tv_addnewaddress_city));

        click(add, R.id.tv_addnewaddress_area);
        ChooseAreaActivity area = next(add, ChooseAreaActivity.class);
        RecyclerView areas = area.findViewById(R.id.rv);
        waitUntil(() -> areas.getAdapter().getItemCount() == 3);
        type(area, R.id.et_search, "天心");
        // The filter applies as the text is set, with no looper idling, and leaves one of the
        // three areas.
        assertEquals(1, areas.getAdapter().getItemCount());
        row(areas, 0).findViewById(R.id.tv).performClick();
        Screens.handBack(area, add);

        type(add, R.id.et_addnewaddress_detail, "韶山路2号");
        // Ticking default makes the new address the default, which the checks below show moving
        // off 201.
        click(add, R.id.cb_addnewaddress_default);
        click(add, R.id.tv_head_right);
        waitUntil(add::isFinishing);
        Screens.handBack(add, list);
        // the list shows the returned row at once and the server's row when its reload ends
        waitUntil(() -> count(list) == 3
                && "长沙市 天心区 韶山路2号".equals(text(row(list, 0), R.id.tv_item_address_detail)));
        assertEquals("陈七", text(row(list, 0), R.id.tv_item_address_name));
        JSONObject added = server.find("addresses", "name", "陈七");
        assertEquals("7201", added.getString("city"));
        assertEquals("720102", added.getString("town"));
        assertEquals(1, added.getIntValue("is_default"));
        // Address 201, the previous default, loses its flag once the new one is made default.
        assertEquals(0, stored("201").getIntValue("is_default"));
        // The app also keeps the default's id in SpUtil, and it must match the new server row.
        assertEquals(added.getString("id"), SpUtil.getDefaultaddress_id());
    }

    @Test
    public void editLoadsTheAddressAndSavesTheChange() throws Exception {
        AddressListActivity list = openList(new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class));
        row(list, 0).findViewById(R.id.tv_item_address_edit).performClick();
        AddAddressActivity edit = next(list, AddAddressActivity.class);
        EditText contact = edit.findViewById(R.id.et_addnewaddress_contact);
        // The edit screen fetches address 202 from the server; the contact field fills when that
        // answer arrives.
        waitUntil(() -> "王五".equals(contact.getText().toString()));
        assertEquals("秦淮区  ", text(edit, R.id.tv_addnewaddress_area));
        type(edit, R.id.et_addnewaddress_detail, "中山路10号");
        // Clicking the upstairs box flips it; the stored is_upstairs ends at 0.
        click(edit, R.id.cb_address_upstairs);
        click(edit, R.id.tv_head_right);
        waitUntil(edit::isFinishing);
        // An edit ends with the list's RESULT_UPDATA code rather than RESULT_OK, and the list then
        // shows the changed row.
        assertEquals(AddressListActivity.RESULT_UPDATA, shadowOf(edit).getResultCode());
        Screens.handBack(edit, list);
        waitUntil(() -> text(row(list, 0), R.id.tv_item_address_detail).equals("南京市 秦淮区 中山路10号"));
        assertEquals("中山路10号", stored("202").getString("address"));
        assertEquals(0, stored("202").getIntValue("is_upstairs"));
        // The town stays as loaded, because only the detail and the upstairs box were changed.
        assertEquals("310102", stored("202").getString("town"));
    }

    @Test
    public void theRadioMakesAnotherAddressTheDefault() throws Exception {
        AddressListActivity list = openList(new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class));
        row(list, 0).findViewById(R.id.rb_item_address_default).performClick();
        // The toast only comes with the server's answer, so the test waits for it.
        waitUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, stored("202").getIntValue("is_default"));
        assertEquals(0, stored("201").getIntValue("is_default"));
        assertEquals("202", SpUtil.getDefaultaddress_id());
    }

    @Test
    public void deleteAsksFirstThenRemoves() throws Exception {
        AddressListActivity list = openList(new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class));
        row(list, 0).findViewById(R.id.tv_item_address_delete).performClick();
        // Deleting first asks in a dialog; its go button confirms.
        dialogClick(R.id.go);
        waitUntil(() -> count(list) == 1);
        assertNull(stored("202"));
        assertEquals("李四", text(row(list, 0), R.id.tv_item_address_name));
    }

    @Test
    public void keywordSearchNarrowsTheList() throws Exception {
        AddressListActivity list = openList(new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class));
        // Only 201's address is in 长沙, so the search leaves one row.
        search(list, "长沙");
        waitUntil(() -> count(list) == 1);
        assertEquals("李四", text(row(list, 0), R.id.tv_item_address_name));
    }

    @Test
    public void typeTwoReturnsTheTappedAddress() throws Exception {
        // Type 2 opens the list as a picker, where tapping a row returns the address and closes
        // the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("type", "2");
        AddressListActivity list = openList(intent);
        row(list, 1).findViewById(R.id.ll_item).performClick();
        assertTrue(list.isFinishing());
        Intent picked = shadowOf(list).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("201", picked.getStringExtra("id"));
        assertEquals("李四", picked.getStringExtra("name"));
        assertEquals("13900000002", picked.getStringExtra("mobile"));
        // The detail joins province, city, area and street with single spaces.
        assertEquals("湖南省 长沙市 芙蓉区 五一大道1号", picked.getStringExtra("detail"));
    }

    @Test
    public void theFormIsCheckedBeforeAnythingIsSent() {
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class)).setup().get();
        click(add, R.id.tv_head_right);
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_addnewaddress_contact, "陈七");
        type(add, R.id.et_addnewaddress_tellphone, "1390000");
        click(add, R.id.tv_head_right);
        // Seven digits fail the phone check, and the form is still not sent.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        click(add, R.id.tv_addnewaddress_area);
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        // Without a city, no area picker is started.
        assertNull(shadowOf(add).getNextStartedActivity());
        assertFalse(add.isFinishing());
        // The table still holds its 3 rows, so none of these failures sent anything.
        assertEquals(3, server.table("addresses").size());
    }
}
