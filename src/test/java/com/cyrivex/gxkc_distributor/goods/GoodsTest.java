/*
 * Robolectric tests of the goods detail screen and the screens it opens: pictures, the cart
 * dialog, image composing, PDFs, conversations, materials, sharing and the agency area picker.
 * Each test logs in with the owner role and opens a product through open, which waits until the
 * title matches the server's product row. Dialog fragments are reached with dialogOf, and
 * quantities are typed with quantity, which runs pending main-looper work so the dialog's reaction
 * can be read straight away.
 */
package com.cyrivex.gxkc_distributor.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.ConverseActivity;
import com.cyrivex.gxkc_distributor.activity.GoodsDetailActivity;
import com.cyrivex.gxkc_distributor.activity.ImageViewActivity;
import com.cyrivex.gxkc_distributor.activity.LibActivity;
import com.cyrivex.gxkc_distributor.activity.MainActivity;
import com.cyrivex.gxkc_distributor.activity.MobileNewLoginActivity;
import com.cyrivex.gxkc_distributor.activity.PdfActivity;
import com.cyrivex.gxkc_distributor.activity.PdfWebActivity;
import com.cyrivex.gxkc_distributor.activity.ShoppingCartActivity;
import com.cyrivex.gxkc_distributor.activity.SynthesisImgActivity;
import com.cyrivex.gxkc_distributor.config.Constants;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.Arrays;

/** Goods detail and the screens it opens, against the replacement server. */
public class GoodsTest extends AppTest {

