/*
 * Loads the page, fills the title bar from the page's own title as it arrives, and keeps the
 * loading overlay until a page finishes. Back, whether from the title bar or the system, first
 * steps through the WebView's history. It closes the screen only when there is nothing to go back
 * to.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;

/**
 * Shows the web page whose address arrives in the "url" extra; the title bar shows the page's title.
 */
public class WebHtmlActivity extends BaseActivity {
    private WebView mWebView;
    private TextView mTvHeadTitle;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_web_html, null);
    }

    @Override
    public void initView(View view) {
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle = (TextView) view.findViewById(R.id.tv_head_title);
        mWebView = (WebView) view.findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // DOM storage lets pages that use localStorage work.
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                stopLoading();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTvHeadTitle.setText(title);
            }
        });
        view.findViewById(R.id.btn_head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the title-bar button and the system back key
                // behave the same.
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // For example, after following one link from the first page, the first back returns to
        // that first page and the second back closes the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
