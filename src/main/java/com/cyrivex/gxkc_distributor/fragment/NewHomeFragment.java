/*
 * Runs the home screen: it sizes the banner, advert tiles and category grids from the screen
 * width, fills them from several backend calls, and pages a product list into a RecyclerView under
 * two tabs. The fields pageIndex, isLeft and the shared beans list link loadData to tab clicks,
 * pull-to-refresh, load-more and EventBus events, and most of these set or advance pageIndex
 * before calling it. Most taps pass the same gate. With no login token they open the login screen,
 * and otherwise the cached customer status picks between the target screen and two other screens.
 * When the fragment becomes visible it refreshes that status and registers and reports a vendor
 * push token. On a Huawei device's first open, a chain of background threads fetches an access
 * token, the OAID and a backend callback, then posts an activation event.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.GoodsDetailActivity;
import com.cyrivex.gxkc_distributor.activity.GoodsListActivity;
import com.cyrivex.gxkc_distributor.activity.LibActivity;
import com.cyrivex.gxkc_distributor.activity.MessageListActivity;
import com.cyrivex.gxkc_distributor.activity.MobileNewLoginActivity;
import com.cyrivex.gxkc_distributor.activity.PerfectInformationActivity;
import com.cyrivex.gxkc_distributor.activity.UnderReviewActivity;
import com.cyrivex.gxkc_distributor.activity.WebHtmlActivity;
import com.cyrivex.gxkc_distributor.adapter.GoodsHomeAdapter;
import com.cyrivex.gxkc_distributor.adapter.HomeBottomGvAdapter;
import com.cyrivex.gxkc_distributor.adapter.HomeTopGvAdapter;
import com.cyrivex.gxkc_distributor.base.CommonAdapter;
import com.cyrivex.gxkc_distributor.base.MyGridView;
import com.cyrivex.gxkc_distributor.base.ViewHolder;
import com.cyrivex.gxkc_distributor.bean.BannerListsBean;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.BaseResponseBean;
import com.cyrivex.gxkc_distributor.bean.CustomerStatusBean;
import com.cyrivex.gxkc_distributor.bean.EventEntity.HomeTabChangeEntity;
import com.cyrivex.gxkc_distributor.bean.EventEntity.LoginSuccessEntity;
import com.cyrivex.gxkc_distributor.bean.EventEntity.MessageCountRefreshEntity;
import com.cyrivex.gxkc_distributor.bean.EventEntity.RefrashDataEntity;
import com.cyrivex.gxkc_distributor.bean.EventEntity.RefreshEntity;
import com.cyrivex.gxkc_distributor.bean.ExclusiveAreaBean;
import com.cyrivex.gxkc_distributor.bean.HomeTopGvBean;
import com.cyrivex.gxkc_distributor.bean.ProductListBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.network.HttpEngine;
import com.cyrivex.gxkc_distributor.network.callback.NestCallback;
import com.cyrivex.gxkc_distributor.untils.PhoneUtil;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.ImgUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.rong.imkit.conversationlist.ConversationListFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * State is held in plain fields shared by the UI thread and the background threads started below,
 * so the order of the network callbacks decides what the list and adverts show.
 */
public class NewHomeFragment extends Fragment {

    /**
     * 小米推送使用的 appId 与 appKey
     */
    public static final String APP_ID = "YOUR_MIPUSH_APP_ID";
    public static final String APP_KEY = "YOUR_MIPUSH_APP_KEY";

