/*
 * Shows the products of one order and sends a delete-order application for them, together with a
 * remark the user types. initView reads order_id from the intent and attaches an adapter over the
 * shared list. initData then requests the order detail, collects the ship items of every sales
 * entry into that list, and refreshes the adapter. commit sends the list as JSON with the remark
 * and type "3", keeps the button disabled until a response arrives, and closes the screen when the
 * returned status is "1".
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.GoodsApplicationAdapter;
import com.cyrivex.gxkc_distributor.bean.ApplicationOrderDeatilBean;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddDeleteApplicationActivity extends BaseActivity {
    /**
     * The same list is cleared and refilled in place, followed by notifyDataSetChanged, and commit
     * serializes whatever it holds at that moment.
     */
    private List<ApplicationOrderDeatilBean.PorderBean.SalesBean.ShipBean> list = new ArrayList<>();
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    /**
     * Must arrive as the "order_id" intent extra; both requests call trim() on it, so a missing
     * extra stops them with a NullPointerException.
     */
    private String mOrderId;
    private GoodsApplicationAdapter mGoodsApplicationAdapter;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.acvitivy_add_delete_application, null);
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        stopLoading();
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("添加删单申请");
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("order_id");
        // The adapter draws each row from item_delete_application_goods over the list declared
        // above.
        mGoodsApplicationAdapter = new GoodsApplicationAdapter(InitActivity.getInstance(), list, R.layout.item_delete_application_goods);
        rv_goods.setAdapter(mGoodsApplicationAdapter);
    }

    /**
     * 获取订单详情数据
     */
    public void getApplicationOrderDetail() {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("x-auth-token", SpUtil.getLoginData());
        // Requests run after initView, because order_id is only read there.
        mParams.put("order_id", mOrderId.trim());
        LoadDataUtil ld = new LoadDataUtil();
        ld.loadData("getApplicationOrderDeatil", mParams, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                try{
                    Gson gson = new Gson();
                    ApplicationOrderDeatilBean orderDeatilBean = gson.fromJson(result, ApplicationOrderDeatilBean.class);
                    // Clearing first keeps a repeated load from duplicating rows; for two sales
                    // entries with 2 and 3 ship items the list ends with 5.
                    list.clear();
                    // A null or empty sales list leaves the list empty; a parse failure or a null
                    // porder goes to the catch, which skips the adapter refresh.
                    if(orderDeatilBean.getPorder().getSales()!=null&&orderDeatilBean.getPorder().getSales().size()>0){
                        for (int i = 0;i<orderDeatilBean.getPorder().getSales().size();i++){
                            list.addAll(orderDeatilBean.getPorder().getSales().get(i).getShip());
                        }
                    }
                    mGoodsApplicationAdapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void initData() {
        // Starts the detail request; it depends on mOrderId having been set in initView.
        getApplicationOrderDetail();
    }

    /**
     * Both ids are routed here by the view binding's click listeners.
     */
    @OnClick({R.id.btn_head_back, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.btn_commit:
                commit();
                break;
            default:
                break;
        }
    }
    public void commit(){
        // The remark is checked first, then the product list; each failure shows its own toast and
        // sends nothing.
        if(!TextUtils.isEmpty(et.getText().toString().trim())) {
        if(list!=null&&list.size()!=0){
            // Disabling the button blocks duplicate submissions; every path through the callback
            // enables it again.
            btn_commit.setEnabled(false);
            Map<String, String> mParams = new HashMap<>();
            mParams.put("x-auth-token", SpUtil.getLoginData());
            mParams.put("order_id", mOrderId.trim());
            mParams.put("remark", et.getText().toString().trim());
            mParams.put("type", "3");
            Gson gson = new Gson();
            // Gson turns the whole list into a JSON array, sent as a single string parameter.
            mParams.put("product_list", gson.toJson(list));
            new LoadDataUtil().loadData("addApplication", mParams, new LoadDataUtil.OnUpdataListner() {
                @Override
                public void onResult(String result) {
                    try {
                        Log.e("777","返回数据："+result);
                        JSONObject object = new JSONObject(result);
                        ToastUtil.showToast(AddDeleteApplicationActivity.this, object.get("message").toString());
                        // status is compared as text, so a numeric 1 and the string "1" both
                        // become "1" and close the screen.
                        String status = object.get("status").toString();
                        // The button is enabled before the status check, so a rejected application
                        // can be fixed and sent again.
                        btn_commit.setEnabled(true);
                        if ("1".equals(status)) {
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        btn_commit.setEnabled(true);
                    }
                }

                @Override
                public void onError() {
                    btn_commit.setEnabled(true);
                    ToastUtil.showToast(AddDeleteApplicationActivity.this, "系统出错请联系管理员");
                }
            });
        }else {
            // Reached when the detail has not loaded or the order has no ship items.
            ToastUtil.showToast(this,"产品数据异常");
        }
        }else {
            ToastUtil.showToast(this,"请输入备注");
        }
    }
}
