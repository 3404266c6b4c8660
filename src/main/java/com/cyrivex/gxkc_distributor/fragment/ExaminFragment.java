/*
 * Shows a paged list of approval requests for one status (mType), loaded from
 * searchOrderAddressList, with pull-to-refresh, load-more and keyword search. onCreateView builds
 * the view once and loads page 1. initData sends the token, status, keyword, page number and a
 * page size of 20, then replaces the rows on page 1 or appends them on later pages. Refresh and
 * search travel through EventBus. Refresh posts a flag "1" event, and Event reloads page 1 when it
 * receives a flag "2" event with a keyword. Tapping a row opens ExamineActivity with that row's
 * details. setType has to be called before the view is first created.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.ExamineActivity;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.base.BaseFragment;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerOnIntemClickListener;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.EventEntity.ExamineActivityRefrashEntity;
import com.cyrivex.gxkc_distributor.bean.ExaminBean;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExaminFragment extends BaseFragment {

    private View mContentView;
    private RecyclerView rlv;
    /**
     * The same list object is held by the adapter. initData mutates it in place and then calls
     * notifyDataSetChanged, so it must never be reassigned.
     */
    private List<ExaminBean.RecordsBean> datas = new ArrayList<>();
    private CommonRecyclerAdapter<ExaminBean.RecordsBean> adapter;
    private SmartRefreshLayout mRefreshLy;
    /**
     * Page last requested, starting at 1. Load-more raises it before requesting, onError steps it
     * back while it is above 1, and refresh or search reset it to 1.
     */
    private int pageIndex = 1;
    private TextView noTv;
    /**
     * Sent as key_word. Cleared on refresh and set by a flag "2" event, so later load-more pages
     * keep the same keyword.
     */
    private String mSearchText = "";
    /**
     * Sent as the status filter in every request and passed on to ExamineActivity. It also decides
     * whether each row shows its review-status text.
     */
    private int mType;

    public void setType(int type) {
        mType = type;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and loaded only once per fragment instance and is reused
        // afterwards. initView, including its EventBus registration, therefore never runs twice.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.examin_fragment, null);
            initView();
            initData(pageIndex, mType, mSearchText);
        }
        return mContentView;
    }


    /**
     * No request is made until InitActivity.mUserinfoBean is loaded. The PageIndex parameter
     * decides whether rows are replaced, while onError adjusts the pageIndex field.
     */
    private void initData(int PageIndex, final int type, String key) {
        if (InitActivity.mUserinfoBean == null)
            return;
        Map<String, String> params = new HashMap<>();
        params.put("x-auth-token", SpUtil.getLoginData());
        params.put("status", type + "");//查询状态
        params.put("key_word", key);
        params.put("page_no", PageIndex + "");
        params.put("page_size", 20 + "");//每页显示数量
        new LoadDataUtil().loadData("searchOrderAddressList", params, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String s) {
                try {
                    ExaminBean sdata = new Gson().fromJson(s, ExaminBean.class);
                    // Page 1 replaces the rows and later pages append. For example, after pages 1
                    // and 2 of 20 rows each the list holds 40 rows, and a search that reloads page
                    // 1 keeps only the new rows.
                    if (PageIndex == 1) {
                        datas.clear();
                    }
                    // A parse failure or a null result list throws here, lands in the catch, and
                    // is handled like a load error.
                    datas.addAll(sdata.getResult());
                    adapter.notifyDataSetChanged();
                    mRefreshLy.finishRefresh();
                    mRefreshLy.finishLoadMore();
                    // Exactly one of the list or the empty-state text is visible.
                    rlv.setVisibility(datas.size() > 0 ? View.VISIBLE : View.GONE);
                    noTv.setVisibility(datas.size() > 0 ? View.GONE : View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    onError();
                }
            }

            @Override
            public void onError() {
                // The floor at 1 keeps a failed first-page load from leaving page 0 behind.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                mRefreshLy.finishRefresh();
                mRefreshLy.finishLoadMore();
            }
        });
    }

    private void initView() {
        // Unregistered in onDestroy. Because initView runs once per instance, registration and
        // unregistration stay paired.
        EventBus.getDefault().register(this);
        mRefreshLy = mContentView.findViewById(R.id.smart_refresh_ly);
        noTv = mContentView.findViewById(R.id.examine_fragment_no);
        mRefreshLy.setOnRefreshLoadMoreListener(getRefreshLoadMoreListener());
        rlv = mContentView.findViewById(R.id.rlv_circle_list);
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonRecyclerAdapter<ExaminBean.RecordsBean>(getContext(), datas, R.layout.fragment_examing_item) {
            @Override
            public void convert(RecyclerViewHolder holder, ExaminBean.RecordsBean sbean, int position) {
                TextView examin_item_order_id = (TextView) holder.getView(R.id.examin_item_order_id);
                TextView examin_item_group = (TextView) holder.getView(R.id.examin_item_group);
                TextView examin_item_name = (TextView) holder.getView(R.id.examin_item_name);
                TextView is_admin = (TextView) holder.getView(R.id.is_admin);
                TextView examin_item_customer_name = (TextView) holder.getView(R.id.examin_item_customer_name);
                TextView examin_item_type = (TextView) holder.getView(R.id.examin_item_type);
                TextView examine_item_content = (TextView) holder.getView(R.id.examine_item_content);

                // Null and empty values are treated alike and leave only the label prefix.
                // "".equals accepts null, so the order of the two checks never throws.
                examin_item_order_id.setText(!"".equals(sbean.getOrder_code()) && sbean.getOrder_code() != null ? "订单号: " + sbean.getOrder_code() : "订单号: ");
                examin_item_group.setText(!"".equals(sbean.getSales_group()) && sbean.getSales_group() != null ? sbean.getSales_group() + "" : "");
                examin_item_name.setText(!"".equals(sbean.getSales_name()) && sbean.getSales_name() != null ? "申请人: " + sbean.getSales_name() : "申请人: ");
                // "0" gets the first label, any other non-null value gets the second, and null
                // leaves the field blank.
                is_admin.setText(sbean.getIs_admin() == null ? "" : "0".equals(sbean.getIs_admin()) ? "申请平台：APP申请" : "申请平台：后台申请");
                examin_item_customer_name.setText(!"".equals(sbean.getCompany_name()) && sbean.getCompany_name() != null ? "客户姓名: " + sbean.getCompany_name() : "客户姓名: ");

                // Codes 0 to 11 and 27 each have their own label. Any other code, for example 12,
                // falls to the last branch.
                if (sbean.getType() == 0) {
                    examin_item_type.setText("申请单类型: 申请最低价");
                } else if (sbean.getType() == 1) {
                    examin_item_type.setText("申请单类型: 申请升档");
                } else if (sbean.getType() == 2) {
                    examin_item_type.setText("申请单类型: 拆单分单");
                } else if (sbean.getType() == 3) {
                    examin_item_type.setText("申请单类型: 申请删单");
                } else if (sbean.getType() == 4) {
                    examin_item_type.setText("申请单类型: 申请退款");
                } else if (sbean.getType() == 5) {
                    examin_item_type.setText("申请单类型: 申请开票");
                } else if (sbean.getType() == 6) {
                    examin_item_type.setText("申请单类型: 额外买赠");
                } else if (sbean.getType() == 7) {
                    examin_item_type.setText("申请单类型: 申请合单");
                } else if (sbean.getType() == 8) {
                    examin_item_type.setText("申请单类型: 申请补发");
                } else if (sbean.getType() == 9) {
                    examin_item_type.setText("申请单类型: 申请代理");
                } else if (sbean.getType() == 10) {
                    examin_item_type.setText("申请单类型: 申请换货");
                } else if (sbean.getType() == 11) {
                    examin_item_type.setText("申请单类型: 申请退货");
                } else if (sbean.getType() == 27) {
                    examin_item_type.setText("申请单类型: 系统最低价申请");
                } else {
                    examin_item_type.setText("申请单类型: 其他");
                }
                // INVISIBLE rather than GONE keeps the row's layout space when the text is hidden.
                // Status 0 and 1 have labels, and any other value, for example 2, gets the last.
                examine_item_content.setVisibility(mType == 1 ? View.VISIBLE : View.INVISIBLE);
                if (sbean.getStatus() == 0) {
                    examine_item_content.setText("审核中\n");
                } else if (sbean.getStatus() == 1) {
                    examine_item_content.setText("审核通过\n");
                } else {
                    examine_item_content.setText("审核失败\n");
                }

            }
        }.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The row is looked up in datas by adapter position, so datas must match what the
                // adapter shows. remarks is added only when non-empty; otherwise ExamineActivity
                // receives no such extra.
                Intent intent = new Intent(mContentView.getContext(), ExamineActivity.class);
                intent.putExtra("type", mType);
                intent.putExtra("id", datas.get(position).getId());
                intent.putExtra("group", datas.get(position).getSales_group());
                if (datas.get(position).getCheck_remarks() != null && !"".equals(datas.get(position).getCheck_remarks())) {
                    intent.putExtra("remarks", datas.get(position).getCheck_remarks());
                }
                startActivity(intent);
            }
        });
        rlv.setAdapter(adapter);
    }


    /**
     * Refresh does not call initData itself. It posts a flag "1" event, clears the keyword, resets
     * to page 1 and ends the spinner after 1500 ms. This fragment's Event method ignores flag "1".
     */
    public OnRefreshLoadMoreListener getRefreshLoadMoreListener() {
        return new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                EventBus.getDefault().post(new ExamineActivityRefrashEntity("1", null));
                mSearchText = "";
                pageIndex = 1;
                mRefreshLy.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLy.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageIndex is increased before the request and comes back down when it fails, so
                // the next attempt asks for that page again.
                ++pageIndex;
                initData(pageIndex, mType, mSearchText);
                // The spinner is ended after 1500 ms even if the reply is slower. onResult and
                // onError also end it when they run.
                mRefreshLy.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLy.finishLoadMore();
                    }
                }, 1500);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the handler can call initData and touch views directly.
     * Only flag "2" with non-null content starts a search, and it reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ExamineActivityRefrashEntity event) {
        if (event != null && "2".equals(event.getFlag()) && event.getContent() != null) {
            mSearchText = event.getContent();
            pageIndex = 1;
            initData(pageIndex, mType, mSearchText);
        }
    }
}
