package com.cyrivex.gxkc_distributor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.activity.LoginNewActivity;
import com.cyrivex.gxkc_distributor.network.HttpEngine;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Predicate;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/** Base of the app's tests: the replacement server (store reset per test), waiting for the main looper, shared helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.get();
    }

    /**
     * The logged-in user the app keeps in a static field outlives the test: forget it. Requests the app has sent and
     * answers still on their way are let post back first, so none reaches the next test's fresh store.
     */
    @After
    public void forgetUser() throws Exception {
        waitForAnswers();
        InitActivity.mUserinfoBean = null;
    }

    /**
     * Waits until every request the app has sent (through HttpEngine or a background task) is answered and its answer
     * has run on the main looper.
     */
    protected void waitForAnswers() throws Exception {
        Dispatcher calls = ((OkHttpClient) ReflectionHelpers.getStaticField(HttpEngine.class, "client")).dispatcher();
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitUntil(() -> server.busy.get() == 0 && calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty() && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper until the condition holds (background work posts back to it), at most 30 s. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 30_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the activity the given one asked for, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs a seed user in as the app keeps it: the token in SpUtil. */
    protected void logIn(String userId) {
        SpUtil.saveData(server.login(server.find("users", "id", userId)));
    }

    /** Logs user 1 (an approved user of company 11) in with the role, as the login screens leave it. */
    protected void logInWithRole(String roleId) {
        logIn("1");
        SpUtil.saveCheckStatus("2");
        SpUtil.saveRoleId(roleId);
        SpUtil.saveCompanyId("11");
        SpUtil.saveUserId("1");
        SpUtil.saveIsPlatformSales("0");
        SpUtil.saveIsPlatformFinance("0");
        SpUtil.saveIsPlatform("0");
    }

    /** The row last added to the server's table. */
    protected JSONObject last(String table) {
        return server.table(table).getJSONObject(server.table(table).size() - 1);
    }

    /** Logs in on the password screen (the agreement ticked) and waits for the answer. */
    protected static void passwordLogin(LoginNewActivity login, String password) throws Exception {
        type(login, R.id.et_login_password, password);
        ((CheckBox) login.findViewById(R.id.cb_xy)).setChecked(true);
        click(login, R.id.btn_login_ok);
        waitUntil(() -> login.findViewById(R.id.btn_login_ok).isEnabled());
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts of the shown TextViews under a view, depth first. */
    protected static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view != null && view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                found.add(((TextView) view).getText().toString());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    found.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return found;
    }

    /** The first view under view (itself included) that matches, depth first, or null. */
    protected static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The TextView under view that shows the text, or null. */
    protected static View textView(View view, String text) {
        return find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The row view the list shows at the position (the list laid out as on screen). */
    /** The pull-to-refresh layout the view stands in. */
    protected static SmartRefreshLayout refreshLayoutOf(View view) {
        while (!(view instanceof SmartRefreshLayout)) {
            view = (View) view.getParent();
        }
        return (SmartRefreshLayout) view;
    }

    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void search(Activity activity, String keyword) {
        search(activity.getWindow().getDecorView(), keyword);
    }

    /** Types into the search box under parent and presses the keyboard's search key. */
    protected static void search(View parent, String keyword) {
        EditText box = parent.findViewById(R.id.et_search);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the activity's fragment of that type. */
    protected static View page(FragmentActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    /** Clicks the view of the dialog on top. */
    protected static void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message (the text view) of the dialog on top, or "" if none. */
    protected static String dialogMessage() {
        TextView text = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.text);
        return text == null ? "" : text.getText().toString();
    }

    /** Adds a picture through the album button of the chooser the view opens: a small PNG, as the picker hands it back. */
    protected static void pickPicture(Activity activity, int viewId) throws Exception {
        click(activity, viewId);
        dialogClick(R.id.btn_open_album);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File file = new File(activity.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
