/*
 * Shows a paged product list whose filters live in fields and go out with every request: origin,
 * type code, price sort, price band, keyword, brand, category code and the argument codes.
 * getOriginList fetches the filter options off the main thread, caches them through SpUtil, and
 * builds the horizontal origin strip and the left category list. For a logged-in user with check
 * status "2", taps in those lists, the search box and the price popup all end in setData, which
 * stores the filters, reloads page 1 through getInitData and rebuilds the title. Other users get
 * the unfiltered initStateless list and are sent to login, profile or review screens, unless the
 * noreal argument is set. Left-list picks travel as ClickGoodsListLeftEntity events over EventBus,
 * which is registered in onCreateView and unregistered in onDestroy.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.ConverseActivity;
import com.cyrivex.gxkc_distributor.activity.GoodsDetailActivity;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.activity.MainActivity;
import com.cyrivex.gxkc_distributor.activity.MobileNewLoginActivity;
import com.cyrivex.gxkc_distributor.activity.PerfectInformationActivity;
import com.cyrivex.gxkc_distributor.activity.UnderReviewActivity;
import com.cyrivex.gxkc_distributor.adapter.CountryAdapter;
import com.cyrivex.gxkc_distributor.adapter.CountryPopAdapter;
import com.cyrivex.gxkc_distributor.adapter.GoodsListRealAdapter;
import com.cyrivex.gxkc_distributor.adapter.GoodsListUnRealAdapter;
import com.cyrivex.gxkc_distributor.adapter.LeftFatherAdapter;
import com.cyrivex.gxkc_distributor.adapter.PopupwindowAdapter;
import com.cyrivex.gxkc_distributor.adapter.ProductNewListAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerOnIntemClickListener;
import com.cyrivex.gxkc_distributor.bean.BaseResponseBean;
import com.cyrivex.gxkc_distributor.bean.CustomerStatusBean;
import com.cyrivex.gxkc_distributor.bean.EventEntity.ClickGoodsListLeftEntity;
import com.cyrivex.gxkc_distributor.bean.EventEntity.LoginSuccessEntity;
import com.cyrivex.gxkc_distributor.bean.EventEntity.MessageCountRefreshEntity;
import com.cyrivex.gxkc_distributor.bean.LeftFatherBean;
import com.cyrivex.gxkc_distributor.bean.OriginListBean;
import com.cyrivex.gxkc_distributor.bean.PopupwindowBean;
import com.cyrivex.gxkc_distributor.bean.ProductListBean;
import com.cyrivex.gxkc_distributor.bean.ProductNewListBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.db.SearchHistoryOpenHelper;
import com.cyrivex.gxkc_distributor.network.HttpEngine;
import com.cyrivex.gxkc_distributor.network.callback.NestCallback;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;
import com.cyrivex.gxkc_distributor.util.ExpandRecyclerView.GenreAdapter;
import com.cyrivex.gxkc_distributor.util.ImgUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.rong.imkit.conversationlist.ConversationListFragment;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * An instance keeps one set of filter fields that every request method reads. setData must store a
 * new filter before it asks for data, and load-more pages reuse whatever filter page 1 was fetched
 * with.
 */
public class GoodsListFragment extends Fragment {
    private final int CHOOSE_ORIGIN = 1;
    private final int CHOOSE_TYPE = 2;
    private final int PRICE_SORT = 3;
    /**
     * Main product list. getInitData and initStateless each set a new adapter on it, so whichever
     * of their responses arrives last decides which list is shown.
     */
    @BindView(R.id.rv_home_fragment)
    RecyclerView mRvHomeFragment;
    private GoodsListRealAdapter mGoodsListRealAdapter;
    private GoodsListUnRealAdapter mGoodsListUnRealAdapter;
    private LeftFatherAdapter mLeftFatherAdapter;

    /**
     * The 1-based page of the real list last requested. getInitData resets it to 1, and
     * LoadMoreDatas moves it forward, stepping back when a page comes back empty or fails.
     */
    private int mCurrentPage = 1;


    /**
     * Rows shown by mGoodsListRealAdapter. getInitData points this field at the server's page-1
     * list and hands that same object to a new adapter. LoadMoreDatas then appends later pages to
     * it, so the adapter only needs a notify call.
     */
    private List<ProductListBean.ResultBean.ResultsBean> mResults = new ArrayList<>();
    //国家数据
    private List<OriginListBean.OriginBean> originBeans = new ArrayList<>();
    private CountryAdapter mCountryAdapter;
    private CountryPopAdapter mCountryAdapterPop;

    @BindView(R.id.btn_back)
    ImageView mBackIv;
    @BindView(R.id.right_top_iv)
    ImageView right_top_iv;

    @BindView(R.id.tv_main_country)
    TextView mTvMainCountry;
    @BindView(R.id.tv_main_type)
    TextView mTvMainType;
    @BindView(R.id.tv_main_pricesort)
    TextView mTvMainFilter;
    @BindView(R.id.tv_count)
    TextView messageCount;

    @BindView(R.id.line)
    View mLine;

    @BindView(R.id.top_more)
    LinearLayout moreLl;


    @BindView(R.id.head_homefragment)
    LinearLayout headLl;

    @BindView(R.id.left_list_ll)
    LinearLayout left_list_ll;

    @BindView(R.id.head_homefragment_ll)
    LinearLayout head_homefragment_ll;
    @BindView(R.id.ll_price_ll)
    LinearLayout ll_price_ll;

