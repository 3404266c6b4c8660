package com.cyrivex.gxkc_distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.UserinfoBean;
import com.cyrivex.gxkc_distributor.fragment.ProductListFragment;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The distributor's products, agency areas and warehouse settings, through the real screens. */
public class ProductsAndAgenciesTest extends AppTest {

    @After
    public void logOut() {
        InitActivity.mUserinfoBean = null;
    }

    /** Logs user 1 in as the app keeps it: the token in SpUtil, the user in InitActivity. */
    private void logIn(String roleId) {
        SpUtil.saveData(server.login(server.find("users", "id", "1")));
        InitActivity.mUserinfoBean = new Gson().fromJson("{\"result\":{\"id\":\"1\",\"role_id\":\"" + roleId + "\"}}", UserinfoBean.class);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static void search(Activity activity, String text) {
        EditText et = activity.findViewById(R.id.et_search);
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void searchFindsAProductAndASettingToggledIsKept() throws Exception {
        ChanPinActivity products = start(ChanPinActivity.class, new Intent());
        search(products, "波尔多干红");
        RecyclerView list = products.findViewById(R.id.rlv_circle_list);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("拉菲传奇波尔多干红", text(list.getChildAt(0), R.id.name));

        list.getChildAt(0).performClick();
        ChanPinSetActivity settings = next(products, ChanPinSetActivity.class);
        waitUntil(() -> "是".equals(text(settings.getWindow().getDecorView(), R.id.is_show)));
        assertEquals("否", text(settings.getWindow().getDecorView(), R.id.is_moving_bricks));
        click(settings, R.id.is_show);
        waitUntil(() -> "否".equals(text(settings.getWindow().getDecorView(), R.id.is_show)));
        assertEquals("0", server.find("products", "id", "p1").getString("is_show"));
        assertEquals("1", server.find("products", "id", "p1").getString("status"));
    }

    @Test
    public void addAProductAndFindIt() throws Exception {
        logIn("1");
        AddProductActivity add = start(AddProductActivity.class, new Intent());
        assertEquals("添加产品信息", text(add.getWindow().getDecorView(), R.id.tv_head_title));
        ImageView thumbnail = add.findViewById(R.id.iv_add_product_picture);
        Drawable before = thumbnail.getDrawable();
        click(add, R.id.iv_add_product_picture);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_open_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture()));
        waitUntil(() -> thumbnail.getDrawable() != before);

        ((EditText) add.findViewById(R.id.et_add_product_name)).setText("自营霞多丽");
        ((EditText) add.findViewById(R.id.et_add_product_left)).setText("36");
        ((EditText) add.findViewById(R.id.et_add_product_boxsize)).setText("6");
        ((EditText) add.findViewById(R.id.et_add_product_startcount)).setText("2");
        ((EditText) add.findViewById(R.id.et_add_product_price)).setText("88");
        click(add, R.id.btn_add_product_save);
        waitUntil(add::isFinishing);
        assertEquals(ProductListFragment.RESULT_OK_ADD, shadowOf(add).getResultCode());
        String id = shadowOf(add).getResultIntent().getStringExtra("id");
        JSONObject stored = server.find("distributor_products", "id", id);
        assertEquals("自营霞多丽", stored.getString("product_name"));
        assertEquals("88", stored.getString("selling_price"));
        assertTrue(stored.getString("product_thumbnail_url").startsWith("/upload/"));

        ProductDetailActivity detail = start(ProductDetailActivity.class, new Intent().putExtra("id", id).putExtra("title", "详情"));
        waitUntil(() -> "自营霞多丽".equals(text(detail.getWindow().getDecorView(), R.id.tv_product_title)));
        assertEquals("36 瓶", text(detail.getWindow().getDecorView(), R.id.tv_product_last));
        assertEquals("6件", text(detail.getWindow().getDecorView(), R.id.tv_product_boxlast));
    }

    @Test
    public void aProductIsNotSavedWithoutItsThumbnail() {
        logIn("1");
        AddProductActivity add = start(AddProductActivity.class, new Intent());
        ((EditText) add.findViewById(R.id.et_add_product_name)).setText("自营霞多丽");
        click(add, R.id.btn_add_product_save);
        assertEquals("请上传产品缩略图", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.table("distributor_products").size());
    }

    /** A small PNG in the app's cache, as the picker hands it back. */
    private static Uri picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
