/*
 * Shows one order category as a paged list with per-row actions such as paying, deleting, tracking
 * shipments, confirming receipt, reordering and rating. A full load fetches page 1, refills the
 * shared mList in place and builds a new adapter with fresh listeners: onCreateView triggers it
 * through loadData, and a "search" broadcast whose selectPos matches mType triggers it through
 * SearchOrder. Pulling up asks getLoadMoreData for the next page and appends it, using
 * mCurrentPage and mHaveMore. Pulling down only sends an "empty" broadcast. Two registrations are
 * paired with lifecycle callbacks: the event bus from onCreate to onDestroy, and the search
 * receiver from onViewCreated to onDestroyView.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.ConfirmPayActivity;
import com.cyrivex.gxkc_distributor.activity.ImageViewActivity;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.activity.MainActivity;
import com.cyrivex.gxkc_distributor.activity.OrderAppraiseActivity;
import com.cyrivex.gxkc_distributor.activity.OrderDetailActivity;
import com.cyrivex.gxkc_distributor.activity.TransportWebActivity;
import com.cyrivex.gxkc_distributor.activity.UploadVoucherActivity;
import com.cyrivex.gxkc_distributor.adapter.OrderListAdapter;
import com.cyrivex.gxkc_distributor.base.BaseFragment;
import com.cyrivex.gxkc_distributor.bean.AgainShoppingCartBean;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.BaseResponseBean;
import com.cyrivex.gxkc_distributor.bean.EventEntity.OrderItemRefrashEntity;
import com.cyrivex.gxkc_distributor.bean.OrderListBean;
import com.cyrivex.gxkc_distributor.bean.SynthesisImageListBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.network.HttpEngine;
import com.cyrivex.gxkc_distributor.network.callback.NestCallback;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each instance shows the orders of one type, given through newInstance. Adapter callbacks pass
 * row positions that index directly into mList, so every handler here assumes the list has not
 * changed since the row was drawn.
 */
public class OrderListFragment extends BaseFragment {

