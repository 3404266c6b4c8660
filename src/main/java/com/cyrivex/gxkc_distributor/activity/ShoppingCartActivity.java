/*
 * Shows the signed-in user's shopping cart and turns the ticked lines into an order. LoadData
 * fetches one page of up to 100 lines on a background thread into mShoppingCartBean, then on the
 * UI thread hands it to ShoppingCartAdapter and wires the row callbacks for quantity edits,
 * ticking, opening details and box changes. The check-all box, row ticks and getPrice keep the
 * shown total in step with each line's isChecked flag. Deleting and checking out both gather ids
 * through getIds, with action_state set first to choose its mode. Checkout may detour through the
 * address list for a result, which then calls commit again with the value saved in c_from.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.ShoppingCartAdapter;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.BaseResponseBean;
import com.cyrivex.gxkc_distributor.bean.CheckedBean;
import com.cyrivex.gxkc_distributor.bean.EnsureShoppingBean;
import com.cyrivex.gxkc_distributor.bean.ShoppingCartBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.fragment.CartDialogFragment;
import com.cyrivex.gxkc_distributor.network.HttpEngine;
import com.cyrivex.gxkc_distributor.network.callback.JSONCallback;
import com.cyrivex.gxkc_distributor.untils.MessageEvent;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.view.SpacesItemDecoration;
import com.cyrivex.gxkc_distributor.util.ToastUtil;
import com.wang.avi.AVLoadingIndicatorView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** * 描述：购物车 */
public class ShoppingCartActivity extends BaseActivity {