    @Test
    public void openingAProductShowsItsNamePriceAndPictures() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        GoodsDetailActivity detail = open("101");
        // The top price is the lowest tier, shown as "元起"; the tier lines show each price and its
        // minimum case count.
        assertEquals("110.0 元起", text(detail, R.id.tv_product_price_top_price));
        assertTrue(texts(detail.findViewById(R.id.ll_product_price)).contains("价格：120 元/瓶"));
        assertTrue(texts(detail.findViewById(R.id.ll_product_price)).contains("件数：≥10 件"));
        RecyclerView pictures = detail.findViewById(R.id.goods_recycler);
        assertEquals(2, pictures.getAdapter().getItemCount());
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();
        ImageViewActivity images = next(detail, ImageViewActivity.class);
        // Tapping the second picture opens the viewer at that picture, counted from 1, so it shows
        // "2/2".
        assertEquals("2/2", text(images, R.id.tv_image_index));
        // The cart badge stays hidden while the cart is empty.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_count).getVisibility());
    }

    @Test
    public void aCardOfTheGoodsTabOpensItsDetail() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_main_goods);
        RecyclerView cards = main.findViewById(R.id.rv_home_fragment);
        // The goods tab loads four cards asynchronously, and its adapter may still be null at
        // first.
        waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 4);
        row(cards, 1).performClick();
        GoodsDetailActivity detail = next(main, GoodsDetailActivity.class);
        waitUntil(() -> "奔富BIN389赤霞珠设拉子".equals(text(detail, R.id.tv_product_title)));
        assertEquals("268.0 元起", text(detail, R.id.tv_product_price_top_price));
    }

    @Test
    public void addingToTheCartRaisesTheCountAndTheCartListsIt() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        GoodsDetailActivity detail = open("101");
        click(detail, R.id.btn_product_addcart);
        View dialog = dialogOf(detail, "accFragment");
        quantity(dialog, "2");
        // A count of 2 brings a bonus of 1 bottle, shown in the dialog's hint.
        assertEquals(" ，可送 1 瓶", text(dialog, R.id.top_hint));
        dialog.findViewById(R.id.btn_addshopping).performClick();
        // The badge counts cart rows, so one add makes it read 1.
        waitUntil(() -> "1".equals(text(detail, R.id.tv_count)));
        JSONObject row = server.table("shopping_cart").getJSONObject(0);
        assertEquals("101", row.getString("product_id"));
        // The typed count of 2 is stored as product_num 12, so the stored number is not the raw
        // text typed.
        assertEquals(12, row.getIntValue("product_num"));
        click(detail, R.id.iv_head_cart);
        ShoppingCartActivity cart = next(detail, ShoppingCartActivity.class);
        waitUntil(() -> texts(cart.findViewById(R.id.rv_cart)).contains("拉菲传奇波尔多红葡萄酒"));
    }

    @Test
    public void zeroOrTooLargeAQuantityIsRefused() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        GoodsDetailActivity detail = open("101");
        click(detail, R.id.btn_product_addcart);
        View dialog = dialogOf(detail, "accFragment");
        dialog.findViewById(R.id.btn_addshopping).performClick();
        // With no count typed, the dialog refuses a zero quantity in its own text field rather
        // than by a toast.
        assertEquals("购买商品的数量不能为0！", text(dialog, R.id.tv_reserce));
        quantity(dialog, "11");
        dialog.findViewById(R.id.btn_addshopping).performClick();
        // A count of 11 is more than the product's stock, so it is refused and no cart row is
        // made.
        assertEquals("购买数量超过库存", text(dialog, R.id.tv_reserce));
        assertTrue(server.table("shopping_cart").isEmpty());
    }

    @Test
    public void composingImagesOpensTheImageScreen() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        GoodsDetailActivity detail = open("101");
        click(detail, R.id.to_synthesis_activity);
        SynthesisImgActivity synthesis = next(detail, SynthesisImgActivity.class);
        // Composing lists the product's customs entries, and the test waits for a fixture entry to
        // appear.
        waitUntil(() -> texts(synthesis.findViewById(R.id.rlv_circle_list)).contains("2024"));
        click(synthesis, R.id.tv_ok);
        waitUntil(() -> shadowOf(synthesis).peekNextStartedActivity() != null);
        JSONObject made = server.table("synthesis_images").getJSONObject(0);
        // The composed-image record holds the customs entry and the user's company 11.
        assertEquals("1", made.getString("customs_id"));
        assertEquals("11", made.getString("company_id"));
        ImageViewActivity images = next(synthesis, ImageViewActivity.class);
        assertEquals(2, ((ViewPager) images.findViewById(R.id.vp_image)).getAdapter().getCount());
        // The two composed images open in the viewer at the first one.
        assertEquals("1/2", text(images, R.id.tv_image_index));
    }

    @Test
    public void composingNeedsACustomsEntryAndALogin() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        SynthesisImgActivity none = Robolectric.buildActivity(SynthesisImgActivity.class,
                new Intent().putExtra("product_id", "102")).setup().get();
        // Product 102 has no customs entry, so confirming reports that nothing has been chosen.
        click(none, R.id.tv_ok);
        assertEquals("未选择基础数据", ShadowToast.getTextOfLatestToast());
        // Clearing the saved token makes the next composing screen ask for a login as soon as it
        // loads.
        SpUtil.saveData("");
        Robolectric.buildActivity(SynthesisImgActivity.class, new Intent().putExtra("product_id", "101")).setup();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thePdfListOpensAPdf() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        GoodsDetailActivity detail = open("101");
        click(detail, R.id.to_pdf_activity);
        PdfActivity pdfs = next(detail, PdfActivity.class);
        RecyclerView list = pdfs.findViewById(R.id.rlv_circle_list);
        assertTrue(texts(list).contains("拉菲传奇经销政策"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PdfWebActivity pdf = next(pdfs, PdfWebActivity.class);
        // The host comes from the gxkc.host system property, so the expected URL matches whatever
        // server the tests point at.
        String url = "http://" + System.getProperty("gxkc.host") + "/upload/pdf/101_policy.pdf";
        assertEquals("file:///android_asset/pdfjs/web/viewer.html?file=" + Uri.encode(url),
                shadowOf((WebView) pdf.findViewById(R.id.webview)).getLastLoadedUrl());
        // Opening the viewer asset checks it exists, since open throws when the file is missing.
        pdf.getAssets().open("pdfjs/web/viewer.html").close();
        click(pdf, R.id.download_tv);
        assertEquals("开始下载PDF文件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theConversationButtonOpensTheConversationList() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        // The client is reset so that messages left by earlier tests cannot appear in the list.
        RongIMClient.getInstance().reset();
        RongIMClient.connect("rong:1", null);
        // One incoming private message from target 2 is queued before the detail screen opens.
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "2", TextMessage.obtain("到货了吗"));
        GoodsDetailActivity detail = open("101");
        click(detail, R.id.iv_head_message);
        ConverseActivity converse = next(detail, ConverseActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The list row joins the sender id, the text and a count in parentheses.
        assertTrue(texts(converse.findViewById(R.id.container)).contains("2: 到货了吗 (1)"));
    }

    @Test
    public void theMaterialsRowOpensTheProductsMaterials() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        GoodsDetailActivity detail = open("101");
        // The materials row shows the name of the person who supplies the product's materials.
        assertEquals("王经理", text(detail, R.id.detail_lib_name));
        click(detail, R.id.detail_lib_ll);
        LibActivity lib = next(detail, LibActivity.class);
        waitUntil(() -> texts(lib.findViewById(R.id.rv_lib)).contains("拉菲传奇到货实拍"));
        assertEquals(1, ((RecyclerView) lib.findViewById(R.id.rv_lib)).getAdapter().getItemCount());
    }

    @Test
    public void sharingSaysWhenWeChatIsMissingAndAsksALogin() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        GoodsDetailActivity detail = open("101");
        click(detail, R.id.iv_head_right);
        // Sharing to a friend without the sharing app installed reports that it is missing.
        dialogClick(R.id.tv_share_friend);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        SpUtil.saveData("");
        // Once the token is cleared, the share button opens the login screen instead of the share
        // dialog.
        click(detail, R.id.iv_head_right);
        assertEquals(MobileNewLoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAgencyWindowListsAreasLevelByLevel() throws Exception {
        logInWithRole(Constants.ROLEID_OWNER);
        GoodsDetailActivity detail = open("101");
        click(detail, R.id.tv_product_underwriting);
        View dialog = dialogOf(detail, "agencyFragment");
        // The first column lists provinces; picking one fills the cities, and picking a city fills
        // its districts.
        waitUntil(() -> texts(dialog.findViewById(R.id.rv_one)).equals(Arrays.asList("江苏省", "湖南省")));
        ((RecyclerView) dialog.findViewById(R.id.rv_one)).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> texts(dialog.findViewById(R.id.rv_two)).equals(Arrays.asList("南京市", "苏州市")));
        ((RecyclerView) dialog.findViewById(R.id.rv_two)).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> texts(dialog.findViewById(R.id.rv_three)).equals(Arrays.asList("玄武区", "秦淮区")));
    }

    /** Opens a product as the goods lists do and waits for its detail. */
    private GoodsDetailActivity open(String id) throws Exception {
        // Empty title and image extras make the screen take both from the server reply, which the
        // wait below depends on.
        Intent intent = new Intent().putExtra("id", id).putExtra("title", "").putExtra("img_url", "");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        JSONObject product = server.find("products", "id", id);
        // The wait compares against the product's wine_title in the server table, so it ends only
        // once the detail has loaded.
        waitUntil(() -> product.getString("wine_title").equals(text(detail, R.id.tv_product_title)));
        return detail;
    }

    private static View dialogOf(Activity activity, String tag) {
        // Idling runs the pending fragment transaction, so findFragmentByTag can see the dialog
        // that was just shown.
        shadowOf(Looper.getMainLooper()).idle();
        // These dialogs live in the platform fragment manager, not the support one.
        DialogFragment fragment = (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        assertTrue(fragment != null && fragment.getDialog().isShowing());
        return fragment.getView();
    }

    /** Types a count for the main product, the dialog's first row. */
    private static void quantity(View dialog, String count) {
        RecyclerView rows = dialog.findViewById(R.id.rv_accessories);
        EditText et = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_item_num);
        et.setText(count);
        // Idling lets the work posted by the text change run before the caller reads the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
