/*
 * Lists the warning products and opens SetArriveWareActivity for the one tapped. Each onResume
 * fetches searchWarningProductList, parses it with Gson into ArriveWarehouseBean, and refills
 * datas, the list the adapter was built on, before notifying the adapter. A row tap passes that
 * product's id, title, next arrival time and quantity, and planned ship time as extras, so edits
 * saved there appear when this screen resumes.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerOnIntemClickListener;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.ArriveWarehouseBean;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品到仓设置
 */
public class SetArriveWarehouseActivity extends BaseActivity {
    private RecyclerView rlv;
    /**
     * This list is shared with the adapter, so it is refilled in place and never reassigned after
     * initView.
     */
    private List<ArriveWarehouseBean.ResultBean> datas;
    private CommonRecyclerAdapter<ArriveWarehouseBean.ResultBean> adapter;
    private LinearLayout mBtnHeadBack;
    private TextView mTvHeadTitle;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_set_arrive_warehouse, null);
    }

    @Override
    public void initView(View rootView) {
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle = (TextView) findViewById(R.id.tv_head_title);
        mBtnHeadBack = (LinearLayout) findViewById(R.id.btn_head_back);
        mTvHeadTitle.setText("到仓设置");
        rlv = (RecyclerView) findViewById(R.id.rlv_arrive_warehouse);
        datas = new ArrayList<>();
        rlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecyclerAdapter<ArriveWarehouseBean.ResultBean>(this, datas, R.layout.arrive_warehouse_item) {
            @Override
            public void convert(RecyclerViewHolder h, ArriveWarehouseBean.ResultBean bean, int position) {
                TextView name = (TextView) h.getView(R.id.arrive_name);
                TextView time = (TextView) h.getView(R.id.arrive_time);
                name.setText(""+((TextUtils.isEmpty(bean.getWine_title()) || bean.getWine_title()==null) ? "商品名称: " : "商品名称: "+bean.getWine_title()));
                time.setText(""+((TextUtils.isEmpty(bean.getPlan_ship_time()) || bean.getPlan_ship_time()==null) ? "预计发货时间: 暂无" : "预计发货时间: "+bean.getPlan_ship_time()));
            }
        };
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // position indexes datas directly, which matches the rows because the adapter
                // renders that same list.
                Intent intent = new Intent(SetArriveWarehouseActivity.this,SetArriveWareActivity.class);
                // A missing arrival time, quantity or ship time is sent as empty text, so the next
                // screen's isEmpty checks treat it as absent.
                intent.putExtra("id",""+datas.get(position).getId());
                intent.putExtra("name",""+datas.get(position).getWine_title());
                intent.putExtra("time",text(datas.get(position).getNext_arrivals_time()));
                intent.putExtra("num",text(datas.get(position).getNext_arrivals_num()));
                intent.putExtra("ship",text(datas.get(position).getPlan_ship_time()));
                startActivity(intent);
            }
        });
        rlv.setAdapter(adapter);
        mBtnHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        initDatas();
    }

    private void initDatas() {
        // With no user info loaded, no request is made and the list keeps its current rows.
        if (InitActivity.mUserinfoBean == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("x-auth-token", SpUtil.getLoginData());
        new LoadDataUtil().loadData("searchWarningProductList", params, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String response) {
                try {
                    ArriveWarehouseBean mArriveWarehouseBean = new Gson().fromJson(response, ArriveWarehouseBean.class);
                    // Clearing and refilling the same list object keeps the adapter's reference
                    // valid, and notifyDataSetChanged then redraws every row.
                    datas.clear();
                    datas.addAll(mArriveWarehouseBean.getResults());
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure is routed to onError, which takes no action, so no message
                    // appears.
                    onError();
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    private String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * SetArriveWarehouseActivity_ViewBinding also binds this to the header back view; both this
     * and the listener from initView close the screen.
     */
    @OnClick(R.id.btn_head_back)
    public void onClick(View v) {
        if (v.getId() == R.id.btn_head_back) {
            finish();
        }
    }

}
