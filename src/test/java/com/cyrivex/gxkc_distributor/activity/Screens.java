package com.cyrivex.gxkc_distributor.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.util.SpUtil;

import stubserver.StubServer;

/** Helpers of the customer and staff screen tests. */
final class Screens {
    private Screens() {
    }

    /** Logs a seed user in as the app does: the token in SpUtil. */
    static void login(StubServer server, String userId) {
        SpUtil.saveData(server.login(server.find("users", "id", userId)));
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
