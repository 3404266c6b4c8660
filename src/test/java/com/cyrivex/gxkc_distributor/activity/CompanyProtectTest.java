/*
 * Exercises the protected-number screens. The list shows numbered, masked entries with a count. A
 * number typed in two parts is refused until a city is picked, and is then saved to the
 * protect_mobiles table. Deleting the first row renumbers the rest. The list screen is kept in a
 * controller so it can be paused and resumed to reload.
 */
package com.cyrivex.gxkc_distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Protected customer numbers: listed, one added with a city, one deleted; a city is required. */
public class CompanyProtectTest extends AppTest {

    /** Types the digits into the boxes of a code input. */
    private static void digits(Activity activity, int id, String digits) {
        // Each character goes into the next EditText child in order. A string longer than the
        // number of children reaches a null child and throws.
        ViewGroup boxes = activity.findViewById(id);
        for (int i = 0; i < digits.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(digits.substring(i, i + 1));
        }
    }

    @Test
    public void numberAddedListedAndDeleted() throws Exception {
        logIn("1");
        ActivityController<CompanyProtectActivity> controller = Robolectric.buildActivity(CompanyProtectActivity.class, new Intent()).setup();
        CompanyProtectActivity list = controller.get();
        // An entry shows its position, left part, three stars, right part and region. The count
        // before the slash goes from 1 to 2 after the add.
        waitUntil(() -> Screens.text(list).contains("1、138***5678(湖南省长沙市)"));
        assertTrue(Screens.text(list).contains("1/5"));
        click(list, R.id.btn_commit);
        AddCompanyProtectActivity add = next(list, AddCompanyProtectActivity.class);
        // The number is split into a three-digit left part and a four-digit right part, stored as
        // left_num and right_num.
        digits(add, R.id.code_view_one, "139");
        digits(add, R.id.code_view_two, "0001");
        click(add, R.id.btn_save);
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        Screens.pickCity(add, R.id.tv_addnewaddress_city, "株洲市");
        click(add, R.id.btn_save);
        waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JSONObject added = server.find("protect_mobiles", "left_num", "139");
        assertEquals("0001", added.getString("right_num"));
        assertEquals("株洲市", added.getString("city_name"));

        // The add screen's result is not handed back here; the list picks up the new entry through
        // this pause and resume.
        controller.pause().resume();
        waitUntil(() -> Screens.text(list).contains("2、139***0001(湖南省株洲市)"));
        assertTrue(Screens.text(list).contains("2/5"));
        row(list.findViewById(R.id.rlv_circle_list), 0).findViewById(R.id.bt_del).performClick();
        // After row 0 is deleted, the remaining entry moves up to position 1.
        waitUntil(() -> Screens.text(list).contains("1、139***0001(湖南省株洲市)"));
        assertEquals(1, server.table("protect_mobiles").size());
    }
}
