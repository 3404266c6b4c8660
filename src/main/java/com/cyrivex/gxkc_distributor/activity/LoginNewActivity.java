/*
 * Login screen: it checks the user name, password and agreement box, wipes locally stored user
 * data, then posts the credentials off the main thread. When the reply has status "1" and a login
 * token, it saves the returned profile through SpUtil and returns to MainActivity. initView
 * prefills the user name from the "mob" extra and applies the password mask from isShow. initData
 * reads the "type" extra and keeps the login button's look tied to whether both fields have text.
 * Taps reach onClick through the ButterKnife binding, and the static MainActivity.mMainActivity
 * decides whether leaving reuses an existing main screen or starts a new one.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.EventEntity.LoginSuccessEntity;
import com.cyrivex.gxkc_distributor.bean.EventEntity.SendMobileEntity;
import com.cyrivex.gxkc_distributor.bean.UserinfoBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.untils.PhoneUtil;
import com.cyrivex.gxkc_distributor.util.ClearData;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.UserInfoUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginNewActivity extends BaseActivity {

    @BindView(R.id.et_login_username)
    EditText mEtLoginUsername;
    @BindView(R.id.et_login_password)
    EditText mEtLoginPassword;
    @BindView(R.id.tv_login_error)
    TextView mTvLoginError;
    @BindView(R.id.tv_login_find_psw)
    TextView mTvLoginFindPsw;
    @BindView(R.id.tv_register_join)
    TextView mTvRegusterJoin;
    @BindView(R.id.btn_login_ok)
    TextView mBtnLoginOk;
    @BindView(R.id.cb_xy)
    CheckBox cb;
    /**
     * Holds the "type" extra. It is read only after a successful login, where "relogin" finishes
     * the existing MainActivity and clears its static reference.
     */
    private String mType;
    /**
     * Set by login() from the trimmed field text just before the task runs.
     */
    private String username;
    private String psw;
    /**
     * Holds the "mob" extra; when it is non-empty, initView puts it into the user name field.
     */
    private String mob;
    private LoginNewActivity loginNewActivity;
    /**
     * Created anew on every login attempt that passes validation.
     */
    private ClearData clearData;
    @BindView(R.id.tv_login_phone)  //联系客服
    LinearLayout phone;
    @BindView(R.id.login_new_xieyi_tv) //用户协议
            TextView mBtnLoginXieYi;
    @BindView(R.id.login_new_yinsi_tv) //隐私协议
            TextView mBtnLoginYinSi;

    /**
     * True means the password is shown as plain text. It drives both the eye icon and the field's
     * transformation method, and it starts false so the password is masked.
     */
    private boolean isShow = false;
    @BindView(R.id.set_psw_show)
    ImageView mPswShow;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;  // 定义权限请求的常量

    @Override
    public View setContentView() {
        // Pan mode moves the window so the focused field stays above the soft keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return View.inflate(this, R.layout.activity_login_new, null);
    }

    @Override
    public void initView(View view) {
        // Must run before any bound field is touched below; it fills the @BindView fields and
        // attaches the click handler.
        ButterKnife.bind(this);
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.white));
        mob = getIntent().getStringExtra("mob");
        if (!TextUtils.isEmpty(mob)) {
            mEtLoginUsername.setText(mob);
        }

        // Clears any loading state left over, so the screen opens idle with no error text.
        stopLoading();
        mTvLoginError.setVisibility(View.GONE);

        // Applies the starting mask state so the icon and the field agree before the first toggle.
        mPswShow.setImageResource(isShow ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
        mEtLoginPassword.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
    }

    @Override
    public void initData() {

        mType = getIntent().getStringExtra("type");

        // Both watchers use the same test: the button turns active only when both fields hold at
        // least one character. For example, "abc" with an empty password stays grey. Only the
        // background changes; login() still does its own checks.
        mEtLoginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBtnLoginOk.setBackgroundResource((mEtLoginUsername.getText().length() > 0 && mEtLoginPassword.getText().length() > 0) ? R.drawable.shape_bg_login_mine6 : R.drawable.shape_bg_login_grey);
            }
        });

        // Mirrors the user name watcher, so editing either field re-evaluates the button.
        mEtLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBtnLoginOk.setBackgroundResource((mEtLoginUsername.getText().length() > 0 && mEtLoginPassword.getText().length() > 0) ? R.drawable.shape_bg_login_mine6 : R.drawable.shape_bg_login_grey);
            }
        });
        // The box starts unchecked, so login() refuses to proceed until the user ticks it.
        cb.setChecked(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides an error left from an earlier failed attempt when the screen comes back to the
        // front.
        mTvLoginError.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_login_close, R.id.tv_login_find_psw, R.id.tv_register_join, R.id.btn_login_ok, R.id.login_new_xieyi_tv, R.id.login_new_yinsi_tv, R.id.set_psw_show, R.id.tv_login_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_close:
                // With a live MainActivity, the trimmed name (if any) is posted as
                // SendMobileEntity and this screen finishes. Otherwise a new MainActivity is
                // started and this screen stays on the back stack.
                this.setResult(RESULT_OK);
                if (MainActivity.mMainActivity != null) {
                    if(!TextUtils.isEmpty(mEtLoginUsername.getText().toString().trim())){
                        EventBus.getDefault().post(new SendMobileEntity(mEtLoginUsername.getText().toString().trim()));
                    }
                    finish();
                } else {
                    startActivity(new Intent(LoginNewActivity.this, MainActivity.class));
                }
                break;
            case R.id.tv_login_find_psw:
                startActivity(new Intent(LoginNewActivity.this, FindPswNewActivity.class));
                break;
            case R.id.tv_register_join:
                // Only a non-empty trimmed name is posted; the screen finishes either way without
                // starting another.
                if(!TextUtils.isEmpty(mEtLoginUsername.getText().toString().trim())){
                    EventBus.getDefault().post(new SendMobileEntity(mEtLoginUsername.getText().toString().trim()));
                }
                finish();
                break;
            case R.id.btn_login_ok:
                login();
                break;
            case R.id.tv_login_phone: //联系客服
                // The confirm dialog's onOk callback is the only path into the call permission
                // check; cancel does nothing.
                DialogUtil.showTwoButtonDialog(LoginNewActivity.this, "400-555-0199", "呼叫", "取消", new DialogUtil.OnButtonChooseListner() {
                    @Override
                    public void onOk() {
                        checkAndRequestCallPermission();
                    }
                });
                break;
            case R.id.login_new_xieyi_tv: //用户协议
                Intent intent4 = new Intent(LoginNewActivity.this, WebHtmlActivity.class);
                // Both agreement pages open in WebHtmlActivity, using ServiceConfig.CONTENT_URL
                // plus a fixed page path.
                intent4.putExtra("url", ServiceConfig.CONTENT_URL + "/mobile/user/RegSecurityContext.jsp");
                startActivity(intent4);
                break;
            case R.id.login_new_yinsi_tv: //隐私协议
                Intent intent5 = new Intent(LoginNewActivity.this, WebHtmlActivity.class);
                intent5.putExtra("url", ServiceConfig.CONTENT_URL + "/mobile/user/PrivacyPolicyContext.jsp");
                startActivity(intent5);
                break;
            case R.id.set_psw_show: //是否显示明文密码
                // Flips isShow and reapplies the icon and transformation. setSelection puts the
                // cursor back at the end of the text after the transformation changes.
                if (isShow) {
                    isShow = false;
                    mPswShow.setImageResource(isShow ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
                    mEtLoginPassword.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance()
                            : PasswordTransformationMethod.getInstance());
                    mEtLoginPassword.setSelection(mEtLoginPassword.getText().toString().length());
                } else {
                    isShow = true;
                    mPswShow.setImageResource(isShow ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
                    mEtLoginPassword.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance()
                            : PasswordTransformationMethod.getInstance());
                    mEtLoginPassword.setSelection(mEtLoginPassword.getText().toString().length());
                }
                break;

        }
    }

    private void checkAndRequestCallPermission() {
        // Without CALL_PHONE the call waits for onRequestPermissionsResult. With it, ACTION_CALL
        // dials at once with no dialer confirmation.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有权限，请求权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            // 已经有权限，执行拨打电话的动作
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-555-0199"));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only this screen's request code is handled. An empty grantResults array, from a
        // cancelled request, takes the toast branch just like a denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // 如果请求被取消，结果数组会是空的
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限被授予，执行拨打电话的动作
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-555-0199"));
                    startActivity(intent);
                } else {
                    // 权限被拒绝，给用户一个说明
                    Toast.makeText(this, "需要拨号权限才能进行拨号操作", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Checks run in order: name, then password (both trimmed), then the agreement box; each
     * failure shows a toast and sends nothing. A name of "  " trims to empty and stops here.
     */
    private void login() {
        username = mEtLoginUsername.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
            return;
        }
        psw = mEtLoginPassword.getText().toString().trim();
        if (TextUtils.isEmpty(psw)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        //同意注册协议和隐私政策
        if (!cb.isChecked()) {
            Toast.makeText(this, "请阅读并同意用户注册协议和隐私政策", Toast.LENGTH_SHORT).show();
            return;
        }
        // Blocks a second submission until onPostExecute re-enables the button.
        mBtnLoginOk.setEnabled(false);
        //删除缓存数据以及清除缓存文件夹
        this.getCacheDir().delete();
        clearData = new ClearData(this);
        clearData.clearAllDataOfApplication();
        UserInfoUtil.clear();
        startLoading();
        // The two arguments arrive in doInBackground as params[0] and params[1].
        new Login().execute(username, psw);//连接网络登录
    }

    /**
     * doInBackground does the network post and the parsing, and onPostExecute applies the result
     * on the UI thread. They share mUserinfoBean, which stays null when no reply arrives or
     * parsing fails.
     */
    class Login extends AsyncTask<String, Void, Void> {
        private UserinfoBean mUserinfoBean;

        @Override
        protected Void doInBackground(String... params) {
            String account = params[0];
            String password = params[1];
            Map<String, String> loginParam = new HashMap<>();
            loginParam.put("username", account);
            loginParam.put("password", password);
            loginParam.put("user_phone", "android");
            // device_type "2" or "3", plus the saved push token, is sent only when one of the two
            // PhoneUtil device checks matches; other devices send neither key.
            if (PhoneUtil.isHuaWei()) {
                loginParam.put("device_type", "2");
                loginParam.put("device_token", SpUtil.getPushToken(LoginNewActivity.this));
            } else if (PhoneUtil.isMIUI()) {
                loginParam.put("device_type", "3");
                loginParam.put("device_token", SpUtil.getPushToken(LoginNewActivity.this));
            }
            try {
                // Passes 30000 as the timeout argument. A null reply ends the task with
                // mUserinfoBean still null, so onPostExecute takes the failure branch.
                String user = RetrofitUtil.postDataWithField("login", loginParam, 30000);
                if (user == null) {
                    return null;
                }
                //解析
                 mUserinfoBean = new Gson().fromJson(user, UserinfoBean.class);
                // Status "1" counts as success here, and the user info and the token from the
                // reply are saved from the background thread.
                if (mUserinfoBean != null && mUserinfoBean.getStatus() != null && mUserinfoBean.getStatus().equals("1")) {
                    UserInfoUtil.writeInfo(mUserinfoBean);
                    SpUtil.saveRong(mUserinfoBean.getRong_token()==null?"":mUserinfoBean.getRong_token());
                }

            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void Void) {
            // Success here also needs a non-null login token, which the background check does not
            // require.
            if (mUserinfoBean != null && mUserinfoBean.getStatus() != null && mUserinfoBean.getStatus().equals("1") && mUserinfoBean.getLogin_token() != null) {
                InitActivity.mUserinfoBean = mUserinfoBean;
                UserInfoUtil.writeInfo(mUserinfoBean);
                if ("relogin".equals(mType) && MainActivity.mMainActivity != null) {
                    MainActivity.mMainActivity.finish();
                    MainActivity.mMainActivity = null;
                }
                // 保存自己公司的isplatform值
                SpUtil.saveIsPlatform(mUserinfoBean.getResult().getIs_platform() == null ? "" : mUserinfoBean.getResult().getIs_platform());
                InitActivity.mSp.edit().putBoolean("FirstLogin", true).apply();
                SpUtil.saveData(mUserinfoBean.getLogin_token() == null ? "" : mUserinfoBean.getLogin_token());
                SpUtil.saveUserId(mUserinfoBean.getResult().getId() == null ? "" : mUserinfoBean.getResult().getId());
                SpUtil.saveRoleId(mUserinfoBean.getResult().getRole_id() == null ? "" : mUserinfoBean.getResult().getRole_id());
                SpUtil.saveRealName(mUserinfoBean.getResult().getReal_name() == null ? "" : mUserinfoBean.getResult().getReal_name());
                SpUtil.saveRoleName(mUserinfoBean.getResult().getRole_name() == null ? "" : mUserinfoBean.getResult().getRole_name());
                SpUtil.saveImageUrl(mUserinfoBean.getResult().getImage_url() == null ? "" : mUserinfoBean.getResult().getImage_url());
                SpUtil.saveUserName(mUserinfoBean.getResult().getUsername() == null ? "" : mUserinfoBean.getResult().getUsername());
                SpUtil.saveCompanyName(mUserinfoBean.getResult().getCompany_name() == null ? "" : mUserinfoBean.getResult().getCompany_name());
                SpUtil.saveCompanyId(mUserinfoBean.getResult().getCompany_id() == null ? "" : mUserinfoBean.getResult().getCompany_id());
                SpUtil.saveIsPlatformSales(mUserinfoBean.getResult().getIs_platform_sales()+""); // 是否是销售
                SpUtil.saveIsPlatformFinance(mUserinfoBean.getResult().getIs_platform_finance()+"");
                SpUtil.saveName(mUserinfoBean.getResult().getName());
                SpUtil.saveIsApplication(mUserinfoBean.getResult().getIs_application()+"");
                // The bean's token is replaced by the value just saved in SpUtil.
                mUserinfoBean.setLogin_token(SpUtil.getLoginData());
                setResult(RESULT_OK);

                // A live main screen is brought forward with CLEAR_TOP, which removes the
                // activities stacked above it; otherwise a new one is started.
                if (MainActivity.mMainActivity != null && !MainActivity.mMainActivity.isFinishing()) {
                    Intent intent = new Intent(LoginNewActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(LoginNewActivity.this, MainActivity.class));
                }
                EventBus.getDefault().post(new LoginSuccessEntity("1"));
                finish();
            } else {
                // Only a server message is shown, with a shake animation. A missing reply or a
                // parse error leaves no visible error.
                if (mUserinfoBean != null && mUserinfoBean.getMessage() != null) {
                    mTvLoginError.setText(mUserinfoBean.getMessage());
                    mTvLoginError.setVisibility(View.VISIBLE);
                    Animation loadAnimation = AnimationUtils.loadAnimation(LoginNewActivity.this, R.anim.shake);
                    mTvLoginError.startAnimation(loadAnimation);
                }
            }
            // Runs after both outcomes: SpUtil.setFirst is called, loading stops and the button is
            // re-enabled.
            SpUtil.setFirst(LoginNewActivity.this);
            stopLoading();
            mBtnLoginOk.setEnabled(true);
        }
    }

    //返回键
    @Override
    public void onBackPressed() {
        // super finishes this screen by default. A new MainActivity is started only when none is
        // recorded.
        super.onBackPressed();
        if (MainActivity.mMainActivity != null) {
            finish();
        } else {
            startActivity(new Intent(LoginNewActivity.this, MainActivity.class));
        }
    }

}
