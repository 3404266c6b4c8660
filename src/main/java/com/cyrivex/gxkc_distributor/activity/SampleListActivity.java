/*
 * Shows a paged list of sample-request records in a RecyclerView, ten rows per page. getInitData
 * loads page 1, fills mList and builds the adapter. The scroll listener calls LoadMoreData when
 * the list reaches the bottom. LoadMoreData checks isLoading and mHaveMore, then getLoadMoreData
 * fetches the next page and appends it to the same mList. isLoading, mCurrentPage, mHaveMore and
 * mLastCount are shared by these callbacks. Paging relies on the first page having loaded, because
 * later pages go into the list and adapter that getInitData created. The two AsyncTask classes do
 * the same first-page and next-page work through RetrofitUtil and Gson.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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
import com.cyrivex.gxkc_distributor.adapter.SampleListAdapter;
import com.cyrivex.gxkc_distributor.bean.BaseResponseBean;
import com.cyrivex.gxkc_distributor.bean.SampleListBean;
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

public class SampleListActivity extends Activity {
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_empty_null)
    ImageView mIvEmptyNull;
    /**
     * Set true when a request starts and false when its callback returns; while it is true,
     * LoadMoreData starts no new request.
     */
    private boolean isLoading = false;
    /**
     * Page number of the last request, starting at 1; getInitData resets it to 1.
     */
    private int mCurrentPage = 1;
    /**
     * Cleared once a next page comes back with fewer than 10 rows; after that, scrolling only
     * shows a message.
     */
    private boolean mHaveMore = true;
    /**
     * True until the first onScrolled call, which gets the one-screen check below.
     */
    private boolean mIsFirst = true;
    /**
     * Set only from the size of the first page. On later scroll events a value below 10 stops all
     * paging, so a first page of 7 rows never asks for page 2.
     */
    private int mLastCount = 0;
    private List<SampleListBean.ResultBean.ResultsBean> mList;
    private SampleListAdapter mSampleListAdapter;
    private SampleListActivity mSampleListActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_list);
        ButterKnife.bind(this);
        mTvHeadTitle.setText("样品申请记录");
        //监听滚动 加载更多
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first scroll event returns early when the content fits in one screen (extent
                // equals range), because there is nothing to scroll. Otherwise it goes on to the
                // bottom check. Later events check the first-page count instead.
                if (mIsFirst) {
                    mIsFirst = false;
                    if (recyclerView.computeVerticalScrollExtent() ==
                            recyclerView.computeVerticalScrollRange()) {//数据没有充满一个屏幕
                        return;
                    }
                } else {
                    if (mLastCount < 10) {//从第二次滑动开始 判断最后一次加载到的数据有没有满一页,没有就停止操作
                        return;
                    }
                }
                //滑到底部时加载下一页
                if (recyclerView.computeVerticalScrollExtent() +
                        recyclerView.computeVerticalScrollOffset() >=
                        recyclerView.computeVerticalScrollRange()) {
                    LoadMoreData();
                }
            }
        });
        getInitData();
    }

    @OnClick(R.id.btn_head_back)
    public void onClick() {
        finish();
    }

    /**
     * Resets paging and posts page 1 with size 10 and the stored login token. On success it
     * replaces mList and builds a new adapter and layout manager over it. Any exception while
     * reading the result is printed and swallowed, and isLoading is cleared either way.
     */
    private void getInitData() {
        isLoading = true;
        mCurrentPage = 1;
        mHaveMore = true;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page_no", "" + mCurrentPage);
        jsonObject.put("page_size", "10");
        jsonObject.put("x-auth-token", SpUtil.getLoginData());
        HttpEngine.post(ServiceConfig.Url.URL_SAMPLE_RECORD).params(jsonObject).execute(new NestCallback<SampleListBean.ResultBean>(mSampleListActivity, true) {
            @Override
            public void onSuccess(SampleListBean.ResultBean data) {
                try {

                    mList = data.getResults();
                    // An empty first page shows the empty-state image; nothing in this class hides
                    // it again.
                    if (mList.size() == 0) {
                        mIvEmptyNull.setVisibility(View.VISIBLE);
                    }
                    mLastCount = mList.size();
                    // getLoadMoreData later appends to this same mList and then notifies this
                    // adapter.
                    mSampleListAdapter = new SampleListAdapter(SampleListActivity.this, mList);
                    mRv.setLayoutManager(new LinearLayoutManager(SampleListActivity.this, LinearLayoutManager.VERTICAL, false));
                    mRv.setAdapter(mSampleListAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isLoading = false;
            }
        });
    }

    /**
     * Handles three cases, each with a toast: a request is in flight, more pages remain (fetch
     * one), or everything is already shown.
     */
    private void LoadMoreData() {
        if (!isLoading) {
            if (mHaveMore) {
                // getLoadMoreData sets isLoading before returning, so scroll events that follow
                // take the in-progress branch until the response arrives.
                getLoadMoreData();
                ToastUtil.showToast(SampleListActivity.this, "Loading...");
            } else {
                ToastUtil.showToast(SampleListActivity.this, "已显示全部记录");
            }
        } else {
            ToastUtil.showToast(SampleListActivity.this, "正在加载");
        }
    }

    /**
     * Appends one page to mList and refreshes the adapter. A page shorter than 10 rows, for
     * example 4 rows on page 3, clears mHaveMore so no further requests are made.
     */
    private void getLoadMoreData() {
        isLoading = true;
        JSONObject jsonObject = new JSONObject();
        // Pre-increment: the page number goes up before the request. Example: after page 1, this
        // sends "2". A failed request gives the page back and ends the load.
        jsonObject.put("page_no", "" + ++mCurrentPage);
        jsonObject.put("page_size", "10");
        jsonObject.put("x-auth-token", SpUtil.getLoginData());
        HttpEngine.post(ServiceConfig.Url.URL_SAMPLE_RECORD).params(jsonObject).execute(new NestCallback<SampleListBean.ResultBean>(mSampleListActivity, true) {
            @Override
            public void onSuccess(SampleListBean.ResultBean data) {
                try {
                    List<SampleListBean.ResultBean.ResultsBean> NewList = data.getResults();
                    mList.addAll(NewList);
                    if (NewList.size() < 10) {
                        mHaveMore = false;
                    }
                    mSampleListAdapter.notifyDataSetChanged();
                    isLoading = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isLoading = false;
            }

            @Override
            public void onFailed(BaseResponseBean baseResponse) {
                super.onFailed(baseResponse);
                // Restores the page number so the next bottom scroll asks for the same page again.
                mCurrentPage--;
                isLoading = false;
            }

            @Override
            public void onError(Call call, IOException e) {
                super.onError(call, e);
                mCurrentPage--;
                isLoading = false;
            }
        });
    }

    /**
     * Background version of getLoadMoreData. The request and Gson parsing run off the main thread,
     * and onPostExecute refreshes the adapter and clears isLoading on the main thread.
     */
    private class LoadMoreData extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            isLoading = true;
            Map<String, String> map = new HashMap<>();
            map.put("page_no", "" + ++mCurrentPage);
            map.put("page_size", "10");
            map.put("x-auth-token", SpUtil.getLoginData());
            try {
                String url = "mySampleRecordList";
                String datas = RetrofitUtil.postDataWithField(url, map);
                Gson gson = new Gson();
                SampleListBean SampleListBean = gson.fromJson(datas, SampleListBean.class);
                // A null parse result or missing result leaves the list unchanged, and mHaveMore
                // stays as it was.
                if (SampleListBean != null && SampleListBean.getResult() != null) {
                    List<SampleListBean.ResultBean.ResultsBean> NewList = SampleListBean.getResult().getResults();
                    mList.addAll(NewList);
                    if (NewList.size() < 10) {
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
            mSampleListAdapter.notifyDataSetChanged();
            isLoading = false;
        }
    }

    /**
     * Background version of getInitData. doInBackground only fetches and parses; onPostExecute
     * picks a branch. A status of "1" fills the list and adapter, any other non-null status toasts
     * the server message, and a null bean or status toasts the generic error string.
     */
    private class InitData extends AsyncTask<Void, Void, Void> {

        private Map<String, String> map = new HashMap<>();
        private SampleListBean mSampleListBean;

        @Override
        protected Void doInBackground(Void... voids) {
            isLoading = true;
            mCurrentPage = 1;
            mHaveMore = true;
            map.put("page_no", "" + mCurrentPage);
            map.put("page_size", "10");
            map.put("x-auth-token", SpUtil.getLoginData());
            try {
                String url = "mySampleRecordList";
                String datas = RetrofitUtil.postDataWithField(url, map);
                Log.d("jjklnkl", "" + datas);
                Gson gson = new Gson();
                // An IO or JSON parse error leaves mSampleListBean null, which leads to the
                // generic error toast.
                mSampleListBean = gson.fromJson(datas, SampleListBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (mSampleListBean != null && mSampleListBean.getStatus() != null && mSampleListBean.getStatus().equals("1")) {
                mList = mSampleListBean.getResult().getResults();
                if (mList.size() == 0) {
                    mIvEmptyNull.setVisibility(View.VISIBLE);
                }
                mLastCount = mList.size();//记录最后一次加载到的集合长度 不满一页的直接舍弃掉 不再加载
                List<SampleListBean.ResultBean.ResultsBean> list = mList;
                mSampleListAdapter = new SampleListAdapter(SampleListActivity.this, list);
                mRv.setLayoutManager(new LinearLayoutManager(SampleListActivity.this, LinearLayoutManager.VERTICAL, false));
                mRv.setAdapter(mSampleListAdapter);
            } else if (mSampleListBean != null && mSampleListBean.getStatus() != null && !mSampleListBean.getStatus().equals("1")) {
                Toast.makeText(SampleListActivity.this, mSampleListBean.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(SampleListActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
            isLoading = false;
        }
    }
}