    /**
     * Holds the one instance handed out by getInstance; it lives as long as the class, so fields
     * and views bound to it outlive a single view creation.
     */
    private static NewHomeFragment mNewHomeFragment;
    @BindView(R.id.share_view)
    RelativeLayout mShareView;
    @BindView(R.id.home_top_gv)
    MyGridView mTopGv;
    @BindView(R.id.cb_homefragment)
    ConvenientBanner<String> mCb;
    @BindView(R.id.home_advert_one)
    ImageView mIvAdvertOne;
    private HomeTopGvAdapter mHomeTopGvAdapter;
    private View rootView;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.head_homefragment)
    LinearLayout mLlHead;
    /**
     * Found by findViewById in onActivityCreated, not by ButterKnife, so it is null until that
     * method runs.
     */
    private RecyclerView mHomeGv;
    private GoodsHomeAdapter mGoodsHomeAdapter;
    /**
     * Screen width in pixels; the banner is laid out as a square's top half of this width.
     */
    private int mWidthPixels;
    /**
     * Filled only by a banner response with a non-empty banner list; the banner click handler
     * indexes it by page position.
     */
    private List<BannerListsBean.BannerListBean> mBannerList;
    /**
     * Stays null until a banner response carries adverts; jumpDate does nothing while it is null
     * or empty.
     */
    private List<BannerListsBean.AdvertListBean> mAdvertList;
    @BindView(R.id.home_advert_two)
    ImageView mIvAdvertTwo;
    @BindView(R.id.home_advert_three)
    ImageView mIvAdvertThree;
    private List<BannerListsBean.ActivityListBean> mActivelist;
    /**
     * Looked up manually like mHomeGv; loadData's callbacks end both its refresh and load-more
     * animations.
     */
    private SmartRefreshLayout mRefreshLy;
    @BindView(R.id.home_iv_ll)
    public LinearLayout mIvHeadLl;
    @BindView(R.id.home_iv_head)
    public ImageView mIvHead;
    @BindView(R.id.home_iv_head_name)
    public TextView mIvHeadName;
    @BindView(R.id.iv_homefragment)
    ImageView mIvFragment;
    @BindView(R.id.tv_count)
    TextView messageCount;
    /**
     * Created in onActivityCreated; nothing else in this fragment reads it.
     */
    public ConversationListFragment mMessageFragment;

    @BindView(R.id.home_tab_left)
    View left_v;
    @BindView(R.id.home_tab_right)
    View right_v;
    @BindView(R.id.home_tab_left_ll)
    LinearLayout left_ll;
    @BindView(R.id.home_tab_left_tv)
    TextView left_tv;
    @BindView(R.id.home_tab_right_ll)
    LinearLayout right_ll;
    @BindView(R.id.home_tab_right_tv)
    TextView right_tv;
    @BindView(R.id.home_scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.home_center_ll)
    LinearLayout home_center_ll;
    @BindView(R.id.home_bottom_tab_ll)
    LinearLayout home_bottom_tab_ll;


    /**
     * Lazily creates the single instance under a lock on the class, so concurrent first calls
     * still get the same object; later calls return it unchanged.
     */
    public static NewHomeFragment getInstance() {
        synchronized (NewHomeFragment.class) {
            if (mNewHomeFragment == null) {
                mNewHomeFragment = new NewHomeFragment();
            }
            return mNewHomeFragment;
        }
    }

    private HomeBottomGvAdapter mHomeBottomGvAdapter;

    /*
     * 初始化界面
     * */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) { // 如果 rootView 已经存在 则移除父布局
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // A fresh view is inflated every time, even after the old root was detached above, so
        // ButterKnife must rebind all fields to it.
        rootView = inflater.inflate(R.layout.new_fragment_home, container, false);
        // Binding right after inflation makes every @BindView field point into this new root
        // before any method below touches the views.
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);  //订阅事件
        return rootView;
    }

    // 此方法在activity的方法执行完后再执行
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Width is read from the current display metrics, so a rotation or resize changes it only
        // when this method runs again.
        mWidthPixels = getResources().getDisplayMetrics().widthPixels;
        // Banner height is half the width, e.g. 1080 px wide gives a 1080 × 540 banner.
        LinearLayout.LayoutParams layoutParamss = new LinearLayout.LayoutParams(mWidthPixels, mWidthPixels / 2);
        mCb.setLayoutParams(layoutParamss);
        mMessageFragment = new ConverseFragment();
        // These two views are looked up here rather than bound, so initHomeGv and the refresh
        // listener must run after this point.
        mHomeGv = rootView.findViewById(R.id.home_fragment_gv);
        mRefreshLy = rootView.findViewById(R.id.smart_refresh_ly);
        left_v.setVisibility(View.VISIBLE);
        // The left tab starts selected: its text is 16 sp against 14 sp on the right, matching
        // isLeft's initial true.
        left_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        right_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRefreshLy.setOnRefreshLoadMoreListener(getRefreshLoadMoreListener());
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        mLlHead.setPadding(0, getStatusBarHeight(mCb.getContext()), 0, 0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) home_center_ll.getLayoutParams();
        // Sizes are scaled as if the screen were 750 units wide, with integer division. On a 1080
        // px screen this box becomes 1080*710/750 = 1022 px wide and 1080*455/750 = 655 px high.
        layoutParams.width = DeviceUtils.getScreenWidth(mCb.getContext()) * 710 / 750;
        layoutParams.height = DeviceUtils.getScreenWidth(mCb.getContext()) * 455 / 750;
        home_center_ll.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) mIvAdvertOne.getLayoutParams();
        // Same scaling. At 1080 px the first advert is 432 × 612 px with 21 px margins on every
        // side (1080*15/750 = 21.6, truncated).
        params2.width = DeviceUtils.getScreenWidth(mCb.getContext()) * 300 / 750;
        params2.height = DeviceUtils.getScreenWidth(mCb.getContext()) * 425 / 750;
        params2.topMargin = DeviceUtils.getScreenWidth(mCb.getContext()) * 15 / 750;
        params2.leftMargin = DeviceUtils.getScreenWidth(mCb.getContext()) * 15 / 750;
        params2.bottomMargin = DeviceUtils.getScreenWidth(mCb.getContext()) * 15 / 750;
        params2.rightMargin = DeviceUtils.getScreenWidth(mCb.getContext()) * 15 / 750;
        mIvAdvertOne.setLayoutParams(params2);
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) mIvAdvertTwo.getLayoutParams();
        // Adverts two and three share a size (525 × 295 px at 1080 px) and stack beside advert
        // one. Only the top tile gets a top margin, so the 15-unit gap between them comes from the
        // upper tile's bottom margin.
        params3.width = DeviceUtils.getScreenWidth(mCb.getContext()) * 365 / 750;
        params3.height = DeviceUtils.getScreenWidth(mCb.getContext()) * 205 / 750;
        params3.topMargin = DeviceUtils.getScreenWidth(mCb.getContext()) * 15 / 750;
        params3.bottomMargin = DeviceUtils.getScreenWidth(mCb.getContext()) * 15 / 750;
        params3.rightMargin = DeviceUtils.getScreenWidth(mCb.getContext()) * 15 / 750;
        mIvAdvertTwo.setLayoutParams(params3);
        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) mIvAdvertThree.getLayoutParams();
        params4.width = DeviceUtils.getScreenWidth(mCb.getContext()) * 365 / 750;
        params4.height = DeviceUtils.getScreenWidth(mCb.getContext()) * 205 / 750;
        params4.bottomMargin = DeviceUtils.getScreenWidth(mCb.getContext()) * 15 / 750;
        mIvAdvertThree.setLayoutParams(params4);
        LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) mIvFragment.getLayoutParams();
        // The fourth advert image spans the same 710-unit width as the centre box and is 180 units
        // tall.
        params5.width = DeviceUtils.getScreenWidth(mCb.getContext()) * 710 / 750;
        params5.height = DeviceUtils.getScreenWidth(mCb.getContext()) * 180 / 750;
        mIvFragment.setLayoutParams(params5);
        // All the loads below start asynchronous requests, so their responses can arrive in any
        // order. setNotFixArea's response also calls loadData again once the area views are built.
        getCustomerStatus();
        initBanner();
        initTopGv();
        setNotFixArea();
        initHomeGv();
        loadData();
        // Fires on every scroll change, so an event is posted many times during one fling.
        mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The 1500 px boundary splits the scroll into two states, posted as "0" below it
                // and "1" at or beyond it. This fragment's own handler ignores both.
                if (scrollY < 1500) {
                    EventBus.getDefault().post(new HomeTabChangeEntity("0"));
                } else {
                    EventBus.getDefault().post(new HomeTabChangeEntity("1"));
                }
            }
        });

        // 获取华为oaid
        if (PhoneUtil.isHuaWei()) {
            // The Huawei attribution chain runs only while the first-open flag is set.
            // sendHuaWeiFirstOpen clears it after a callback value comes back, so a failed attempt
            // is retried on a later view creation.
            if (SpUtil.getFirstOpen(getContext())) {
                getHuaWeiToken();
            }
        }
    }

    /**
     * 获得状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name and returns it in pixels.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(HomeTabChangeEntity flag) {
        // Only "2" triggers a scroll to the top. The "0" and "1" values this fragment posts from
        // its scroll listener are received here too and ignored.
        if ("2".equals(flag.getFlag())) {
            handler.post(runnable);
        }

    }

    /**
     * Created with the looper of the thread that constructs the fragment, so the posted runnable
     * runs on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Posted through the handler so the scroll animation starts on a later loop pass rather than
     * inside the event delivery.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            scrollToPosition(0, 0);
        }
    };

    public void scrollToPosition(int x, int y) {
        // ObjectAnimator drives the view's setScrollX and setScrollY by property name, animating
        // from the current offsets to the targets.
        ObjectAnimator objectAnimatorx = ObjectAnimator.ofInt(mScrollView, "scrollX", x);
        ObjectAnimator objectAnimatory = ObjectAnimator.ofInt(mScrollView, "scrollY", y);
        AnimatorSet set = new AnimatorSet();
        // Both axes animate together over one second, so the caller gets a smooth scroll instead
        // of a jump.
        set.setDuration(1000);
        set.playTogether(objectAnimatorx, objectAnimatory);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        set.start();
    }

    /**
     * Limits the logged-out float-window advert to one showing per fragment instance; logged-in
     * users get it on every banner load.
     */
    private boolean isShow = false;
    /**
     * Selects the product tab. loadData reads it when it builds the request and again when results
     * arrive, to set each item's IsShowUnder flag.
     */
    private boolean isLeft = true;

    /*初始化home界面gv*/
    private void initHomeGv() {
        // The adapter gets the same beans list that loadData fills, so notifyDataSetChanged after
        // a load is enough to show new rows.
        mGoodsHomeAdapter = new GoodsHomeAdapter(mIvFragment.getContext(), beans, R.layout.home_list_product);
        mHomeGv.setAdapter(mGoodsHomeAdapter);
        mGoodsHomeAdapter.setRecyclerOnIntemClickListener((view, position) -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            // The click position indexes beans directly, so it relies on the adapter showing beans
            // in list order with no header rows.
            intent.putExtra("id", beans.get(position).getId());
            intent.putExtra("title", beans.get(position).getWine_title());
            intent.putExtra("img_url", beans.get(position).getThumbnail_url());
            startActivity(intent);
        });
    }


    /**
     * Analytics codes that line up with category titles by index; only mInterfaceNameN is read, in
     * the top grid's click handler.
     */
    private String[] mInterfaceName = {"award_product", "underwriting_product", "competitive_product",
            "oem", "major_single_product", "wine_neighbour", "franchisee_store", "quickly_empty_stock"};
    /**
     * Indexed by the top grid's click position, so positions 0–4 map to its first five entries.
     */
    private String[] mInterfaceNameN = {"yb_chinese_liquor"
            , "underwriting_product", "major_single_product", "competitive_product",
            "oem", "wine_neighbour", "quickly_empty_stock", "franchisee_store"};

    /**
     * 顶部gv初始化
     */
    private void initTopGv() {
        String[] titles = new String[]{"获奖产品", "小量包销", "精品酒庄", "OEM", "大单品", "酒周边", "门店加盟", "快清仓"};
        String[] titlesN = new String[]{"中国白酒", "小量包销", "大单品", "精品酒庄", "OEM", "酒周边", "快清仓", "门店加盟"};
        String[] titles2 = new String[]{"红酒学院", "选址装修", "开业支持", "营销素材", "我要进货", "门店运营", "品牌动态", "售后服务"};
        String[] titles3 = new String[]{"电商爆款", "流通名品", "素材中心", "精选热销", "清仓特卖"};
        List<HomeTopGvBean> list = new ArrayList<>();
        // The grid gets exactly five cells, taken from titles3 in order, so positions run 0–4 in
        // the click handler below.
        for (int i = 0; i < 5; i++) {
            HomeTopGvBean homeTopGvBean = new HomeTopGvBean();
            homeTopGvBean.setText(titles3[i]);
            list.add(homeTopGvBean);
        }
        mHomeTopGvAdapter = new HomeTopGvAdapter(mIvFragment.getContext(), list, R.layout.homegrid_item1);
        mTopGv.setAdapter(mHomeTopGvAdapter);
        mTopGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An empty login string counts as logged out; such users go to the login screen
                // instead of any category.
                if (!SpUtil.getLoginData().equals("")) {
                    // Position 2 opens LibActivity. Every other position opens GoodsListActivity
                    // with an ftype code and screen name picked by index.
                    if (position != 2) {
                        Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                        if (position == 0) {
                            intent.putExtra("ftype", "product_dsbk");
                            intent.putExtra("name", "电商爆款");
                        } else if (position == 1) {
                            intent.putExtra("ftype", "product_ltmp");
                            intent.putExtra("name", "流通名酒");
                        } else if (position == 3) {
                            intent.putExtra("ftype", "product_jxrx");
                            intent.putExtra("name", "精选热销");
                        } else if (position == 4) {
                            intent.putExtra("ftype", "product_qctm");
                            intent.putExtra("name", "清仓特卖");
                        }
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), LibActivity.class);
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(getActivity(), MobileNewLoginActivity.class));
                }
                // The analytics event is sent after navigation for every tap, including logged-out
                // taps that went to the login screen.
                Map<String, String> map = new HashMap<>();
                // Tapped position e.g. 3 sends "competitive_product"; ftype_name is that same code
                // written twice.
                map.put("ftype", mInterfaceNameN[position]);
                map.put("ftype_name", mInterfaceNameN[position] + mInterfaceNameN[position]);
                MobclickAgent.onEvent(getActivity(), "selectCategory", map);
            }
        });
    }

    /**
     * Once set, the push token is never reported again for this fragment instance, even if a later
     * token differs.
     */
    boolean is_refresh = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment is shown, not when it is hidden, so switching back to this
        // tab re-syncs status and push state.
        if (!hidden) {
            // A cached status of "2" stops further status checks; any other non-null value
            // re-queries the server on each showing.
            if (SpUtil.getCheckStatus() != null) {
                if (!SpUtil.getCheckStatus().equals("2")) {
                    getCustomerStatus();
                }
            }
            //刷新推送token
            if ("".equals(SpUtil.getPushToken(mContainer.getContext()))) {
                // Registration runs only while no token is stored, and only on Huawei or MIUI
                // devices; other devices never get a token from this code.
                if (PhoneUtil.isHuaWei()) {
                    // getToken works on a background thread, so on this showing the token is
                    // usually still empty and is reported on a later one.
                    getToken();
                    setAutoInitEnabled(true);
                } else if (PhoneUtil.isMIUI()) {
                    // Registers with Xiaomi push using the constants above; this code does not
                    // store the resulting token.
                    MiPushClient.registerPush(mContainer.getContext(), APP_ID, APP_KEY);
                    //打开log
                    LoggerInterface newLogger = new LoggerInterface() {
                        @Override
                        public void setTag(String tag) {
                        }

                        @Override
                        public void log(String content, Throwable t) {
                            Log.e("777", content, t);
                        }

                        @Override
                        public void log(String content) {
                            Log.e("777", content);
                        }
                    };
                    // Routes Xiaomi push SDK logs to Logcat at error level under tag "777".
                    Logger.setLogger(mContainer.getContext(), newLogger);
                }
            }

            //上报推送token
            if (!SpUtil.getLoginData().equals("") && !"".equals(SpUtil.getPushToken(mContainer.getContext())) && !is_refresh) {
                // Set before the request starts, so a failed report is not retried while this
                // instance lives.
                is_refresh = true;
                Map<String, String> map = new HashMap<>();
                map.put("x-auth-token", SpUtil.getLoginData());
                map.put("device_token", SpUtil.getPushToken(mContainer.getContext()));
                // device_type "2" is sent on Huawei and "3" on MIUI; on other devices the key is
                // left out.
                if (PhoneUtil.isHuaWei()) {
                    map.put("device_type", "2");
                } else if (PhoneUtil.isMIUI()) {
                    map.put("device_type", "3");
                }
                // The report's result and error callbacks are both empty, so its outcome has no
                // effect on the screen.
                new LoadDataUtil().loadData("refreshPushToken", map, new LoadDataUtil.OnUpdataListner() {
                    @Override
                    public void onResult(String result) {

                    }

                    @Override
                    public void onError() {

                    }
                });
            }


        }
    }

    //下拉刷新与上拉加载
    public OnRefreshLoadMoreListener getRefreshLoadMoreListener() {
        return new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Other subscribers get a RefreshEntity "1"; this fragment has no handler for that
                // type.
                EventBus.getDefault().post(new RefreshEntity("1"));
                initBanner();
                setNotFixArea();
                // Resets paging before loadData so the response replaces beans rather than
                // appending to them.
                pageIndex = 1;
                getCustomerStatus();
                loadData();
                isLeft = true;
                left_v.setVisibility(View.VISIBLE);
                right_v.setVisibility(View.INVISIBLE);
                left_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                right_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                initTopGv();
                // Closes the spinner after 1.5 s even if the requests are still running;
                // loadData's callback may also close it earlier.
                mRefreshLy.postDelayed(() -> mRefreshLy.finishRefresh(), 1500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; loadData's callbacks step it back if the
                // page came back empty or failed.
                pageIndex++;
                loadData();
                // Closes the load-more spinner after 1.5 s whether or not the page has arrived.
                mRefreshLy.postDelayed(() -> mRefreshLy.finishLoadMore(), 1500);
            }

        };
    }

    /**
     * 拿华为token
     */
    private void getToken() {
        // create a thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    String appId = "YOUR_HMS_APP_ID";
                    // getToken blocks on the network, which is why it runs on this worker thread
                    // and not the UI thread.
                    String token = HmsInstanceId.getInstance(mContainer.getContext()).getToken(appId, "HCM");
                    Log.e("777", "华为token received: " + !TextUtils.isEmpty(token));
                    // Only a non-empty token is saved, so an empty result leaves the stored token
                    // empty and onHiddenChanged will ask again next time.
                    if (!TextUtils.isEmpty(token)) {
                        SpUtil.setPushToken(mContainer.getContext(), token);

                    }
                } catch (ApiException e) {
                    Log.e("777", "华为token failed, " + e);
                }
            }
        }.start();
    }

    /**
     * 设置华为推送自动初始化
     */
    private void setAutoInitEnabled(boolean enable) {
        // Both branches call setAutoInitEnabled on the same HmsMessaging instance, passing the
        // flag through.
        if (enable) {
            // create instance.
            HmsMessaging hmsMessaging = HmsMessaging.getInstance(mContainer.getContext());
            // set AutoInit Enabled.
            hmsMessaging.setAutoInitEnabled(true);
        } else {
            // create instance.
            HmsMessaging hmsMessaging = HmsMessaging.getInstance(mContainer.getContext());
            // set AutoInit Disabled.
            hmsMessaging.setAutoInitEnabled(false);
        }
    }

    /**
     * 1-based page number shared by loadData, the refresh listener, tab clicks, events and
     * getCustomerStatus.
     */
    private int pageIndex = 1;
    /**
     * The list backing mGoodsHomeAdapter. Cleared only when page 1 returns, whether that page has
     * items or is empty.
     */
    private List<ProductListBean.ResultBean.ResultsBean> beans = new ArrayList<>();

    //首页下面的数据
    private void loadData() {
        JSONObject jsonObject = new JSONObject();
        // The page number is sent as a string; each page asks for 30 items.
        jsonObject.put("page_no", pageIndex + "");
        jsonObject.put("page_size", "30");
        // The token is added only when logged in. The same product endpoint is called in both
        // states.
        if (!SpUtil.getLoginData().equals("")) {
            jsonObject.put("x-auth-token", SpUtil.getLoginData());
        }
        jsonObject.put("origin", "");
        jsonObject.put("type", "0");
        jsonObject.put("keyword", "");
        jsonObject.put("f_type", "");
        jsonObject.put("channel", "");
        jsonObject.put("n_ftype", "");  //类别
        jsonObject.put("sort", "");
        // The left tab sends is_underwriting 1. The right tab overwrites the empty f_type set
        // above with "operate_lower_price".
        if (isLeft) {
            jsonObject.put("is_underwriting", 1);
        } else {
            jsonObject.put("f_type", "operate_lower_price");
        }
        // The NestCallback gets the container's context and true; onSuccess and onFailed are
        // overridden to handle paging.
        HttpEngine.<ProductListBean.ResultBean>post(ServiceConfig.Url.URL_GOODSLIST_NO_LOGIN)
                .params(jsonObject)
                .execute(new NestCallback<ProductListBean.ResultBean>(mContainer.getContext(), true) {
                    @Override
                    public void onSuccess(ProductListBean.ResultBean bean) {
                        // A non-empty page replaces beans when it is page 1 and appends otherwise;
                        // each item is flagged 1 for the left tab and 0 for the right.
                        if (bean != null && bean.getResults() != null && bean.getResults().size() > 0) {
                            if (pageIndex == 1) {
                                beans.clear();
                            }
                            for (int i = 0; i < bean.getResults().size(); i++) {
                                ProductListBean.ResultBean.ResultsBean resultsBean = bean.getResults().get(i);
                                if (isLeft) {
                                    resultsBean.setIsShowUnder(1);
                                } else {
                                    resultsBean.setIsShowUnder(0);
                                }
                                beans.add(resultsBean);
                            }
                        } else if (pageIndex > 1) {
                            // An empty later page rolls the counter back. For example, an empty
                            // page 4 sets pageIndex to 3, so the next load-more asks for page 4
                            // again.
                            pageIndex--;
                        } else {
                            // An empty first page clears the list, so switching tabs never leaves
                            // the other tab's products on screen.
                            beans.clear();
                        }
                        // Runs on every success, even when nothing changed, and also stops both
                        // spinners.
                        mGoodsHomeAdapter.notifyDataSetChanged();
                        mRefreshLy.finishRefresh();
                        mRefreshLy.finishLoadMore();
                    }

                    @Override
                    public void onFailed(BaseResponseBean bean) {
                        super.onFailed(bean);
                        // A failed later page rolls pageIndex back, the same way an empty one
                        // does, so the page is requested again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        mRefreshLy.finishRefresh();
                        mRefreshLy.finishLoadMore();
                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginSuccessEntity entity) {
        // After login every server-driven part is reloaded, because tokens now go out with the
        // requests and status checks apply. Paging and tab state reset to the left tab.
        initBanner();
        setNotFixArea();
        pageIndex = 1;
        getCustomerStatus();
        loadData();
        isLeft = true;
        left_v.setVisibility(View.VISIBLE);
        right_v.setVisibility(View.INVISIBLE);
        left_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        right_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        initTopGv();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //刷新数据
    public void Event(RefrashDataEntity entity) {
        // Reloads page 1 of the current tab without touching the tab selection or the other
        // sections.
        pageIndex = 1;
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageCountRefreshEntity entity) {
        // messageCount may be null if the event arrives before ButterKnife has bound the view; in
        // that case the event is dropped.
        if (entity != null && messageCount != null) {
            messageCount.setVisibility(entity.getCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreateView so EventBus stops holding this fragment
        // after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same rule as onHiddenChanged: only a non-null status other than "2" triggers a server
        // check.
        if (SpUtil.getCheckStatus() != null) {
            if (!SpUtil.getCheckStatus().equals("2")) {
                getCustomerStatus();
            }
        }
    }

    @OnClick({R.id.shoppingcart_homefragment, R.id.et_search, R.id.home_advert_one
            , R.id.home_advert_two, R.id.home_advert_three, R.id.iv_homefragment,
            R.id.home_tab_left_ll, R.id.home_tab_right_ll, R.id.home_iv_ll
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_iv_ll:
                //拨打电话
                checkAndRequestCallPermission();
                break;
            case R.id.et_search:
                //跳转到商品列表
                if (!SpUtil.getLoginData().equals("")) {
                    // Status "2" opens the goods list, "0" opens PerfectInformationActivity, and
                    // any other value opens UnderReviewActivity.
                    if (SpUtil.getCheckStatus().equals("2")) {
                        Intent intent_catalog = new Intent(getActivity(), GoodsListActivity.class);
                        startActivity(intent_catalog);
                    } else if (SpUtil.getCheckStatus().equals("0")) {
                        startActivity(new Intent(getActivity(), PerfectInformationActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), UnderReviewActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MobileNewLoginActivity.class));
                }
                break;
            case R.id.shoppingcart_homefragment:
                //跳转到消息列表
                if (!SpUtil.getLoginData().equals("")) {
                    Intent intent = new Intent(getActivity(), MessageListActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), MobileNewLoginActivity.class));
                }
                break;
            case R.id.home_advert_one:
                // The strings "1" to "4" are the adv_position values matched in jumpDate; the
                // fourth slot is the wide image below the centre box.
                jumpDate("1");
                break;
            case R.id.home_advert_two:
                jumpDate("2");
                break;
            case R.id.home_advert_three:
                jumpDate("3");
                break;
            case R.id.iv_homefragment:
                jumpDate("4");
                break;
            case R.id.home_tab_left_ll:
                // Selecting a tab moves the underline, swaps the 16/14 sp text sizes, and reloads
                // from page 1 so the old tab's items are cleared.
                left_v.setVisibility(View.VISIBLE);
                right_v.setVisibility(View.INVISIBLE);
                left_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                right_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                pageIndex = 1;
                isLeft = true;
                loadData();
                break;
            case R.id.home_tab_right_ll:
                right_v.setVisibility(View.VISIBLE);
                left_v.setVisibility(View.INVISIBLE);
                left_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                right_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                pageIndex = 1;
                isLeft = false;
                loadData();
                break;
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult to tell this call-permission request
     * apart.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    // 在需要拨打电话的地方调用权限检查和申请
    private void checkAndRequestCallPermission() {
        // 检查是否已经有拨打电话的权限
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // 如果没有权限，请求拨打电话的权限
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            // 如果已经有权限，直接拨打电话
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + SpUtil.getSaleMobile())));
        }
    }

    // 处理权限申请的结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled, and on a grant the call goes to the saved sales number.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // 如果请求被取消，grantResults将会是空的数组
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限被允许，可以拨打电话
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + SpUtil.getSaleMobile())));
                } else {
                    // 权限被拒绝，显示提示信息
                    Toast.makeText(getActivity(), "需要拨号权限才能进行拨号操作", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    private void jumpDate(String position) {
        // Nothing happens until a banner response has filled mAdvertList with at least one advert.
        if (mAdvertList != null) {
            if (mAdvertList.size() > 0) {
                for (BannerListsBean.AdvertListBean bean : mAdvertList) {
                    // Every advert whose adv_position matches the tapped slot is acted on, so
                    // duplicate positions would start more than one screen.
                    if (position.equals(bean.getAdv_position())) {
                        if (!SpUtil.getLoginData().equals("")) {
                            if (SpUtil.getCheckStatus().equals("2")) {
                                // Type "3" treats the URL as a product id and checks access before
                                // opening detail. Types "1" and "2" open a web page, and "5" opens
                                // a goods list with the URL as ftype. Other types do nothing.
                                if (bean.getType().equals("3")) {
                                    getProductActivityRight(bean.getUrl());
                                } else if ((bean.getType().equals("1")) || (bean.getType().equals("2"))) {
                                    String url_web = bean.getUrl();
                                    // "#" marks an advert with no target and returns from the
                                    // whole method, so later adverts in the list are not checked.
                                    if (url_web.equals("#")) {
                                        return;
                                    }
                                    Intent intent = new Intent(getActivity(), WebHtmlActivity.class);
                                    intent.putExtra("url", "http://" + url_web);
                                    startActivity(intent);
                                } else if (bean.getType().equals("5")) {
                                    Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                                    intent.putExtra("ftype", bean.getUrl());
                                    intent.putExtra("name", bean.getTitle());
                                    startActivity(intent);
                                }
                            } else if (SpUtil.getCheckStatus().equals("0")) {
                                startActivity(new Intent(getActivity(), PerfectInformationActivity.class));
                            } else {
                                startActivity(new Intent(getActivity(), UnderReviewActivity.class));
                            }
                        } else {
                            startActivity(new Intent(getActivity(), MobileNewLoginActivity.class));
                        }
                    }
                }
            }
        }
    }

    /*动态banner广告*/
    private void initBanner() {
        // Logged-out requests omit the token; the same endpoint returns banners, adverts,
        // activities and float windows.
        Map<String, String> map = new HashMap<>();
        if (!SpUtil.getLoginData().equals("")) {
            map.put("x-auth-token", SpUtil.getLoginData());
        }
        new LoadDataUtil().loadData("getBannerAndActivityList", map, new LoadDataUtil.OnUpdataListner() {
            // Belongs to this listener instance; each initBanner call creates a new listener, so
            // this starts as null each time.
            List<BannerListsBean.FloatWindowListBean> float_window_list; //广告

            @Override
            public void onResult(String result) {
                Log.e("777", result);
                // Everything below needs status "1"; any other status leaves the banner, adverts
                // and dialogs as they were.
                BannerListsBean bannerListsBean = new Gson().fromJson(result, BannerListsBean.class);
                if (bannerListsBean != null && bannerListsBean.getStatus().equals("1")) {
                    if (bannerListsBean.getBanner_list() != null && bannerListsBean.getBanner_list().size() != 0) {
                        ArrayList<String> list = new ArrayList<>();
                        ArrayList<String> list2 = new ArrayList<>();
                        // mBannerList is replaced only by a non-empty list, so the click handler
                        // indexes the same list the pager was built from.
                        mBannerList = bannerListsBean.getBanner_list();
                        for (BannerListsBean.BannerListBean bean : mBannerList) {
                            list.add(bean.getImage_url());
                            list2.add(bean.getTitle());
                        }
                        // The pager gets only the image URLs; clicks look up the rest from
                        // mBannerList by position.
                        initConvientBanner(list);
                    }
                    if (bannerListsBean.getAdvert_list() != null && bannerListsBean.getAdvert_list().size() != 0) {
                        // Kept for jumpDate. Images are loaded by position: "1"–"3" go to the
                        // three tiles with radius 2, and "4" goes to the wide image.
                        mAdvertList = bannerListsBean.getAdvert_list();
                        for (BannerListsBean.AdvertListBean bean : mAdvertList) {
                            if ("1".equals(bean.getAdv_position())) {
                                ImgUtil.circularBeadPhoto(bean.getImage_url(), mIvAdvertOne, 2);
                            } else if ("2".equals(bean.getAdv_position())) {
                                ImgUtil.circularBeadPhoto(bean.getImage_url(), mIvAdvertTwo, 2);
                            } else if ("3".equals(bean.getAdv_position())) {
                                ImgUtil.circularBeadPhoto(bean.getImage_url(), mIvAdvertThree, 2);
                            }
                            // The wide image is made visible only when position "4" has a
                            // non-empty image URL.
                            if ("4".equals(bean.getAdv_position()) && !TextUtils.isEmpty(bean.getImage_url())) {
                                mIvFragment.setVisibility(View.VISIBLE);
                                ImgUtil.circularBeadPhoto(bean.getImage_url(), mIvFragment, 2);
                            }
                        }
                    }
                    // The float-window dialog is shown only when the activity list is missing or
                    // empty and the float-window list has items.
                    if ((bannerListsBean.getActivity_list() == null || bannerListsBean.getActivity_list().size() == 0) && (bannerListsBean.getFloat_window_list() != null && bannerListsBean.getFloat_window_list().size() != 0)) {
                        if (float_window_list != null) {
                            float_window_list.clear();
                        }
                        float_window_list = bannerListsBean.getFloat_window_list();
                        if (float_window_list != null) {
                            if (float_window_list.size() > 0) {
                                // Logged out, the dialog shows once per fragment via isShow.
                                // Logged in, it shows on every banner load and first updates the
                                // last-landing time.
                                if (SpUtil.getLoginData().equals("") && !isShow) {
                                    isShow = true;
                                    DialogUtil.showAdvertisement(getActivity(), float_window_list, new DialogUtil.OnButtonListner() {
                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onChoose() {

                                        }
                                    });
                                } else if (!SpUtil.getLoginData().equals("")) {
                                    updateLastLandingTime();
                                    DialogUtil.showAdvertisement(getActivity(), float_window_list, new DialogUtil.OnButtonListner() {
                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onChoose() {

                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 加载开始的banner
     *
     * @param list
     */
    private void initConvientBanner(ArrayList<String> list) {
        // Each page gets a new NetworkImageHolderView. Pages auto-turn every 5000 ms, with
        // centered indicator dots.
        mCb.setPages(() -> new NetworkImageHolderView(), list).startTurning(5000)
                .setPageIndicator(new int[]{R.drawable.normal_indicator, R.drawable.selected_indicator})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        mCb.setOnItemClickListener(position -> {
            // The same gate as the other entries: no token goes to login, then status "2", "0" or
            // other picks the target.
            if (!SpUtil.getLoginData().equals("")) {
                if (SpUtil.getCheckStatus().equals("2")) {
                    // Type "3" checks product access and logs a "bannnerClick" event with the URL
                    // and title; types "1"/"2" open a web page and log the same event.
                    if (mBannerList.get(position).getType().equals("3")) {
                        getProductActivityRight(mBannerList.get(position).getUrl());
                        Map<String, String> map = new HashMap<>();
                        map.put("url", mBannerList.get(position).getUrl());
                        map.put("url_title", mBannerList.get(position).getTitle());
                        map.put("wine", mBannerList.get(position).getTitle() + mBannerList.get(position).getUrl());
                        MobclickAgent.onEvent(getActivity(), "bannnerClick", map);
                    } else if ((mBannerList.get(position).getType().equals("1")) || (mBannerList.get(position).getType().equals("2"))) {
                        String url = mBannerList.get(position).getUrl();
                        // "#" means no web target, so the click stops here and no analytics event
                        // is sent.
                        if (url.equals("#")) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), WebHtmlActivity.class);
                        intent.putExtra("url", "http://" + url);
                        startActivity(intent);
                        Map<String, String> map = new HashMap<>();
                        map.put("url", url);
                        map.put("url_title", mBannerList.get(position).getTitle());
                        map.put("wine", mBannerList.get(position).getTitle() + url);
                        MobclickAgent.onEvent(getActivity(), "bannnerClick", map);
                    } else if (mBannerList.get(position).getType().equals("6")) {
                        // Type "6" passes the URL as an "ntype" extra, unlike adverts, which pass
                        // type "5" URLs as "ftype". Other types do nothing.
                        String url = mBannerList.get(position).getUrl();
                        Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                        intent.putExtra("ntype", url);
                        intent.putExtra("name", mBannerList.get(position).getTitle());
                        startActivity(intent);
                    }
                } else if (SpUtil.getCheckStatus().equals("0")) {
                    startActivity(new Intent(getActivity(), PerfectInformationActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), UnderReviewActivity.class));
                }
            } else {
                startActivity(new Intent(getActivity(), MobileNewLoginActivity.class));
            }
        });
    }

    /*
     * 获取非固定区域（专区）数据
     * */
    private void setNotFixArea() {
        // Fetches the exclusive-area sections; the token is sent only when logged in.
        Map<String, String> paramsStr = new HashMap<>();
        if (!SpUtil.getLoginData().equals("")) {
            paramsStr.put("x-auth-token", SpUtil.getLoginData());
        }
        new LoadDataUtil().loadData("getExclusiveAreaProductData", paramsStr, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                ExclusiveAreaBean exclusiveAreaBean = new Gson().fromJson(result, ExclusiveAreaBean.class);
                if (exclusiveAreaBean != null && exclusiveAreaBean.getStatus().equals("1")) {
                    List<ExclusiveAreaBean.DataBean.exclusiveAreaType> exclusiveAreaTypeList = exclusiveAreaBean.getData().getExclusiveAreaTypeList();
                    List<ExclusiveAreaBean.DataBean.exclusiveAreaType> newData = new ArrayList<>();
                    // Only areas with a non-null, non-empty product list are kept, so no empty
                    // section header is drawn.
                    for (ExclusiveAreaBean.DataBean.exclusiveAreaType areaType : exclusiveAreaTypeList) {
                        if (areaType.getProducts() != null) {
                            if (areaType.getProducts().size() > 0) {
                                newData.add(areaType);
                            }
                        }
                    }
                    // When every area is empty, the container is not rebuilt and any sections from
                    // an earlier load stay on screen.
                    if (newData.size() != 0)
                        initNotFixAreaView(newData);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 初始化非固定区域视图
     */
    private void initNotFixAreaView(List<ExclusiveAreaBean.DataBean.exclusiveAreaType> areaType) {
        // Clears the sections from any earlier load before adding the new ones, so a refresh never
        // duplicates them.
        mContainer.removeAllViews();
        for (ExclusiveAreaBean.DataBean.exclusiveAreaType exclusiveAreaType : areaType) {
            // Each area gets its own inflated section with a title, a "more" link and a product
            // grid.
            View view = View.inflate(rootView.getContext(), R.layout.homegrid_item3, null);
            view.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(rootView.getContext(), GoodsListActivity.class);
                    intent.putExtra("exclusive_area_type", exclusiveAreaType.getCode());
                    intent.putExtra("name", exclusiveAreaType.getTitle());
                    // "noreal" is added when logged out or when the cached status is not "2"; the
                    // goods list receives the area code and title either way.
                    if (SpUtil.getLoginData().equals("")) {
                        intent.putExtra("noreal", "noreal");
                    } else if (!SpUtil.getCheckStatus().equals("2")) {
                        intent.putExtra("noreal", "noreal");
                    }
                    startActivity(intent);
                }
            });
            TextView title = view.findViewById(R.id.title);
            title.setText(exclusiveAreaType.getTitle());
            // The background is picked by exact title match, and any title not listed falls back
            // to shap_bg_home_2.
            if ("木箱专场".equals(exclusiveAreaType.getTitle())) {
                view.findViewById(R.id.item_ll).setBackgroundResource(R.drawable.shap_bg_home_1);
            } else if ("应季特惠".equals(exclusiveAreaType.getTitle())) {
                view.findViewById(R.id.item_ll).setBackgroundResource(R.drawable.shap_bg_home_2);
            } else if ("高分推荐".equals(exclusiveAreaType.getTitle())) {
                view.findViewById(R.id.item_ll).setBackgroundResource(R.drawable.shap_bg_home_3);
            } else if ("捡漏抄底".equals(exclusiveAreaType.getTitle())) {
                view.findViewById(R.id.item_ll).setBackgroundResource(R.drawable.shap_bg_home_4);
            } else if ("女神专区".equals(exclusiveAreaType.getTitle())) {
                view.findViewById(R.id.item_ll).setBackgroundResource(R.drawable.shap_bg_home_5);
            } else if ("洋酒专区".equals(exclusiveAreaType.getTitle())) {
                view.findViewById(R.id.item_ll).setBackgroundResource(R.drawable.shap_bg_home_6);
            } else if ("中国白酒".equals(exclusiveAreaType.getTitle())) {
                view.findViewById(R.id.item_ll).setBackgroundResource(R.drawable.shap_bg_home_7);
            } else {
                view.findViewById(R.id.item_ll).setBackgroundResource(R.drawable.shap_bg_home_2);
            }
            List<ExclusiveAreaBean.DataBean.exclusiveAreaType.ProductsBean> products = exclusiveAreaType.getProducts();
            GridView gv = view.findViewById(R.id.gv);
            // A CommonAdapter is built for each section over that section's product list, which
            // the grid click handler below also indexes.
            CommonAdapter commonAdapter = new CommonAdapter<ExclusiveAreaBean.DataBean.exclusiveAreaType.ProductsBean>(mCb.getContext(), products, R.layout.item_card_view) {
                @Override
                public void convert(ViewHolder helper, ExclusiveAreaBean.DataBean.exclusiveAreaType.ProductsBean item, int position) {
                    ImageView imageView = helper.getView(R.id.imageView);
                    TextView textView = helper.getView(R.id.textView);
                    LinearLayout mLLname = helper.getView(R.id.ll_name);
                    //评分
                    LinearLayout mLlScore = helper.getView(R.id.ll_score);
                    TextView mTvScore = helper.getView(R.id.tv_score);
                    //价格
                    LinearLayout mLlPrice = helper.getView(R.id.ll_price);
                    TextView mTvPrice = helper.getView(R.id.c_price);
                    ImgUtil.display(item.getThumbnail_url(), imageView, R.mipmap.product_holder);
                    textView.setText("" + item.getWine_title());
                    // substring(0, 2) needs a tag label of at least two characters. A shorter or
                    // null label gives an empty tag type, which hides both rows below.
                    String tag_type = item.getTag_label() != null && item.getTag_label().length() >= 2 ? item.getTag_label().substring(0, 2) : "";
                    // The tag prefix picks the rows: "yb" hides score and price, "pf" hides price,
                    // "dj" hides score, and any other prefix hides both.
                    if ("yb".equals(tag_type)) {
                        mLlScore.setVisibility(View.GONE);
                        mLlPrice.setVisibility(View.GONE);
                    } else if ("pf".equals(tag_type)) {
                        mLlPrice.setVisibility(View.GONE);
                    } else if ("dj".equals(tag_type)) {
                        mLlScore.setVisibility(View.GONE);
                    } else {
                        mLlPrice.setVisibility(View.GONE);
                        mLlScore.setVisibility(View.GONE);
                    }
                    // The score text is set even when its row is hidden.
                    mTvScore.setText("" + item.getGwa_score());
                    // The price row is hidden again here whatever the tag branch did. It shows
                    // only when logged in with status "2" and the full tag label is not
                    // "no_show_price".
                    mLlPrice.setVisibility(View.GONE);
                    if (!SpUtil.getLoginData().equals("")) {
                        if (SpUtil.getCheckStatus().equals("2")) {
                            if (!"no_show_price".equals(item.getTag_label())) {
                                mLlPrice.setVisibility(View.VISIBLE);
                                mTvPrice.setText("" + item.getMin_range_price());
                            }
                        }
                    }
                }
            };
            // The position indexes this section's own products list, which the enclosing loop
            // captured for this grid.
            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(rootView.getContext(), GoodsDetailActivity.class);
                    intent.putExtra("id", products.get(position).getId());
                    intent.putExtra("title", products.get(position).getWine_title());
                    intent.putExtra("img_url", products.get(position).getThumbnail_url());
                    startActivity(intent);
                }
            });
            gv.setAdapter(commonAdapter);
            // Sections are added in the order the server listed the non-empty areas.
            mContainer.addView(view);
        }
        // Reloads the product list once the sections are rebuilt. The page is not reset here, so
        // the current pageIndex and tab are reused.
        loadData();
    }

    /**
     * Banner page holder: createView makes the page's ImageView and UpdateUI fills it.
     */
    class NetworkImageHolderView implements Holder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // Each holder creates and keeps one image view, which UpdateUI then fills, stretched
            // to the page with FIT_XY.
            mImageView = new ImageView(rootView.getContext());
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return mImageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // An empty URL skips the load and leaves the view as it was.
            if (!TextUtils.isEmpty(data)) {
                Glide.with(context).load(data).into(mImageView);
            }
        }
    }

    private void getCustomerStatus() {
        // The token is sent even when empty, and only success is handled. Errors go to
        // NestCallback's default handling.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("x-auth-token", SpUtil.getLoginData());
        HttpEngine.<CustomerStatusBean.ResultBean>post(ServiceConfig.Url.URL_USER_STATUS)
                .params(jsonObject)
                .execute(new NestCallback<CustomerStatusBean.ResultBean>(mContainer.getContext(), true) {
                    @Override
                    public void onSuccess(CustomerStatusBean.ResultBean bean) {
                        // A changed status triggers a reload from page 1. For example, cached "1"
                        // and server "2" means prices now show, so the list reloads; equal values
                        // leave the list alone.
                        is_customer_status = bean.getIs_customer_status();
                        if (is_customer_status != null) {
                            if (SpUtil.getCheckStatus() != null) {
                                // A null cached status skips the reload check but still lets the
                                // new value be saved below.
                                if (!is_customer_status.equals(SpUtil.getCheckStatus())) {
                                    pageIndex = 1;
                                    loadData();
                                }
                            }
                        }
                        // A null server status is stored as an empty string, so later checks
                        // compare against "" rather than null.
                        SpUtil.saveCheckStatus(is_customer_status == null ? "" : is_customer_status);
                    }
                });
    }

    private String is_customer_status;

    private void updateLastLandingTime() {
        // Sends the token to record a login time; the success callback ignores the reply.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("x-auth-token", SpUtil.getLoginData());
        HttpEngine.<BaseBean>post(ServiceConfig.Url.URL_UPDATElAST_TIME)
                .params(jsonObject)
                .execute(new NestCallback<BaseBean>(mContainer.getContext(), true) {
                    @Override
                    public void onSuccess(BaseBean bean) {

                    }
                });
    }

    /**
     * 获取产品权限
     */
    private void getProductActivityRight(final String product_id) {
        // The product id is the banner or advert URL passed in; the token goes along so the server
        // can decide access.
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("product_id", product_id);
        new LoadDataUtil().loadData("getActivityRight", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                // Status "1" opens the detail screen with just the id. Any other status, or a null
                // body, shows the "protected" toast.
                if (bean != null && bean.status.equals("1")) {
                    Intent intent = new Intent(rootView.getContext(), GoodsDetailActivity.class);
                    intent.putExtra("id", product_id);
                    startActivity(intent);
                } else {
                    Toast.makeText(rootView.getContext(), "产品保护，不可查看！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Written by background threads in the first-open chain and read by sendHuaWeiFirstOpen and
     * sendHuaWeiMessage.
     */
    String huawei_token = "";
    String oaid = "";

    private void getHuaWeiToken() {
        // A plain thread is used because HttpURLConnection blocks; any exception is only printed,
        // and the chain stops there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL("https://connect-api.cloud.huawei.com/api/oauth2/v1/token");  //创建URl对象
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();   //获取httpurlconnection对象
                    conn.setRequestMethod("POST");  //设置请求方式为POST
                    conn.setDoOutput(true);  //设置获取打输出流
                    conn.setRequestProperty("Content-Type", "application/json");  //设置请求内容类型
                    // The body carries a client-credentials grant; the service answers with an
                    // access_token.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("client_id", "YOUR_CLIENT_ID");
                    jsonObject.put("client_secret", "YOUR_CLIENT_SECRET");
                    jsonObject.put("grant_type", "client_credentials");
                    OutputStream os = conn.getOutputStream();  //获取输出流
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, Charset.forName("UTF-8")));
                    writer.write(jsonObject.toString());  //发送请求参数
                    writer.flush(); //清空缓存
                    writer.close(); //关闭输出流
                    os.close();  //关闭输出流
                    //响应内容
                    int resCode = conn.getResponseCode();  //获取响应码
                    // Only HTTP 200 continues the chain; any other code ends it silently, leaving
                    // the first-open flag set for a retry.
                    if (resCode == 200) { //验证响应是否成功
                        InputStream is = conn.getInputStream();  //获取响应输入流对象
                        //读取响应内容
                        BufferedReader reader = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
                        // Only the first line is read, so the parse relies on the JSON reply
                        // arriving on one line.
                        String responseMsg = reader.readLine();
                        JSONObject jsonObject1 = JSON.parseObject(responseMsg);
                        huawei_token = jsonObject1.getString("access_token");
                        // The next step starts only after the token is stored, so
                        // sendHuaWeiFirstOpen sees a non-empty huawei_token.
                        getOaid();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void getOaid() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getAdvertisingIdInfo is a blocking call, so it runs on its own worker thread
                    // started from the token thread.
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getContext());
                    // A null info leaves oaid empty and stops the chain; an IOException is
                    // swallowed with the same result.
                    if (adInfo != null) {
                        oaid = adInfo.getId();
                        sendHuaWeiFirstOpen();
                    }

                } catch (IOException e) {

                }
            }
        }).start();
    }

    private void sendHuaWeiFirstOpen() {
        // Both the access token and the OAID must be non-empty, otherwise nothing is sent and the
        // first-open flag stays set.
        if (!TextUtils.isEmpty(huawei_token) && !TextUtils.isEmpty(oaid)) {
            Map<String, String> paramsStr = new HashMap<>();
            paramsStr.put("oaid", oaid);
            // Asks the backend for a callBack value tied to this device's OAID, which the
            // activation event needs.
            new LoadDataUtil().loadData("getHuaWeiBackData", paramsStr, new LoadDataUtil.OnUpdataListner() {
                @Override
                public void onResult(String result) {
                    JSONObject jsonObject = JSON.parseObject(result);
                    // The callBack value is read from the reply's "map" object. If either is
                    // missing, the activation is not sent.
                    if (jsonObject.getJSONObject("map") != null) {
                        JSONObject jsonObject2 = jsonObject.getJSONObject("map");
                        if (jsonObject2.get("callBack") != null) {
                            String mString = jsonObject2.get("callBack").toString();
                            // sendHuaWeiMessage starts its own thread, so this returns at once and
                            // the flag is set before the activation finishes.
                            sendHuaWeiMessage(mString);
                            // Clearing the first-open flag here means the chain never runs again
                            // once a callBack was obtained, whether or not the activation post
                            // succeeds.
                            SpUtil.setFirstOpen(getContext());
                        }
                    }
                }

                @Override
                public void onError() {

                }
            });

        }
    }

    private void sendHuaWeiMessage(String callback) {
        // Posts the activation event on a worker thread, using the access token and OAID stored by
        // the earlier steps.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL("https://connect-api.cloud.huawei.com/api/datasource/v1/track/activate");  //创建URl对象
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();   //获取httpurlconnection对象
                    conn.setRequestMethod("POST");  //设置请求方式为POST
                    conn.setDoOutput(true);  //设置获取打输出流
                    conn.setRequestProperty("Content-Type", "application/json");  //设置请求内容类型
                    // The service authenticates by a client_id header plus a Bearer header
                    // carrying the token from getHuaWeiToken.
                    conn.setRequestProperty("client_id", "YOUR_CLIENT_ID");
                    conn.setRequestProperty("Authorization", "Bearer " + huawei_token);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("appId", "YOUR_HMS_APP_ID");
                    jsonObject.put("deviceIdType", "OAID");
                    jsonObject.put("deviceId", oaid);
                    // The event carries the app id, the OAID as device id, the current time in
                    // milliseconds, action type "1" and the backend's callBack string.
                    jsonObject.put("actionTime", System.currentTimeMillis());
                    jsonObject.put("actionType", "1");
                    jsonObject.put("callBack", callback);
                    OutputStream os = conn.getOutputStream();  //获取输出流
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, Charset.forName("UTF-8")));
                    writer.write(jsonObject.toString());  //发送请求参数
                    writer.flush(); //清空缓存
                    writer.close(); //关闭输出流
                    os.close();  //关闭输出流
                    //响应内容
                    int resCode = conn.getResponseCode();  //获取响应码
                    // A 200 reply is parsed from its first line and printed; other codes and
                    // exceptions end the thread with no retry.
                    if (resCode == 200) { //验证响应是否成功
                        InputStream is = conn.getInputStream();  //获取响应输入流对象
                        //读取响应内容
                        BufferedReader reader = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
                        String responseMsg = reader.readLine();
                        JSONObject jsonObject1 = JSON.parseObject(responseMsg);
                        System.out.println(jsonObject1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
