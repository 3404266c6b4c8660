/*
 * Lists the orders of one customer, given by the company_id extra, within a start and end date
 * held in two text views. ButterKnife binds the views and the click handler in initView. The
 * recycler adapter shares the datas list with load(), which refills that list from the
 * getCustomerSalesList reply and notifies the adapter. initData runs the first query with whatever
 * the date views already contain. The get button repeats the query after the dates are changed.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户销售: the orders of the customer given by "company_id", between two picked dates.
 */
public class CustomerSalesActivity extends BaseActivity {
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.rlv_circle_list)
    RecyclerView rlv;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.select_time)
    TextView select_time;
    @BindView(R.id.time2)
    TextView time2;
    @BindView(R.id.select_time2)
    TextView select_time2;
    @BindView(R.id.get)
    TextView get;
    /**
     * May be null when the extra is missing; load() then sends an empty id.
     */
    private String mCompanyId;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, never replaced,
     * so the adapter always sees the same instance.
     */
    private List<JSONObject> datas = new ArrayList<>();
    private CommonRecyclerAdapter<JSONObject> adapter;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_customer_sales, null);
    }

    @Override
    public void initView(View view) {
        // Binding has to come first, because every view field used below is assigned by it.
        ButterKnife.bind(this);
        stopLoading();
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("客户销售");
        mCompanyId = getIntent().getStringExtra("company_id");
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the creation time, the order code and the total money with a yuan sign in
        // front. All three are read as strings from the row's JSON object.
        adapter = new CommonRecyclerAdapter<JSONObject>(this, datas, R.layout.item_customer_sales) {
            @Override
            public void convert(RecyclerViewHolder holder, JSONObject item, int position) {
                ((TextView) holder.getView(R.id.tv_sales_time)).setText(item.getString("create_time"));
                ((TextView) holder.getView(R.id.tv_sales_code)).setText(item.getString("order_code"));
                ((TextView) holder.getView(R.id.tv_sales_money)).setText("¥" + item.getString("total_money"));
            }
        };
        rlv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The first query uses the current text of both date views as its range.
        load();
    }

    @OnClick({R.id.btn_head_back, R.id.select_time, R.id.select_time2, R.id.get})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.select_time:
                // Each picker is seeded with the current date and given the text view that load()
                // later reads as a range bound. Picking a date does not reload the list; only the
                // get button does.
                SetArriveWareActivity.showDatePickerDialog(this, 0, time, Calendar.getInstance());
                break;
            case R.id.select_time2:
                SetArriveWareActivity.showDatePickerDialog(this, 0, time2, Calendar.getInstance());
                break;
            case R.id.get:
                load();
                break;
        }
    }

    private void load() {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("company_id", mCompanyId == null ? "" : mCompanyId);
        // Both dates are sent exactly as the text views show them. Their format is not checked,
        // nor whether the start comes before the end.
        map.put("start_time", time.getText().toString());
        map.put("end_time", time2.getText().toString());
        new LoadDataUtil().loadData("getCustomerSalesList", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String json) {
                try {
                    // A missing result array leaves the list empty, because the loop guard checks
                    // for null. A body that fails to parse throws before the clear, so the old
                    // rows stay on screen.
                    JSONArray result = JSON.parseObject(json).getJSONArray("result");
                    datas.clear();
                    for (int i = 0; result != null && i < result.size(); i++) {
                        datas.add(result.getJSONObject(i));
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network errors are ignored, so the previous list stays on screen.
            @Override
            public void onError() {
            }
        });
    }
}
