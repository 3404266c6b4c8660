/*
 * Shows an attachment in a WebView through an online office-document viewer page, passing it the
 * file address from the intent's "url" extra. setContentView captures the extra while building the
 * layout. initView configures the WebView for JavaScript, zoom and fit-to-width display. initData
 * loads the viewer with the encoded address. Links followed in the page stay in the same WebView,
 * and each finished page stops the activity's loading indicator.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivex.gxkc_distributor.R;

public class ExamineWebViewActivity extends BaseActivity {
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;

    private String url;
    private WebView urlWebView;

    @Override
    public View setContentView() {
        // Captured here so the address is already in the field when initData builds the viewer
        // request.
        url = getIntent().getStringExtra("url");
        return View.inflate(this, R.layout.activity_examine_webview, null);
    }

    @Override
    public void initView(View contextView) {
        ButterKnife.bind(this);
        // 设置背景颜色
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("查看附件");

        // Looked up by id rather than through the binding, so the binding class's unbind never
        // clears it.
        urlWebView = (WebView) findViewById(R.id.containWebView);

        urlWebView.setWebViewClient(new AppWebViewClients());
        urlWebView.getSettings().setJavaScriptEnabled(true);
        urlWebView.getSettings().setSupportZoom(true);
        urlWebView.getSettings().setBuiltInZoomControls(true);
        // A wide viewport plus overview mode shows the whole page width on screen, and the zoom
        // settings let the user enlarge the document.
        urlWebView.getSettings().setUseWideViewPort(true);
        urlWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        urlWebView.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void initData() {
        // The file address is encoded before it is appended, all but its ':' and '/', so any query
        // characters in it stay inside the src parameter.
        urlWebView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url, ":/"));
    }

    @OnClick({R.id.btn_head_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
        }
    }



    /**
     * Declared as a non-static inner class so its callbacks can call the enclosing activity's
     * stopLoading.
     */
    public class AppWebViewClients extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView
            // instead of passing the link to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // WebViewClient has no stopLoading, so this calls the activity's. It runs after every
            // finished page, including followed links.
            stopLoading();
        }
    }

}