    /**
     * Request codes given to startActivityForResult and matched in onActivityResult.
     */
    private final int CHOOSE_COMPANY = 0x01;
    private final int CHOOSE_ADDRESS = 0x02;
    @BindView(R.id.iv_cart_emptyview)
    ImageView mIvCartEmptyView;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.cb_cart_checkall)
    CheckBox mCbCartCheckall;
    @BindView(R.id.tv_cart_pricetotal)
    TextView mTvCartPricetotal;
    @BindView(R.id.btn_cart_commit)
    Button mBtnCartCommit;
    @BindView(R.id.btn_cart_commit_t)
    Button mBtnCartCommitT;
    @BindView(R.id.rv_cart)
    SwipeMenuRecyclerView mRvCart;
    @BindView(R.id.srl_cart)
    SwipeRefreshLayout mSrlCart;
    /**
     * Built in initView over the list field and refilled through setData after each load; its
     * positions index listTmp.
     */
    private ShoppingCartAdapter mShoppingCartAdapter;
    @BindView(R.id.ll_cart_list)
    LinearLayout mLlCartList;
    @BindView(R.id.ll_cart_bottom)
    LinearLayout mLlCartBottom;
    @BindView(R.id.tv_cart_delete)
    TextView mTvCartDelete;
    @BindView(R.id.tv_cart_choosecompany)
    TextView mTvChoosecompany;
    private LinearLayoutManager mLayoutManager;
    /**
     * Written by LoadData on the background thread and read on the UI thread afterwards; it keeps
     * its old value when the request or parse throws.
     */
    private ShoppingCartBean mShoppingCartBean;
    /**
     * Running sum of the ticked lines' amounts; callers reset it to 0.0 before getPrice, because
     * getPrice only adds to it.
     */
    private Double mTotalPrice;
    private Unbinder mBind;
    /**
     * addressId starts from the saved default address and is replaced by the id the address
     * chooser returns; companyId keeps the empty literal set here.
     */
    private String companyId = "", addressId = "";
    private CartDialogFragment mCartDialogFragment;

    List<CheckedBean> list_state = new ArrayList<>();

    /**
     * True while the check-all box is being changed by code after a row tick, so its listener
     * skips checkAll; a touch on the box sets it back to false.
     */
    public boolean is_auto = false;
    /**
     * Holds either the comma-joined ids for a delete or the company id for a checkout, depending
     * on which path wrote it last.
     */
    private String selected = "";
    /**
     * The lines currently bound to the adapter; swipe positions and row callbacks index into it.
     */
    private List<ShoppingCartBean.ResultBean> listTmp = new ArrayList<>();
    /**
     * The "ok" extra returned by the address chooser; while it is null, commit opens the chooser
     * instead of posting the order.
     */
    private String ok;

    /**
     * Filled by getIds with the product ids of ticked lines; a set smaller than mList means the
     * same product was ticked twice.
     */
    HashSet<String> productIdSet = new HashSet<>();
    /**
     * Counts onResume calls so the first one, which follows initView's own load, does not fetch a
     * second time.
     */
    int load_count = 0;
    /**
     * Set to "2" for type 1 lines and "1" otherwise when the quantity dialog opens, then read in
     * its onOk callback.
     */
    String state = "1";
    /**
     * 1 while deleting and 0 while checking out; it switches getIds between removing map entries
     * and refusing duplicate products, and makes onPostExecute clear the total text after a
     * delete.
     */
    int action_state;
    /**
     * Maps a row position to that line's amount as text; it gains an entry when a line is ticked
     * and loses it when the line is unticked.
     */
    HashMap<Integer, String> mHashMap = new HashMap<>();
    List<String> mList = new ArrayList<>();

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_shopping_cart, null);
    }

    @Override
    public void initView(View inflateView) {
        // Paired with the unregister in onDestroy; needed for the Event handler below to receive
        // messages.
        EventBus.getDefault().register(this);
        stopLoading();
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mBind = ButterKnife.bind(this);
        // Refreshed again in onResume so an address saved on another screen is picked up.
        addressId = SpUtil.getDefaultaddress_id()==null?"":SpUtil.getDefaultaddress_id();
        // Ticked before the listener is attached, so this first tick does not run checkAll.
        mCbCartCheckall.setChecked(true);

        mCbCartCheckall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change the user makes triggers checkAll; a change made from itemCbClick
                // has is_auto set to true and is skipped.
                if (!is_auto){
                    checkAll(mCbCartCheckall.isChecked());
                }
            }
        });
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(false);
        mRvCart.setHasFixedSize(true);
        mRvCart.setNestedScrollingEnabled(false);
        mRvCart.setLayoutManager(mLayoutManager);
        mRvCart.addItemDecoration(new SpacesItemDecoration(2));
        // The list field is declared at the bottom of the class, but field initializers run before
        // any method, so it is already a non-null empty list here.
        mShoppingCartAdapter = new ShoppingCartAdapter(ShoppingCartActivity.this, list);
        // The group-buy button appears only when the saved platform-sales flag is "1".
        mBtnCartCommitT.setVisibility("1".equals(SpUtil.getIsPlatformSales())?View.VISIBLE:View.GONE);//是否显示拼单
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator(){

            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

                // Integer arithmetic gives a fifth of the screen width, e.g. 1080 * 15 / 75 = 216
                // px for the delete button.
                int width = DeviceUtils.getScreenWidth(mRvCart.getContext()) * 15 / 75;
                SwipeMenuItem mSwipeMenuItem = new SwipeMenuItem(mRvCart.getContext())
                        .setBackground(R.color.color_FF3D3D)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(mSwipeMenuItem);



            }
        };
        mRvCart.setSwipeMenuCreator(mSwipeMenuCreator);

        SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener(){

            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                menuBridge.closeMenu();
                int pos = menuBridge.getAdapterPosition();
                // Deletes just the swiped line; this relies on listTmp being in the same order as
                // the adapter's rows.
                deleteChecked(false,listTmp.get(pos).getId());
            }
        };
        mRvCart.setSwipeMenuItemClickListener(menuItemClickListener);
        mRvCart.setAdapter(mShoppingCartAdapter);
        mTvHeadTitle.setText("购物车");

        // Returning false lets the checkbox still handle the touch, so the tick changes after
        // is_auto is cleared and the listener calls checkAll.
        mCbCartCheckall.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                is_auto = false;
                return false;
            }
        });

        loadData();
        // Pull-to-refresh is turned off; reloads happen only through loadData.
        mSrlCart.setEnabled(false);

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_head_back, R.id.btn_cart_commit, R.id.tv_cart_choosecompany,R.id.btn_cart_commit_t,R.id.tv_cart_delete})
    public void onViewClicked(View view) {
        int id = view.getId();
        List<ShoppingCartBean.ResultBean> list_all;
        boolean b_temporary;
        switch (id) {
            case R.id.btn_head_back:
                ShoppingCartActivity.this.finish();
                break;
            case R.id.tv_cart_choosecompany://选择公司
                Intent ChooseIntent = new Intent(ShoppingCartActivity.this, ChooseCompanyActivity.class);
                startActivityForResult(ChooseIntent, CHOOSE_COMPANY);
                break;
            case R.id.btn_cart_commit://立即购买
                // The checkout paths below need a loaded, non-empty cart before doing anything.
                if (mShoppingCartBean == null || mShoppingCartBean.getResult() == null) return;
                list_all = mShoppingCartBean.getResult();
                // Returns early when the cart has not loaded; mShoppingCartBean is null until the
                // first successful parse.
                if (list_all.size()<=0){
                    return;
                }

                int is_platform_sales = mShoppingCartBean.getIs_platform_sales();//是否显示公司（1开启0不开启）
                // The flag from the server is saved before choosing whether the company dialog is
                // used.
                SpUtil.saveUserInform(is_platform_sales);
                // With platform sales on, the dialog is created once and kept for later clicks;
                // with it off, the field is cleared so the later checks skip the dialog.
                if (is_platform_sales==1){//0不开启
                    if (mCartDialogFragment == null){
                        mCartDialogFragment = new CartDialogFragment();//开启时初始化弹窗
                    }
                }else {
                    mCartDialogFragment = null;//不开启时不传
                }

                if (mCartDialogFragment!=null){//是否不同公司的暂存商品下单限制

                    b_temporary = false;
                    String temporary_id = "";
                    // All ticked type 2 lines must share one temporary company id; e.g. ids
                    // "A","A" go on with temporary_id "A", while "A","B" stop at the second line
                    // with a toast.
                    for (int i = 0;i<list_all.size();i++){//暂存商品
                        if (list_all.get(i).isChecked &&  list_all.get(i).getType() == 2 ){
                            if ("".equals(temporary_id)){
                                b_temporary = true;
                                temporary_id = list_all.get(i).getTemporary_company_id();
                            }else if (temporary_id.equals(list_all.get(i).getTemporary_company_id())){

                            }else {
                                ToastUtil.showToast(mIvCartEmptyView.getContext(),"非同一公司的暂存商品不可一起下单。");
                                return;
                            }
                        }
                    }
                    // When temporary lines are ticked, their company replaces the dialog choice,
                    // and ok is cleared so commit asks for an address tied to that company.
                    if (b_temporary){
                        mCartDialogFragment = null;
                        selected = temporary_id;
                        ok = null;
                        commit("0");
                    }else {
                        // The dialog's tv_pos click supplies the chosen company id as content,
                        // which commit later sends as company_id.
                        mCartDialogFragment.show(getFragmentManager(), "cartFragment");
                        mCartDialogFragment.setOntItemClick(new CartDialogFragment.OnItemClickListener() {
                            @Override
                            public void onItemClick(String content, int i, AVLoadingIndicatorView avl_product) {
                                if (i == R.id.tv_pos) {
                                    if ("1".equals(SpUtil.getIsPlatformSales())) {
                                        ok = null;
                                    }
                                    selected = content;
                                    commit("0");

                                }
                            }
                        });
                    }

                }else {
                    // Without platform sales no company is chosen, and commit goes straight to the
                    // address or order step.
                    commit("0");
                }

                break;

            case R.id.btn_cart_commit_t://拼单
                // Same flow as the buy button above; the only difference is that commit receives
                // "1" as is_allow_order.
                if (mShoppingCartBean == null || mShoppingCartBean.getResult() == null) return;
                list_all = mShoppingCartBean.getResult();
                if (list_all.size()<=0){
                    return;
                }

                int is_platform_sale = mShoppingCartBean.getIs_platform_sales();//是否显示公司（1开启0不开启）
                SpUtil.saveUserInform(is_platform_sale);
                if (is_platform_sale==1){//0不开启
                    if (mCartDialogFragment == null){
                        mCartDialogFragment = new CartDialogFragment();//开启时初始化弹窗
                    }
                }else {
                    mCartDialogFragment = null;//不开启时不传
                }

                if (mCartDialogFragment!=null){//是否不同公司的暂存商品下单限制

                    b_temporary = false;
                    String temporary_id = "";
                    for (int i = 0;i<list_all.size();i++){//暂存商品
                        if (list_all.get(i).isChecked && list_all.get(i).getType() == 2 ){
                            if ("".equals(temporary_id)){
                                b_temporary = true;
                                temporary_id = list_all.get(i).getTemporary_company_id();
                            }else if (temporary_id.equals(list_all.get(i).getTemporary_company_id())){

                            }else {
                                ToastUtil.showToast(mIvCartEmptyView.getContext(),"非同一公司的暂存商品不可一起下单。");
                                return;
                            }
                        }
                    }
                    if (b_temporary){
                        mCartDialogFragment = null;
                        selected = temporary_id;
                        ok = null;
                        commit("1");
                    }else {
                        mCartDialogFragment.show(getFragmentManager(), "cartFragment");
                        mCartDialogFragment.setOntItemClick(new CartDialogFragment.OnItemClickListener() {
                            @Override
                            public void onItemClick(String content, int i, AVLoadingIndicatorView avl_product) {
                                if (i == R.id.tv_pos) {
                                    if ("1".equals(SpUtil.getIsPlatformSales())) {
                                        ok = null;
                                    }
                                    selected = content;
                                    commit("1");

                                }
                            }
                        });
                    }

                }else {
                    commit("1");
                }
                break;
            case R.id.tv_cart_delete:
                // Deletes every ticked line, with the ids gathered by getIds in delete mode.
                deleteChecked(true,"");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        addressId = SpUtil.getDefaultaddress_id()==null?"":SpUtil.getDefaultaddress_id();
        // Skips the first resume, which comes right after initView has already started a load;
        // exceptions from starting the task are printed and ignored.
        if (++load_count > 1)
            try {
                loadData();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }


    private void loadData() {
        // Each call starts a fresh AsyncTask; the result lands in mShoppingCartBean and is applied
        // in onPostExecute.
        stopLoading();
        new LoadData().execute();
    }

    private class LoadData extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Without a saved login token no request is made, and onPostExecute works with
            // whatever mShoppingCartBean already held.
            if (SpUtil.getLoginData().equals("")) {
                return null;
            }
            Map<String, String> map = new HashMap<>();
            map.put("x-auth-token", SpUtil.getLoginData());
            map.put("page_size", "100");
            map.put("page_no", "1");
            try {
                // Asks for page 1 with a page size of 100, using the login token as a form field.
                String jsonStr = RetrofitUtil.postDataWithField("myShoppingCart", map);
                mShoppingCartBean = new Gson().fromJson(jsonStr, ShoppingCartBean.class);
                if (mShoppingCartBean == null || mShoppingCartBean.getResult() == null || mShoppingCartBean.getResult().size() <= 0) {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            listTmp.clear();
            mTotalPrice = 0.0;
            // After a delete, the price text is reset first; the deferred getPrice below writes
            // the new total.
            if (action_state == 1){
                mTvCartPricetotal.setText("¥ 0.0");
            }
            // A status of "1" is treated as success; any other status shows the server's message,
            // and a null bean or status shows nothing.
            if (mShoppingCartBean != null && mShoppingCartBean.getStatus() != null && mShoppingCartBean.getStatus().equals("1")) {
                mTotalPrice = 0.0;
                is_auto = false;
                listTmp = mShoppingCartBean.getResult();
                // Posting to the main looper runs setData and getPrice after this method returns,
                // once the visibility and listener setup below are done; mTotalPrice was reset
                // just above, so getPrice starts from zero.
                android.os.Handler handler = new android.os.Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listTmp = mShoppingCartAdapter.setData(listTmp);
                        getPrice(listTmp);
                    }
                });
                // Shows the empty-cart image in place of the list and bottom bar when the result
                // is empty.
                if (listTmp.size() <= 0) {
                    mLlCartList.setVisibility(View.GONE);
                    mLlCartBottom.setVisibility(View.GONE);
                    mIvCartEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mLlCartList.setVisibility(View.VISIBLE);
                    mLlCartBottom.setVisibility(View.VISIBLE);
                    mIvCartEmptyView.setVisibility(View.GONE);
                }
                // Row callbacks are set again on every load, so they always close over the latest
                // listTmp and bean.
                mShoppingCartAdapter.setOnItemClickListener(new ShoppingCartAdapter.OnItemClickListener() {
                    @Override
                    public void itemEditClick(String id, String count, String product_id, int pos) {
                        String unit = listTmp.get(pos).getUnit();
                        // Lines without a unit cannot be edited; the dialog is not shown.
                        if (TextUtils.isEmpty(unit)) return;
                        ShoppingCartBean.ResultBean shoppingCarBean = listTmp.get(pos);
                        int start_count;//起订量
                        // Type 1 lines use state "2" with a minimum of 1; other lines use the
                        // minimum order quantity, multiplied by spec when the unit is 瓶, e.g. moq
                        // 2 and spec 6 give 12, and any other unit gives 2.
                        if ("1".equals("" + listTmp.get(pos).getType())) {
                            state = "2";
                            start_count = 1;
                        } else {
                            state = "1";
                            start_count = "瓶".equals(unit) ?
                                    Integer.valueOf(shoppingCarBean.getMoq()) * Integer.valueOf(shoppingCarBean.getSpec())
                                    : Integer.valueOf(shoppingCarBean.getMoq());
                        }
                        // For units other than 瓶 the dialog shows the count in steps of moq, e.g.
                        // product_num 12 with moq 6 shows 2; a moq of 0 keeps step 1 so the
                        // division is safe.
                        int step = 1;//控制步进
                        if (shoppingCarBean.getMoq() != 0) step = shoppingCarBean.getMoq();
                        DialogUtil.showShopcartDialog(ShoppingCartActivity.this, unit,
                                start_count, "瓶".equals(unit) ? shoppingCarBean.getProduct_num() : shoppingCarBean.getProduct_num() / step, shoppingCarBean.getProduct_type(), new DialogUtil.OnButtonClickListner() {
                                    @Override
                                    public void onOk(String input) {
                                        Integer inputValue = Integer.valueOf(input);
                                        // Zero or negative input is raised to 1 before it is
                                        // compared with the minimum.
                                        if (inputValue <= 0) {
                                            inputValue = 1;
                                        }
                                        if (inputValue >= start_count) {
                                            // A sample line whose sample maximum is 0 is refused;
                                            // otherwise the typed value is sent as product_num
                                            // exactly as entered.
                                            if ("2".equals(state) && mShoppingCartBean.getResult().get(pos).getSample_max_num() == 0) {
                                                ToastUtil.showToast(InitActivity.mContext,"无样品");
                                            } else {
                                                editCount(id, product_id, inputValue + "");
                                            }
                                        }else
                                            Toast.makeText(InitActivity.mContext, "购买数量不能低于起订量!", Toast.LENGTH_LONG).show();
                                    }
                                });
                    }

                    @Override
                    public void itemClick(String product_id, String additional) {
                        // Rows without a product id do not open the detail screen.
                        if (product_id == null)return;
                        Intent intent = new Intent(ShoppingCartActivity.this, GoodsDetailActivity.class);
                        intent.putExtra("id", product_id);
                        intent.putExtra("title", additional);
                        startActivity(intent);
                    }

                    @Override
                    public void itemCbClick(String product_id, int pos, ShoppingCartAdapter.VH view) {
                        // Resets the total so that getPrice below rebuilds it from every ticked
                        // line.
                        mTotalPrice = 0.0;
                        is_auto = true;
                        if (mShoppingCartBean != null &&
                                listTmp != null && listTmp.size() > 0) {
                            String str = view.mTvItemCartTotalprice.getText().toString(); // "¥ xx.xx"
                            if (str == null)return;
                            // Drops the two-character "¥ " prefix, e.g. "¥ 12.50" becomes "12.50".
                            String price = str.substring(2,str.length());//去掉"¥ "前缀
                            if (!view.mCbItemCart.isChecked()) {
                                // Unticking any row unticks check-all; is_auto was set to true
                                // above, so its listener does not untick every line.
                                mCbCartCheckall.setChecked(false);
                                mHashMap.remove(pos);
                            } else {
                                mHashMap.put(pos, price);
                            }
                        }
                        getPrice(listTmp);
                    }
                    @Override
                    public void itemCbChangeBox(String productId,String state) {
                        // Sends the box change to the server, which may ask for a reload.
                        initDataChange(productId,state);
                    }
                });
                // The title shows the number of lines in the result, e.g. "购物车(3)".
                mTvHeadTitle.setText("购物车(" + listTmp.size() + ")");
            } else {
                if (mShoppingCartBean != null && mShoppingCartBean.getStatus() != null) {
                    Toast.makeText(ShoppingCartActivity.this, mShoppingCartBean.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            // Keeps the adapter's ticks in step with the check-all box after every load.
            if (mCbCartCheckall.isChecked()) {
                mShoppingCartAdapter.notifyData("all", true);
            } else {
                mShoppingCartAdapter.notifyData("", false);
            }
            stopLoading();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the loading dialog that commit left open while the address list was shown.
        DialogUtil.dismiss();
        // Only a confirmed address choice restarts checkout, using the returned id and ok and the
        // is_allow_order saved in c_from.
        if (requestCode == CHOOSE_ADDRESS && resultCode == RESULT_OK) {
            addressId = data.getStringExtra("id");
            ok = data.getStringExtra("ok");
            commit(c_from);
        }
    }

    /**
     * Posts the line id and its is_change value; on success the server's message is shown, and the
     * cart reloads only when reload is "1".
     */
    private void initDataChange(String id,String s_add) {
        JSONObject params = new JSONObject();
        params.put("x-auth-token", SpUtil.getLoginData());
        params.put("id", id);
        params.put("is_change", s_add);
            HttpEngine.post(ServiceConfig.Url.URL_UPDATE_BOX_STATUS).params(params).execute(new JSONCallback(mShoppingCartActivity, false) {
                @Override
                public void onSuccess(BaseResponseBean response) {
                    Toast.makeText(ShoppingCartActivity.this, response.message, Toast.LENGTH_LONG).show();
                    if (response.reload.equals("1")) {
                        loadData();
                    }
                }

                @Override
                public void onFailed(BaseResponseBean response) {
                    super.onFailed(response);
                    Toast.makeText(ShoppingCartActivity.this, response.message, Toast.LENGTH_LONG).show();
                }
            });
        }

    private ShoppingCartActivity mShoppingCartActivity;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // An "order" message ticks every line again; setChecked fires the listener only on a real
        // change, so checkAll is also called directly to rebuild the total.
        if (event.getMessage().equals("order")) {
            mCbCartCheckall.setChecked(true);
            checkAll(true);
        }
    }

    /**
     * Sends the new quantity for one line; success reloads the cart so prices come from the
     * server, and failure shows the message and stops the loading state.
     */
    private void editCount(String id, String product_id, String count) {
        JSONObject params = new JSONObject();
        params.put("x-auth-token", SpUtil.getLoginData());
        params.put("id", id);
        params.put("product_id", product_id);
        params.put("product_num", count);
        HttpEngine.post(ServiceConfig.Url.URL_UPDATE_SHOPPINGCART).params(params).execute(new JSONCallback(mShoppingCartActivity, false) {
            @Override
            public void onSuccess(BaseResponseBean response) {
                loadData();
                Toast.makeText(ShoppingCartActivity.this, response.message, Toast.LENGTH_LONG).show();

            }

            @Override
            public void onFailed(BaseResponseBean response) {
                super.onFailed(response);
                Toast.makeText(ShoppingCartActivity.this, response.message, Toast.LENGTH_LONG).show();
                stopLoading();

            }
        });
    }


    private void deleteChecked(boolean b,String id) {//删除
        // Puts getIds in delete mode and makes the reload after deletion clear the shown total
        // first.
        action_state = 1;
        if (b){
            selected = getIds();
        }else {
            selected = id;


        }
        // Nothing happens when no id was collected; otherwise a confirm dialog guards the delete
        // request.
        if (!TextUtils.isEmpty(selected)) {
            DialogUtil.showTwoButtonDialog(ShoppingCartActivity.this, "是否确认删除?", "确定", "取消", new DialogUtil.OnButtonChooseListner() {
                @Override
                public void onOk() {
                    JSONObject params = new JSONObject();
                    params.put("x-auth-token", SpUtil.getLoginData());
                    params.put("ids", selected);
                    startLoading();
                    // On success the cart is reloaded; on failure only the message is shown and
                    // loading stops.
                    HttpEngine.post(ServiceConfig.Url.URL_DELETE_PRODUCT).params(params).execute(new JSONCallback(mShoppingCartActivity, false) {
                        @Override
                        public void onSuccess(BaseResponseBean response) {
                            Toast.makeText(ShoppingCartActivity.this, response.message, Toast.LENGTH_LONG).show();
                            loadData();
                        }

                        @Override
                        public void onFailed(BaseResponseBean response) {
                            super.onFailed(response);
                            Toast.makeText(ShoppingCartActivity.this, response.message, Toast.LENGTH_LONG).show();
                            stopLoading();

                        }
                    });

                }
            });
        }
    }

    /**
     * Joins the ids of ticked lines in result order, e.g. ticked ids 5 and 9 give "5,9,", and the
     * trailing comma is cut to "5,9"; no ticked lines give "". In checkout mode it returns null at
     * the first repeat of a product id among ticked lines with product_type "0" that are not type
     * 2, after showing a toast.
     */
    private String getIds() {


        productIdSet.clear();
        mList.clear();

        StringBuffer mStringBuffer = new StringBuffer();
        if (mShoppingCartBean != null && mShoppingCartBean.getResult() != null && mShoppingCartBean.getResult().size() != 0)
            for (int i = 0; i < mShoppingCartBean.getResult().size(); i++) {
                ShoppingCartBean.ResultBean bean = mShoppingCartBean.getResult().get(i);
                if (bean.isChecked) {//选中的下单
                    if (bean.getProduct_type().equals("0") && bean.getType() != 2) {
                        mList.add(bean.getProduct_id());
                        productIdSet.add(bean.getProduct_id());
                    }
                    if (action_state == 0){
                        if (productIdSet.size() != mList.size()){
                            Log.d("jhbkihbkjn", "" + mHashMap.size());
                            ToastUtil.showToast(InitActivity.mContext, "亲，同款产品样酒与整件不可一起下单哦");
                            return null;
                        }
                    }else {
                            // In delete mode the line's entry is dropped from the amount map by
                            // its index.
                            mHashMap.remove(i);
                    }
                    mStringBuffer.append(bean.getId() + ",");
                    Log.d("nlknkjn", bean.getId() + "s");
                }
            }
        Log.d("jhikjnk", "" + mHashMap.size());
        String str = mStringBuffer.toString();

        if (str.endsWith(",")) {
            return str.substring(0, str.length() - 1);
        }
        return str;
    }


    /**
     * Remembers the last is_allow_order so onActivityResult can repeat the same kind of checkout.
     */
    String c_from = "0";
    private void commit(String is_allow_order) {

        c_from = is_allow_order;
        DialogUtil.showLoadingDialog(ShoppingCartActivity.this);
        // Switches getIds to checkout mode, so duplicate products block the order.
        action_state = 0;
        final String ids = getIds();
        // A null result means getIds already showed its toast; both dialogs are closed and
        // checkout stops.
        if (ids == null){
            DialogUtil.dismiss();
            if (mCartDialogFragment!=null){
                mCartDialogFragment.dismiss();
            }
            return;
        }
        if (!TextUtils.isEmpty(ids)) {
            // When ok is null, the address list opens if there is no address or platform sales is
            // on; its result comes back through onActivityResult, which calls commit again.
            if (ok == null && (TextUtils.isEmpty(addressId) || "1".equals(SpUtil.getIsPlatformSales()))) {//返回时，必须重新打开地址列表
                Intent intent = new Intent(ShoppingCartActivity.this, AddressListActivity.class);
                intent.putExtra("type", "2");
                if ("1".equals(SpUtil.getIsPlatformSales())) {
                    intent.putExtra("company_id", selected);
                }
                startActivityForResult(intent, CHOOSE_ADDRESS);
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("shoppingIds", ids);
                if ("1".equals(SpUtil.getIsPlatformSales()))
                    map.put("company_id", selected);
                map.put("address_id", addressId);
                map.put("x-auth-token", SpUtil.getLoginData());
                map.put("is_allow_order",is_allow_order);


                DataCommitUtil.commitData("shoppingCartEnSureOrder", map, new DataCommitUtil.OnUpdataJsonListner() {
                    @Override
                    public void onSuccess(BaseBean response, String url) {
                        DialogUtil.dismiss();
                        if (mCartDialogFragment != null)
                            mCartDialogFragment.dismiss();
                        if (url == null) return;
                        try {
                            EnsureShoppingBean data = new Gson().fromJson(url, EnsureShoppingBean.class);
                            Intent intent = new Intent(ShoppingCartActivity.this, AddCartOrderActivity.class);
                            intent.putExtra("ids", ids);//必须传
                            // companyId still holds the literal it was given, so this reference
                            // check sends selected as the company id.
                            if (companyId != null) {
                                if (companyId != "") {
                                    intent.putExtra("companyId", data.getResult().getCompany_id());
                                } else {
                                    intent.putExtra("companyId", selected);
                                }//是否选择公司
                            }
                            intent.putExtra("addressId", data.getResult().getAddress_id());

                            // The raw response is stored in a static field for the order screen to
                            // read.
                            ServiceConfig.order_json = url;
                            intent.putExtra("coupon_num",""+data.getResult().getCoupon_num());
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mBtnCartCommit.setEnabled(true);

                    }


                    @Override
                    public void onError(BaseBean response) {
                        DialogUtil.dismiss();
                        Toast.makeText(ShoppingCartActivity.this, (response == null ? "fail" : response.message), Toast.LENGTH_LONG).show();
                        // Status "3" clears ok and reopens the address list, so a new address
                        // choice restarts checkout through onActivityResult.
                        if (response != null && "3".equals(response.status)){
                            ok = null;

                            Intent intent = new Intent(ShoppingCartActivity.this, AddressListActivity.class);
                            intent.putExtra("type", "2");
                            if ("1".equals(SpUtil.getIsPlatformSales())) {
                                intent.putExtra("company_id", selected);
                            }
                            startActivityForResult(intent, CHOOSE_ADDRESS);
                        }
                        if (mCartDialogFragment!=null){
                            mCartDialogFragment.dismiss();
                        }
                        mBtnCartCommit.setEnabled(true);
                    }

                    @Override
                    public void onOnknow() {
                        DialogUtil.dismiss();
                        Toast.makeText(ShoppingCartActivity.this, R.string.notice_error, Toast.LENGTH_LONG).show();
                        if (mCartDialogFragment!=null){
                            mCartDialogFragment.dismiss();
                        }
                        mBtnCartCommit.setEnabled(true);
                    }
                });
            }
        } else {
            DialogUtil.dismiss();
            Toast.makeText(ShoppingCartActivity.this, "请选择结算商品", Toast.LENGTH_LONG).show();

        }


    }

    Handler handler = new Handler();

    /**
     * Ticks or unticks every line, then works out the total and shows it, all on the UI thread.
     */
    private void checkAll(final boolean value) {

        list.clear();
        mTotalPrice = 0.0;
        Log.d("bnkjkj", "" + list.size());
        if (mShoppingCartBean != null && mShoppingCartBean.getResult().size() > 0) {
            list.addAll(mShoppingCartBean.getResult());
            if (mShoppingCartBean != null &&
                    list != null && list.size() != 0) {

                // Thread.run called directly runs the body on the calling thread, and
                // runOnUiThread then runs at once when that thread is the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {


                        for (int i = 0; i < list.size(); i++) {

                            ShoppingCartBean.ResultBean shoppingCarBean = list.get(i);
                            shoppingCarBean.setChecked(value);
                            Log.d("klkklmlk", "" + shoppingCarBean.isChecked);
                            Double money = 0.0;
                            // Type 1 lines count price times quantity, e.g. 9.5 × 4 = 38.0; other
                            // lines count total_money. Unticking sets the total to 0.0.
                            if (value) {
                                if ("1".equals("" + shoppingCarBean.getType())) {

                                    money = shoppingCarBean.getPrice() * shoppingCarBean.getProduct_num();
                                } else {
                                    money = shoppingCarBean.getTotal_money();
                                }

                                Log.d("jnklnlkm", "" + money);
                                mHashMap.put(i, money + "");
                                mTotalPrice = mTotalPrice + money;

                            } else{
                                mTotalPrice = 0.0;
                                mHashMap.remove(i);
                            }




                        }


                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                mShoppingCartAdapter.notifyData("all", value);

                                // The double is rounded half-up to two places, e.g. 38.0 shows as
                                // "¥ 38.00".
                                BigDecimal price = new BigDecimal(mTotalPrice.doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                mTvCartPricetotal.setText("¥ " + price);
                            }
                        });

                    }

                }).run();


            }
        }
    }


    /**
     * Adds every ticked line to mTotalPrice, so the caller must reset it first; e.g. a type 1 line
     * at 10 × 3 and another line with total_money 15.5 give "¥ 45.50". The amounts are recorded in
     * mHashMap only while check-all is ticked.
     */
    public void getPrice(List<ShoppingCartBean.ResultBean> total) {
        // Shows a bare currency sign until the sum is written below.
        mTvCartPricetotal.setText("¥ ");
        for (int i = 0; i < total.size(); i++) {
            if (mCbCartCheckall.isChecked() && total.get(i).isChecked) {
                mHashMap.put(i, total.get(i).getType() == 1 ? total.get(i).getPrice() * total.get(i).getProduct_num() + "" : total.get(i).getTotal_money() + "");
                mTotalPrice += total.get(i).getType() == 1 ? total.get(i).getPrice() * total.get(i).getProduct_num() : total.get(i).getTotal_money();
            } else if (total.get(i).isChecked) {
                mTotalPrice += total.get(i).getType() == 1 ? total.get(i).getPrice() * total.get(i).getProduct_num() : total.get(i).getTotal_money();
            }
        }
        BigDecimal price = new BigDecimal(mTotalPrice.doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP);
        mTvCartPricetotal.setText("¥ " + price);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checking registration first avoids an exception from unregistering an object that was
        // never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Scratch copy of the result filled by checkAll; it is also the list passed to the adapter's
     * constructor.
     */
    private List<ShoppingCartBean.ResultBean> list = new ArrayList<>();
}
