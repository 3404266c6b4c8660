/*
 * Shows sales-achievement records in a list with two tabs. tv_1 shows the current-month records
 * and tv_2 the current-day records. A LoadData task runs at start and on pull-to-refresh:
 * onPreExecute clears both lists, doInBackground posts the request and parses the JSON with Gson,
 * and onPostExecute refills mList and mListT and points the adapter at mList. Tab clicks only
 * switch which loaded list the adapter shows, without a new request. Both lists are shared with
 * the adapter and are changed only in the task's main-thread callbacks.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.SaleAchievementAdapter;
import com.cyrivex.gxkc_distributor.bean.SaleAchievementListBean;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;

public class SaleAchievementActivity extends BaseActivity {


    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.rv_achievement)
    RecyclerView mRvAchievement;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout mRefreshLy;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;

    private SaleAchievementAdapter mSaleAchievementAdapter;
    /**
     * mList receives the current-month records and mListT the current-day records; these same list
     * objects are handed to the adapter through its constructor and setData.
     */
    private LinkedList<SaleAchievementListBean.ResultBean.ResultsBean> mList = new LinkedList<>();
    private LinkedList<SaleAchievementListBean.ResultBean.ResultsBean> mListT = new LinkedList<>();
    /**
     * Set to 1 when tv_1 is chosen and to 0 when tv_2 is chosen.
     */
    private int type = 1;
    private Handler handler = new Handler();


    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_sale_achievement, null);
    }

    @Override
    public void initView(View view) {
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        // Must run before any bound field is used; it fills the fields and click handlers through
        // SaleAchievementActivity_ViewBinding.
        ButterKnife.bind(this);
        mTvHeadTitle.setText("销售业绩");
        mRefreshLy.setOnRefreshLoadMoreListener(getRefreshLoadMoreListener());
        // The adapter starts on the empty mList, which LoadData fills later.
        mSaleAchievementAdapter = new SaleAchievementAdapter(this, mList);
        mRvAchievement.setLayoutManager(new LinearLayoutManager(this));
        mRvAchievement.setAdapter(mSaleAchievementAdapter);
    }

    public OnRefreshLoadMoreListener getRefreshLoadMoreListener() {
        return new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Restyles the tabs so tv_1 looks selected, matching the reload that ends by
                // showing mList; the spinner is closed after a fixed 1500 ms whether or not the
                // request has finished.
                tv_1.setTextColor(getResources().getColor(R.color.white));
                tv_2.setTextColor(getResources().getColor(R.color.black));
                tv_1.setBackgroundResource(R.drawable.shape_bg_mine);
                tv_2.setBackgroundResource(R.drawable.shape_bg_write);
                new LoadData().execute();
                mRefreshLy.postDelayed(() -> mRefreshLy.finishRefresh(), 1500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // All records come from one page of up to 100000 rows, so load-more only closes
                // its indicator after 1500 ms.
                mRefreshLy.postDelayed(() -> mRefreshLy.finishLoadMore(), 1500);
            }
        };
    }

    @Override
    public void initData() {
        // A new LoadData is needed for each load because an AsyncTask instance can execute only
        // once.
        new SaleAchievementActivity.LoadData().execute();
    }

    @OnClick({R.id.btn_head_back, R.id.tv_1, R.id.tv_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.tv_2:
                type = 0;
                tv_1.setTextColor(getResources().getColor(R.color.black));
                tv_2.setTextColor(getResources().getColor(R.color.white));
                tv_1.setBackgroundResource(R.drawable.shape_bg_write);
                tv_2.setBackgroundResource(R.drawable.shape_bg_mine);
                // Switching tabs reuses the already loaded list; no request is sent.
                mSaleAchievementAdapter.setData(mListT);
                mSaleAchievementAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_1:
                type = 1;
                tv_1.setTextColor(getResources().getColor(R.color.white));
                tv_2.setTextColor(getResources().getColor(R.color.black));
                tv_1.setBackgroundResource(R.drawable.shape_bg_mine);
                tv_2.setBackgroundResource(R.drawable.shape_bg_write);
                mSaleAchievementAdapter.setData(mList);
                mSaleAchievementAdapter.notifyDataSetChanged();
                break;
        }
    }

    public void forceStopRecyclerViewScroll(RecyclerView recyclerView) {
        // Builds an ACTION_CANCEL event at the current uptime at position 0,0 and feeds it to the
        // RecyclerView so it ends any touch gesture before its data is cleared.
        long now = SystemClock.uptimeMillis();
        final MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        recyclerView.dispatchTouchEvent(cancelEvent);
    }

    private class LoadData extends AsyncTask {

        /**
         * Request fields, rebuilt for each task instance.
         */
        private HashMap<String, String> map;
        /**
         * Stays null when the request or the parsing fails.
         */
        private SaleAchievementListBean mSaleAchievementListBean;

        LoadData() {
            map = new HashMap<>();
        }

        @Override
        protected void onPreExecute() {
            // This runs on the main thread, so the lists the adapter holds are cleared and the
            // change is reported before the request starts.
            forceStopRecyclerViewScroll(mRvAchievement);
            // Clearing both lists here means a failed load leaves both tabs empty.
            mList.clear();
            mListT.clear();
            mSaleAchievementAdapter.notifyDataSetChanged();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // The login token from SpUtil goes in as a form field; page 1 with size 100000 asks
            // for every record in one response.
            map.put("x-auth-token", SpUtil.getLoginData());
            map.put("page_no", "1");
            map.put("page_size", "100000");
            map.put("query_type", "1");
            try {
                // A blocking call, allowed here because doInBackground runs off the main thread;
                // an IOException or JsonParseException is only printed and leaves the bean null.
                String mData = RetrofitUtil.postDataWithField("getSaleAchievementData", map);

                final Gson gson = new Gson();
                mSaleAchievementListBean = gson.fromJson(mData, SaleAchievementListBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();

            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            // Status "1" fills the lists, status "0" shows the server's message, and a null bean
            // or any other status adds nothing; stopLoading runs in every case.
            if (mSaleAchievementListBean != null && mSaleAchievementListBean.getStatus().equals("1")) {
                if (mSaleAchievementListBean != null) {
                    if (mSaleAchievementListBean.getResult().getArrSaleCurrMonthAchievement() != null) {
                        mList.addAll(mSaleAchievementListBean.getResult().getArrSaleCurrMonthAchievement());
                        // The adapter is moved back to mList even if tv_2 was selected, matching
                        // the tab styling set in onRefresh.
                        mSaleAchievementAdapter.setData(mList);
                        mSaleAchievementAdapter.notifyDataSetChanged();
                    }
                    if (mSaleAchievementListBean.getResult().getArrSaleCurrDayAchievement() != null) {
                        // Day records are only stored here and are shown when tv_2 is clicked.
                        mListT.addAll(mSaleAchievementListBean.getResult().getArrSaleCurrDayAchievement());
                    }
                }
            } else {
                if (mSaleAchievementListBean != null && mSaleAchievementListBean.getStatus().equals("0")) {
                    Toast.makeText(SaleAchievementActivity.this, mSaleAchievementListBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            stopLoading();


        }
    }
}
