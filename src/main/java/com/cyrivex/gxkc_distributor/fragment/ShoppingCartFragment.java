/*
 * Shows the signed-in user's shopping cart, lets the user select, edit and delete rows, totals the
 * selected rows, and submits the selection to start an order. loadData runs the LoadData task,
 * which fetches the cart in the background. On the main thread it then fills the adapter, wires
 * the row callbacks and recomputes the total with getPrice. The submit buttons run commit, which
 * collects ids through getIds. Depending on the stored state, commit either opens the address
 * list, whose result re-enters commit through onActivityResult, or posts the order and opens
 * AddCartOrderActivity. Most steps share mutable fields: mShoppingCartBean, listTmp, mTotalPrice,
 * action_state, ok, addressId, selectedCompanyId and c_from.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.AddCartOrderActivity;
import com.cyrivex.gxkc_distributor.activity.AddressListActivity;
import com.cyrivex.gxkc_distributor.activity.GoodsDetailActivity;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.adapter.ShoppingCartAdapter;
import com.cyrivex.gxkc_distributor.base.BaseFragment;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.BaseResponseBean;
import com.cyrivex.gxkc_distributor.bean.EnsureShoppingBean;
import com.cyrivex.gxkc_distributor.bean.ShoppingCartBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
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

/**
 * Cart screen fragment. Its root view is inflated and wired once, then reused across view
 * re-creation, so listeners and the EventBus registration are set up a single time per instance.
 */
public class ShoppingCartFragment extends BaseFragment {

    /**
     * Cached root view. It is non-null after the first onCreateView, which makes later calls skip
     * inflation and initView.
     */
    private View mContentView;

    @BindView(R.id.ll_cart_list)
    LinearLayout mLlCartList;

    @BindView(R.id.rv_cart)
    SwipeMenuRecyclerView mRvCart;
    @BindView(R.id.iv_cart_emptyview)
    ImageView mIvCartEmptyView;

    @BindView(R.id.cb_cart_checkall)
    CheckBox mCbCartCheckall;
    @BindView(R.id.ll_cart_bottom)
    LinearLayout mLlCartBottom;
    @BindView(R.id.tv_cart_pricetotal)
    TextView mTvCartPricetotal;
    @BindView(R.id.btn_cart_commit)
    Button mBtnCartCommit;
    @BindView(R.id.btn_cart_commit_t)
    Button mBtnCartCommitT;
    @BindView(R.id.tv_head_right)
    TextView mTvCartDelete;

    @BindView(R.id.srl_cart)
    SwipeRefreshLayout mSrlCart;
    private LinearLayoutManager mLayoutManager;

    private ShoppingCartBean mShoppingCartBean;
    private ShoppingCartAdapter mShoppingCartAdapter;
    /**
     * Running sum of the selected rows' totals. getPrice and checkAll add onto it, so every
     * recompute must set it to 0.0 first.
     */
    private Double mTotalPrice;

    /**
     * Company picker dialog. It exists only while the server reports is_platform_sales as 1 and is
     * reused across clicks. Otherwise it is nulled, so commit's dismiss calls skip it.
     */
    private CartDialogFragment mCartDialogFragment;
    /**
     * Request code for AddressListActivity; onActivityResult acts only on results carrying it.
     */
    private final int CHOOSE_ADDRESS = 2;

    /**
     * The "ok" extra returned by the address screen. While it is null, commit sends the user to
     * pick an address, when no address is stored or platform sales is on, instead of posting the
     * order.
     */
    private String ok;
    private String companyId = "";
    /**
     * Address id sent with the order. It is empty when none is stored, and onActivityResult
     * replaces it with the picked address.
     */
    private String addressId = "";
    /**
     * True while a row's checkbox click is unchecking the check-all box from code. It stops the
     * check-all listener from calling checkAll and overriding the other rows' selections. A touch
     * on the check-all box resets it.
     */
    public boolean is_auto = false;

