/*
 * Shows a form for a delivery address (contact, phone, city, district, detail and three yes/no
 * flags) and posts it to the server, either as a new address or as an edit of an existing one,
 * chosen by the "type" extra. In edit mode, initData starts LoadData, which fetches the record by
 * id and fills the form. City and district are picked in two other activities and come back
 * through onActivityResult. save() checks the fields in order, copies them into the activity's
 * fields and starts Save, whose background step reads those fields to build the request. On
 * success, Save hands the values back to the caller with an add or update result code and
 * finishes.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.AddressBean;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.util.FilterEditText;
import com.cyrivex.gxkc_distributor.util.RegexUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.io.IOException;
import java.util.HashMap;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.iv_head_right)
    ImageView mIvHeadRight;
    @BindView(R.id.tv_head_right)
    TextView mTvHeadRight;
    @BindView(R.id.et_addnewaddress_contact)
    EditText mEtAddnewaddressContact;
    @BindView(R.id.et_addnewaddress_tellphone)
    EditText mEtAddnewaddressTellphone;
    @BindView(R.id.tv_addnewaddress_city)
    TextView mTvAddnewaddressCity;
    @BindView(R.id.tv_addnewaddress_area)
    TextView mTvAddnewaddressArea;
    @BindView(R.id.et_addnewaddress_detail)
    FilterEditText mEtAddnewaddressDetail;
    @BindView(R.id.cb_addnewaddress_default)
    CheckBox mCbAddnewaddressDefault;
    @BindView(R.id.cb_address_upstairs)
    CheckBox mCbAddressUpstairs;
    @BindView(R.id.cb_address_elevator)
    CheckBox mCbAddressElevator;
    /**
     * Comes from the "companyId" extra; when it is absent this stays null and both requests leave
     * company_id out of the body.
     */
    private String company_id;
    /**
     * These fields are filled by save(), onActivityResult or LoadData, and are read later on
     * Save's background thread. mCityvalue and mAreavalue hold the values the server expects,
     * while the text views show the display names.
     */
    private String mContact = "";
    private String mTellphone = "";
    private String mCityvalue = "";
    private String mAreavalue = "";
    private String mAddressDetail = "";
    private String mIsdeafult = "";
    /**
     * Set to "1" or "0" from the checkboxes in save() just before Save starts, so they are null
     * until the first save attempt.
     */
    private String mIsUpstairs;
    private String mIsElevator;

    /**
     * Each request code pairs with a result code. onActivityResult accepts only the matching pair;
     * for example, the city screen must reply 11 to request 1, or its reply is ignored.
     */
    public static int CITY_REQUEST_CODE = 1;
    public static int CITY_RESULT_CODE = 11;
    public static int AREA_REQUEST_CODE = 2;
    public static int AREA_RESULT_CODE = 22;
    /**
     * "1" means edit mode; any other value, or a missing extra, means add mode. mId is the record
     * being edited.
     */
    private String mType = "";
    private String mId = "";
    /**
     * The caller's "isDefault" extra. LoadData uses it to decide whether to lock the default
     * checkbox.
     */
    private String mBeforeIsdeafult = "";

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_add_newaddress, null);
    }

    @Override
    public void initView(View view) {
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        // Must run before any bound field is touched; mTvHeadRight below is null until binding.
        ButterKnife.bind(this);
        company_id = getIntent().getStringExtra("companyId");
        mTvHeadRight.setText("保存");
        mTvHeadRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        mId = intent.getStringExtra("id");
        mBeforeIsdeafult = intent.getStringExtra("isDefault");

        // The constant goes second, after the null check, so a missing "type" extra falls to add
        // mode instead of failing.
        if (mType != null && mType.equals("1")) {
            // The loading indicator stays up until LoadData.onPostExecute calls stopLoading.
            startLoading();
            new LoadData().execute(mId);
            mTvHeadTitle.setText("修改地址");
        } else {
            stopLoading();
            mTvHeadTitle.setText("添加新地址");
        }
    }

    @OnClick({R.id.btn_head_back, R.id.tv_head_right, R.id.tv_addnewaddress_city, R.id.tv_addnewaddress_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.tv_head_right:
                //保存地址信息
                save();
                break;
            case R.id.tv_addnewaddress_city:
                startActivityForResult(new Intent(this, ChoooseNewCityActivity.class), CITY_REQUEST_CODE);
                break;
            case R.id.tv_addnewaddress_area:
                // The district list depends on the chosen city, so it opens only once a city value
                // exists, and that value is passed as "value".
                if (TextUtils.isEmpty(mCityvalue)) {
                    Toast.makeText(this, "请先选择城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(this, ChooseAreaActivity.class);
                intent.putExtra("value", mCityvalue);
                startActivityForResult(intent, AREA_REQUEST_CODE);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches ignore a reply with another result code or no data, for example when the
        // user backs out of the picker.
        if (CITY_REQUEST_CODE == requestCode) {
            if (CITY_RESULT_CODE == resultCode && data != null) {
                // The two trailing spaces affect only the displayed name; the value is stored
                // separately.
                mTvAddnewaddressCity.setText(data.getStringExtra("city_name") + "  ");
                mCityvalue = data.getStringExtra("city_value");
                // A district picked for the old city may not belong to the new one, so it is
                // cleared; save() then refuses until a district is picked again.
                mTvAddnewaddressArea.setText("");
                mAreavalue = "";
            }
        } else if (AREA_REQUEST_CODE == requestCode) {
            if (AREA_RESULT_CODE == resultCode && data != null) {
                mTvAddnewaddressArea.setText(data.getStringExtra("area_name") + "  ");
                mAreavalue = data.getStringExtra("area_value");
            }
        }
    }

    /**
     * 保存地址信息(添加或者修改)
     */
    private void save() {
        // Checks run in the order contact, phone, phone format, city, district, detail. The first
        // failure shows one message and stops, so each tap reports at most one problem.
        mContact = mEtAddnewaddressContact.getText().toString().trim();
        if (TextUtils.isEmpty(mContact)) {
            Toast.makeText(this, "请填写收货人", Toast.LENGTH_SHORT).show();
            return;
        }
        mTellphone = mEtAddnewaddressTellphone.getText().toString().trim();
        if (TextUtils.isEmpty(mTellphone)) {
            Toast.makeText(this, "请填写联系电话", Toast.LENGTH_SHORT).show();
            return;
        }
        // 带*的号码为已脱敏的原号码，不再校验
        if (!mTellphone.contains("*") && !RegexUtil.phoneNumber(this, mTellphone)) {
            return;
        }
        // Detail is read here but checked only after city and district, so a missing city is
        // reported first.
        mAddressDetail = mEtAddnewaddressDetail.getText().toString().trim();
        if (TextUtils.isEmpty(mCityvalue)) {
            Toast.makeText(this, "请选择城市", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mAreavalue)) {
            Toast.makeText(this, "请选择城区", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mAddressDetail)) {
            Toast.makeText(this, "请填写详细地址", Toast.LENGTH_SHORT).show();
            return;
        }

        mIsUpstairs = mCbAddressUpstairs.isChecked() ? "1" : "0";
        mIsElevator = mCbAddressElevator.isChecked() ? "1" : "0";
        mIsdeafult = mCbAddnewaddressDefault.isChecked() ? "1" : "0";
        // Blocks a second tap while the request runs; Save.onPostExecute re-enables it in every
        // outcome.
        mTvHeadRight.setClickable(false);
        startLoading();
        // The endpoint name passed in decides both the request and, later, which result code is
        // returned.
        if (mType != null && mType.equals("1")) {
            new Save().execute("updateReceiveAddress");
        } else {
            new Save().execute("addReceiveAddress");
        }
    }


    /**
     * 添加或修改地址
     */
    private class Save extends AsyncTask<String, Void, Void> {

        /**
         * A fresh map per task; each Save or LoadData instance is executed once.
         */
        private HashMap<String, String> map = new HashMap<>();
        private String mInterfaceName;
        private BaseBean mBaseBean;

        @Override
        protected Void doInBackground(String... params) {
            mInterfaceName = params[0];
            // Only updates send the id. For adds, the server's new id comes back in BaseBean.id.
            if (mType != null && mType.equals("1")) {
                map.put("id", mId);
            }
            if (company_id != null) {
                map.put("company_id", company_id);
            }
            map.put("x-auth-token", SpUtil.getLoginData());
            map.put("name", mContact);
            map.put("mobile", mTellphone);

            map.put("city", mCityvalue + "");
            map.put("town", mAreavalue + "");
            map.put("address", mAddressDetail);
            map.put("is_upstairs", mIsUpstairs);
            map.put("is_elevator", mIsElevator);
            map.put("is_default", mIsdeafult);
            // A null response, an IOException or a JsonParseException all leave mBaseBean null,
            // which onPostExecute reports with the generic error.
            try {
                String result = RetrofitUtil.postDataWithField(mInterfaceName, map);
                if (result == null) {
                    return null;
                }
                Gson gson = new Gson();
                mBaseBean = gson.fromJson(result, BaseBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Status "1" is success, and "0" is a rejection whose server message is shown.
            // Anything else, including a null bean, gets notice_error.
            if (mBaseBean != null && mBaseBean.status.equals("1")) {
                Toast.makeText(AddAddressActivity.this, mBaseBean.message, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();

                intent.putExtra("name", mContact);
                intent.putExtra("phone", mTellphone);
                intent.putExtra("detail", mAddressDetail);
                intent.putExtra("is_upstairs", mIsUpstairs);
                intent.putExtra("is_elevator", mIsElevator);
                intent.putExtra("isDefault", mIsdeafult);
                intent.putExtra("city", mCityvalue);
                intent.putExtra("area", mAreavalue);
                // An add returns the server-assigned id with RESULT_ADD; an update returns the
                // original mId with RESULT_UPDATA.
                if (mInterfaceName.equals("addReceiveAddress")) {
                    intent.putExtra("id", mBaseBean.id);
                    setResult(AddressListActivity.RESULT_ADD, intent);
                } else if (mInterfaceName.equals("updateReceiveAddress")) {
                    intent.putExtra("id", mId);
                    setResult(AddressListActivity.RESULT_UPDATA, intent);
                }

                // Only a newly added default address stores its id locally. An update that turns
                // on default leaves the stored id unchanged.
                if (mIsdeafult.equals("1") && mInterfaceName.equals("addReceiveAddress")) {
                    SpUtil.saveDefaultaddress_id(mBaseBean.id);
                }
                finish();
            } else if (mBaseBean != null && mBaseBean.status.equals("0")) {
                Toast.makeText(AddAddressActivity.this, mBaseBean.message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(AddAddressActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
            // Runs for every branch, including after finish(), so the button and loader are always
            // restored.
            mTvHeadRight.setClickable(true);
            stopLoading();
        }
    }

    /**
     * 获取要修改的那条地址信息
     */
    class LoadData extends AsyncTask<String, Void, Void> {

        private AddressBean mAddressBean;
        private HashMap<String, String> map = new HashMap<>();

        @Override
        protected Void doInBackground(String... params) {
            // Receives mId from initData.
            String id = params[0];
            map.put("x-auth-token", SpUtil.getLoginData());
            map.put("id", id);
            if (company_id != null) {
                map.put("company_id", company_id);
            }
            try {
                String result = RetrofitUtil.postDataWithField("searchReceiveAddressDetail", map);
                if (result == null) {
                    return null;
                }
                Gson gson = new Gson();
                mAddressBean = gson.fromJson(result, AddressBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (mAddressBean != null && mAddressBean.getStatus().equals("1") && mAddressBean.getStatus() != null) {
                AddressBean.ResultBean result = mAddressBean.getResult();


                mEtAddnewaddressContact.setText(result.getName());
                mEtAddnewaddressTellphone.setText(result.getMobile());

                // City and town are kept as strings so save() can send them back unchanged.
                mCityvalue = result.getCity() + "";
                mTvAddnewaddressCity.setText(result.getCity_name() + "  ");

                mAreavalue = result.getTown() + "";
                mTvAddnewaddressArea.setText(result.getTown_name() + "  ");
                mEtAddnewaddressDetail.setText(result.getAddress());
                // Each flag is checked only when the server value is exactly 1; any other number
                // leaves the box unchecked.
                mCbAddnewaddressDefault.setChecked(result.getIs_default() == 1 ? true : false);
                mCbAddressUpstairs.setChecked(result.getIs_upstairs() == 1 ? true : false);
                mCbAddressElevator.setChecked(result.getIs_elevator() == 1 ? true : false);


                //设置默认地址不可更改，点击无响应
                if (result.getIs_default() == 1 && mBeforeIsdeafult.equals("1")) {
                    mCbAddnewaddressDefault.setChecked(true);
                    mCbAddnewaddressDefault.setEnabled(false);
                }
            } else if (mAddressBean != null && mAddressBean.getStatus().equals("0")) {
                Toast.makeText(AddAddressActivity.this, mAddressBean.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(AddAddressActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
            // Ends the loading that initData started, whatever the outcome.
            stopLoading();
        }
    }
}
