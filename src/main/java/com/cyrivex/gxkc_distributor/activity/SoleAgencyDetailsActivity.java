/*
 * Reads the agreement id from the intent and requests its details with the saved login token. It
 * then fills the layout's text views from the first record of the reply. A reply whose status is
 * not "1", or that has no records, only shows the server's message. A failed request shows the
 * generic error text.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.CustomerAgencyDetailsBean;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * One sole agency agreement, identified by the "id" extra: product, company, area, term and the task left.
 */
public class SoleAgencyDetailsActivity extends BaseActivity {

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_sole_agency_details, null);
    }

    @Override
    public void initView(View view) {
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        ((TextView) findViewById(R.id.tv_head_title)).setText("独家代理详情");
        findViewById(R.id.btn_head_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        // Concatenating with an empty string turns a missing extra into the text "null" instead of
        // a null map value.
        map.put("id", "" + getIntent().getStringExtra("id"));
        new LoadDataUtil().loadData("searchSoleAgencyDetail", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String json) {
                CustomerAgencyDetailsBean bean = new Gson().fromJson(json, CustomerAgencyDetailsBean.class);
                // Any record after the first is ignored.
                if (!"1".equals(bean.getStatus()) || bean.getResult() == null || bean.getResult().isEmpty()) {
                    Toast.makeText(SoleAgencyDetailsActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                CustomerAgencyDetailsBean.DataBean d = bean.getResult().get(0);
                // Rebate type "1" counts the task in bottles and any other value counts it in
                // yuan; for example, a total of 100 reads "100 瓶" or "100 元".
                String unit = "1".equals(d.getSole_rebate_type()) ? " 瓶" : " 元";
                text(R.id.sole_details_product, d.getProduct_name());
                // Type "1" is a single product and "2" a brand; every other value, including null,
                // is shown as a series agreement.
                text(R.id.sole_details_type, "1".equals(d.getSole_type()) ? "单品代理" : "2".equals(d.getSole_type()) ? "品牌代理" : "系列代理");
                text(R.id.sole_details_company, "公司: " + d.getCompany_name() + "   销售: " + d.getSales_name());
                // The province is always shown; city and town are appended only when non-empty,
                // with no separator.
                text(R.id.sole_details_area, "代理地区: " + d.getProvince_name() + (TextUtils.isEmpty(d.getCity_name()) ? "" : d.getCity_name())
                        + (TextUtils.isEmpty(d.getTown_name()) ? "" : d.getTown_name()));
                text(R.id.sole_details_end_time, "有效期至" + d.getEnd_time());
                text(R.id.sole_details_task, "任务: " + d.getTotal_buy() + unit + "   剩余任务: " + d.getSurplus_buy() + unit);
            }

            @Override
            public void onError() {
                Toast.makeText(SoleAgencyDetailsActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sets the text of a view found by id; the id must name a TextView in this layout, or the cast
     * throws.
     */
    private void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
