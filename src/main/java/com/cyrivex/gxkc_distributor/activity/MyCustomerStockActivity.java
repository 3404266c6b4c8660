/*
 * Shows a paged, searchable list of customer companies and opens MyStockActivity for the one
 * tapped. Page number, search name and the list in datas are shared state. Pull-to-refresh and a
 * keyboard search both reset to page 1 and reload, while load-more increments the page. Every
 * request goes through getTemporaryStorageCompanyList, whose result handler replaces datas on page
 * 1 and appends on later pages. The adapter renders datas directly, so each change is followed by
 * notifyDataSetChanged.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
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
import com.cyrivex.gxkc_distributor.bean.SaleCustomerListBean;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCustomerStockActivity extends BaseActivity {

    @BindView(R.id.rlv_circle_list)
    RecyclerView rlv;


    /**
     * Created in initViews over datas itself, so changes to datas show up after
     * notifyDataSetChanged.
     */
    private CommonRecyclerAdapter<SaleCustomerListBean.CompanyListBean> adapter;

    /**
     * 1-based page to request; the initial load, refresh and a new search all use page 1.
     */
    private  int pageIndex=1;

    /**
     * Name filter sent with every request; empty until a search is submitted, and reset to empty
     * by refresh.
     */
    private String companyName="";
    /**
     * Backing list for the adapter and the source for click lookups by position. It is changed in
     * place and never reassigned.
     */
    private List<SaleCustomerListBean.CompanyListBean>  datas=new ArrayList<>();
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout mRefreshLy;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_my_customer_stock, null);
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("客户列表");
        mRefreshLy.setOnRefreshLoadMoreListener(getRefreshLoadMoreListener());

        initViews();
    }
    public OnRefreshLoadMoreListener getRefreshLoadMoreListener() {
        OnRefreshLoadMoreListener listener = new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh drops any search: page and name are reset and the search box is emptied,
                // so the reload returns the unfiltered first page.
                pageIndex = 1;
                companyName = "";
                mEtSearch.setText("");
                getTemporaryStorageCompanyList();
                // The spinner stops after a fixed 1.5 s, whether or not the response has arrived.
                mRefreshLy.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLy.finishRefresh();
                    }
                }, 1500);


            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number goes up before the request and comes back down only on a network
                // error, not when the page returns nothing.
                pageIndex++;
                getTemporaryStorageCompanyList();
                mRefreshLy.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLy.finishLoadMore();
                    }
                }, 1500);
            }
        };
        return listener;
    }

    private void initViews() {
        //按客户名称搜索
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning true consumes it;
                // other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Typing "  abc " and pressing search sends company_name "abc" with page_no 1.
                    companyName = v.getText().toString().trim();
                    pageIndex = 1;
                    MyCustomerStockActivity.hideSoftInput(MyCustomerStockActivity.this);
                    getTemporaryStorageCompanyList();
                    return true;
                }
                return false;
            }
        });
        rlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecyclerAdapter<SaleCustomerListBean.CompanyListBean>(this, datas, R.layout.customer_item) {
            @Override
            public void convert(RecyclerViewHolder holder, SaleCustomerListBean.CompanyListBean item, int position) {
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getCompany_name());
            }
        };
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // position indexes datas directly, the same list the adapter shows, so the two
                // must stay in step.
                Intent intent =new Intent(MyCustomerStockActivity.this,MyStockActivity.class);
                intent.putExtra("company_id",datas.get(position).getId());
                intent.putExtra("is_sales","1");
                startActivity(intent);//查看库存信息
            }
        });
        rlv.setAdapter(adapter);

    }
    @Override
    public void initData() {
        // Initial load: page 1 with the empty name filter.
        getTemporaryStorageCompanyList();
    }
    @OnClick({R.id.btn_head_back})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_head_back:
                finish();
                break;
        }
    }

    /**
     * 获取客户列表
     */
    private void getTemporaryStorageCompanyList() {
        // All values are sent as strings, and page_size is fixed at 30. A page shorter than 30
        // gets no special handling, so load-more can still be requested after the last page.
        Map<String, String> paramMap = new HashMap();
        paramMap.put("x-auth-token", SpUtil.getLoginData());
        paramMap.put("page_no", pageIndex+"");
        paramMap.put("page_size", 30+"");
        paramMap.put("company_name", companyName);
        new LoadDataUtil().loadData("getTemporaryStorageCompanyList", paramMap, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                try{
                    SaleCustomerListBean customer=new Gson().fromJson(result,SaleCustomerListBean.class);
                    // A page with at least one company replaces datas when it is page 1 and is
                    // appended otherwise. An empty or missing list clears datas only on page 1. A
                    // search with no matches empties the screen, while an empty page 4 leaves the
                    // first three pages on screen.
                    if(customer != null && customer.getCompany_list()!= null && customer.getCompany_list().size() > 0){
                        if (pageIndex==1){
                            datas.clear();
                        }
                        datas.addAll(customer.getCompany_list());
                        adapter.notifyDataSetChanged();
                    }else{
                        if (pageIndex==1){
                            datas.clear();
                            adapter.notifyDataSetChanged();
                        }

                    }
                }catch (Exception e){
                    // A parse failure is printed and otherwise ignored; datas and pageIndex stay
                    // as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                // Steps back after a failed load-more so the next one asks for the same page
                // again. On page 3, load-more sets 4 and an error returns it to 3. Page 1 is never
                // decremented.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }
    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Activity activity) {
        // 获取当前的输入法控制视图
        View view = activity.getWindow().peekDecorView();
        // peekDecorView returns null if the window has no decor view yet, and then there is no
        // keyboard to hide.
        if (view != null) {
            // 获取输入法管理器，隐藏该窗口的软键盘
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }


}
