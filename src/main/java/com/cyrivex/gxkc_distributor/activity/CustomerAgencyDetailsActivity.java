/*
 * Loads and shows the agency agreements of one customer for one product. The product and customer
 * names come from the launching intent, and the customer name goes into the header. initData sends
 * both names to getCustomerAgencyDetails. Each agreement in the reply becomes one inflated row in
 * the container that initView looked up. An empty result shows the no-data label instead.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.CustomerAgencyDetailsBean;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The agency agreements a customer ("company_name") holds for one product ("product_name"), opened from a review.
 */
public class CustomerAgencyDetailsActivity extends BaseActivity {
    private String productName;
    private String companyName;
    private LinearLayout container;
    private TextView noTv;

    @Override
    public View setContentView() {
        // Both extras may be null. initData replaces a null with an empty string before sending
        // it.
        productName = getIntent().getStringExtra("product_name");
        companyName = getIntent().getStringExtra("company_name");
        return View.inflate(this, R.layout.activity_customer_agency_details, null);
    }

    @Override
    public void initView(View view) {
        // The loading state is cleared at once, so the page shows while the request in initData is
        // still pending.
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        ((TextView) findViewById(R.id.tv_head_title)).setText("代理详情");
        findViewById(R.id.btn_head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.agency_company)).setText("客户: " + companyName);
        container = findViewById(R.id.agency_container);
        noTv = findViewById(R.id.agency_no);
    }

    @Override
    public void initData() {
        // Request parameters are the login token and both names. Null names are sent as empty
        // strings, so the map never holds a null value.
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("product_name", productName == null ? "" : productName);
        map.put("company_name", companyName == null ? "" : companyName);
        new LoadDataUtil().loadData("getCustomerAgencyDetails", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String json) {
                CustomerAgencyDetailsBean bean = new Gson().fromJson(json, CustomerAgencyDetailsBean.class);
                // A reply without a result list counts as a failure. Its message is toasted, and
                // the rows already shown stay as they were.
                if (bean.getResult() == null) {
                    ToastUtil.showToast(CustomerAgencyDetailsActivity.this, bean.getMessage());
                    return;
                }
                // Earlier rows are removed first, so a second reply replaces the list instead of
                // appending to it.
                container.removeAllViews();
                // Each agreement becomes one row. The area line joins the province, city and town
                // names with no separator. The task line shows the total, bought and remaining
                // counts side by side.
                for (CustomerAgencyDetailsBean.DataBean d : bean.getResult()) {
                    View item = View.inflate(CustomerAgencyDetailsActivity.this, R.layout.item_customer_agency_details, null);
                    ((TextView) item.findViewById(R.id.agency_product)).setText(d.getProduct_name() + "  " + d.getSole_type() + " / " + d.getSole_rebate_type());
                    ((TextView) item.findViewById(R.id.agency_area)).setText("代理地区: " + d.getProvince_name() + d.getCity_name() + d.getTown_name());
                    ((TextView) item.findViewById(R.id.agency_time)).setText("代理时间: " + d.getStart_num());
                    ((TextView) item.findViewById(R.id.agency_task)).setText("任务: " + d.getTotal_number() + "  已拿货: " + d.getBuy_number() + "  剩余: " + d.getSurplus_buy());
                    ((TextView) item.findViewById(R.id.agency_end)).setText(d.getCount_end_time());
                    container.addView(item);
                }
                // The no-data label is visible only when the list is empty. For example, a result
                // of 0 entries leaves the container empty and shows the label.
                noTv.setVisibility(bean.getResult().size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError() {
                // A network failure keeps any earlier rows and only shows the generic error text.
                ToastUtil.showToast(CustomerAgencyDetailsActivity.this, getString(R.string.notice_error));
            }
        });
    }
}
