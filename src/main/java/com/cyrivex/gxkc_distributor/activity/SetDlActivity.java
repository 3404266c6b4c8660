/*
 * Lets the user filter and manage one product's agency (proxy) records by province, city and
 * district. initView loads the province list and the current records, and the three region labels
 * open pick dialogs. Picking a higher level clears the lower levels and loads the next level's
 * options through getRegion. getData sends the product id and the three chosen codes, and refills
 * the shared datas list that backs the RecyclerView adapter built in initData. Each row can enable
 * or disable its record after a confirmation, or call a limited status change directly, and both
 * paths reload the list.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.ProductDlBean;
import com.cyrivex.gxkc_distributor.bean.RegionBean;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SetDlActivity extends BaseActivity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.rlv_dl)
    RecyclerView rlv_dl;
    @BindView(R.id.p_tv)
    TextView p_tv;
    @BindView(R.id.c_tv)
    TextView c_tv;
    @BindView(R.id.t_tv)
    TextView t_tv;
    @BindView(R.id.commit)
    TextView commit;

    /**
     * Region codes chosen so far, sent by getData as province, city and town; an empty string
     * means that level is not chosen.
     */
    private String p_code = "";
    private String c_code = "";
    private String t_code = "";
    /**
     * Option lists for the three dialogs, filled by getRegion. While a dialog is shown, each list
     * also holds a placeholder entry with an empty code at index 0.
     */
    private List<RegionBean.CodeBean> p_list = new ArrayList<>();
    private List<RegionBean.CodeBean> c_list = new ArrayList<>();
    private List<RegionBean.CodeBean> t_list = new ArrayList<>();
    /**
     * Backing list shared with the adapter: it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same instance.
     */
    private List<ProductDlBean.ResultBean> datas = new ArrayList<>();
    private CommonRecyclerAdapter<ProductDlBean.ResultBean> adapter;
    /**
     * Product id taken from the launching Intent under "g_id" and sent with every getData call.
     */
    private String goods_id;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_set_dl, null);
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        stopLoading();
        goods_id = getIntent().getStringExtra("g_id");
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("代理设置");
        // Both requests are asynchronous, and either response may arrive first. Region code "0"
        // with type 1 fills p_list with the top level.
        getData();
        getRegion("0", 1);
        p_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDialog(p_list, 1);
            }
        });
        c_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDialog(c_list, 2);
            }
        });
        t_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDialog(t_list, 3);
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-runs the query with the current p_code, c_code and t_code, so the list
                // reflects the chosen filter.
                getData();
            }
        });
    }

    /**
     * Opens a pick dialog for level type (1 province, 2 city, 3 district) over the given list. The
     * list is the same object read back in the callback, so dialog positions map directly to list
     * indexes, placeholder included.
     */
    public void showSelectDialog(final List<RegionBean.CodeBean> list, final int type) {
        // A city cannot be picked before a province, and a district needs both. Tapping a lower
        // label too early does nothing.
        if (type == 2 && "".equals(p_code)) {
            return;
        }
        if (type == 3 && ("".equals(p_code) || "".equals(c_code))) {
            return;
        }
        // Adds the placeholder only if index 0 is not already one, so reopening the dialog does
        // not stack duplicates. A getRegion refresh clears the list and removes it again.
        if (type == 1 && (list.isEmpty() || !list.get(0).getRegion_name().equals("省"))) {
            RegionBean.CodeBean bean = new RegionBean.CodeBean();
            bean.setRegion_code("");
            bean.setRegion_name("省");
            list.add(0, bean);
        } else if (type == 2 && (list.isEmpty() || !list.get(0).getRegion_name().equals("市"))) {
            RegionBean.CodeBean bean = new RegionBean.CodeBean();
            bean.setRegion_code("");
            bean.setRegion_name("市");
            list.add(0, bean);
        } else if (type == 3 && (list.isEmpty() || !list.get(0).getRegion_name().equals("区/县"))) {
            RegionBean.CodeBean bean = new RegionBean.CodeBean();
            bean.setRegion_code("");
            bean.setRegion_name("区/县");
            list.add(0, bean);
        }
        // Picking the placeholder at position 0 sets that level's code back to "" and its label
        // back to the placeholder text, which undoes the choice.
        DialogUtil.showSelectDialogT(this, list, new DialogUtil.OnDialogRecListner() {
            @Override
            public void onClick(int position) {
                if (type == 1) {
                    p_code = p_list.get(position).getRegion_code();
                    p_tv.setText(p_list.get(position).getRegion_name());
                    // Changing a higher level invalidates the lower ones. Their codes and labels
                    // are reset before the next level is fetched, so a stale city or district is
                    // never sent with a new province.
                    c_code = "";
                    t_code = "";
                    c_tv.setText("市");
                    t_tv.setText("区/县");
                    getRegion(p_code, 2);
                } else if (type == 2) {
                    c_code = c_list.get(position).getRegion_code();
                    c_tv.setText(c_list.get(position).getRegion_name());
                    t_code = "";
                    t_tv.setText("区/县");
                    getRegion(c_code, 3);
                } else if (type == 3) {
                    t_code = t_list.get(position).getRegion_code();
                    t_tv.setText(t_list.get(position).getRegion_name());
                }
            }
        });
    }

    /**
     * Fetches child regions of code and replaces the list for level type. For example, type 2
     * after choosing a province refills c_list with that province's cities. A parse failure falls
     * to onError, which leaves the old list unchanged.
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

    /**
     * Refreshes the record list for goods_id filtered by the chosen region codes. On a parse or
     * network failure the list is emptied, not left stale. The handlers call adapter, so initData
     * must have built it before a response arrives.
     */
    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("province", p_code);
        map.put("city", c_code);
        map.put("town", t_code);
        new LoadDataUtil().loadData("getGoodsSoleList", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                Log.e("777", result);
                try {
                    ProductDlBean bean = new Gson().fromJson(result, ProductDlBean.class);
                    datas.clear();
                    datas.addAll(bean.getResult());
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
     * Builds the adapter over datas. Each row's buttons capture their own item, so the actions go
     * to that row's id.
     */
    @Override
    public void initData() {
        rlv_dl.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecyclerAdapter<ProductDlBean.ResultBean>(this, datas, R.layout.rv_dl_item) {
            @Override
            public void convert(RecyclerViewHolder holder, final ProductDlBean.ResultBean item, int position) {
                TextView name = (TextView) holder.getView(R.id.name);
                TextView status = (TextView) holder.getView(R.id.status);
                TextView but = (TextView) holder.getView(R.id.but);
                TextView but_t = (TextView) holder.getView(R.id.but_t);
                TextView message = (TextView) holder.getView(R.id.message);
                // Sole type 2 shows the brand label, 3 the series label, and any other value the
                // single-item label.
                String type = item.getSole_type() == 2 ? "品牌" : item.getSole_type() == 3 ? "系列" : "单品";
                // Missing city or town names are replaced by "" so a province-level record shows
                // only the province before the type in parentheses.
                name.setText(item.getProvince_name() + (item.getCity_name() == null ? "" : item.getCity_name()) + (item.getTown_name() == null ? "" : item.getTown_name()) + "(" + type + ")");
                // A null status is treated like any value other than 1: the row shows as disabled
                // and offers enabling.
                if (item.getStatus() != null && item.getStatus() == 1) {
                    status.setText("代理状态:启用");
                    status.setTextColor(getResources().getColor(R.color.FF9800));
                    but.setText("停用代理");
                    but.setBackgroundColor(getResources().getColor(R.color.color_DF3535));
                } else {
                    status.setText("代理状态:停用");
                    status.setTextColor(getResources().getColor(R.color.color_DF3535));
                    but.setText("启用代理");
                    but.setBackgroundColor(getResources().getColor(R.color.main_color));
                }
                message.setText("公司: " + item.getCompany_name() + "   销售: " + item.getSales_real_name());
                but.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The status is read when the button is tapped, not when the row is bound.
                        // The dialog then sends "0" to disable a record that is active, or "1" to
                        // enable one that is not.
                        if (item.getStatus() != null && item.getStatus() == 1) {
                            DialogUtil.showTwoButtonDialog(SetDlActivity.this, "是否停用代理?", "是", "取消", new DialogUtil.OnButtonChooseListner() {
                                @Override
                                public void onOk() {
                                    changeProxyStatus("0", item.getId());
                                }
                            });
                        } else {
                            DialogUtil.showTwoButtonDialog(SetDlActivity.this, "是否启用代理?", "是", "取消", new DialogUtil.OnButtonChooseListner() {
                                @Override
                                public void onOk() {
                                    changeProxyStatus("1", item.getId());
                                }
                            });
                        }
                    }
                });

                but_t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Calls the limited status change with no confirmation dialog. Only the
                        // login token and the row id are sent, with no target status.
                        Map<String, String> map = new HashMap<>();
                        map.put("x-auth-token", SpUtil.getLoginData());
                        map.put("sole_id", item.getId());
                        new LoadDataUtil().loadData("changeProxyStatusLimited", map, new LoadDataUtil.OnUpdataListner() {
                            @Override
                            public void onResult(String result) {
                                Log.e("777", result);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // Shows the server's "message" field as a toast, then reloads.
                                    // If the reply is not JSON or lacks that field, only the stack
                                    // trace is printed and the list is not reloaded.
                                    String message = jsonObject.get("message").toString();
                                    Toast.makeText(SetDlActivity.this, message, Toast.LENGTH_LONG).show();
                                    getData();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError() {
                                datas.clear();
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                });

            }
        };
        rlv_dl.setAdapter(adapter);
    }

    /**
     * Sends the new status ("0" or "1") for one record with the login token. Any response,
     * whatever its content, triggers a full reload through getData, and a failure empties the
     * list.
     */
    public void changeProxyStatus(String status, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("type", status);
        map.put("sole_id", id);
        new LoadDataUtil().loadData("changeProxyStatus", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                Log.e("777", result);
                getData();
            }

            @Override
            public void onError() {
                datas.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.btn_head_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
        }
    }
}
