/*
 * Shows one PDF by loading the pdf.js viewer page bundled in the app's assets into a WebView, with
 * the remote url passed as its file parameter. The download button sends the same url to
 * DownloadManager, which saves it into the public Downloads folder under the given name. A
 * DownloadReceiver for download-complete broadcasts is registered on the first download tap and
 * unregistered in onDestroy.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.service.DownloadReceiver;

public class PdfWebActivity extends BaseActivity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.download_tv)
    TextView download_tv;

    String url;
    String name;
    DownloadReceiver receiver;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_pdf_web, null);
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        //停止加载动画
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("活动PDF");

        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webview.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + Uri.encode(url));
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_head_back, R.id.download_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.download_tv:
                // DownloadManager accepts only http and https URIs, so any other scheme in url
                // makes this constructor throw.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType("application/pdf");
                request.setTitle("PDF Download");
                request.setDescription("Downloading");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // 设置下载路径和文件名
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name + ".pdf");
                DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                downloadManager.enqueue(request);
                Toast.makeText(this, "开始下载PDF文件", Toast.LENGTH_LONG).show();

                // Only the first tap registers the receiver, so repeated taps do not register
                // duplicates, though each tap still enqueues another download.
                if(receiver == null){
                    receiver = new DownloadReceiver();
                    IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                    registerReceiver(receiver,intentFilter);
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when a receiver was registered, because unregisterReceiver throws for a
        // receiver that was never registered.
        if(receiver != null){
            unregisterReceiver(receiver);
        }
    }
}
