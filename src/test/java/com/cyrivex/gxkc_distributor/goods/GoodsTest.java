package com.cyrivex.gxkc_distributor.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.ImageViewActivity;
import com.cyrivex.gxkc_distributor.activity.SynthesisImgActivity;
import com.cyrivex.gxkc_distributor.config.Constants;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Goods detail and the screens it opens, against the replacement server. */
public class GoodsTest extends AppTest {

    @Test
    public void composingImagesOpensTheImageScreen() throws Exception {
        logIn();
        SynthesisImgActivity synthesis = Robolectric.buildActivity(SynthesisImgActivity.class,
                new Intent().putExtra("product_id", "101")).setup().get();
        waitUntil(() -> texts(synthesis.findViewById(R.id.rlv_circle_list)).contains("2024"));
        click(synthesis, R.id.tv_ok);
        waitUntil(() -> !server.table("synthesis_images").isEmpty());
        JSONObject made = server.table("synthesis_images").getJSONObject(0);
        assertEquals("1", made.getString("customs_id"));
        assertEquals("11", made.getString("company_id"));
        waitUntil(() -> shadowOf(synthesis).peekNextStartedActivity() != null);
        ImageViewActivity images = next(synthesis, ImageViewActivity.class);
        assertEquals(2, ((ViewPager) images.findViewById(R.id.vp_image)).getAdapter().getCount());
        assertEquals("1/2", ((TextView) images.findViewById(R.id.tv_image_index)).getText().toString());
    }

    @Test
    public void composingNeedsACustomsEntryAndALogin() throws Exception {
        logIn();
        SynthesisImgActivity none = Robolectric.buildActivity(SynthesisImgActivity.class,
                new Intent().putExtra("product_id", "102")).setup().get();
        click(none, R.id.tv_ok);
        assertEquals("未选择基础数据", ShadowToast.getTextOfLatestToast());
        SpUtil.saveData("");
        Robolectric.buildActivity(SynthesisImgActivity.class, new Intent().putExtra("product_id", "101")).setup();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs user 1 in as a reviewed owner, as the login screens leave it. */
    private void logIn() {
        SpUtil.saveData(server.login(server.find("users", "id", "1")));
        SpUtil.saveCheckStatus("2");
        SpUtil.saveRoleId(Constants.ROLEID_OWNER);
        SpUtil.saveCompanyId("11");
        SpUtil.saveUserId("1");
    }

    /** The texts of all TextViews under a view, depth first. */
    static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
