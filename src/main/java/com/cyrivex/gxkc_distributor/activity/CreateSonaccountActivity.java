/*
 * Creates or edits a sub-account. The type extra picks the mode: "1" means edit, which loads the
 * account named by the id extra, fills the form and disables the photo picker, while any other
 * value shows the username and password rows for creation. Two groups of checkboxes behave as
 * single-choice groups through onCheckedChanged and keep the chosen department and role id strings
 * in fields. A picked photo is uploaded through ImgUpdataUtil and its returned URL kept for
 * saving. save validates the form, posts it as addChildAccount or updateChildAccount, and closes
 * with RESULT_OK on success.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.AccountBean;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.ImgUpdataUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.RegexUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.view.CircleTransform;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CreateSonaccountActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.iv_create_sonaccount_img)
    ImageView mIvCreateSonaccountImg;
    @BindView(R.id.et_create_sonaccount_name)
    EditText mEtCreateSonaccountName;
    @BindView(R.id.cb_create_sonaccount_a)
    CheckBox mCbCreateSonaccountA;
    @BindView(R.id.cb_create_sonaccount_b)
    CheckBox mCbCreateSonaccountB;
    @BindView(R.id.cb_create_sonaccount_c)
    CheckBox mCbCreateSonaccountC;
    @BindView(R.id.cb_create_sonaccount_d)
    CheckBox mCbCreateSonaccountD;
    @BindView(R.id.cb_create_sonaccount_i)
    CheckBox mCbCreateSonaccountI;
    @BindView(R.id.cb_create_sonaccount_j)
    CheckBox mCbCreateSonaccountJ;
    @BindView(R.id.cb_create_sonaccount_k)
    CheckBox mCbCreateSonaccountK;
    @BindView(R.id.cb_create_sonaccount_l)
    CheckBox mCbCreateSonaccountL;
    @BindView(R.id.cb_create_sonaccount_m)
    CheckBox mCbCreateSonaccountM;
    @BindView(R.id.cb_create_sonaccount_n)
    CheckBox mCbCreateSonaccountN;
    @BindView(R.id.et_create_sonaccount_username)
    EditText mEtCreateSonaccountUsername;
    @BindView(R.id.et_create_sonaccount_psw)
    EditText mEtCreateSonaccountPsw;
    @BindView(R.id.ll_create_account_username)
    LinearLayout mLlCreateAccountUsername;
    @BindView(R.id.ll_create_account_psw)
    LinearLayout mLlCreateAccountPsw;
    /**
     * Photo URI stored by the take-photo callback or taken from the gallery result; updataImg
     * uploads whatever it holds at that moment.
     */
    private Uri mPhotoUri;
    /**
     * Account image URL, set either from the loaded account in edit mode or from a successful
     * upload, and sent as image_url; it stays empty when neither happens.
     */
    private String mImgUrl = "";
    private String mNameString = "";
    /**
     * Department id of the checked department box, reset to empty when that box is unchecked.
     */
    private String mDepartmentString = "";
    /**
     * Role id of the checked role box; save refuses to continue while it is empty.
     */
    private String mRoleIdString = "";
    private String mUsernameString = "";
    private String mPswString = "";
    /**
     * Last checked box of each group, which changeDeparment and changeRole use to uncheck the
     * previous choice so that at most one box per group stays checked.
     */
    private CheckBox mLastDeparmentCb;
    private CheckBox mLastRoleCb;
    /**
     * "1" selects edit mode; null or any other value means create mode.
     */
    private String mType = "";
    private String mId = "";

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_create_sonaccount, null);
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mCbCreateSonaccountA.setOnCheckedChangeListener(this);
        mCbCreateSonaccountB.setOnCheckedChangeListener(this);
        mCbCreateSonaccountC.setOnCheckedChangeListener(this);
        mCbCreateSonaccountD.setOnCheckedChangeListener(this);
        mCbCreateSonaccountI.setOnCheckedChangeListener(this);
        mCbCreateSonaccountJ.setOnCheckedChangeListener(this);
        mCbCreateSonaccountK.setOnCheckedChangeListener(this);
        mCbCreateSonaccountL.setOnCheckedChangeListener(this);
        mCbCreateSonaccountM.setOnCheckedChangeListener(this);
        mCbCreateSonaccountN.setOnCheckedChangeListener(this);

        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        mId = intent.getStringExtra("id");
        if (mType != null && mType.equals("1")) {
            mTvHeadTitle.setText("修改子账号");
            //加载数据
            loadData();
        } else {
            mTvHeadTitle.setText("创建子账号");
            // The username and password rows are made visible only here, in create mode.
            mLlCreateAccountPsw.setVisibility(View.VISIBLE);
            mLlCreateAccountUsername.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fetches the account detail via searcChildAccountDetail with the login token and id. The form
     * is filled only when the reply parses, has status "1" and has a non-null result; an error or
     * any other status leaves the form empty.
     */
    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("x-auth-token", SpUtil.getLoginData());
        params.put("id", mId);
        new LoadDataUtil().loadData("searcChildAccountDetail", params, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onError() {
            }

            @Override
            public void onResult(String json) {
                Gson gson = new Gson();
                AccountBean accountBean = gson.fromJson(json, AccountBean.class);
                if (accountBean != null) {
                    if (accountBean.getStatus() != null) {
                        if (accountBean.getStatus().equals("1")) {
                            if (accountBean.getResult() != null) {
                                AccountBean.ResultBean result = accountBean.getResult();
                                mImgUrl = result.getImage_url();
                                // Only a non-empty URL is loaded; otherwise the image view keeps
                                // whatever it already shows.
                                if (!TextUtils.isEmpty(mImgUrl)) {
                                    Picasso.with(CreateSonaccountActivity.this).load(mImgUrl).transform(new CircleTransform()).placeholder(R.mipmap.icon_account).into(mIvCreateSonaccountImg);
                                }
                                mEtCreateSonaccountUsername.setText(result.getMobile());
                                mEtCreateSonaccountName.setText(result.getReal_name());
                                // Checking boxes here fires onCheckedChanged, so these calls also
                                // set mDepartmentString and mRoleIdString exactly as a tap would.
                                chooseDepartment(result.getDepartment_id());
                                chooseRoleId(result.getRole_id());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Matches by substring in an else-if chain, so only the first listed id found in department_id
     * gets its box checked; a null id leaves every box unchanged.
     */
    private void chooseDepartment(String department_id) {
        if (department_id == null) {
            return;
        }
        if (department_id.contains("036706f3-d22b-11e6-9901-02004c4f4f50")) {
            mCbCreateSonaccountA.setChecked(true);
        } else if (department_id.contains("c344adb5-079a-11e7-9901-02004c4f4f50")) {
            mCbCreateSonaccountB.setChecked(true);
        } else if (department_id.contains("1cdc5deb-079b-11e7-9901-02004c4f4f50")) {
            mCbCreateSonaccountC.setChecked(true);
        } else if (department_id.contains("8182832b-0928-11e7-9901-02004c4f4f50")) {
            mCbCreateSonaccountD.setChecked(true);
        }
    }

    private void chooseRoleId(String roleId) {
        if (roleId == null) {
            return;
        }
        if (roleId.contains("485712b1-ef94-11e6-9901-02004c4f4f50")) {
            mCbCreateSonaccountI.setChecked(true);
        }
        if (roleId.contains("7a6464ac-02e3-11e7-9901-02004c4f4f50")) {
            mCbCreateSonaccountJ.setChecked(true);
        }
        if (roleId.contains("0a7445f9-049e-11e7-9901-02004c4f4f50")) {
            mCbCreateSonaccountK.setChecked(true);
        }
        if (roleId.contains("21fc8be9-049e-11e7-9901-02004c4f4f50")) {
            mCbCreateSonaccountL.setChecked(true);
        }
        if (roleId.contains("659221fd-02e3-11e7-9901-02004c4f4f50")) {
            mCbCreateSonaccountM.setChecked(true);
        }
        if (roleId.contains("13605c5f-049e-11e7-9901-02004c4f4f50")) {
            mCbCreateSonaccountN.setChecked(true);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_head_back, R.id.iv_create_sonaccount_img, R.id.btn_create_sonaccount_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            // In edit mode the image tap does nothing, so the photo cannot be changed there.
            case R.id.iv_create_sonaccount_img:
                if (TextUtils.isEmpty(mType) || !mType.equals("1")) {
                    ImgUpdataUtil.showDialog(this, new ImgUpdataUtil.OnChooseListner() {
                        @Override
                        public void takePhoto(Uri uri) {
                            // Only stores the URI; the upload starts later in onActivityResult
                            // under request code 1.
                            mPhotoUri = uri;
                        }
                    });
                }
                break;
            case R.id.btn_create_sonaccount_save:
                save();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 reuses the mPhotoUri stored by takePhoto, while code 2 takes the picked
        // image URI from the result intent; a result other than RESULT_OK uploads nothing.
        switch (requestCode) {
            case 1: // 拍照
                if (resultCode == RESULT_OK) {
                    updataImg();
                }
                break;
            case 2: // 相册选图
                if (resultCode == RESULT_OK) {
                    mPhotoUri = Uri.parse(data.getDataString());
                    updataImg();
                }
                break;
        }
    }

    /**
     * Uploads mPhotoUri. On success it shows the local file in the image view and keeps the
     * returned URL in mImgUrl for save. On failure it only shows a toast, and the previous mImgUrl
     * stays.
     */
    private void updataImg() {
        ImgUpdataUtil.updataImg(this, mPhotoUri, new ImgUpdataUtil.OnImgUpdataListner() {
            @Override
            public void onSuccess(final File imgFile, String imgUrl) {
                Picasso.with(CreateSonaccountActivity.this).load(imgFile).transform(new CircleTransform()).into(mIvCreateSonaccountImg, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (imgFile == null) {
                            return;
                        }
                        // The local file is deleted only after Picasso has displayed it, because
                        // deleting it first would leave nothing to load; after a display error the
                        // file is kept.
                        imgFile.delete();
                    }

                    @Override
                    public void onError() {

                    }
                });
                mImgUrl = imgUrl;
            }

            @Override
            public void onError() {
                Toast.makeText(CreateSonaccountActivity.this, "失败!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOnknow() {
                Toast.makeText(CreateSonaccountActivity.this, "未知错误!", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Keeps the department boxes single-choice. Unchecking the current box clears the id. Checking
     * a new box unchecks the old one, which re-enters this method through the listener and clears
     * the id before the new box's id is stored.
     */
    public void changeDeparment(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == mLastDeparmentCb && !buttonView.isChecked()) {
            mDepartmentString = "";
            return;
        }
        // The old box is unchecked before mLastDeparmentCb is replaced, so the nested call still
        // sees it as the last box and takes the early return.
        if (mLastDeparmentCb != null && mLastDeparmentCb != buttonView) {
            mLastDeparmentCb.setChecked(false);
        }
        mLastDeparmentCb = (CheckBox) buttonView;

        switch (buttonView.getId()) {
            case R.id.cb_create_sonaccount_a:
                mDepartmentString = "036706f3-d22b-11e6-9901-02004c4f4f50";
                break;
            case R.id.cb_create_sonaccount_b:
                mDepartmentString = "c344adb5-079a-11e7-9901-02004c4f4f50";
                break;
            case R.id.cb_create_sonaccount_c:
                mDepartmentString = "1cdc5deb-079b-11e7-9901-02004c4f4f50";
                break;
            case R.id.cb_create_sonaccount_d:
                mDepartmentString = "8182832b-0928-11e7-9901-02004c4f4f50";
                break;
            default:
                break;
        }
    }

    /**
     * Same single-choice scheme as changeDeparment, applied to the six role boxes, with the chosen
     * role id stored in mRoleIdString.
     */
    public void changeRole(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == mLastRoleCb && !buttonView.isChecked()) {
            mRoleIdString = "";
            return;
        }
        if (mLastRoleCb != null && mLastRoleCb != buttonView) {
            mLastRoleCb.setChecked(false);
        }
        mLastRoleCb = (CheckBox) buttonView;

        switch (buttonView.getId()) {
            case R.id.cb_create_sonaccount_i:
                mRoleIdString = "485712b1-ef94-11e6-9901-02004c4f4f50";
                break;
            case R.id.cb_create_sonaccount_j:
                mRoleIdString = "7a6464ac-02e3-11e7-9901-02004c4f4f50";
                break;
            case R.id.cb_create_sonaccount_k:
                mRoleIdString = "0a7445f9-049e-11e7-9901-02004c4f4f50";
                break;
            case R.id.cb_create_sonaccount_l:
                mRoleIdString = "21fc8be9-049e-11e7-9901-02004c4f4f50";
                break;
            case R.id.cb_create_sonaccount_m:
                mRoleIdString = "659221fd-02e3-11e7-9901-02004c4f4f50";
                break;
            case R.id.cb_create_sonaccount_n:
                mRoleIdString = "13605c5f-049e-11e7-9901-02004c4f4f50";
                break;
            default:
                break;
        }
    }

    /**
     * Routes each checkbox change by view id to its group; isChecked is passed along, but the
     * group methods read the state from the box itself.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_create_sonaccount_a:
            case R.id.cb_create_sonaccount_b:
            case R.id.cb_create_sonaccount_c:
            case R.id.cb_create_sonaccount_d:
                changeDeparment(buttonView, isChecked);
                break;
            case R.id.cb_create_sonaccount_i:
            case R.id.cb_create_sonaccount_j:
            case R.id.cb_create_sonaccount_k:
            case R.id.cb_create_sonaccount_l:
            case R.id.cb_create_sonaccount_m:
            case R.id.cb_create_sonaccount_n:
                changeRole(buttonView, isChecked);
                break;
            default:
                break;
        }
    }

    /**
     * Validation stops at the first failure. The name is checked first; in create mode the
     * username must then pass RegexUtil.phoneNumber and the password RegexUtil.password; the role
     * is checked last. The password is sent only when creating.
     */
    private void save() {
        Map<String, String> params = new HashMap<>();
        mNameString = mEtCreateSonaccountName.getText().toString().trim();
        if (TextUtils.isEmpty(mNameString)) {
            Toast.makeText(this, "请填写姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mType == null || !mType.equals("1")) {
            mUsernameString = mEtCreateSonaccountUsername.getText().toString().trim();
            if (TextUtils.isEmpty(mUsernameString)) {
                Toast.makeText(this, "请填写用户名", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!RegexUtil.phoneNumber(this, mUsernameString)) {
                return;
            }
            mPswString = mEtCreateSonaccountPsw.getText().toString().trim();
            if (TextUtils.isEmpty(mPswString)) {
                Toast.makeText(this, "请填写密码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!RegexUtil.password(this, mPswString)) {
                return;
            }
            params.put("password", mPswString);
        }
        if (TextUtils.isEmpty(mRoleIdString)) {
            Toast.makeText(this, "请选择角色", Toast.LENGTH_SHORT).show();
            return;
        }
        params.put("image_url", mImgUrl);
        params.put("username", mUsernameString);
        params.put("real_name", mNameString);
        params.put("department_id", "");
        params.put("role_id", mRoleIdString);
        params.put("x-auth-token", SpUtil.getLoginData());
        // addChildAccount is the default action; when type is "1" it becomes updateChildAccount
        // and the account id is added.
        String act = "addChildAccount";
        if (mType != null && mType.equals("1")) {
            act = "updateChildAccount";
            params.put("id", mId);
        }
        DataCommitUtil.commitData(act, params, new DataCommitUtil.OnUpdataListner() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                Toast.makeText(CreateSonaccountActivity.this, baseBean.message, Toast.LENGTH_SHORT).show();
                // Reports RESULT_OK to a caller that started this screen for a result, then closes
                // it; on error the screen stays open and shows the server message.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(BaseBean baseBean) {
                Toast.makeText(CreateSonaccountActivity.this, baseBean.message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOnknow() {
                Toast.makeText(CreateSonaccountActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
