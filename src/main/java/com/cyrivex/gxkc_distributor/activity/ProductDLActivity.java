/*
 * For the product id passed in the intent, lists the regions whose agent slots are full, grouped
 * by province. The user can narrow the list with a province, city and district picker. initView
 * sets up the adapter, loads the list with no filter and fetches the province choices. Picking a
 * level stores its code, resets the levels below it and fetches the next level's choices. Tapping
 * commit reloads the list using the current codes. The three codes and three choice lists are
 * shared by the pickers, getRegion and getData, and an empty code means no filter at that level.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.ProductDataBean;
import com.cyrivex.gxkc_distributor.bean.RegionBean;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDLActivity extends BaseActivity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.rlv_dlyd)
    RecyclerView rlv_dlyd;
    @BindView(R.id.p_tv)
    TextView p_tv;
    @BindView(R.id.c_tv)
    TextView c_tv;
    @BindView(R.id.t_tv)
    TextView t_tv;
    @BindView(R.id.commit)
    TextView commit;
    /**
     * Region codes sent by getData; an empty string leaves that level unfiltered.
     */
    private String p_code = "";
    private String c_code = "";
    private String t_code = "";
    /**
     * Choice lists for the three picker levels; getRegion fills them, and showSelectDialog gives
     * each a placeholder first entry.
     */
    private List<RegionBean.CodeBean> p_list = new ArrayList<>();
    private List<RegionBean.CodeBean> c_list = new ArrayList<>();
    private List<RegionBean.CodeBean> t_list = new ArrayList<>();
    private List<ProductDataBean.RecordsBean> datas = new ArrayList<>();
    private CommonRecyclerAdapter<ProductDataBean.RecordsBean> adapter;
    private String product_id;

    @Override
    public View setContentView() {
        return View.inflate(ProductDLActivity.this, R.layout.activity_product_dl, null);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View contentView) {
        ButterKnife.bind(this);
        stopLoading();
        // Read once here and sent with every list request; it is null when the intent has no such
        // extra.
        product_id = getIntent().getStringExtra("product_id");
        //设置白色背景
        setBackgroundColor(getResources().getColor(R.color.white));
        //设置状态栏颜色
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("代理已满不可报价地区");
        rlv_dlyd.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows one province with a nested list of its full regions.
        adapter = new CommonRecyclerAdapter<ProductDataBean.RecordsBean>(ProductDLActivity.this, datas, R.layout.fragment_fbj_jyq_item_t) {

            @Override
            public void convert(RecyclerViewHolder holder, ProductDataBean.RecordsBean bean, int position) {
                TextView name = (TextView) holder.getView(R.id.name);
                LinearLayout container = (LinearLayout) holder.getView(R.id.container);
                name.setText(bean.getProvince_name());
                // Child views are rebuilt on every bind because a recycled holder still carries
                // the child rows of an earlier province.
                container.removeAllViews();
                for (ProductDataBean.RecordsBean.ListBean l : bean.getList()) {
                    View childView = View.inflate(ProductDLActivity.this, R.layout.fbj_jyq_item_item_t, null);
                    TextView item_tv1 = childView.findViewById(R.id.item_tv1);
                    TextView item_tv2 = childView.findViewById(R.id.item_tv2);
                    // City and town names are joined and a null name counts as empty, so city "A"
                    // with a null town shows "A".
                    item_tv1.setText((l.getCity_name() == null ? "" : l.getCity_name())
                            + (l.getTown_name() == null ? "" : l.getTown_name()));

                    item_tv2.setText(l.getSales_real_name());
                    container.addView(childView);
                }
            }

        };
        rlv_dlyd.setAdapter(adapter);
        // The first load runs with all three codes empty, and the province choices are fetched
        // using parent code "0".
        getData();
        getRegion("0", 1);
    }

    @OnClick({R.id.btn_head_back, R.id.p_tv, R.id.commit,R.id.c_tv,R.id.t_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.p_tv:
                showSelectDialog(p_list, 1);
                break;
            case R.id.commit:
                getData();
                break;
            case R.id.c_tv:
                showSelectDialog(c_list, 2);
                break;
            case R.id.t_tv:
                showSelectDialog(t_list, 3);
                break;
        }
    }

    /**
     * Opens the picker for level 1 (province), 2 (city) or 3 (district). The city picker needs a
     * province code. The district picker is skipped only when both province and city codes are
     * empty. t_list is cleared on each province pick, so it is empty until a city is chosen.
     */
    public void showSelectDialog(List<RegionBean.CodeBean> list, int type) {
        if (type == 2) {
            if ("".equals(p_code)) {
                return;
            }
        }
        if (type == 3) {
            if ("".equals(p_code) && "".equals(c_code)) {
                return;
            }
        }
        //列表首项插入占位选项
        if (type == 1) {
            if (list.isEmpty() || !list.get(0).getRegion_name().equals("省")) {
                RegionBean.CodeBean codeBean = new RegionBean.CodeBean();
                codeBean.setRegion_code("");
                codeBean.setRegion_name("省");
                list.add(0, codeBean);
            }
        } else if (type == 2) {
            if (list.isEmpty() || !list.get(0).getRegion_name().equals("市")) {
                RegionBean.CodeBean codeBean = new RegionBean.CodeBean();
                codeBean.setRegion_code("");
                codeBean.setRegion_name("市");
                list.add(0, codeBean);
            }
        } else if (type == 3) {
            if (list.isEmpty() || !list.get(0).getRegion_name().equals("区/县")) {
                RegionBean.CodeBean codeBean = new RegionBean.CodeBean();
                codeBean.setRegion_code("");
                codeBean.setRegion_name("区/县");
                list.add(0, codeBean);
            }

        }
        DialogUtil.showSelectDialogT(ProductDLActivity.this, list, new DialogUtil.OnDialogRecListner() {
            @Override
            public void onClick(int position) {
                // position indexes the same list that was passed in, because each type is always
                // opened with its own matching list.
                if (type == 1) {
                    p_code = p_list.get(position).getRegion_code();
                    p_tv.setText(p_list.get(position).getRegion_name());
                    // A province pick resets the city and district codes and labels and empties
                    // t_list. c_list is replaced when the city fetch returns.
                    c_code = "";
                    t_code = "";
                    t_list.clear();
                    c_tv.setText("市");
                    t_tv.setText("区/县");
                    getRegion(p_code, 2);
                } else if (type == 2) {
                    c_code = c_list.get(position).getRegion_code();
                    c_tv.setText(c_list.get(position).getRegion_name());
                    t_code = "";
                    t_tv.setText("区/县");
                    // A city pick resets only the district, then fetches that city's districts.
                    getRegion(c_code, 3);
                } else if (type == 3) {
                    t_code = t_list.get(position).getRegion_code();
                    t_tv.setText(t_list.get(position).getRegion_name());
                }
            }
        });
    }

    /**
     * Sends the current codes. The shown list changes only at startup and on commit, not when a
     * picker choice is made.
     */
    public void getData() {
        Map<String, String> data = new HashMap<>();
        data.put("product_id", product_id);
        data.put("province", p_code);
        data.put("city", c_code);
        data.put("town", t_code);
        new LoadDataUtil().loadData("getProxyByProduct", data, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                try {
                    Log.e("777", result);
                    ProductDataBean bean = new Gson().fromJson(result, ProductDataBean.class);
                    // Each reply replaces the whole list. A parse failure, including null records
                    // reaching addAll, goes to onError, which empties the list instead of leaving
                    // old rows.
                    datas.clear();
                    datas.addAll(bean.getRecords());
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    onError();
                }
            }

            @Override
            public void onError() {
                datas.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches the child regions of code and stores them in the list for the given level. On a
     * failed request or a parse error the old list is kept, because onError does nothing.
     */
    private void getRegion(String code, final int type) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        new LoadDataUtil().loadData("getRegion", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                Log.e("777", result);
                try {
                    RegionBean bean = new Gson().fromJson(result, RegionBean.class);
                    if (type == 1) {
                        p_list.clear();
                        p_list.addAll(bean.getRecords());
                    } else if (type == 2) {
                        c_list.clear();
                        c_list.addAll(bean.getRecords());
                    } else if (type == 3) {
                        t_list.clear();
                        t_list.addAll(bean.getRecords());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onError();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

}
