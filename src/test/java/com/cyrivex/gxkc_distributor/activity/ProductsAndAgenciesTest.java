/*
 * Runs the distributor's product, agency and warehouse screens end to end against the test server.
 * It covers searching and toggling a product setting, adding and viewing a product, and looking up
 * agencies by region, phone number or product. It also covers stopping and limiting an agency and
 * saving an arrival quantity. AsyncTasks run inline on the calling thread, and waitUntil covers
 * the remaining asynchronous replies. Tests that need a user call logInAs, which sets both the
 * stored login and the static user object the screens read. pick and rows drive the region dialogs
 * and read list rows.
 */
package com.cyrivex.gxkc_distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.UserinfoBean;
import com.cyrivex.gxkc_distributor.fragment.FbjCpFragment;
import com.cyrivex.gxkc_distributor.fragment.FbjJyqFragment;
import com.cyrivex.gxkc_distributor.fragment.FbjSjhFragment;
import com.cyrivex.gxkc_distributor.fragment.ProductListFragment;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The distributor's products, agency areas and warehouse settings, through the real screens. */
public class ProductsAndAgenciesTest extends AppTest {

    @Before
    public void runAsyncTasksInline() {
        // Runnable::run executes each AsyncTask on the thread that submits it, so its work is done
        // by the time the call returns rather than queued on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Logs user 1 in as the app keeps it: the token in SpUtil, the user in InitActivity. */
    private void logInAs(String roleId) {
        logIn("1");
        // The screens read the user and role from this static field, so a test can change role
        // midway by calling this again. The JSON carries only the id and role_id.
        InitActivity.mUserinfoBean = new Gson().fromJson("{\"result\":{\"id\":\"1\",\"role_id\":\"" + roleId + "\"}}", UserinfoBean.class);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass gives the intent its component, so callers can pass a bare Intent that holds
        // only extras.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    @Test
    public void searchFindsAProductAndASettingToggledIsKept() throws Exception {
        ChanPinActivity products = start(ChanPinActivity.class, new Intent());
        search(products, "拉菲");
        RecyclerView list = products.findViewById(R.id.rlv_circle_list);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("拉菲传奇波尔多红葡萄酒", text(list.getChildAt(0), R.id.name));

        list.getChildAt(0).performClick();
        ChanPinSetActivity settings = next(products, ChanPinSetActivity.class);
        waitUntil(() -> "是".equals(text(settings, R.id.is_show)));
        assertEquals("否", text(settings, R.id.is_moving_bricks));
        // Tapping the field flips it and writes is_show 0 for product 101, while status stays at
        // 1.
        click(settings, R.id.is_show);
        waitUntil(() -> "否".equals(text(settings, R.id.is_show)));
        assertEquals("0", server.find("products", "id", "101").getString("is_show"));
        assertEquals("1", server.find("products", "id", "101").getString("status"));
    }

    @Test
    public void addAProductAndFindIt() throws Exception {
        logInAs("1");
        AddProductActivity add = start(AddProductActivity.class, new Intent());
        assertEquals("添加产品信息", text(add, R.id.tv_head_title));
        ImageView thumbnail = add.findViewById(R.id.iv_add_product_picture);
        // The old drawable is kept so the wait can compare by identity; a different drawable
        // object means the picked picture reached the thumbnail.
        Drawable before = thumbnail.getDrawable();
        pickPicture(add, R.id.iv_add_product_picture);
        waitUntil(() -> thumbnail.getDrawable() != before);

        type(add, R.id.et_add_product_name, "自营霞多丽");
        type(add, R.id.et_add_product_left, "36");
        type(add, R.id.et_add_product_boxsize, "6");
        type(add, R.id.et_add_product_startcount, "2");
        type(add, R.id.et_add_product_price, "88");
        click(add, R.id.btn_add_product_save);
        waitUntil(add::isFinishing);
        // The add screen reports RESULT_OK_ADD and returns the new product's id as the id extra,
        // which is then used to look up the stored row.
        assertEquals(ProductListFragment.RESULT_OK_ADD, shadowOf(add).getResultCode());
        String id = shadowOf(add).getResultIntent().getStringExtra("id");
        JSONObject stored = server.find("distributor_products", "id", id);
        assertEquals("自营霞多丽", stored.getString("product_name"));
        assertEquals("88", stored.getString("selling_price"));
        // The thumbnail URL stored on the product equals the URL in the first row of the images
        // table.
        assertEquals(server.table("images").getJSONObject(0).getString("url"), stored.getString("product_thumbnail_url"));

        ProductDetailActivity detail = start(ProductDetailActivity.class, new Intent().putExtra("id", id).putExtra("title", "详情"));
        waitUntil(() -> "自营霞多丽".equals(text(detail, R.id.tv_product_title)));
        // The detail shows the stock of 36 and the box size of 6 typed above, each with its unit
        // text.
        assertEquals("36 瓶", text(detail, R.id.tv_product_last));
        assertEquals("6件", text(detail, R.id.tv_product_boxlast));
    }

    @Test
    public void aProductIsNotSavedWithoutItsThumbnail() {
        logInAs("1");
        AddProductActivity add = start(AddProductActivity.class, new Intent());
        type(add, R.id.et_add_product_name, "自营霞多丽");
        click(add, R.id.btn_add_product_save);
        assertEquals("请上传产品缩略图", ShadowToast.getTextOfLatestToast());
        // Without a thumbnail the save is refused at once, and the table keeps its single starting
        // row.
        assertEquals(1, server.table("distributor_products").size());
    }

    /** Picks a row of the region dialog that a tap on the picker view opened. */
    private static void pick(View picker, int row) throws Exception {
        // The tap opens a dialog whose list may fill later. The wait requires more children than
        // the row index before that row is tapped.
        picker.performClick();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rv);
        waitUntil(() -> rows.getChildCount() > row);
        rows.getChildAt(row).performClick();
        // Idling the main looper runs the work the row tap posted, so the picker's text is set
        // before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads only the children currently attached to the RecyclerView, not every adapter item, so
     * it fits short lists that are fully laid out.
     */
    private static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    @Test
    public void theRegionCascadeListsProducts() throws Exception {
        View jyq = page(start(FBJActivity.class, new Intent()), FbjJyqFragment.class);
        // Row 1 of the province dialog is the second province; committing lists one product with
        // two matching areas.
        pick(jyq.findViewById(R.id.p_tv), 1);
        assertEquals("江苏省", text(jyq, R.id.p_tv));
        jyq.findViewById(R.id.commit).performClick();
        RecyclerView list = jyq.findViewById(R.id.rlv_jyq);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("拉菲传奇波尔多红葡萄酒", text(list.getChildAt(0), R.id.name));
        ViewGroup areas = list.getChildAt(0).findViewById(R.id.container);
        assertEquals(2, areas.getChildCount());
        assertEquals("江苏省南京市玄武区", text(areas.getChildAt(0), R.id.item_tv1));

        // Narrowing to city row 1 and district row 2 leaves one area, whose person shows in
        // item_tv2.
        pick(jyq.findViewById(R.id.c_tv), 1);
        pick(jyq.findViewById(R.id.t_tv), 2);
        assertEquals("秦淮区", text(jyq, R.id.t_tv));
        jyq.findViewById(R.id.commit).performClick();
        waitUntil(() -> ((ViewGroup) list.getChildAt(0).findViewById(R.id.container)).getChildCount() == 1);
        assertEquals("赵六", text(list.getChildAt(0), R.id.item_tv2));
    }

    @Test
    public void aPhoneLookupShowsItsCustomer() throws Exception {
        logInAs("1");
        View sjh = page(start(FBJActivity.class, new Intent()), FbjSjhFragment.class);
        search(sjh, "13900000002");
        RecyclerView list = sjh.findViewById(R.id.rlv_sjh);
        // The lookup needs a logged-in user and an 11-digit number. Its result list has four rows,
        // and row 1 holds the customer's name in value.
        waitUntil(() -> list.getChildCount() == 4);
        assertEquals("手机号13900000002已关联客户", text(sjh, R.id.top_tv));
        assertEquals("天河酒行", text(list.getChildAt(1), R.id.value));
    }

    @Test
    public void aProductsFullAgencyRegionsAreListedByRegion() throws Exception {
        FBJActivity fbj = start(FBJActivity.class, new Intent());
        View cp = page(fbj, FbjCpFragment.class);
        search(cp, "拉菲");
        RecyclerView found = cp.findViewById(R.id.rlv_circle_list);
        waitUntil(() -> found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        // The fragment starts the region screen through its host activity, so the started intent
        // is looked up on fbj.
        ProductDLActivity regions = next(fbj, ProductDLActivity.class);
        RecyclerView list = regions.findViewById(R.id.rlv_dlyd);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("江苏省", "湖南省"), rows(list, R.id.name));
        // The first row's texts read as: province, the two column headers, then area and person
        // for each area.
        assertEquals(Arrays.asList("江苏省", "地区", "业务员", "南京市玄武区", "李四", "南京市秦淮区", "赵六"), texts(list.getChildAt(0)));

        // Filtering on province row 3 leaves only the row of the second listed province.
        pick(regions.findViewById(R.id.p_tv), 3);
        click(regions, R.id.commit);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("湖南省", text(list.getChildAt(0), R.id.name));
        assertEquals("钱七", text(list.getChildAt(0), R.id.item_tv2));
    }

    @Test
    public void lookupsRefuseIncompleteInput() {
        FBJActivity fbj = start(FBJActivity.class, new Intent());
        // Both refusals come before any request, so no wait is needed: one has no province picked,
        // the other has a ten-digit number.
        page(fbj, FbjJyqFragment.class).findViewById(R.id.commit).performClick();
        assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());
        search(page(fbj, FbjSjhFragment.class), "1390000000");
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAgencyIsStoppedAndLimited() throws Exception {
        logInAs("1");
        SetDlydActivity agencies = start(SetDlydActivity.class, new Intent());
        RecyclerView list = agencies.findViewById(R.id.rlv_dl);
        // The adapter count is used because not all five rows need be laid out as children.
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("江苏省南京市玄武区(单品)", text(list.getChildAt(0), R.id.name));
        // Stopping goes through the confirmation dialog. Limiting via but_t below sends at once
        // and reports by toast.
        list.getChildAt(0).findViewById(R.id.but).performClick();
        dialogClick(R.id.go);
        waitUntil(() -> "代理状态:停用".equals(text(list.getChildAt(0), R.id.status)));
        // status 0 on the agency row matches the stopped state shown in the list.
        assertEquals(0, server.find("agencies", "id", "ag1").getIntValue("status"));

        list.getChildAt(0).findViewById(R.id.but_t).performClick();
        waitUntil(() -> "已限制代理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.find("agencies", "id", "ag1").getIntValue("limited"));
    }

    @Test
    public void aSoleAgencyOpensItsDetails() throws Exception {
        logInAs("1");
        SoleAgencyActivity sole = start(SoleAgencyActivity.class, new Intent());
        RecyclerView list = sole.findViewById(R.id.rlv_circle_list);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("拉菲传奇波尔多红葡萄酒", text(list.getChildAt(0), R.id.product_name));
        // The surplus field shows the remaining task count followed by its unit.
        assertEquals("剩余任务: 120 瓶", text(list.getChildAt(0), R.id.surplus));
        list.getChildAt(0).performClick();
        SoleAgencyDetailsActivity details = next(sole, SoleAgencyDetailsActivity.class);
        waitUntil(() -> "拉菲传奇波尔多红葡萄酒".equals(text(details, R.id.sole_details_product)));
        assertEquals("代理地区: 江苏省南京市玄武区", text(details, R.id.sole_details_area));
    }

    @Test
    public void anArrivalSettingIsSaved() throws Exception {
        logInAs("1");
        SetArriveWarehouseActivity warnings = start(SetArriveWarehouseActivity.class, new Intent());
        RecyclerView list = warnings.findViewById(R.id.rlv_arrive_warehouse);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("商品名称: 桃乐丝公牛血干红", text(list.getChildAt(0), R.id.arrive_name));
        list.getChildAt(0).performClick();
        SetArriveWareActivity setting = next(warnings, SetArriveWareActivity.class);
        EditText number = setting.findViewById(R.id.set_arrive_num);
        // The setting screen opens with the stored arrival number 12. Saving 24 writes
        // next_arrivals_num on product 102.
        assertEquals("12", number.getText().toString());
        number.setText("24");
        click(setting, R.id.set_arrive_commint);
        waitUntil(setting::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("24", server.find("products", "id", "102").getString("next_arrivals_num"));
    }

    @Test
    public void aJoinShopPageShowsItsContent() throws Exception {
        // The title extra "1" selects the page shown in the header. The content is loaded through
        // loadDataWithBaseURL, and the shadow keeps its last data for the check below.
        MerchantsWebActivity web = start(MerchantsWebActivity.class, new Intent().putExtra("title", "1"));
        assertEquals("红酒学院", text(web, R.id.tv_head_title));
        WebView page = web.findViewById(R.id.merchants_web);
        waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("红酒学院: 品鉴入门"));
    }

    @Test
    public void aProductIsEditedFromItsDetail() throws Exception {
        logInAs("1");
        ProductDetailActivity detail = start(ProductDetailActivity.class, new Intent().putExtra("id", "d1").putExtra("title", "自营赤霞珠"));
        waitUntil(() -> "自营赤霞珠".equals(text(detail, R.id.tv_product_title)));
        assertEquals("白酒", text(detail, R.id.tv_product_type));
        ((ViewGroup) detail.findViewById(R.id.cb_product)).getChildAt(0).performClick();
        // Tapping the first picture starts the photo viewer, built here from the captured intent.
        // It holds two images and starts at index 1 of 2.
        Intent photos = shadowOf(detail).getNextStartedActivity();
        PhotoViewActivity photo = Robolectric.buildActivity(PhotoViewActivity.class, photos).setup().get();
        assertEquals(2, ((ViewPager) photo.findViewById(R.id.vp_image)).getAdapter().getCount());
        assertEquals("1/2", text(photo, R.id.tv_image_index));

        click(detail, R.id.iv_head_right);
        // The header's right icon opens a popup window. Its modify entry is fetched once and
        // reused for both taps.
        View modify = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_product_modify);
        modify.performClick();
        // With role "1" modifying is refused. The role is read at tap time, so switching role and
        // tapping the same view then opens the editor.
        assertEquals("无权限", ShadowToast.getTextOfLatestToast());
        logInAs("485712b1-ef94-11e6-9901-02004c4f4f50");
        modify.performClick();
        AddProductActivity edit = next(detail, AddProductActivity.class);
        EditText price = edit.findViewById(R.id.et_add_product_price);
        // The editor loads the stored price of 120 asynchronously, so the test waits for it before
        // overwriting it.
        waitUntil(() -> "120".equals(price.getText().toString()));
        price.setText("150");
        CheckBox lastTexture = edit.findViewById(R.id.cb_add_product_17);
        // Ticking this checkbox changes the product type, which the detail later shows as this
        // box's label.
        lastTexture.performClick();
        click(edit, R.id.btn_add_product_save);
        waitUntil(edit::isFinishing);
        assertEquals("150", server.find("distributor_products", "id", "d1").getString("selling_price"));
        // The detail started the editor for a result, so that intent and the editor's result code
        // are fed back to make the detail reload.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, shadowOf(edit).getResultCode(), null);
        waitUntil(() -> "150 元".equals(text(detail, R.id.tv_product_price)));
        assertEquals(lastTexture.getText().toString(), text(detail, R.id.tv_product_type));
    }
}
