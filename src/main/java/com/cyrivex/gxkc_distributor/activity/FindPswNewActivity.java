/*
 * Drives a password-reset screen: the user enters an 11-digit phone number, requests a
 * verification code, then submits the code with a new password typed twice. Every button tap lands
 * in onClick, which validates the inputs into String fields and starts one of two AsyncTasks. Each
 * task posts a form to a named endpoint through RetrofitUtil on a background thread, parses the
 * reply into a BaseBean, and reads it back on the UI thread. After a successful code request a
 * Timer ticks once a second, decrementing the shared TIME counter and relabelling the send button
 * until TIME reaches zero and resets to 60. The two eye icons independently toggle plain or masked
 * display of each password field.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.util.RegexUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 找回密码
 */

public class FindPswNewActivity extends BaseActivity {


    @BindView(R.id.iv_find_psw_close)
    ImageView mClose;
    @BindView(R.id.et_find_psw_username)
    EditText mEtUsername;
    @BindView(R.id.et_find_psw_code)
    EditText mEtCode;
    @BindView(R.id.et_find_psw_password)
    EditText mEtPassword;
    @BindView(R.id.et_find_psw_password_two)
    EditText mEtPasswordTwo;
    @BindView(R.id.btn_find_psw_send)
    Button mBtSend;
    @BindView(R.id.btn_find_psw_ok)
    Button mBtOk;
    @BindView(R.id.set_psw_show)
    ImageView mPswShow;//显示密码
    @BindView(R.id.set_psw_show2)
    ImageView mPswShow2;//显示密码
    /**
     * Whether each password field shows plain text; both start false, so initView masks both
     * fields.
     */
    private boolean isShow = false;
    private boolean isShow2 = false;
    //发送验证码相关
    private Timer mTimer;
    private TimerTask mTask;
    private int messageArg;
    /**
     * Seconds left in the resend countdown, shared by the timer thread, the UI runnable and
     * mHandler; the value 60 doubles as the idle marker that mHandler checks before enabling the
     * button.
     */
    private int TIME = 60;

    /**
     * Filled by the assignment inside each validation check in onClick, then read by the
     * AsyncTasks instead of re-reading the inputs.
     */
    private String mPhoneNumber;//手机号码
    private String mCheckCode;//验证码
    private String mNewPassword;//新密码
    private String mNewPasswordTwo;//再次输入的密码

    @Override
    public View setContentView() {
        // ADJUST_PAN pans the window so the focused field stays visible above the soft keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return View.inflate(this, R.layout.activity_find_psw_new, null);
    }