    private PopupWindow popupWindow;

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.horizontalRV)
    RecyclerView mRvHorizontal;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.price_change_tv)
    LinearLayout price_change_tv;

    @BindView(R.id.pop_bg_view)
    View pop_bg_view;

    @BindView(R.id.goods_list_shopping_car)
    ImageView mShoppintCar;

    /**
     * 刷新
     */
    private SmartRefreshLayout mRefreshLy;

    /**
     * Origin filter, sent as origin. An empty string means no origin filter, which is what
     * choosing the 全部 entry produces.
     */
    private String mOrigin = "";

    //0代表全部
    private int mType = 0;
    //空为默认，1代表升序，2代表降序
    private String mPriceSort = "";
    //空代表全部，1代表0-30，2代表30-60，3代表60-100，4代表100-200，5代表200以上
    private String mPriceSection = "";

    /**
     * Brand id, sent as brand_id. A brand child in the left list sets it, and every other
     * left-list choice passes an empty string, which clears it.
     */
    private String mBrand = "";

    /**
     * Current search keyword, sent as keyword. Country, price and left-list changes carry it over,
     * so a search stays in force until initData resets it or a new search replaces it.
     */
    private String mKeywords = "";

    /**
     * Read once in onCreateView, so setmBackIv only takes effect when called before the view is
     * created.
     */
    private boolean backShow = false;

    //是否已经初始化数据
    private boolean isInited = false;

    /**
     * Size of the latest first-page result list, from either getInitData or initStateless.
     */
    private int mLastCount = 0;

    private List<String> getOrigin = new ArrayList<>();


    private ArrayList<PopupwindowBean> mOriginLists = new ArrayList();
    private int mOriginLastItemPosition = -1;

    private ArrayList<PopupwindowBean> mTypeLists = new ArrayList();
    private int mTypeLastItemPosition = -1;

    private ArrayList<PopupwindowBean> mPriceSortLists = new ArrayList();
    private int mFilterLastItemPosition = -1;

    /**
     * Channel argument, sent unchanged as channel with each real-list request. It is empty when
     * the argument is missing.
     */
    private String mChannel = "";
    /**
     * Base f_type from the ftype argument. A non-empty c_ftype takes its place in requests; see
     * getInitData.
     */
    private String mFtype = "";
    /**
     * Comes from the ntype argument and is sent under the key n_ftype.
     */
    private String mNtype = "";
    /**
     * Rows per page, sent as the string "30" in page_size for both first-page and load-more
     * requests.
     */
    private int mPageSize = 30;

    public GenreAdapter adapter;
    private Boolean isOne = false;
    /**
     * Handed to ConverseActivity when a logged-in user taps the top-right icon.
     */
    public ConversationListFragment mMessageFragment;
    private int messageC = 0;

    /**
     * Opens the search history database that insertCity writes each searched keyword into.
     */
    private SearchHistoryOpenHelper mHistoryOpenHelper;

    private PopupwindowAdapter mTypeAdapter;
    private PopupwindowAdapter mFilterAdapter;
    private PopupwindowAdapter mOriginAdapter;
    private String is_customer_status;
    private ProductNewListAdapter mProducNewtListAdapter;
    /**
     * From the noreal argument. When non-empty, initData and onRefresh load the real list even for
     * a user who is not logged in or not approved.
     */
    private String noReal = "";
    /**
     * Sent as exclusive_area_type. The seven-argument setData passes the current value back in, so
     * it only changes through the long form.
     */
    private String exclusiveAreaType = "";
    /**
     * Name argument. When set, the left list holds one parent with this name and no children, and
     * initData skips resetting that list.
     */
    private String c_name = "";
    private List<ProductNewListBean.ResultBean.ResultsBean> mNewResults;
    /**
     * Base text for current_name. setData rebuilds the title from it, adding the price band label
     * and the sort suffix, so set it before calling setData when the category changes.
     */
    private String cc_name;
    /**
     * Category code from the left list. When non-empty it is sent as f_type in place of mFtype.
     * Type-1 left-list events set it to a fixed code, and texture or brand picks clear it.
     */
    private String c_ftype = "";
    //防止快速点击
    private static long lastTimeMillis;
    private static final long MIN_CLICK_INTERVAL = 1000;
    /**
     * Returns true and records the time when more than MIN_CLICK_INTERVAL ms have passed since the
     * last accepted click; otherwise it returns false without updating the time. Example: a click
     * accepted at 5000 ms, then a tap at 5600 gives 600, which is not above 1000, so it is
     * ignored. A tap at 6001 gives 1001 and is accepted. lastTimeMillis starts at 0, so the first
     * call passes.
     */
    protected boolean isTimeEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastTimeMillis > MIN_CLICK_INTERVAL) {
            lastTimeMillis = currentTimeMillis;
            return true;
        }
        return false;
    }

    //一级头部
    @BindView(R.id.current_name)
    TextView current_name;
    /**
     * Parents of the left list, built in getOriginList.onPostExecute and shown by
     * mLeftFatherAdapter. Each parent's check flag and its children's flags mark the current
     * selection.
     */
    private List<LeftFatherBean> leftFatherBeans = new ArrayList<>();

    /**
     * Reads the arguments, binds the views and sizes the header parts from the screen width. It
     * then wires the search box, starts the origin-list fetch and runs the first data load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        // Each argument is read in order inside one try. If getArguments returns null, the first
        // get throws and every field keeps its default. If "count" is absent, unboxing null throws
        // and messageC stays 0. Any failure skips the reads after it, and the empty catch hides
        // it.
        try {
            String ftype = (String) arguments.get("ftype");
            // Missing or empty string arguments become "", so later requests and comparisons get
            // "" rather than null from these fields.
            mFtype = TextUtils.isEmpty(ftype) ? "" : ftype;
            mChannel = (String) arguments.get("channel");
            mChannel = TextUtils.isEmpty(mChannel) ? "" : mChannel;
            mNtype = (String) arguments.get("ntype");
            mNtype = TextUtils.isEmpty(mNtype) ? "" : mNtype;
            noReal = (String) arguments.get("noreal");
            noReal = TextUtils.isEmpty(noReal) ? "" : noReal;
            String areaType = (String) arguments.get("exclusive_area_type");
            exclusiveAreaType = TextUtils.isEmpty(areaType) ? "" : areaType;
            c_name = (String) arguments.get("name");
            c_name = TextUtils.isEmpty(c_name) ? "" : c_name;
            messageC = (int) arguments.get("count");
        } catch (Exception e) {

        }

        // ButterKnife.bind must run before any bound view is touched below. The EventBus
        // registration here is paired with the unregister in onDestroy.
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        mMessageFragment = new ConverseFragment();
        mHistoryOpenHelper = new SearchHistoryOpenHelper(getActivity());
        mRefreshLy = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_ly);
        // Pulling down calls onRefresh and pulling up calls onLoadMore; see
        // getRefreshLoadMoreListener.
        mRefreshLy.setOnRefreshLoadMoreListener(getRefreshLoadMoreListener());

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moreLl.getLayoutParams();
        // Splits the header row by screen width. On a 1080 px screen, moreLl gets 1080/10 = 108 px
        // and the origin strip gets 1080*9/10 = 972 px.
        params.width  = DeviceUtils.getScreenWidth(getActivity())  / 10;
        moreLl.setLayoutParams(params);

        LinearLayout.LayoutParams params_second = (LinearLayout.LayoutParams) mRvHorizontal.getLayoutParams();
        params_second.width  = DeviceUtils.getScreenWidth(getActivity())  * 9 /10;  //第一个控件宽度占比0.1，第二个占比0.9
        mRvHorizontal.setLayoutParams(params_second);

        LinearLayout.LayoutParams left_list = (LinearLayout.LayoutParams) left_list_ll.getLayoutParams();
        // Integer math on the screen width. For 1080 px, the left list gets 1080*169/750 = 243 px
        // (243.36 truncated).
        left_list.width  = DeviceUtils.getScreenWidth(getActivity())  * 169/750;
        left_list_ll.setLayoutParams(left_list);

        LinearLayout.LayoutParams right_top_iv_list = (LinearLayout.LayoutParams) right_top_iv.getLayoutParams();
        // The brand image box keeps a 544:326 proportion of the screen width. For 1080 px that is
        // 1080*544/750 = 783 px wide and 1080*326/750 = 469 px high.
        right_top_iv_list.width  = DeviceUtils.getScreenWidth(getActivity())  * 544/750;
        right_top_iv_list.height  =  DeviceUtils.getScreenWidth(getActivity())  * 326/750;
        right_top_iv.setLayoutParams(right_top_iv_list);

        // A search runs only when a logged-in user with check status "2" presses the search
        // action. For any editor action, a user without login data is sent to the login screen.
        // Status "0" opens PerfectInformationActivity, and any other status opens
        // UnderReviewActivity.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!SpUtil.getLoginData().equals("")) {
                    if(SpUtil.getCheckStatus().equals("2")) {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            String keyword = v.getText().toString().trim();//编辑框里的关键字
                            hideSoftInput(getActivity());
                            // setData stores the trimmed keyword and reloads page 1 with the other
                            // filters unchanged. The keyword is then saved to history, even when
                            // it is empty.
                            setData(mOrigin, mType, mPriceSort, keyword,c_ftype,mPriceSection,mBrand);
                            insertCity(keyword);
                            return true;
                        }
                    }else if(SpUtil.getCheckStatus().equals("0")){
                        startActivity(new Intent(getActivity(), PerfectInformationActivity.class));
                    }else {
                        startActivity(new Intent(getActivity(), UnderReviewActivity.class));
                    }
                }else {
                    startActivity(new Intent(getActivity(), MobileNewLoginActivity.class));
                }
                // Returning true consumes the search action. Returning false lets the system
                // handle every other case, including the redirects above.
                return false;
            }
        });

        // mKeywords is empty on a fresh fragment, so this only refills the box when the view is
        // recreated on an instance that has already searched.
        if (mEtSearch != null && !TextUtils.isEmpty(mKeywords)) {
            mEtSearch.setText("" + mKeywords);
        }

        mBackIv.setVisibility(backShow ? View.VISIBLE : View.GONE);
        // Without the back button, the header is pushed down by the status bar height so its
        // content is not drawn under the status bar.
        if (!backShow) {
            headLl.setPadding(0, getStatusBarHeight(mEtSearch.getContext()), 0, 0);
        }
        // getOriginList fills the origin strip and left list only when its response arrives on the
        // main thread. initData right after finds them empty and skips their reset, but still
        // starts the list request.
        new getOriginList().execute();
        initData();
        setCount(messageC);
        return view;
    }

    /**
     * Builds the horizontal origin strip from originBeans. It is called from
     * getOriginList.onPostExecute after originBeans is refilled, and creates a new adapter on each
     * call.
     */
    private void initDataNew() {
        // Falls back to the origin JSON cached by getOriginList only when the list is empty. That
        // cached list also starts with the 全部 entry.
        if (originBeans.size()==0){
            originBeans.addAll(JSON.parseArray(SpUtil.getOriginNew(), OriginListBean.OriginBean.class));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InitActivity.getInstance());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvHorizontal.setLayoutManager(linearLayoutManager);
        mCountryAdapter = new CountryAdapter(InitActivity.getInstance(), originBeans, R.layout.item_list_country);
        // A tap moves the single check to the tapped origin. For an approved logged-in user it
        // then reloads with that origin: 全部 clears the filter, and any other name is trimmed and
        // sent. Other users are redirected, but the tapped chip stays checked.
        mCountryAdapter.setRecyclerOnIntemClickListener((view, position) -> {
            for (int i = 0;i<originBeans.size();i++){
                    if (originBeans.get(i).isIs_check()){
                        originBeans.get(i).setIs_check(false);
                    }
            }
            originBeans.get(position).setIs_check(true);
            mCountryAdapter.notifyDataSetChanged();
           if (!SpUtil.getLoginData().equals("")) {
               if(SpUtil.getCheckStatus().equals("2")) {
                   if (originBeans.get(position).getOrigin().equals("全部")) {
                       setData("",  mType, mPriceSort, mKeywords,c_ftype,mPriceSection,mBrand);
                   } else {
                       setData(originBeans.get(position).getOrigin().trim(),  mType, mPriceSort, mKeywords,c_ftype,mPriceSection,mBrand);
                   }
               }else if(SpUtil.getCheckStatus().equals("0")){
                   startActivity(new Intent(getActivity(), PerfectInformationActivity.class));
               }else {
                   startActivity(new Intent(getActivity(), UnderReviewActivity.class));
               }
           }else {
               startActivity(new Intent(getActivity(), MobileNewLoginActivity.class));
           }
        });
        mRvHorizontal.setAdapter(mCountryAdapter);

    }



    /**
     * Shows the unread badge only for a positive count. The null check covers events that arrive
     * before ButterKnife has bound the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageCountRefreshEntity event) {
        if (event != null && messageCount != null) {
            messageCount.setVisibility(event.getCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Unlike the event handler, this has no null check, so it must only be called once the view is
     * bound.
     */
    public void setCount(int count) {
        messageCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Pull to refresh clears isInited so that initData really resets. Load-more asks for the next
     * page.
     */
    public OnRefreshLoadMoreListener getRefreshLoadMoreListener() {
        return new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isInited = false;
                // && binds tighter than ||, so this reads (logged in and status "2") or noreal
                // set. initData itself checks only the status and noreal, not the login data.
                if (!SpUtil.getLoginData().equals("") && SpUtil.getCheckStatus().equals("2") || !"".equals(noReal)) {
                    initData();
                } else {
                    initStateless();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                LoadMoreDatas();
                // The indicator is force-finished after 1.5 s whatever happens to the request.
                // LoadMoreDatas' onError path does not finish it itself, so this delay ends the
                // spinner there.
                mRefreshLy.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLy.finishRefresh();
                        mRefreshLy.finishLoadMore();
                    }
                }, 1500);
            }
        };

    }

    /**
     * peekDecorView returns null before the window's decor view exists. In that case there is no
     * window token and nothing is hidden.
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputmanger != null) {
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

        }
    }

    /**
     * 插入一条记录
     *
     * @param json
     */
    public void insertCity(String json) {
        // Adds one row to the history table, with the given value in the keywords column. The
        // database is closed after each insert, so every call reopens it.
        SQLiteDatabase db = mHistoryOpenHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("keywords", json);
        db.insert("history", null, cv);
        db.close();
    }

    /**
     * When the fragment is shown again after being hidden, the filter options are fetched anew and
     * the user's check status is refreshed. That refresh then reloads the list through mHandler or
     * initData.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            new getOriginList().execute();
            this.getCustomerStatus();
        }
    }

    /**
     * Only effective before onCreateView, which reads backShow once.
     */
    public void setmBackIv(boolean show) {
        this.backShow = show;
    }
    /**
     * Short form used by the UI paths. It keeps the current mFtype, mChannel, mNtype and
     * exclusiveAreaType and changes only the seven given filters.
     */
    public void setData(String origin, int type, String priceSort, String keywords, String c_ftype,String section,String c_brand) {
        setData(origin, type, priceSort, keywords, mFtype, mChannel, mNtype, exclusiveAreaType,c_ftype,section,c_brand);

    }

    /**
     * Stores every filter first, because getInitData builds its request from these fields. It then
     * starts the page-1 request and rebuilds the title. isInited is set here before any response,
     * so a later initData call without a refresh does nothing.
     */
    public void setData(String origin, int type, String priceSort, String keywords, String f_type, String channel, String n_type, String exclusiveAreaType, String c_ftype,String section,String c_brand) {
        mOrigin = origin;
        mType = type;
        mPriceSort = priceSort;
        mPriceSection=section;
        mKeywords = keywords;
        mFtype = f_type;
        mChannel = channel;
        mNtype = n_type;
        this.exclusiveAreaType = exclusiveAreaType;
        this.c_ftype = c_ftype;
        this.mBrand = c_brand;
        getInitData();
        isInited = true;
        // The title is cc_name plus the band label for section "1" to "5". Any other value,
        // including "", shows cc_name alone.
        if ("1".equals(section)){
            current_name.setText(cc_name+" 0 - 30 ");
        }else if ("2".equals(section)){
            current_name.setText(cc_name+" 30 - 60 ");
        }else if ("3".equals(section)){
            current_name.setText(cc_name+" 60 - 100 ");
        }else if ("4".equals(section)){
            current_name.setText(cc_name+" 100 - 200 ");
        }else if ("5".equals(section)){
            current_name.setText(cc_name+" 200以上 ");
        }
        else {
            current_name.setText(cc_name);
        }
        // Removes a sort suffix already in the text before adding the current one. Example:
        // cc_name "Red", section "2" and priceSort "1" give "Red 30 - 60 " and then "Red 30 - 60
        // 从低到高 ". With priceSort "", no suffix is added.
        if (!TextUtils.isEmpty(current_name.getText().toString())&&(current_name.getText().toString().contains("从低到高") || current_name.getText().toString().contains("从高到低"))) {
            String newFromOldName = current_name.getText().toString().replaceAll(" 从低到高 ", "").replaceAll(" 从高到低 ", "");
            current_name.setText(newFromOldName);
        }
        if ("1".equals(priceSort)){
            current_name.setText(current_name.getText().toString()+" 从低到高 ");
        }else if("2".equals(priceSort)){
            current_name.setText(current_name.getText().toString()+" 从高到低 ");
        }
    }

    /**
     * Resets every filter and the title to defaults and loads page 1, but only while isInited is
     * false. The reset runs for status "2" or a non-empty noreal; otherwise the stateless list is
     * loaded instead.
     */
    public void initData() {
        // 初始化数据
        if (!isInited) {
            if (SpUtil.getCheckStatus()!=null&&SpUtil.getCheckStatus().equals("2")||!"".equals(noReal)) {
            mEtSearch.setText("");
            mOrigin = "";
            mType = 0;
            mPriceSort = "";
            mPriceSection="";
            mKeywords = "";
            mBrand = "";
            this.c_ftype = "";
            current_name.setText("");
            cc_name = "";
            right_top_iv.setVisibility(View.GONE);

            //重置左侧列表，选中第一项及其第一个子项
            if (leftFatherBeans!=null&&leftFatherBeans.size()>0&&TextUtils.isEmpty(c_name)){
                for (int j = 0;j<leftFatherBeans.size();j++){
                    leftFatherBeans.get(j).setCheck(false);
                }
                // The event reaches the type-1 handler in this class. The first parent here is 品类,
                // for which that handler loads nothing, so the list comes from getInitData below.
                EventBus.getDefault().post(new ClickGoodsListLeftEntity(1,leftFatherBeans.get(0).getName()));
                leftFatherBeans.get(0).setCheck(true);
                if (leftFatherBeans.get(0).getChildBeans()!=null&&leftFatherBeans.get(0).getChildBeans().size()>0){
                    for (int k = 0;k<leftFatherBeans.get(0).getChildBeans().size();k++){
                        leftFatherBeans.get(0).getChildBeans().get(k).setCheck(false);
                    }
                    // The first child of the first parent becomes checked and its name becomes the
                    // new title base, matching the state getOriginList builds.
                    leftFatherBeans.get(0).getChildBeans().get(0).setCheck(true);
                    current_name.setText(leftFatherBeans.get(0).getChildBeans().get(0).getName());
                    cc_name =  leftFatherBeans.get(0).getChildBeans().get(0).getName();
                }
                mLeftFatherAdapter.notifyDataSetChanged();
            }

            //设置国家都为不点击，然后给第一个国家设置为点击，然后刷新适配器，然后将横向list滑动到0，恢复初始值
            if (originBeans!=null&&originBeans.size()>0) {
                //刷新界面
                for (int i = 0; i < originBeans.size(); i++) {
                    // Same single-check rule as the click handlers: clear every flag, then check
                    // index 0, which is the 全部 entry.
                    if (originBeans.get(i).isIs_check()) {
                        originBeans.get(i).setIs_check(false);
                    }
                }
                originBeans.get(0).setIs_check(true);
                mCountryAdapter.notifyDataSetChanged();
                //滚动到一个位置
                mRvHorizontal.smoothScrollToPosition(0);
            }
                getInitData();
                // isInited is cleared right after the request is sent. getInitData's callbacks set
                // it back to true when a response arrives, so an initData call before then resets
                // and requests again.
                isInited = false;
            }else {
                // Users without status "2" and without noreal see the list from initStateless
                // instead.
                initStateless();
            }
        }
    }

    @OnClick({R.id.btn_back, R.id.goods_list_shopping_car ,R.id.top_more,R.id.price_change_tv,R.id.tv_main_country,R.id.tv_main_pricesort,R.id.tv_main_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            // For logged-in users, the top-right icon opens ConverseActivity with mMessageFragment
            // as an extra. Only the login data is checked here, not the check status.
            case R.id.goods_list_shopping_car:
                if (!SpUtil.getLoginData().equals("")) {
                    Intent intent = new Intent(getActivity(), ConverseActivity.class);
                    intent.putExtra("ConverseFragment", (Serializable) mMessageFragment);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), MobileNewLoginActivity.class));
                }
                break;
            // top_more opens the origin picker popup, and price_change_tv opens the price sort and
            // band popup.
            case R.id.top_more:
                showPopupWindow();
                break;
            case R.id.price_change_tv:
                showPopupWindowT();
                break;
        }
    }

    /**
     * Shows every origin in a full-width popup under head_homefragment_ll and dims the activity
     * window while it is open. It reuses originBeans, so its checks mirror the strip's.
     */
    private void  showPopupWindow(){
        View contentView = View.inflate(getActivity(), R.layout.popupwindow_main_t, null);
        RecyclerView  goods_list_pop_country= contentView.findViewById(R.id.goods_list_pop_country);
        ImageView pop_close_iv = contentView.findViewById(R.id.pop_close_iv);
        pop_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    popupWindow.dismiss();
            }
        });

        int[] location = new int[2];
        mLine.getLocationOnScreen(location);
        int now_location = location[1];
        int screen_height = getResources().getDisplayMetrics().heightPixels;

        // The last argument makes the popup focusable, so it takes key focus and the back key
        // closes it.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        //外部触摸事件
        popupWindow.setOutsideTouchable(true);
        //设置可以获取焦点
        popupWindow.setTouchable(true);
        // A background drawable, even one wrapping a null bitmap, is needed for outside touches to
        // dismiss the popup on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        //设置背景阴影
        Window window = getActivity().getWindow();
        // Lowers the whole activity window's alpha to 0.4. The dismiss listener below sets it back
        // to 1 so the window is not left dim.
        WindowManager.LayoutParams params = window.getAttributes();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        params.alpha = 0.4f;
        getActivity().getWindow().setAttributes(params);

        //处理背景阴影PopupWindow 消失时，恢复原来未变暗的状态
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        //国家列表展示数据
        mCountryAdapterPop= new CountryPopAdapter(InitActivity.getInstance(), originBeans,R.layout.item_list_country_pop);
        // Applies the same single-check update as the strip, then notifies both adapters and
        // scrolls the strip to the picked index so that chip comes into view. The popup closes
        // after every tap, including the redirect cases.
        mCountryAdapterPop.setRecyclerOnIntemClickListener((view, position) -> {
            for (int i = 0;i<originBeans.size();i++){
                if (originBeans.get(i).isIs_check()){
                    originBeans.get(i).setIs_check(false);
                }
            }
            originBeans.get(position).setIs_check(true);
            //刷新界面
            mCountryAdapter.notifyDataSetChanged();
            //滚动到一个位置
            mRvHorizontal.smoothScrollToPosition(position);
            mCountryAdapterPop.notifyDataSetChanged();
            if (!SpUtil.getLoginData().equals("")) {
                if(SpUtil.getCheckStatus().equals("2")) {
                    if (originBeans.get(position).getOrigin().equals("全部")) {
                        setData("",  mType, mPriceSort, mKeywords,c_ftype,mPriceSection,mBrand);
                    } else {
                        setData(originBeans.get(position).getOrigin().trim(),  mType, mPriceSort, mKeywords,c_ftype,mPriceSection,mBrand);
                    }
                }else if(SpUtil.getCheckStatus().equals("0")){
                    startActivity(new Intent(getActivity(), PerfectInformationActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), UnderReviewActivity.class));
                }
            }else {
                startActivity(new Intent(getActivity(), MobileNewLoginActivity.class));
            }
            popupWindow.dismiss();
        });
        goods_list_pop_country.setAdapter(mCountryAdapterPop);
        popupWindow.showAsDropDown(head_homefragment_ll);
    }

    /**
     * Price popup. The current sort and band are copied into one-element arrays because the
     * anonymous listeners below can only capture effectively final locals; the arrays let them
     * change the pending choice. Nothing is applied until OK, so closing the popup any other way
     * discards the choice.
     */
    private void showPopupWindowT() {
        String[]  c_mPriceSort ={mPriceSort};
        String [] c_mPriceSection = {mPriceSection};
        View contentView = View.inflate(getActivity(), R.layout.popupwindow_main_t_t, null);
        TextView price_up = contentView.findViewById(R.id.price_up);
        TextView price_down = contentView.findViewById(R.id.price_down);
        TextView price_section_1 = contentView.findViewById(R.id.price_section_1);
        TextView price_section_2 = contentView.findViewById(R.id.price_section_2);
        TextView price_section_3 = contentView.findViewById(R.id.price_section_3);
        TextView price_section_4= contentView.findViewById(R.id.price_section_4);
        TextView price_section_5 = contentView.findViewById(R.id.price_section_5);
        TextView price_section_6 = contentView.findViewById(R.id.price_section_6);
        TextView price_pop_ok = contentView.findViewById(R.id.price_pop_ok);
        //初始化值
           //空字符串为默认排序，1代表升序，2代表降序
        price_up.setBackground("1".equals(c_mPriceSort[0])?getResources().getDrawable(R.drawable.shape_bg_mine10):getResources().getDrawable(R.drawable.shape_bg_grey5));
        // A highlighted button gets the mine10 shape with white text. The others get the grey5
        // shape with black text (sort) or 9B9B9B text (band). With mPriceSort "", neither sort
        // button starts highlighted.
        price_up.setTextColor( ("1".equals(c_mPriceSort[0]))?(getActivity().getResources().getColor(R.color.white)):(getActivity().getResources().getColor(R.color.black)));
        price_down.setBackground("2".equals(c_mPriceSort[0])?getResources().getDrawable(R.drawable.shape_bg_mine10):getResources().getDrawable(R.drawable.shape_bg_grey5));
        price_down.setTextColor( ("2".equals(c_mPriceSort[0]))?(getActivity().getResources().getColor(R.color.white)):(getActivity().getResources().getColor(R.color.black)));
        //空代表全部，1代表0-30，2代表30-60，3代表60-100，4代表100-200，5代表200以上
        price_section_1.setBackground("".equals(c_mPriceSection[0])?getResources().getDrawable(R.drawable.shape_bg_mine10):getResources().getDrawable(R.drawable.shape_bg_grey5));
        // Band buttons are one step off from their codes: price_section_1 is "" (all bands),
        // price_section_2 is "1", up to price_section_6 for "5". Example: mPriceSection "3"
        // highlights price_section_4.
        price_section_1.setTextColor( ("".equals(c_mPriceSection[0]))?(getActivity().getResources().getColor(R.color.white)):(getActivity().getResources().getColor(R.color.color_9B9B9B)));

        price_section_2.setBackground("1".equals(c_mPriceSection[0])?getResources().getDrawable(R.drawable.shape_bg_mine10):getResources().getDrawable(R.drawable.shape_bg_grey5));
        price_section_2.setTextColor( ("1".equals(c_mPriceSection[0]))?(getActivity().getResources().getColor(R.color.white)):(getActivity().getResources().getColor(R.color.color_9B9B9B)));

        price_section_3.setBackground("2".equals(c_mPriceSection[0])?getResources().getDrawable(R.drawable.shape_bg_mine10):getResources().getDrawable(R.drawable.shape_bg_grey5));
        price_section_3.setTextColor( ("2".equals(c_mPriceSection[0]))?(getActivity().getResources().getColor(R.color.white)):(getActivity().getResources().getColor(R.color.color_9B9B9B)));

        price_section_4.setBackground("3".equals(c_mPriceSection[0])?getResources().getDrawable(R.drawable.shape_bg_mine10):getResources().getDrawable(R.drawable.shape_bg_grey5));
        price_section_4.setTextColor( ("3".equals(c_mPriceSection[0]))?(getActivity().getResources().getColor(R.color.white)):(getActivity().getResources().getColor(R.color.color_9B9B9B)));

        price_section_5.setBackground("4".equals(c_mPriceSection[0])?getResources().getDrawable(R.drawable.shape_bg_mine10):getResources().getDrawable(R.drawable.shape_bg_grey5));
        price_section_5.setTextColor( ("4".equals(c_mPriceSection[0]))?(getActivity().getResources().getColor(R.color.white)):(getActivity().getResources().getColor(R.color.color_9B9B9B)));

        price_section_6.setBackground("5".equals(c_mPriceSection[0])?getResources().getDrawable(R.drawable.shape_bg_mine10):getResources().getDrawable(R.drawable.shape_bg_grey5));
        price_section_6.setTextColor( ("5".equals(c_mPriceSection[0]))?(getActivity().getResources().getColor(R.color.white)):(getActivity().getResources().getColor(R.color.color_9B9B9B)));
        int[] location = new int[2];
        mLine.getLocationOnScreen(location);
        int now_location = location[1];
        int screen_height = getResources().getDisplayMetrics().heightPixels;

        // Popup width comes from the screen width: 1080*581/750 = 836 px on a 1080 px screen.
        popupWindow = new PopupWindow(contentView,
                DeviceUtils.getScreenWidth(getActivity())*581/750, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        //外部触摸事件
        popupWindow.setOutsideTouchable(true);
        //设置可以获取焦点
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        //PopupWindow 消失时隐藏背景遮罩
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This popup uses pop_bg_view as its backdrop instead of dimming the window. The
                // view is shown just before the popup opens.
                pop_bg_view.setVisibility(View.GONE);
            }
        });

        //1代表升序，2代表降序
        price_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                price_up.setBackground(getResources().getDrawable(R.drawable.shape_bg_mine10));
                price_up.setTextColor(getActivity().getResources().getColor(R.color.white));
                price_down.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_down.setTextColor(getActivity().getResources().getColor(R.color.black));
                // Only the pending copy changes here. mPriceSort stays untouched until OK, so
                // reopening the popup starts from the applied value.
                c_mPriceSort[0] = "1";
            }
        });
        price_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                price_up.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_up.setTextColor(getActivity().getResources().getColor(R.color.black));
                price_down.setBackground(getResources().getDrawable(R.drawable.shape_bg_mine10));
                price_down.setTextColor(getActivity().getResources().getColor(R.color.white));
                c_mPriceSort[0] = "2";
            }
        });
        //空代表全部，1代表0-30，2代表30-60，3代表60-100，4代表100-200，5代表200以上
        price_section_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                price_section_1.setBackground(getResources().getDrawable(R.drawable.shape_bg_mine10));
                price_section_1.setTextColor(getActivity().getResources().getColor(R.color.white));
                price_section_2.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_2.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_3.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_3.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_4.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_4.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_5.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_5.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_6.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_6.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                // Each band listener highlights its own button, greys the other five and stores
                // its code. This one stores "" for all bands.
                c_mPriceSection[0] = "";
            }
        });
        price_section_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                price_section_1.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_1.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_2.setBackground(getResources().getDrawable(R.drawable.shape_bg_mine10));
                price_section_2.setTextColor(getActivity().getResources().getColor(R.color.white));
                price_section_3.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_3.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_4.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_4.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_5.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_5.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_6.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_6.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                c_mPriceSection[0] = "1";
            }
        });

        price_section_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                price_section_1.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_1.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_2.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_2.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_3.setBackground(getResources().getDrawable(R.drawable.shape_bg_mine10));
                price_section_3.setTextColor(getActivity().getResources().getColor(R.color.white));
                price_section_4.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_4.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_5.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_5.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_6.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_6.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                c_mPriceSection[0] = "2";
            }
        });
        price_section_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                price_section_1.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_1.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_2.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_2.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_3.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_3.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_4.setBackground(getResources().getDrawable(R.drawable.shape_bg_mine10));
                price_section_4.setTextColor(getActivity().getResources().getColor(R.color.white));
                price_section_5.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_5.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_6.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_6.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                c_mPriceSection[0] = "3";
            }
        });
        price_section_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                price_section_1.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_1.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_2.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_2.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_3.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_3.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_4.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_4.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_5.setBackground(getResources().getDrawable(R.drawable.shape_bg_mine10));
                price_section_5.setTextColor(getActivity().getResources().getColor(R.color.white));
                price_section_6.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_6.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                c_mPriceSection[0] = "4";
            }
        });
        price_section_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                price_section_1.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_1.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_2.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_2.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_3.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_3.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_4.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_4.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_5.setBackground(getResources().getDrawable(R.drawable.shape_bg_grey5));
                price_section_5.setTextColor(getActivity().getResources().getColor(R.color.color_9B9B9B));
                price_section_6.setBackground(getResources().getDrawable(R.drawable.shape_bg_mine10));
                price_section_6.setTextColor(getActivity().getResources().getColor(R.color.white));
                c_mPriceSection[0] = "5";
            }
        });
        price_pop_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //请求网络
                if (!SpUtil.getLoginData().equals("")) {
                   if(SpUtil.getCheckStatus().equals("2")) {
                       // Applies the pending sort and band together with the existing origin,
                       // type, keyword, category and brand, then reloads page 1. The popup closes
                       // after OK whether or not the user was allowed to filter.
                       setData(mOrigin, mType, c_mPriceSort[0], mKeywords, c_ftype,c_mPriceSection[0],mBrand);
                   }else if(SpUtil.getCheckStatus().equals("0")){
                       startActivity(new Intent(getActivity(), PerfectInformationActivity.class));
                   }else {
                       startActivity(new Intent(getActivity(), UnderReviewActivity.class));
                   }
                }else {
                    startActivity(new Intent(getActivity(), MobileNewLoginActivity.class));
                }
                popupWindow.dismiss();
            }
        });
        pop_bg_view.setVisibility(View.VISIBLE);
        popupWindow.showAsDropDown(ll_price_ll);
    }
    /**
     * Loads page 1 of the real list with the current filters and replaces the shown adapter.
     * Callers must store the filters in the fields first, as setData and initData do.
     */
    private void getInitData() {

        //build json object
        JSONObject jsonObj = new JSONObject();
        mCurrentPage = 1;
        // Page number and page size are sent as strings, the same way LoadMoreDatas sends them.
        jsonObj.put("page_no", "" + mCurrentPage);
        jsonObj.put("page_size", "" + mPageSize);
        // The token is sent as a body field only when login data exists. A logged-out request
        // still goes to the same URL.
        if (!SpUtil.getLoginData().equals("")) {
            jsonObj.put("x-auth-token", SpUtil.getLoginData());
        }
        jsonObj.put("origin", mOrigin);
        // A category code from the left list wins over the ftype argument. Example: after choosing
        // 新品推荐, c_ftype is "new_product_up_shelf" and that is sent. Choosing a texture clears
        // c_ftype, so mFtype is sent again.
        if (TextUtils.isEmpty(c_ftype)){
            jsonObj.put("f_type", mFtype);
        }else {
            jsonObj.put("f_type", c_ftype);
        }
        jsonObj.put("type", mType);
        jsonObj.put("keyword", mKeywords);
        jsonObj.put("channel", mChannel);
        jsonObj.put("n_ftype", mNtype);
        jsonObj.put("exclusive_area_type", exclusiveAreaType);
        jsonObj.put("sort",mPriceSort);
        jsonObj.put("section",mPriceSection);
        jsonObj.put("brand_id",mBrand);

        HttpEngine.post(ServiceConfig.Url.URL_GOODSLIST_NO_LOGIN)
                .params(jsonObj)
                .execute(new NestCallback<ProductListBean.ResultBean>(MainActivity.mMainActivity, true) {
                    @Override
                    public void onSuccess(ProductListBean.ResultBean result) {
                        // A null result or null list returns early, leaving the old rows, isInited
                        // and the refresh indicator as they were.
                        if (result == null || result.getResults() == null) {
                            return;
                        }

                        mResults.clear();
                        // mResults now refers to the server's list object, and the new adapter
                        // below gets that same object, so LoadMoreDatas can append to it.
                        mResults = result.getResults();
                        mLastCount = mResults.size();

                        if (mResults == null) {
                            mResults = new ArrayList<>();
                        }
                        mGoodsListRealAdapter = new GoodsListRealAdapter(InitActivity.getInstance(),mResults, R.layout.item_list_product);
                        // Item taps are throttled by isTimeEnabled. A tap opens the detail screen
                        // with the tapped row's id, title and thumbnail url.
                        mGoodsListRealAdapter.setRecyclerOnIntemClickListener((view, position) -> {
                            //防止快速点击
                            if (isTimeEnabled()) {
                                //执行操作
                                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                                intent.putExtra("id", mResults.get(position).getId());
                                intent.putExtra("title", mResults.get(position).getWine_title());
                                intent.putExtra("img_url", mResults.get(position).getThumbnail_url());
                                startActivity(intent);
                            }
                        });
                        mRvHomeFragment.setAdapter(mGoodsListRealAdapter);

                        // Marks the list as loaded and stops both indicators so another pull can
                        // start.
                        isInited = true;
                        mRefreshLy.finishRefresh();
                        mRefreshLy.finishLoadMore();

                    }

                    @Override
                    public void onFailed(BaseResponseBean err_data) {
                        super.onFailed(err_data);
                        // After a failed response the old rows stay. isInited is still set, so
                        // initData will not retry until the next refresh.
                        isInited = true;
                        mRefreshLy.finishRefresh();
                        mRefreshLy.finishLoadMore();
                    }
                });
    }

    /**
     * Requests the next page with the same filters as getInitData, so the pages line up with the
     * first one. It posts to the real-list URL even when the stateless list is shown.
     */
    private void LoadMoreDatas() {
        //build json object
        JSONObject jsonObj = new JSONObject();
        // The page number is incremented before the request is sent. If the server returns an
        // empty page, onSuccess decrements it again, so the next pull asks for the same page. A
        // failed request decrements it as well.
        jsonObj.put("page_no", "" + (++mCurrentPage));
        jsonObj.put("page_size", "" + mPageSize);
        if (!SpUtil.getLoginData().equals("")) {
            jsonObj.put("x-auth-token", SpUtil.getLoginData());
        }
        jsonObj.put("origin", mOrigin);
        jsonObj.put("type", mType);
        jsonObj.put("keyword", mKeywords);
        if (TextUtils.isEmpty(c_ftype)){
            jsonObj.put("f_type", mFtype);
        }else {
            jsonObj.put("f_type", c_ftype);
        }
        jsonObj.put("channel", mChannel);
        jsonObj.put("n_ftype", mNtype);
        jsonObj.put("exclusive_area_type", exclusiveAreaType);
        jsonObj.put("sort",mPriceSort);
        jsonObj.put("section",mPriceSection);
        jsonObj.put("brand_id",mBrand);

        HttpEngine.post(ServiceConfig.Url.URL_GOODSLIST_NO_LOGIN)
                .params(jsonObj)
                .execute(new NestCallback<ProductListBean.ResultBean>(MainActivity.mMainActivity, true) {
                    @Override
                    public void onSuccess(ProductListBean.ResultBean result) {
                        // A null result and an empty list are both treated as the end of the data.
                        List<ProductListBean.ResultBean.ResultsBean> results = result == null ? null : result.getResults();
                        if(results != null && results.size() > 0) {
                            // Appends to the same list object the real adapter holds. If no real
                            // adapter has been created yet, the rows are only kept in mResults.
                            mResults.addAll(results);
                            if (mGoodsListRealAdapter != null) {
                                mGoodsListRealAdapter.notifyDataSetChanged();
                            }
                        } else {
                            mCurrentPage--;
                        }
                        mRefreshLy.finishRefresh();
                        mRefreshLy.finishLoadMore();
                    }

                    @Override
                    public void onFailed(BaseResponseBean err_data) {
                        super.onFailed(err_data);
                        mCurrentPage--;
                        mRefreshLy.finishRefresh();
                        mRefreshLy.finishLoadMore();
                    }

                    @Override
                    public void onError(Call call, IOException e) {
                        super.onError(call, e);
                        // Transport errors roll back the page number too, but leave the indicators
                        // to the delayed finish in onLoadMore.
                        mCurrentPage--;
                    }
                });

    }

    /**
     * Loads the list shown to users who may not filter. It posts an empty JSON body to
     * URL_ERROR_GOODSLIST, with no paging and no filters.
     */
    private void initStateless() {
        JSONObject jsonObj = new JSONObject();
        HttpEngine.post(ServiceConfig.Url.URL_ERROR_GOODSLIST)
                .params(jsonObj)
                .execute(new NestCallback<ProductNewListBean.ResultBean>(MainActivity.mMainActivity, true) {
                    @Override
                    public void onSuccess(ProductNewListBean.ResultBean result) {

                        // A null result or null list gives an empty list and a count of 0, so the
                        // adapter always receives a list.
                        mNewResults = result == null ? null : result.getResults();
                        mLastCount = mNewResults == null ? 0 : mNewResults.size();

                        if (mNewResults == null) {
                            mNewResults = new ArrayList<>();
                        }

                        // Each call builds a new adapter over mNewResults. The real-list rows in
                        // mResults are kept but no longer shown.
                        mGoodsListUnRealAdapter = new GoodsListUnRealAdapter(InitActivity.getInstance(),mNewResults, R.layout.item_list_product);
                        mRvHomeFragment.setAdapter( mGoodsListUnRealAdapter);
                        // Row taps do not open details. A logged-in user whose status is not "2"
                        // goes to PerfectInformationActivity for "0" or to UnderReviewActivity
                        // otherwise. A user without login data goes to login, and an approved
                        // user's tap does nothing.
                        mGoodsListUnRealAdapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
                            @Override
                            public void onClick(View v, int position) {
                                if (!SpUtil.getLoginData().equals("")) {
                                    if(!SpUtil.getCheckStatus().equals("2")) {
                                        if(SpUtil.getCheckStatus().equals("0")){
                                            startActivity(new Intent(getActivity(), PerfectInformationActivity.class));
                                        }else {
                                            startActivity(new Intent(getActivity(), UnderReviewActivity.class));
                                        }
                                    }
                                }else {
                                    startActivity(new Intent(getActivity(), MobileNewLoginActivity.class));
                                }
                            }
                        });

                        // Only onSuccess is overridden here, so on failure this callback leaves
                        // isInited and the indicators untouched.
                        isInited = true;
                        mRefreshLy.finishRefresh();
                        mRefreshLy.finishLoadMore();

                    }

                });
    }


    /**
     * Fetches the filter options on a background thread. On the main thread it then caches them
     * through SpUtil and builds the origin strip and left list. A new instance is executed from
     * onCreateView and from onHiddenChanged.
     */
    class getOriginList extends AsyncTask<Void, Void, Void> {
        private Map<String, String> map = new HashMap<>();
        private OriginListBean mOriginListBean;

        @Override
        protected Void doInBackground(Void... voids) {
            try {

                // Blocking call with an empty field map. A null response leaves mOriginListBean
                // null.
                String resultStr = RetrofitUtil.postDataWithField("getOriginList", map);
                if (resultStr == null) {
                    return null;
                }
                // 将字符串转换成对象
                mOriginListBean = new Gson().fromJson(resultStr, OriginListBean.class);

            } catch (IOException | JsonParseException e) {
                // Network and JSON errors are only logged. mOriginListBean stays null and
                // onPostExecute skips the rebuild.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Nothing is rebuilt unless the response parsed and its status is "1". In every case
            // the indicators are stopped and isInited is set.
            if (mOriginListBean != null) {
                //成功返回
                if (mOriginListBean.getStatus().equals("1")) {

                    //解析国家信息
                    List<String> origins = new ArrayList<>();
                    // origins is brand new, so the clear and the size check always pass and 全部
                    // always comes first.
                    origins.clear();
                    if (origins.size() == 0) {
                        origins.add("全部");//给国家设置第一个全部属性
                        for (String str : mOriginListBean.getOrigin()) {
                            origins.add(str);
                        }
                    }
                    // Saves the names as one comma-joined string by cutting the brackets off
                    // List.toString. Example: a list of 全部, A and B prints as "[全部, A, B]" and is
                    // saved as "全部, A, B".
                    SpUtil.saveOrigin(origins.toString().substring(1, origins.toString().length() - 1));

                    //解析酒品类型信息
                    List<OriginListBean.TextureBean> textures = new ArrayList<>();
                    for (OriginListBean.TextureBean textureBean : mOriginListBean.getTexture()) {
                        textures.add(textureBean);
                    }
                    // Saved as JSON so the type-2 left-list handler can look up a texture's code
                    // by its name.
                    SpUtil.saveType(JSON.toJSONString(textures));
                    //解析新的国家信息
                    List<OriginListBean.OriginBean> origins_new = new ArrayList<>();
                    // Synthetic first origin with code ALL. It is checked so the strip starts with
                    // all origins selected, and it goes into both originBeans and the cached
                    // origins_new list.
                    OriginListBean.OriginBean originBean = new OriginListBean.OriginBean();
                    originBean.setCode("ALL");
                    originBean.setOrigin("全部");
                    originBean.setIs_check(true);
                    origins_new.add(originBean);
                    // originBeans is cleared and refilled before initDataNew builds a new strip
                    // adapter on it, which keeps the 全部 entry at index 0.
                    originBeans.clear();
                    originBeans.add(originBean);
                    originBeans.addAll(mOriginListBean.getOrigin_new());
                    initDataNew();
                    for (OriginListBean.OriginBean str : mOriginListBean.getOrigin_new()) {
                        origins_new.add(str);
                    }
                    // Cached for initDataNew's fallback when originBeans is empty.
                    SpUtil.saveOriginNew(JSON.toJSONString(origins_new));


                    //解析品牌信息
                    List<OriginListBean.BrandBean> brands = new ArrayList<>();
                    for (OriginListBean.BrandBean BrandBean : mOriginListBean.getBrand()) {
                        brands.add(BrandBean);
                    }
                    // Saved as JSON so the type-2 handler can find a brand's id and image by name
                    // when the name matches no texture.
                    SpUtil.saveBrand(JSON.toJSONString(brands));
                    //初始化一级列表
                    leftFatherBeans.clear();
               // With a name argument, the left list has one checked parent and no children. The
               // title is not changed here in that case.
               if (!TextUtils.isEmpty(c_name)){
                   LeftFatherBean leftFatherBean4 = new LeftFatherBean();
                   leftFatherBean4.setCheck(true);
                   leftFatherBean4.setName(c_name);
                   leftFatherBean4.setCode("");
                   List<LeftFatherBean.childBean> childBeans4 = new ArrayList<>();
                   leftFatherBean4.setChildBeans(childBeans4);
                   leftFatherBeans.add(leftFatherBean4);
               }else {
                   // Otherwise four parents are built in order: 品类 with the textures, 新品推荐, 品牌系列
                   // with the brands, and 代理包销. Only 品类 starts checked.
                   LeftFatherBean leftFatherBean1 = new LeftFatherBean();
                   leftFatherBean1.setCheck(true);
                   leftFatherBean1.setName("品类");
                   leftFatherBean1.setCode("");
                   if (mOriginListBean.getTexture()!=null&&mOriginListBean.getTexture().size()>0) {
                       List<LeftFatherBean.childBean> childBeans = new ArrayList<>();
                       for (int i = 0; i < mOriginListBean.getTexture().size(); i++) {
                           LeftFatherBean.childBean child = new LeftFatherBean.childBean();
                           // The first texture is checked, and its name becomes the title and
                           // cc_name, so the initial title names the first category.
                           if (i == 0) {
                               child.setCheck(true);
                               current_name.setText(mOriginListBean.getTexture().get(i).getName());
                               cc_name=mOriginListBean.getTexture().get(i).getName();
                           } else {
                               child.setCheck(false);
                           }
                           child.setName(mOriginListBean.getTexture().get(i).getName());
                           child.setCode("" + mOriginListBean.getTexture().get(i).getCode());
                           childBeans.add(child);
                       }
                       leftFatherBean1.setChildBeans(childBeans);
                                             }
                   leftFatherBeans.add(leftFatherBean1);
                   // 新品推荐 and 代理包销 get empty child lists. Their codes are stored on the bean, but
                   // the type-1 handler sends its own fixed category codes.
                   LeftFatherBean leftFatherBean2 = new LeftFatherBean();
                   leftFatherBean2.setCheck(false);
                   leftFatherBean2.setName("新品推荐");
                   leftFatherBean2.setCode("new_product_up_shelf");
                   List<LeftFatherBean.childBean> childBeans2 = new ArrayList<>();
                   leftFatherBean2.setChildBeans(childBeans2);
                   leftFatherBeans.add(leftFatherBean2);

                   LeftFatherBean leftFatherBean3 = new LeftFatherBean();
                   leftFatherBean3.setCheck(false);
                   leftFatherBean3.setName("品牌系列");
                   leftFatherBean3.setCode("");
                   // 品牌系列 gets children only when the response has brands; otherwise setChildBeans
                   // is not called for it. Brand children carry the brand id as their code.
                   if (mOriginListBean.getBrand()!=null&&mOriginListBean.getBrand().size()>0) {
                       List<LeftFatherBean.childBean> childBeans3 = new ArrayList<>();
                       for (int j = 0; j < mOriginListBean.getBrand().size(); j++) {
                           LeftFatherBean.childBean child1 = new LeftFatherBean.childBean();
                           child1.setCheck(false);
                           child1.setName(mOriginListBean.getBrand().get(j).getName());
                           child1.setCode("" + mOriginListBean.getBrand().get(j).getId());
                           childBeans3.add(child1);
                       }
                       leftFatherBean3.setChildBeans(childBeans3);

                   }
                   leftFatherBeans.add(leftFatherBean3);

                   LeftFatherBean leftFatherBean5 = new LeftFatherBean();
                   leftFatherBean5.setCheck(false);
                   leftFatherBean5.setName("代理包销");
                   leftFatherBean5.setCode("low_price_sale");
                   List<LeftFatherBean.childBean> childBeans5 = new ArrayList<>();
                   leftFatherBean5.setChildBeans(childBeans5);
                   leftFatherBeans.add(leftFatherBean5);

               }

                    // A new left adapter is set on each successful fetch. A parent tap moves the
                    // single check to the tapped parent and posts a type-1 event with its name.
                    mLeftFatherAdapter = new LeftFatherAdapter(InitActivity.getInstance(), leftFatherBeans, R.layout.list_item_genre);
                    mLeftFatherAdapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
                        @Override
                        public void onClick(View v, int position) {
                            if (leftFatherBeans!=null&&leftFatherBeans.size()>0) {
                                for (int i = 0;i<leftFatherBeans.size();i++){
                                        if (i!=position){
                                            leftFatherBeans.get(i).setCheck(false);
                                                   }else {
                                            // The event is posted from the main thread to a
                                            // MAIN-mode subscriber in this class, so the handler
                                            // runs before the loop finishes marking the remaining
                                            // parents.
                                            EventBus.getDefault().post(new ClickGoodsListLeftEntity(1,leftFatherBeans.get(i).getName()));
                                            leftFatherBeans.get(i).setCheck(true);
                                        }
                                }
                                mLeftFatherAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    recycler_view.setAdapter(mLeftFatherAdapter);
                }

            }
            // Set even when the fetch failed, so initData will not run again until a refresh
            // clears it.
            isInited = true;
            mRefreshLy.finishRefresh();
            mRefreshLy.finishLoadMore();
        }
    }

    /**
     * Refreshes the stored check status, then loads the real list for status "2" or the stateless
     * list otherwise. Without user info it treats the user as logged out and runs a full initData.
     */
    private void getCustomerStatus() {
        if (InitActivity.mUserinfoBean != null) {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("x-auth-token", SpUtil.getLoginData());
            //获取用户审核状态
            HttpEngine.post(ServiceConfig.Url.URL_USER_STATUS)
                    .params(jsonObj)
                    .execute(new NestCallback<CustomerStatusBean.ResultBean>(MainActivity.mMainActivity, true) {
                        @Override
                        public void onSuccess(CustomerStatusBean.ResultBean result) {
                            // A null status is stored as "", which counts as not approved below.
                            is_customer_status = result.getIs_customer_status();
                            //0代表未填写资料，2为审核通过，其他为审核中
                            SpUtil.saveCheckStatus(is_customer_status==null ?"": is_customer_status);
                            // The choice reaches mHandler as what 2 for approved and what 1 for
                            // anything else.
                            Message m = Message.obtain();
                            if (SpUtil.getCheckStatus()==null ||!SpUtil.getCheckStatus().equals("2")){
                                m.what = 1;
                            }else {
                                isOne = false;
                                m.what = 2;
                            }
                            mHandler.sendMessage(m);

                        }
                    });
        } else {
            //未登录
            isInited = false;
            // isInited is cleared first; otherwise initData would return at once.
            initData();
        }

    }

    /**
     * Created with the no-argument constructor, so messages are handled on the looper of the
     * thread that built the fragment. what 2 reloads the real list with the current filters, and
     * any other value loads the stateless list.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                getInitData();
            } else {
                initStateless();
            }
        }
    };

    /**
     * After a login, the check status is fetched again, which reloads whichever list fits the new
     * status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginSuccessEntity event) {
        getCustomerStatus();
    }

    /**
     * Handles left-list picks: type 1 is a parent and type 2 a child, and any other type is
     * ignored. Both types hide the brand image first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ClickGoodsListLeftEntity event) {
        //左侧列表点击事件
        if (event !=null){
            //1  对应一级列表，2对应二级列表
            if (1 == event.getType()){
                //重置
                right_top_iv.setVisibility(View.GONE);
                Log.e("777", "收到一级菜单"+event.getName());
                if (!SpUtil.getLoginData().equals("")) {
                    if (SpUtil.getCheckStatus().equals("2")) {
                        // Only these two parents load data here, each with a fixed category code,
                        // type 0 and no brand. cc_name is set first because setData rebuilds the
                        // title from it. Other parent names only hide the brand image, or redirect
                        // users who are not approved.
                        if (event.getName().equals("新品推荐")){
                            current_name.setText("新品推荐");
                            cc_name="新品推荐";
                            setData(mOrigin, 0, mPriceSort, mKeywords,"new_product_up_shelf",mPriceSection,"");
                        }else if(event.getName().equals("代理包销")){
                            current_name.setText("代理包销");
                            cc_name="代理包销";
                            setData(mOrigin, 0, mPriceSort, mKeywords,"product_bxcp",mPriceSection,"");
                        }
                    } else if (SpUtil.getCheckStatus().equals("0")) {
                        startActivity(new Intent(getActivity(), PerfectInformationActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), UnderReviewActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MobileNewLoginActivity.class));
                }

            }else if(2 == event.getType()){
                right_top_iv.setVisibility(View.GONE);
                Log.e("777", "收到二级菜单"+event.getName());
                // The title base becomes the child's name whether or not it matches anything.
                // setData then adds the band and sort.
                current_name.setText(event.getName());
                cc_name=event.getName();
                boolean flag = false;
                // Textures are searched first by exact name, so a name that is both a texture and
                // a brand resolves as a texture.
                List<OriginListBean.TextureBean> list =JSON.parseArray(SpUtil.getType(), OriginListBean.TextureBean.class);
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getName().equals(event.getName())) {
                            flag = true;
                            String origin = list.get(i).getName();
                            // This local mType shadows the field and carries the texture code into
                            // setData.
                            int mType = list.get(i).getCode();
                            if (!SpUtil.getLoginData().equals("")) {
                                if (SpUtil.getCheckStatus().equals("2")) {
                                    // A texture named 全部 means type 0, no type filter. Texture
                                    // picks clear c_ftype and the brand.
                                    if (origin.equals("全部")) {
                                        setData(mOrigin, 0, mPriceSort, mKeywords,"",mPriceSection,"");
                                    } else {
                                        setData(mOrigin, mType, mPriceSort, mKeywords,"",mPriceSection,"");
                                    }
                                } else if (SpUtil.getCheckStatus().equals("0")) {
                                    startActivity(new Intent(getActivity(), PerfectInformationActivity.class));
                                } else {
                                    startActivity(new Intent(getActivity(), UnderReviewActivity.class));
                                }
                            } else {
                                startActivity(new Intent(getActivity(), MobileNewLoginActivity.class));
                            }
                            break;
                        }
                    }
                }

                // No texture matched, so the name is looked up among the brands. The brand image
                // is shown only when the brand has a url.
                if (!flag){
                    List<OriginListBean.BrandBean> list_brand =  JSON.parseArray(SpUtil.getBrand(), OriginListBean.BrandBean.class);
                    if (list_brand != null && list_brand.size() > 0) {
                        for (int i = 0; i < list_brand.size(); i++) {
                            if (list_brand.get(i).getName().equals(event.getName())) {
                                if (TextUtils.isEmpty(list_brand.get(i).getImage_url())){
                                    right_top_iv.setVisibility(View.GONE);
                                }else {
                                    right_top_iv.setVisibility(View.VISIBLE);
                                    ImgUtil.display(list_brand.get(i).getImage_url(),right_top_iv,null);
                                }
                                String id = list_brand.get(i).getId();
                                if (!SpUtil.getLoginData().equals("")) {
                                    if (SpUtil.getCheckStatus().equals("2")) {
                                        // Brand picks send type 0, no category code and the brand
                                        // id. If no brand matches either, nothing is loaded and
                                        // only the title changes.
                                        setData(mOrigin, 0, mPriceSort, mKeywords,"",mPriceSection,id);
                                    } else if (SpUtil.getCheckStatus().equals("0")) {
                                        startActivity(new Intent(getActivity(), PerfectInformationActivity.class));
                                    } else {
                                        startActivity(new Intent(getActivity(), UnderReviewActivity.class));
                                    }
                                } else {
                                    startActivity(new Intent(getActivity(), MobileNewLoginActivity.class));
                                }
                                break;
                            }
                        }
                    }
                }

            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView. Without it, EventBus would keep a reference
        // to this fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen status_bar_height by name. If it is not found, the id is 0
        // and getDimensionPixelSize throws Resources.NotFoundException.
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

}
