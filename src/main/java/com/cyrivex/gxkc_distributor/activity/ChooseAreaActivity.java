/*
 * Loads the areas under one city code in a background task and keeps the full result in mList. The
 * screen shows mSearchList, a filtered list that is rebuilt on every change to the search box. The
 * filter matches on region_name or, when it is present, on jp. The filter runs once more after
 * loading, so text typed during the request still applies. Tapping an area returns its name and
 * code in the result intent and closes the screen.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.AreaListAdapter;
import com.cyrivex.gxkc_distributor.bean.AreaBean;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择城区: the areas of the city whose code comes in the "value" extra, filtered by the search box;
 * the tapped one goes back as area_name / area_value with AddAddressActivity.AREA_RESULT_CODE.
 */
public class ChooseAreaActivity extends BaseActivity {

    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Full list from the server. It is replaced, not refilled, when a load succeeds.
     */
    private List<AreaBean.ResultBean> mList = new ArrayList<>();
    /**
     * The list given to the adapter. searchList clears and refills this same object before
     * notifying.
     */
    private List<AreaBean.ResultBean> mSearchList = new ArrayList<>();
    private AreaListAdapter mAdapter;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_choose_area, null);
    }

    @Override
    public void initView(View view) {
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        ButterKnife.bind(this);
        mTvHeadTitle.setText("选择城区");
        mAdapter = new AreaListAdapter(this, mSearchList);
        mAdapter.setOnItemClickListener(new AreaListAdapter.OnItemClickListener() {
            @Override
            public void itemClick(String region_name, String region_code) {
                Intent intent = new Intent();
                intent.putExtra("area_name", region_name);
                intent.putExtra("area_value", region_code);
                // Returns AddAddressActivity.AREA_RESULT_CODE as the result code rather than
                // RESULT_OK.
                setResult(AddAddressActivity.AREA_RESULT_CODE, intent);
                finish();
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every text change, using the trimmed text.
                searchList(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData() {
        // The indicator started here is stopped in onPostExecute whether or not the request
        // succeeded.
        startLoading();
        // The city code from the value extra becomes the task's only parameter.
        new LoadData().execute(getIntent().getStringExtra("value"));
    }

    @OnClick(R.id.btn_head_back)
    public void onClick() {
        finish();
    }

    /**
     * Scans mList for a case-sensitive substring match. String.contains is true for an empty key,
     * so a blank box lists every area. For example, with key de, an area whose jp is abdef is kept
     * even if its name lacks de.
     */
    private void searchList(String key) {
        mSearchList.clear();
        for (AreaBean.ResultBean bean : mList) {
            if (bean.region_name.contains(key) || (bean.jp != null && bean.jp.contains(key))) {
                mSearchList.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取城市下的城区
     */
    private class LoadData extends AsyncTask<String, Void, Void> {

        private AreaBean mAreaBean;
        private Map<String, String> map = new HashMap<>();

        @Override
        protected Void doInBackground(String... params) {
            // Appending empty text turns a missing extra into the text null instead of throwing.
            map.put("p_code", params[0] + "");
            map.put("x-auth-token", SpUtil.getLoginData());
            try {
                // Runs off the main thread, as AsyncTask does for doInBackground. Any exception or
                // null response leaves mAreaBean null.
                String json = RetrofitUtil.postDataWithField("getChildRegion", map);
                if (json != null) {
                    mAreaBean = new Gson().fromJson(json, AreaBean.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread. A failed request or a null result keeps the previous lists
            // and only hides the indicator.
            if (mAreaBean != null && mAreaBean.getResult() != null) {
                mList = mAreaBean.getResult();
                // Re-applies whatever is already typed, so the first display respects a search
                // entered while loading.
                searchList(mEtSearch.getText().toString().trim());
            }
            stopLoading();
        }
    }
}