    @Override
    public void initView(View mContentView) {
        // Binding must come first, because every following line touches a bound view.
        ButterKnife.bind(this);
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.white));
        stopLoading();
        // Applies the initial icon and masking from isShow and isShow2 so the views match the
        // flags before the first toggle.
        mPswShow.setImageResource(isShow ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
        mPswShow2.setImageResource(isShow2 ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
        mEtPassword.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());
        mEtPasswordTwo.setTransformationMethod(isShow2 ? HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Single handler for the five listed view ids; views not listed here never reach it.
     */
    @OnClick({R.id.iv_find_psw_close, R.id.btn_find_psw_send, R.id.btn_find_psw_ok, R.id.set_psw_show, R.id.set_psw_show2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_find_psw_close://关闭当前页面
                finish();
                break;
            case R.id.btn_find_psw_send://发送验证码

                // The assignment inside the condition stores the trimmed number before the length
                // check; only the length is tested, so " 1234567890 " trims to 10 characters and
                // is rejected.
                if (TextUtils.isEmpty(mPhoneNumber = mEtUsername.getText().toString().trim()) || mPhoneNumber.length() != 11) {
                    Toast.makeText(this, "请输入正确的11位手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendCheckCode();
                break;
            case R.id.set_psw_show:
                // Flips isShow, then swaps icon and transformation:
                // HideReturnsTransformationMethod shows plain text, PasswordTransformationMethod
                // masks it.
                if (isShow) {
                    isShow = false;
                    mPswShow.setImageResource(isShow ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
                    mEtPassword.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance() :
                            PasswordTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation
                    // changes.
                    mEtPassword.setSelection(mEtPassword.getText().toString().length());
                } else {
                    isShow = true;
                    mPswShow.setImageResource(isShow ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
                    mEtPassword.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance() :
                            PasswordTransformationMethod.getInstance());
                    mEtPassword.setSelection(mEtPassword.getText().toString().length());
                }
                break;
            case R.id.set_psw_show2:
                // Same toggle as above for the confirmation field, driven by its own isShow2 flag.
                if (isShow2) {
                    isShow2 = false;
                    mPswShow2.setImageResource(isShow2 ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
                    mEtPasswordTwo.setTransformationMethod(isShow2 ? HideReturnsTransformationMethod.getInstance() :
                            PasswordTransformationMethod.getInstance());
                    mEtPasswordTwo.setSelection(mEtPasswordTwo.getText().toString().length());
                } else {
                    isShow2 = true;
                    mPswShow2.setImageResource(isShow2 ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
                    mEtPasswordTwo.setTransformationMethod(isShow2 ? HideReturnsTransformationMethod.getInstance() :
                            PasswordTransformationMethod.getInstance());
                    mEtPasswordTwo.setSelection(mEtPasswordTwo.getText().toString().length());
                }
                break;
            case R.id.btn_find_psw_ok://确定按钮
                //判断用户名
                if (TextUtils.isEmpty(mPhoneNumber = mEtUsername.getText().toString().trim()) || mPhoneNumber.length() != 11) {
                    Toast.makeText(this, "请输入正确的11位手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                //验证验证码是否输入
                if (TextUtils.isEmpty(mCheckCode = mEtCode.getText().toString().trim())) {
                    Toast.makeText(this, "请输入您的验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断以后的密码不能为空
                if (TextUtils.isEmpty(mNewPassword = mEtPassword.getText().toString().trim())) {
                    Toast.makeText(this, "请输入您的新密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断第二次输入的密码不能为空
                if (TextUtils.isEmpty(mNewPasswordTwo = mEtPasswordTwo.getText().toString().trim())) {
                    Toast.makeText(this, "请再次输入您的新密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断两次密码是否一致
                if (!mNewPassword.equals(mNewPasswordTwo)) {
                    Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断密码格式
                if (!RegexUtil.checkPwdFormat(mNewPassword)) {
                    Toast.makeText(this, "密码为6-20位的字母+数字的组合", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only after every check above passed, so Confirm sees non-empty, matching
                // values.
                new Confirm().execute();
                //进行网络请求
                break;
        }
    }
    private void sendCheckCode() {
        // mPhoneNumber is passed as the task argument, but doInBackground reads the field
        // directly.
        new SendCheckCode().execute(mPhoneNumber);
    }
    /**
     * 发送验证码
     */
    class SendCheckCode extends AsyncTask<String, Void, Void> {
        /**
         * Form fields for this request; a fresh map per task instance, since an AsyncTask executes
         * once.
         */
        private Map<String, String> map = new HashMap<>();
        /**
         * Stays null when the request returns null or throws, which onPostExecute reports with the
         * generic notice_error text.
         */
        private BaseBean mBaseBean;

        @Override
        protected Void doInBackground(String... strings) {
            map.put("username", mPhoneNumber);
            try {
                // Blocking call made on the AsyncTask worker thread; a null result skips parsing
                // and leaves mBaseBean null.
                String result = RetrofitUtil.postDataWithField("getUpdatePasswordCheckCode", map);
                if (result == null) {
                    return null;
                }
                mBaseBean = new Gson().fromJson(result, BaseBean.class);
            } catch (IOException | JsonParseException e) {
                // Network and parse failures are printed and swallowed, leaving mBaseBean null.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Status "1" means the code was sent and starts the countdown; any other parsed status
            // shows the server's message instead.
            if (mBaseBean != null && mBaseBean.status.equals("1")) {
                // Runs on the Timer's own thread, so TIME is decremented there while all button
                // changes are posted to the UI thread.
                mTask = new TimerTask() {
                    @Override
                    public void run() {
                        TIME--;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The first tick takes TIME from 60 to 59 and shows 59; the 60th
                                // tick, about 59 s later, brings TIME to 0, which restores the
                                // button, resets TIME to 60 and cancels the task.
                                if (TIME >= 1) {
                                    mBtSend.setEnabled(false);
                                    mBtSend.setBackgroundResource(R.drawable.bg_btn_grey);
                                    mBtSend.setTextColor(Color.parseColor("#999999"));
                                    mBtSend.setText("剩余" + TIME  + "秒");
                                } else {
                                    TIME = 60;
                                    mBtSend.setEnabled(true);
                                    mBtSend.setBackgroundResource(R.drawable.bg_btn_blue);
                                    mBtSend.setTextColor(Color.parseColor("#ffffff"));
                                    mBtSend.setText("发送验证码");
                                    // Cancelling the task stops further ticks from decrementing
                                    // the freshly reset TIME.
                                    mTask.cancel();
                                }
                            }
                        });
                        // A what=2 message is sent on every tick, including ticks where the
                        // countdown has just disabled the button. The handler enables it only once
                        // the countdown has reset.
                        Message message = Message.obtain();
                        message.arg1 = messageArg;
                        message.what = 2;
                        mHandler.sendMessage(message);
                    }
                };
                mTimer = new Timer();
                // Delay 0 and period 1000 ms: the first tick runs at once, so the label reads 59
                // seconds immediately.
                mTimer.schedule(mTask, 0, 1000);
                Toast.makeText(FindPswNewActivity.this, "验证码已发送,请稍候", Toast.LENGTH_SHORT).show();
            } else if (mBaseBean != null) {
                Toast.makeText(FindPswNewActivity.this, mBaseBean.message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(FindPswNewActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * 确认信息
     */
    class Confirm extends AsyncTask<Void, Void, Void> {
        private Map<String, String> map = new HashMap<>();
        private BaseBean mBean;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                map.put("username", mPhoneNumber);
                map.put("checkcode", mCheckCode);
                map.put("password",mNewPassword);
                // Unlike SendCheckCode, a null result goes straight to Gson, which returns null
                // for null input and leaves mBean null.
                String result = RetrofitUtil.postDataWithField("forgetPassword", map);
                mBean = new Gson().fromJson(result, BaseBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Status "1" shows the server message and closes the screen; status "2" or no parsed
            // reply falls through to the generic error; any other status shows the server message.
            if (mBean != null && mBean.status.equals("1")) {
                Toast.makeText(FindPswNewActivity.this, mBean.message, Toast.LENGTH_SHORT).show();
                finish();
            } else if (mBean != null && !mBean.status.equals("2")) {
                Toast.makeText(FindPswNewActivity.this, mBean.message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(FindPswNewActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Created during activity construction on the UI thread, so messages sent from the timer
     * thread are handled there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2 && TIME == 60) {
                mBtSend.setEnabled(true);
            }

        }
    };
}
