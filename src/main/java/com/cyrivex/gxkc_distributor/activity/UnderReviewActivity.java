/*
 * Shows the result of the account review. When a login token is stored, initData asks the
 * user-status endpoint for the current review status. The callback saves the status, posts an
 * event when it has changed, and switches the icon and text between failed, pending and approved.
 * Leaving by the close icon or the back key starts a new MainActivity only when the "register"
 * extra is set or no live MainActivity instance exists. After a rejection, a resubmit button opens
 * PerfectInformationActivity.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.BaseResponseBean;
import com.cyrivex.gxkc_distributor.bean.CustomerStatusBean;
import com.cyrivex.gxkc_distributor.bean.EventEntity.RefrashDataEntity;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.network.HttpEngine;
import com.cyrivex.gxkc_distributor.network.callback.NestCallback;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import org.greenrobot.eventbus.EventBus;

public class UnderReviewActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mClose;
    private TextView mTvStatus;
    private ImageView mIvStatus;
    private TextView mTvRemarks;
    private String is_customer_status;
    private TextView mTvAgainCommit;
    private LinearLayout mLlAgainCommit;
    private TextView information_remark;
    private TextView remake_1;
    private UnderReviewActivity underReviewActivity;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_under_review, null);
    }

    /**
     * When this equals "register", closing always starts a new MainActivity instead of returning
     * to an existing one.
     */
    private String register;

    @Override
    public void initView(View rootView) {
        Intent intent = getIntent();
        setStatusBar(getResources().getColor(R.color.white));
        register = intent.getStringExtra("register");
        information_remark = findViewById(R.id.information_remark);
        mClose = rootView.findViewById(R.id.tv_login_close);
        mTvStatus = rootView.findViewById(R.id.tv_status);
        mIvStatus = rootView.findViewById(R.id.iv_status);
        mTvRemarks = rootView.findViewById(R.id.remake);
        remake_1 = rootView.findViewById(R.id.remake_1);
        mClose.setOnClickListener(this);
        mTvAgainCommit = rootView.findViewById(R.id.tv_again_commit);
        mLlAgainCommit = rootView.findViewById(R.id.ll_again_commit);
        // The resubmit row stays hidden until a failed review (status "3") is received.
        mLlAgainCommit.setVisibility(View.GONE);
        mTvAgainCommit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The status request is sent only when a login token is stored; with an empty token the
        // layout's defaults stay on screen.
        if (!SpUtil.getLoginData().equals("")) {
            getCustomerStatus();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login_close:
                // With the "register" extra a new MainActivity is started. Otherwise, if
                // MainActivity.mMainActivity is alive and not finishing, finishing returns to it;
                // if not, a new one is started first.
                if (register != null && register.equals("register")) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    if (MainActivity.mMainActivity != null && !MainActivity.mMainActivity.isFinishing()) {
                        finish();
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }

                }
                break;
            case R.id.tv_again_commit:
                // finish runs before startActivity, so this screen leaves the back stack and
                // pressing back in PerfectInformationActivity does not come back here.
                finish();
                startActivity(new Intent(this, PerfectInformationActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; the branches below then apply the same navigation rule
        // as the close icon.
        super.onBackPressed();
        if (register != null && register.equals("register")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            if (MainActivity.mMainActivity != null && !MainActivity.mMainActivity.isFinishing()) {
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    private void getCustomerStatus() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("x-auth-token", SpUtil.getLoginData());
        HttpEngine.post(ServiceConfig.Url.URL_USER_STATUS)
                .params(jsonObject)
                .execute(new NestCallback<CustomerStatusBean.ResultBean>(underReviewActivity, true) {
                    @Override
                    public void onSuccess(CustomerStatusBean.ResultBean bean) {
                        try {
                            stopLoading();

                            // A null status becomes "" so the comparisons below never see null;
                            // such a status is then shown as under review.
                            is_customer_status = bean.getIs_customer_status() == null ? "" : bean.getIs_customer_status();
                            // When the status differs from the one SpUtil saved, a
                            // RefrashDataEntity("1") event is posted so subscribers can reload; an
                            // unchanged status posts nothing, and the new value is saved either
                            // way.
                            if (!is_customer_status.equals(SpUtil.getCheckStatus())) {
                                EventBus.getDefault().post(new RefrashDataEntity("1"));
                            }
                            SpUtil.saveCheckStatus(is_customer_status == null ? "" : is_customer_status);
                            // "3" shows a failed review with the rejection reason when one is
                            // given, plus the resubmit row; "1" or "" shows under review; "2"
                            // shows approved with a welcome message; any other code leaves the
                            // screen as laid out.
                            if (is_customer_status != null && is_customer_status.equals("3")) {
                                mTvStatus.setText("审核失败");
                                Glide.with(UnderReviewActivity.this).load(R.mipmap.fail).into(mIvStatus);
                                String examine_remarks = bean.getExamine_remarks();
                                if (!TextUtils.isEmpty(examine_remarks)) {
                                    mTvRemarks.setText("未通过原因: " + examine_remarks);
                                }
                                remake_1.setVisibility(View.VISIBLE);
                                mLlAgainCommit.setVisibility(View.VISIBLE);
                            } else if (is_customer_status.equals("1") || is_customer_status.equals("")) {
                                mTvStatus.setText("审核中");
                                Glide.with(UnderReviewActivity.this).load(R.mipmap.shijian).into(mIvStatus);

                                mTvRemarks.setText(R.string.checked);
                                String str2 = TextUtils.isEmpty(bean.getExamine_overtime_remarks())?"":bean.getExamine_overtime_remarks();
                                // The overtime remarks use "%%" as a line separator, e.g. "a%%b"
                                // is shown as a and b on two lines.
                                String str3 = str2.replaceAll("%%", "\n");
                                information_remark.setText(""+str3);
                            } else if (is_customer_status.equals("2")) {
                                mTvStatus.setText("审核成功");
                                Glide.with(UnderReviewActivity.this).load(R.mipmap.queren).into(mIvStatus);
                                mTvRemarks.setText("欢迎使用进酒宝");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
					@Override
					public void onFailed(BaseResponseBean bean) {
						super.onFailed(bean);
						Toast.makeText(InitActivity.getInstance(),
								bean.message, Toast.LENGTH_SHORT).show();
						stopLoading();
					}
                });
    }

}
