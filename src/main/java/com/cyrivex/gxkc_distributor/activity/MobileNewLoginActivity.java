/*
 * Collects an 11-digit mobile number and, once the agreement box is ticked, asks the
 * "decideMobileIsMember" request how to continue. is_member "0" shows a bottom popup before the
 * verification-code screen, "1" goes straight to VerificationCodeActivity, "2" shows a dialog, and
 * a status other than "1" shows the server message. The same tap sends the number to "saveMobile".
 * One listener keyed on view id also serves the account-login, agreement, privacy and call views,
 * and the call view checks CALL_PHONE before dialing. The activity is registered on the EventBus
 * from initView until onDestroy, and the "out" extra held in outLogin decides what back does.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.EventEntity.LoginSuccessEntity;
import com.cyrivex.gxkc_distributor.bean.EventEntity.SendMobileEntity;
import com.cyrivex.gxkc_distributor.bean.LoginCheckMobileBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类(或接口)描述：登陆界面
 *
 */
public class MobileNewLoginActivity extends BaseActivity {

    /**
     * Request code that onRequestPermissionsResult matches to recognise the CALL_PHONE request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    //总界面
    private RelativeLayout rl;

    //返回
    private ImageView ivBack;

    //手机号输入框
    private EditText mPhoneEt;

    //下一步
    private TextView tvNext;

    //电子账号登录
    private TextView tvOldLogin;

    //咨询电话
    private LinearLayout tvPhone;

    //用户协议
    private TextView tvXieYi;

    //隐私政策
    private TextView tvYinSi;

    /**
     * Replaced each time showPopwindow runs, and the popup's own buttons dismiss the latest one.
     */
    private PopupWindow popWindow;
    /**
     * Trimmed text taken on each next-button tap, set before validation. The member-check callback
     * and the popup's next button pass it on as the "mob" extra.
     */
    private String mPhone;
    /**
     * Unchecked again on every initView, so the user must tick it before next will proceed.
     */
    private CheckBox checkBox;
    /**
     * Empty means back only finishes, and any other value also makes back start MainActivity.
     */
    private String outLogin="";
    private String mType;

    @Override
    public View setContentView() {
        View view = View.inflate(this, R.layout.activity_mobile_new_login, null);
        return view;
    }

    @Override
    public void initView(View view) {
        stopLoading();
        setStatusBar(getResources().getColor(R.color.white));
        // Paired with the unregister in onDestroy, so the @Subscribe methods receive events only
        // between the two calls.
        EventBus.getDefault().register(this);
        rl = (RelativeLayout) findViewById(R.id.mobile_new_login_rl);
        ivBack = (ImageView) findViewById(R.id.mobile_new_login_back);
        mPhoneEt = (EditText) findViewById(R.id.mobile_new_login_phone_et);
        tvNext = (TextView) findViewById(R.id.mobile_new_login_next_tv);
        tvOldLogin = (TextView) findViewById(R.id.mobile_new_login_old_login_tv);
        tvPhone = (LinearLayout) findViewById(R.id.mobile_new_login_phone);
        tvXieYi = (TextView) findViewById(R.id.mobile_new_login_xieyi_tv);
        tvYinSi = (TextView) findViewById(R.id.mobile_new_login_yinsi_tv);
        checkBox = findViewById(R.id.cb_xy);
        checkBox.setChecked(false);
        ivBack.setOnClickListener(mListener);
        tvNext.setOnClickListener(mListener);
        tvOldLogin.setOnClickListener(mListener);
        tvPhone.setOnClickListener(mListener);
        tvXieYi.setOnClickListener(mListener);
        tvYinSi.setOnClickListener(mListener);
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the background follows whether any text is typed. The button stays
                // clickable either way and validates on click.
                tvNext.setBackgroundResource(editable.length() > 0 ? R.drawable.shape_bg_login_mine6 : R.drawable.shape_bg_login_grey);
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        // If the intent has no "out" extra outLogin stays "", and back then only finishes.
        String out = intent.getStringExtra("out");
        outLogin = out == null ? "" : out;
    }

