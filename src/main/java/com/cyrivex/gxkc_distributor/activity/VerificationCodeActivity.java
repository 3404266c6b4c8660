/*
 * Sends a code as soon as the screen opens, then lets the user resend it or log in. Both requests
 * run as AsyncTasks that post fields to the server off the main thread and handle the reply in
 * onPostExecute on the main thread. A successful send starts a 60-second countdown that disables
 * resending. A successful login stores the returned user in InitActivity, UserInfoUtil and SpUtil,
 * opens MainActivity, posts LoginSuccessEntity and closes. The timer is kept in a field so
 * onDestroy can cancel it.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.EventEntity.LoginSuccessEntity;
import com.cyrivex.gxkc_distributor.bean.UserinfoBean;
import com.cyrivex.gxkc_distributor.util.PhoneCode;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.UserInfoUtil;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Code login for the number in the "mob" extra: the server texts a code (getCheckCode), the user types its
 * four digits and login checks it; an unknown number gets a new account. Then the user is kept as in
 * LoginNewActivity and MainActivity opens.
 */
public class VerificationCodeActivity extends BaseActivity implements View.OnClickListener {
    private String mMobile;
    private PhoneCode mPhoneCode;
    private TextView mTvSend;
    private TextView mTvLogin;
    /**
     * Null until the first successful send; each later successful send replaces it.
     */
    private CountDownTimer mTimer;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_verification_code, null);
    }

    @Override
    public void initView(View view) {
        stopLoading();
        setStatusBar(getResources().getColor(R.color.white));
        mMobile = getIntent().getStringExtra("mob");
        ((TextView) view.findViewById(R.id.verification_code_phone_tv)).setText("验证码已发送至 " + mMobile);
        mPhoneCode = (PhoneCode) view.findViewById(R.id.verification_code_pc);
        mTvSend = (TextView) view.findViewById(R.id.verification_code_send_tv);
        mTvLogin = (TextView) view.findViewById(R.id.verification_code_login_tv);
        view.findViewById(R.id.verification_code_back).setOnClickListener(this);
        mTvSend.setOnClickListener(this);
        mTvLogin.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The code is requested on open, so the text saying it has been sent is shown before the
        // reply arrives.
        new SendCode().execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.verification_code_back:
                finish();
                break;
            case R.id.verification_code_send_tv:
                new SendCode().execute();
                break;
            case R.id.verification_code_login_tv:
                String code = mPhoneCode.getPhoneCode();
                // Only a four-character code is sent; for example, "123" is refused here without
                // any request.
                if (code.length() != 4) {
                    Toast.makeText(this, "请输入4位验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabling login while the request runs stops a second tap from sending a second
                // login; onPostExecute re-enables it on every outcome.
                mTvLogin.setEnabled(false);
                startLoading();
                new Login().execute(code);
                break;
        }
    }

    class SendCode extends AsyncTask<Void, Void, BaseBean> {
        @Override
        protected BaseBean doInBackground(Void... voids) {
            Map<String, String> map = new HashMap<>();
            map.put("username", mMobile);
            try {
                String s = RetrofitUtil.postDataWithField("getCheckCode", map);
                // A null reply and any thrown error both become null, which onPostExecute reports
                // as the generic error.
                return s == null ? null : new Gson().fromJson(s, BaseBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(BaseBean bean) {
            if (bean == null) {
                Toast.makeText(VerificationCodeActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            } else if (!"1".equals(bean.status)) {
                Toast.makeText(VerificationCodeActivity.this, bean.message, Toast.LENGTH_SHORT).show();
            } else {
                // Resending is blocked only after the server confirms the send, so a failed send
                // can be retried at once.
                mTvSend.setEnabled(false);
                // Ticks every 1000 ms for 60000 ms; the label uses integer division, so 59400 ms
                // left reads 59.
                mTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long left) {
                        mTvSend.setText(left / 1000 + "秒后重新发送");
                    }

                    @Override
                    public void onFinish() {
                        // Runs once the 60 seconds are up and restores the button with the resend
                        // text.
                        mTvSend.setEnabled(true);
                        mTvSend.setText("重新发送");
                    }
                }.start();
            }
        }
    }

    class Login extends AsyncTask<String, Void, UserinfoBean> {
        @Override
        protected UserinfoBean doInBackground(String... params) {
            Map<String, String> map = new HashMap<>();
            map.put("username", mMobile);
            map.put("checkcode", params[0]);
            map.put("user_phone", "android");
            try {
                String s = RetrofitUtil.postDataWithField("login", map, 30000);
                return s == null ? null : new Gson().fromJson(s, UserinfoBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(UserinfoBean bean) {
            stopLoading();
            mTvLogin.setEnabled(true);
            // A reply without a login token is treated as a failure even when its status is "1".
            if (bean == null || !"1".equals(bean.getStatus()) || bean.getLogin_token() == null) {
                // A null bean means there was no usable reply, so the generic error is shown;
                // otherwise the server's message is shown.
                Toast.makeText(VerificationCodeActivity.this, bean == null ? getString(R.string.notice_error) : bean.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            UserinfoBean.ResultBean user = bean.getResult();
            // The whole reply is kept in InitActivity's static field as well as written to storage
            // below.
            InitActivity.mUserinfoBean = bean;
            UserInfoUtil.writeInfo(bean);
            // Null strings are saved as empty strings. The name is saved as returned, and the
            // three flags are turned into text by concatenation.
            SpUtil.saveRong(bean.getRong_token() == null ? "" : bean.getRong_token());
            SpUtil.saveData(bean.getLogin_token());
            SpUtil.saveUserId(user.getId() == null ? "" : user.getId());
            SpUtil.saveUserName(user.getUsername() == null ? "" : user.getUsername());
            SpUtil.saveRealName(user.getReal_name() == null ? "" : user.getReal_name());
            SpUtil.saveRoleId(user.getRole_id() == null ? "" : user.getRole_id());
            SpUtil.saveRoleName(user.getRole_name() == null ? "" : user.getRole_name());
            SpUtil.saveImageUrl(user.getImage_url() == null ? "" : user.getImage_url());
            SpUtil.saveCompanyName(user.getCompany_name() == null ? "" : user.getCompany_name());
            SpUtil.saveCompanyId(user.getCompany_id() == null ? "" : user.getCompany_id());
            SpUtil.saveIsPlatform(user.getIs_platform() == null ? "" : user.getIs_platform());
            SpUtil.saveName(user.getName());
            SpUtil.saveIsPlatformSales(user.getIs_platform_sales() + "");
            SpUtil.saveIsPlatformFinance(user.getIs_platform_finance() + "");
            SpUtil.saveIsApplication(user.getIs_application() + "");
            SpUtil.setFirst(VerificationCodeActivity.this);
            Intent intent = new Intent(VerificationCodeActivity.this, MainActivity.class);
            // If MainActivity is already in the task, the activities above it are closed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Posted after the new screen is started and before this one finishes.
            EventBus.getDefault().post(new LoginSuccessEntity(LoginSuccessEntity.ON_LOGIN));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the views of a destroyed screen;
        // mTimer is null if no send has succeeded.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