    /**
     * Company the order is placed for when platform sales is on. It comes from the picker dialog
     * or from the checked temporary rows, and is sent both to the address list and with the order.
     */
    private String selectedCompanyId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.shopping_cart_fragment, null);
            initView(mContentView);
        }
        return mContentView;
    }

    public void initView(View view) {
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        mTvCartDelete.setText("删除");

        // A missing stored address becomes "", so the TextUtils.isEmpty check in commit treats
        // "absent" and "empty" alike.
        addressId = SpUtil.getDefaultaddress_id() == null ? "" : SpUtil.getDefaultaddress_id();
        // Every row starts selected. The listener is attached only after this call, so this first
        // setChecked does not trigger checkAll.
        mCbCartCheckall.setChecked(true);
        mTvCartDelete.setVisibility(mCbCartCheckall.isChecked() ? View.VISIBLE : View.GONE);
        mCbCartCheckall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a user-driven change cascades to all rows. A change made from itemCbClick
                // (is_auto true) just updates the delete button.
                if (!is_auto) {
                    checkAll(mCbCartCheckall.isChecked());
                }
                mTvCartDelete.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });


        mLayoutManager = new LinearLayoutManager(mContentView.getContext());
        mLayoutManager.setReverseLayout(false);

        mRvCart.setHasFixedSize(true);
        mRvCart.setNestedScrollingEnabled(false);

        mRvCart.setLayoutManager(mLayoutManager);

        int horizontalSpace = 2;

        mRvCart.addItemDecoration(new SpacesItemDecoration(horizontalSpace));

        // The adapter starts with the field list, the same list checkAll refills. LoadData later
        // swaps in the loaded rows through setData.
        mShoppingCartAdapter = new ShoppingCartAdapter(mContentView.getContext(), list);
        // The second submit button, which commits with c_from "1", is visible only when the stored
        // platform-sales flag is "1".
        mBtnCartCommitT.setVisibility("1".equals(SpUtil.getIsPlatformSales()) ?View.VISIBLE:View.GONE);
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // The swipe button takes 15/75, i.e. one fifth, of the screen width. Multiplying
                // before dividing keeps integer precision: a 1080 px screen gives 1080*15/75 = 216
                // px.
                int width = DeviceUtils.getScreenWidth(mContentView.getContext()) * 15 / 75;
                SwipeMenuItem rightItem = new SwipeMenuItem(mContentView.getContext())
                        .setBackground(R.color.color_FF3D3D)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(rightItem);
            }
        };
        mRvCart.setSwipeMenuCreator(swipeMenuCreator);

        SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // The menu is closed first, so the row does not stay swiped open while the confirm
                // dialog shows.
                menuBridge.closeMenu();
                int position = menuBridge.getAdapterPosition();
                // The adapter position indexes listTmp, which holds the list returned by the
                // adapter's setData. Only this row's cart id is deleted, after confirmation.
                deleteChecked(false, listTmp.get(position).getId());
            }
        };


        mRvCart.setSwipeMenuItemClickListener(swipeMenuItemClickListener);

        mRvCart.setAdapter(mShoppingCartAdapter);

        // A real touch on the check-all box clears is_auto so the listener runs checkAll.
        // Returning false lets the CheckBox still handle the touch and toggle itself.
        mCbCartCheckall.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                is_auto = false;
                return false;
            }
        });

        // First load. onResume skips its first call through load_count, so start-up does not fetch
        // twice.
        loadData();

        // Pull-to-refresh is off. Reloads come from onResume, onHiddenChanged and the success
        // callbacks of edits, deletes and checkbox changes.
        mSrlCart.setEnabled(false);
    }


    /**
     * Header delete removes every checked row. The two submit buttons run the same flow and differ
     * only in the c_from value, "0" or "1", sent as is_allow_order.
     */
    @OnClick({R.id.tv_head_right, R.id.btn_cart_commit,R.id.btn_cart_commit_t})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_head_right:
                deleteChecked(true, "");
                break;
            case R.id.btn_cart_commit:
                if (mShoppingCartBean != null) {
                    List<ShoppingCartBean.ResultBean> result = mShoppingCartBean.getResult();
                    if (result.size() > 0) {
                        // The server's platform-sales flag is saved via SpUtil before it decides
                        // whether the company picker is used.
                        int is_platform_sales = mShoppingCartBean.getIs_platform_sales();
                        SpUtil.saveUserInform(is_platform_sales);
                        if (is_platform_sales != 1) {
                            mCartDialogFragment = null;
                        } else if (mCartDialogFragment == null) {
                            mCartDialogFragment = new CartDialogFragment();
                        }
                        if (mCartDialogFragment != null) {
                            String commitCompanyId = "";
                            boolean hasTemporary = false;
                            // All checked type 2 rows must share one temporary company id. The
                            // first one found sets commitCompanyId. For example, checked type 2
                            // rows with company ids "5" and "7" show a toast and abort before any
                            // commit.
                            for (int i1 = 0; i1 < result.size(); i1++) {
                                if (result.get(i1).isChecked && result.get(i1).getType() == 2) {
                                    if ("".equals(commitCompanyId)) {
                                        commitCompanyId = result.get(i1).getTemporary_company_id();
                                        hasTemporary = true;
                                    } else if (!commitCompanyId.equals(result.get(i1).getTemporary_company_id())) {
                                        ToastUtil.showToast(mIvCartEmptyView.getContext(), "非同一公司的暂存商品不可一起下单。");
                                        return;
                                    }
                                }
                            }
                            // With no temporary rows the user picks a company in the dialog. Only
                            // a tap on tv_pos records that company and commits.
                            if (!hasTemporary) {
                                mCartDialogFragment.show(getActivity().getFragmentManager(), "cartFragment");
                                mCartDialogFragment.setOntItemClick(new CartDialogFragment.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(String company_id, int resId, AVLoadingIndicatorView loadingBar) {
                                        if (resId == R.id.tv_pos) {
                                            if ("1".equals(SpUtil.getIsPlatformSales())) {
                                                // Clearing ok forces the address screen, so the
                                                // address is chosen for the newly picked company.
                                                ok = null;
                                            }
                                            selectedCompanyId = company_id;
                                            commit("0");
                                        }
                                    }
                                });
                            } else {
                                // 选择当前公司
                                mCartDialogFragment = null;
                                // With temporary rows present, their company is used directly
                                // without the dialog. Clearing ok still routes through the address
                                // picker.
                                selectedCompanyId = commitCompanyId;
                                ok = null;
                                commit("0");
                            }
                        } else {
                            // Platform sales is off, so there is no company step. commit may still
                            // open the address list if no address is stored.
                            commit("0");
                        }

                    }
                }
                break;
                // Same flow as btn_cart_commit, but every commit call passes "1".
                case R.id.btn_cart_commit_t:
                    if (mShoppingCartBean != null) {
                        List<ShoppingCartBean.ResultBean> result = mShoppingCartBean.getResult();
                        if (result.size() > 0) {
                            int is_platform_sales = mShoppingCartBean.getIs_platform_sales();
                            SpUtil.saveUserInform(is_platform_sales);
                            if (is_platform_sales != 1) {
                                mCartDialogFragment = null;
                            } else if (mCartDialogFragment == null) {
                                mCartDialogFragment = new CartDialogFragment();
                            }
                            if (mCartDialogFragment != null) {
                                String commitCompanyId = "";
                                boolean hasTemporary = false;
                                for (int i2 = 0; i2 < result.size(); i2++) {
                                    if (result.get(i2).isChecked && result.get(i2).getType() == 2) {
                                        if ("".equals(commitCompanyId)) {
                                            commitCompanyId = result.get(i2).getTemporary_company_id();
                                            hasTemporary = true;
                                        } else if (!commitCompanyId.equals(result.get(i2).getTemporary_company_id())) {
                                            ToastUtil.showToast(mIvCartEmptyView.getContext(), "非同一公司的暂存商品不可一起下单。");
                                            return;
                                        }
                                    }
                                }
                                if (!hasTemporary) {
                                    mCartDialogFragment.show(getActivity().getFragmentManager(), "cartFragment");
                                    mCartDialogFragment.setOntItemClick(new CartDialogFragment.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(String company_id, int resId, AVLoadingIndicatorView loadingBar) {
                                            if (resId == R.id.tv_pos) {
                                                if ("1".equals(SpUtil.getIsPlatformSales())) {
                                                    ok = null;
                                                }
                                                selectedCompanyId = company_id;
                                                commit("1");
                                            }
                                        }
                                    });
                                } else {
                                    // 选择当前公司
                                    mCartDialogFragment = null;
                                    selectedCompanyId = commitCompanyId;
                                    ok = null;
                                    commit("1");
                                }
                            } else {
                                commit("1");
                            }

                        }
                    }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, because the default address may have been changed on another
        // screen.
        addressId = SpUtil.getDefaultaddress_id() == null ? "" : SpUtil.getDefaultaddress_id();
        // load_count is 1 on the first resume, which initView's load already covers. Later
        // resumes, such as returning from goods detail or the order page, reload the cart.
        if (++load_count > 1) {
            try {
                loadData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadData() {
        LoadData mLoadData = new LoadData();
        mLoadData.execute();
    }

    /**
     * doInBackground fetches and parses the cart off the main thread. onPostExecute, on the main
     * thread, applies it to the views and adapter.
     */
    private class LoadData extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Without a stored login token nothing is fetched. onPostExecute still runs with
            // whatever mShoppingCartBean holds.
            if (SpUtil.getLoginData().equals("")) {
                return null;
            }

            Map<String, String> postParams = new HashMap<>();
            postParams.put("x-auth-token", SpUtil.getLoginData());
            // One page of at most 100 rows is requested; rows beyond that are not loaded.
            postParams.put("page_size", "100");
            postParams.put("page_no", "1");

            try {
                String content = RetrofitUtil.postDataWithField("myShoppingCart", postParams);

                Gson gson = new Gson();
                // Assigns the shared field from the background thread. If the request or parsing
                // throws, the catch below leaves the previous value in place.
                mShoppingCartBean = gson.fromJson(content, ShoppingCartBean.class);
                if (mShoppingCartBean != null && mShoppingCartBean.getResult() != null && mShoppingCartBean.getResult().size() > 0) {

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // listTmp and the total are reset before the new data is applied, including when the
            // load failed.
            listTmp.clear();
            mTotalPrice = 0.0;
            // After a delete (action_state 1) the total text is zeroed right away, before the
            // reloaded rows are summed.
            if (action_state == 1) {
                mTvCartPricetotal.setText("¥ 0.0");
            }
            // Status "1" is the only success path that replaces the rows and rewires the row
            // callbacks.
            if (mShoppingCartBean != null && mShoppingCartBean.getStatus() != null && mShoppingCartBean.getStatus().equals("1")) {
                mTotalPrice = 0.0;
                is_auto = false;
                listTmp = mShoppingCartBean.getResult();

                // Posted to a later main-loop pass, so it runs after this method finishes,
                // including the notifyData call at the end. The row list from setData then becomes
                // listTmp and is summed from the 0.0 set above.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        listTmp = mShoppingCartAdapter.setData(listTmp);
                        getPrice(listTmp);
                    }
                });

                // Uses listTmp as just assigned from the response, before the posted setData
                // replaces it.
                if (listTmp.size() <= 0) {
                    mLlCartList.setVisibility(View.GONE);
                    mLlCartBottom.setVisibility(View.GONE);
                    mIvCartEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mLlCartList.setVisibility(View.VISIBLE);
                    mLlCartBottom.setVisibility(View.VISIBLE);
                    mIvCartEmptyView.setVisibility(View.GONE);
                }

                mTvCartDelete.setVisibility(listTmp.size() > 0 && mCbCartCheckall.isChecked() ? View.VISIBLE : View.GONE);

                mShoppingCartAdapter.setOnItemClickListener(new ShoppingCartAdapter.OnItemClickListener() {

                    @Override
                    public void itemEditClick(final String cartId, String productName, final String productId, final int position) {
                        String wineUnit = listTmp.get(position).getUnit();
                        if (TextUtils.isEmpty(wineUnit)) {
                            return;
                        }
                        final ShoppingCartBean.ResultBean resultBean = listTmp.get(position);
                        int start_count = 1;
                        if ("1".equals("" + listTmp.get(position).getType())) {
                            // state is a field, so the dialog's onOk callback reads the value set
                            // for the row being edited.
                            state = "2";
                        } else {
                            state = "1";
                            if ("瓶".equals(wineUnit)) {
                                start_count = Integer.valueOf(resultBean.getMoq()) * Integer.valueOf(resultBean.getSpec());
                            } else {
                                start_count = Integer.valueOf(resultBean.getMoq());
                            }
                        }
                        int moq = resultBean.getMoq();
                        if (moq == 0) {
                            moq = 1;
                        }
                        final int startCount = start_count;
                        int maxBuyNum = "瓶".equals(wineUnit) ? resultBean.getProduct_num() : resultBean.getProduct_num() / moq;
                        DialogUtil.showShopcartDialog(getActivity(), wineUnit, start_count, maxBuyNum, resultBean.getProduct_type(), new DialogUtil.OnButtonClickListner() {

                            @Override
                            public void onOk(String str) {
                                // The dialog text must be a decimal integer, or Integer.valueOf
                                // throws. Zero or negative counts become 1 before the minimum
                                // check.
                                int mCount = Integer.valueOf(str);
                                if (mCount <= 0) {
                                    mCount = 1;
                                }

                                if (mCount < startCount) {
                                    Toast.makeText(InitActivity.mContext, "购买数量不能低于起订量!", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                // A sample edit is refused when the row's sample_max_num is 0.
                                if ("2".equals(state) && mShoppingCartBean.getResult().get(position).getSample_max_num() == 0) {
                                    ToastUtil.showToast(InitActivity.mContext, "无样品");
                                    return;
                                }
                                // The server applies the count, and a successful reply reloads the
                                // whole cart.
                                editCount(cartId, productId, mCount + "");
                            }
                        });
                    }

                    @Override
                    public void itemClick(String id, String title) {
                        // Rows without an id do not open the detail screen.
                        if (id == null) {
                            return;
                        }
                        Intent intent = new Intent(mContentView.getContext(), GoodsDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("title", title);
                        startActivity(intent);
                    }

                    @Override
                    public void itemCbChangeBox(String id, String isChecked) {
                        // The server decides the outcome of the change and asks for a reload by
                        // returning reload "1".
                        initDataChange(id, isChecked);
                    }

                    @Override
                    public void itemCbClick(String id, int position, ShoppingCartAdapter.VH holder) {
                        mTotalPrice = 0.0;
                        is_auto = true;
                        if (mShoppingCartBean != null && listTmp != null && listTmp.size() > 0) {

                            String ptotal = holder.mTvItemCartTotalprice.getText().toString();
                            if (ptotal == null) {
                                return;
                            }

                            // Drops the first two characters of the row's displayed total. For
                            // example, "¥ 25.00" becomes "25.00". The text must have at least two
                            // characters.
                            ptotal = ptotal.substring(2, ptotal.length());
                            if (!holder.mCbItemCart.isChecked()) {
                                mCbCartCheckall.setChecked(false);
                                mTvCartDelete.setVisibility(!mCbCartCheckall.isChecked() ? View.GONE : View.VISIBLE);
                                mHashMap.remove(position);
                            } else {
                                mHashMap.put(position, ptotal);
                            }

                        }

                        // The total is always rebuilt from each row's isChecked flag, starting
                        // from the 0.0 set above.
                        getPrice(listTmp);
                    }

                });
            } else if (mShoppingCartBean != null && mShoppingCartBean.getStatus() != null) {
                Toast.makeText(mContentView.getContext(), mShoppingCartBean.getMessage(), Toast.LENGTH_LONG).show();
            }


            // The adapter's checkbox state is synced with the check-all box after every load,
            // whether it succeeded or not.
            if (mCbCartCheckall.isChecked()) {
                mShoppingCartAdapter.notifyData("all", true);
            } else {
                mShoppingCartAdapter.notifyData("", false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the loading dialog commit left open when it jumped to the address list.
        DialogUtil.dismiss();
        // Any other result, such as backing out, leaves the cart untouched. A RESULT_OK reply is
        // expected to carry a non-null Intent.
        if (requestCode == CHOOSE_ADDRESS && resultCode == Activity.RESULT_OK) {
            String id = data.getStringExtra("id");
            addressId = id;
            ok = data.getStringExtra("ok");
            // Retries with the c_from stored before the jump. If the returned ok is non-null, the
            // address step is skipped and the order is posted. If it is null while platform sales
            // is on, commit opens the address list again.
            commit(c_from);
        }
    }

    private void initDataChange(String id, String isChecked) {
        JSONObject object = new JSONObject();
        object.put("x-auth-token", SpUtil.getLoginData());
        object.put("id", id);
        object.put("is_change", isChecked);
        HttpEngine.post(ServiceConfig.Url.URL_UPDATE_BOX_STATUS).params(object).execute(new JSONCallback(mContentView.getContext(), false) {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                Toast.makeText(mContentView.getContext(), bean.message, Toast.LENGTH_LONG).show();

                if (bean.reload.equals("1")) {
                    loadData();
                }
            }

            @Override
            public void onFailed(BaseResponseBean bean) {
                super.onFailed(bean);
                Toast.makeText(mContentView.getContext(), bean.message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 0 while committing, 1 after a delete is requested. getIds uses it to choose between
     * enforcing the product-duplicate check and removing rows from mHashMap.
     */
    int action_state;
    /**
     * "2" when the row being edited is a sample (type 1), "1" otherwise. onOk reads it.
     */
    String state = "1";

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again through show/hide, since hidden fragments
        // get no onResume.
        if (!hidden) {
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("order")) {
            mCbCartCheckall.setChecked(true);
            mTvCartDelete.setVisibility(mCbCartCheckall.isChecked() ? View.VISIBLE : View.GONE);
            checkAll(true);
        }
    }

    /**
     * Sends the new count for one cart row and reloads the cart on success, so the totals come
     * from the server's updated data.
     */
    private void editCount(String cartId, String productId, String productCount) {
        JSONObject object = new JSONObject();
        object.put("x-auth-token", SpUtil.getLoginData());
        object.put("id", cartId);
        object.put("product_id", productId);
        object.put("product_num", productCount);
        HttpEngine.post(ServiceConfig.Url.URL_UPDATE_SHOPPINGCART).params(object).execute(new JSONCallback(mContentView.getContext(), false) {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                loadData();
                Toast.makeText(mContentView.getContext(), bean.message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailed(BaseResponseBean bean) {
                super.onFailed(bean);
                Toast.makeText(mContentView.getContext(), bean.message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Ids to delete. They are held in a field because the dialog's onOk runs after deleteChecked
     * has returned.
     */
    private String mid = "";
    /**
     * Rows as last given to the adapter. Adapter positions passed to the callbacks index into this
     * list.
     */
    private List<ShoppingCartBean.ResultBean> listTmp = new ArrayList<>();

    private void deleteChecked(boolean isAll, String id) {
        // Set before getIds so the duplicate check is skipped. In this mode getIds never returns
        // null.
        action_state = 1;
        if (isAll) {
            mid = getIds();
        } else {
            mid = id;
        }
        // An empty id string means nothing is selected, so no dialog is shown.
        if (!TextUtils.isEmpty(mid)) {
            DialogUtil.showTwoButtonDialog(getActivity(), "是否确认删除?", "确定", "取消", new DialogUtil.OnButtonChooseListner() {
                @Override
                public void onOk() {
                    JSONObject object = new JSONObject();
                    object.put("x-auth-token", SpUtil.getLoginData());
                    // Comma-separated cart ids, e.g. "11,12", or a single id from a swipe.
                    object.put("ids", mid);
                    HttpEngine.post(ServiceConfig.Url.URL_DELETE_PRODUCT).params(object).execute(new JSONCallback(mContentView.getContext(), false) {
                        @Override
                        public void onSuccess(BaseResponseBean bean) {
                            Toast.makeText(mContentView.getContext(), bean.message, Toast.LENGTH_LONG).show();
                            loadData();
                            mTvCartDelete.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailed(BaseResponseBean bean) {
                            super.onFailed(bean);
                            Toast.makeText(mContentView.getContext(), bean.message, Toast.LENGTH_LONG).show();
                        }
                    });
                }

            });
        }
    }

    /**
     * Product ids of checked rows with product_type "0" that are not type 2, collected both as a
     * set and as a list. When the set ends up smaller than the list, the same product was checked
     * twice.
     */
    HashSet<String> checkedProductIds = new HashSet<>();
    /**
     * Counts onResume calls, so the first one can be skipped.
     */
    int load_count;
    /**
     * Row position to total text for checked rows. checkAll, getPrice and itemCbClick write it,
     * and getIds removes entries during a delete.
     */
    HashMap<Integer, String> mHashMap = new HashMap<>();
    List<String> mList = new ArrayList<>();
    Handler handler = new Handler();

    /**
     * Builds the comma-separated cart ids of every checked row in mShoppingCartBean. In commit
     * mode (action_state 0) it returns null after a toast as soon as a product id repeats. For
     * example, two checked rows with product id 7 give list size 2 and set size 1. Nothing checked
     * gives "".
     */
    private String getIds() {
        checkedProductIds.clear();
        mList.clear();
        StringBuffer stringBuffer = new StringBuffer();

        if (mShoppingCartBean != null && mShoppingCartBean.getResult() != null && mShoppingCartBean.getResult().size() != 0) {
            for (int i = 0; i < mShoppingCartBean.getResult().size(); i++) {
                ShoppingCartBean.ResultBean mResultBean = mShoppingCartBean.getResult().get(i);
                if (mResultBean.isChecked) {
                    if (mResultBean.getProduct_type().equals("0")) {
                        if (mResultBean.getType() != 2) {
                            mList.add(mResultBean.getProduct_id());
                            checkedProductIds.add(mResultBean.getProduct_id());
                        }
                    }

                    if (action_state == 0) // 结算
                    {
                        if (checkedProductIds.size() != mList.size()) {
                            ToastUtil.showToast(InitActivity.mContext, "亲，同款产品样酒与整件不可一起下单哦");
                            return null;
                        }
                    } else {
                        // In delete mode the row's position entry is dropped from mHashMap.
                        mHashMap.remove(i);
                    }
                    // Every checked row's cart id is appended, samples and temporary rows
                    // included, even though only some rows feed the duplicate check.
                    stringBuffer.append(mResultBean.getId() + ",");
                }
            }
        }
        String ids = stringBuffer.toString();
        // Strips the trailing comma, e.g. "11,12," becomes "11,12".
        if (ids.endsWith(",")) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }

    /**
     * 提交购物车内容
     */
    private void commit(final String c_from) {
        // Stored so onActivityResult can retry with the same value after the address screen. The
        // loading dialog shown next is dismissed on every exit, or by onActivityResult after the
        // address jump.
        this.c_from = c_from;
        DialogUtil.showLoadingDialog(getActivity());
        // 0结算 1删除
        action_state = 0;
        final String mIds = getIds();
        // null means getIds already warned about a repeated product, so only the dialogs are
        // closed.
        if (mIds == null) {
            DialogUtil.dismiss();
            if (mCartDialogFragment != null) {
                mCartDialogFragment.dismiss();
            }
            return;
        }

        if (TextUtils.isEmpty(mIds)) {
            DialogUtil.dismiss();
            Toast.makeText(mContentView.getContext(), "请选择结算商品", Toast.LENGTH_LONG).show();
            return;
        }

        // With ok null, the address list opens when no address is stored or platform sales is on.
        // In that case the list is filtered by the selected company. Otherwise the order is posted
        // with the stored address.
        if (ok == null) {
            if (TextUtils.isEmpty(addressId) || "1".equals(SpUtil.getIsPlatformSales())) {
                // 跳转地址
                Intent intent = new Intent(mContentView.getContext(), AddressListActivity.class);
                intent.putExtra("type", "2");
                if("1".equals(SpUtil.getIsPlatformSales())){
                    intent.putExtra("company_id", selectedCompanyId);
                }
                startActivityForResult(intent, CHOOSE_ADDRESS);
                return;
            }
        }

        // 提交购物车后生成订单
        Map<String, String> postParams = new HashMap<>();
        postParams.put("shoppingIds", mIds);
        if("1".equals(SpUtil.getIsPlatformSales())){
            postParams.put("company_id", selectedCompanyId);
        }
        postParams.put("address_id", addressId);
        postParams.put("x-auth-token", SpUtil.getLoginData());
        // is_allow_order carries which submit button started the flow, "0" or "1".
        postParams.put("is_allow_order", c_from);

        DataCommitUtil.commitData("shoppingCartEnSureOrder", postParams,
                new DataCommitUtil.OnUpdataJsonListner() {
                    @Override
                    public void onSuccess(BaseBean bean, String json) {
                        DialogUtil.dismiss();
                        if (mCartDialogFragment != null) {
                            mCartDialogFragment.dismiss();
                        }
                        // A null body only closes the dialogs; no order page opens.
                        if (json == null) {
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            EnsureShoppingBean ensureShoppingBean = gson.fromJson(
                                    json, EnsureShoppingBean.class);
                            // 跳转到提交订单页面
                            Intent intent = new Intent(mContentView.getContext(),
                                    AddCartOrderActivity.class);
                            intent.putExtra("ids", mIds);
                            intent.putExtra("from", c_from);
                            if (companyId != null && companyId == "") {
                                intent.putExtra("companyId", ensureShoppingBean
                                        .getResult().getCompany_id());
                            }
                            intent.putExtra("addressId", ensureShoppingBean.getResult()
                                    .getAddress_id());

                            // The full response is kept in the static ServiceConfig.order_json
                            // alongside the intent extras.
                            ServiceConfig.order_json = json;
                            intent.putExtra("coupon_num", "" + ensureShoppingBean.getResult().getCoupon_num());
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mBtnCartCommit.setEnabled(true);

                    }

                    @Override
                    public void onError(BaseBean bean) {
                        DialogUtil.dismiss();
                        Toast.makeText(
                                mContentView.getContext(),
                                bean == null ? "fail" : bean.message,
                                Toast.LENGTH_LONG).show();
                        // Status "3" sends the user to choose an address again, with ok cleared.
                        // The choice comes back through onActivityResult, which retries commit.
                        if (bean != null && "3".equals(bean.status)) {
                            ok = null;
                            Intent intent = new Intent(mContentView.getContext(), AddressListActivity.class);
                            intent.putExtra("type", "2");
                            if("1".equals(SpUtil.getIsPlatformSales())){
                                intent.putExtra("company_id", selectedCompanyId);
                            }
                            startActivityForResult(intent, CHOOSE_ADDRESS);
                        }
                        if (mCartDialogFragment != null) {
                            mCartDialogFragment.dismiss();
                        }
                        mBtnCartCommit.setEnabled(true);
                    }

                    @Override
                    public void onOnknow() {
                        DialogUtil.dismiss();
                        Toast.makeText(mContentView.getContext(),
                                R.string.notice_error, Toast.LENGTH_LONG).show();
                        if (mCartDialogFragment != null) {
                            mCartDialogFragment.dismiss();
                        }
                        mBtnCartCommit.setEnabled(true);
                    }
                });
    }

    /**
     * Which submit button started the commit, "0" or "1". It survives the round trip through the
     * address screen.
     */
    String c_from = "0";

    /**
     * Working copy used by checkAll and the adapter's initial data.
     */
    List<ShoppingCartBean.ResultBean> list = new ArrayList<>();

    /**
     * 全选
     */
    private void checkAll(final boolean isChecked) {
        // The rows are copied into list, then checked or unchecked on the calling UI thread. The
        // adapter and the total are updated on the UI thread.
        list.clear();
        // Restarted from zero because the loop below adds every row's total again.
        mTotalPrice = 0.0;

        // Assumes getResult() is non-null once a response has been parsed.
        if (mShoppingCartBean != null && mShoppingCartBean.getResult().size() > 0) {
            list.addAll(mShoppingCartBean.getResult());

            if (mShoppingCartBean != null && list != null && list.size() > 0) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < list.size(); i++) {
                            ShoppingCartBean.ResultBean mResultBean = list
                                    .get(i);
                            mResultBean.setChecked(isChecked);
                            String ptotal = "";
                            Double total = 0.0;
                            if (isChecked) {
                                // Sample rows (type 1) total price*product_num, e.g. 12.5*4 =
                                // 50.0. Other rows use the server's total_money.
                                if ("1".equals("" + mResultBean.getType())) {
                                    total = mResultBean.getPrice() * mResultBean.getProduct_num();
                                } else {
                                    total = mResultBean.getTotal_money();
                                }
                                ptotal = "" + total;
                                mHashMap.put(i, ptotal);
                                mTotalPrice += total;
                            } else {
                                // When unchecking, each pass zeroes the total, so it ends at 0.0.
                                mTotalPrice = 0.0;
                                mHashMap.remove(i);
                            }
                        }
                        // getActivity() must be non-null, i.e. the fragment must be attached.
                        // Called from the UI thread, runOnUiThread runs the action at once.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mShoppingCartAdapter.notifyData("all",
                                        isChecked);
                                // Rounds the double half-up to two decimals for display, e.g. 37.5
                                // shows as "¥ 37.50".
                                BigDecimal bigDecimal = new BigDecimal(
                                        mTotalPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
                                mTvCartPricetotal.setText("¥ " + bigDecimal);
                            }
                        });
                    }
                }).run();
            }
        }
    }


    /**
     * Adds each checked row's total onto mTotalPrice without resetting it, so callers zero it
     * first. Both branches add the same amount; the first also records the row in mHashMap when
     * check-all is on. For example, a type 1 row at 10*3 plus a type 2 row with total_money 45.5,
     * both checked, give "¥ 75.50".
     */
    public void getPrice(List<ShoppingCartBean.ResultBean> listRsult) {
        // Placeholder text while the sum is being built.
        mTvCartPricetotal.setText("¥ ");
        for (int i = 0; i < listRsult.size(); i++) {
            if (mCbCartCheckall.isChecked() && listRsult.get(i).isChecked) {
                String price = "" + (listRsult.get(i).getType() == 1 ? listRsult.get(i).getPrice() * listRsult.get(i).getProduct_num() : listRsult.get(i).getTotal_money());
                mHashMap.put(i, price + "");
                mTotalPrice += (listRsult.get(i).getType() == 1 ? listRsult.get(i).getPrice() * listRsult.get(i).getProduct_num() : listRsult.get(i).getTotal_money());
            } else {
                if (listRsult.get(i).isChecked) {

                    mTotalPrice += (listRsult.get(i).getType() == 1 ? listRsult.get(i).getPrice() * listRsult.get(i).getProduct_num() : listRsult.get(i).getTotal_money());
                }
            }
        }
        BigDecimal bigDecimal = new BigDecimal(mTotalPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
        mTvCartPricetotal.setText("¥ " + bigDecimal);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, pairing with the registration in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