    /**
     * One listener serves six views, and each case is picked by view id.
     */
    private View.OnClickListener mListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.mobile_new_login_back:
                    if ("".equals(outLogin)) {
                        finish();
                    } else {
                        // With a non-empty "out" extra, back opens MainActivity and does not
                        // finish this activity.
                        startActivity(new Intent(MobileNewLoginActivity.this,MainActivity.class));

                    }
                    break;

                case R.id.mobile_new_login_next_tv:
                    // Hides the keyboard before validating, whatever the outcome.
                    hideSoftInput(MobileNewLoginActivity.this);
                    mPhone = mPhoneEt.getText().toString().trim();
                    // Only length is checked. "  12345678901 " trims to 11 characters and passes,
                    // while 10 or 12 characters show the toast, and the characters need not be
                    // digits.
                    if (TextUtils.isEmpty(mPhone) || mPhone.length() != 11) {
                        Toast.makeText(MobileNewLoginActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!checkBox.isChecked()) {
                        Toast.makeText(MobileNewLoginActivity.this,"请阅读并同意用户注册协议和隐私政策", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The member check and saveMobile both start here without waiting on each
                    // other, so the number is saved while the check's answer is still pending.
                    getIsFirstLogin(mPhone);
                    saveMobile(mPhone);
                    break;

                case R.id.mobile_new_login_old_login_tv:
                    Intent intent = new Intent(MobileNewLoginActivity.this, LoginNewActivity.class);
                    // The typed number is passed as the "mob" extra only when it is non-blank.
                    if (!TextUtils.isEmpty(mPhoneEt.getText().toString().trim())) {
                        intent.putExtra("mob",mPhoneEt.getText().toString().trim());
                    }
                    startActivity(intent);
                    break;

                case R.id.mobile_new_login_phone:
                    //弹框提示是否呼叫：
                    DialogUtil.showTwoButtonDialog(MobileNewLoginActivity.this, "400-000-0000", "呼叫", "取消", new DialogUtil.OnButtonChooseListner() {
                        @Override
                        public void onOk() {
                            // On confirm, the call is placed either at once or through the
                            // permission request that ends in onRequestPermissionsResult.
                            checkAndRequestCallPermission();
                        }
                    });
                    break;

                case R.id.mobile_new_login_xieyi_tv:
                    Intent xieyiIntent=new Intent(MobileNewLoginActivity.this,WebHtmlActivity.class);
                    // The popup's agreement row opens this same page.
                    xieyiIntent.putExtra("url",ServiceConfig.CONTENT_URL+"/mobile/user/RegSecurityContext.jsp");
                    startActivity(xieyiIntent);
                    break;

                case R.id.mobile_new_login_yinsi_tv:
                    Intent yinsiIntent=new Intent(MobileNewLoginActivity.this,WebHtmlActivity.class);
                    yinsiIntent.putExtra("url",ServiceConfig.CONTENT_URL+"/mobile/user/PrivacyPolicyContext.jsp");
                    startActivity(yinsiIntent);
                    break;

            }
        }
    };

