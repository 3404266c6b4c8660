/*
 * Shows a pull-to-refresh list of sole-agency records for one status. The records come from the
 * searchSoleAgencyList request, which sends the login token, the status set by setType and an
 * optional keyword. The content view and the first load are created once per fragment instance;
 * later reloads come only from a SoleActivityRefrashEntity event with flag "2", which replaces the
 * keyword. Pulling to refresh clears the keyword and posts a flag "1" event, and both refresh and
 * load-more stop their animations after one second. Tapping a row opens SoleAgencyDetailsActivity
 * with the record's id.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.SoleAgencyDetailsActivity;
import com.cyrivex.gxkc_distributor.base.BaseFragment;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerOnIntemClickListener;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.EventEntity.SoleActivityRefrashEntity;
import com.cyrivex.gxkc_distributor.bean.SoleAgencyBean;
import com.cyrivex.gxkc_distributor.util.ImgUtil;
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

public class SoleAgencyFragment extends BaseFragment {

    /**
     * Backs the adapter directly. It is cleared and refilled in place so the adapter keeps the
     * same list reference.
     */
    private List<SoleAgencyBean.SoleBean> datas = new ArrayList<>();
    private RecyclerView rlv;
    private CommonRecyclerAdapter<SoleAgencyBean.SoleBean> adapter;
    private TextView noTv;
    private SmartRefreshLayout mRefreshLy;
    private View mContentView;
    /**
     * Sent as the status parameter. setType must run before the first onCreateView, because the
     * first load reads it then.
     */
    private int mType;
    /**
     * Keyword filter, where an empty string means no filter. It is set by flag "2" events and
     * reset on pull-to-refresh.
     */
    private String mSearchText = "";

    public void setType(int type) {
        mType = type;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so a recreated view hierarchy reuses it. initView, initData
        // and the EventBus registration therefore run only the first time.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.sole_agency_fragment, null);
            initView();
            initData();
        }
        return mContentView;
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        // Concatenating with an empty string turns the int into its decimal text; for example, 2
        // becomes "2".
        map.put("status", mType + "");
        map.put("key_word", mSearchText);
        new LoadDataUtil().loadData("searchSoleAgencyList", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                try {
                    // Parsing, replacing the list and toggling visibility share one try block. Bad
                    // JSON, or a null result list (addAll rejects null), skips the update and
                    // falls through to onError. On success exactly one of the list and the
                    // empty-state text is visible.
                    SoleAgencyBean soleAgencyBean = new Gson().fromJson(result, SoleAgencyBean.class);
                    datas.clear();
                    datas.addAll(soleAgencyBean.getResult());
                    adapter.notifyDataSetChanged();
                    rlv.setVisibility(datas.size() > 0 ? View.VISIBLE : View.GONE);
                    noTv.setVisibility(datas.size() > 0 ? View.GONE : View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                    onError();
                }
            }

            @Override
            public void onError() {
                // Only stops the refresh and load-more animations; the current list stays as it
                // was.
                mRefreshLy.finishRefresh();
                mRefreshLy.finishLoadMore();
            }
        });
    }


    private void initView() {
        // Registered here and unregistered in onDestroy. Because the view is cached, this pairing
        // happens once per fragment instance.
        EventBus.getDefault().register(this);
        mRefreshLy = (SmartRefreshLayout) mContentView.findViewById(R.id.smart_refresh_ly);
        noTv = (TextView) mContentView.findViewById(R.id.examine_fragment_no);
        mRefreshLy.setOnRefreshLoadMoreListener(getRefreshLoadMoreListener());
        rlv = (RecyclerView) mContentView.findViewById(R.id.rlv_circle_list);
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonRecyclerAdapter<SoleAgencyBean.SoleBean>(getContext(), datas, R.layout.fragment_sole_agency_item) {
            @Override
            public void convert(RecyclerViewHolder holder, SoleAgencyBean.SoleBean bean, int position) {
                TextView mtt1 = (TextView) holder.getView(R.id.start_time);
                TextView mtt2 = (TextView) holder.getView(R.id.status);
                ImageView mtt3 = (ImageView) holder.getView(R.id.image_url);
                TextView mtt4 = (TextView) holder.getView(R.id.product_name);
                TextView mtt5 = (TextView) holder.getView(R.id.end_time);
                TextView mtt6 = (TextView) holder.getView(R.id.sole_type);
                TextView mtt7 = (TextView) holder.getView(R.id.company_name);
                TextView mtt8 = (TextView) holder.getView(R.id.address);
                TextView mtt9 = (TextView) holder.getView(R.id.surplus);
                //开始时间
                mtt1.setText(bean.getStart_time());
                //状态: 1-进行中 2-临期 其他-已完成
                if (bean.getSole_status() == 1) {
                    mtt2.setText("进行中");
                    mtt2.setTextColor(getResources().getColor(R.color.color_109569));
                } else if (bean.getSole_status() == 2) {
                    mtt2.setText("临期");
                    mtt2.setTextColor(getResources().getColor(R.color.color_ED4B43));
                } else {
                    mtt2.setText("已完成");
                    mtt2.setTextColor(getResources().getColor(R.color.color_109569));
                }
                // The third argument passed to ImgUtil.display is null here.
                ImgUtil.display(bean.getImage_url(), mtt3, null);
                mtt4.setText(bean.getProduct_name());//商品名称
                mtt5.setText("有效期至" + bean.getEnd_time());
                //独家类型: 1-单品代理 2-品牌代理 其他-系列代理
                if (bean.getSole_type() == 1) {
                    mtt6.setText("单品代理");
                    mtt6.setBackgroundResource(R.drawable.shape_bg_ffce1e_ff711e_5dp);
                } else if (bean.getSole_type() == 2) {
                    mtt6.setText("品牌代理");
                    mtt6.setBackgroundResource(R.drawable.shape_bg_ff6902_fd2e36_5dp);
                } else {
                    mtt6.setText("系列代理");
                    mtt6.setBackgroundResource(R.drawable.shape_bg_ff6902_fd2e36_5dp);
                }
                //供应商名称
                if ("1".equals(SpUtil.getIsPlatformSales())) {
                    // The supplier name appears only when the stored platform-sales value is
                    // exactly "1". Any other value, including null, hides it.
                    mtt7.setVisibility(View.VISIBLE);
                    mtt7.setText(bean.getCompany_name());
                } else {
                    mtt7.setVisibility(View.GONE);
                }

                // City and town are appended only when non-empty, with no separator between the
                // names.
                mtt8.setText("代理地区: " + bean.getProvince_name() + (TextUtils.isEmpty(bean.getCity_name()) ? "" : bean.getCity_name()) + (TextUtils.isEmpty(bean.getTown_name()) ? "" : bean.getTown_name()));
                //剩余任务单位: 1为瓶(取整), 其他为元
                mtt9.setText("剩余任务: " + (bean.getSole_rebate_type() == 1 ? (bean.getSurplus_buy().intValue() + " 瓶") : (bean.getSurplus_buy() + " 元")));
            }
        };
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The tapped record's id goes under the extra key "id". position indexes datas,
                // the same list the adapter shows.
                Intent intent = new Intent(mContentView.getContext(), SoleAgencyDetailsActivity.class);
                intent.putExtra("id", datas.get(position).getId());
                startActivity(intent);
            }
        });
        rlv.setAdapter(adapter);
    }

    public OnRefreshLoadMoreListener getRefreshLoadMoreListener() {
        return new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // This fragment's own Event handler ignores flag "1", so no request is made here
                // and the list keeps its last results. Only mSearchText is reset.
                EventBus.getDefault().post(new SoleActivityRefrashEntity("1",null));
                mSearchText = "";
                // noTv serves only as a handle for postDelayed. After 1000 ms both animations are
                // stopped, whether or not anything loaded.
                noTv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLy.finishRefresh();
                        mRefreshLy.finishLoadMore();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // Load-more fetches nothing. There is no paging, and the animation simply ends
                // after one second.
                noTv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLy.finishRefresh();
                        mRefreshLy.finishLoadMore();
                    }
                }, 1000);
            }
        };
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SoleActivityRefrashEntity mWaitingEntity) {
        if (mWaitingEntity != null) {
            if ("2".equals(mWaitingEntity.getFlag())) {
                if (mWaitingEntity.getContent() != null) {
                    mSearchText = mWaitingEntity.getContent();
                    initData();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in initView, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