    private static final String TAG = "OrderListFragment";
    /**
     * onActivityResult applies returned order fields only when the result code equals this value
     * and the request code equals REQUEST_MODIFY.
     */
    public static int RESULT_MODIFY = 1;
    /**
     * Request code for detail screens whose result can update a row. Results for other request
     * codes, such as 1002 from the payment confirmation screen, are ignored by onActivityResult.
     */
    private int REQUEST_MODIFY = 1;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.order_list_sv)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.iv_null)
    ImageView mIvNull;
    @BindView(R.id.loading_view)
    AVLoadingIndicatorView mLoadingView;

    /**
     * Created and registered on the host activity in onViewCreated, and unregistered in
     * onDestroyView, so there is one registration per view lifetime.
     */
    private SearchReceiver mReceiver;
    /**
     * Replaced on every full load, which also reinstalls all click listeners. It stays null until
     * the first full load succeeds, which is why getLoadMoreData checks it before notifying.
     */
    private OrderListAdapter mOriderListAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Overwritten in onCreate from the arguments. It is sent as "type" in every list request and
     * compared with the "selectPos" extra of search broadcasts.
     */
    private String mType = "1";
    /**
     * Current search text, shared by every loading path. Each path replaces null with "" before
     * use because the text is trimmed when the request is built.
     */
    private String search ="";
    /**
     * One-based number of the page last requested. Full loads reset it to 1, load-more increments
     * it before the request, and a failed load-more decrements it again.
     */
    private int mCurrentPage = 1;
    /**
     * Cleared once a load-more page returns fewer rows than the page size of 10. Full loads set it
     * back to true.
     */
    private boolean mHaveMore = true;
    /**
     * The same list instance is handed to every adapter. Full loads clear and refill it rather
     * than replacing it, so the adapter and the position-based handlers always read the current
     * rows.
     */
    private List<OrderListBean.ResultBean.ResultsBean> mList = new ArrayList<>();
    /**
     * Looked up by id in onCreateView. finishRefresh or finishLoadMore must be called after each
     * request, or its pull indicator keeps spinning.
     */
    private SmartRefreshLayout mRefreshLy;
    /**
     * Row whose detail screen was opened for an order awaiting payment. onActivityResult writes
     * the returned fields into this row. It stays -1 until such a row is tapped.
     */
    private int mClickPosition = -1;

    /**
     * Stores the order type under "type" in the arguments bundle, which onCreate reads back.
     * Because the value is kept in the arguments, it is still there when the framework recreates
     * the fragment.
     */
    public static synchronized OrderListFragment newInstance(String mType) {

        OrderListFragment pageFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", mType);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be created through
        // newInstance or otherwise be given arguments.
        mType = getArguments().getString("type");
        // Registered here and released in onDestroy, so Event can receive rating updates for the
        // whole life of the fragment, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // Binding must happen before any bound view is touched. mLoadingView, mRv, mIvNull and
        // mNestedScrollView are all null until this call.
        ButterKnife.bind(this, view);
        mRefreshLy = view.findViewById(R.id.smart_refresh_ly);
        mRefreshLy.setOnRefreshLoadMoreListener(getRefreshLoadMoreListener());

        // Created once per view and attached to the RecyclerView again each time a full load sets
        // a new adapter.
        mLayoutManager = new LinearLayoutManager(InitActivity.getInstance(), LinearLayoutManager.VERTICAL, false);

        // The spinner is hidden first, and loadData shows it again right away for the initial
        // request.
        mLoadingView.hide();
        loadData();

        return view;
    }

    /**
     * Pull-down does not reload directly. It hides the keyboard and sends a broadcast with action
     * "empty", and this fragment's own receiver listens only for "search". Pull-up hides the
     * keyboard and asks for the next page.
     */
    public OnRefreshLoadMoreListener getRefreshLoadMoreListener() {
        return new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                hideSoftInput(getActivity());
                Intent broadcastIntent = new Intent("empty");
                getActivity().sendBroadcast(broadcastIntent);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                hideSoftInput(getActivity());
                // Either requests the next page or, when no pages remain, only stops the refresh
                // indicators.
                loadMoreData();
            }
        };
    }

    @Override
    public void onViewCreated(
            View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mReceiver = new SearchReceiver();
        IntentFilter filter = new IntentFilter("search");
        // Registered against the activity, so it must be unregistered through the same activity in
        // onDestroyView. Otherwise each recreated view would add another live registration.
        getActivity().registerReceiver(mReceiver, filter);
    }

    protected void lazyLoad() {

    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (mLoadingView != null) {
            mLoadingView.show();
        }
        if(search==null){
            search = "";
        }
        getInitData(search);  //加载数据

    }


    /**
     * Handles "search" broadcasts, which carry the text in "name" and the target order type in
     * "selectPos". The text is stored before the type check, so every fragment that receives the
     * broadcast updates its search field. Only the fragment whose mType equals selectPos runs the
     * query: with selectPos "2", only the instance made by newInstance("2") starts SearchOrder.
     */
    class SearchReceiver extends BroadcastReceiver {//自定义一个广播接收器

        @Override
        public void onReceive(Context context, Intent intent) {
            search = intent.getStringExtra("name");
            String selectPos = intent.getStringExtra("selectPos");
            if(search==null){
                search = "";
            }
            if (selectPos != null && !TextUtils.isEmpty(selectPos)) {
                if(selectPos.equals(mType)){
                    SearchOrder searchOrder = new SearchOrder();
                    searchOrder.execute(search);
                }
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated. It runs before the view is gone, so a
        // recreated view registers again without doubling up.
        getActivity().unregisterReceiver(mReceiver);
    }


    /**
     * Full reload of page 1. It resets the paging state, posts the page number, a page size of 10,
     * the order type, the trimmed search text and the login token as JSON, and on success replaces
     * the list contents. It then builds a new adapter, attaches it and scrolls to the top.
     */
    private void getInitData(String searchText) {
        JSONObject jsonObject = new JSONObject();
        mCurrentPage = 1;
        mHaveMore = true;
        jsonObject.put("page_no", mCurrentPage + "");
        jsonObject.put("page_size", "10");
        jsonObject.put("type", mType);
        jsonObject.put("searchBy", searchText.trim());
        // The token is added only when the stored login data is not empty. getLoadData is compared
        // with equals, so it must not return null.
        if (!SpUtil.getLoginData().equals("")) {
            jsonObject.put("x-auth-token", SpUtil.getLoginData());
        }

        HttpEngine.post(ServiceConfig.Url.URL_ORDER_LIST)
                .params(jsonObject)
                .execute(new NestCallback<OrderListBean.ResultBean>(MainActivity.mMainActivity, true) {
                    @Override
                    public void onSuccess(OrderListBean.ResultBean data) {
                        // The list is cleared and refilled rather than reassigned, so earlier
                        // references to mList stay valid.
                        mList.clear();
                        mList.addAll(data.getResults());

                        // Swaps between the empty-state image and the list depending on whether
                        // this page returned any rows.
                        if (mList.size() == 0) {
                            mIvNull.setVisibility(View.VISIBLE);
                        } else {
                            mIvNull.setVisibility(View.GONE);
                        }
                        // A new adapter is built on each full load so that the listeners below
                        // close over this fragment and the refilled mList.
                        mOriderListAdapter = new OrderListAdapter(InitActivity.getInstance(), mList, mType);
                        mOriderListAdapter.setOnClickListener(new OrderListAdapter.OnClickListener(){

                            @Override
                            public void onClick(String info, int position) {
                                if (TextUtils.isEmpty(info)) {
                                    return;
                                }
                                final String id = mList.get(position).getId();
                                if (info.contains("确认收款")) {
                                    if ("1".equals(SpUtil.getIsPlatformFinance())) {
                                        Intent intent10 = new Intent(InitActivity.getInstance(), ConfirmPayActivity.class);
                                        intent10.putExtra("order_id", id);
                                        startActivityForResult(intent10, 1002);
                                    }
                                } else if (info.contains("立即付款")) {
                                    Intent mIntent = new Intent(InitActivity.getInstance(), OrderDetailActivity.class);
                                    mIntent.putExtra("id", mList.get(position).getId());

                                    startActivityForResult(mIntent, REQUEST_MODIFY);
                                } else if (info.contains("确认删除")) {
                                    DialogUtil.showTwoButtonDialog(getActivity(), "即将删除该订单", "是", "否", new DialogUtil.OnButtonChooseListner() {
                                        @Override
                                        public void onOk() {
                                            deleteOrder(position,id);
                                        }
                                    });
                                }
                            }
                            @Override
                            public void onLogistics(int position) { // 查看物流
                                if (mList.get(position).getSales_list() != null && mList.get(position).getSales_list().size() > 0) {
                                    if (mList.get(position).getSales_list().size() > 1) {
                                        DialogUtil.showRecDialog(getActivity(), mList.get(position).getSales_list(), new DialogUtil.OnDialogRecListner() {
                                            @Override
                                            public void onClick(int position2) {
                                                OrderListBean.ResultBean.ResultsBean.SalesListBean bean = mList.get(position).getSales_list().get(position2);
                                                openLogisit(bean);
                                            }
                                        });
                                    } else {
                                        OrderListBean.ResultBean.ResultsBean.SalesListBean bean = mList.get(position).getSales_list().get(0);
                                        openLogisit(bean);
                                    }
                                } else {
                                    Toast.makeText(InitActivity.getInstance(), "暂无物流信息", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onImage(int position) {
                                if(isGetting){
                                    Toast.makeText(InitActivity.getInstance(), "关单卫检单正在生成中，清稍等...", Toast.LENGTH_SHORT).show();
                                }else{
                                    isGetting = true;
                                    getSynthesisImg(mList.get(position).getOrder_code());
                                }
                            }

                            @Override
                            public void onSuccessOrder(String s, int position) { //确认收货
                                String id = mList.get(position).getId();
                                String message = "是否确认收货？";
                                // The warning about several waybills is added only when the order
                                // has more than one sales list entry. A null sales list adds no
                                // warning.
                                if(mList.get(position).getSales_list() != null && mList.get(position).getSales_list().size()>1){
                                    message += "\n请注意：您可能存在多个物流运单，请确认是否已全部送达。";
                                }
                                DialogUtil.showTwoButtonDialog(getActivity(), message, "确认", "取消", new DialogUtil.OnButtonChooseListner() {
                                    @Override
                                    public void onOk() {
                                        // The action label s is passed on and later sent as
                                        // "status" to the rating screen after receipt is
                                        // confirmed.
                                        confirmGetGoods(position,id,s);
                                    }
                                });
                            }

                            @Override
                            public void onrebuy(int position) {
                                //调用AsyncTask
                                OrderId = mList.get(position).getId();
                                new OneMore().execute();
                            }
                            @Override
                            public void onAppraise(int position, String status){ //评价
                                Intent intent = new Intent(InitActivity.getInstance(), OrderAppraiseActivity.class);
                                intent.putExtra("position",position);
                                intent.putExtra("code", mList.get(position).getOrder_code());
                                intent.putExtra("id", mList.get(position).getId());
                                intent.putExtra("status", status);
                                startActivity(intent);
                            }
                            @Override
                            public void onUploadVoucher(int position){ //上传凭证
                                Intent mIntent = new Intent(InitActivity.getInstance(), UploadVoucherActivity.class);
                                mIntent.putExtra("order_id", mList.get(position).getId());
                                startActivity(mIntent);
                            }
                        });
                        mOriderListAdapter.setOnItemClickListener(new OrderListAdapter.OnItemClickListener() {
                            @Override
                            public void itemClick(int position, String orderId, String status) {
                                if(status.equals("待付款")){
                                    mClickPosition = position;
                                    Intent mIntent = new Intent(InitActivity.getInstance(), OrderDetailActivity.class);
                                    mIntent.putExtra("id", mList.get(position).getId());
                                    mIntent.putExtra("positions", position);
                                    startActivityForResult(mIntent, REQUEST_MODIFY);
                                }else{
                                    Intent mIntent = new Intent(InitActivity.getInstance(), OrderDetailActivity.class);
                                    mIntent.putExtra("info", "info");
                                    mIntent.putExtra("id", orderId);
                                    startActivity(mIntent);
                                }
                            }
                        });

                        mRv.setHasFixedSize(true);
                        // Nested scrolling is turned off because the RecyclerView sits inside a
                        // NestedScrollView, which does the scrolling.
                        mRv.setNestedScrollingEnabled(false);
                        mRv.setLayoutManager(mLayoutManager);
                        mRv.setAdapter(mOriderListAdapter);

                        // Each full load starts from the top, since the new rows replace the ones
                        // that were on screen.
                        mNestedScrollView.scrollTo(0, 0);

                        mLoadingView.hide();
                        // Both indicators are stopped because a full load can follow either a
                        // pull-down or a pull-up gesture.
                        mRefreshLy.finishRefresh();
                        mRefreshLy.finishLoadMore();
                    }
                });


    }

    /**
     * Set by the onImage handlers and cleared only by the callbacks in getSynthesisImg.
     */
    boolean isGetting = false;
    /**
     * Builds the tracking URL from the configured scheme, the base service host, a fixed path and
     * the shipment's order code. The shipment's is_express value is passed as a string under
     * "type".
     */
    private void openLogisit(OrderListBean.ResultBean.ResultsBean.SalesListBean bean){
        Intent intent = new Intent(InitActivity.getInstance(), TransportWebActivity.class);
        intent.putExtra("url", ServiceConfig.HTTP+ ServiceConfig.getBaseService()+"/mobile/user/tms_status.jsp?order_id=" + bean.getOrder_code());
        intent.putExtra("type", bean.getIs_express() + "");
        startActivity(intent);
    }
    /**
     * Sends the token and order code, and on status "1" adds two URLs per image: the thumbnail and
     * then the full image. For example, 2 images give [thumb0, full0, thumb1, full1], and the
     * viewer opens at position "0", which is passed as a string. Any other status shows the server
     * message.
     */
    private void getSynthesisImg(String orderNum){
        Toast.makeText(InitActivity.getInstance(), "开始生成关单卫检单", Toast.LENGTH_SHORT).show();
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("order_code",orderNum);
        LoadDataUtil loadDataUtil = new LoadDataUtil();
        loadDataUtil.loadData("getSynthesisImg", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                try{
                    SynthesisImageListBean imageBean = new Gson().fromJson(result, SynthesisImageListBean.class);
                    if("1".equals( imageBean.getStatus() )){
                        List<SynthesisImageListBean.ImageListBean> image_list = imageBean.getImage_list();
                        ArrayList<String> urls = new ArrayList<>();
                        for(int j=0;j<image_list.size();j++){
                            urls.add(image_list.get(j).getThumbnail_url());
                            urls.add(image_list.get(j).getImage_urls());
                        }
                        Intent intent = new Intent(InitActivity.getInstance(), ImageViewActivity.class);
                        intent.putStringArrayListExtra("imgs", urls);
                        intent.putExtra("position", "0");
                        startActivity(intent);
                    }else{
                        Toast.makeText(InitActivity.getInstance(), imageBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                // Cleared after the try/catch, so the lock is also released when the reply cannot
                // be parsed.
                isGetting = false;

            }

            @Override
            public void onError() {
                isGetting = false;
            }
        });
    }

    /**
     * 删除订单
     */
    private void deleteOrder(final int position,String id){
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("order_id", id);
        DataCommitUtil.commitData("deleteOrder", map, new DataCommitUtil.OnUpdataListner() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                Toast.makeText(InitActivity.getInstance(), baseBean.message, Toast.LENGTH_SHORT).show();
                mList.remove(position);
                mOriderListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseBean baseBean) {
                Toast.makeText(InitActivity.getInstance(), baseBean.message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOnknow() {
                Toast.makeText(InitActivity.getInstance(), R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 确认收货
     */
    private void confirmGetGoods(final int position,String id,final String status){
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("order_id", id);
        DataCommitUtil.commitData("confirmReceipt", map, new DataCommitUtil.OnUpdataListner() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if("4028cf815e35d4f1015e35e1a5560000".equals(SpUtil.getCompanyId())){
                    Toast.makeText(InitActivity.getInstance(), "已确认收货", Toast.LENGTH_SHORT).show();
                    hideSoftInput(getActivity());
                    Intent broadcastIntent = new Intent("empty");
                    getActivity().sendBroadcast(broadcastIntent);
                }else{
                    Toast.makeText(InitActivity.getInstance(), baseBean.message, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(InitActivity.getInstance(), OrderAppraiseActivity.class);
                    intent.putExtra("position",position);
                    intent.putExtra("code", mList.get(position).getOrder_code());
                    intent.putExtra("id", mList.get(position).getId());
                    intent.putExtra("status", status);
                    startActivity(intent);
                    // Setting receipt_status to 2 updates the row without a reload. As in
                    // deleteOrder, position must still point to the same order when the reply
                    // arrives.
                    mList.get(position).setReceipt_status(2);
                    mOriderListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
                Toast.makeText(InitActivity.getInstance(), baseBean.message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOnknow() {
                Toast.makeText(InitActivity.getInstance(), R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
        });
    }




    /**
     * Load-more entry point, and the only place mHaveMore is checked.
     */
    private void loadMoreData() {
        if (mHaveMore) {
            mLoadingView.show();
            if(search==null){
                search = "";
            }
            getLoadMoreData(search);
        } else {
            // When no pages remain, no request is made. The indicators are stopped anyway so the
            // pull-up gesture does not hang.
            mRefreshLy.finishRefresh();
            mRefreshLy.finishLoadMore();
        }


    }

    private void getLoadMoreData(String searchText) {
        JSONObject jsonObject = new JSONObject();
        mHaveMore = true;
        // The page number is incremented before the request, and decremented again when it fails.
        // For example, with 23 matching orders the pages return 10, 10 and 3 rows, and the short
        // third page ends paging.
        mCurrentPage++;
        jsonObject.put("page_no", mCurrentPage + "");
        jsonObject.put("page_size", "10");
        jsonObject.put("type", mType);
        jsonObject.put("searchBy", search.trim());
        if (!SpUtil.getLoginData().equals("")) {
            jsonObject.put("x-auth-token", SpUtil.getLoginData());
        }

        HttpEngine.post(ServiceConfig.Url.URL_ORDER_LIST)
                .params(jsonObject)
                .execute(new NestCallback<OrderListBean.ResultBean>(MainActivity.mMainActivity, true) {
                    @Override
                    public void onSuccess(OrderListBean.ResultBean data) {
                        List<OrderListBean.ResultBean.ResultsBean> results = data.getResults();
                        mList.addAll(results);
                        // The threshold equals page_size. With exactly 20 matching orders, page 2
                        // returns 10 rows and keeps paging open. The next pull asks for page 3,
                        // gets 0 rows and only then clears mHaveMore.
                        if (results.size() < 10) {
                            mHaveMore = false;
                        }
                        // The adapter can still be null if load-more completes before any full
                        // load has succeeded. The rows are then kept in mList until the next
                        // adapter is built.
                        if (mOriderListAdapter != null) {
                            mOriderListAdapter.notifyDataSetChanged();
                        }
                        mLoadingView.hide();
                        mRefreshLy.finishRefresh();
                        mRefreshLy.finishLoadMore();
                    }

                    @Override
                    public void onFailed(BaseResponseBean baseResponse) {
                        super.onFailed(baseResponse);
                        // Undoing the increment makes the next pull-up ask for the same page again
                        // instead of skipping it.
                        mCurrentPage--;
                        mLoadingView.hide();
                        mRefreshLy.finishLoadMore();
                    }

                    @Override
                    public void onError(Call call, IOException e) {
                        super.onError(call, e);
                        mCurrentPage--;
                        mLoadingView.hide();
                        mRefreshLy.finishLoadMore();
                    }
                });


    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MODIFY && resultCode == RESULT_MODIFY) {
            try {
                int status = data.getIntExtra("status", -1);
                mList.get(mClickPosition).setStatus(status);

                int paystatus = data.getIntExtra("pay_status", -1);
                mList.get(mClickPosition).setPay_status(paystatus);

                int mReceipt_status = data.getIntExtra("receipt_status", -1);
                mList.get(mClickPosition).setReceipt_status(mReceipt_status);

                String check = data.getStringExtra("is_check");
                if (check != null) {
                    if (!check.equals("")) {
                        mList.get(mClickPosition).setIs_check(check);
                    }
                }
                mOriderListAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus接受的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(OrderItemRefrashEntity event) {
        if (event == null || event.getPosition() == -1) {
            return;
        }
        mList.get(event.getPosition()).setIs_have_score("1");
        mOriderListAdapter.notifyItemChanged(event.getPosition());
    }

    /**
     * Adds the items of order OrderId back into the shopping cart. The parsed reply is stored in
     * the outer mAgainShoppingCartBean field, and onPostExecute shows a success toast only for
     * status "1". Every other outcome stays silent.
     */
    private class OneMore extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... args) {
            Map<String, String> map = new HashMap<>();
            map.put("order_id", OrderId);
            map.put("x-auth-token", SpUtil.getLoginData());
            try {
                String response = RetrofitUtil.postDataWithField("againShoppingCart", map);
                // A null response ends the task early, before any parsing.
                if (response == null) {
                    return null;
                }
                Gson gson = new Gson();
                mAgainShoppingCartBean = gson.fromJson(response, AgainShoppingCartBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (mAgainShoppingCartBean != null && mAgainShoppingCartBean.getStatus() != null && mAgainShoppingCartBean.getStatus().equals("1")) {
                Toast.makeText(InitActivity.getInstance(), "操作成功!", Toast.LENGTH_SHORT).show();

            }

        }


    }

    /**
     * Search path parallel to getInitData: it resets paging, posts the same fields as form data to
     * a search endpoint in the background, then rebuilds the adapter on the main thread. Unlike
     * getInitData, it parses the full envelope, so it can report server messages. The map field is
     * reused later by the delete handler, so that request also carries the page and search fields.
     */
    private class SearchOrder extends AsyncTask<String, Void, Void> {
        private OrderListBean mOrderListBean;

        private Map<String, String> map = new HashMap<>();

        private String searchText;

        @Override
        protected Void doInBackground(String... args) {
            // Kept so that the delete handler can reload the list with the text that produced it.
            searchText = args[0];
            mCurrentPage = 1;
            mHaveMore = true;
            map.put("page_no", mCurrentPage + "");
            map.put("page_size", "10");
            // When started from SearchReceiver, args[0] and the search field hold the same text.
            map.put("searchBy", search.trim());
            map.put("type", mType);
            map.put("x-auth-token", SpUtil.getLoginData());
            try {
                String response = RetrofitUtil.postDataWithField("searchSalesOrderList", map);
                if (response == null) {
                    return null;
                }
                Gson gson = new Gson();
                mOrderListBean = gson.fromJson(response, OrderListBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Status "1" marks success. Only then are the rows replaced and a new adapter built.
            // Otherwise the current list is kept and an error is shown.
            if (mOrderListBean != null && mOrderListBean.getStatus() != null && mOrderListBean.getStatus().equals("1")) {
                if (mList != null) {
                    mList.clear();
                    mList.addAll(mOrderListBean.getResult().getResults());
                } else {
                    mList = mOrderListBean.getResult().getResults();
                }
                Log.i(TAG, "onPostExecute: " + mList);
                if (mList.size() == 0) {
                    mIvNull.setVisibility(View.VISIBLE);
                } else {
                    mIvNull.setVisibility(View.GONE);
                }
                mOriderListAdapter = new OrderListAdapter(InitActivity.getInstance(), mList, mType);
                mOriderListAdapter.setOnClickListener(new OrderListAdapter.OnClickListener(){

                    @Override
                    public void onClick(String info, int position) {
                        if (TextUtils.isEmpty(info)) {
                            return;
                        }
                        final String id = mList.get(position).getId();
                        if (info.contains("确认收款")) {
                            if ("1".equals(SpUtil.getIsPlatformFinance())) {
                                Intent intent10 = new Intent(InitActivity.getInstance(), ConfirmPayActivity.class);
                                intent10.putExtra("order_id", id);
                                startActivityForResult(intent10, 1002);
                            }
                        } else if (info.contains("立即付款")) {
                            Intent mIntent = new Intent(InitActivity.getInstance(), OrderDetailActivity.class);
                            mIntent.putExtra("id", mList.get(position).getId());

                            startActivityForResult(mIntent, REQUEST_MODIFY);
                        } else if (info.contains("确认删除")) {
                            // Unlike getInitData's handler, deletion here runs on its own thread
                            // with the shared map plus order_id and token. On status "1" the whole
                            // list is reloaded instead of the row being removed. A null response,
                            // an unparsable reply or any other status ends without a message.
                            DialogUtil.showTwoButtonDialog(getActivity(), "即将删除该订单", "是", "否", new DialogUtil.OnButtonChooseListner() {
                                @Override
                                public void onOk() {
                                    map.put("order_id", id);
                                    map.put("x-auth-token", SpUtil.getLoginData());
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                String response = RetrofitUtil.postDataWithField("deleteOrder", map);
                                                if (response == null) {
                                                    return;
                                                }
                                                Gson gson = new Gson();
                                                BaseBean baseBean = gson.fromJson(response, BaseBean.class);
                                                if (baseBean == null) {
                                                    return;
                                                }
                                                // The status is converted to a string before the
                                                // comparison, so the check works whatever type the
                                                // status field has.
                                                if (!(baseBean.status + "").equals("1")) {
                                                    return;
                                                }
                                                // A full reload with the text that produced this
                                                // list, which also resets paging to page 1.
                                                getInitData(searchText);
                                            } catch (IOException | JsonParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).start();
                                }
                            });
                        }
                    }
                    @Override
                    public void onLogistics(int position) { // 查看物流
                        if (mList.get(position).getSales_list() != null && mList.get(position).getSales_list().size() > 0) {
                            if (mList.get(position).getSales_list().size() > 1) {
                                DialogUtil.showRecDialog(getActivity(), mList.get(position).getSales_list(), new DialogUtil.OnDialogRecListner() {
                                    @Override
                                    public void onClick(int position2) {
                                        OrderListBean.ResultBean.ResultsBean.SalesListBean bean = mList.get(position).getSales_list().get(position2);
                                        openLogisit(bean);
                                    }
                                });
                            } else {
                                OrderListBean.ResultBean.ResultsBean.SalesListBean bean = mList.get(position).getSales_list().get(0);
                                openLogisit(bean);
                            }
                        } else {
                            Toast.makeText(InitActivity.getInstance(), "暂无物流信息", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onImage(int position) {
                        if(isGetting){
                            Toast.makeText(InitActivity.getInstance(), "关单卫检单正在生成中，清稍等...", Toast.LENGTH_SHORT).show();
                        }else{
                            isGetting = true;
                            getSynthesisImg(mList.get(position).getOrder_code());
                        }
                    }

                    @Override
                    public void onSuccessOrder(String s, int position) { //确认收货
                        String id = mList.get(position).getId();
                        // Unlike getInitData's handler, this message always includes the warning
                        // about several waybills, whatever the number of sales entries.
                        String message = "是否确认收货？\n请注意：您可能存在多个物流运单，请确认是否已全部送达。";
                        DialogUtil.showTwoButtonDialog(getActivity(), message, "确认", "取消", new DialogUtil.OnButtonChooseListner() {
                            @Override
                            public void onOk() {
                                confirmGetGoods(position,id,s);
                            }
                        });
                    }

                    @Override
                    public void onrebuy(int position) {
                        //调用AsyncTask
                        OrderId = mList.get(position).getId();
                        new OneMore().execute();
                    }
                    @Override
                    public void onAppraise(int position, String status){ //评价
                        Intent intent = new Intent(InitActivity.getInstance(), OrderAppraiseActivity.class);
                        intent.putExtra("position",position);
                        intent.putExtra("code", mList.get(position).getOrder_code());
                        intent.putExtra("id", mList.get(position).getId());
                        intent.putExtra("status", status);
                        startActivity(intent);
                    }
                    @Override
                    public void onUploadVoucher(int position){ //上传凭证
                        Intent mIntent = new Intent(InitActivity.getInstance(), UploadVoucherActivity.class);
                        mIntent.putExtra("order_id", mList.get(position).getId());
                        startActivity(mIntent);
                    }
                });
                mOriderListAdapter.setOnItemClickListener(new OrderListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position, String orderId, String status) {
                        // Same routing as in getInitData, except that no "positions" extra is
                        // passed to the detail screen.
                        if(status.equals("待付款")){
                            mClickPosition = position;
                            Intent mIntent = new Intent(InitActivity.getInstance(), OrderDetailActivity.class);
                            mIntent.putExtra("id", mList.get(position).getId());
                            startActivityForResult(mIntent, REQUEST_MODIFY);
                        }else{
                            Intent mIntent = new Intent(InitActivity.getInstance(), OrderDetailActivity.class);
                            mIntent.putExtra("info", "info");
                            mIntent.putExtra("id", orderId);
                            startActivity(mIntent);
                        }
                    }
                });

                mRv.setHasFixedSize(true);
                mRv.setNestedScrollingEnabled(false);
                mRv.setLayoutManager(mLayoutManager);
                mRv.setAdapter(mOriderListAdapter);

                mNestedScrollView.scrollTo(0, 0);

            } else {
                // Separates a server rejection, where the server message is shown, from a missing
                // or unparsable reply, where a generic error is shown.
                if (mOrderListBean != null && mOrderListBean.getStatus() != null && !mOrderListBean.getStatus().equals("1")) {
                    Toast.makeText(InitActivity.getInstance(), mOrderListBean.getMessage(), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(InitActivity.getInstance(), R.string.notice_error, Toast.LENGTH_SHORT).show();

                }
            }
            // The indicators are stopped after every outcome, whether the search succeeded or
            // failed.
            mLoadingView.hide();
            mRefreshLy.finishRefresh();
            mRefreshLy.finishLoadMore();
        }


    }

    /**
     * Handoff from the onrebuy handlers to OneMore. It is written just before each execute.
     */
    private String OrderId;
    /**
     * Written by OneMore on its background thread and read in onPostExecute on the main thread.
     */
    private AgainShoppingCartBean mAgainShoppingCartBean;

    /**
     * peekDecorView returns null when the window has no decor view yet, and then nothing is done.
     * Otherwise the keyboard attached to that window's token is hidden.
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputmanger != null) {
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
