/*
 * A menu screen with no data to load. initView binds the views, ends the loading state at once,
 * colours the status bar and sets the title. onClick sends the back button to finish and the two
 * rows to CreateSonaccountActivity and AccountManageActivity.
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

/**
 * 企业管理
 */
public class CompanyManageActivity extends BaseActivity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_companymanage, null);
    }

    @Override
    public void initView(View view) {
        // Binds to the activity's window, and it also wires the @OnClick handler below, so no
        // click listener is set by hand.
        ButterKnife.bind(this);

        // Called straight away because initData loads nothing, so nothing else would end the
        // loading state.
        stopLoading();

        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("企业管理");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_head_back, R.id.rl_companymanage_create, R.id.rl_companymanage_manage})
    public void onClick(View view) {

        // Only the three ids named in @OnClick reach this switch, and each starts at most one
        // action.
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.rl_companymanage_create:
                startActivity(new Intent(this, CreateSonaccountActivity.class));
                break;
            case R.id.rl_companymanage_manage:
                startActivity(new Intent(this, AccountManageActivity.class));
                break;
        }
    }


}
