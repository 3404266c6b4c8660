/*
 * Lists the user's bond records in pages of 10, loading more on scroll. getInitData requests page
 * 1 through HttpEngine and NestCallback, then creates the adapter over the returned list, showing
 * an empty image if nothing came back. Scrolling to the bottom calls loadMoreData, which requests
 * the next page, appends it to the same list and refreshes the adapter. The scroll listener and
 * both request paths share isLoading, mCurrentPage, mHaveMore, mIsFirst and mLastCount, to avoid
 * overlapping requests and to stop after a short page. Two AsyncTask classes make paged requests
 * through RetrofitUtil on a background thread, using the same fields.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.BondRecorderAdapter;
import com.cyrivex.gxkc_distributor.bean.BaseResponseBean;
import com.cyrivex.gxkc_distributor.bean.BondRecorderBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.network.HttpEngine;
import com.cyrivex.gxkc_distributor.network.callback.NestCallback;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BondListActivity extends BaseActivity {
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_empty_null)
    ImageView mIvEmptyNull;


    /**
     * Created only when the first page succeeds. If no first page has loaded, mList and this
     * adapter are null, so the append in getLoadMoreData throws and is caught.
     */
    private BondRecorderAdapter mBondRecorderAdapter;
    private boolean isLoading = false;//是否正在进行数据请求
    private int mCurrentPage = 1;//当前请求数据列表的page
    private boolean mHaveMore = true;//是否有更多数据
    private boolean mIsFirst = true;//是否是第一进入页面
    /**
     * Size of the first page. The scroll listener keeps loading only while it is at least 10, and
     * only the first-page load sets it, so after a full first page, mHaveMore alone ends paging.
     */
    private int mLastCount = 0;
    private BondListActivity mBondListActivity;
    /**
     * The list handed to the adapter. Later pages are appended to this same object before
     * notifyDataSetChanged.
     */
    private List<BondRecorderBean.ResultBean.ResultsBean> mList;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_sample_list, null);
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("保证金");
        // RecyclerView also calls onScrolled once after layout, and that first call only checks
        // whether the content fits the screen. When the extent equals the range, nothing can
        // scroll and no load starts. Later calls go on only when the first page had 10 rows.
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mIsFirst) {//第一次进来(特殊处理，如果没有条目，就不进行滑动判断)
                    mIsFirst = false;
                    int scrollExtent = recyclerView.computeVerticalScrollExtent();
                    int scrollRange = recyclerView.computeVerticalScrollRange();
                    if (scrollExtent == scrollRange) {//一页数据不超出屏幕，不进行滑动判断
                        return;
                    }
                } else {//正常滑动判断是否加载更多数据（上次加载数据不足10条，不继续加载）
                    if (mLastCount < 10) {
                        return;
                    }
                }
                //界面滑动到底部
                if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                        >= recyclerView.computeVerticalScrollRange()) {
                    // Reached when extent plus offset covers the whole range. For example, a
                    // 1200px view scrolled 800px into 2000px of content gives 1200 + 800 >= 2000.
                    loadMoreData();
                }
            }
        });
    }

    @Override
    public void initData() {
        getInitData();
    }

    @OnClick(R.id.btn_head_back)
    public void onClick() {
        finish();
    }

    /**
     * 首次加载数据
     */
    private void getInitData() {
        // Resets paging before the request. isLoading blocks scroll-triggered loads until the
        // reply is handled.
        isLoading = true;
        mCurrentPage = 1;
        mHaveMore = true;
        // Page number and page size are sent as string values along with the login token.
        JSONObject params = new JSONObject();
        params.put("page_no", mCurrentPage + "");
        params.put("page_size", "10");
        params.put("x-auth-token", SpUtil.getLoginData());
        HttpEngine.post(ServiceConfig.Url.URL_BOND_RECORD).params(params).execute(
                new NestCallback<BondRecorderBean.ResultBean>(mBondListActivity, true) {
                    @Override
                    public void onSuccess(BondRecorderBean.ResultBean loginBean) {
                        try {
                            mList = loginBean.getResults();
                            // An empty first page shows the empty-state image, and the adapter is
                            // still set over the empty list.
                            if (mList.size() == 0) {
                                mIvEmptyNull.setVisibility(View.VISIBLE);
                            }
                            mLastCount = mList.size();
                            mBondRecorderAdapter = new BondRecorderAdapter(BondListActivity.this, mList);
                            mRv.setLayoutManager(new LinearLayoutManager(BondListActivity.this, RecyclerView.VERTICAL, false));
                            mRv.setAdapter(mBondRecorderAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Placed after the try block so that a reply with no results list still
                        // clears isLoading.
                        isLoading = false;
                    }
                }
        );
    }

    /**
     * Called each time the scroll reaches the bottom. It shows a toast in every branch, so
     * repeated bottom scrolls during a load show repeated "正在加载" toasts.
     */
    private void loadMoreData() {
        if (!isLoading) {//是否正在请求中
            if (mHaveMore) {//是否有更多数据
                getLoadMoreData();
                ToastUtil.showToast(BondListActivity.this, "Loading...");
            } else {
                ToastUtil.showToast(BondListActivity.this, "已显示全部产品");
            }
        } else {
            ToastUtil.showToast(BondListActivity.this, "正在加载");
        }
    }

    /**
     * 加载多页，数据添加
     */
    private void getLoadMoreData() {

        isLoading = true;
        JSONObject params = new JSONObject();
        // The page is advanced before the request and goes back if the request fails.
        params.put("page_no", ++mCurrentPage + "");
        params.put("page_size", "10");
        params.put("x-auth-token", SpUtil.getLoginData());
        HttpEngine.post(ServiceConfig.Url.URL_BOND_RECORD).params(params).execute(
                new NestCallback<BondRecorderBean.ResultBean>(mBondListActivity, true) {
                    @Override
                    public void onSuccess(BondRecorderBean.ResultBean loginBean) {
                        try {
                            List<BondRecorderBean.ResultBean.ResultsBean> results = loginBean.getResults();
                            mList.addAll(results);
                            // A page shorter than 10 ends paging. For example, with 24 records,
                            // page 3 returns 4, mHaveMore becomes false, and the next bottom
                            // scroll only shows the all-shown toast. A last page of exactly 10
                            // costs one more request that returns 0.
                            if (results.size() < 10) {
                                mHaveMore = false;
                            }
                            mBondRecorderAdapter.notifyDataSetChanged();
                            isLoading = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isLoading = false;
                    }

                    @Override
                    public void onFailed(BaseResponseBean baseResponse) {
                        super.onFailed(baseResponse);
                        mCurrentPage--;
                        isLoading = false;
                    }

                    @Override
                    public void onError(Call call, IOException e) {
                        super.onError(call, e);
                        mCurrentPage--;
                        isLoading = false;
                    }
                }
        );
    }


    /**
     * doInBackground requests mySampleRecordList through RetrofitUtil.postDataWithField, parses
     * the reply with Gson and appends the results to mList. onPostExecute then refreshes the
     * adapter and clears isLoading on the main thread. A null reply skips parsing, but
     * onPostExecute still runs both steps.
     */
    private class LoadMoreData extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            isLoading = true;
            Map<String, String> params = new HashMap<>();
            params.put("page_no", ++mCurrentPage + "");
            params.put("page_size", "10");
            params.put("x-auth-token", SpUtil.getLoginData());
            try {
                String json = RetrofitUtil.postDataWithField("mySampleRecordList", params);
                if (json == null) {
                    return null;
                }
                Gson gson = new Gson();
                BondRecorderBean bean = gson.fromJson(json, BondRecorderBean.class);
                if (bean != null && bean.getResult() != null) {
                    List<BondRecorderBean.ResultBean.ResultsBean> results = bean.getResult().getResults();
                    mList.addAll(results);
                    if (results.size() < 10) {
                        mHaveMore = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mBondRecorderAdapter.notifyDataSetChanged();
            isLoading = false;
        }
    }

    /**
     * Fetches page 1 of myBondRecordList in doInBackground and keeps the parsed bean in
     * mBondRecorderBean. onPostExecute then builds the list and adapter on the main thread.
     */
    private class InitData extends AsyncTask<Void, Void, Void> {
        private Map<String, String> params = new HashMap<>();
        private BondRecorderBean mBondRecorderBean;

        @Override
        protected Void doInBackground(Void... voids) {
            isLoading = true;
            mCurrentPage = 1;
            mHaveMore = true;
            params.put("page_no", mCurrentPage + "");
            params.put("page_size", "10");
            params.put("x-auth-token", SpUtil.getLoginData());
            try {
                String json = RetrofitUtil.postDataWithField("myBondRecordList", params);
                if (json == null) {
                    return null;
                }
                Gson gson = new Gson();
                mBondRecorderBean = gson.fromJson(json, BondRecorderBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Status "1" means success, and its results become the list. Any other status shows
            // the server's message. A missing bean or status shows the notice_error string.
            if (mBondRecorderBean != null && mBondRecorderBean.getStatus() != null && mBondRecorderBean.getStatus().equals("1")) {
                mList = mBondRecorderBean.getResult().getResults();
                if (mList.size() == 0) {
                    mIvEmptyNull.setVisibility(View.VISIBLE);
                }
                mLastCount = mList.size();
                mBondRecorderAdapter = new BondRecorderAdapter(BondListActivity.this, mList);
                mRv.setLayoutManager(new LinearLayoutManager(BondListActivity.this, RecyclerView.VERTICAL, false));
                mRv.setAdapter(mBondRecorderAdapter);
            } else if (mBondRecorderBean != null && mBondRecorderBean.getStatus() != null && !mBondRecorderBean.getStatus().equals("1")) {
                Toast.makeText(BondListActivity.this, mBondRecorderBean.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(BondListActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
            isLoading = false;
        }
    }
}
