/*
 * Shows one product's detail screen for the product id passed in the launching intent, and lets
 * the user open the purchase, share, cart, PDF and material screens from it. initView binds views,
 * sizes them, picks which price and bottom-bar areas are visible from stored login, role and
 * review status, and starts a screenshot observer. initData then starts the InitData task, which
 * posts the id to the "searchHomePageProductListDetail" endpoint on a background thread, parses
 * the reply with Gson into mGoodsDetailBean and fills every section in onPostExecute on the main
 * thread. Click handlers, add/addCart and the EventBus tag subscriber read mGoodsDetailBean and
 * the fields filled from it, so they expect that load to have finished. The cart badge is
 * refreshed by a second AsyncTask on each resume and whenever an AddShopingCarEventEntity is
 * posted.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.DetailGvAdapter;
import com.cyrivex.gxkc_distributor.adapter.GoodsdetailsAdapter;
import com.cyrivex.gxkc_distributor.base.MyGridView;
import com.cyrivex.gxkc_distributor.bean.DetailGvBean;
import com.cyrivex.gxkc_distributor.bean.EventEntity.AddShopingCarEventEntity;
import com.cyrivex.gxkc_distributor.bean.EventEntity.GoodsDetailTagShowEntity;
import com.cyrivex.gxkc_distributor.bean.FindBean;
import com.cyrivex.gxkc_distributor.bean.GoodsDetailBean;
import com.cyrivex.gxkc_distributor.bean.NewBannerEntity;
import com.cyrivex.gxkc_distributor.bean.ShoppingCarCountBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.fragment.AgencyFragment;
import com.cyrivex.gxkc_distributor.fragment.CheckAccFragment;
import com.cyrivex.gxkc_distributor.fragment.ConverseFragment;
import com.cyrivex.gxkc_distributor.service.ScreenCaptureObserver;
import com.cyrivex.gxkc_distributor.untils.ActivityUtils;
import com.cyrivex.gxkc_distributor.untils.InvitationFriendDialog;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.GitImageOriginWidthAndHeight;
import com.cyrivex.gxkc_distributor.util.ImageSaveUtil;
import com.cyrivex.gxkc_distributor.util.ImgUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;
import com.cyrivex.gxkc_distributor.view.CircleTransform;
import com.cyrivex.gxkc_distributor.view.FScrollView;
import com.cyrivex.gxkc_distributor.view.LabelLayout;
import com.cyrivex.gxkc_distributor.view.PengYouQuanFlagLayout;
import com.cyrivex.gxkc_distributor.view.banner.VpBanner;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.conversationlist.ConversationListFragment;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetailActivity extends BaseActivity {
    @BindView(R.id.to_pdf_activity)
    LinearLayout to_pdf_activity;
    @BindView(R.id.to_synthesis_activity)
    LinearLayout to_synthesis_activity;

    //商品标签
    @BindView(R.id.iv_item_tag1)
    ImageView mIvTag1;
    @BindView(R.id.iv_item_tag2)
    ImageView mIvTag2;
    @BindView(R.id.iv_item_tag3)
    ImageView mIvTag3;
    @BindView(R.id.iv_item_tag4)
    ImageView mIvTag4;
    @BindView(R.id.iv_item_tag5)
    ImageView mIvTag5;
    @BindView(R.id.iv_item_tag6)
    ImageView mIvTag6;
    @BindView(R.id.iv_item_tag7)
    ImageView mIvTag7;

    @BindView(R.id.all_price_ll)
    LinearLayout mAllPrice;
    @BindView(R.id.ll_product_price_top)
    LinearLayout mLlGoodsPrice;
    @BindView(R.id.tv_product_price_top_price)
    TextView mTvProductPricebox;//下拉价格
    @BindView(R.id.iv_product_price_top)
    ImageView iv_product_price_top;//下拉箭头
    @BindView(R.id.tv_one_price)
    TextView price;//单价/价格
    @BindView(R.id.tv_price_hint)
    TextView priceHint;//价格提示
    @BindView(R.id.ll_all_price)
    LinearLayout mLlAllPrice;//所有的价格
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    //不同的项目
    @BindView(R.id.ll_product_price)
    LinearLayout mLlProductPrice;
    @BindView(R.id.tv_product_price)
    TextView mTvProductPrice;
    @BindView(R.id.ll_product_boxsize)
    LinearLayout mLlProductBoxsize;//箱规
    @BindView(R.id.tv_product_boxsize)
    TextView mTvProductBoxsize;
    @BindView(R.id.tv_product_boxlast)
    TextView mTvProductBoxlast;//装箱数量
    @BindView(R.id.ll_product_start_count)
    LinearLayout mLlProductStartCount;//起订量箱规
    @BindView(R.id.tv_product_start_count)
    TextView mTvProductStartCount;//起订量
    @BindView(R.id.tv_product_promotion)
    TextView mTvProductPromotion;//商品促销
    @BindView(R.id.ll_product_promotion)
    LinearLayout mLlProductPromotion;
    @BindView(R.id.tv_product_underwriting)
    TextView mTvProductUnderwriting;//商品包销
    @BindView(R.id.ll_product_underwriting)
    LinearLayout mLlProductUnderwriting;
    @BindView(R.id.tv_product_last)
    TextView mTvProductLast;//商品剩余
    @BindView(R.id.ll_sweep_code_price)
    LinearLayout mLlSweepCodePrice;//扫码价
    @BindView(R.id.tv_product_codeprice)
    TextView mTvProductCodeprice;
    @BindView(R.id.ll_wholesale_price)
    LinearLayout mLlSweepWholesalePrice;//批发价
    @BindView(R.id.tv_product_wholesaleprice)
    TextView mTvProductWholesaleprice;
    @BindView(R.id.ll_retail_price)
    LinearLayout mLlSweepRetailPrice;//零售价
    @BindView(R.id.tv_product_retailprice)
    TextView mTvProductRetailprice;
    @BindView(R.id.ll_commerce_lowest_price)
    LinearLayout mLlCommerceLowestPrice;//电商最低价
    @BindView(R.id.tv_product_commercelowestprice)
    TextView mTvProductCommerceLowestprice;
    @BindView(R.id.ll_product_youhui_zc)
    LinearLayout mLl_product_youhui_zc;//优惠政策
    @BindView(R.id.tv_product_youhui)
    TextView tv_product_youhui;//优惠政策
    @BindView(R.id.ll_group_buying_price)
    LinearLayout mLlSweepGroupBuyingPrice;//拼团价
    @BindView(R.id.tv_product_group_buying_price)
    TextView mTvProductGroupBuyingprice;

    @BindView(R.id.tv_product_you)
    TextView tv_product_you;//优惠券
    @BindView(R.id.ll_product_you_hui)
    LinearLayout mLlProductYouHui;
    @BindView(R.id.wordWrapView)
    LabelLayout labelLayout;//优惠券添加

    //独立订货
    @BindView(R.id.iv_un_sale_internet)
    ImageView mIvSaleInter;
    @BindView(R.id.li_plan_ship_time)
    LinearLayout mLlPlanShipTime;//计划发货时间
    @BindView(R.id.tv_plan_ship_time)
    TextView mTvPlanShipTime;
    @BindView(R.id.li_next_arrivals_time)
    LinearLayout mLlNextArrivalTime;//预计下次到货时间
    @BindView(R.id.tv_next_arrivals_time)
    TextView mTvNextArrivalsTime;
    @BindView(R.id.li_next_arrivals_num)
    LinearLayout mLlNextArrivalsNum;//预计下次到货量
    @BindView(R.id.tv_next_arrivals_num)
    TextView mTvNextArrivalsNum;


    @BindView(R.id.iv_product_eye)
    ImageView mIvProductEye;//隐藏价格
    //抬头组
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnTitleBack;
    @BindView(R.id.tv_head_title)
    TextView mTvTitle;
    @BindView(R.id.iv_head_cart)
    ImageView mIvHeadCart;
    @BindView(R.id.iv_head_message)
    ImageView mIvHeadMessage;
    @BindView(R.id.iv_head_right)
    ImageView mIvHeadRight;

    @BindView(R.id.webs)
    WebView mWebs_title_detail;

    @BindView(R.id.btn_product_addcart)
    Button mBtnProductAddcart;//添加购物车
    @BindView(R.id.btn_product_supply)
    Button mBtnProductSupply;//立即认领
    @BindView(R.id.tv_product_title)
    TextView mTvProductTitle;//标题
    @BindView(R.id.goods_detail_gv_long)
    MyGridView mDetailGvLong;//属性
    @BindView(R.id.goods_detail_gv)
    MyGridView mDetailGv;//属性

    /**
     * Created once in initRecyclerView around the shared picList, so a later refill of picList
     * plus notifyDataSetChanged is enough to show new images.
     */
    GoodsdetailsAdapter goodsdetailsAdapter;

    @BindView(R.id.tv_count)
    TextView mIvHeadShopCarCount;
    @BindView(R.id.tv_message_count)
    TextView mTvMessageCount;//通知消息
    @BindView(R.id.sv)
    FScrollView mSv;
    @BindView(R.id.goods_recycler)
    RecyclerView mRecyclerView;

    /**
     * Not bound by ButterKnife; initView looks it up by id and makes it square before any banner
     * data arrives.
     */
    VpBanner mBanner;

    @BindView(R.id.tv_underwriting)
    TextView mTvUnderwriting;
    @BindView(R.id.ll_underwriting)
    LinearLayout ll_underwriting;
    @BindView(R.id.tv_underwriting_all)
    TextView mTvUnderwritingAll;

    @BindView(R.id.detail_lib_icon)
    ImageView detail_lib_icon;
    @BindView(R.id.detail_lib_name)
    TextView detail_lib_name;
    @BindView(R.id.detail_lib_content)
    TextView detail_lib_content;

    @BindView(R.id.detail_lib_ll)
    LinearLayout detail_lib_ll;

    @BindView(R.id.find_fragment_pengyouquan)
    PengYouQuanFlagLayout pengYouQuanFlagLayout;

    /**
     * Created on the first underwriting tap and reused afterwards; openWindow gives it fresh
     * arguments each time.
     */
    private AgencyFragment agencyFragment;
    /**
     * Null until the first InitData reply parses; it is written on the AsyncTask background thread
     * and then read on the main thread by onPostExecute, the click handlers and the tag event.
     */
    public GoodsDetailBean mGoodsDetailBean;
    /**
     * Replaced by the "id" intent extra in initView, which can be null; both initView and initData
     * stop early in that case.
     */
    private String mId = "";
    private String mRoleid = "";
    private String mImg_url = "";//小图地址
    private String mTitle;
    private String mPrice = "";//原价
    private String mProductDesc = "";//商品描述
    private String mBoxsize;//箱规
    private String mStockCount;//商品剩余
    /**
     * Minimum order quantity as text, derived in onPostExecute from moq and spec; it stays null
     * until then, and add returns without doing anything while it is null.
     */
    private String mStartCount;//起订数
    /**
     * Comma-separated image list from the detail reply; it is null when initRecyclerView first
     * runs, so the list starts empty.
     */
    private String mImage_urls;//商品的所有图片
    public ConversationListFragment mMessageFragment;
    public ShoppingCarCountBean mShoppingCarCountBean;
    /**
     * Request code that onActivityResult compares against before reloading the detail.
     */
    private int REQUEST_REFRESH = 1;
    private DetailGvAdapter mDetailGvAdapter;
    private DetailGvAdapter mDetailGvLongAdapter;
    private Date mInDate;
    /**
     * Accessory and gift lists replaced by the server lists in onPostExecute and handed to
     * CheckAccFragment as parcelable lists.
     */
    private ArrayList<GoodsDetailBean.ResultBean.SalesProductsBean> mSales_products = new ArrayList<>();
    private ArrayList<GoodsDetailBean.ResultBean.giftsListBean> mGiftsListBean = new ArrayList<>();
    /**
     * Tiered prices; null until loaded, and addCart shows the purchase sheet only when this holds
     * at least one tier.
     */
    private ArrayList<GoodsDetailBean.ResultBean.RangePricesBean> mRange_prices;//阶梯价

    /**
     * Filled by addAll in onPostExecute and passed whole to PdfActivity as a serializable extra.
     */
    private ArrayList<GoodsDetailBean.ResultBean.pdfListBean> mPdfList = new ArrayList<>();
    /**
     * True while Glide requests run; startGlide flips it only on a real change, so repeated scroll
     * states do not pause or resume twice.
     */
    private boolean mAlreadyStart = true;
    /**
     * Purchase mode set by add: "1" for the add-to-cart button, "2" for the supply button; addCart
     * and CheckAccFragment branch on it.
     */
    String state;
    /**
     * Copied from the result's is_platform_sales just before the purchase sheet opens.
     */
    int states;//是否官品 1是0否
    /**
     * Upper quantity limit sent to CheckAccFragment; addCart derives it from stock, pieces or the
     * sample cap depending on mode.
     */
    int maxCount;//最大购买数量
    /**
     * Piece limit sent alongside maxCount; only the cart mode sets it, so supply mode sends
     * whatever an earlier cart tap left.
     */
    int maxCountPieces;
    private CheckAccFragment mCheckAccFragment;
    private String unit;
    /**
     * Null when the activity was opened without an id, which is why onDestroy checks it before
     * stopping.
     */
    ScreenCaptureObserver observer;
    /**
     * Parsed from sample_max_num in add; addCart treats a negative value as no sample cap, zero as
     * no samples and a positive value as the cap.
     */
    private Integer sample_max_num;
    /**
     * True only while the show_detail dialog opened from the preferential-policy text is on
     * screen; screenshots are reported only in that window.
     */
    boolean is_open = false;
    /**
     * Set when a screenshot report is sent and cleared 2000 ms later, so a burst of captures
     * produces one request.
     */
    boolean is_send = false;
    private String is_suit;
    private String video_urls;

    /**
     * Returns the inflated layout to BaseActivity instead of calling the framework setContentView
     * directly.
     */
    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_goods_detail, null);
    }

    /**
     * Runs on every return to this screen, so the cart badge reflects changes made elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new getShoppingCartProductKindCount().execute();//返回刷新角标
        // Hidden when no MainActivity instance exists or its message count is zero or less; shown
        // only for a positive count.
        mTvMessageCount.setVisibility(MainActivity.mMainActivity == null ? View.GONE : MainActivity.mMainActivity.getMessageC() <= 0 ? View.GONE : View.VISIBLE);


    }

    /**
     * Order matters here: binding comes first, then view sizing, then the id check, then role and
     * review based visibility, then the recycler view and the screenshot observer.
     */
    @Override
    public void initView(View view) {

        // Every @BindView field is null until this call.
        ButterKnife.bind(this);
        // Needed for both @Subscribe Event methods; onDestroy unregisters to match.
        EventBus.getDefault().register(this);

        mInDate = new Date();

        // This fragment instance is later passed as an extra when the message icon is tapped.
        mMessageFragment = new ConverseFragment();

        setStatusBar(getResources().getColor(R.color.bg_titlebar));


        // Handed this activity, and paused and destroyed from onPause and onDestroy.
        mBanner= findViewById(R.id.new_banner);
        mBanner.setActivity(this);
        // Setting the height to the screen width in pixels makes the banner square, for example
        // 1080 px wide gives a 1080 px tall banner.
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
        params.height=getResources().getDisplayMetrics().widthPixels;
        mBanner.setLayoutParams(params);


        //商品标签尺寸
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mIvTag1.getLayoutParams();
        // Each tag icon is a quarter of the screen wide and width*47/750 tall; on a 1080 px screen
        // that is 270 px wide and 50760/750 = 67 px tall after integer division.
        params1.width = DeviceUtils.getScreenWidth(this) / 4;
        params1.height = DeviceUtils.getScreenWidth(this) * 47 / 750;
        mIvTag1.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) mIvTag2.getLayoutParams();
        params2.width = DeviceUtils.getScreenWidth(this) / 4;
        params2.height = DeviceUtils.getScreenWidth(this) * 47 / 750;
        mIvTag2.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) mIvTag3.getLayoutParams();
        params3.width = DeviceUtils.getScreenWidth(this) / 4;
        params3.height = DeviceUtils.getScreenWidth(this) * 47 / 750;
        mIvTag3.setLayoutParams(params3);

        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) mIvTag4.getLayoutParams();
        params4.width = DeviceUtils.getScreenWidth(this) / 4;
        params4.height = DeviceUtils.getScreenWidth(this) * 47 / 750;
        mIvTag4.setLayoutParams(params4);

        LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) mIvTag5.getLayoutParams();
        params5.width = DeviceUtils.getScreenWidth(this) / 4;
        params5.height = DeviceUtils.getScreenWidth(this) * 47 / 750;
        mIvTag5.setLayoutParams(params5);

        LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) mIvTag6.getLayoutParams();
        params6.width = DeviceUtils.getScreenWidth(this) / 4;
        params6.height = DeviceUtils.getScreenWidth(this) * 47 / 750;
        mIvTag6.setLayoutParams(params6);

        LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams) mIvTag7.getLayoutParams();
        params7.width = DeviceUtils.getScreenWidth(this) / 4;
        params7.height = DeviceUtils.getScreenWidth(this) * 47 / 750;
        mIvTag7.setLayoutParams(params7);


        // A null extra here also prevents initData from loading anything.
        mId = getIntent().getStringExtra("id");//获取ID
        // Without an id nothing is loaded, and initData also returns early. The observer is never
        // created on this path, so onDestroy skips observer.stop().
        if (mId == null) {
            return;
        }

        // Role id from preferences; the checks below use contains, so a stored value holding
        // several ids matches if any one is present.
        mRoleid = SpUtil.getRoleId();
        mIvHeadRight.setImageResource(R.mipmap.iv_details_share);
        mIvHeadRight.setVisibility(View.VISIBLE);
        mIvHeadShopCarCount.setVisibility(View.GONE);
        mIvHeadCart.setVisibility(View.VISIBLE);
        mIvHeadCart.setImageResource(R.mipmap.ic_s_shoppingcart_four);
        mIvHeadMessage.setVisibility(View.GONE);
        mIvHeadMessage.setImageResource(R.mipmap.message_iv_product);
        // Price rows are visible for three role id constants or when the platform-sales flag is
        // "1"; otherwise the price row is hidden and the eye icon shown, and with no role id at
        // all both are hidden.
        if (mRoleid != null && (mRoleid.contains("485712b1-ef94-11e6-9901-02004c4f4f50")
                || mRoleid.contains("7a6464ac-02e3-11e7-9901-02004c4f4f50")
                || mRoleid.contains("0a7445f9-049e-11e7-9901-02004c4f4f50") || "1".equals(SpUtil.getIsPlatformSales()))) {
            mLlProductPrice.setVisibility(View.VISIBLE);//平台专属商品必须可以查看价格
            mIvProductEye.setVisibility(View.GONE);
        } else {
            mLlProductPrice.setVisibility(View.GONE);//平台专属商品必须可以查看价格
            mIvProductEye.setVisibility(View.VISIBLE);
            if (mRoleid == null) {
                mLlProductPrice.setVisibility(View.GONE);//平台专属商品必须可以查看价格
                mIvProductEye.setVisibility(View.GONE);
            }
        }

        // An empty login token means not logged in; for logged-in users review status "2" shows
        // prices and the bottom bar, while "3", "1" and any other status hide them and put a
        // matching hint in priceHint.
        if (!SpUtil.getLoginData().equals("")) {
            if (SpUtil.getCheckStatus().equals("2")) {
                mLlAllPrice.setVisibility(View.VISIBLE);
                priceHint.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.VISIBLE);
            } else {
                if (SpUtil.getCheckStatus().equals("3")) {
                    priceHint.setText("审核未通过，点我重新提交审核");
                } else if (SpUtil.getCheckStatus().equals("1")) {
                    priceHint.setText("价格信息将在审核通过后展示，请等待...");
                } else {
                    priceHint.setText("完善信息查看价格信息");
                }
                mLlAllPrice.setVisibility(View.GONE);
                priceHint.setVisibility(View.VISIBLE);
                mLlBottom.setVisibility(View.GONE);
                // The forward-image entry is hidden along with prices for users whose review has
                // not passed.
                to_synthesis_activity.setVisibility(View.GONE);
            }
        } else {
            priceHint.setText("登陆查看价格信息");
            mLlAllPrice.setVisibility(View.GONE);
            priceHint.setVisibility(View.VISIBLE);
            mLlBottom.setVisibility(View.GONE);

        }
        // Runs after the review checks, so for these three role id constants the bottom bar stays
        // hidden even with status "2".
        if (mRoleid != null && (mRoleid.contains("21fc8be9-049e-11e7-9901-02004c4f4f50") || mRoleid.contains("659221fd-02e3-11e7-9901-02004c4f4f50") || mRoleid.contains("caaa8a35-93e8-11e9-ae19-6c4b904ed7d9"))) {
            mLlBottom.setVisibility(View.GONE);
        }

        // Set up before data arrives so the adapter already holds picList; InitData later refills
        // that list and notifies the adapter.
        initRecyclerView();


        // Started only when an id exists; its callback runs the report logic below.
        observer = new ScreenCaptureObserver(this);
        observer.start();
        observer.setOnScreenListener(new ScreenCaptureObserver.screenListener() {
            @Override
            public void onScreen() {
                // Posts token and product id to "saveScreenShots" only while the detail dialog is
                // open and no report went out in the last two seconds; both result callbacks are
                // empty, so success and failure are treated the same.
                if (is_open && !is_send) {
                    is_send = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("x-auth-token", SpUtil.getLoginData());
                    map.put("product_id", mId);
                    new LoadDataUtil().loadData("saveScreenShots", map, new LoadDataUtil.OnUpdataListner() {
                        @Override
                        public void onResult(String s) {

                        }

                        @Override
                        public void onError() {

                        }
                    });
                    // Uses the recycler view only as a handler to clear is_send after 2000 ms,
                    // reopening the window for the next report.
                    mRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            is_send=false;
                        }
                    },2000);

                }
            }
        });
    }

    /**
     * Vertical list of detail images backed by picList; the scroll listener ties Glide loading to
     * the scroll state.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // mImage_urls is still null here, so initImgs returns picList unchanged.
        picList = initImgs(mImage_urls);
        goodsdetailsAdapter = new GoodsdetailsAdapter(getApplication(), picList);
        mRecyclerView.setAdapter(goodsdetailsAdapter);

        // Image loading pauses while a fling is settling and resumes when the list is idle or
        // being dragged by a finger.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * 滚动状态改变时调用
             * @param recyclerView
             * @param newState 当前滚动状态
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle and dragging both resume; only settling pauses.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        startGlide(true);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        startGlide(true);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        startGlide(false);
                        break;
                }
            }
            /**
             * 当recyclerview已经滚动时调用
             * @param recyclerView
             * @param dx 横向移动距离
             * @param dy 纵向移动距离
             */

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * Acts only on a change of state: when running, a pause request pauses Glide and a resume
     * request is ignored; when paused, only a resume request restarts it, so two settling events
     * in a row pause once.
     */
    private void startGlide(boolean resume) {
        if (mAlreadyStart) {
            if (resume) {
                return;
            }
            mAlreadyStart = false;
            // Uses the application context, so the pause affects requests tied to that context
            // rather than to this activity.
            Glide.with(getApplicationContext()).pauseRequests();
        } else {
            if (!resume) {
                return;
            }
            mAlreadyStart = true;
            Glide.with(getApplicationContext()).resumeRequests();
        }
    }

    /**
     * Also called again from onActivityResult to reload the same product.
     */
    @Override
    public void initData() {
        if (mId == null) {
            return;
        }
        // The loading indicator is cleared by stopLoading in InitData.onPostExecute on every path,
        // including errors and the early return for a null role id.
        startLoading();
        new InitData().execute();

    }

    /**
     * Several branches dereference mGoodsDetailBean without a null check, so they expect the
     * detail load to have completed.
     */
    @OnClick({R.id.btn_head_back, R.id.iv_head_cart, R.id.btn_product_addcart, R.id.btn_product_supply,
            R.id.iv_head_right, R.id.iv_head_message, R.id.detail_lib_ll,R.id.to_synthesis_activity,R.id.to_pdf_activity,
            R.id.ll_product_price_top, R.id.tv_underwriting_all, R.id.tv_price_hint, R.id.tv_product_underwriting,R.id.tv_product_youhui})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.to_synthesis_activity://转发
                // Sends only the product id; the target screen builds its content from it.
                Intent intent = new Intent(this, SynthesisImgActivity.class);
                intent.putExtra("product_id",mId);
                startActivity(intent);
                break;
            case R.id.to_pdf_activity://pdf转发
                // Passes the list collected from pdf_list in onPostExecute; before the load
                // finishes it is empty.
                Intent pdfIntent = new Intent(this, PdfActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("json", mPdfList);
                pdfIntent.putExtras(bundle);
                startActivity(pdfIntent);
                break;
            case R.id.tv_product_youhui://查信息
                // Shows the server's show_detail text in a one-button dialog only when it is
                // non-empty; is_open stays true until the button is pressed, enabling screenshot
                // reports.
                if (!TextUtils.isEmpty(mGoodsDetailBean.getResult().getShow_detail())) {
                    is_open = true;
                    DialogUtil.showSingleButtonDialogTh(this, mGoodsDetailBean.getResult().getShow_detail(), "我知道了", new DialogUtil.OnButtonChooseListner() {
                        @Override
                        public void onOk() {
                            is_open = false;
                        }
                    });
                }
                break;
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.btn_product_addcart:
                add(R.id.btn_product_addcart);
                break;
            case R.id.btn_product_supply:
                add(R.id.btn_product_supply);
                break;
            case R.id.tv_product_underwriting:
                // Opens the agency window only when is_show_more_agent is "1"; any other value
                // does nothing.
                if (!mGoodsDetailBean.getResult().getIs_show_more_agent().equals("1")) {
                } else {
                    openWindow();
                }
                break;
            case R.id.iv_head_right://分享
                if (!SpUtil.getLoginData().equals("")) {
                    // Share needs a login and a loaded result; the dialog receives the detail page
                    // URL with the id and a second URL built from the result's share code, both
                    // under ServiceConfig.SHARE_URL.
                    if (mGoodsDetailBean == null || mGoodsDetailBean.getResult() == null) break;
                    InvitationFriendDialog dialog = new InvitationFriendDialog(this, ServiceConfig.SHARE_URL + "/mobile/goods/shareGoodsDetail.jsp?id=" + mId, mTitle, "点击了解具体产品信息", mImg_url, mId, "", 1, 1,ServiceConfig.SHARE_URL + "/mobile/goods/shareProductCustomsImg.jsp?rq=" +mGoodsDetailBean.getResult().getShareCode(),mGoodsDetailBean.getResult().getThumbnail_url());
                    dialog.myShow();
                } else {
                    startActivity(new Intent(this, MobileNewLoginActivity.class));
                }
                break;
            case R.id.iv_head_cart://购物车
                if (!SpUtil.getLoginData().equals("")) {
                    // Opens the cart only when no MainActivity is in the activity stack and the
                    // tap is not a fast double click; otherwise the tap does nothing.
                    if (!ActivityUtils.isActivityExist(MainActivity.class) && !DeviceUtils.isFastDoubleClick()) {
                        Intent intent2 = new Intent(this, ShoppingCartActivity.class);
                        startActivity(intent2);
                    }
                } else {
                    Intent intent1 = new Intent(this, MobileNewLoginActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.iv_head_message://通知消息
                if (!SpUtil.getLoginData().equals("")) {

                    Intent converseIntent = new Intent(this, ConverseActivity.class);
                    // The fragment created in initView travels to ConverseActivity as a
                    // serializable extra.
                    converseIntent.putExtra("ConverseFragment", (Serializable) mMessageFragment);
                    startActivity(converseIntent);
                } else {
                    Intent intent1 = new Intent(this, MobileNewLoginActivity.class);
                    startActivity(intent1);
                }

                break;
            case R.id.ll_product_price_top:
                // Toggles the full price block by its visibility: GONE expands it and shows the
                // close arrow, anything else collapses it and shows the open arrow.
                if (mAllPrice.getVisibility() == View.GONE) {
                    GoodsDetailActivity.expand(mAllPrice);
                    iv_product_price_top.setImageResource(R.mipmap.iv_detail_close);
                } else {
                    GoodsDetailActivity.collapse(mAllPrice);
                    iv_product_price_top.setImageResource(R.mipmap.iv_detail_open);
                }
                break;
            case R.id.tv_price_hint:
                // Logged-in users with status "2" get no action, status "0" goes to the profile
                // form and any other status goes to the review screen; users without a token go to
                // login.
                if (!SpUtil.getLoginData().equals("")) {
                    if (SpUtil.getCheckStatus().equals("2")) {

                    } else if (SpUtil.getCheckStatus().equals("0")) {
                        Intent perfectIntent = new Intent(this, PerfectInformationActivity.class);
                        startActivity(perfectIntent);
                    } else {
                        Intent reviewIntent = new Intent(this, UnderReviewActivity.class);
                        startActivity(reviewIntent);
                    }
                } else {
                    Intent loginIntent = new Intent(this, MobileNewLoginActivity.class);
                    startActivity(loginIntent);
                }
                break;

            // Opens the product material screen for the same id.
            case R.id.detail_lib_ll:
                Intent libIntent = new Intent(this, LibActivity.class);
                libIntent.putExtra("id",mId);
                startActivity(libIntent);
                break;
        }
    }

    /**
     * Animates a view from zero to its measured height; the last frame sets WRAP_CONTENT so
     * content that changes after expansion is not clipped to the measured size.
     */
    public static  void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targtetHeight = v.getMeasuredHeight();

        // Height is forced to 0 before the view turns visible, so it does not flash at full size
        // before the first frame.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Intermediate frames scale the target linearly, for example 300 px at 0.5 gives
                // 150 px.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targtetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration in ms equals the height in dp, so 300 px at density 3 lasts 100 ms; taller
        // content animates longer.
        a.setDuration((int) (targtetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }


    /**
     * Shrinks a view from its current measured height to zero, then hides it on the last frame;
     * expand resets the height to 0 before showing it again.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end the view is set GONE rather than left at height 0, so the visibility
                // check in onClick sees it as collapsed.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Same timing rule as expand: current height in dp becomes milliseconds.
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }


    /**
     * Reloads the whole detail only for REQUEST_REFRESH with RESULT_OK; other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFRESH && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    /**
     * Chooses the quantity start and mode for the button pressed, reads unit, sample cap and suit
     * flag from the loaded result, then hands over to addCart.
     */
    private void add(int id) {
        int startCount;
        Map<String, String> map = new HashMap<>();
        map.put("product_id", mId);
        map.put("x-auth-token", SpUtil.getLoginData());
        switch (id) {
            case R.id.btn_product_addcart:
                // Cart mode returns early while the minimum order quantity is not loaded; a loaded
                // value starts the quantity at that minimum.
                if (mStartCount == null) return;
                startCount = Integer.valueOf(mStartCount);
                state = "1";
                break;
            // Supply mode always starts at one item and adds type "1" to the request map.
            case R.id.btn_product_supply:
                map.put("type", "1");
                startCount = 1;
                state = "2";
                break;
            default:
                startCount = 1;
        }
        // Checked after the switch, so state may already be set when the method returns here.
        if (mGoodsDetailBean == null || mGoodsDetailBean.getResult() == null) {
            return;
        }

        unit = mGoodsDetailBean.getResult().getUnit();
        // Integer.valueOf throws NumberFormatException if the server sends a non-numeric sample
        // cap, and a null value fails the same way.
        sample_max_num = Integer.valueOf(mGoodsDetailBean.getResult().getSample_max_num());
        is_suit = mGoodsDetailBean.getResult().getIs_suit();

        addCart(startCount, map, is_suit);
    }

    /**
     * Does nothing unless tiered prices exist; otherwise it computes maxCount and maxCountPieces
     * for the mode, packs them with the product data into a Bundle and shows CheckAccFragment.
     */
    private void addCart(int startCount, Map<String, String> map, String isSuit) {
        if (mRange_prices != null && mRange_prices.size() > 0) {
            //价格范围
            if ("2".equals(state)) {
                // Supply mode without a sample cap: suit products use stock_num, otherwise unit
                // "瓶" uses stock_num and any other unit uses max_pieces_num.
                if(sample_max_num<0){
                    if("1".equals(isSuit)){
                        maxCount = mGoodsDetailBean.getResult().getStock_num();
                    }else{
                        maxCount ="瓶".equals(unit)?mGoodsDetailBean.getResult().getStock_num(): mGoodsDetailBean.getResult().getMax_pieces_num();
                    }
                }else {
                    // A zero cap means there are no samples, so a toast is shown and the sheet
                    // never opens.
                    if(sample_max_num==0){
                        ToastUtil.showToast(InitActivity.mContext,"没有样品");
                        return;
                    }
                    // A positive cap becomes the limit, for example a cap of 3 allows up to 3.
                    maxCount = sample_max_num;
                }
            } else {
                // Cart mode sets both limits from stock and max pieces; the suit and non-suit
                // branches assign the same values.
                if("1".equals(isSuit)){
                    maxCount = mGoodsDetailBean.getResult().getStock_num();
                    maxCountPieces = mGoodsDetailBean.getResult().getMax_pieces_num();
                }else{
                    maxCount = mGoodsDetailBean.getResult().getStock_num();
                    maxCountPieces = mGoodsDetailBean.getResult().getMax_pieces_num();
                }
            }
            // Everything below is read by CheckAccFragment under these exact keys, so renaming a
            // key here requires the same change there.
            states = mGoodsDetailBean.getResult().getIs_platform_sales();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("accessories", mSales_products);
            bundle.putParcelableArrayList("mGiftsListBean", mGiftsListBean);
            bundle.putInt("startCount", startCount);
            bundle.putInt("maxCount", maxCount);
            bundle.putInt("maxCountPieces", maxCountPieces);
            bundle.putInt("states", states);
            bundle.putBoolean("isShoppingCart", false);
            bundle.putString("unit", unit);
            bundle.putString("thumbnailimg", mGoodsDetailBean.getResult().getThumbnail_url());
            bundle.putString("id", mGoodsDetailBean.getResult().getId());
            bundle.putString("wine_title", mGoodsDetailBean.getResult().getWine_title());
            bundle.putString("price", mGoodsDetailBean.getResult().getPlatform_sales_price());
            bundle.putParcelableArrayList("bandPrice", mRange_prices);
            bundle.putString("spec", mGoodsDetailBean.getResult().getSpec());
            bundle.putString("state", state);
            bundle.putString("sample_price", mGoodsDetailBean.getResult().getSample_price());
            bundle.putString("product_type", mGoodsDetailBean.getResult().getProduct_type());
            bundle.putInt("real_stock_num", mGoodsDetailBean.getResult().getReal_stock_num());
            bundle.putString("booking_policy", mGoodsDetailBean.getResult().getBooking_policy());

            // The fragment is created once and reused; each show replaces its arguments with the
            // latest Bundle.
            if (mCheckAccFragment == null)
                mCheckAccFragment = new CheckAccFragment();
            mCheckAccFragment.setArguments(bundle);
            mCheckAccFragment.show(getFragmentManager(), "accFragment");

        }
    }

    /**
     * Passes only the product id to AgencyFragment, which is reused across taps.
     */
    private void openWindow() {
        Bundle bundle = new Bundle();
        bundle.putString("id", mGoodsDetailBean.getResult().getId());
        if (agencyFragment == null)
            agencyFragment = new AgencyFragment();
        agencyFragment.setArguments(bundle);
        agencyFragment.show(getFragmentManager(), "agencyFragment");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * Handles only request code 1, and both the granted and denied branches are empty.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //同意
            } else {
                //拒绝
            }
        }
    }

    /**
     * Shared by the detail adapter and the image viewer, so it is refilled in place instead of
     * being replaced.
     */
    private ArrayList<String> picList = new ArrayList<>();

    /**
     * Blank or null input returns picList untouched, keeping previous images; otherwise the list
     * is cleared and refilled from the comma-separated string, so "a.jpg,b.jpg" gives two entries.
     */
    private ArrayList<String> initImgs(String image_urls) {
        if (image_urls == null || image_urls.trim().equals("")) {
            return picList;
        }

        // Clearing in place keeps the adapter's reference valid.
        picList.clear();
        String[] imgs = image_urls.split(",");
        for (int i = 0; i < imgs.length; i++) {
            picList.add(imgs[i]);
        }

        return picList;
    }

    /**
     * Rebuilds the tier rows inside mLlProductPrice and writes the lowest tier price into the
     * collapsed price box.
     */
    private void initRangePrice(List<GoodsDetailBean.ResultBean.RangePricesBean> range_prices, String product_type) {
        mLlProductPrice.removeAllViews();
        Double price1 = 0.0;
        for (GoodsDetailBean.ResultBean.RangePricesBean prices : range_prices) {
            View youhui = View.inflate(this, R.layout.item_range_price, null);
            TextView count = youhui.findViewById(R.id.count);
            TextView price = youhui.findViewById(R.id.price);
            // An end value containing "9999" is shown as an open range, for example begin 10 gives
            // "≥10 件"; other tiers show begin-end.
            if (prices.getRange_end_num().contains("9999")) {
                count.setText("件数：≥" + prices.getRange_begin_num() + " 件");
            } else {
                count.setText("件数：" + String.format("%s-%s 件", prices.getRange_begin_num(), prices.getRange_end_num()));
            }
            // Product type "3" prices per "个"; all other types use the unit from the loaded
            // result.
            if (product_type.equals("3")) {
                price.setText("价格：" + String.format("%s 元/个", prices.getPrice()));
            } else {
                price.setText("价格：" + String.format("%s 元/" + mGoodsDetailBean.getResult().getUnit(), prices.getPrice()));
            }

            mLlProductPrice.addView(youhui);

            // Double.parseDouble throws on a non-numeric tier price. Zero serves as "not set yet",
            // so for tiers 120, 100, 110 the box shows "100.0 元起", and a first tier of 0 is
            // replaced by the next tier's price.
            Double price2 = Double.parseDouble(prices.getPrice());
            if (price1 == 0.0 || price2 < price1)
                price1 = price2;
        }

        mTvProductPricebox.setText(price1 + " 元起");

    }

    /**
     * Posts the login token to "getShoppingCartProductKindCount" in the background, stores the
     * parsed bean in a field, and updates the cart badge on the main thread.
     */
    private class getShoppingCartProductKindCount extends AsyncTask<Void, Void, Void> {
        private Map<String, String> map = new HashMap<>();

        @Override
        protected Void doInBackground(Void... params) {
            map.put("x-auth-token", SpUtil.getLoginData());
            String json;
            try {
                json = RetrofitUtil.postDataWithField("getShoppingCartProductKindCount", map);
                if (json == null) {
                    return null;
                }
                // A null reply or a parse or network error leaves the previous bean in place, so
                // onPostExecute may show the last known count.
                mShoppingCarCountBean = new Gson().fromJson(json, ShoppingCarCountBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // The badge changes only for status "1" with a result; a count of "0" hides it and any
            // other text is shown as is.
            if (mShoppingCarCountBean != null && "1".equals(mShoppingCarCountBean.getStatus()) && mShoppingCarCountBean.getResult() != null) {
                ShoppingCarCountBean.ResultBean result1 = mShoppingCarCountBean.getResult();
                if (!"0".equals(result1.getShoppingCartProductKindCount())) {
                    mIvHeadShopCarCount.setVisibility(View.VISIBLE);
                    mIvHeadShopCarCount.setText(result1.getShoppingCartProductKindCount());
                } else {
                    mIvHeadShopCarCount.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The pattern allows zero or more digits, so an empty string also matches; callers pass sizes
     * already checked to be non-empty, for example "750" is true and becomes "750ML".
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * The banner is always set in initView, but the observer exists only when an id was present,
     * hence its null check.
     */
    @Override
    protected void onDestroy() {
        goodsdetailsAdapter = null;
        mRecyclerView = null;
        mBanner.onDestory();
        EventBus.getDefault().unregister(this);
        // Stops screenshot watching so callbacks no longer reach this activity.
        if (observer != null) observer.stop();
        super.onDestroy();
    }

    /**
     * Lets the banner stop its own playback or auto-scroll while the screen is not in front.
     */
    @Override
    protected void onPause() {
        mBanner.onPause();
        super.onPause();
    }

    /**
     * Fetches the product detail on a background thread and fills every section of the screen in
     * onPostExecute.
     */
    private class InitData extends AsyncTask<Void, Void, Void> {
        private Map<String, String> map = new HashMap<>();

        @Override
        protected Void doInBackground(Void... params) {
            map.put("id", mId);
            map.put("x-auth-token", SpUtil.getLoginData());
            String json;
            try {
                // Sends the product id and login token as form fields.
                json = RetrofitUtil.postDataWithField("searchHomePageProductListDetail", map);
                if (json == null) {
                    return null;
                }
                // On a null reply or an exception the field keeps its previous value, so the first
                // failed load leaves it null and reaches the generic error toast.
                mGoodsDetailBean = new Gson().fromJson(json, GoodsDetailBean.class);

            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The screen is filled only for status "1" with a non-null result.
            if (mGoodsDetailBean != null && "1".equals(mGoodsDetailBean.getStatus()) && mGoodsDetailBean.getResult() != null) {
                GoodsDetailBean.ResultBean goodsDetail_result = mGoodsDetailBean.getResult();
                // Adds to the existing list rather than replacing it.
                mPdfList.addAll(goodsDetail_result.getPdf_list());
                mImg_url = goodsDetail_result.getThumbnail_url();//小图
                mTitle = goodsDetail_result.getWine_title();//标题
                mTvTitle.setText("商品详情");

                // Records a "productDetail" analytics event with the title, the id and their
                // concatenation.
                Map<String, String> map = new HashMap<>();
                map.put("product_title", mTitle);
                map.put("characteristic", goodsDetail_result.getId());
                map.put("wine", mTitle+goodsDetail_result.getId());
                MobclickAgent.onEvent(GoodsDetailActivity.this, "productDetail", map);

                String banner_image_urls = goodsDetail_result.getBanner_image_urls();
                String product_video_img_url = goodsDetail_result.getProduct_video_img_url();
                 video_urls = goodsDetail_result.getProduct_video_url();
                // With both a video cover and a video URL, the cover is placed in front of the
                // banner images and the first entry becomes a video item; cover "c" and banners
                // "a,b" give [video(c), a, b].
                if(!TextUtils.isEmpty(product_video_img_url)&&!TextUtils.isEmpty(video_urls)){
                    StringBuffer stringBuffer=new StringBuffer();
                    stringBuffer.append(product_video_img_url);
                    stringBuffer.append(",");
                    stringBuffer.append(banner_image_urls);
                    List<String> simpleCoinAddressList = Arrays.asList(stringBuffer.toString().split(","));
                    List<NewBannerEntity> mHomeBannerList=new ArrayList<>();
                    for (int i = 0; i <simpleCoinAddressList.size(); i++) {
                        if(i==0){
                            NewBannerEntity newBannerEntity=new NewBannerEntity();
                            newBannerEntity.imgUrl = "";
                            newBannerEntity.isVideo = true;
                            newBannerEntity.videoUrl = video_urls;
                            newBannerEntity.videoImgUrl = simpleCoinAddressList.get(0);
                            mHomeBannerList.add(newBannerEntity);
                        }else {
                            NewBannerEntity newBannerEntity = new NewBannerEntity();
                            newBannerEntity.imgUrl = simpleCoinAddressList.get(i);
                            newBannerEntity.isVideo = false;
                            newBannerEntity.videoImgUrl = "";
                            newBannerEntity.videoUrl = "";
                            mHomeBannerList.add(newBannerEntity);
                        }
                    }
                    mBanner.setBannerData(mHomeBannerList);
                }else if(!TextUtils.isEmpty(banner_image_urls)){
                    List<String> simpleCoinAddressList = Arrays.asList(banner_image_urls.split(","));
                    List<NewBannerEntity> mArticleInformationBannerList=new ArrayList<>();
                    for (int i = 0; i <simpleCoinAddressList.size(); i++) {
                        NewBannerEntity newBannerEntity=new NewBannerEntity();
                        newBannerEntity.imgUrl = simpleCoinAddressList.get(i);
                        newBannerEntity.isVideo = false;
                        newBannerEntity.videoImgUrl = "";
                        newBannerEntity.videoUrl = "";
                        mArticleInformationBannerList.add(newBannerEntity);
                    }
                    mBanner.setBannerData(mArticleInformationBannerList);
                }else {
                    List<String> mStrings=new ArrayList();
                    mStrings.add("");

                }


                // A null role id stops here: loading ends but price, description, attributes and
                // images are never filled, and the supply button is not re-enabled.
                if (mRoleid == null) {
                    stopLoading();
                    return;
                }
                // A role id constant combined with platform-sales flag "1" shows add-to-cart and
                // hides supply; the same role with flag "0" hides both.
                if (mRoleid.contains("13605c5f-049e-11e7-9901-02004c4f4f50") && "1".equals(SpUtil.getIsPlatformSales())) {

                    mBtnProductAddcart.setVisibility(View.VISIBLE);//添加购物车
                    mBtnProductSupply.setVisibility(View.GONE);//立即供货
                } else {
                    if (mRoleid.contains("13605c5f-049e-11e7-9901-02004c4f4f50") && "0".equals(SpUtil.getIsPlatformSales())) {

                        mBtnProductAddcart.setVisibility(View.GONE);//添加购物车
                        mBtnProductSupply.setVisibility(View.GONE);//立即供货
                    } else {
                        // For every other role the supply button is hidden whatever is_first
                        // holds, and add-to-cart keeps its layout visibility.
                        if ("0".equals(mGoodsDetailBean.getResult().getIs_first() + "")) {

                            mBtnProductSupply.setVisibility(View.GONE);
                        } else {

                            mBtnProductSupply.setVisibility(View.GONE);
                        }
                    }
                }

                mTvProductTitle.setText(goodsDetail_result.getWine_title());//标题

                // The seat line is shown only when underwriting is "1" and its number is not "0";
                // the virtual remaining count is preferred when it is non-empty and non-zero,
                // otherwise the real count is used.
                if("1".equals(goodsDetail_result.getIs_underwriting()) && !"0".equals(goodsDetail_result.getUnderwriting_num())){
                    mTvUnderwritingAll.setText(goodsDetail_result.getUnderwriting_num());
                    if(!TextUtils.isEmpty(goodsDetail_result.getVirtual_underwriting_num())&&!"0".equals(goodsDetail_result.getVirtual_underwriting_num())){
                        mTvUnderwriting.setText("剩余席位："+goodsDetail_result.getVirtual_underwriting_num()+"/");
                    }else{
                        mTvUnderwriting.setText("剩余席位："+goodsDetail_result.getReality_underwriting_num()+"/");
                    }
                }else{
                    ll_underwriting.setVisibility(View.GONE);
                }
                //为产品描述信息添加中文编码
                String newContent= goodsDetail_result.getProduct_desc().replace("\"", "'");
                // Double quotes are changed to single quotes, and a style block is prepended for
                // fonts and spacing; an empty description becomes the placeholder text instead of
                // HTML.
                mProductDesc = goodsDetail_result.getProduct_desc().equals("") ? "暂无描述" :
                        "<style>*,body,html,div,p,img{border:0;margin:0;padding:0;font-size:14px;color:#4e4e4e;line-height:1.7rem;} </style>"+ newContent;
                // JavaScript is enabled and the HTML is loaded with a null base URL, so relative
                // links in the description have no base to resolve against.
                mWebs_title_detail.getSettings().setJavaScriptEnabled(true);
                mWebs_title_detail.getSettings().setDefaultTextEncodingName("utf-8");//设置编码
                mWebs_title_detail.setBackgroundColor(0);//背景色设置透明
                mWebs_title_detail.loadDataWithBaseURL(null, mProductDesc, "text/html", "UTF-8", null);
                mWebs_title_detail.getSettings().setLoadsImagesAutomatically(true);
                mWebs_title_detail.requestFocus();
                // Returning true after loadUrl keeps tapped links inside this WebView instead of
                // passing them to another app.
                mWebs_title_detail.setWebViewClient(new WebViewClient() {
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                        view.loadUrl(url);
                        return true;
                    }
                });

                mWebs_title_detail.setVisibility(View.VISIBLE);

                // Stock is a number in the result, turned into text here for display.
                mStockCount = goodsDetail_result.getStock_num() + "";

                // Suit products count remaining stock in "件" and hide the box count; others count
                // in "瓶" and show it.
                if(goodsDetail_result.getIs_suit()!=null && goodsDetail_result.getIs_suit().equals("1")){
                    mTvProductBoxlast.setVisibility(View.GONE);
                    mTvProductLast.setText(String.format("%s 件", mStockCount));//最大购买量
                }else {
                    mTvProductLast.setText(String.format("%s 瓶", mStockCount));//最大购买量
                    mTvProductBoxlast.setVisibility(View.VISIBLE);
                }


                mPrice = goodsDetail_result.getDelivery_price();//获取原价


                // With unit "瓶" the minimum is moq*spec bottles, for example moq 2 and spec 6 give
                // "12"; other units use moq alone. Non-numeric moq or spec throws
                // NumberFormatException here.
                mStartCount = (goodsDetail_result.getUnit().equals("瓶") ? (Integer.valueOf(mGoodsDetailBean.getResult().getMoq()) * Integer.valueOf(mGoodsDetailBean.getResult().getSpec())) : Integer.valueOf(mGoodsDetailBean.getResult().getMoq())) + "";//起批量
                if (Integer.valueOf(mStartCount) > 0 && mStartCount != null) {
                    mLlProductStartCount.setVisibility(View.VISIBLE);

                    // The displayed minimum is always moq*spec, labelled "个" for product type "3"
                    // and "瓶" otherwise, even when mStartCount holds moq alone.
                    if(mGoodsDetailBean.getResult().getProduct_type() != null && mGoodsDetailBean.getResult().getProduct_type().equals("3")) {
                        mTvProductStartCount.setText(String.format("%s 个", Integer.valueOf(mGoodsDetailBean.getResult().getMoq()) * Integer.valueOf(mGoodsDetailBean.getResult().getSpec()) + ""));
                    }else{
                        mTvProductStartCount.setText(String.format("%s 瓶", Integer.valueOf(mGoodsDetailBean.getResult().getMoq()) * Integer.valueOf(mGoodsDetailBean.getResult().getSpec()) + ""));
                    }
                } else {
                    mLlProductStartCount.setVisibility(View.GONE);
                }

                mBoxsize = goodsDetail_result.getSpec();//箱规（瓶/箱）
                // Product type "3" also overrides the remaining-stock label set just above to use
                // "个".
                if(goodsDetail_result.getProduct_type().equals("3")) {
                    mTvProductBoxsize.setText(String.format("%s 个/件", mBoxsize));
                    mTvProductLast.setText(String.format("%s 个", mStockCount));
                }else{
                    mTvProductBoxsize.setText(String.format("%s 瓶/件", mBoxsize));
                }
                mTvProductBoxlast.setText(goodsDetail_result.getMax_pieces_num() + "件");//最大装箱量

                // Attributes are split into two grids by value length: values over 8 characters go
                // to the long grid, the rest to the normal one.
                List<DetailGvBean> data = new ArrayList<>();
                List<DetailGvBean> dataLong = new ArrayList<>();

                // Each attribute is added only when non-empty; size, alcohol and year are also
                // skipped when "0".
                if (!TextUtils.isEmpty(goodsDetail_result.getBrand_name())) {
                    DetailGvBean bean = new DetailGvBean();
                    bean.setKey("品牌");
                    bean.setValue(goodsDetail_result.getBrand_name());
                    if(goodsDetail_result.getBrand_name().length() >8){
                        dataLong.add(bean);
                    }else{
                        data.add(bean);
                    }
                }
                if (!TextUtils.isEmpty(goodsDetail_result.getVariety())) {
                    DetailGvBean bean = new DetailGvBean();
                    bean.setKey("品种");
                    bean.setValue(goodsDetail_result.getVariety());
                    if(goodsDetail_result.getVariety().length() >8){
                        dataLong.add(bean);
                    }else{
                        data.add(bean);
                    }
                }
                if (!TextUtils.isEmpty(goodsDetail_result.getChateau_name_cn())) {
                    DetailGvBean bean = new DetailGvBean();
                    bean.setKey("酒庄");
                    bean.setValue(goodsDetail_result.getChateau_name_cn());
                    if(goodsDetail_result.getChateau_name_cn().length() >8){
                        dataLong.add(bean);
                    }else{
                        data.add(bean);
                    }
                }
                if (!TextUtils.isEmpty(goodsDetail_result.getSize()) && !goodsDetail_result.getSize().equals("0")) {
                    DetailGvBean bean = new DetailGvBean();
                    bean.setKey("规格");
                    // A purely numeric size gets "ML" appended before its length is checked, so
                    // "750" becomes "750ML" at five characters.
                    if(isNumeric(goodsDetail_result.getSize())){
                        bean.setValue(goodsDetail_result.getSize()+"ML");
                    }else{
                        bean.setValue(goodsDetail_result.getSize());
                    }
                    if(bean.getValue().length() >8){
                        dataLong.add(bean);
                    }else{
                        data.add(bean);
                    }
                }
                if (!TextUtils.isEmpty(goodsDetail_result.getTexture_name())) {
                    DetailGvBean bean = new DetailGvBean();
                    bean.setKey("品类");
                    bean.setValue(goodsDetail_result.getTexture_name());
                    if(goodsDetail_result.getTexture_name().length() >8){
                        dataLong.add(bean);
                    }else{
                        data.add(bean);
                    }
                }
                if (!TextUtils.isEmpty(goodsDetail_result.getOrigin())) {
                    DetailGvBean bean = new DetailGvBean();
                    bean.setKey("产地");
                    bean.setValue(goodsDetail_result.getOrigin());
                    if(goodsDetail_result.getOrigin().length() >8){
                        dataLong.add(bean);
                    }else{
                        data.add(bean);
                    }
                }
                if (!TextUtils.isEmpty(goodsDetail_result.getArea())) {
                    DetailGvBean bean = new DetailGvBean();
                    bean.setKey("产区");
                    bean.setValue(goodsDetail_result.getArea());
                    if(goodsDetail_result.getArea().length() >8){
                        dataLong.add(bean);
                    }else{
                        data.add(bean);
                    }
                }
                if (!TextUtils.isEmpty(goodsDetail_result.getAlcohol()) && !goodsDetail_result.getAlcohol().equals("0")) {
                    DetailGvBean bean = new DetailGvBean();
                    bean.setKey("酒精度");
                    // The length check runs after "%vol" is appended, so "13.5" becomes "13.5%vol"
                    // at eight characters and stays in the normal grid.
                    bean.setValue(goodsDetail_result.getAlcohol()+"%vol");
                    if(bean.getValue().length() >8){
                        dataLong.add(bean);
                    }else{
                        data.add(bean);
                    }
                }
                if (!TextUtils.isEmpty(goodsDetail_result.getSon_area())) {
                    DetailGvBean bean = new DetailGvBean();
                    bean.setKey("子产区");
                    bean.setValue(goodsDetail_result.getSon_area());
                    if(goodsDetail_result.getSon_area().length() >8){
                        dataLong.add(bean);
                    }else{
                        data.add(bean);
                    }
                }

                if (!TextUtils.isEmpty(goodsDetail_result.getYear()) && !goodsDetail_result.getYear().equals("0")) {
                    DetailGvBean bean = new DetailGvBean();
                    bean.setKey("年份");
                    bean.setValue(goodsDetail_result.getYear());
                    if(goodsDetail_result.getYear().length() >8){
                        dataLong.add(bean);
                    }else{
                        data.add(bean);
                    }
                }

                if (!TextUtils.isEmpty(goodsDetail_result.getProduct_level())) {
                    DetailGvBean bean = new DetailGvBean();
                    bean.setKey("等级");
                    bean.setValue(goodsDetail_result.getProduct_level());
                    if(goodsDetail_result.getProduct_level().length() >8){
                        dataLong.add(bean);
                    }else{
                        data.add(bean);
                    }
                }

                //适配gridview
                mDetailGvAdapter = new DetailGvAdapter(mAllPrice.getContext(), data, R.layout.detail_gv_item);
                // Both adapters are rebuilt on every load, so a reload replaces the previous
                // attribute lists.
                mDetailGv.setAdapter(mDetailGvAdapter);
                mDetailGvLongAdapter = new DetailGvAdapter(mAllPrice.getContext(), dataLong, R.layout.detail_gv_item);
                mDetailGvLong.setAdapter(mDetailGvLongAdapter);


                // The promotion row shows only with non-empty promotion text.
                if (!TextUtils.isEmpty(goodsDetail_result.getPromotion_desc())) {
                    mLlProductPromotion.setVisibility(View.VISIBLE);
                    mTvProductPromotion.setText(goodsDetail_result.getPromotion_desc());//商品促销描述
                } else {
                    mLlProductPromotion.setVisibility(View.GONE);
                }

                // Each optional price row follows one rule: empty or "0" hides it; otherwise "元"
                // is added only if the text lacks it, then "/unit", so "88" with unit "瓶" shows "
                // 88元/瓶".
                if (!TextUtils.isEmpty(goodsDetail_result.getBar_code_price())) {
                    if (goodsDetail_result.getBar_code_price() != null && goodsDetail_result.getBar_code_price().equals("0")) {
                        mLlSweepCodePrice.setVisibility(View.GONE);
                    } else {
                        mLlSweepCodePrice.setVisibility(View.VISIBLE);
                        if (goodsDetail_result.getBar_code_price().contains("元")) {
                            mTvProductCodeprice.setText(" " + goodsDetail_result.getBar_code_price() + "/" + goodsDetail_result.getUnit());
                        } else {
                            mTvProductCodeprice.setText(" " + goodsDetail_result.getBar_code_price() + "元/" + goodsDetail_result.getUnit());
                        }
                    }
                } else {
                    mLlSweepCodePrice.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(goodsDetail_result.getWholesale_price())) {
                    if (goodsDetail_result.getWholesale_price() != null && goodsDetail_result.getWholesale_price().equals("0")) {
                        mLlSweepWholesalePrice.setVisibility(View.GONE);
                    } else {
                        mLlSweepWholesalePrice.setVisibility(View.VISIBLE);
                        if (goodsDetail_result.getWholesale_price().contains("元")) {
                            mTvProductWholesaleprice.setText(" " + goodsDetail_result.getWholesale_price() + "/" + goodsDetail_result.getUnit());
                        } else {
                            mTvProductWholesaleprice.setText(" " + goodsDetail_result.getWholesale_price() + "元/" + goodsDetail_result.getUnit());

                        }
                    }
                } else {
                    mLlSweepWholesalePrice.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(goodsDetail_result.getGroup_buy_price())) {
                    if (goodsDetail_result.getGroup_buy_price() != null && goodsDetail_result.getGroup_buy_price().equals("0")) {
                        mLlSweepGroupBuyingPrice.setVisibility(View.GONE);
                    } else {
                        mLlSweepGroupBuyingPrice.setVisibility(View.VISIBLE);
                        if (goodsDetail_result.getGroup_buy_price().contains("元")) {
                            mTvProductGroupBuyingprice.setText(" " + goodsDetail_result.getGroup_buy_price() + "/" + goodsDetail_result.getUnit());
                        } else {
                            mTvProductGroupBuyingprice.setText(" " + goodsDetail_result.getGroup_buy_price() + "元/" + goodsDetail_result.getUnit());
                        }
                    }
                } else {
                    mLlSweepGroupBuyingPrice.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(goodsDetail_result.getRetail_price())) {
                    if (goodsDetail_result.getRetail_price() != null && goodsDetail_result.getRetail_price().equals("0")) {
                        mLlSweepRetailPrice.setVisibility(View.GONE);
                    } else {
                        mLlSweepRetailPrice.setVisibility(View.VISIBLE);
                        // When the result has no unit, retail price falls back to "/瓶"; the lowest
                        // online price below uses the same fallback.
                        if (TextUtils.isEmpty(goodsDetail_result.getUnit())) {
                            if (goodsDetail_result.getRetail_price().contains("元")) {
                                mTvProductRetailprice.setText(" " + goodsDetail_result.getRetail_price() + "/瓶");
                            } else {
                                mTvProductRetailprice.setText(" " + goodsDetail_result.getRetail_price() + "元/瓶");
                            }
                        } else {
                            if (goodsDetail_result.getRetail_price().contains("元")) {
                                mTvProductRetailprice.setText(" " + goodsDetail_result.getRetail_price() + "/" + goodsDetail_result.getUnit());
                            } else {
                                mTvProductRetailprice.setText(" " + goodsDetail_result.getRetail_price() + "元/" + goodsDetail_result.getUnit());
                            }
                        }
                    }
                } else {
                    mLlSweepRetailPrice.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(goodsDetail_result.getCommerce_lowest_price())) {
                    if (goodsDetail_result.getCommerce_lowest_price() != null && goodsDetail_result.getCommerce_lowest_price().equals("0")) {
                        mLlCommerceLowestPrice.setVisibility(View.GONE);
                    } else {
                        mLlCommerceLowestPrice.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(goodsDetail_result.getUnit())) {
                            if (goodsDetail_result.getCommerce_lowest_price().contains("元")) {
                                mTvProductCommerceLowestprice.setText(" " + goodsDetail_result.getCommerce_lowest_price() + "/瓶");
                            } else {
                                mTvProductCommerceLowestprice.setText(" " + goodsDetail_result.getCommerce_lowest_price() + "元/" + "瓶");
                            }
                        } else {
                            if (goodsDetail_result.getCommerce_lowest_price().contains("元")) {
                                mTvProductCommerceLowestprice.setText(" " + goodsDetail_result.getCommerce_lowest_price() + "/" + goodsDetail_result.getUnit());
                            } else {
                                mTvProductCommerceLowestprice.setText(" " + goodsDetail_result.getCommerce_lowest_price() + "元/" + goodsDetail_result.getUnit());
                            }
                        }
                    }
                } else {
                    mLlCommerceLowestPrice.setVisibility(View.GONE);
                }

                // The policy text loses its newlines and is split on ";", each piece becoming one
                // label chip, so "a;b" gives two chips.
                if (!TextUtils.isEmpty(goodsDetail_result.getPreferential_policy())) {
                    mLlProductYouHui.setVisibility(View.VISIBLE);
                    String artNum = goodsDetail_result.getPreferential_policy();
                    // Newlines are removed before splitting, so a break inside a piece does not
                    // show inside its chip.
                    artNum= artNum.replaceAll("\n","");
                    String[] split = artNum.split(";");
                    for (String s : split) {

                        TextView textView = new TextView(GoodsDetailActivity.this);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
                        textView.setTextColor(0xFFFFFFFF);
                        textView.setText(s);
                        textView.setBackgroundResource(R.drawable.iv_detail_quan);
                        labelLayout.addView(textView);
                    }

                } else {
                    mLlProductYouHui.setVisibility(View.GONE);//优惠券

                }

                // The activity row appears only with non-empty show_activity text and when either
                // the platform-sales or the platform-operation flag is "1"; tapping it opens the
                // show_detail dialog.
                if (!TextUtils.isEmpty(goodsDetail_result.getShow_activity())&&("1".equals(SpUtil.getIsPlatformSales())||"1".equals(SpUtil.getIsPlatformOperation()))) {
                    mLl_product_youhui_zc.setVisibility(View.VISIBLE);
                    tv_product_youhui.setText(goodsDetail_result.getShow_activity());
                } else {
                    mLl_product_youhui_zc.setVisibility(View.GONE);//优惠政策

                }

                // Only the first material entry is shown; without any entry the whole material
                // block is hidden.
                List<GoodsDetailBean.ResultBean.arrProductDatumRepertoryListBean> ArrProductDatumRepertoryList = goodsDetail_result.getArrProductDatumRepertoryList();

                // The avatar loads only when a URL is present, cropped round by CircleTransform
                // with a default icon on error; an empty user name falls back to the fixed
                // assistant name, and an empty description is hidden.
                if(ArrProductDatumRepertoryList!=null&&ArrProductDatumRepertoryList.size()>0){
                    if(!TextUtils.isEmpty(ArrProductDatumRepertoryList.get(0).getUser_header_img())){
                        Picasso.with(GoodsDetailActivity.this).load(ArrProductDatumRepertoryList.get(0).getUser_header_img()).transform(new CircleTransform()).error(R.mipmap.icon_account).into(detail_lib_icon);
                    }
                    detail_lib_name.setText(TextUtils.isEmpty(ArrProductDatumRepertoryList.get(0).getUser_name())?"云仓小助手":ArrProductDatumRepertoryList.get(0).getUser_name());
                    detail_lib_content.setText(ArrProductDatumRepertoryList.get(0).getDescribtion());
                    detail_lib_content.setVisibility(TextUtils.isEmpty(ArrProductDatumRepertoryList.get(0).getDescribtion())? View.GONE: View.VISIBLE);
                    // File type "1" means a file list: more than one file fills the image grid
                    // without the landscape flag.
                    if("1".equals(ArrProductDatumRepertoryList.get(0).getFile_type())){
                        List<GoodsDetailBean.ResultBean.arrProductDatumRepertoryListBean.ArrFileDtoBean> arrFileDto = ArrProductDatumRepertoryList.get(0).getArrFileDto();

                        if(arrFileDto!=null&&arrFileDto.size()>1){
                            FindBean findBean=new FindBean();
                            List<String> mImgList=new ArrayList<>();
                            for (GoodsDetailBean.ResultBean.arrProductDatumRepertoryListBean.ArrFileDtoBean arrFileDtoBean : arrFileDto) {
                                mImgList.add(arrFileDtoBean.getFile_url());
                            }
                            findBean.setImgs(mImgList,false);
                            pengYouQuanFlagLayout.setImgList(findBean);
                        }else if(arrFileDto!=null && arrFileDto.size()==1){
                            FindBean findBean=new FindBean();
                            List<String> list_s = new ArrayList<>();
                            list_s.add(arrFileDto.get(0).getFile_url());
                            GitImageOriginWidthAndHeight.getPicSize(arrFileDto.get(0).getFile_url(), new GitImageOriginWidthAndHeight.OnPicListener() {
                                @Override
                                public void onImageSize(int x, int y) {
                                    if(x>y){
                                        findBean.setImgs(list_s,true);
                                    }else {
                                        findBean.setImgs(list_s,false);
                                    }
                                    pengYouQuanFlagLayout.setImgList(findBean);
                                }
                            });
                        }
                    }else{
                        // Every other file type shows the cover image, using the same
                        // width-versus-height rule.
                        FindBean findBean=new FindBean();
                        List<String> list_s = new ArrayList<>();
                        list_s.add(ArrProductDatumRepertoryList.get(0).getCover_url());
                        GitImageOriginWidthAndHeight.getPicSize(ArrProductDatumRepertoryList.get(0).getCover_url(), new GitImageOriginWidthAndHeight.OnPicListener() {
                            @Override
                            public void onImageSize(int x, int y) {
                                if(x>y){
                                    findBean.setImgs(list_s,true);
                                }else {
                                    findBean.setImgs(list_s,false);
                                }
                                pengYouQuanFlagLayout.setImgList(findBean);
                            }
                        });
                    }

                }else{
                    detail_lib_ll.setVisibility(View.GONE);
                }


                // The planned ship time row shows only when the text is non-empty.
                if (!TextUtils.isEmpty(goodsDetail_result.getPlan_ship_time())) {
                    mLlPlanShipTime.setVisibility(View.VISIBLE);
                    mTvPlanShipTime.setText(goodsDetail_result.getPlan_ship_time());
                } else {
                    mLlPlanShipTime.setVisibility(View.GONE);
                }


                // Needs underwriting "1" and at least one of policy or situation; the two texts
                // are joined directly, and tapping opens the agency window when allowed.
                if (goodsDetail_result.getIs_underwriting().equals("1") && (!TextUtils.isEmpty(goodsDetail_result.getUnderwriting_policy()) || !TextUtils.isEmpty(goodsDetail_result.getUnderwriting_situation()))) {
                    mLlProductUnderwriting.setVisibility(View.VISIBLE);
                    mTvProductUnderwriting.setText(goodsDetail_result.getUnderwriting_policy() + goodsDetail_result.getUnderwriting_situation());//包销政策
                } else {
                    mLlProductUnderwriting.setVisibility(View.GONE);
                }
                // Gson builds List fields as ArrayList by default, which these casts rely on.
                mSales_products = (ArrayList<GoodsDetailBean.ResultBean.SalesProductsBean>) goodsDetail_result.getSales_products();
                mGiftsListBean = (ArrayList<GoodsDetailBean.ResultBean.giftsListBean>) goodsDetail_result.getGiftsList();
                mRange_prices = (ArrayList<GoodsDetailBean.ResultBean.RangePricesBean>) goodsDetail_result.getRange_prices();

                // For this role id constant the whole price box is hidden whatever prices the
                // product has.
                if (SpUtil.getRoleId().contains("659221fd-02e3-11e7-9901-02004c4f4f50")) {
                    mLlGoodsPrice.setVisibility(View.GONE);
                } else {
                    // With no unit price and no tiers nothing can be shown, so the price box is
                    // hidden.
                    if (TextUtils.isEmpty(goodsDetail_result.getDelivery_price()) && (mRange_prices.size() == 0)) {
                        //商品为空价格为空 阶梯都无
                        mLlGoodsPrice.setVisibility(View.GONE);
                    } else {
                        // No unit price but tiers present: the label changes, the tier rows are
                        // built and the lowest tier goes into the price box.
                        if (TextUtils.isEmpty(goodsDetail_result.getDelivery_price())) {//阶梯
                            price.setText("价    格:");//拼价格

                            mLlProductPrice.setVisibility(View.VISIBLE);
                            mTvProductPrice.setVisibility(View.GONE);
                            mIvProductEye.setVisibility(View.GONE);
                            initRangePrice(mRange_prices,goodsDetail_result.getProduct_type());

                        } else {
                            price.setText("单    价:");//拼价格
                            mLlProductPrice.setVisibility(View.GONE);
                            mTvProductPrice.setText(goodsDetail_result.getDelivery_price() + " 元");//拼价格
                            mIvProductEye.setVisibility(View.GONE);
                            try {
                                // Box price is unit price times box size as integers, for example
                                // 50 and 6 give "300 元/件"; a decimal price such as "49.5" throws,
                                // is caught and leaves the box text unchanged.
                                mTvProductPricebox.setText((Integer.parseInt(goodsDetail_result.getDelivery_price()) * Integer.parseInt(mBoxsize)) + " 元/件");
                            } catch (Exception e) {

                            }

                        }
                    }

                }
                // Runs after the price block, so for this role id with platform-sales flag "0" it
                // hides whatever was just shown and brings back the eye icon.
                if (SpUtil.getRoleId().contains("13605c5f-049e-11e7-9901-02004c4f4f50") && "0".equals(SpUtil.getIsPlatformSales())) {
                    //隐藏价格

                    mIvProductEye.setVisibility(View.VISIBLE);
                    mTvProductPrice.setVisibility(View.GONE);
                    mLlProductPrice.setVisibility(View.GONE);
                    mTvProductPricebox.setVisibility(View.GONE);
                    iv_product_price_top.setVisibility(View.GONE);

                }
                // Refills the shared list in place so the adapter and the image viewer both see
                // the new images.
                mImage_urls = goodsDetail_result.getImage_urls();
                initImgs(mImage_urls);
                // The adapter is null only after onDestroy has cleared it.
                if(goodsdetailsAdapter!=null){
                    goodsdetailsAdapter.notifyDataSetChanged();
                    // A tap opens the full-screen viewer with the whole list and the position
                    // passed as text; a long press offers to save every image.
                    goodsdetailsAdapter.setOnItemClickListener(new GoodsdetailsAdapter.OnItemClickListener() {
                        @Override
                        public void itemClick(int position) {
                            Intent intent = new Intent(GoodsDetailActivity.this, ImageViewActivity.class);
                            intent.putStringArrayListExtra("imgs", picList);
                            intent.putExtra("position",position+"");
                            startActivity(intent);

                        }

                        @Override
                        public void longClick() {
                            // Each image is fetched as a bitmap and saved to the album as JPEG at
                            // quality 100 in its own callback, so saves finish after the loop has
                            // queued them.
                            DialogUtil.showTwoButtonDialog(GoodsDetailActivity.this, "是否保存全部图片", "确认", "取消", new DialogUtil.OnButtonChooseListner() {
                                @Override
                                public void onOk() {
                                    Toast.makeText(GoodsDetailActivity.this, "正在保存", Toast.LENGTH_SHORT).show();
                                    if (picList != null && picList.size() > 0) {

                                        for (int i = 0; i < picList.size(); i++) {
                                            ImgUtil.getBitmapGlideT(GoodsDetailActivity.this,
                                                    picList.get(i),
                                                    bitmap -> ImageSaveUtil.saveAlbum(GoodsDetailActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 100, true));
                                        }

                                    }

                                    Toast.makeText(GoodsDetailActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                }

            } else if (mGoodsDetailBean != null && !mGoodsDetailBean.getStatus().equals("1")) {
                // With a reply whose status is not "1", the server message is shown as a toast.
                Toast.makeText(GoodsDetailActivity.this, mGoodsDetailBean.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                // Reached when no reply was parsed, or when status "1" came without a result.
                Toast.makeText(GoodsDetailActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
           // Runs for success and error paths alike, but not for the null role id return above.
           mBtnProductSupply.setEnabled(true);
            stopLoading();
        }
    }

    /**
     * Simply closes this screen.
     */
    @Override
    public void onBackPressed() {
         finish();
    }


    private static final String TAG_FONT = "font";
    private static final String TAG_BLUE_FONT = "bluefont";

    /**
     * Shows or hides the product tag icons on demand; it reads mGoodsDetailBean, so it expects the
     * detail to be loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//处理角标
    public void Event(GoodsDetailTagShowEntity goodsDetailTagShowEntity) {

        // Flag "1" shows each tag whose key appears in sys_tag_list and shows the sales icon when
        // is_intent_sales is 0; tags already visible are never hidden on this path except tag6.
        if (goodsDetailTagShowEntity.getFlag() =="1") {
            mIvSaleInter.setVisibility(mGoodsDetailBean.getResult().getIs_intent_sales()==0?View.VISIBLE:View.GONE);
            if(mGoodsDetailBean.getResult().getSys_tag_list().contains("tag_dl")){
                mIvTag1.setVisibility(View.VISIBLE);
            }
            if(mGoodsDetailBean.getResult().getSys_tag_list().contains("tag_ds")){
                mIvTag2.setVisibility(View.VISIBLE);
            }
            if(mGoodsDetailBean.getResult().getSys_tag_list().contains("tag_tj")){
                mIvTag3.setVisibility(View.VISIBLE);
            }
            if(mGoodsDetailBean.getResult().getSys_tag_list().contains("tag_lt")){
                mIvTag4.setVisibility(View.VISIBLE);
            }
            if(mGoodsDetailBean.getResult().getSys_tag_list().contains("tag_dc")){
                mIvTag5.setVisibility(View.VISIBLE);
            }
            if(mGoodsDetailBean.getResult().getSys_tag_list().contains("tag_jp")){
                mIvTag7.setVisibility(View.VISIBLE);
            }
            // Tag6 follows is_moving_bricks instead of the tag list: 1 shows it, any other value
            // hides it.
            if(mGoodsDetailBean.getResult().getIs_moving_bricks() == 1){
                mIvTag6.setVisibility(View.VISIBLE);
            }else{
                mIvTag6.setVisibility(View.GONE);
            }
        } else if(goodsDetailTagShowEntity.getFlag() =="2"){
            // Flag "2" hides every tag icon and the sales icon.
            mIvTag1.setVisibility(View.GONE);
            mIvTag2.setVisibility(View.GONE);
            mIvTag3.setVisibility(View.GONE);
            mIvTag4.setVisibility(View.GONE);
            mIvTag5.setVisibility(View.GONE);
            mIvTag6.setVisibility(View.GONE);
            mIvTag7.setVisibility(View.GONE);
            mIvSaleInter.setVisibility(View.GONE);
        }

    }

    /**
     * Any add-to-cart event anywhere in the app triggers a fresh badge count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//处理购物车显示
    public void Event(AddShopingCarEventEntity addShopingCarEventEntity) {
        new getShoppingCartProductKindCount().execute();//返回刷新角标
    }
}
