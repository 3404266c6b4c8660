/*
 * Shows the HTML content of one business activity in a WebView. initView reads a "title" code from
 * the Intent and sets the header text for codes "1" to "7". initData sends the same code as
 * activity_type, together with the stored login token, through LoadDataUtil.loadData3. It then
 * parses the reply with Gson into MerchantsWebBean and loads the first entry's activity_content.
 * initData reads the title that initView sets, so it relies on initView running first.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.MerchantsWebBean;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantsWebActivity extends BaseActivity {

    @BindView(R.id.merchants_web)
    WebView mWeb;
    /**
     * Replaced in initView by the "title" extra, which may be null; it then serves as both the
     * header selector and the request's activity_type.
     */
    String title = "";
    @BindView(R.id.tv_head_title)
    TextView mTvTitle;
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnTitleBack;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_merchants_web, null);
    }

    @Override
    public void initView(View view) {
        stopLoading();
        ButterKnife.bind(this);
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));

        title = this.getIntent().getStringExtra("title");

        // The literal comes first, so a null title matches nothing; a null or unknown code leaves
        // the header text as the layout sets it.
        if ("1".equals(title)) {
            mTvTitle.setText("红酒学院");
        } else if ("2".equals(title)) {
            mTvTitle.setText("选址装修");
        } else if ("3".equals(title)) {
            mTvTitle.setText("开业支持");
        } else if ("4".equals(title)) {
            mTvTitle.setText("门店运营");
        } else if ("5".equals(title)) {
            mTvTitle.setText("品牌动态");
        } else if ("6".equals(title)) {
            mTvTitle.setText("红酒培训");
        } else if ("7".equals(title)) {
            mTvTitle.setText("运营宝典");
        }


    }


    @Override
    public void initData() {

        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("activity_type", title);
        LoadDataUtil loadDataUtil = new LoadDataUtil();
        loadDataUtil.loadData3("queryBusinessActivityByType", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String json) {
                Gson gson = new Gson();
                MerchantsWebBean data = gson.fromJson(json, MerchantsWebBean.class);
                List<MerchantsWebBean.ResultBean.arrBusiness> arrBusinessList = data.getResult().getArrBusinessActivity();
                // Only the first entry is shown; a null or empty list leaves the WebView blank,
                // with none of the settings below applied.
                if (arrBusinessList != null && arrBusinessList.size() > 0) {
                    String content = arrBusinessList.get(0).getActivity_content();
                    String data2 = "";
                    // Non-empty content gets a style tag that stretches images to full width. For
                    // example, "<p>a</p>" becomes the style tag followed by "<p>a</p>", while
                    // empty content loads an empty page.
                    if (!content.equals("")) {
                        data2 = "<style> img{width:100%;height:max-height;} </style>";
                        data2 += content;
                    }
                    //webView页面打开的是具有H5形式的数据
                    mWeb.getSettings().setJavaScriptEnabled(true);
                    mWeb.getSettings().setDefaultTextEncodingName("utf-8");
                    mWeb.setBackgroundColor(0); // 设置背景色
                    // With no base URL, relative links and images in the content have nothing to
                    // resolve against; the UTF-8 here matches the default encoding set above.
                    mWeb.loadDataWithBaseURL(null, data2, "text/html", "UTF-8", null);
                    mWeb.getSettings().setLoadsImagesAutomatically(true);
                    mWeb.requestFocus();//接收用户的手势，点击屏幕。滚动屏幕等

                    // Loading each URL here and returning true keeps links opened from the content
                    // inside this WebView.
                    mWeb.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            view.loadUrl(url);
                            return true;
                        }
                    });
                }

            }

            // A failed request leaves the page blank and shows no message.
            @Override
            public void onError() {

            }
        });


    }

    @OnClick(R.id.btn_head_back)
    public void onClick(View v) {
        // Only the back button is routed here, and it closes the screen.
        switch (v.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
        }
    }

}
