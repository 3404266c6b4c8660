/*
 * Lets the user choose a province, then optionally a city and a district, and lists the products
 * returned for that region, each with nested entries showing region, sales name and end time.
 * initView wires three selector labels and a commit button and at once loads the province list
 * with parent code 0. Each label opens a dialog over its own list; picking an entry stores its
 * code, resets the lower levels and, through getRegion, fetches the children of that code into the
 * next level's list. Commit requires a province code and calls getCantProxyProduct with all three
 * codes, which refills datas for the adapter.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.BaseFragment;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.RegionBean;
import com.cyrivex.gxkc_distributor.bean.RegionDataBean;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FbjJyqFragment extends BaseFragment {

    private View mContentView;
    private RecyclerView rlv;
    /**
     * Show the chosen region names and act as the buttons that open each level's selector.
     */
    private TextView p_tv, c_tv, t_tv;
    private TextView commit;

    private CommonRecyclerAdapter<RegionDataBean.RecordsBean> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fbj_jyq_fragment, null);
            initView();
        }
        return mContentView;
    }

    private void initView() {
        p_tv = mContentView.findViewById(R.id.p_tv);
        c_tv = mContentView.findViewById(R.id.c_tv);
        t_tv = mContentView.findViewById(R.id.t_tv);
        commit = mContentView.findViewById(R.id.commit);
        // The number passed as type picks the level, 1 province, 2 city, 3 district;
        // showSelectDialog and getRegion both branch on it.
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
                // An empty p_code means no province is chosen or the leading placeholder entry was
                // picked, so the query is blocked with a toast; city and district may stay empty.
                if ("".equals(p_code)) {
                    Toast.makeText(getContext(), "请选择省份", Toast.LENGTH_SHORT).show();
                    return;
                }
                getCantProxyProduct();
            }
        });
        rlv = mContentView.findViewById(R.id.rlv_jyq);
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonRecyclerAdapter<RegionDataBean.RecordsBean>(getContext(), datas, R.layout.fragment_fbj_jyq_item) {
            @Override
            public void convert(RecyclerViewHolder holder, RegionDataBean.RecordsBean item, int position) {
                TextView name = (TextView) holder.getView(R.id.name);
                LinearLayout container = (LinearLayout) holder.getView(R.id.container);
                name.setText(item.getProduct_name());
                // Rows are recycled, so old nested views are removed before one child view is
                // inflated for each entry of item.getList().
                container.removeAllViews();
                for (RegionDataBean.RecordsBean.ListBean bean : item.getList()) {
                    View view = View.inflate(getContext(), R.layout.fbj_jyq_item_item, null);
                    TextView item_tv1 = view.findViewById(R.id.item_tv1);
                    TextView item_tv2 = view.findViewById(R.id.item_tv2);
                    TextView item_tv3 = view.findViewById(R.id.item_tv3);
                    // City and district are optional; a null part is dropped, so an entry with
                    // only a province shows just the province name.
                    item_tv1.setText(bean.getProvince_name() + (bean.getCity_name() == null ? "" : bean.getCity_name())
                            + (bean.getTown_name() == null ? "" : bean.getTown_name()));
                    item_tv2.setText(bean.getSales_real_name());
                    item_tv3.setText(bean.getEnd_time());
                    container.addView(view);
                }
            }
        };
        rlv.setAdapter(adapter);
        // Code 0 with type 1 loads the top-level provinces into p_list before any selector is
        // opened.
        getRegion("0", 1);
    }

    /**
     * An empty string means nothing is chosen at that level; picking a placeholder entry, whose
     * code is empty, leads back to this state.
     */
    private String p_code = "";
    private String c_code = "";
    private String t_code = "";

    /**
     * Each list is filled by getRegion for its level, and showSelectDialog puts a placeholder
     * entry at index 0, so dialog positions line up with list indices.
     */
    private List<RegionBean.CodeBean> p_list = new ArrayList<>();
    private List<RegionBean.CodeBean> c_list = new ArrayList<>();
    private List<RegionBean.CodeBean> t_list = new ArrayList<>();

    private void getRegion(String code, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        new LoadDataUtil().loadData("getRegion", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                Log.e("777", result);
                try {
                    RegionBean bean = new Gson().fromJson(result, RegionBean.class);
                    // type is captured per call, so a late response still fills the list of the
                    // level that asked for it; each fill replaces the list, dropping any
                    // placeholder, which showSelectDialog adds again on the next open.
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

                } catch (Exception ex) {
                    ex.printStackTrace();
                    onError();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    private List<RegionDataBean.RecordsBean> datas = new ArrayList<>();

    /**
     * Empty city or town codes are still sent, as empty strings.
     */
    private void getCantProxyProduct() {
        Map<String, String> map = new HashMap<>();
        map.put("province", p_code);
        map.put("city", c_code);
        map.put("town", t_code);
        new LoadDataUtil().loadData("getCantProxyProduct", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                Log.e("777", result);
                try {
                    RegionDataBean bean = new Gson().fromJson(result, RegionDataBean.class);
                    // The list is cleared before the status check, so a response whose status is
                    // not 1 empties the shown results instead of keeping the old ones.
                    datas.clear();
                    if ("1".equals(bean.getStatus())) {
                        datas.addAll(bean.getRecords());
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    onError();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    public void showSelectDialog(List<RegionBean.CodeBean> list, int type) {
        // A lower level cannot open until every level above it has a code; the click is then
        // ignored without a message.
        if (type == 2 && "".equals(p_code)) {
            return;
        }
        if (type == 3 && ("".equals(p_code) || "".equals(c_code))) {
            return;
        }
        // A placeholder with an empty code is put first unless the list already starts with that
        // level's placeholder name, so reopening the dialog does not add it twice.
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
        // The callback reads p_list, c_list or t_list by level rather than the list parameter;
        // these are the same objects, since each label passes its own list.
        DialogUtil.showSelectDialogT(getActivity(), list, new DialogUtil.OnDialogRecListner() {

            @Override
            public void onClick(int position) {
                if (type == 1) {
                    // Choosing a province clears the city and district codes and labels, then
                    // loads that province's cities into c_list; c_list keeps its earlier entries
                    // until that response arrives.
                    p_code = p_list.get(position).getRegion_code();
                    p_tv.setText(p_list.get(position).getRegion_name());
                    c_code = "";
                    t_code = "";
                    c_tv.setText("市");
                    t_tv.setText("区/县");
                    getRegion(p_code, 2);
                } else if (type == 2) {
                    // Choosing a city resets only the district and loads its districts into
                    // t_list.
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

}
