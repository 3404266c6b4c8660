/*
 * Shows a paged, searchable list of sales application records, fetched through LoadDataUtil with
 * the stored login token. initView builds the adapter around the shared datas list, and then
 * initData asks for the first page. Each response replaces datas on page 1 or appends to it on
 * later pages, and that one list drives both the RecyclerView and the empty-state text. pageIndex
 * and mSearchText hold the paging and keyword state that search, pull-to-refresh and load-more all
 * share, and a failed request steps pageIndex back. Tapping a row opens ExamineActivity with that
 * record's id.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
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

public class ExamineListActivity extends BaseActivity {
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.examine_fragment_no)
    TextView noTv;
    @BindView(R.id.rlv_circle_list)
    RecyclerView rlv;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout mRefreshLy;


    /**
     * The adapter holds this exact list and is told to redraw after each in-place change, so
     * assigning a new list object here would leave the adapter showing the old one.
     */
    private List<ExaminBean.RecordsBean> datas = new ArrayList<>();
    private CommonRecyclerAdapter<ExaminBean.RecordsBean> adapter;
    /**
     * One-based number of the page most recently asked for; a request for page 1 rebuilds the list
     * instead of appending to it.
     */
    private int pageIndex = 1;
    /**
     * Sent as key_word with every request, including load-more, so later pages stay inside the
     * same search; refresh resets it to empty.
     */
    private String mSearchText = "";

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_my_examine_list, null);
    }


    /**
     * Requests one page of 20 records for the given page and keyword. When
     * InitActivity.mUserinfoBean is null it returns at once, and only the 1.5 s backstops in the
     * refresh listener stop a running spinner.
     */
    private void initDatas(final int page_no, String mSearchText) {

        if (InitActivity.mUserinfoBean == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("key_word", mSearchText);
        map.put("page_no", page_no + "");
        map.put("page_size", "20");
        new LoadDataUtil().loadData("getSalesApplicationList", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String str) {
                Log.e("777", str);
                try {
                    Gson gson = new Gson();
                    ExaminBean bean = gson.fromJson(str, ExaminBean.class);
                    // Clearing only on page 1 makes the first page a replacement and every later
                    // page an append; a refresh after three pages of 20 leaves 20 rows, not 80.
                    if (page_no == 1 && bean.getResult() != null) {
                        datas.clear();
                    }
                    // A null result list throws here and lands in the catch block, which handles
                    // it like a failed request.
                    datas.addAll(bean.getResult());
                    adapter.notifyDataSetChanged();
                    // Both finish calls run, so the spinner stops whichever gesture started the
                    // request.
                    mRefreshLy.finishRefresh();
                    mRefreshLy.finishLoadMore();
                    // The list and the empty-state text swap visibility, so exactly one of the two
                    // shows.
                    rlv.setVisibility(datas.size() > 0 ? View.VISIBLE : View.GONE);
                    noTv.setVisibility(datas.size() > 0 ? View.GONE : View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse and binding exceptions reuse the network failure path, so the page
                    // counter is rolled back for them too.
                    onError();
                }
            }

            @Override
            public void onError() {
                // The guard keeps the counter at 1 or more, so a failed first page or search never
                // pushes it down to 0.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                mRefreshLy.finishRefresh();
                mRefreshLy.finishLoadMore();
            }
        });
    }

    @Override
    public void initView(View view) {
        // Must run before any bound field is used, since they stay null until binding fills them.
        ButterKnife.bind(this);
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("申请单列表");
        mRefreshLy.setOnRefreshLoadMoreListener(getRefreshLoadMoreListener());
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // convert fills one row per record; a null or empty text field shows only its label
        // prefix.
        adapter = new CommonRecyclerAdapter<ExaminBean.RecordsBean>(this, datas, R.layout.fragment_examing_item) {
            @Override
            public void convert(RecyclerViewHolder holder, ExaminBean.RecordsBean bean, int position) {
                TextView mExaminItemOrderIdTv = (TextView) holder.getView(R.id.examin_item_order_id);
                TextView mExaminItemGroupTv = (TextView) holder.getView(R.id.examin_item_group);
                TextView mExaminItemNameTv = (TextView) holder.getView(R.id.examin_item_name);
                TextView mExaminItemTypeTv = (TextView) holder.getView(R.id.is_admin);
                TextView mExaminItemUserNameTv = (TextView) holder.getView(R.id.examin_item_customer_name);
                TextView mExaminItemUserTypeTv = (TextView) holder.getView(R.id.examin_item_type);
                TextView mExaminItemCountTv = (TextView) holder.getView(R.id.examine_item_content);

                mExaminItemOrderIdTv.setText(!"".equals(bean.getOrder_code()) && bean.getOrder_code() != null ?
                        "订单号: " + bean.getOrder_code() : "订单号: ");
                mExaminItemGroupTv.setText(!"".equals(bean.getSales_group()) && bean.getSales_group() != null ?
                        "" + bean.getSales_group() : "");
                mExaminItemNameTv.setText(!"".equals(bean.getSales_name()) && bean.getSales_name() != null ?
                        "申请人: " + bean.getSales_name() : "申请人: ");
                // Null shows nothing, "0" shows the APP label, and any other value shows the
                // back-office label.
                mExaminItemTypeTv.setText(bean.getIs_admin() == null ? ""
                        : ("0".equals(bean.getIs_admin()) ? "申请平台：APP申请" : "申请平台：后台申请"));
                mExaminItemUserNameTv.setText(!"".equals(bean.getCompany_name()) && bean.getCompany_name() != null ?
                        ("客户姓名: " + bean.getCompany_name()) : "客户姓名: ");
                // Codes not listed here, such as 14 to 16 or anything above 27, fall through to
                // the "other" label.
                if (bean.getType() == 0) {
                    mExaminItemUserTypeTv.setText("申请单类型: 申请最低价");
                } else if (bean.getType() == 1) {
                    mExaminItemUserTypeTv.setText("申请单类型: 申请升档");
                } else if (bean.getType() == 2) {
                    mExaminItemUserTypeTv.setText("申请单类型: 拆单分单");
                } else if (bean.getType() == 3) {
                    mExaminItemUserTypeTv.setText("申请单类型: 申请删单");
                } else if (bean.getType() == 4) {
                    mExaminItemUserTypeTv.setText("申请单类型: 申请退款");
                } else if (bean.getType() == 5) {
                    mExaminItemUserTypeTv.setText("申请单类型: 申请开票");
                } else if (bean.getType() == 6) {
                    mExaminItemUserTypeTv.setText("申请单类型: 额外买赠");
                } else if (bean.getType() == 7) {
                    mExaminItemUserTypeTv.setText("申请单类型: 申请合单");
                } else if (bean.getType() == 8) {
                    mExaminItemUserTypeTv.setText("申请单类型: 申请补发");
                } else if (bean.getType() == 9) {
                    mExaminItemUserTypeTv.setText("申请单类型: 申请代理");
                } else if (bean.getType() == 10) {
                    mExaminItemUserTypeTv.setText("申请单类型: 申请换货");
                } else if (bean.getType() == 11) {
                    mExaminItemUserTypeTv.setText("申请单类型: 申请退货");
                } else if (bean.getType() == 12) {
                    mExaminItemUserTypeTv.setText("申请单类型: 借调申请");
                } else if (bean.getType() == 13) {
                    mExaminItemUserTypeTv.setText("申请单类型: 办公室申请");
                } else if (bean.getType() == 17) {
                    mExaminItemUserTypeTv.setText("申请单类型: 充值申请");
                } else if (bean.getType() == 18) {
                    mExaminItemUserTypeTv.setText("申请单类型: 取消充值申请");
                } else if (bean.getType() == 19) {
                    mExaminItemUserTypeTv.setText("申请单类型: 修改发货方式申请");
                } else if (bean.getType() == 20) {
                    mExaminItemUserTypeTv.setText("申请单类型: 样酒报销申请");
                } else if (bean.getType() == 21) {
                    mExaminItemUserTypeTv.setText("申请单类型: 补发申请(破损)");
                } else if (bean.getType() == 22) {
                    mExaminItemUserTypeTv.setText("申请单类型: 补发申请(漏发)");
                } else if (bean.getType() == 23) {
                    mExaminItemUserTypeTv.setText("申请单类型: 补发申请(错发)");
                } else if (bean.getType() == 24) {
                    mExaminItemUserTypeTv.setText("申请单类型: 绑定随货补发");
                } else if (bean.getType() == 25) {
                    mExaminItemUserTypeTv.setText("申请单类型: 更换年份申请");
                } else if (bean.getType() == 26) {
                    mExaminItemUserTypeTv.setText("申请单类型: 暂存减免申请");
                } else if (bean.getType() == 27) {
                    mExaminItemUserTypeTv.setText("申请单类型: 系统最低价申请");
                } else {
                    mExaminItemUserTypeTv.setText("申请单类型: 其他");
                }
                // Only 0 and 1 have their own labels; every other status value shows the failure
                // text.
                if (bean.getStatus() == 0) {
                    mExaminItemCountTv.setText("审核中\n");
                } else if (bean.getStatus() == 1) {
                    mExaminItemCountTv.setText("审核通过\n");
                } else {
                    mExaminItemCountTv.setText("审核失败\n");
                }
            }
        };
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The record is read from datas at the tapped position, so datas and the adapter
                // must stay in step. The remarks extra is added only when the text is non-empty,
                // so the receiver finds it absent rather than blank.
                Intent intent = new Intent(ExamineListActivity.this, ExamineActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", datas.get(position).getId());
                intent.putExtra("group", datas.get(position).getSales_group());
                if (datas.get(position).getCheck_remarks() != null && !""
                        .equals(datas.get(position).getCheck_remarks())) {
                    intent.putExtra("remarks", datas.get(position).getCheck_remarks());
                }
                startActivity(intent);
            }
        });
        rlv.setAdapter(adapter);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = v.getText()
                            .toString()
                            .trim();
                    hideSoftInput(ExamineListActivity.this);

                    mSearchText = searchText;
                    // a new search starts again from the first page
                    pageIndex = 1;
                    initDatas(pageIndex, mSearchText);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // The first load uses page 1 and an empty keyword, the initial field values.
        initDatas(pageIndex, mSearchText);
    }

    public OnRefreshLoadMoreListener getRefreshLoadMoreListener() {
        return new OnRefreshLoadMoreListener() {
            // Refresh posts an event for listeners, clears the keyword, resets paging and reloads
            // the first page, then force-stops the spinner after 1.5 s as a backstop.
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                //刷新列表数据
                EventBus.getDefault()
                        .post(new ExamineActivityRefrashEntity("1", null));

                mSearchText = "";
                pageIndex = 1;
                initDatas(pageIndex, mSearchText);
                mRefreshLy.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLy.finishRefresh();

                    }
                }, 1500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageIndex advances before the request and comes back down when it fails, so a
                // failed page is asked for again by the next load-more.
                pageIndex += 1;
                initDatas(pageIndex, mSearchText);
                // The same 1.5 s backstop as refresh, which stops the load-more footer even when
                // no callback arrives.
                mRefreshLy.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLy.finishLoadMore();
                    }
                }, 1500);
            }
        };
    }

    @OnClick({ R.id.btn_head_back })
    public void onClick(View view) {
        // The back button is the only view bound to this handler.
        if (view.getId() == R.id.btn_head_back) {
            finish();
        }
    }

    //隐藏键盘
    public static void hideSoftInput(Activity context) {
        // peekDecorView gives null before the window's decor exists, and then nothing is hidden.
        // Using the decor view's token closes the keyboard whichever view has focus.
        View v = context.getWindow()
                .peekDecorView();
        if (v != null) {
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
