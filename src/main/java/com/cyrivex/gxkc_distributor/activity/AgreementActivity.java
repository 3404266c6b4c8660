/*
 * Presents a screen with two rows that open the registration agreement and the privacy policy in
 * WebHtmlActivity. Each row passes a URL built from ServiceConfig.CONTENT_URL plus a fixed page
 * path, and the back row closes the screen.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;

public class AgreementActivity extends BaseActivity{


    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.ll_yinsi)
    LinearLayout ll_yinsi;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_agreement, null);
    }

    @Override
    public void initView(View view) {
        // Binding must come before setting the title, because the title view is a bound field.
        ButterKnife.bind(this);
        // Nothing is loaded here, so the loading indicator is stopped straight away.
        this.stopLoading();
        //设置状态栏颜色
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("注册协议和隐私政策");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_head_back, R.id.ll_xieyi, R.id.ll_yinsi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.ll_xieyi:
                // Each row builds its own Intent and passes the page address under the url extra.
                Intent intent = new Intent(this, WebHtmlActivity.class);
                intent.putExtra("url", ServiceConfig.CONTENT_URL+"/mobile/user/RegSecurityContext.jsp");
                startActivity(intent);
                break;
            case R.id.ll_yinsi:
                Intent intent1 = new Intent(this, WebHtmlActivity.class);
                intent1.putExtra("url", ServiceConfig.CONTENT_URL+"/mobile/user/PrivacyPolicyContext.jsp");
                startActivity(intent1);
                break;
        }
    }
}
