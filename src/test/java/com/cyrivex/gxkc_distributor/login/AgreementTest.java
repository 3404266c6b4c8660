/*
 * Opens the agreement list, taps the privacy-policy row and checks that WebHtmlActivity loads
 * CONTENT_URL plus the privacy-policy path. The test then fetches that same URL over HTTP to
 * confirm it serves UTF-8 HTML titled 隐私政策.
 */
package com.cyrivex.gxkc_distributor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.AgreementActivity;
import com.cyrivex.gxkc_distributor.activity.WebHtmlActivity;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The agreement list opens its pages in WebHtmlActivity. */
public class AgreementTest extends AppTest {

    @Test
    public void privacyPolicyOpensInTheWebPage() throws Exception {
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, new Intent()).setup().get();
        click(agreement, R.id.ll_yinsi);
        WebHtmlActivity page = next(agreement, WebHtmlActivity.class);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(ServiceConfig.CONTENT_URL + "/mobile/user/PrivacyPolicyContext.jsp", shadowOf(web).getLastLoadedUrl());
        // This is a real OkHttp request to the URL the WebView was given, so the test also needs
        // that address to answer.
        Response html = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(web).getLastLoadedUrl()).build()).execute();
        assertEquals("text/html; charset=utf-8", html.header("Content-Type"));
        assertTrue(html.body().string().contains("<title>隐私政策</title>"));
    }
}
