/*
 * Shows the logistics status of one order. initView looks up the header and detail views and reads
 * the order id from the launching Intent. initData then calls LoadData, which posts the login
 * token and order id to the logistics-info endpoint. Its success callback fills the detail labels
 * from the returned bean, maps the status, delivery-type and payment-type codes to display text,
 * and gives the bean's tracking entries to a TransInformAdapter on the RecyclerView. The callback
 * writes to views found in initView, so initView must run first; the header back button finishes
 * the activity.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.TransInformAdapter;
import com.cyrivex.gxkc_distributor.bean.SearchTmsBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.network.HttpEngine;
import com.cyrivex.gxkc_distributor.network.callback.NestCallback;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransportSearchActivity extends BaseActivity implements View.OnClickListener {


    TextView tv_2;
    TextView tv_3;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TransportSearchActivity mTransportSearchActivity;

    private RecyclerView rv;
    /**
     * Bound by ButterKnife.bind in initView through TransportSearchActivity_ViewBinding, unlike
     * the other views, which are looked up with findViewById; it must be bound before onSuccess
     * writes the address into it.
     */
    @BindView(R.id.tv_adress_detail)
    TextView mTvAdressDetail;
    private TextView tv_time;
    private TextView tv_num_trans;
    TextView tv_start;
    TextView tv_start_p;
    TextView tv_end;
    ImageView iv_show;
    private String s_id;
    private SearchTmsBean.ResultBean resultBean;
    List<SearchTmsBean.ResultBean> mList = new ArrayList<>();
    TextView tv_name;
    TextView tv_way;
    TextView tv_weight;
    TextView tv_fee;
    private TextView tv_label;
    String order_id;
    Map<String,String> map = new HashMap<>();
    /**
     * Delivery-method label chosen in onSuccess and shown in tv2.
     */
    String way;
    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_transport, null);
    }

    @Override
    public void initView(View rootView) {
        // Binds only mTvAdressDetail; every other view below is found by hand.
        ButterKnife.bind(this);
        stopLoading();

        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        tv_label = findViewById(R.id.tv_label);
        View view = findViewById(R.id.view_head);
        // The order id comes from the "postid" extra and is null when that extra is absent; it is
        // sent as order_id in the request.
        order_id = getIntent().getStringExtra("postid");

        View backClick =rootView.findViewById(R.id.btn_head_back);
        TextView content = rootView.findViewById(R.id.tv_head_title);
        content.setText("物流状态");
        backClick.setOnClickListener(this);

        tv_start = (TextView)findViewById(R.id.tv_area_start);
        tv_end = (TextView)findViewById(R.id.tv_area_fin);
        iv_show = (ImageView)findViewById(R.id.iv_show);
        tv_name = findViewById(R.id.tv_name);
        tv_way = findViewById(R.id.tv_way);
        tv_weight = findViewById(R.id.tv_weight);
        tv_fee = findViewById(R.id.tv_fee);
        tv_2 = findViewById(R.id.tv_2);
        tv_3 = findViewById(R.id.tv_3);
        tv2= findViewById(R.id.tv2);
        tv3= findViewById(R.id.tv3);
        tv_start_p= findViewById(R.id.tv_start);
        tv_time = findViewById(R.id.tv_time);
        rv = findViewById(R.id.rv);
        tv_num_trans = findViewById(R.id.tv_num_trans);
        // The layout manager is set here, but the adapter is attached only once the first response
        // arrives.
        rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        LoadData();
    }
    /**
     * Tracking entries handed to TransInformAdapter when it is first created.
     */
    List<SearchTmsBean.ResultBean.TmslistBean> tmslist = new ArrayList<>();
    Gson gson = new Gson();
    private TransInformAdapter transAdapter;
    /**
     * Sends one POST carrying x-auth-token and order_id; NestCallback passes the parsed
     * SearchTmsBean.ResultBean to onSuccess, where all the views are filled.
     */
    private void LoadData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("x-auth-token", SpUtil.getLoginData());
        jsonObject.put("order_id", order_id);
        HttpEngine.post(ServiceConfig.Url.URL_TMSINFO)
                .params(jsonObject)
                .execute(new NestCallback<SearchTmsBean.ResultBean>(mTransportSearchActivity,true) {
                    @Override
                    public void onSuccess(SearchTmsBean.ResultBean bean) {
                        mList.add(bean);
                        // Receipt status "1" shows "in transit" and "2" shows "received"; any
                        // other code leaves tv_label as it was.
                        String statusCode = bean.getReceipt_status() ;
                            switch(statusCode){
                                case "1":
                                    tv_label.setText("运输中");
                                    break;
                                case "2":
                                    tv_label.setText("已收货");
                                    break;
                            }
                            mTvAdressDetail.setText(bean.getAddress());
                            tv_start.setText(bean.getStart_city_name());
                            tv_end.setText(bean.getEnd_city_name());
                            // Total freight is shown with two decimals, e.g. "12.5" becomes
                            // "12.50"; the value must parse as a double.
                            tv_fee.setText(String.format("%.2f",Double.parseDouble(bean.getLogistics_total_money())));
                            tv_weight.setText(bean.getWeight()+"kg");
                            tv_name.setText(bean.getName()+"  "+bean.getMobile());
                            tv_time.setText("预计到货时间:"+bean.getPlan_arrival_time());
                            // On the first response the tracking list is inserted at the front of
                            // tmslist and the adapter is created and attached; once an adapter
                            // exists, a later response only calls notifyDataSetChanged.
                            if(transAdapter == null) {
                                List<SearchTmsBean.ResultBean.TmslistBean> list = bean.getTmslist();
                                tmslist.addAll(0,list);
                                transAdapter = new TransInformAdapter(tmslist);
                                rv.setAdapter(transAdapter);
                            }else{
                                transAdapter.notifyDataSetChanged();
                            }

                        String delivery_place = bean.getDelivery_place() ;
                        // "1" is warehouse self-pickup, "2" logistics-point self-pickup, "3" home
                        // delivery and anything else express. For the first three, tv3 and tv_3
                        // show a caption and the delivery place when it is non-empty, and are
                        // hidden otherwise; "1" and "2" use the pickup-address caption, "3" the
                        // delivery-address caption, and the default case leaves their visibility
                        // unchanged.
                        switch(bean.getDelivery_type()){
                            case "1":
                                way = "仓库自提";
                                if(!TextUtils.isEmpty(delivery_place)) {
                                    tv_3.setVisibility(View.VISIBLE);
                                    tv_3.setText(delivery_place);
                                    tv3.setVisibility(View.VISIBLE);
                                    tv3.setText("自提点地址");
                                }else {
                                    tv_3.setVisibility(View.GONE);
                                    tv3.setVisibility(View.GONE);
                                }
                                break;
                            case "2":
                                way = "物流点自提";
                                if (!TextUtils.isEmpty(delivery_place)) {
                                    tv_3.setVisibility(View.VISIBLE);
                                    tv_3.setText(delivery_place);
                                    tv3.setVisibility(View.VISIBLE);
                                    tv3.setText("自提点地址");
                                }else {
                                    tv_3.setVisibility(View.GONE);
                                    tv3.setVisibility(View.GONE);
                                }
                                break;
                            case "3":
                                way = "送货上门";
                                if (!TextUtils.isEmpty(delivery_place)) {
                                    tv_3.setVisibility(View.VISIBLE);
                                    tv_3.setText(delivery_place);
                                    tv3.setVisibility(View.VISIBLE);
                                    tv3.setText("收货地址");
                                }else {
                                    tv_3.setVisibility(View.GONE);
                                    tv3.setVisibility(View.GONE);
                                }
                                break;
                            default:
                                way = "快递";
                                break;
                        }
                        // Payment type "1" maps to prepaid and every other code to pay on
                        // delivery; the pay variable is reused to hold the label.
                        String pay = bean.getLogistics_pay_type();
                        switch (pay){
                            case "1":
                                pay="预付";
                                break;
                            default:
                                pay="到付";
                                break;
                        }
                        // The payment label goes into tv_way, while the delivery-method label from
                        // the switch above goes into tv2.
                        tv_way.setText(pay);
                        tv2.setText(way);
                        // Prefixed with the waybill-number caption.
                        tv_num_trans.setText("运单号:"+bean.getOrder_code());

                    }

                });

    }


    @Override
    public void onClick(View v) {
        // Only the header back button, registered in initView, is handled.
        switch (v.getId()) {
            case R.id.btn_head_back:
                finish();
                break;

        }

    }

}
