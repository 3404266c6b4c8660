/*
 * Lists the products held in temporary storage for one company, lets the user set an order count
 * and a check mark on each, and submits the checked ones to the shopping cart. The company id and
 * the is_sales flag come from the launching intent. is_sales "1" sets one header title, and only
 * other values set the other title and make the chat entry visible. datas is filled from the
 * getTemporaryStorageProductList response, edited in place by the adapter callbacks, then read by
 * addShoppingCart to build the request; a successful add reloads the list. The header's right
 * button opens a web page, and the chat entry opens a sales conversation or a setup screen.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.MyStockAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerOnIntemClickListener;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.MyOrderListBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyStockActivity extends BaseActivity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.ll_head_right_t)
    LinearLayout ll_head_right_t;
    @BindView(R.id.rlv_circle_list)
    RecyclerView rlv;
    @BindView(R.id.add_shopping_cart)
    TextView add_shopping_cart;
    @BindView(R.id.no_stock)
    TextView no_stock;
    @BindView(R.id.my_stock_ll)
    LinearLayout my_stock_ll;
    private MyStockAdapter mMyStockAdapter;
    /**
     * Company id sent with both the list request and the cart request; if the intent lacks the
     * extra, getStringExtra returns null and replaces this empty default.
     */
    private String mCompanyId = "";
    private String is_sales = "";

    /**
     * Rows shown by the list; each holds a product with its buy count and check state.
     */
    private List<MyOrderListBean.ProductListBean> datas = new ArrayList<>();

    @Override
    public View setContentView() {
        return View.inflate(MyStockActivity.this, R.layout.activity_my_stock, null);
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));


        mCompanyId = getIntent().getStringExtra("company_id");
        is_sales = getIntent().getStringExtra("is_sales");
        if ("1".equals(is_sales)) {
            mTvHeadTitle.setText("客户待发库存");
        } else {
            mTvHeadTitle.setText("待发库存");
            my_stock_ll.setVisibility(View.VISIBLE);
        }
        ll_head_right_t.setVisibility(View.VISIBLE);
        initViews();

    }

    @Override
    public void initData() {


        getTemporaryStorageProductList();

    }


    private void initViews() {
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given this.datas; every callback below edits an entry of datas and then
        // calls notifyDataSetChanged to redraw.
        mMyStockAdapter = new MyStockAdapter(rlv.getContext(), this.datas, R.layout.item_stock);
        mMyStockAdapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Tapping a row only dismisses the keyboard.
                hideSoftInput(MyStockActivity.this);
            }
        });
        mMyStockAdapter.setOnMyStockChangedListener(new MyStockAdapter.onMyStockChangedListener() {

            @Override
            public void onReduce(int position) {
                int buyNum = datas.get(position).getBuyNum();

                // The count never drops below zero; reducing at 0 leaves it at 0 but still
                // refreshes.
                if (buyNum > 0) {
                    buyNum = buyNum - 1;
                    datas.get(position).setBuyNum(buyNum);
                }
                mMyStockAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAdd(int position) {

                int buyNum = datas.get(position).getBuyNum();
                // The count is capped at the product's delivery_num. With delivery_num 3, adding
                // at 2 sets it to 3, while adding at 3 shows a toast and returns without a
                // refresh.
                if (buyNum < datas.get(position).getDelivery_num()) {
                    buyNum = buyNum + 1;
                    datas.get(position).setBuyNum(buyNum);
                } else {
                    ToastUtil.showToast(no_stock.getContext(), "下单数量不能超过暂存数量");
                    return;
                }

                mMyStockAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChecked(int position) {
                // Toggles the row's check mark, which decides whether addShoppingCart includes the
                // row.
                if (datas.get(position).isCheck()) {
                    datas.get(position).setCheck(false);
                } else {
                    datas.get(position).setCheck(true);
                }
                mMyStockAdapter.notifyDataSetChanged();
            }
        });
        rlv.setAdapter(mMyStockAdapter);

    }


    @OnClick({R.id.btn_head_back, R.id.ll_head_right_t, R.id.add_shopping_cart, R.id.my_stock_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.ll_head_right_t:
                Intent in = new Intent(MyStockActivity.this, WebHtmlActivity.class);
                // The page address is the configured content base URL with a fixed path appended,
                // passed to WebHtmlActivity as the "url" extra.
                in.putExtra("url", ServiceConfig.CONTENT_URL + "/mobile/user/TemporaryStorageDescription.jsp");
                startActivity(in);
                break;
            case R.id.add_shopping_cart:
                // Adding happens only after the user confirms in the two-button dialog.
                DialogUtil.showTwoButtonDialog(MyStockActivity.this, "是否加入购物车", "确定", "再想想", new DialogUtil.OnButtonChooseListner() {
                    @Override
                    public void onOk() {
                        addShoppingCart();
                    }
                });
                break;
            case R.id.my_stock_ll:
                //去沟通
                if ("0".equals(SpUtil.getIs_have_sales())) {
                    // When the stored flag is "0", the user is sent to pick a sales person and no
                    // conversation starts.
                    Intent intent = new Intent(this, SelectSalesPersonActivity.class);
                    startActivity(intent);
                    return;
                }
                // A private chat starts only when the login data, sales id and sales name are all
                // non-empty; otherwise the user is sent to the login screen instead.
                if (!SpUtil.getLoginData().equals("") && !TextUtils.isEmpty(SpUtil.getSalesId()) && !TextUtils.isEmpty(SpUtil.getSaleName())) {
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, SpUtil.getSalesId(), SpUtil.getSaleName());

                } else {
                    startActivity(new Intent(this, MobileNewLoginActivity.class));
                }

                break;

        }
    }


    /**
     * 待发库存商品列表
     */
    private void getTemporaryStorageProductList() {
        // The auth token and the company id are the only request parameters.
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("company_id", mCompanyId);
        new LoadDataUtil().loadData("getTemporaryStorageProductList", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                // Parse failures are caught and printed, leaving the list and its visibility as
                // they were.
                try {
                    MyOrderListBean mTzyhTemporaryStorage = new Gson().fromJson(result, MyOrderListBean.class);
                    // A null or empty product list clears datas, hides the list and shows the
                    // empty label.
                    if (mTzyhTemporaryStorage == null || mTzyhTemporaryStorage.getProduct_list() == null || mTzyhTemporaryStorage.getProduct_list().size() <= 0) {
                        datas.clear();
                        mMyStockAdapter.notifyDataSetChanged();
                        rlv.setVisibility(View.GONE);
                        no_stock.setVisibility(View.VISIBLE);
                        return;
                    }
                    // A non-empty response replaces datas wholesale, so counts and check marks
                    // edited before a reload are not kept.
                    rlv.setVisibility(View.VISIBLE);
                    no_stock.setVisibility(View.GONE);
                    datas.clear();
                    datas.addAll(mTzyhTemporaryStorage.getProduct_list());
                    mMyStockAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request leaves the screen unchanged.
            @Override
            public void onError() {

            }
        });
    }


    /**
     * Serialises each checked row into a JSON array string by hand and sends it as productsParam
     * with type "2". Example: checked rows with ids 7 and 9 and buy counts 2 and 0 give
     * [{"product_id":"7","product_num":"2","change_box":"0"},{"product_id":"9","product_num":"0","change_box":"0"}]
     * and a total of 2. The request is then sent, even though one of the rows has 0.
     */
    public void addShoppingCart() {
        Map<String, String> map = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // isCheck turns true at the first checked row; it both places commas between items and
        // records whether anything was selected.
        boolean isCheck = false;
        int totalnum = 0;

        for (int i = 0; i < datas.size(); i++) {
            MyOrderListBean.ProductListBean good = datas.get(i);

            if (good.isCheck()) {
                // separate from the previously appended item
                if (isCheck) {
                    sb.append(",");
                }
                isCheck = true;
                totalnum = totalnum + good.getBuyNum();
                sb.append("{");
                sb.append(String.format("\"product_id\":\"%s\",", good.getProduct_id()));
                sb.append(String.format("\"product_num\":\"%s\",", good.getBuyNum()));
                sb.append(String.format("\"change_box\":\"%s\"", "0"));
                sb.append("}");

            }
        }
        sb.append("]");
        // With no checked rows the string is "[]", a toast is shown and no request is sent.
        if (!isCheck) {
            ToastUtil.showToast(no_stock.getContext(), "未选择商品");
            return;
        }
        // Checked rows whose counts add up to zero are also rejected before any request.
        if (totalnum == 0) {
            ToastUtil.showToast(no_stock.getContext(), "下单数量不能为0");
            return;
        }

        map.put("type", "2");
        map.put("productsParam", sb.toString());
        map.put("company_id", mCompanyId);
        map.put("x-auth-token", SpUtil.getLoginData());
        DataCommitUtil.commitData("addShoppingCart", map, new DataCommitUtil.OnUpdataJsonListner() {
            @Override
            public void onSuccess(BaseBean bean, String msg) {
                hideSoftInput(MyStockActivity.this);
                // The list is reloaded so the screen reflects storage after the add.
                getTemporaryStorageProductList();

                //是否进入购物车
                DialogUtil.showTwoButtonDialog(MyStockActivity.this, "添加成功，是否进入购物车", "去购物车", "继续添加", new DialogUtil.OnButtonChooseListner() {
                    @Override
                    public void onOk() {
                        Intent intent = new Intent(MyStockActivity.this, MainActivity.class);
                        // MainActivity receives "5" as its "index" extra.
                        intent.putExtra("index", "5");
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void onError(BaseBean bean) {
                // The message from the failed response is shown as a toast.
                ToastUtil.showToast(no_stock.getContext(), bean.message);
            }

            @Override
            public void onOnknow() {

            }
        });
    }


    /**
     * 隐藏键盘
     *
     * @param activity
     */
    public static void hideSoftInput(Activity activity) {
        // Same keyboard hiding as in MyExamineActivity: nothing happens if the window has no decor
        // view or the input method service is unavailable.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputmanger != null) {
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
