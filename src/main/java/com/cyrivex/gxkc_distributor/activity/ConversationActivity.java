/*
 * Shows a single conversation screen: after the shared base setup, the header title is filled from
 * the title query parameter of the launching URI, with a fixed default label when that parameter
 * is absent or empty, and the back button finishes the activity.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivex.gxkc_distributor.R;

/*
* 定义 ：会话页面
* */
public class ConversationActivity extends BaseActivity {
    String title;
    String targetId;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;


    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_conversation, null);
    }

    @Override
    public void initView(View view) {
        // Binding must come first, because the private initView below writes into mTvHeadTitle,
        // which is null until ButterKnife has bound it.
        ButterKnife.bind(this);
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        initView();
    }

    @Override
    public void initData() {
    }


    private void initView() {
        Uri uri = getIntent().getData();
        targetId = uri.getQueryParameter("targetId");
        title = uri.getQueryParameter("title");
        if (!TextUtils.isEmpty(title)) {
            mTvHeadTitle.setText(title);
        } else {
            mTvHeadTitle.setText("会话");
        }
    }

    @OnClick(R.id.btn_head_back)
    public void onClick() {
        finish();
    }
}
