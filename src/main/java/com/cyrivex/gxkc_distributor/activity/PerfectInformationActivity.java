/*
 * Collects a customer's identity details (name, address, email, store count and an uploaded card
 * image) and submits them for review. On start it may show a registration dialog for first-time
 * users who have a coupon code, refreshes the stored check status, and prefills the form from the
 * member details endpoint. Picking an image stores a camera Uri; onActivityResult hands the Uri to
 * ImgUpdata, which compresses and uploads the image and keeps the returned URL in cardUrl. commit
 * validates the form, requires cardUrl, and starts commitMessage, which posts the data and
 * navigates according to the stored check status.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.CustomerStatusBean;
import com.cyrivex.gxkc_distributor.bean.ImgResultBean;
import com.cyrivex.gxkc_distributor.bean.MemberBean;
import com.cyrivex.gxkc_distributor.fragment.RegisterFragement;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.FilterEditText;
import com.cyrivex.gxkc_distributor.util.ImgUpdataUtil;
import com.cyrivex.gxkc_distributor.util.ImgUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 完善客户信息
 */
public class PerfectInformationActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout mBtnHeadBack;
    private RegisterFragement mRegisterFragement;
    private Button mBtnCommitMessage;
    private ImageView mIvCard;
    private String coupon_code;
    /**
     * Camera target Uri stored by the chooser's takePhoto callback, then read when the camera
     * result (request code 1) arrives.
     */
    private Uri uris;
    private String company;
    private String name;
    private String address;
    private String num;
    /**
     * Card image URL, set either from the prefilled member details or from a successful upload;
     * commit refuses to submit while it is null or empty.
     */
    private String cardUrl;
    private FilterEditText mEtCompany;
    private EditText mEtName;
    private FilterEditText mEtAddress;
    private FilterEditText mEtNum;
    private EditText mMailBox;
    private String mailbox;
    private String mType;
    private TextView call;
    private TextView information_remark;
    private TextView tv_title, tv_pass;
    private String is_customer_status;
    /**
     * Holds the "first" extra; when it equals "first", back and skip always start MainActivity
     * before closing.
     */
    private String mFirst;
    private String select;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_perfect_information, null);
    }

    @Override
    public void initView(View view) {
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));

        Intent intent = getIntent();
        coupon_code = intent.getStringExtra("coupon_code");
        mFirst = intent.getStringExtra("first");
        select = intent.getStringExtra("select");
        // The coupon dialog appears only when both conditions hold: the activity was opened with
        // "first", and a non-empty coupon code was passed.
        if (mFirst != null && mFirst.equals("first")) {
            if (coupon_code != null && !coupon_code.isEmpty()) {
                //弹出框
                mRegisterFragement = RegisterFragement.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("coupon_code", coupon_code);
                mRegisterFragement.setArguments(bundle);
                mRegisterFragement.show(getFragmentManager(), "perfect");
            }
        }

        // The status is fetched only when a stored status exists and is not "2"; commitMessage
        // later reads the refreshed value to choose where to go.
        if (SpUtil.getCheckStatus() != null && !SpUtil.getCheckStatus().equals("2")) {
            getCustomerStatus();
        }

        mEtCompany = (FilterEditText) view.findViewById(R.id.et_company);
        mEtName = (EditText) view.findViewById(R.id.et_name);
        mEtAddress = (FilterEditText) view.findViewById(R.id.et_address);
        // Rejects the whole inserted chunk if any character is not a letter, digit, underscore or
        // hyphen; returning null keeps the input unchanged. For example, pasting "A-1 b" inserts
        // nothing because of the space, while typing "B_2" is kept.
        mEtAddress.setFilters(new InputFilter[]{new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {

                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i)).equals("_") && !Character.toString(source.charAt(i)).equals("-")) {
                        return "";
                    }
                }
                return null;
            }
        }});
        mEtNum = (FilterEditText) view.findViewById(R.id.et_num);
        // Applies the same letter, digit, underscore and hyphen filter to the store count field.
        mEtNum.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {

                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i)).equals("_") && !Character.toString(source.charAt(i)).equals("-")) {
                        return "";
                    }
                }
                return null;
            }
        }});

        mMailBox = (EditText) view.findViewById(R.id.mailbox);
        mMailBox.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mIvCard = (ImageView) view.findViewById(R.id.iv_card);
        mBtnCommitMessage = (Button) view.findViewById(R.id.btn_commit_message);
        mBtnCommitMessage.setOnClickListener(this);
        mIvCard.setOnClickListener(this);
        mBtnHeadBack = (LinearLayout) findViewById(R.id.btn_head_back);
        mBtnHeadBack.setOnClickListener(this);
        call = (TextView) findViewById(R.id.tv_kefus_call);
        call.setOnClickListener(this);
        information_remark = (TextView) findViewById(R.id.information_remark);
        tv_title = findViewById(R.id.tv_head_title);
        tv_pass = findViewById(R.id.tv_head_right);
        tv_title.setText("身份信息");
        tv_pass.setText("跳过");
        tv_pass.setOnClickListener(this);
        // The skip button is made visible only when "select" is passed; otherwise it keeps its
        // layout visibility.
        if ("select".equals(select)) {
            tv_pass.setVisibility(View.VISIBLE);
        }


        mType = getIntent().getStringExtra("type");
        call.setText("400-000-0000");
    }

    @Override
    public void initData() {
        getUserInfo();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit_message:
                commit();
                break;
            case R.id.iv_card:
                showDialog();
                break;

            case R.id.btn_head_back:
                // Navigation rule shared by header back, skip and system back: start MainActivity
                // first if this screen came from the first-time flow, or if the static
                // MainActivity reference is null or finishing. This ensures a main screen exists
                // once this one closes. Otherwise just finish and return to the existing one.
                if (mFirst != null && mFirst.equals("first")) {
                    startActivity(new Intent(PerfectInformationActivity.this, MainActivity.class));
                    finish();
                } else if (MainActivity.mMainActivity == null || MainActivity.mMainActivity.isFinishing()) {
                    startActivity(new Intent(PerfectInformationActivity.this, MainActivity.class));
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.tv_kefus_call:
                DialogUtil.showTwoButtonDialog(PerfectInformationActivity.this, "400-000-0000", "呼叫", "取消", new DialogUtil.OnButtonChooseListner() {
                    @Override
                    public void onOk() {
                        // The call goes through the permission check; if permission is missing,
                        // dialing is deferred to onRequestPermissionsResult.
                        checkAndRequestCallPermission();
                    }
                });
                break;
            case R.id.tv_head_right:
                DialogUtil.showTwoButtonDialog(PerfectInformationActivity.this, "跳过后请等待销售顾问联系确认，审核通过前暂时无法查看产品价格。", "确认跳过", "返回填写", new DialogUtil.OnButtonChooseListner() {
                    @Override
                    public void onOk() {
                        if (mFirst != null && mFirst.equals("first")) {
                            startActivity(new Intent(PerfectInformationActivity.this, MainActivity.class));
                            finish();
                        } else if (MainActivity.mMainActivity == null || MainActivity.mMainActivity.isFinishing()) {
                            startActivity(new Intent(PerfectInformationActivity.this, MainActivity.class));
                            finish();
                        } else {
                            finish();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass back handling runs first, and then the same navigation rule as the header
        // back button is applied.
        super.onBackPressed();
        if (mFirst != null && mFirst.equals("first")) {
            startActivity(new Intent(PerfectInformationActivity.this, MainActivity.class));
            finish();
        } else if (MainActivity.mMainActivity == null || MainActivity.mMainActivity.isFinishing()) {
            startActivity(new Intent(PerfectInformationActivity.this, MainActivity.class));
            finish();
        } else {
            finish();
        }
    }

    /**
     * The chooser callback only records the camera target Uri; the upload starts later in
     * onActivityResult once the capture or pick succeeds.
     */
    public void showDialog() {
        ImgUpdataUtil.showDialog(PerfectInformationActivity.this, new ImgUpdataUtil.OnChooseListner() {
            @Override
            public void takePhoto(Uri uri) {
                uris = uri;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results reuse the Uri saved by takePhoto, while gallery results parse the Uri
        // from the returned intent; both show the loading indicator before the asynchronous
        // upload.
        switch (requestCode) {
            case 1://拍照
                if (resultCode == RESULT_OK) {
                    startLoading();
                    new ImgUpdata().execute(uris);
                }
                break;
            case 2://相册
                if (resultCode == RESULT_OK) {
                    startLoading();
                    uris = Uri.parse(data.getDataString());
                    new ImgUpdata().execute(uris);
                }
                break;
        }
        // This runs for every result, including cancelled ones, and shows the card URL that was
        // current before the new upload completes. The upload's own result updates the image later
        // in onProgressUpdate.
        if (!TextUtils.isEmpty(cardUrl)) {
            Glide.with(PerfectInformationActivity.this).load(cardUrl).placeholder(R.mipmap.add).into(mIvCard);
        }

    }

    /**
     * 图片上传并下载
     */
    private class ImgUpdata extends AsyncTask<Uri, String, Void> {
        /**
         * Compressed local copy of the picked image, deleted only after Picasso has displayed the
         * uploaded version.
         */
        private File mImgFile;

        @Override
        protected Void doInBackground(Uri... uris) {
            Uri uri = uris[0];
            if (uri != null) {
                String imgUri = ImgUtil.compressImage(uri, PerfectInformationActivity.this);
                mImgFile = new File(imgUri);
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), mImgFile);
                MultipartBody.Part photo = MultipartBody.Part.createFormData("pic", mImgFile.getName(), photoRequestBody);
                RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "This is a description");
                try {
                    String s = RetrofitUtil.postImg(description, photo);
                    ImgResultBean imgResultBean = new Gson().fromJson(s, ImgResultBean.class);
                    if (imgResultBean != null && imgResultBean.getUrl() != null) {
                        publishProgress(new String[]{"1", imgResultBean.getUrl()});
                    } else {
                        publishProgress(new String[]{"0", imgResultBean.getUrl()});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    publishProgress(new String[]{"2", ""});
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String[] values) {
            super.onProgressUpdate(values);
            String status = values[0];

            String url = values[1];
            if (status == "0") {
                stopLoading();
                Toast.makeText(PerfectInformationActivity.this, "上传失败!", Toast.LENGTH_SHORT).show();
            } else if (status == "1") {
                stopLoading();
                // A success status with an empty URL leaves both cardUrl and the image unchanged.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Picasso.with(PerfectInformationActivity.this).load(url).into(mIvCard, new Callback() {
                    @Override
                    public void onSuccess() {
                        mImgFile.delete();
                    }

                    @Override
                    public void onError() {
                    }

                });

                // cardUrl is set as soon as the URL arrives, whether or not Picasso manages to
                // load the image.
                cardUrl = url;
            } else {
                stopLoading();
                Toast.makeText(PerfectInformationActivity.this, "图片上传出现未知错误!", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 完善信息并提交到服务器审核
     */
    private void commit() {
        company = mEtCompany.getText().toString().trim();
        name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(PerfectInformationActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        address = mEtAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(PerfectInformationActivity.this, "请填写详细地址", Toast.LENGTH_SHORT).show();
            return;
        }

        mailbox = mMailBox.getText().toString().trim();
        num = mEtNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            num = "0";
        }

        if (cardUrl == null || cardUrl.equals("")) {
            Toast.makeText(PerfectInformationActivity.this, "请上传营业执照或名片！！！", Toast.LENGTH_SHORT).show();
            return;
        }

        startLoading();
        // The background task builds its request from the activity fields just assigned above
        // rather than from these parameters.
        new commitMessage().execute(company, name, address, mailbox);
    }

    /**
     * Posts the form to "addUserExamine" with the stored login token and parses a BaseBean. On
     * status "1" it opens MainActivity if the stored check status is "2"; otherwise it shows the
     * server message and opens UnderReviewActivity with the "register" extra. Any other status
     * shows the server message.
     */
    class commitMessage extends AsyncTask<String, Void, Void> {
        private BaseBean mBaseBean;
        private Map<String, String> map = new HashMap<>();

        @Override
        protected Void doInBackground(String... params) {
            map.put("x-auth-token", SpUtil.getLoginData());
            map.put("real_name", name);
            map.put("company_address", address);
            // commit has already ensured cardUrl is non-empty, so this branch is taken in the
            // normal flow.
            if (cardUrl != null) {
                map.put("card_url", cardUrl);
            }
            map.put("store_num", num);
            map.put("email", mailbox);

            String s;
            try {
                s = RetrofitUtil.postDataWithField("addUserExamine", map);
                // With a null response, or after a parse or IO error, mBaseBean stays null, so
                // onPostExecute only stops the loading indicator.
                if (s == null) {
                    return null;
                }
                mBaseBean = new Gson().fromJson(s, BaseBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            stopLoading();
            if (mBaseBean != null && mBaseBean.status.equals("1")) {
                if (SpUtil.getCheckStatus().equals("2")) {
                    startActivity(new Intent(PerfectInformationActivity.this, MainActivity.class));
                    finish();
                } else {
                    Toast.makeText(PerfectInformationActivity.this, mBaseBean.message, Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(PerfectInformationActivity.this, UnderReviewActivity.class);
                    intent.putExtra("register", "register");
                    startActivity(intent);
                    finish();
                }

            } else if (mBaseBean != null) {
                Toast.makeText(PerfectInformationActivity.this, mBaseBean.message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The token and device_id are added only when InitActivity.mUserinfoBean exists; device_id is
     * the ANDROID_ID if stored login data is non-empty, otherwise an empty string. The response
     * fills the form, and any exception stops filling at that point, leaving the remaining fields
     * as they were.
     */
    public void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        if (InitActivity.mUserinfoBean != null) {
            map.put("x-auth-token", InitActivity.mUserinfoBean.getLogin_token());
            if (!SpUtil.getLoginData().equals("")) {
                map.put("device_id", Settings.Secure.getString(PerfectInformationActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID));
            } else {
                map.put("device_id", "");
            }

        }
        new LoadDataUtil().loadData("searchMemberDetails", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String s) {
                try {
                    MemberBean userBean = new Gson().fromJson(s, MemberBean.class);
                    mEtCompany.setText(userBean.getResult().getCompany_name());
                    // Moves the cursor to the end of the prefilled company name.
                    mEtCompany.setSelection(mEtCompany.getText().length());
                    mEtName.setText(userBean.getResult().getReal_name());
                    mEtAddress.setText(userBean.getResult().getAddress());
                    Glide.with(PerfectInformationActivity.this).load(userBean.getResult().getCard_url()).placeholder(R.mipmap.add).into(mIvCard);
                    // Overwrites cardUrl with the server value, so a card stored on the server
                    // lets commit pass without a new upload.
                    cardUrl = userBean.getResult().getCard_url();
                    mMailBox.setText(userBean.getResult().getEmail());
                    // Appending "" converts the numeric store count to text for the EditText.
                    mEtNum.setText(userBean.getResult().getStore_num() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
            }

        });
    }

    /**
     * 判断是否是邮箱
     */
    public static boolean isEmail(String str) {
        if (str == null || "".equals(str))
            return false;
        String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern p = Pattern.compile(regex);
        return p.matcher(str).matches();
    }

    //客户状态查看
    private void getCustomerStatus() {
        Map<String, String> map = new HashMap<>();
        if (InitActivity.mUserinfoBean == null) {
            return;
        }
        map.put("x-auth-token", SpUtil.getLoginData());
        new LoadDataUtil().loadData("getUserIdentityStatys", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String s) {
                try {
                    CustomerStatusBean customerStatusBean = new Gson().fromJson(s, CustomerStatusBean.class);
                    is_customer_status = customerStatusBean.getResult().getIs_customer_status();
                    SpUtil.saveCheckStatus(is_customer_status == null ? "" : is_customer_status);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
            }

        });
    }

    /**
     * Shares the value 1 with the camera request code, but permission results arrive in
     * onRequestPermissionsResult and not onActivityResult, so the two do not collide.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * If permission is already granted, dials at once; otherwise it requests permission, and the
     * call is made from onRequestPermissionsResult.
     */
    private void checkAndRequestCallPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000")));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // An empty grantResults array, as when the request is interrupted, is treated the
                // same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000")));
                } else {
                    Toast.makeText(this, "需要拨号权限才能进行拨号操作", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