    /**
     * peekDecorView returns null before the window has a decor view, and then nothing is hidden. A
     * flag of 0 hides the keyboard even if it was shown explicitly.
     */
    public static void hideSoftInput(Activity activity) {
        View v = activity.getWindow().peekDecorView();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * 获取是否为首次登陆
     */
    private void getIsFirstLogin(String mobile) {
        // The loading indicator started here is stopped on both the result and error paths,
        // including after a caught exception.
        startLoading();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        new LoadDataUtil().loadData("decideMobileIsMember", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String msg) {
                try {
                    // A null or malformed body throws inside the try, is logged, and then falls
                    // through to stopLoading.
                    LoginCheckMobileBean bean = new Gson().fromJson(msg, LoginCheckMobileBean.class);
                    if ("1".equals(bean.getStatus())) {
                        // "0" shows the popup first, "1" opens the code screen and calls
                        // SpUtil.setFirstRegister, "2" only shows a dialog, and any other value
                        // shows nothing.
                        if ("0".equals(bean.getIs_member())) {
                            showPopwindow();
                        } else if ("1".equals(bean.getIs_member())) {
                            Intent intent = new Intent(MobileNewLoginActivity.this, VerificationCodeActivity.class);
                            intent.putExtra("mob",mPhone);
                            startActivity(intent);
                            SpUtil.setFirstRegister(MobileNewLoginActivity.this);
                        } else if ("2".equals(bean.getIs_member())) {
                            DialogUtil.showSingleButtonDialog(MobileNewLoginActivity.this, "抱歉！暂未开放注册。", "我知道了");
                        }
                    } else {
                        // Appending "" turns a null message into the text "null" before it reaches
                        // makeText.
                        Toast.makeText(MobileNewLoginActivity.this, bean.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopLoading();
            }

            @Override
            public void onError() {
                stopLoading();
            }
        });
    }

    /**
     * 保存手机号
     *
     * @param phone
     */
    private void saveMobile(String phone) {
        // Both the response and errors are ignored, so the number is sent once per valid next tap
        // with no retry.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        new LoadDataUtil().loadData("saveMobile", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
            }
            @Override
            public void onError() {
            }
        });
    }

    /**
     * 登陆成功page关闭
     * @param entity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginSuccessEntity entity) {
        // Closes this screen whenever a login success event is delivered on the main thread.
        finish();
    }

    /**
     * 账号复制，并自动填写成手机号
     * @param entity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SendMobileEntity entity) {
        // A null entity or an empty flag leaves the field unchanged.
        if (entity!=null&&!TextUtils.isEmpty(entity.getFlag())){
            mPhoneEt.setText(entity.getFlag());
        }
    }

    private void showPopwindow() {
        View mPopView = View.inflate(MobileNewLoginActivity.this, R.layout.login_popwindow, null);
        LinearLayout agreementLl = (LinearLayout) mPopView.findViewById(R.id.login_pop_agreement_ll);
        TextView backTv = (TextView) mPopView.findViewById(R.id.login_pop_back_tv);
        TextView nextTv = (TextView) mPopView.findViewById(R.id.login_pop_next_tv);
        //创建PopupWindow
        popWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, and outside touches do not close it, so the popup stays until one of its
        // buttons dismisses it or back is pressed.
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        View.OnClickListener popClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.login_pop_agreement_ll:
                        Intent intent = new Intent(MobileNewLoginActivity.this, WebHtmlActivity.class);
                        intent.putExtra("url", ServiceConfig.CONTENT_URL + "/mobile/user/RegSecurityContext.jsp");
                        startActivity(intent);
                        break;
                    case R.id.login_pop_back_tv:
                        popWindow.dismiss();
                        break;
                    case R.id.login_pop_next_tv:
                        // Continuing also dismisses the popup, and its dismiss listener then
                        // restores the window alpha.
                        Intent intent1 = new Intent(MobileNewLoginActivity.this, VerificationCodeActivity.class);
                        intent1.putExtra("mob",mPhone);
                        startActivity(intent1);
                        popWindow.dismiss();
                        break;
                }
            }
        };
        agreementLl.setOnClickListener(popClickListener);
        backTv.setOnClickListener(popClickListener);
        nextTv.setOnClickListener(popClickListener);
        // Dims the activity window to 0.3 alpha while the popup shows, and poponDismissListener
        // sets it back to 1 on dismiss.
        setBackgroundAlpha(0.3f);
        //显示在底部居中
        popWindow.showAtLocation(rl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popWindow.setOnDismissListener(new poponDismissListener());
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window and adds FLAG_DIM_BEHIND. Only the alpha
        // is restored later, and the flag stays set.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
        }
    }

    /**
     * 检查并请求拨打电话权限
     */
    private void checkAndRequestCallPermission() {
        // With CALL_PHONE already granted the call is placed at once. Otherwise it waits for
        // onRequestPermissionsResult with request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，请求权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            // 已有权限，直接拨打电话
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000")));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            // Only the first result is checked, since only one permission is requested. An empty
            // array, as when the request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，直接拨打电话
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000")));
            } else {
                // 权限被拒绝，给出友好提示
                Toast.makeText(this, "需要拨号权限才能进行拨号操作", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first. With a non-empty outLogin, MainActivity is then started
        // as well.
        if ("".equals(outLogin)) {
            finish();
        } else {
            startActivity(new Intent(MobileNewLoginActivity.this,MainActivity.class));

        }
    }
}
