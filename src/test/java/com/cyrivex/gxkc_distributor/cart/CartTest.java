package com.cyrivex.gxkc_distributor.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.MainActivity;
import com.cyrivex.gxkc_distributor.config.Constants;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The cart tab of MainActivity against the replacement server. */
public class CartTest extends AppTest {

    @Test
    public void theCartTabListsTheRowsAndAnUncheckedRowLeavesTheTotal() throws Exception {
        MainActivity main = openCart();
        RecyclerView list = main.findViewById(R.id.rv_cart);
        TextView total = main.findViewById(R.id.tv_cart_pricetotal);
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && !"¥ ".equals(total.getText().toString()));
        String both = total.getText().toString();
        View row = row(list, 0);
        assertTrue(((TextView) row.findViewById(R.id.tv_item_cart_winename)).getText().length() > 0);
        row.findViewById(R.id.cb_item_cart).performClick();
        waitUntil(() -> !both.equals(total.getText().toString()));
        assertNotEquals(both, total.getText().toString());
    }

    /** Logs user 1 in, puts two products in the server's cart and opens the cart tab. */
    private MainActivity openCart() throws Exception {
        SpUtil.saveData(server.login(server.find("users", "id", "1")));
        SpUtil.saveCheckStatus("2");
        SpUtil.saveRoleId(Constants.ROLEID_OWNER);
        SpUtil.saveCompanyId("11");
        SpUtil.saveUserId("1");
        cartRow("c1", "101", 12);
        cartRow("c2", "102", 6);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_main_cart);
        return main;
    }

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

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
