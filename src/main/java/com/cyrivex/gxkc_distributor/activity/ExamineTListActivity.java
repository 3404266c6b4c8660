/*
 * Shows a searchable list of price-inquiry orders from the "getQueryPriceList" endpoint, expanding
 * each order into one row per shipment, with agree and disagree buttons on each order. initData
 * loads with the empty keyword. The search key on the soft keyboard reloads with the trimmed text.
 * Pull-to-refresh clears the keyword and reloads. Agree and disagree post the order id to
 * "agreeQueryPrice" or "disagreeQueryPrice", and on success reload the list with the current
 * keyword. The adapter is built over the datas list object, so every load refills that list in
 * place.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Activity;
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
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.EventEntity.ExamineActivityRefrashEntity;
import com.cyrivex.gxkc_distributor.bean.ExaminTBean;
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

public class ExamineTListActivity extends BaseActivity {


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
     * The adapter is constructed over this same list object, so loads refill it with clear/addAll
     * rather than assigning a new list.
     */
    private List<ExaminTBean.ResultBean> datas = new ArrayList<>();
    private CommonRecyclerAdapter<ExaminTBean.ResultBean> adapter;
    /**
     * Last searched keyword, where empty means unfiltered. A decision reloads with it so the
     * filter survives, and pull-to-refresh resets it to empty.
     */
    private String mSearchText = "";

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_my_examine_t_list, null);
    }

    /**
     * Sends the login token and keyword as parameters. On success it refills the rows, stops both
     * refresh spinners and toggles between the list and the empty-state text. Any exception in
     * that path goes to onError, which only stops the spinners. initDatas dereferences adapter, so
     * the adapter must exist before any load.
     */
    private void initDatas(String keyword) {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("keyword", keyword);
        new LoadDataUtil().loadData("getQueryPriceList", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                Log.e("777", result);
                try {
                    ExaminTBean exaTBean = new Gson().fromJson(result, ExaminTBean.class);
                    // Clear only after parsing succeeds, so a malformed response leaves the old
                    // rows on screen. A null result list throws while being copied, before the
                    // clear, and is routed to onError.
                    List<ExaminTBean.ResultBean> newDatas = new ArrayList<>(exaTBean.getResult());
                    datas.clear();
                    datas.addAll(newDatas);
                    adapter.notifyDataSetChanged();

                    mRefreshLy.finishRefresh();
                    mRefreshLy.finishLoadMore();

                    // Exactly one of list and empty text is visible: for example, 0 rows shows
                    // only the text, and 3 rows shows only the list.
                    rlv.setVisibility(datas.size() > 0 ? View.VISIBLE : View.GONE);
                    noTv.setVisibility(datas.size() > 0 ? View.GONE : View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    onError();
                }
            }

            @Override
            public void onError() {
                mRefreshLy.finishRefresh();
                mRefreshLy.finishLoadMore();
            }
        });
    }

    @Override
    public void initView(View contextView) {
        ButterKnife.bind(this);
        stopLoading();
        // 设置背景颜色
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("询价订单");

        mRefreshLy.setOnRefreshLoadMoreListener(getRefreshLoadMoreListener());

        rlv.setLayoutManager(new LinearLayoutManager(this));
        // convert fills one order card per position of datas.
        adapter = new CommonRecyclerAdapter<ExaminTBean.ResultBean>(this, datas, R.layout.fragment_examing_item_t) {
            @Override
            public void convert(RecyclerViewHolder holder, final ExaminTBean.ResultBean item, int position) {
                //订单号
                TextView orderIdTv = holder.getView(R.id.examin_item_order_id);
                //同意
                TextView agreeTv = holder.getView(R.id.activity_examine_btn_ok);
                //不同意
                TextView disAgreeTv = holder.getView(R.id.activity_examine_btn_cancel);

                LinearLayout container_rv = holder.getView(R.id.container_rv);

                // A null or empty order code leaves just the label, so the text "null" never
                // appears.
                orderIdTv.setText(null != item.getOrder_code() && !"".equals(item.getOrder_code()) ? "订单号: " + item.getOrder_code() : "订单号: ");


                // Holders are recycled, so shipment rows from the order previously shown in this
                // card are removed first. Without this, a reused card would show both orders'
                // shipments.
                container_rv.removeAllViews();
                for (ExaminTBean.ResultBean.SorderBean sorderBean : item.getSorder_list()) {
                    // Each shipment gets a freshly inflated row, added in list order.
                    View child = View.inflate(rlv.getContext(), R.layout.examine_list_item_ttt, null);
                    ((TextView) child.findViewById(R.id.one)).setText("物流单号: " + sorderBean.getSorder_code());

                    // Delivery type codes "1" to "4" map to the four delivery labels. Any other
                    // value leaves the field as inflated from the layout.
                    if ("1".equals(sorderBean.getDelivery_type())) {
                        ((TextView) child.findViewById(R.id.two)).setText("仓库自提");
                    } else if ("2".equals(sorderBean.getDelivery_type())) {
                        ((TextView) child.findViewById(R.id.two)).setText("物流点自提");
                    } else if ("3".equals(sorderBean.getDelivery_type())) {
                        ((TextView) child.findViewById(R.id.two)).setText("送货上门");
                    } else if ("4".equals(sorderBean.getDelivery_type())) {
                        ((TextView) child.findViewById(R.id.two)).setText("快递");
                    }
                    ((TextView) child.findViewById(R.id.three)).setText("客户姓名: " + sorderBean.getCompany_name());
                    ((TextView) child.findViewById(R.id.four)).setText("运单重量: " + sorderBean.getWeight() + "KG");
                    ((TextView) child.findViewById(R.id.five)).setText("发货地: " + sorderBean.getStock_simple_address());
                    ((TextView) child.findViewById(R.id.six)).setText("收货地址: " + sorderBean.getAddress());
                    ((TextView) child.findViewById(R.id.seven)).setText("运费报价: " + sorderBean.getSystem_quote());
                    container_rv.addView(child);
                }

                // Listeners are set again on every bind, so a recycled card acts on the order it
                // now shows rather than the one it first held.
                agreeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setData(1, item.getPorder_id());

                    }
                });

                disAgreeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setData(2, item.getPorder_id());
                    }
                });


            }
        };
        rlv.setAdapter(adapter);


        // Only the IME search action starts a load and returns true to consume the event. Other
        // actions return false, so default handling continues.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywords = v.getText().toString().trim();
                    hideSoftInput(ExamineTListActivity.this);
                    mSearchText = keywords;
                    initDatas(mSearchText);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Set when a decision request starts and cleared by either callback. While it is set, taps on
     * agree or disagree for any order are ignored.
     */
    boolean is_click = false;

    /**
     * An agreeOrDis of 1 selects agree, and any other value selects disagree. For example,
     * setData(2, id) posts porder_id=id to disagreeQueryPrice.
     */
    private void setData(final int agreeOrDis, String orderId) {
        if (!is_click) {
            is_click = true;
            Map<String, String> map = new HashMap<>();
            map.put("x-auth-token", SpUtil.getLoginData());
            map.put("porder_id", orderId);
            String url;
            //1是同意，2是不同意
            if (1 == agreeOrDis) {
                url = "agreeQueryPrice";
            } else {
                url = "disagreeQueryPrice";
            }
            new LoadDataUtil().loadData(url, map, new LoadDataUtil.OnUpdataListner() {
                @Override
                public void onResult(String result) {
                    is_click = false;
                    Log.e("777", result);
                    try {
                        // Reloading with mSearchText keeps the list filtered as the user left it
                        // after the decision.
                        initDatas(mSearchText);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onError();
                    }
                }

                @Override
                public void onError() {
                    is_click = false;
                }
            });
        }
    }

    @Override
    public void initData() {
        // First load, with mSearchText still empty, so the full list is requested.
        initDatas(mSearchText);
    }

    public OnRefreshLoadMoreListener getRefreshLoadMoreListener() {
        return new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh posts an event, clears the stored keyword and reloads the
                // unfiltered list; the spinner is also closed after a fixed 1500 ms.
                EventBus.getDefault().post(new ExamineActivityRefrashEntity("1", null));
                mSearchText = "";
                initDatas(mSearchText);
                mRefreshLy.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLy.finishRefresh();
                    }
                }, 1500);
            }
        };
    }

    @OnClick({R.id.btn_head_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
        }
    }

    /**
     * Hides the keyboard using the decor view's window token. peekDecorView returns null when no
     * decor exists yet, and then nothing happens.
     */
    public static void hideSoftInput(Activity context) {
        View localView = context.getWindow().peekDecorView();
        if (localView != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
            }
        }
    }
}
