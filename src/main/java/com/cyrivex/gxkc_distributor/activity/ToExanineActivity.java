/*
 * Submits the finance review of one order with a single request when confirm is pressed. The
 * status and order id come from the intent and are sent unchanged with the login token. A loading
 * overlay covers the request. Success closes the screen with result code 1, which is the value of
 * RESULT_FIRST_USER.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The finance review of a paid order ("order_id"): confirming sends the review state of the "status" extra and
 * returns result 1 so the order is reloaded.
 */
public class ToExanineActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Passed through as received; this screen neither chooses nor checks the value.
     */
    private String mStatus;
    private String mOrderId;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_to_exanine, null);
    }

    @Override
    public void initView(View view) {
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        stopLoading();
        ((TextView) view.findViewById(R.id.tv_head_title)).setText("订单审核");
        mStatus = getIntent().getStringExtra("status");
        mOrderId = getIntent().getStringExtra("order_id");
        view.findViewById(R.id.btn_head_back).setOnClickListener(this);
        view.findViewById(R.id.commit).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Back closes without setting a result, so the caller gets RESULT_CANCELED.
        if (v.getId() == R.id.btn_head_back) {
            finish();
            return;
        }
        // Any click other than back, here the commit button, sends the review.
        startLoading();
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("status", mStatus);
        map.put("order_id", mOrderId);
        DataCommitUtil.commitData("checkOrder", map, new DataCommitUtil.OnUpdataListner() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Each of the three callbacks stops the overlay first, so it never stays shown
                // after the request ends.
                stopLoading();
                Toast.makeText(ToExanineActivity.this, "审核已通过!", Toast.LENGTH_SHORT).show();
                setResult(1);
                finish();
            }

            @Override
            public void onError(BaseBean bean) {
                stopLoading();
                // A rejected request shows the server's message and keeps the screen open for
                // another try.
                Toast.makeText(ToExanineActivity.this, bean.message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOnknow() {
                stopLoading();
                Toast.makeText(ToExanineActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
