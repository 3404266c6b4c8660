/*
 * Loads the tracking page in a WebView with JavaScript enabled and titles the bar from the "type"
 * extra. The loading overlay stays until a page finishes loading. onViewClicked either closes the
 * screen or shares the stored address with the current title.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.config.ShareMiniProgressUtils;

/**
 * The tracking page of one shipment (the "url" extra); "type" is is_express ("1": express). The share icon sends
 * the page's link to a WeChat chat.
 */
public class TransportWebActivity extends BaseActivity {
    /**
     * These three views are filled by the ButterKnife.bind call in initView and are used right
     * after it.
     */
    TextView mTvHeadTitle;
    ImageView mIvShare;
    WebView mWebView;
    private String mUrl;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_transport_web, null);
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        // Any type other than "1", including a missing one, shows the logistics title.
        mTvHeadTitle.setText("1".equals(getIntent().getStringExtra("type")) ? "快递详情" : "物流详情");
        mIvShare.setImageResource(R.mipmap.icon_share_four);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                stopLoading();
            }
        });
    }

    @Override
    public void initData() {
        // The address is kept so that a share sends the address first loaded, not whatever page is
        // currently shown.
        mUrl = getIntent().getStringExtra("url");
        mWebView.loadUrl(mUrl);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.iv_head_right:
                // The title text doubles as the share title; the final argument 1 is passed as is.
                ShareMiniProgressUtils.shareWX(this, null, mUrl, mTvHeadTitle.getText().toString(), "点击查看物流详情", 1);
                break;
        }
    }
}
