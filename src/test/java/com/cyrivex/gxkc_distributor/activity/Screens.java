package com.cyrivex.gxkc_distributor.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Helpers of the customer and staff screen tests. */
final class Screens extends AppTest {
    private Screens() {
    }

    /** Logs a seed user in as the app does: the token in SpUtil. */
    static void login(StubServer server, String userId) {
        SpUtil.saveData(server.login(server.find("users", "id", userId)));
    }

    /** The row view the list shows at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the city of that name in the city picker the view opens, and hands the pick back. */
    static void pickCity(Activity from, int viewId, String name) throws Exception {
        click(from, viewId);
        ChoooseNewCityActivity city = next(from, ChoooseNewCityActivity.class);
        ListView cities = city.findViewById(R.id.lv_city);
        waitUntil(() -> cities.getAdapter().getCount() > 0);
        for (int i = 0; !city.isFinishing() && i < cities.getAdapter().getCount(); i++) {
            View row = cities.getAdapter().getView(i, null, cities);
            TextView cityName = row.findViewById(R.id.tv_city_name);
            if (cityName != null && name.equals(cityName.getText().toString())) {
                row.findViewById(R.id.ll_main).performClick();
            }
        }
        handBack(city, from);
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void handBack(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view of the dialog on top. */
    static void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text the dialog on top shows, one per line. */
    static String dialogText() {
        StringBuilder out = new StringBuilder();
        if (ShadowDialog.getLatestDialog() != null) {
            collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /** Every text the screen shows, one per line. */
    static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
