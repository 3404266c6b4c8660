/*
 * Shows the user's receiving addresses in a list fetched from the server. The user can search,
 * add, edit and delete addresses and pick a default one, and when the screen is opened with type
 * "2" a tapped address is handed back to the caller. LoadData posts the keyword (plus the company
 * id for platform sales) to the list endpoint and, on success, refills the shared mList and
 * rebuilds the adapter over it. EditAddress sends delete or set-default calls and then patches
 * mList in place. Results from AddAddressActivity trigger a reload plus an immediate local patch,
 * and onStop refreshes the default address id stored through SpUtil.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.AddressAdapter;
import com.cyrivex.gxkc_distributor.bean.AddressBean;
import com.cyrivex.gxkc_distributor.bean.AddressListBean;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class AddressListActivity extends BaseActivity{

    @BindView(R.id.btn_address_addnew)
    Button mBtnAddressAddnew;
    @BindView(R.id.rv_address)
    RecyclerView mRvAddress;
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.iv_address_null)
    ImageView mIvAddressNull;
    /**
     * Not bound by ButterKnife; initView assigns it with findViewById.
     */
    EditText mEtSearch;
    private AddressAdapter mAddressAdapter;
    /**
     * One request code serves every AddAddressActivity launch, for both adding and editing, so
     * onActivityResult can tell the two apart only by the result code.
     */
    private int REQUEST_REFRESH = 1;
    /**
     * Result codes that onActivityResult matches: RESULT_UPDATA patches an existing row and
     * RESULT_ADD inserts a new one; any other code skips the local patch.
     */
    public static int RESULT_UPDATA = 11;
    public static int RESULT_ADD = 22;
    /**
     * Single list shared by both tasks, the adapter and onActivityResult. LoadData clears and
     * refills it rather than replacing it, so every holder keeps pointing at the same list object.
     */
    private LinkedList<AddressListBean.ResultBean> mList = new LinkedList<>();
    private String mType;//判断是不是提交订单进入的
    /**
     * Search term sent as key_word; it is set to an empty string for the unfiltered list in
     * initData and again after returning from AddAddressActivity.
     */
    String keywords;
    /**
     * Company id from the launching intent; it may be null, and then it is neither added to a
     * new-address intent nor sent to the list endpoint.
     */
    private String company_id;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_address, null);
    }

    @Override
    public void initView(View view) {
        //设置状态栏颜色
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        company_id = getIntent().getStringExtra("company_id");
        ButterKnife.bind(this);
        mTvHeadTitle.setText("收货地址");
        mType = getIntent().getStringExtra("type");
        mEtSearch = findViewById(R.id.et_search);
        // Only the keyboard's search action triggers a reload with the trimmed text; returning
        // false for other actions leaves their default handling in place.
        mEtSearch.setOnEditorActionListener((TextView.OnEditorActionListener) (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                keywords = v.getText().toString().trim();
                hideSoftInput(AddressListActivity.this);
                new LoadData().execute();
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData() {
        // Start with an empty keyword so the first load is unfiltered.
        keywords = "";
        new LoadData().execute();
    }

    @OnClick({R.id.btn_head_back, R.id.btn_address_addnew})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back://返回
                finish();
                break;
            case R.id.btn_address_addnew://添加新地址
                Intent intent = new Intent(this, AddAddressActivity.class);
                // The add path passes companyId only when it is present, while the edit path in
                // LoadData passes it even when it is null.
                if (company_id != null){
                    intent.putExtra("companyId",company_id);
                }
                startActivityForResult(intent,REQUEST_REFRESH);
                break;
        }
    }

    /**
     * The reload and the keyboard hide run for every returning activity, including a cancelled
     * one; only the local patch is limited to REQUEST_REFRESH.
     */
    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Runs before the local patch below. LoadData refills mList when it finishes, so the
            // patch only shows until the reload completes.
            keywords = "";
            new LoadData().execute();
            hideSoftInput(AddressListActivity.this);
            if (requestCode == REQUEST_REFRESH){
                // Any failure in the patch lands in the catch, and the reload already started
                // still brings the list up to date. Examples are a null data Intent, a missing
                // extra that makes Integer.valueOf or equals throw, or an id not found in mList.
                try {
                    String id = data.getStringExtra("id");
                    String name = data.getStringExtra("name");
                    String mobile = data.getStringExtra("phone");
                    String address = data.getStringExtra("detail");
                    String isDefault = data.getStringExtra("isDefault");
                    String isUpstairs = data.getStringExtra("is_upstairs");
                    String isElevator = data.getStringExtra("is_elevator");
                    if (resultCode == RESULT_ADD) {
                        AddressListBean.ResultBean resultBean1 = new AddressListBean.ResultBean();
                        resultBean1.setId(id);
                        resultBean1.setName(name);
                        resultBean1.setMobile(mobile);
                        resultBean1.setAddress(address);
                        resultBean1.setIs_upstairs(Integer.valueOf(isUpstairs));
                        resultBean1.setIs_elevator(Integer.valueOf(isElevator));
                        // Marking the new address as default first clears the flag on every
                        // existing entry, so the list shows a single default.
                        if (isDefault.equals("1")){
                            for (AddressListBean.ResultBean bean :mList){
                                bean.setIs_default(0);
                            }
                            resultBean1.setIs_default(1);
                        }
                        // New addresses go to the head of the list.
                        mList.addFirst(resultBean1);
                        mAddressAdapter.notifyDataSetChanged();
                    } else if (resultCode == RESULT_UPDATA) {
                        AddressListBean.ResultBean resultBean1 = null;
                        // Scans the whole list, so if ids repeat, the last match is the one
                        // updated.
                        for (int i = 0; i < mList.size(); i++) {
                            if (id.equals(mList.get(i).getId()))
                                resultBean1 = mList.get(i);
                        }
                        resultBean1.setName(name);
                        resultBean1.setMobile(mobile);
                        resultBean1.setAddress(address);
                        resultBean1.setIs_upstairs(Integer.valueOf(isUpstairs));
                        resultBean1.setIs_elevator(Integer.valueOf(isElevator));
                        if (isDefault.equals("1")) {
                            for (AddressListBean.ResultBean bean : mList) {
                                bean.setIs_default(0);
                            }
                            resultBean1.setIs_default(1);
                        }
                        mAddressAdapter.notifyDataSetChanged();
                    }
                    // Toggles the empty-state image to match the list after the patch.
                    if (mList == null || mList.size() == 0) {
                        mIvAddressNull.setVisibility(View.VISIBLE);
                    } else {
                        mIvAddressNull.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
    }
    /**
     * Uses peekDecorView, so nothing happens when the window has no decor view yet. Flag 0 asks
     * the input method to hide without conditions.
     */
    public static void hideSoftInput(Activity context) {
        View view = context.getWindow().peekDecorView();

        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                        0);
            }
        }
    }


    /**
     * Raw AsyncTask: doInBackground builds the request and parses the reply off the UI thread into
     * mAddressListBean, and onPostExecute applies it on the UI thread. Each load creates a new
     * instance because an AsyncTask can execute only once.
     */
    private class LoadData extends AsyncTask {

        private AddressListBean mAddressListBean;
        private HashMap<String, String> map = new HashMap<>();

        @Override
        protected Object doInBackground(Object[] objects) {
            // company_id is sent only when an id was supplied and SpUtil reports the logged-in
            // user as platform sales ("1").
            if(company_id !=null&&"1".equals(SpUtil.getIsPlatformSales())){
                map.put("company_id", company_id);
            }
            // The login token travels as a form field named x-auth-token, alongside the search
            // term.
            map.put("x-auth-token", SpUtil.getLoginData());
            map.put("key_word",keywords+"");
            try {
                String msg = RetrofitUtil.postDataWithField("myReceiveAddressList", map);
                mAddressListBean = new Gson().fromJson(msg, AddressListBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            // Status "1" with a result list counts as success. Status "0" shows the server's
            // message. Anything else, including a failed request, shows the generic error.
            if (mAddressListBean != null && mAddressListBean.getStatus().equals("1") && mAddressListBean.getResult() != null) {
                mList.clear();
                mList.addAll(mAddressListBean.getResult());
                if (mList == null || mList.size() == 0) {
                    mIvAddressNull.setVisibility(View.VISIBLE);
                } else {
                    mIvAddressNull.setVisibility(View.GONE);
                }

                // Every successful load builds a new adapter and listener over mList, replacing
                // the previous adapter instance.
                mAddressAdapter = new AddressAdapter(AddressListActivity.this, mList);
                mRvAddress.setAdapter(mAddressAdapter);
                mAddressAdapter.setData(mList);
                mAddressAdapter.notifyDataSetChanged();

                mAddressAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(String id, String detail ,String consignee,String mobile) {
                        // Tapping an item returns its id, consignee, detail and mobile with
                        // RESULT_OK only in the order-selection mode (type "2"); in any other mode
                        // this listener does nothing.
                        if (mType != null && mType.equals("2")) {
                            Intent intent = new Intent();
                            intent.putExtra("id", id + "");
                            intent.putExtra("name",consignee + "");
                            intent.putExtra("detail",detail + "");
                            intent.putExtra("ok","ok");
                            intent.putExtra("mobile",mobile + "");
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    // Opens AddAddressActivity in edit mode (type "1") with the row's current
                    // default flag, under the same request code as adding, so onActivityResult
                    // patches the row when RESULT_UPDATA comes back.
                    @Override
                    public void itemEditClick(String id, int position) {
                        //修改数据
                        Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("id", id);
                        intent.putExtra("isDefault",mList.get(position).getIs_default()+"");
                        intent.putExtra("companyId",company_id);
                        startActivityForResult(intent,REQUEST_REFRESH);
                    }

                    // Asks for confirmation first; only onOk shows the loading indicator and sends
                    // the delete, whose reply EditAddress handles.
                    @Override
                    public void itemDeleteClick(String id, int position) {
                        //刪除数据
                        DialogUtil.showTwoButtonDialog(AddressListActivity.this, "是否删除该地址", "确定", "取消",
                                new DialogUtil.OnButtonChooseListner() {
                                    @Override
                                    public void onOk() {
                                        AddressListActivity.this.startLoading();

                                        new EditAddress().execute("deleteReceiveAddress", id);
                                    }
                                });
                    }

                    // Either branch sends the same updateIsDefault request for the tapped id, with
                    // the loading indicator shown.
                    @Override
                    public void itemRadioClick(String index, int position) {
                        if (mList.get(position).getCreate_time() == null){
                            //设为默联
                            AddressListActivity.this.startLoading();
                            new EditAddress().execute("updateIsDefault", index);
                        }else{
                            AddressListActivity.this.startLoading();
                            new EditAddress().execute("updateIsDefault", index);
                        }
                    }
                });
                // A vertical LinearLayoutManager is set on each successful load before the adapter
                // is attached again.
                mRvAddress.setLayoutManager(new LinearLayoutManager(AddressListActivity.this));
                mRvAddress.setAdapter(mAddressAdapter);
            } else if (mAddressListBean != null && mAddressListBean.getStatus().equals("0")) {
                Toast.makeText(AddressListActivity.this, mAddressListBean.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(AddressListActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }

            // The loading indicator is stopped whatever the outcome.
            AddressListActivity.this.stopLoading();
        }

    }

    /**
     * Performs one id-based change. Parameter 0 is the endpoint name (deleteReceiveAddress or
     * updateIsDefault as called here) and parameter 1 is the address id. Both are kept in fields
     * so onPostExecute can patch mList to match without reloading.
     */
    private class EditAddress extends AsyncTask<String, Void, Void> {

        private HashMap<String, String> map = new HashMap<>();
        private BaseBean mBaseBean;
        private String mInterfaceName;
        private String mId;

        @Override
        protected Void doInBackground(String... strings) {
            mInterfaceName = strings[0];


            mId = strings[1];


            map.put("x-auth-token", SpUtil.getLoginData());
            map.put("id", mId);

            try {
                String msg = RetrofitUtil.postDataWithField(mInterfaceName, map);
                // A null reply leaves mBaseBean null, so onPostExecute shows the generic error.
                if (msg == null) {
                    return null;
                }
                mBaseBean = new Gson().fromJson(msg, BaseBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // On success the server message is shown, then mList is changed locally instead of
            // being reloaded.
            if (mBaseBean != null && mBaseBean.status.equals("1") && mBaseBean.status != null) {
                Toast.makeText(AddressListActivity.this, mBaseBean.message, Toast.LENGTH_SHORT).show();
                // Set-default clears every flag, then sets it on the row whose id matches and
                // saves that id as the stored default. Example: rows A (default) and B; choosing B
                // leaves A=0 and B=1 and stores B's id.
                if (mInterfaceName.equals("updateIsDefault")) {
                    for (AddressListBean.ResultBean bean : mList) {
                        bean.setIs_default(0);
                    }

                    AddressListBean.ResultBean resultBean = null;
                    for (int i = 0; i < mList.size(); i++) {
                        if(mId.equals(mList.get(i).getId())){
                            resultBean = mList.get(i);
                        }

                    }

                    resultBean.setIs_default(1);
                    SpUtil.saveDefaultaddress_id(resultBean.getId());

                } else if (mInterfaceName.equals("deleteReceiveAddress")) {
                    // Removes the entry whose id matches the deleted one.
                    for (int i = 0; i < mList.size(); i++) {
                        if(mId.equals(mList.get(i).getId()))
                            mList.remove(i);
                    }

                    if (mList == null || mList.size() == 0) {
                        mIvAddressNull.setVisibility(View.VISIBLE);
                    } else {
                        mIvAddressNull.setVisibility(View.GONE);
                    }
                    // If the deleted address was the stored default, the stored id is reset to an
                    // empty string so it no longer names a removed address.
                    if (SpUtil.getDefaultaddress_id()!=null && !TextUtils.isEmpty(SpUtil.getDefaultaddress_id()) && SpUtil.getDefaultaddress_id().equals(mId)) {
                        SpUtil.saveDefaultaddress_id("");
                    }
                }

                mAddressAdapter.notifyDataSetChanged();
            } else if (mBaseBean != null && mBaseBean.status.equals("0")) {
                Toast.makeText(AddressListActivity.this, mBaseBean.message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(AddressListActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }

            AddressListActivity.this.stopLoading();
        }
    }

    /**
     * Each time the screen stops, the server's default address is fetched again so the stored id
     * reflects any change made here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        getDefaultAddress();
    }

    /**
     * Posts only the login token to myDefaultReceiveAddress through LoadDataUtil's callback. When
     * the reply has status "1" and a non-null message, the returned address id is stored. An
     * exception while parsing or reading the reply clears the stored id, and onError leaves it
     * unchanged.
     */
    public void getDefaultAddress() {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());

        LoadDataUtil loadDataUtil = new LoadDataUtil();
        loadDataUtil.loadData("myDefaultReceiveAddress", map
                , new LoadDataUtil.OnUpdataListner() {
                    @Override
                    public void onResult(String result) {
                        try {
                            AddressBean addressBean = new Gson().fromJson(result, AddressBean.class);
                            if (addressBean != null && addressBean.getMessage() != null && addressBean.getStatus().equals("1")) {
                                SpUtil.saveDefaultaddress_id(addressBean.getResult().getId());
                            }
                        } catch (Exception e) {
                            SpUtil.saveDefaultaddress_id("");
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
    }
}
