package com.cyrivex.gxkc_distributor.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the customer and staff screen tests. */
final class Screens extends AppTest {
    private Screens() {
    }

    /** Picks the city of that name in the city picker the view opens, and hands the pick back. */
    static void pickCity(Activity from, int viewId, String name) throws Exception {
        click(from, viewId);
        ChoooseNewCityActivity city = next(from, ChoooseNewCityActivity.class);
        ListView cities = city.findViewById(R.id.lv_city);
        waitUntil(() -> cities.getAdapter().getCount() > 0);
        // The loop stops once a click finishes the picker, so only the first matching city is
        // chosen.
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
        // The picker's own intent is the request intent the shadow matches to its
        // startActivityForResult call.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Runs the result handling posted on the main looper before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text the dialog on top shows, one per line. */
    static String dialogText() {
        // Empty when no dialog has been shown, so contains checks fail and waitUntil keeps
        // polling.
        return ShadowDialog.getLatestDialog() == null ? "" : lines(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Every text the screen shows, one per line. */
    static String text(Activity activity) {
        return lines(activity.getWindow().getDecorView());
    }

    private static String lines(View root) {
        StringBuilder out = new StringBuilder();
        for (String text : texts(root)) {
            // Every text ends with a newline, so adjacent texts can be matched together as "a\nb".
            out.append(text).append('\n');
        }
        return out.toString();
    }
}
