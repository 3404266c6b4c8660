/*
 * Shows the account balance and bond amounts. After BaseActivity inflates the layout, initData
 * sends the stored login token under x-auth-token to the getBondAndBalance request through
 * LoadDataUtil. The reply is parsed with Gson into BalanceBean, and both amounts are written as
 * yuan strings. Tapping the bond row opens BondListActivity, and the back button closes the
 * screen.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.BalanceBean;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class BalanceActivity extends BaseActivity {

    @BindView(R.id.tv_balance_balance)
    TextView mTvBalanceBalance;
    @BindView(R.id.tv_balance_bond)
    TextView mTvBalanceBond;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_balance, null);
    }

    @Override
    public void initView(View view) {
        // Binding must happen before mTvHeadTitle is touched, or the field is still null.
        ButterKnife.bind(this);
        stopLoading();
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("账户余额");
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        LoadDataUtil loadData = new LoadDataUtil();
        loadData.loadData("getBondAndBalance", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String data) {
                Gson mGson = new Gson();
                BalanceBean mUserEntity = mGson.fromJson(data, BalanceBean.class);
                // A null bean or null result leaves both text views as the layout set them.
                // onError below does the same.
                if (mUserEntity != null && mUserEntity.getResult() != null) {
                    // For example, a balance of 12.50 is shown as "¥ 12.50  ", with the two
                    // trailing spaces that come from the format string.
                    mTvBalanceBalance.setText(String.format("¥ %s  ",mUserEntity.getResult().getBalance()));
                    mTvBalanceBond.setText(String.format("¥ %s  ",mUserEntity.getResult().getBond()));
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    @OnClick({R.id.btn_head_back, R.id.ll_balance_balance, R.id.ll_balance_bond})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.ll_balance_bond:
                startActivity(new Intent(BalanceActivity.this,BondListActivity.class));
                break;
        }
    }
}
