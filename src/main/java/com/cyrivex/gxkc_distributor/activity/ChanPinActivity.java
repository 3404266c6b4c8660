/*
 * Lets the user search products by keyword and open one product's settings. Pressing the
 * keyboard's search action stores the trimmed text in keyword, hides the keyboard and calls
 * initDate. initDate posts the keyword to the "searchProduct" request through LoadDataUtil and
 * parses the JSON reply with Gson into SearchProductBean. The reply's result list replaces the
 * contents of datas, the same list the adapter was built on. Tapping a row starts
 * ChanPinSetActivity with that row's id as the "product_id" extra.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.cyrivex.gxkc_distributor.base.RecyclerOnIntemClickListener;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.SearchProductBean;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe  ：产品
 */
public class ChanPinActivity extends BaseActivity {
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rlv_circle_list)
    RecyclerView rlv;

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * reassigned; a new list here would not reach the adapter.
     */
    private List<SearchProductBean.DataBean> datas = new ArrayList<>();
    private CommonRecyclerAdapter<SearchProductBean.DataBean> adapter;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.cp_activity, null);
    }

    @Override
    public void initView(View view) {
        // Binding has to come before any bound field is used, such as mTvHeadTitle just below.
        ButterKnife.bind(this);
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("产品管理设置");
        initViews();
    }

    /**
     * Set only by the search action and read by initDate, so each request sends the most recently
     * submitted text.
     */
    private String keyword;

    private void initViews() {
        // Returning true consumes the search action; any other editor action returns false and
        // gets the default handling.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = v.getText().toString().trim();
                hideSoftInput(this);
                initDate();
                return true;
            }
            return false;
        });
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows only the product title.
        adapter = new CommonRecyclerAdapter<SearchProductBean.DataBean>(this, datas, R.layout.fragment_fbj_cp_item) {
            @Override
            public void convert(RecyclerViewHolder holder, SearchProductBean.DataBean item, int position) {
                TextView name = holder.getView(R.id.name);
                name.setText(item.getWine_title());
            }
        };
        rlv.setAdapter(adapter);
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The click position indexes datas, the list the adapter draws from, so it picks
                // the row that was tapped.
                SearchProductBean.DataBean data = datas.get(position);
                String product_id = data.getId();

                Intent intent = new Intent(view.getContext(), ChanPinSetActivity.class);
                intent.putExtra("product_id", product_id);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the current keyword and, when the reply parses, swaps the shown rows for the new
     * results.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        new LoadDataUtil().loadData("searchProduct", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result_json) {
                try {
                    SearchProductBean bean = new Gson().fromJson(result_json, SearchProductBean.class);
                    // A null bean or a null result list throws here, before datas is cleared, so
                    // the catch keeps the old rows on screen.
                    List<SearchProductBean.DataBean> result = new ArrayList<>(bean.getResult());
                    datas.clear();
                    datas.addAll(result);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse failures go to this listener's own onError.
                    onError();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * 收起键盘
     */
    public static void hideSoftInput(Activity ctx) {
        // peekDecorView returns null when the window has no decor view yet, in which case no
        // window token is available and nothing is hidden.
        View view = ctx.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                // Flag 0 asks for no extra hide conditions.
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Only the back button is wired; it closes the screen.
     */
    @OnClick({R.id.btn_head_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
        }
    }
}
