/*
 * Lets a signed-in user change their password. The screen has three masked input fields (old, new
 * and confirmation), an eye icon beside each that toggles its masking, and a confirm button. The
 * button checks the input locally, then posts the old and new password together with the stored
 * login token. ButterKnife binds the views in initView. After that, isShow, isShow2 and isShow3
 * each drive both the icon and the transformation method of the new, confirmation and old fields
 * respectively. On success the server message is shown and the screen closes; on failure the
 * message is shown and the typed text stays so the user can retry.
 */
package com.cyrivex.gxkc_distributor.activity;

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

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.BaseResponseBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.network.HttpEngine;
import com.cyrivex.gxkc_distributor.network.callback.JSONCallback;
import com.cyrivex.gxkc_distributor.util.RegexUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

public class ModifyPswActivity extends BaseActivity {

    @BindView(R.id.iv_find_psw_close)
    ImageView mClose;
    @BindView(R.id.et_setpsw_oldpsw)
    EditText mEtSetpswOldpsw;
    @BindView(R.id.et_setpsw_newpsw)
    EditText mEtSetpswNewpsw;
    @BindView(R.id.et_setpsw_newpswagain)
    EditText mEtSetpswNewpswagain;
    @BindView(R.id.btn_setpsw_ok)
    Button mBtnSetpswOk;
    @BindView(R.id.set_psw_show)
    ImageView mPswShow;
    @BindView(R.id.set_psw_show2)
    ImageView mPswShow2;
    @BindView(R.id.set_psw_show3)
    ImageView mPswShow3;
    /**
     * Mask state of the new-password field mEtSetpswNewpsw, not the old one; false means masked.
     * The icon and the transformation method must always be updated together with it.
     */
    private boolean isShow = false;//是否显示密码
    /**
     * Mask state of the confirmation field mEtSetpswNewpswagain.
     */
    private boolean isShow2 = false;//是否显示密码
    /**
     * Mask state of the old-password field mEtSetpswOldpsw.
     */
    private boolean isShow3 = false;

    @Override
    public View setContentView() {
        // Set before the view is inflated and returned. With ADJUST_PAN the window shifts up
        // instead of resizing when the keyboard opens, so the focused field stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return View.inflate(this, R.layout.activity_modifypsw, null);
    }

    @Override
    public void initView(View view) {

        // Must run before any bound field is touched below; until it does, mPswShow and the
        // EditText fields are null.
        ButterKnife.bind(this);

        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.white));
        stopLoading();
        // All three flags start false, so every field starts masked with the hint icon; these
        // lines make the initial UI match the flags instead of relying on the layout.
        mPswShow.setImageResource(isShow ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
        mPswShow2.setImageResource(isShow2 ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
        mPswShow3.setImageResource(isShow3 ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
        mEtSetpswNewpsw.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        mEtSetpswNewpswagain.setTransformationMethod(isShow2 ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        mEtSetpswOldpsw.setTransformationMethod(isShow3 ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    @Override
    public void initData() {
    }

    /**
     * One handler serves all five clickable views, chosen by id. Each eye case flips its flag,
     * then reapplies the icon and transformation method from the new value.
     */
    @OnClick({R.id.btn_setpsw_ok, R.id.iv_find_psw_close, R.id.set_psw_show, R.id.set_psw_show2, R.id.set_psw_show3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_setpsw_ok:
                commit();
                break;
            case R.id.iv_find_psw_close:
                finish();
                break;
            case R.id.set_psw_show:
                if (isShow) {
                    isShow = false;
                    mPswShow.setImageResource(isShow ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
                    mEtSetpswNewpsw.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                    // Swapping the transformation method can move the cursor, so it is put back at
                    // the end of the current text; with 6 characters typed the cursor goes to
                    // index 6.
                    mEtSetpswNewpsw.setSelection(mEtSetpswNewpsw.getText().toString().length());
                } else {
                    isShow = true;
                    mPswShow.setImageResource(isShow ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
                    mEtSetpswNewpsw.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                    mEtSetpswNewpsw.setSelection(mEtSetpswNewpsw.getText().toString().length());
                }
                break;
            case R.id.set_psw_show2:
                if (isShow2) {
                    isShow2 = false;
                    mPswShow2.setImageResource(isShow2 ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
                    mEtSetpswNewpswagain.setTransformationMethod(isShow2 ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                    mEtSetpswNewpswagain.setSelection(mEtSetpswNewpswagain.getText().toString().length());
                } else {
                    isShow2 = true;
                    mPswShow2.setImageResource(isShow2 ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
                    mEtSetpswNewpswagain.setTransformationMethod(isShow2 ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                    mEtSetpswNewpswagain.setSelection(mEtSetpswNewpswagain.getText().toString().length());
                }
                break;
            // The third eye controls the old-password field, not a third new-password field.
            case R.id.set_psw_show3:
                if (isShow3) {
                    isShow3 = false;
                    mPswShow3.setImageResource(isShow3 ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
                    mEtSetpswOldpsw.setTransformationMethod(isShow3 ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                    mEtSetpswOldpsw.setSelection(mEtSetpswOldpsw.getText().toString().length());
                } else {
                    isShow3 = true;
                    mPswShow3.setImageResource(isShow3 ? R.mipmap.iv_psw_show : R.mipmap.iv_psw_hint);
                    mEtSetpswOldpsw.setTransformationMethod(isShow3 ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                    mEtSetpswOldpsw.setSelection(mEtSetpswOldpsw.getText().toString().length());
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: any empty field,
     * then the new password's format via RegexUtil.checkPwdFormat, then the match between new and
     * confirmation. The old password only has to be non-empty; whether it is correct is left to
     * the server.
     */
    private void commit() {
        // Values are trimmed, so surrounding spaces are dropped before the checks and before
        // sending; a field holding only spaces counts as empty.
        String oldPsw = mEtSetpswOldpsw.getText().toString().trim();
        String newPsw = mEtSetpswNewpsw.getText().toString().trim();
        String newPswAgain = mEtSetpswNewpswagain.getText().toString().trim();
        if (TextUtils.isEmpty(oldPsw) || TextUtils.isEmpty(newPsw) || TextUtils.isEmpty(newPswAgain)) {
            Toast.makeText(this, "请填写密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!RegexUtil.checkPwdFormat(newPsw)) {
            Toast.makeText(this, "请输入3-20位数字,英文密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!newPsw.equals(newPswAgain)) {
            Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // The login token from SpUtil travels in the same JSON object as the two passwords, under
        // the key x-auth-token.
        JSONObject params = new JSONObject();
        params.put("x-auth-token", SpUtil.getLoginData());
        params.put("password", oldPsw);
        params.put("newPassword", newPsw);
        //1.接口位置 2.传参 3.回调
        HttpEngine.post(ServiceConfig.Url.URL_CHANGE_PASSWORD).params(params).execute(new JSONCallback(this, false) {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // Shows whatever message the server returned, then finishes the activity.
                Toast.makeText(ModifyPswActivity.this, bean.message, Toast.LENGTH_SHORT).show();
                ModifyPswActivity.this.finish();
            }

            @Override
            public void onFailed(BaseResponseBean bean) {
                // The superclass handling runs first, then the server message is shown; the
                // activity is not finished, so the fields keep their input.
                super.onFailed(bean);
                Toast.makeText(ModifyPswActivity.this, bean.message, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
