/*
 * Shows the signed-in user's contact details in editable fields and sends changes to the server.
 * initView fills the fields from the shared user record in InitActivity.mUserinfoBean. The save
 * button runs save, which checks the phone number, copies the trimmed field texts into the
 * m-prefixed fields and starts the Save task. The task posts those values with the stored login
 * token. On status "1" it writes the same values back into the shared record, persists it through
 * UserInfoUtil and closes the screen.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.UserinfoBean;
import com.cyrivex.gxkc_distributor.util.RegexUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.UserInfoUtil;

import java.io.IOException;
import java.util.HashMap;

public class PersonInfoActivity extends Activity {


    /**
     * Snapshot of the trimmed field texts, taken in save before the task starts; the task reads
     * them to build the request, and onPostExecute copies them into the shared record.
     */
    private String mPhoneNumber;
    private String mQQNumber;
    private String mWechatNumber;
    private String mEmail;
    private String mAddress;
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.et_accountcenter_phone)
    EditText mEtAccountcenterPhone;
    @BindView(R.id.et_accountcenter_qqnumber)
    EditText mEtAccountcenterQqnumber;
    @BindView(R.id.et_accountcenter_wechat)
    EditText mEtAccountcenterWechat;
    @BindView(R.id.et_accountcenter_email)
    EditText mEtAccountcenterEmail;
    @BindView(R.id.et_accountcenter_address)
    EditText mEtAccountcenterAddress;
    @BindView(R.id.btn_accountcenter_save)
    Button mBtnAccountcenterSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_personinfo);
        // Binding must follow setContentView so the annotated views exist, and precede initView,
        // which uses them.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        //设置标题
        mTvHeadTitle.setText("身份信息");

        // The record is held statically by InitActivity and read directly here, so it and its
        // result must already be loaded before this screen opens.
        UserinfoBean userInfo = InitActivity.mUserinfoBean;
        UserinfoBean.ResultBean result = userInfo.getResult();

        //手机号码
        mEtAccountcenterPhone.setText(result.getMobile());
        //强制光标移动到editText最后面
        mEtAccountcenterPhone.setSelection(result.getMobile().length());

        //qq号
        mEtAccountcenterQqnumber.setText(result.getQq());

        //微信号
        mEtAccountcenterWechat.setText(result.getWx());

        //邮箱
        mEtAccountcenterEmail.setText(result.getEmail());

        //详细地址
        mEtAccountcenterAddress.setText(result.getAddress());

    }


    @OnClick({R.id.btn_head_back, R.id.btn_accountcenter_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;

            case R.id.btn_accountcenter_save:

                //手机号码验证
                save();
                break;
        }
    }

    /**
     * 联网更新信息
     */
    private void save() {

        //手机号码
        mPhoneNumber = mEtAccountcenterPhone.getText().toString().trim();

        // Only the phone number is checked before sending; the other fields go out as typed, even
        // when empty.
        if (!RegexUtil.phoneNumber(this, mPhoneNumber)) {
            return;
        }

        //qq号
        mQQNumber = mEtAccountcenterQqnumber.getText().toString().trim();

        //微信号
        mWechatNumber = mEtAccountcenterWechat.getText().toString().trim();

        //邮箱
        mEmail = mEtAccountcenterEmail.getText().toString().trim();

        //详细地址
        mAddress = mEtAccountcenterAddress.getText().toString().trim();

        // Disabling the button keeps a second tap from starting another request while one is
        // running; onPostExecute turns it back on.
        mBtnAccountcenterSave.setEnabled(false);
        new Save().execute();
    }

    /**
     * Runs the update request off the main thread and reports on it. mBaseBean stays null when the
     * reply is null or the request or parse throws, and onPostExecute treats that as a general
     * error.
     */
    private class Save extends AsyncTask<Void, Void, Void> {

        private BaseBean mBaseBean;
        private HashMap<String, String> map = new HashMap<>();

        @Override
        protected Void doInBackground(Void... voids) {
            //组装
            map.put("x-auth-token", SpUtil.getLoginData());
            map.put("mobile", mPhoneNumber);
            map.put("qq", mQQNumber);
            map.put("wx", mWechatNumber);
            map.put("email", mEmail);
            map.put("address", mAddress);

            //联网请求
            try {
                // A null reply ends the task early with mBaseBean still null.
                String result = RetrofitUtil.postDataWithField("updateUserInfo", map);
                if (result == null) {
                    return null;
                }
                mBaseBean = new Gson().fromJson(result, BaseBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            //更新成功
            if (mBaseBean != null && mBaseBean.status != null && mBaseBean.status.equals("1")) {
                Toast.makeText(PersonInfoActivity.this, mBaseBean.message, Toast.LENGTH_SHORT).show();
                //服务器返回数据更新成功----修改本地数据
                UserinfoBean info = InitActivity.mUserinfoBean;
                UserinfoBean.ResultBean result = info.getResult();
                result.setMobile(mPhoneNumber);
                result.setQq(mQQNumber);
                result.setWx(mWechatNumber);
                result.setEmail(mEmail);
                result.setAddress(mAddress);

                //保存用户信息
                UserInfoUtil.writeInfo(info);
                finish();

            } else if (mBaseBean != null && mBaseBean.status != null && mBaseBean.status.equals("0")) {
                Toast.makeText(PersonInfoActivity.this, mBaseBean.message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(PersonInfoActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();

            }

            // Re-enabled on every outcome; after success the activity is already finishing.
            mBtnAccountcenterSave.setEnabled(true);
        }
    }
}
