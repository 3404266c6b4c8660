/*
 * Shows one sales order fetched from the server and lets the user pay for it, cancel it, review
 * it, reorder it, or copy account numbers, the order code, the remark and tracking codes. initView
 * wires the bound views, the four pay-method checkboxes and a broadcast receiver, and initData
 * then runs the InitData task, whose onPostExecute fills every section, rebuilds the product and
 * shipment rows, applies judgePayStatus and starts the expiry countdown. Payment starts in
 * commitPay, which routes to the UnifyPayPlugin Alipay flow, a WeChat mini program, or the
 * server-side pay call for bank transfer, balance and zero-total orders. Results come back through
 * the Handler, onActivityResult, the "state" broadcast, an EventBus event and onResume, and most
 * of these reload the order. Fields such as mOrderDetailBean, mTotalMoney, company_amount and
 * mPaywayTypeString carry state between these steps, so each holds whatever the last completed
 * load or tap left in it.
 */
package com.cyrivex.gxkc_distributor.activity;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.VoucherAdapter;
import com.cyrivex.gxkc_distributor.bean.AgainShoppingCartBean;
import com.cyrivex.gxkc_distributor.bean.AliPayBeaan;
import com.cyrivex.gxkc_distributor.bean.BalanceBean;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.EventEntity.PayRefreshEntity;
import com.cyrivex.gxkc_distributor.bean.OrderDetailBean;
import com.cyrivex.gxkc_distributor.bean.PayBean;
import com.cyrivex.gxkc_distributor.bean.PayStatusBean;
import com.cyrivex.gxkc_distributor.bean.WeiXinPayBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.fragment.OrderListFragment;
import com.cyrivex.gxkc_distributor.untils.InvitationFriendDialog;
import com.cyrivex.gxkc_distributor.untils.MessageEvent;
import com.cyrivex.gxkc_distributor.util.CheckBoxUtils;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.DateUtil;
import com.cyrivex.gxkc_distributor.util.DensityUtil;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.ImageDialog;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.OtherUtil;
import com.cyrivex.gxkc_distributor.util.PayResult;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity {
    private static final String TAG = "OrderDetailActivity";
    @BindView(R.id.ll_orderdetail_goods)
    LinearLayout mLlOrderdetailGoods;
    @BindView(R.id.tv_orderdetail_status)
    TextView mTvOrderdetailStatus;
    @BindView(R.id.ll_orderdetail_transports)
    LinearLayout mLlOrderdetailTransports;
    @BindView(R.id.tv_orderdetail_totalprice)
    TextView mTvOrderdetailTotalprice;
    @BindView(R.id.tv_orderdetail_transportprice)
    TextView mTvOrderdetailTransportprice;
    @BindView(R.id.tv_orderdetail_id)
    TextView mTvOrderdetailId;
    @BindView(R.id.tv_orderdetail_overtime)
    TextView mTvOrderdetailOvertime;
    @BindView(R.id.tv_orderdetail_contact)
    TextView mTvOrderdetailContact;
    @BindView(R.id.tv_orderdetail_phone)
    TextView mTvOrderdetailPhone;
    @BindView(R.id.tv_orderdetail_address)
    TextView mTvOrderdetailAddress;
    @BindView(R.id.tv_orderdetail_createtime)
    TextView mTvOrderdetailCreatetime;
    @BindView(R.id.tv_orderdetail_paytime)
    TextView mTvOrderdetailPaytime;
    /**
     * These four checkboxes are the pay-method choices; initView stores them in mCheckboxList in
     * the order Alipay, WeChat, balance, bank, and that index order is what every position number
     * in this class refers to.
     */
    @BindView(R.id.cb_payway_alipay)
    CheckBox mCbPaywayAlipay;
    @BindView(R.id.cb_payway_weixin)
    CheckBox mCbPaywayWeixin;
    @BindView(R.id.cb_payway_balance)
    CheckBox mCbPaywayBalance;
    @BindView(R.id.tv_ordertail_cancel)
    Button mTvOrdertailCancel;
    @BindView(R.id.tv_ordertail_pay)
    TextView mTvOrdertailPay;
    @BindView(R.id.tv_ordertail_remark)
    TextView mTvOrdertailRemark;
    @BindView(R.id.tv_orderdetail_desc)
    TextView mTvOrdertailDesc;
    /**
     * A LinearLayout, despite the iv_ prefix, that holds the bank-account images; it is shown for
     * Alipay, WeChat and bank transfer and hidden for balance payment.
     */
    @BindView(R.id.iv_addorder_bankaccount)
    LinearLayout mIvOrdertailBank;
    @BindView(R.id.iv_addorder_bankaccount_jianshe)
    ImageView mIvOrdertailBankJianShe;
    @BindView(R.id.iv_addorder_bankaccount_zhifubao)
    ImageView mIvOrdertailBankZhiFuBao;
    @BindView(R.id.cb_payway_bank)
    CheckBox mCbPaywayBank;
    @BindView(R.id.ll_ordertail_time)
    LinearLayout mLlOrdertailTime;
    @BindView(R.id.ll_ordertail_payway)
    LinearLayout mLlOrdertailPayway;
    @BindView(R.id.ll_ordertail_bottom)
    LinearLayout mLlOrdertailBottom;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    @BindView(R.id.iv_addorder_bankaccount_minsheng)
    ImageView mIvOrdertailBankMinSheng;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.tv_add_application)
    TextView tv_add_application;
    @BindView(R.id.tv_add_delete_application)
    Button mTv_add_delete_application;
    @BindView(R.id.tv_one_more_list)
    Button mTv_one_more_list;
    @BindView(R.id.tv_to_examine)
    TextView tv_to_examine;
    /**
     * The six order_bank_t labels and order_bank_ll make up the bank-transfer discount hint;
     * InitData fills their text from the order, and the checkbox callback and InitData toggle
     * their visibility.
     */
    @BindView(R.id.order_bank_t1)
    TextView order_bank_t1;
    @BindView(R.id.order_bank_t2)
    TextView order_bank_t2;
    @BindView(R.id.order_bank_t3)
    TextView order_bank_t3;
    @BindView(R.id.order_bank_t4)
    TextView order_bank_t4;
    @BindView(R.id.order_bank_t5)
    TextView order_bank_t5;
    @BindView(R.id.order_bank_t6)
    TextView order_bank_t6;
    @BindView(R.id.order_bank_ll)
    LinearLayout order_bank_ll;
    /**
     * The WeChat and Alipay price labels show the total plus the extra online fee; InitData sets
     * their text only when additional_online_pay_money is above zero.
     */
    @BindView(R.id.order_wechat_price)
    TextView order_wechat_price;
    @BindView(R.id.order_alipay_price)
    TextView order_alipay_price;
    @BindView(R.id.tv_balance_money)
    TextView tv_balance_money;
    @BindView(R.id.tv_back_amount)
    TextView tv_back_amount;
    @BindView(R.id.tv_reduction)
    TextView tv_reduction;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_time_out)
    TextView tv_time_out;
    @BindView(R.id.head_line)
    View head_line;
    @BindView(R.id.iv_head_right)
    ImageView mIvHeadRight;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.heard_rl)
    RelativeLayout heard_rl;
    @BindView(R.id.sales_real_name)
    TextView sales_real_name;

    private int is_xinhui_pay;
    private String max_xinhui_pay_number;
    /**
     * Copied from the order on each load; initTransportInfo reads it to tell warehouse storage (1)
     * from warehouse pickup for delivery_type "1".
     */
    private int delivery_status;
    private int mPositions;
    private String mOrderCode;
    /**
     * Order total as the server's string; null until the first successful load, then parsed with
     * Double.valueOf by the discount checks and commitPay, and sent unchanged as pay_money by pay.
     */
    private String mTotalMoney;
    /**
     * Bank-transfer discount from the order; together with mTotalMoney it decides whether the
     * discount hint is shown.
     */
    private Double mDiscount_money;
    /**
     * Milliseconds left until the unpaid order expires; the countdown task reduces it by 1000 on
     * each tick from the Timer thread.
     */
    private long mOverTime;
    /**
     * Current countdown task; initData, InitData and onDestroy cancel it so at most one task keeps
     * updating mOverTime.
     */
    private TimerTask mTask;
    /**
     * Order id from the "id" intent extra; every server request in this class sends it as
     * order_id.
     */
    private String mId;

    /**
     * From the "isExamine" extra; when true, judgePayStatus hides the bottom bar for paid orders
     * and for the allowed roles.
     */
    private boolean isExamine = false;
    private IWXAPI api;
    private StateReceiver mReceiver;
    private Double company_amount;
    private String mCompanyId;
    /**
     * Makes the online-payment fee warning appear at most once per activity instance, whichever of
     * Alipay or WeChat is tapped first.
     */
    private boolean isShowHint = false;
    /**
     * Selected pay type code: "2" Alipay, "3" WeChat, "4" bank transfer, "5" balance; empty when
     * every checkbox is cleared. commitPay branches on it.
     */
    private String mPaywayTypeString = "";
    private boolean mNeedSmooth = true;
    private WeiXinPayBean mWeiXinPayBean;
    private AgainShoppingCartBean mAgainShoppingCartBean;
    private OrderDetailBean mOrderDetailBean;
    private AliPayBeaan mAliPayBeaan;
    private String enable_pay;
    /**
     * The what value the Handler below looks for; a message carrying it must hold the pay result
     * map in obj.
     */
    private static final int SDK_PAY_FLAG = 1001;
    /**
     * Request code for both ConfirmPayActivity and ToExanineActivity results.
     */
    private static final int REQUEST_EXANINE = 1002;
    /**
     * checkText, messageText and type are set by ToExamine; type is read again inside the
     * confirmation callbacks, so it must not change while a checkOrder request is pending.
     */
    private String checkText;
    private String messageText;
    private String type;
    /**
     * is_check of the last loaded order as a string; null until the first load, which makes the
     * review button disable itself when tapped.
     */
    private String mIsCheck;
    private String mReduction;
    /**
     * 支持的所有checkbox
     */
    private List<CheckBox> mCheckboxList;
    /**
     * Text for the order description label; InitData copies it to the label only when it is
     * non-empty.
     */
    private StringBuffer mOrderDesc = new StringBuffer();
    /**
     * Share title; the InitData task appends a newline and the order code to it after each fetch.
     */
    private String mOrderTitle;
    private String mOrderImage;
    private String mOrderUrl;
    /**
     * Role id cached from SpUtil when login data is present; otherwise it stays "" and every
     * contains check on it is false.
     */
    private String mRoleid = "";
    /**
     * 支付宝APPID
     */
    public static final String APPID = "YOUR_ALIPAY_APP_ID";
    /**
     * Runs on the main thread. It reacts only to SDK_PAY_FLAG; both branches reload the order so
     * the page shows the server's state, and only a non-success result re-enables the pay button.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                Log.i("Pay", "Pay:" + payResult.getResult());
                // Only resultStatus "9000" counts as success here; any other value, including
                // null, goes to the failure branch.
                if (TextUtils.equals(resultStatus, "9000")) {
                    mTvOrdertailPay.setEnabled(false);
                    //该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    initData();
                    Toast.makeText(OrderDetailActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    initData();
                    mTvOrdertailPay.setEnabled(true);
                    Toast.makeText(OrderDetailActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    /**
     * Checked at the end of a successful load: when true, InitData starts the app_alipay flow with
     * type "1" and clears the flag so it runs once.
     */
    private boolean isYuEPayyying = false;
    /**
     * Raw order remark, kept so the remark label can copy it without its "备注: " prefix.
     */
    String remark = "";

    @Override
    public View setContentView() {
        // Inflates the layout without a parent; BaseActivity uses the returned view as the
        // content.
        return View.inflate(this, R.layout.activity_order_detail, null);
    }

    @Override
    public void initView(View rootView) {
        // Must come first: every view access below depends on the bound fields.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; needed so the PayRefreshEntity subscriber
        // below receives events.
        EventBus.getDefault().register(this);
        setStatusBar(getResources().getColor(R.color.white));
        // 收到 state 广播时刷新页面
        mReceiver = new StateReceiver();
        // Any broadcast with action "state" triggers initData through StateReceiver; the receiver
        // is unregistered in onDestroy.
        IntentFilter filter = new IntentFilter("state");
        registerReceiver(mReceiver, filter);


        if (!SpUtil.getLoginData().equals("")) {
            mRoleid = SpUtil.getRoleId();
        }
        // Alipay is the starting choice; InitData and judgePayStatus may replace it once the order
        // is loaded.
        mPaywayTypeString = "2";
        mTvHeadTitle.setText("订单详情");
        heard_rl.setBackgroundColor(getResources().getColor(R.color.white));
        head_line.setVisibility(View.GONE);
        Intent intent = getIntent();
        // positions and mId come from the starting intent; the "id" extra must be present, because
        // the share listener calls mId.isEmpty() and every request sends it.
        mPositions = intent.getIntExtra("positions", 0);
        mId = intent.getStringExtra("id");
        mId = intent.getStringExtra("id");
        isExamine = intent.getBooleanExtra("isExamine", false);
        mOrderTitle = "进酒宝订单";
        mOrderDesc.append(TextUtils.isEmpty("点击查看订单详情") ? "" : "点击查看订单详情");
        // The share icon is hidden for this role id and the click listener below also refuses to
        // share for it.
        if (SpUtil.getRoleId().contains("caaa8a35-93e8-11e9-ae19-6c4b904ed7d9")) {
            mIvHeadRight.setVisibility(View.GONE);
        } else {
            mIvHeadRight.setVisibility(View.VISIBLE);
        }
        mIvHeadRight.setImageResource(R.mipmap.icon_share_four);
        mIvHeadRight.setOnClickListener(v -> {
            if (SpUtil.getRoleId().contains("caaa8a35-93e8-11e9-ae19-6c4b904ed7d9") || mId.isEmpty() || mOrderTitle.isEmpty()) {
                return;
            } else {
                new InvitationFriendDialog(this, mOrderUrl, mOrderTitle, "点击查看订单详情", mOrderImage, "", mId, 2, 2, "", "").myShow();
            }
        });
        // List order fixes the position numbers passed to the toggle callback: 0 Alipay, 1 WeChat,
        // 2 balance, 3 bank.
        mCheckboxList = new ArrayList<>();
        mCheckboxList.add(mCbPaywayAlipay);
        mCheckboxList.add(mCbPaywayWeixin);
        mCheckboxList.add(mCbPaywayBalance);
        mCheckboxList.add(mCbPaywayBank);
        // The callback gets -1 when no checkbox is checked, otherwise the index of the tapped one;
        // each branch re-checks the boxes by hand so exactly one stays selected.
        new CheckBoxUtils().checkboxToggle(mCheckboxList, position -> {
            if (position == -1) {//所有checkbox均为初始化状态,置空PayType
                mPaywayTypeString = "";

            } else {//存在checkbox的选中状态为true
                // Every discount and fee label is hidden first, then the branch for the chosen
                // method shows only the ones that apply to it.
                order_bank_ll.setVisibility(View.GONE);
                order_bank_t1.setVisibility(View.GONE);
                order_wechat_price.setVisibility(View.GONE);
                order_alipay_price.setVisibility(View.GONE);
                // The bank transfer discount applies only when the total is above 10000, the
                // discount is positive, and the company is not the excluded id. While
                // mTotalMoney or mDiscount_money is still null, the hint stays hidden.
                order_bank_t2.setVisibility(mTotalMoney != null && mDiscount_money != null && Double.valueOf(mTotalMoney) > 10000 && mDiscount_money > 0 && !"4028cf815e35d4f1015e35e1a5560000".equals(mCompanyId) ? View.VISIBLE : View.GONE);
                if (position == 0) {//支付宝
                    mPaywayTypeString = "2";
                    mIvOrdertailBank.setVisibility(View.VISIBLE);
                    mCheckboxList.get(0).setChecked(true);
                    mCheckboxList.get(1).setChecked(false);
                    mCheckboxList.get(2).setChecked(false);
                    mCheckboxList.get(3).setChecked(false);
                    // The fee line shows only when the loaded order has
                    // additional_online_pay_money above zero; before any load, or when the value
                    // is null or 0, it stays hidden.
                    order_alipay_price.setVisibility(
                            mOrderDetailBean == null || mOrderDetailBean.getResult() == null || mOrderDetailBean.getResult().getAdditional_online_pay_money() == null || mOrderDetailBean.getResult().getAdditional_online_pay_money() <= 0 ? View.GONE : View.VISIBLE);
                    if (!isShowHint) {
                        isShowHint = true;
                        DialogUtil.showSingleButtonDialog(OrderDetailActivity.this, "提醒：因订单中部分流通品为平价代采，选择支付宝、微信支付将会产生部分手续费。建议选择银行卡转账。", "确定");
                    }
                } else if (position == 1) {//微信
                    mPaywayTypeString = "3";
                    mIvOrdertailBank.setVisibility(View.VISIBLE);
                    mCheckboxList.get(0).setChecked(false);
                    mCheckboxList.get(1).setChecked(true);
                    mCheckboxList.get(2).setChecked(false);
                    mCheckboxList.get(3).setChecked(false);
                    order_wechat_price.setVisibility(
                            mOrderDetailBean == null || mOrderDetailBean.getResult() == null || mOrderDetailBean.getResult().getAdditional_online_pay_money() == null || mOrderDetailBean.getResult().getAdditional_online_pay_money() <= 0 ? View.GONE : View.VISIBLE);
                    if (!isShowHint) {
                        isShowHint = true;
                        DialogUtil.showSingleButtonDialog(OrderDetailActivity.this, "提醒：因订单中部分流通品为平价代采，选择支付宝、微信支付将会产生部分手续费。建议选择银行卡转账。", "确定");
                    }
                } else if (position == 2) {//余额支付
                    // Balance payment hides the bank-account panel and shows no fee or discount
                    // hint.
                    mPaywayTypeString = "5";
                    mIvOrdertailBank.setVisibility(View.GONE);
                    mCheckboxList.get(0).setChecked(false);
                    mCheckboxList.get(1).setChecked(false);
                    mCheckboxList.get(2).setChecked(true);
                    mCheckboxList.get(3).setChecked(false);

                } else if (position == 3) {
                    mPaywayTypeString = "4";

                    mIvOrdertailBank.setVisibility(View.VISIBLE);
                    mCheckboxList.get(0).setChecked(false);
                    mCheckboxList.get(1).setChecked(false);
                    mCheckboxList.get(2).setChecked(false);
                    mCheckboxList.get(3).setChecked(true);
                    // Example: total "12000", discount 50 and another company id show both bank
                    // discount views; total "9000" or a discount of 0 keeps them hidden. The short
                    // t2 hint is then hidden because the full panel replaces it.
                    order_bank_ll.setVisibility(mTotalMoney != null && mDiscount_money != null && Double.valueOf(mTotalMoney) > 10000 && mDiscount_money > 0 && !"4028cf815e35d4f1015e35e1a5560000".equals(mCompanyId) ? View.VISIBLE : View.GONE);
                    order_bank_t1.setVisibility(mTotalMoney != null && mDiscount_money != null && Double.valueOf(mTotalMoney) > 10000 && mDiscount_money > 0 && !"4028cf815e35d4f1015e35e1a5560000".equals(mCompanyId) ? View.VISIBLE : View.GONE);
                    order_bank_t2.setVisibility(View.GONE);


                }

            }
        }, 1);

        // Draws the original price in order_bank_t4 with a strike-through, next to the discounted
        // price in t6.
        order_bank_t4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void initData() {
        // Any running countdown is cancelled first; the fresh load starts a new one if the order
        // is still unpaid.
        startLoading();
        if (mTask != null) {
            mTask.cancel();
        }

        // The fetch runs in the background; every view is filled in InitData.onPostExecute, so
        // code here cannot read the new order yet.
        new InitData().execute();
        // 从待付款跳转过来时隐藏取消按钮，付款按钮置灰
        if ("info".equals(getIntent().getStringExtra("info"))) {
            mTvOrdertailCancel.setVisibility(View.GONE);
            mTvOrdertailCancel.setText("已付款");
            mTvOrdertailPay.setBackgroundColor(getResources().getColor(R.color.grey));
        }
    }

    @OnClick({R.id.tv_orderdetail_call, R.id.tv_orderdetail_id, R.id.tv_ordertail_remark, R.id.tv_ordertail_cancel, R.id.tv_ordertail_pay, R.id.btn_head_back, R.id.iv_addorder_bankaccount_zhifubao, R.id.iv_addorder_bankaccount_jianshe,
            R.id.iv_addorder_bankaccount_minsheng, R.id.tv_add_application, R.id.tv_add_delete_application, R.id.tv_to_examine, R.id.tv_one_more_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                // Tells subscribers of the "order" event to refresh before this screen closes.
                EventBus.getDefault().post(new MessageEvent("order"));
                finish();
                break;
            // 取消订单，取消后刷新页面
            case R.id.tv_ordertail_cancel:
                cancelOrder();
                break;
            case R.id.tv_add_application://添加凭证
                Intent addApplicationIntent = new Intent(this, AddApplicationActivity.class);
                // Both application buttons read mOrderDetailBean, so they depend on a load having
                // finished with a result.
                addApplicationIntent.putExtra("order_id", mOrderDetailBean.getResult().getId());
                startActivity(addApplicationIntent);
                break;
            case R.id.tv_add_delete_application:
                Intent applicationIntent = new Intent(this, AddDeleteApplicationActivity.class);
                applicationIntent.putExtra("order_id", mOrderDetailBean.getResult().getId());
                startActivity(applicationIntent);
                break;
            case R.id.tv_one_more_list:
                new OneMore().execute();
                break;
            case R.id.tv_ordertail_pay:

                // Finance users confirm receipt in ConfirmPayActivity; its result comes back
                // through onActivityResult, which reloads the order. Everyone else goes through
                // commitPay.
                if ("1".equals(SpUtil.getIsPlatformFinance())) {

                    Intent intent = new Intent(this, ConfirmPayActivity.class);
                    intent.putExtra("order_id", mOrderDetailBean.getResult().getId());
                    startActivityForResult(intent, REQUEST_EXANINE);

                } else {
                    commitPay();
                }


                break;
            case R.id.iv_addorder_bankaccount_zhifubao:
                // Each account image copies a fixed account string to the clipboard and echoes it
                // in a toast.
                ClipboardManager copy_zhifubao = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                String zhifubao_phone = "pay@company.example";
                copy_zhifubao.setText(zhifubao_phone);
                ToastUtil.showToast(this, "已复制账号:" + zhifubao_phone);
                break;
            case R.id.iv_addorder_bankaccount_jianshe:
                ClipboardManager copy_jianshe = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                String jianshe_phone = "00000000000000000001";
                copy_jianshe.setText(jianshe_phone);
                ToastUtil.showToast(this, "已复制账号:" + jianshe_phone);
                break;
            case R.id.iv_addorder_bankaccount_minsheng:
                ClipboardManager copy_minsheng = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                String minsheng_phone = "0000000000000000002";
                copy_minsheng.setText(minsheng_phone);
                ToastUtil.showToast(this, "已复制账号:" + minsheng_phone);
                break;
            case R.id.tv_orderdetail_call:
                // The dialog shows the adviser's mobile from SpUtil, and only OK opens the dialer
                // with that number, without placing the call.
                DialogUtil.showTwoButtonDialog(this, "联系顾问\n" + SpUtil.getSaleMobile(), "确定",
                        "取消", new DialogUtil.OnButtonChooseListner() {
                            @Override
                            public void onOk() {
                                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SpUtil.getSaleMobile())));
                            }
                        });
                break;
            case R.id.tv_orderdetail_id:
                // Copies the label text minus its first five characters; InitData writes the label
                // as "订单编号: " followed by the order code.
                String substring = mTvOrderdetailId.getText().toString().substring(5);
                ClipboardManager copy_orderid = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                copy_orderid.setText(substring);
                ToastUtil.showToast(this, "已复制订单编号:" + substring);
                break;

            case R.id.tv_ordertail_remark:
                // Nothing is copied while the order has no remark.
                if (!TextUtils.isEmpty(remark)) {
                    ClipboardManager copy_remark = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    String ordertail_remark = remark;
                    copy_remark.setText(ordertail_remark);
                    ToastUtil.showToast(this, "已复制备注信息:" + ordertail_remark);


                }
                break;
            case R.id.tv_to_examine:
                // Before the first load mIsCheck is null, so the tap disables the button instead
                // of starting a review.
                if (mIsCheck == null) {
                    tv_to_examine.setEnabled(false);
                } else {
                    ToExamine(mIsCheck);
                }

                break;
        }
    }

    /**
     * Any returned result reloads the order, which shows its real pay state. The requestCode
     * switch below runs only for codes other than REQUEST_EXANINE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, even cancelled ones, so the page always reflects the server after
        // ConfirmPayActivity, ToExanineActivity or ShippingActivity return.
        new InitData().execute();
        if (requestCode != REQUEST_EXANINE) {
            switch (requestCode) {
                // Code 0 is the ShippingActivity request from the shipment rows; a cancelled
                // return there triggers a second reload through initData, which also shows the
                // loading indicator.
                case 0:
                    switch (resultCode) {
                        case RESULT_CANCELED:
                            initData();
                            break;
                    }
                    break;
                case REQUEST_EXANINE:
                    switch (resultCode) {
                        case 1:
                            initData();
                            break;

                    }
                    break;

            }
        }
    }

    /**
     * Rebuilds the product rows from scratch, so repeated loads do not stack duplicates. The first
     * product also sets the share image and share URL, and each row's price and count text depends
     * on is_suit, product_type, ship_type, punit and gift_num.
     */
    private void initGoods(List<OrderDetailBean.ResultBean.ProductsBean> products) {
        mLlOrderdetailGoods.removeAllViews();
        View goodsItem;
        boolean hasSetOrderImage = false;
        for (OrderDetailBean.ResultBean.ProductsBean product : products) {
            goodsItem = View.inflate(this, R.layout.item_cart_goods, null);
            TextView tv_sample = goodsItem.findViewById(R.id.tv_sample);
            TextView tv_zancun = goodsItem.findViewById(R.id.tv_zancun);

            TextView tv_huanxiang = goodsItem.findViewById(R.id.tv_huanxiang);
            tv_huanxiang.setVisibility("2".equals(product.getSuit_product_type()) ? View.VISIBLE : View.GONE);
            //是否缺货
            TextView tv_item_orderlist_outstock = goodsItem.findViewById(R.id.tv_item_orderlist_outstock);
            tv_item_orderlist_outstock.setVisibility("1".equals(product.getIs_out_stock()) ? View.VISIBLE : View.GONE);
            // ship_type 2 shows the storage tag and skips the sample check; otherwise order_type 3
            // shows the sample tag.
            if (2 == product.getShip_type()) {
                tv_zancun.setVisibility(View.VISIBLE);
            } else if (3 == product.getOrder_type()) {
                tv_sample.setVisibility(View.VISIBLE);
            } else {
                tv_sample.setVisibility(View.GONE);
            }
            ImageView img = goodsItem.findViewById(R.id.iv_cartgoods_img);
            final String thumbnail_url = product.getThumbnail_url();
            if (!TextUtils.isEmpty(thumbnail_url)) {
                // Glide is given InitActivity.mContext rather than this activity, and images load
                // only when the thumbnail URL is non-empty.
                Glide.with(InitActivity.mContext)
                        .load(thumbnail_url)
                        .into(img);
            }


            final String wine_title = product.getWine_title();
            // Only the first product sets the share image; the share URL uses mId with the fixed
            // share page path.
            if (!hasSetOrderImage) {
                mOrderImage = thumbnail_url;
                mOrderUrl = ServiceConfig.SHARE_URL + "/mobile/user/ShareOrderDetail.jsp?id=" + mId;
                hasSetOrderImage = true;
            }
            if (product.getGift_num() > 0) {
                ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_winename)).setText("(含赠品)" + wine_title);
            } else {
                ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_winename)).setText(wine_title);
            }
            TextView tv_fencang = goodsItem.findViewById(R.id.tv_fencang);
            tv_fencang.setVisibility("1".equals(product.getSplit_store_house()) ? View.VISIBLE : View.GONE);
            // For this role id every product price is blanked, while the count labels keep their
            // default text.
            if (SpUtil.getRoleId().contains("caaa8a35-93e8-11e9-ae19-6c4b904ed7d9")) {
                ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_priceone)).setText("");
            } else {
                //价格
                if (1 == product.getIs_suit()) {
                    if (2 == product.getShip_type()) {
                        ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_priceone)).setText("暂存产品不计费");
                        ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_priceone)).setTextSize(12);
                    } else {
                        ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_priceone)).setText("¥ " + product.getPrice() + "/件");
                        ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_priceone)).setTextSize(14);
                    }
                    ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_count)).setText("(" + product.getSpec() + "支装)" + (product.getDelivery_num() / product.getSpec()) + "件");

                } else if (3 == product.getProduct_type()) {
                    if (2 == product.getShip_type()) {
                        ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_priceone)).setText("暂存产品不计费");
                        ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_priceone)).setTextSize(12);
                    } else {
                        ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_priceone)).setText("¥ " + product.getPrice() + "/个");
                        ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_priceone)).setTextSize(14);
                    }
                    ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_count)).setText("(" + product.getSpec() + "支装)" + product.getDelivery_num() + "个");

                } else {
                    if (2 == product.getShip_type()) {
                        ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_priceone)).setText("暂存产品不计费");
                        ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_priceone)).setTextSize(12);
                    } else {
                        ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_priceone)).setText("¥ " + product.getPrice() + "/" + product.getPunit());
                        ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_priceone)).setTextSize(14);
                    }
                    // Type 0 in the unit 件 divides by spec to get cases; with gifts it uses
                    // purchase_count, reveals the three gift labels and shows the averaged unit
                    // price. Other units keep bottle counts.
                    if (product.getProduct_type() == 0) {
                        if ("件".equals(product.getPunit())) {
                            if (product.getGift_num() == 0) {
                                ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_count)).setText("(" + product.getSpec() + "支装)" + (product.getDelivery_num() / product.getSpec()) + "/" + product.getPunit());

                            } else {
                                goodsItem.findViewById(R.id.textView2).setVisibility(View.VISIBLE);
                                goodsItem.findViewById(R.id.textView3).setVisibility(View.VISIBLE);
                                goodsItem.findViewById(R.id.textView4).setVisibility(View.VISIBLE);
                                ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_count)).setText("(" + product.getSpec() + "支装)" + (product.getPurchase_count() / product.getSpec()) + "/" + product.getPunit());
                                ((TextView) goodsItem.findViewById(R.id.textView2)).setText("折合：" + product.getAverage_unit_price() + " 元/件");
                                ((TextView) goodsItem.findViewById(R.id.textView4)).setText(" " + product.getGift_num() + " 件");
                            }
                        } else {
                            if (product.getGift_num() == 0) {
                                ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_count)).setText("(" + product.getSpec() + "支装)" + product.getDelivery_num() + "/" + product.getPunit());

                            } else {
                                goodsItem.findViewById(R.id.textView2).setVisibility(View.VISIBLE);
                                goodsItem.findViewById(R.id.textView3).setVisibility(View.VISIBLE);
                                goodsItem.findViewById(R.id.textView4).setVisibility(View.VISIBLE);
                                ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_count)).setText("(" + product.getSpec() + "支装)" + (product.getPurchase_count()) + "/" + product.getPunit());
                                ((TextView) goodsItem.findViewById(R.id.textView2)).setText("折合：" + product.getAverage_unit_price() + " 元/瓶");
                                ((TextView) goodsItem.findViewById(R.id.textView4)).setText(" " + product.getGift_num() + " 瓶");

                            }
                        }


                    } else {
                        if (product.getGift_num() == 0) {
                            ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_count)).setText("(" + product.getSpec() + "支装)" + product.getDelivery_num() + "/" + product.getPunit());

                        } else {
                            goodsItem.findViewById(R.id.textView2).setVisibility(View.VISIBLE);
                            goodsItem.findViewById(R.id.textView3).setVisibility(View.VISIBLE);
                            goodsItem.findViewById(R.id.textView4).setVisibility(View.VISIBLE);
                            ((TextView) goodsItem.findViewById(R.id.tv_cartgoods_count)).setText("(" + product.getSpec() + "支装)" + (product.getPurchase_count()) + "/" + product.getPunit());
                            ((TextView) goodsItem.findViewById(R.id.textView2)).setText("折合：" + product.getAverage_unit_price() + " 元/瓶");
                            ((TextView) goodsItem.findViewById(R.id.textView4)).setText(" " + product.getGift_num() + " 瓶");

                        }

                    }
                }
            }
            // Rows for product_type 2 do nothing when tapped; the others open the goods detail
            // screen with the id, title and image.
            goodsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (product.getProduct_type() == 2) {
                        return;
                    }
                    Intent intent = new Intent(OrderDetailActivity.this, GoodsDetailActivity.class);
                    intent.putExtra("id", product.getProduct_id());
                    intent.putExtra("title", wine_title);
                    intent.putExtra("img_url", thumbnail_url);
                    startActivity(intent);
                }
            });

            mLlOrderdetailGoods.addView(goodsItem);
        }
    }

    /**
     * Builds one block per sales record: title, delivery method, tracking code, freight breakdown,
     * pickup address, shipped goods and arrival time. The container is cleared first, so each load
     * replaces the old blocks.
     */
    private void initTransportInfo(List<OrderDetailBean.ResultBean.SalesBean> salesBeanList) {
        mLlOrderdetailTransports.removeAllViews();
        int count = 1;
        for (OrderDetailBean.ResultBean.SalesBean saleBean : salesBeanList) {
            View transportitem = View.inflate(this, R.layout.item_transportid, null);
            TextView tv_title = transportitem.findViewById(R.id.tv_title);
            // count grows once per record and once more for a reissue; for a first record that is
            // a reissue the title becomes "物流信息2(补发)" and the next record is numbered 3.
            tv_title.setText("物流信息" + count++);
            if (1 == saleBean.getIs_reissue()) {

                ((TextView) transportitem.findViewById(R.id.tv_title)).setText("物流信息" + count++ + "(补发)");
            }
            ((TextView) transportitem.findViewById(R.id.tv_city_name)).setText(saleBean.getCity_name());
            TextView tv_way = transportitem.findViewById(R.id.tv_way);
            TextView tv_upstairs = transportitem.findViewById(R.id.tv_upstairs);
            LinearLayout ll_container = transportitem.findViewById(R.id.ll_container);
            TextView tv_postid = transportitem.findViewById(R.id.tv_postid);
            TextView tv_find = transportitem.findViewById(R.id.tv_find);
            LinearLayout ll_ztd = transportitem.findViewById(R.id.ll_ztd);
            TextView tv_ztd_ress = transportitem.findViewById(R.id.tv_ztd_address);
            tv_ztd_ress.setText(saleBean.getPoint_info());
            String delivery_type = saleBean.getDelivery_type();

            TextView tv_ship_img = transportitem.findViewById(R.id.tv_shipping_img);
            RelativeLayout updata_ship = transportitem.findViewById(R.id.updata_ship);
            RecyclerView rv_image = transportitem.findViewById(R.id.rv_image);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_image.setLayoutManager(linearLayoutManager);
            // Opens ShippingActivity with request code 0 for this sales record; its result is
            // handled in onActivityResult.
            tv_ship_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OrderDetailActivity.this, ShippingActivity.class);
                    intent.putExtra("order_id", saleBean.getId());
                    startActivityForResult(intent, 0);
                }
            });

            // delivery_url holds comma-separated image URLs; each one becomes a thumbnail, and a
            // tap opens it full size in an ImageDialog that closes when the image is tapped.
            String delivery_url = saleBean.getDelivery_url();
            if (delivery_url != null && !delivery_url.equals("")) {
                String[] string = delivery_url.split(",");

                VoucherAdapter voucherAdapter = new VoucherAdapter(Arrays.asList(string), this);
                rv_image.setAdapter(voucherAdapter);
                voucherAdapter.setOnItemClickListener(new VoucherAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(int positions, String order_image_url) {
                        ImageDialog imageDialog = new ImageDialog(OrderDetailActivity.this, order_image_url);
                        imageDialog.clickImage(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imageDialog.dismiss();
                            }
                        });
                        imageDialog.show();
                    }
                });
            }
            // The shipping-image upload area is shown only to this role id.
            if (mRoleid.contains("caaa8a35-93e8-11e9-ae19-6c4b904ed7d9")) {
                updata_ship.setVisibility(View.VISIBLE);
            } else {
                updata_ship.setVisibility(View.GONE);
            }

            // The pickup-point row shows only for delivery_type "2" with non-empty point info.
            if (delivery_type.equals("2") && saleBean.getPoint_info() != null && !TextUtils.isEmpty(saleBean.getPoint_info())) {
                ll_ztd.setVisibility(View.VISIBLE);
            } else {
                ll_ztd.setVisibility(View.GONE);
            }
            // delivery_type picks the method label: "1" warehouse, "2" logistics pickup, "3" door
            // delivery, "4" express. For 2 to 4, logistics_pay_type "1" reads 预付 and any other
            // value reads 到付.
            switch (delivery_type) {
                case "1":
                    //仓库暂存/仓库自提
                    if (1 == delivery_status) {
                        tv_way.setText(
                                String.format("物流方式: %s ", "仓库暂存"));
                        if (saleBean.getOwnership() == 0) {
                            tv_way.setText(
                                    String.format("物流方式: %s ", "仓库暂存(无货权)"));
                        }

                    } else {
                        tv_way.setText(String.format("物流方式: %s ", "仓库自提"));
                    }
                    ll_container.setVisibility(View.GONE);
                    break;
                case "2":
                    //物流方式: 物流点自提  预付/到付
                    tv_way.setText(String.format(
                            "物流方式: %s %s",
                            "物流点自提",
                            saleBean.getLogistics_pay_type().equals("1") ? "预付" : "到付"
                    ));
                    ll_container.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(saleBean.getLogistics_code())) {
                        tv_postid.setText("暂无");
                    } else {
                        // Several tracking codes arrive comma-separated and are shown one per
                        // line; tapping copies the original comma form.
                        tv_postid.setText(saleBean.getLogistics_code().replaceAll(",", "\n"));
                    }

                    tv_postid.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            copy.setText(saleBean.getLogistics_code());
                            ToastUtil.showToast(OrderDetailActivity.this, "已复制:" + saleBean.getLogistics_code());
                        }
                    });
                    tv_find.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OrderDetailActivity.this, TransportWebActivity.class);
                            // The tracking page is a web page keyed by the sales record's order
                            // code; the is_express flag is passed along as text.
                            intent.putExtra("url", ServiceConfig.HTTP + ServiceConfig.getBaseService() + "/mobile/user/tms_status.jsp?order_id=" + saleBean.getOrder_code());
                            intent.putExtra("type", saleBean.getIs_express() + "");
                            startActivity(intent);
                        }
                    });


                    break;
                case "3":
                    //物流方式: 送货上门  预付/到付
                    tv_way.setText(String.format(
                            "物流方式: %s %s",
                            "送货上门",
                            saleBean.getLogistics_pay_type().equals("1") ? "预付" : "到付"
                    ));
                    // The upstairs and elevator text is set only when is_unloading is "1";
                    // otherwise the label keeps its layout text.
                    if (saleBean.getIs_unloading().equals("1")) {
                        tv_upstairs.setText(String.format(
                                "%s %s",
                                saleBean.getIs_upstairs().equals("1") ? "上楼" : "不上楼",
                                saleBean.getIs_elevator().equals("1") ? "有电梯" : "无电梯"
                        ));
                    }
                    ll_container.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(saleBean.getLogistics_code())) {
                        tv_postid.setText("暂无");
                    } else {
                        tv_postid.setText(saleBean.getLogistics_code().replaceAll(",", "\n"));
                    }

                    tv_postid.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            copy.setText(saleBean.getLogistics_code());
                            ToastUtil.showToast(OrderDetailActivity.this, "已复制:" + saleBean.getLogistics_code());
                        }
                    });
                    tv_find.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OrderDetailActivity.this, TransportWebActivity.class);
                            intent.putExtra("url", ServiceConfig.HTTP + ServiceConfig.getBaseService() + "/mobile/user/tms_status.jsp?order_id=" + saleBean.getOrder_code());
                            intent.putExtra("type", saleBean.getIs_express() + "");
                            startActivity(intent);
                        }
                    });
                    break;
                case "4":
                    //物流方式: 快递配送  预付/到付
                    tv_way.setText(String.format(
                            "物流方式: %s %s",
                            "快递配送",
                            saleBean.getLogistics_pay_type().equals("1") ? "预付" : "到付"
                    ));
                    ll_container.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(saleBean.getLogistics_code())) {
                        tv_postid.setText("暂无");
                    } else {
                        tv_postid.setText(saleBean.getLogistics_code().replaceAll(",", "\n"));
                    }

                    tv_postid.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            copy.setText(saleBean.getLogistics_code());
                            ToastUtil.showToast(OrderDetailActivity.this, "已复制:" + saleBean.getLogistics_code());
                        }
                    });
                    tv_find.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OrderDetailActivity.this, TransportWebActivity.class);
                            intent.putExtra("url", ServiceConfig.HTTP + ServiceConfig.getBaseService() + "/mobile/user/tms_status.jsp?order_id=" + saleBean.getOrder_code());
                            intent.putExtra("type", saleBean.getIs_express() + "");

                            startActivity(intent);
                        }
                    });

                    break;
                default:

                    break;

            }
            // Runs after the switch, so a record without a tracking code hides the tracking row
            // even where a case above made it visible.
            if (TextUtils.isEmpty(saleBean.getLogistics_code())) {
                ll_container.setVisibility(View.GONE);
            }
            TextView tv_freight = transportitem.findViewById(R.id.tv_freight);

            // Shown only when both freight and material costs are present. Example: freight 20,
            // express, prepaid, material 5 gives "运费明细: 运费: ¥20,含包材费用: ¥5"; collect on delivery
            // says 另收 instead. Non-express records may add the insulation cost.
            if (!TextUtils.isEmpty(saleBean.getFreight_cost()) && !TextUtils.isEmpty(saleBean.getExpress_material_cost())) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("运费明细: 运费: " + "¥" + saleBean.getFreight_cost());
                if ("1".equals(saleBean.getIs_express())) {
                    if ("1".equals(saleBean.getLogistics_pay_type())) {
                        stringBuffer.append(",含包材费用: ¥" + saleBean.getExpress_material_cost());
                    } else {
                        stringBuffer.append(",另收包材费用: ¥" + saleBean.getExpress_material_cost());
                    }
                } else {
                    if ("1".equals(saleBean.getIs_package_film())) {
                        stringBuffer.append(",含保温棉费用: ¥" + saleBean.getPackage_film_cost());
                    }
                }
                tv_freight.setText(stringBuffer);
            }


            TextView tv_receiveAddresss = transportitem.findViewById(R.id.tv_receiveAddress);
            if (delivery_type.equals("2")) {
                final String sb = saleBean.getDelivery_place();
                tv_receiveAddresss.setText("提货点: " +
                        (TextUtils.isEmpty(sb)
                                ? "暂无" : sb));
                if (sb != null && !TextUtils.isEmpty(sb)) {
                    tv_receiveAddresss.setVisibility(View.VISIBLE);
                } else {
                    tv_receiveAddresss.setVisibility(View.GONE);
                }
                tv_ztd_ress.setText(saleBean.getPoint_info());
            } else if (delivery_type.equals("1")) {
                String sb;
                //仓库自提  如果是待付款则显示简易地址否则显示仓库地址
                if ("0".equals(mOrderDetailBean.getResult().getPay_status() + "")) {
                    sb = saleBean.getStock_simple_address();
                    tv_receiveAddresss.setText("仓库自提点: " + (TextUtils.isEmpty(sb) ? "暂无" : sb));
                } else {
                    sb = saleBean.getStock_address();
                    tv_receiveAddresss.setText("仓库自提点: " + (TextUtils.isEmpty(sb) ? "暂无" : sb));
                }
                if (sb != null && !TextUtils.isEmpty(sb)) {
                    tv_receiveAddresss.setVisibility(View.VISIBLE);
                } else {
                    tv_receiveAddresss.setVisibility(View.GONE);
                }
            } else {
                tv_receiveAddresss.setVisibility(View.GONE);
            }

            TextView tv_count = transportitem.findViewById(R.id.tv_count);
            int total_num = saleBean.getTotal_num();
            tv_count.setText("商品总数: " + total_num + "瓶");
            List<OrderDetailBean.ResultBean.SalesBean.ShipOrdersBean> shipOrdersList = saleBean.getShipOrders();
            LinearLayout ll_goods = transportitem.findViewById(R.id.ll_goods);
            // Tapping the header toggles the goods list and flips the arrow between up and down.
            transportitem.findViewById(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ll_goods.getVisibility() == View.GONE) {
                        ll_goods.setVisibility(View.VISIBLE);
                        ((ImageView) transportitem.findViewById(R.id.iv_item)).setImageResource(R.mipmap.icon_arrow_top);
                    } else {
                        ll_goods.setVisibility(View.GONE);
                        ((ImageView) transportitem.findViewById(R.id.iv_item)).setImageResource(R.mipmap.icon_arrow_down);
                    }
                }
            });
            ll_goods.removeAllViews();
            View shipGoodsItem;
            for (final OrderDetailBean.ResultBean.SalesBean.ShipOrdersBean shipOrderBean : shipOrdersList) {
                shipGoodsItem = View.inflate(this, R.layout.item_goods, null);
                // Compares the status label, which InitData sets before this method runs, so the
                // order of those two steps matters.
                if ("已发货".equals(mTvOrderdetailStatus.getText())) {
                    ll_goods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
                TextView tv_sample = shipGoodsItem.findViewById(R.id.tv_sample);
                if (3 == shipOrderBean.getOrder_type()) {
                    tv_sample.setVisibility(View.VISIBLE);
                }
                ImageView iv_item_goods_img = shipGoodsItem.findViewById(R.id.iv_item_goods_img);
                String thumbnail_url = shipOrderBean.getThumbnail_url();
                if (!TextUtils.isEmpty(thumbnail_url)) {
                    Glide.with(InitActivity.mContext)
                            .load(thumbnail_url)
                            .override(DensityUtil.dip2px(this, 44), DensityUtil.dip2px(this, 44))
                            .into(iv_item_goods_img);
                }
                // 订单类型为2时显示为含赠品
                if ("2".equals(shipOrderBean.getOrder_type() + "")) {
                    ((TextView) shipGoodsItem.findViewById(R.id.tv_item_goods_name)).setText("(含赠品)" + shipOrderBean.getWine_title());
                } else {
                    ((TextView) shipGoodsItem.findViewById(R.id.tv_item_goods_name)).setText(shipOrderBean.getWine_title());
                }
                ((TextView) shipGoodsItem.findViewById(R.id.tv_item_goods_count)).setText("(" + shipOrderBean.getSpec() + "支装)" + shipOrderBean.getDelivery_num() + "瓶");
                if (SpUtil.getRoleId().contains("caaa8a35-93e8-11e9-ae19-6c4b904ed7d9")) {
                    ((TextView) shipGoodsItem.findViewById(R.id.tv_item_goods_price)).setText("");
                } else {
                    ((TextView) shipGoodsItem.findViewById(R.id.tv_item_goods_price)).setText("¥" + shipOrderBean.getPrice() + "/" + shipOrderBean.getPunit());
                }

                ll_goods.addView(shipGoodsItem);
            }
            String transport_max_day = saleBean.getTransport_max_day();
            String delivery_time = saleBean.getDelivery_time();
            TextView tv_sendtime = transportitem.findViewById(R.id.tv_sendtime);

            // An empty delivery_time means not shipped yet; otherwise transport_max_day is shown
            // as the expected arrival.
            if (TextUtils.isEmpty(delivery_time)) {
                tv_sendtime.setText("预计到货时间: " + "待发货");
            } else {
                tv_sendtime.setText("预计到货时间: " + transport_max_day);
            }

            mLlOrderdetailTransports.addView(transportitem);
        }
    }


    private void cancelOrder() {


        // Nothing is sent until the user confirms; the button stays disabled until the CancelOrder
        // task reports back.
        DialogUtil.showTwoButtonDialog(this, "是否确定取消此订单", "确定", "取消", new DialogUtil.OnButtonChooseListner() {
            @Override
            public void onOk() {
                mTvOrdertailCancel.setEnabled(false); //取消点击方法。防止多次点击时重复提交
                startLoading();
                new CancelOrder().execute();
            }
        });


    }

    /**
     * Posts cancelSalesOrder for mId. Network or parse failures are swallowed in the background,
     * leaving bean null, which onPostExecute reports as the generic error.
     */
    private class CancelOrder extends AsyncTask {

        private BaseBean bean;
        private Map<String, String> map = new HashMap<>();

        @Override
        protected Object doInBackground(Object[] objects) {
            map.put("x-auth-token", SpUtil.getLoginData());
            map.put("order_id", mId);
            String s;
            try {
                // A null response ends the task with bean still null.
                s = RetrofitUtil.postDataWithField("cancelSalesOrder", map, 30000);
                if (s == null) {
                    return null;
                }
                bean = new Gson().fromJson(s, BaseBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            // On success the pay-method checkboxes are disabled and the order is reloaded to show
            // its cancelled state; every failure path re-enables the cancel button.
            if (bean != null && bean.status != null && bean.status.equals("1")) {
                Toast.makeText(OrderDetailActivity.this, bean.message, Toast.LENGTH_SHORT).show();
                stopLoading();
                mTvOrdertailCancel.setEnabled(true);
                for (CheckBox checkBox :
                        mCheckboxList) {
                    checkBox.setEnabled(false);
                }
                initData();

            } else {
                if (bean != null && bean.status != null && !bean.status.equals("1") && bean.message != null) {
                    Toast.makeText(OrderDetailActivity.this, bean.message, Toast.LENGTH_SHORT).show();
                    mTvOrdertailCancel.setEnabled(true);
                    stopLoading();
                } else {
                    Toast.makeText(OrderDetailActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
                    mTvOrdertailCancel.setEnabled(true);
                    stopLoading();
                }
            }
        }
    }

    /**
     * Asks for confirmation, then posts confirmReceipt for the given order id. On success the
     * tapped view becomes a grey, disabled "已收货" label and the order is reloaded.
     */
    private void getGoods(final String order_id, final View v) {
        DialogUtil.showTwoButtonDialog(this, "是否确认该订单已收货", "确认", "取消", new DialogUtil.OnButtonChooseListner() {
            @Override
            public void onOk() {
                startLoading();
                Map<String, String> map = new HashMap<>();
                map.put("x-auth-token", SpUtil.getLoginData());
                map.put("order_id", order_id);
                DataCommitUtil.commitData("confirmReceipt", map, new DataCommitUtil.OnUpdataListner() {

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        Toast.makeText(OrderDetailActivity.this, baseBean.message, Toast.LENGTH_SHORT).show();
                        stopLoading();
                        ((TextView) v).setText("已收货");
                        v.setBackgroundResource(R.drawable.bg_tv_grey);
                        v.setEnabled(false);
                        initData();
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        Toast.makeText(OrderDetailActivity.this, baseBean.message, Toast.LENGTH_SHORT).show();
                        stopLoading();
                    }

                    @Override
                    public void onOnknow() {
                        Toast.makeText(OrderDetailActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
                        stopLoading();
                    }
                });
            }
        });
    }

    /**
     * Posts rejectionSalesOrder for mId after confirmation; success reloads the order, and errors
     * re-enable the pay button.
     */
    private void refuseGoods() {
        DialogUtil.showTwoButtonDialog(this, "是否拒收该订单", "确认", "取消", new DialogUtil.OnButtonChooseListner() {
            @Override
            public void onOk() {
                startLoading();
                Map<String, String> map = new HashMap<>();
                map.put("x-auth-token", SpUtil.getLoginData());
                map.put("order_id", mId);
                DataCommitUtil.commitData("rejectionSalesOrder", map, new DataCommitUtil.OnUpdataListner() {

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        Toast.makeText(OrderDetailActivity.this, baseBean.message, Toast.LENGTH_SHORT).show();
                        stopLoading();

                        initData();
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        Toast.makeText(OrderDetailActivity.this, baseBean.message, Toast.LENGTH_SHORT).show();
                        stopLoading();
                        mTvOrdertailPay.setEnabled(true);
                    }

                    @Override
                    public void onOnknow() {
                        Toast.makeText(OrderDetailActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
                        stopLoading();
                        mTvOrdertailPay.setEnabled(true);
                    }
                });
            }
        });
    }

    /**
     * Checks run in order: an order with enable_pay "0" cannot be paid; a total of zero, for
     * example "0.00", goes straight to pay with type "6"; otherwise a method must be chosen.
     * Alipay, WeChat and bank ask first, and balance loads the company balance before asking.
     */
    public void commitPay() {


        if (enable_pay != null && enable_pay.equals("0")) {
            Toast.makeText(this, "当前订单须询价，不能支付！", Toast.LENGTH_LONG).show();
            return;
        } else if (mTotalMoney != null && !mTotalMoney.equals("")) {
            if (Double.valueOf(mTotalMoney) == 0) {
                pay("6", "");
                return;
            }

        }
        if (TextUtils.isEmpty(mPaywayTypeString)) {
            Toast.makeText(this, "请选择付款方式", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if ("2".equals(mPaywayTypeString)) {
                // payType here is the field holding the confirmation text, not the pay_type code
                // sent to the server.
                payType = "是否确认使用支付宝支付";
            } else if ("3".equals(mPaywayTypeString)) {
                payType = "是否确认使用微信支付";
            } else if ("4".equals(mPaywayTypeString)) {
                payType = "是否确认银行转账方式支付";
            } else if ("5".equals(mPaywayTypeString)) {
                payType = "使用余额支付后，本订单中的返现产品不再享受现金满返。支付后如需修改订单，请联系您的对接客户经理!";
            }
            if (!"5".equals(mPaywayTypeString)) {

                DialogUtil.showTwoButtonDialog(this, payType, "确定", "取消", new DialogUtil.OnButtonChooseListner() {
                    @Override
                    public void onOk() {
                        startLoading();
                        if (mPaywayTypeString.equals("2")) {
                            new AliPay().execute(mId);
                        } else if (mPaywayTypeString.equals("3")) {
                            // WeChat payment is done by opening the mini program for this order,
                            // not through the Weixin task.
                            app_alipay(mId, "2");
                        } else if (mPaywayTypeString.equals("4")) {
                            pay(mPaywayTypeString, "");
                        }
                    }
                });
            } else {
                // The loading indicator started here is stopped by every branch below, or by pay
                // and the reload it triggers.
                startLoading();

                Map<String, String> map = new HashMap<String, String>();
                map.put("x-auth-token", SpUtil.getLoginData());
                map.put("company_id", mCompanyId);
                new LoadDataUtil().loadData("getCompanyBalance", map, new LoadDataUtil.OnUpdataListner() {
                    @Override
                    public void onResult(String s) {
                        BalanceBean balanceBean = new Gson().fromJson(s, BalanceBean.class);
                        if (balanceBean != null && balanceBean.getResult() != null) {
                            if (balanceBean.getStatus().equals("1")) {
                                String balance = balanceBean.getResult().getBalance();

                                // If the balance comes back empty, no dialog is shown and the
                                // loading indicator started above is stopped.
                                if (balance != null && !balance.equals("")) {
                                    // Using the balance calls pay with type "5"; giving up only
                                    // stops the loading indicator.
                                    DialogUtil.showbalance(OrderDetailActivity.this, balance, "使用", "放弃", new DialogUtil.OnButtonListner() {
                                        @Override
                                        public void onChoose() {
                                            pay(mPaywayTypeString, "");
                                        }

                                        @Override
                                        public void onCancel() {
                                            stopLoading();
                                        }
                                    });
                                } else {
                                    stopLoading();
                                }

                            } else {
                                Toast.makeText(OrderDetailActivity.this, balanceBean.getMessage(), Toast.LENGTH_LONG).show();
                                stopLoading();
                            }
                        } else {
                            stopLoading();
                        }
                    }

                    @Override
                    public void onError() {
                        stopLoading();
                    }
                });
            }
        }
    }

    /**
     * Fetches searchSalesOrderDetail into mOrderDetailBean in the background and renders it on the
     * main thread. A null response or any exception leaves mOrderDetailBean as it was, so
     * onPostExecute then shows the previous order or the generic error.
     */
    private class InitData extends AsyncTask<Void, Void, Void> {

        private Map<String, String> map = new HashMap<>();

        @Override
        protected Void doInBackground(Void... voids) {
            map.put("x-auth-token", SpUtil.getLoginData());
            map.put("order_id", mId);
            String result = null;
            try {
                result = RetrofitUtil.postDataWithField("searchSalesOrderDetail", map);
                if (result == null) {
                    return null;
                }

                Gson gson = new Gson();
                mOrderDetailBean = gson.fromJson(result, OrderDetailBean.class);
                // Any exception, such as a missing result, is caught by the block below after the
                // bean has already been assigned.
                mOrderTitle = mOrderTitle + "\n" + mOrderDetailBean.getResult().getOrder_code();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Everything below depends on status "1"; another status shows the server message, and
            // a missing bean shows the generic error.
            if (mOrderDetailBean != null && mOrderDetailBean.getStatus() != null && mOrderDetailBean.getStatus().equals("1")) {
                OrderDetailBean.ResultBean resultBean = mOrderDetailBean.getResult();
                is_xinhui_pay = resultBean.getIs_xinhui_pay();
                max_xinhui_pay_number = resultBean.getMax_xinhui_pay_number();
                delivery_status = resultBean.getDelivery_status();
                // All discount hints start hidden; the unpaid branches below show them again only
                // when the discount applies.
                order_bank_t2.setVisibility(View.GONE);
                order_bank_t1.setVisibility(View.GONE);
                order_bank_ll.setVisibility(View.GONE);
                // Unpaid orders get a preset method: pay_type 4 keeps bank transfer, and pay_type
                // 0 picks bank when the discount applies, otherwise Alipay.
                if (resultBean.getPay_status() == 0) {
                    if (resultBean.getPay_type() == 4) {
                        mCbPaywayBank.setChecked(true);
                        //应该显示为银行卡转账
                        mIvOrdertailBank.setVisibility(View.VISIBLE);
                        mCompanyId = resultBean.getCompany_id();
                        order_bank_t2.setText("立减" + resultBean.getDiscount_money() + "元");
                        order_bank_t3.setText("推荐银行卡转账最高减" + resultBean.getDiscount_money() + "元");
                        order_bank_t4.setText("原价: ¥" + resultBean.getTotal_money() + "元");
                        order_bank_t5.setText("立减: ¥" + resultBean.getDiscount_money() + "元");
                        order_bank_t6.setText("优惠价: ¥" + resultBean.getAfter_discount_total_money() + "元");

                        // Example: total "15000", discount 100 and another company show the full
                        // discount panel and select bank ("4"); total "5000" leaves the hints
                        // hidden.
                        if (Double.valueOf(resultBean.getTotal_money()) > 10000 && resultBean.getDiscount_money() > 0 && !"4028cf815e35d4f1015e35e1a5560000".equals(mCompanyId)) {
                            order_bank_t2.setVisibility(View.GONE);
                            order_bank_t1.setVisibility(View.VISIBLE);
                            order_bank_ll.setVisibility(View.VISIBLE);
                            mCbPaywayBank.setChecked(true);
                            mCbPaywayAlipay.setChecked(false);
                            mCbPaywayBalance.setChecked(false);
                            mCbPaywayWeixin.setChecked(false);
                            mPaywayTypeString = "4";
                        }
                    } else if (resultBean.getPay_type() == 0) {


                        mCbPaywayBank.setChecked(true);
                        //应该显示为银行卡转账
                        mIvOrdertailBank.setVisibility(View.VISIBLE);
                        mCompanyId = resultBean.getCompany_id();
                        order_bank_t2.setText("立减" + resultBean.getDiscount_money() + "元");
                        order_bank_t3.setText("推荐银行卡转账最高减" + resultBean.getDiscount_money() + "元");
                        order_bank_t4.setText("原价: ¥" + resultBean.getTotal_money() + "元");
                        order_bank_t5.setText("立减: ¥" + resultBean.getDiscount_money() + "元");
                        order_bank_t6.setText("优惠价: ¥" + resultBean.getAfter_discount_total_money() + "元");

                        if (Double.valueOf(resultBean.getTotal_money()) > 10000 && resultBean.getDiscount_money() > 0 && !"4028cf815e35d4f1015e35e1a5560000".equals(mCompanyId)) {
                            order_bank_t2.setVisibility(View.GONE);
                            order_bank_t1.setVisibility(View.VISIBLE);
                            order_bank_ll.setVisibility(View.VISIBLE);
                            mCbPaywayBank.setChecked(true);
                            mCbPaywayAlipay.setChecked(false);
                            mCbPaywayBalance.setChecked(false);
                            mCbPaywayWeixin.setChecked(false);
                            mPaywayTypeString = "4";
                        } else {
                            order_bank_t2.setVisibility(View.GONE);
                            order_bank_t1.setVisibility(View.GONE);
                            order_bank_ll.setVisibility(View.GONE);
                            mCbPaywayBank.setChecked(false);
                            mCbPaywayAlipay.setChecked(true);
                            mCbPaywayBalance.setChecked(false);
                            mCbPaywayWeixin.setChecked(false);
                            mPaywayTypeString = "2";
                            order_alipay_price.setVisibility(
                                    resultBean.getAdditional_online_pay_money() == null || resultBean.getAdditional_online_pay_money() <= 0 ? View.GONE : View.VISIBLE);
                        }
                    }


                }
                if (resultBean.getAdditional_online_pay_money() != null && resultBean.getAdditional_online_pay_money() > 0) {
                    order_wechat_price.setText("总价: ¥ " + resultBean.getAdditional_online_total_money() + "元 (另加收手续费: ¥ " + resultBean.getAdditional_online_pay_money() + " 元)");
                    order_alipay_price.setText("总价: ¥ " + resultBean.getAdditional_online_total_money() + "元 (另加收手续费: ¥ " + resultBean.getAdditional_online_pay_money() + " 元)");
                }
                if (SpUtil.getRoleId().contains("21fc8be9-049e-11e7-9901-02004c4f4f50") && resultBean.getSales_name() != null && !TextUtils.isEmpty(resultBean.getSales_name())) {
                    sales_real_name.setText(resultBean.getSales_name());
                }
                if (resultBean.getCoupon_money() == 0) {
                    tv_reduction.setVisibility(View.GONE);
                } else {
                    tv_reduction.setVisibility(View.VISIBLE);
                    tv_reduction.setText("优惠共减: ¥" + resultBean.getCoupon_money());

                }
                if (resultBean.getBalance_amount() == 0) {
                    tv_balance_money.setVisibility(View.GONE);
                } else {
                    tv_balance_money.setVisibility(View.VISIBLE);
                    tv_balance_money.setText("余额抵扣: ¥" + resultBean.getBalance_amount());
                }
                if (resultBean.getBack_amount() == 0 || resultBean.getPay_type() == 5) {
                    tv_back_amount.setVisibility(View.GONE);
                } else {
                    tv_back_amount.setVisibility(View.VISIBLE);
                    tv_back_amount.setText("满返金额: ¥" + resultBean.getBack_amount());
                }
                if (TextUtils.isEmpty(resultBean.getTime_out_money()) || "0".equals(resultBean.getTime_out_money())) {
                    tv_time_out.setVisibility(View.GONE);
                } else {
                    tv_time_out.setVisibility(View.VISIBLE);
                    tv_time_out.setText("仓储费: ¥" + resultBean.getTime_out_money());
                }

                // Platform users cannot pay by balance for other companies; everyone else can only
                // when company_amount is above zero.
                if ("1".equals(SpUtil.getIsPlatform()) && !"4028cf815e35d4f1015e35e1a5560000".equals(resultBean.getCompany_id())) {
                    tv_balance.setText("（可用余额: ¥" + resultBean.getCompany_amount() + "）");
                    mCbPaywayBalance.setEnabled(false);
                } else {
                    if (resultBean.getCompany_amount() > 0) {
                        tv_balance.setText("（可用余额: ¥" + resultBean.getCompany_amount() + "）");
                        mCbPaywayBalance.setEnabled(true);
                    } else {
                        tv_balance.setText("（可用余额: ¥ 0.00）");
                        mCbPaywayBalance.setEnabled(false);
                    }
                }
                // judgePayStatus reads company_amount, so it must be set before that call further
                // down.
                company_amount = resultBean.getCompany_amount();
                mOrderCode = resultBean.getOrder_code();
                mTvOrderdetailId.setText(String.format("订单编号: %s", resultBean.getOrder_code()));
                mTvOrderdetailStatus.setText(OtherUtil.getStatus(
                        resultBean.getStatus() + "", resultBean.getPay_status() + "", resultBean.getReceipt_status() + "", resultBean.getDelivery_status() + "", resultBean.getIs_check() + ""
                ));
                if (mOrderDetailBean.getResult().getSales_name() != null && "1".equals(SpUtil.getIsPlatformSales())) {

                    tv_name.setText(mOrderDetailBean.getResult().getSales_name());
                } else {
                    rl.setVisibility(View.GONE);
                }
                if (mOrderDetailBean.getResult().getSales_name() != null && "1".equals(SpUtil.getIsPlatformSales())) {

                    tv_info.setText(mOrderDetailBean.getResult().getCustomer_name());
                }
                // commitPay blocks payment when this is "0".
                enable_pay = mOrderDetailBean.getResult().getEnable_pay();
                //返回订单列表的状态
                Intent intent = new Intent();
                intent.putExtra("status", resultBean.getStatus());
                intent.putExtra("pay_status", resultBean.getPay_status());
                intent.putExtra("receipt_status", resultBean.getReceipt_status());
                intent.putExtra("is_check", resultBean.getIs_check());
                OrderDetailActivity.this.setResult(OrderListFragment.RESULT_MODIFY, intent);
                // Stored for the checkbox callback, commitPay and pay; they keep these values
                // until the next successful load.
                mTotalMoney = resultBean.getTotal_money();
                mDiscount_money = resultBean.getDiscount_money();
                if (SpUtil.getRoleId().contains("caaa8a35-93e8-11e9-ae19-6c4b904ed7d9")) {
                    mTvOrderdetailTotalprice.setText("");
                    mTvOrderdetailTransportprice.setText(resultBean.getIs_need_ask() != 1 ? "运费:¥ " + resultBean.getLogistics_total_money() : "(需询价)");
                } else {
                    mTvOrderdetailTotalprice.setText("合计:¥ " + mTotalMoney);
                    if (!TextUtils.isEmpty(resultBean.getTotal_express_material_cost()) && !"0".equals(resultBean.getTotal_express_material_cost())) {
                        mTvOrderdetailTransportprice.setText(resultBean.getIs_need_ask() != 1 ? "(含包材费:¥ " + resultBean.getTotal_express_material_cost() + ")" : "(需询价)");
                    } else {
                        mTvOrderdetailTransportprice.setText(resultBean.getIs_need_ask() != 1 ? "(含运费:¥ " + resultBean.getLogistics_total_money() + ")" : "(需询价)");
                    }
                }
                mTvOrderdetailContact.setText(resultBean.getDelivery_name() + "");
                mTvOrderdetailPhone.setText(resultBean.getDelivery_mobile());
                mTvOrderdetailAddress.setText(resultBean.getDelivery_address());
                if (!TextUtils.isEmpty(mOrderDesc)) {
                    mTvOrdertailDesc.setText(mOrderDesc);
                }
                remark = resultBean.getRemark();
                if (!TextUtils.isEmpty(remark)) {
                    mTvOrdertailRemark.setVisibility(View.VISIBLE);
                    mTvOrdertailRemark.setText("备注: " + remark);
                }
                // initTransportInfo reads the status label and the order's pay status, both set
                // above, so those assignments must come first.
                initGoods(mOrderDetailBean.getResult().getProducts());
                initTransportInfo(mOrderDetailBean.getResult().getSales());
                mIsCheck = resultBean.getIs_check() + "";

                // Runs after the checkbox presets, and its choices for payStatus, finance and role
                // cases override them.
                judgePayStatus(resultBean.getStatus() + "", resultBean.getPay_status() + "", resultBean.getPay_type() + "", resultBean.getIs_check() + "");
                mTvOrderdetailCreatetime.setText("创建时间: " + resultBean.getCreate_time());
                if (TextUtils.isEmpty(resultBean.getPay_time())) {
                    mTvOrderdetailPaytime.setVisibility(View.GONE);
                } else {
                    mTvOrderdetailPaytime.setVisibility(View.VISIBLE);
                    mTvOrderdetailPaytime.setText("付款时间: " + resultBean.getPay_time());
                }
                String over_time = resultBean.getOver_time();
                // Unpaid orders count down to over_time. Example: over_time ten minutes ahead
                // gives 600000 ms, and each tick subtracts 1000 and shows the remaining time. A
                // past time shows 订单已过期, and an unparsable one leaves the label unchanged.
                if ("0".equals(resultBean.getPay_status() + "")) {//当订单状态为待付款时，显示付款倒计时;失效时间的显示
                    try {
                        mOverTime = DateUtil.format(over_time, "yyyy-MM-dd HH:mm:ss").getTime() - new Date().getTime();
                        if (mOverTime > 0) {
                            if (mTask != null) {
                                mTask.cancel();
                            }
                            mTask = new TimerTask() {
                                @Override
                                public void run() {
                                    // cancel() only stops later runs; the current tick still
                                    // subtracts and updates the label.
                                    if (mOverTime <= 0) {
                                        cancel();
                                    }
                                    mOverTime = mOverTime - 1000;
                                    final String s = DateUtil.format(mOverTime);
                                    // The Timer thread cannot touch views, so the label update is
                                    // posted to the main thread.
                                    runOnUiThread(new TimerTask() {
                                        @Override
                                        public void run() {
                                            mTvOrderdetailOvertime.setText(s + "后失效");
                                        }
                                    });
                                }
                            };
                            // Fires at once, then every second; a new Timer is created on each
                            // load that finds time remaining.
                            new Timer().schedule(mTask, 0, 1000);
                        } else {
                            mTvOrderdetailOvertime.setText("订单已过期");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    mTvOrderdetailOvertime.setVisibility(View.GONE);
                }

                if (isYuEPayyying) {
                    app_alipay(mId, "1");
                    isYuEPayyying = false;

                }

            } else if (mOrderDetailBean != null && mOrderDetailBean.getStatus() != null && !mOrderDetailBean.getStatus().equals("1")) {
                Toast.makeText(OrderDetailActivity.this, mOrderDetailBean.getMessage(), Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(OrderDetailActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
            stopLoading();
        }
    }

    /**
     * Sets buttons and checkboxes from string codes in three layers: the order status and pay
     * status first, then the finance override, then role overrides. A later layer replaces what an
     * earlier one set, so the order of these blocks decides the result.
     */
    public void judgePayStatus(String status, String payStatus, String payType, String isCheck) {
        // Status "2" hides the bottom bar and pay actions; "3" and "4" hide them but offer
        // reorder.
        if (status.equals("2")) {
            mLlOrdertailBottom.setVisibility(View.GONE);
            mTvOrderdetailOvertime.setVisibility(View.GONE);
            mTvOrdertailPay.setVisibility(View.GONE);
            tv_add_application.setVisibility(View.GONE);
            mTvOrdertailCancel.setVisibility(View.GONE);
            mCbPaywayBalance.setEnabled(false);
            mCbPaywayBank.setEnabled(false);
            mCbPaywayAlipay.setEnabled(false);
        } else if (status.equals("3") || status.equals("4")) {
            mTv_one_more_list.setVisibility(View.VISIBLE);
            mTv_add_delete_application.setVisibility(View.GONE);
            mTvOrderdetailOvertime.setVisibility(View.GONE);
            mTvOrdertailPay.setVisibility(View.GONE);
            tv_add_application.setVisibility(View.GONE);
            mTvOrdertailCancel.setVisibility(View.GONE);
            mCbPaywayBalance.setEnabled(false);
            mCbPaywayBank.setEnabled(false);
            mCbPaywayAlipay.setEnabled(false);
            mCbPaywayWeixin.setEnabled(false);
        } else {
            if (payStatus.equals("0") && payType.equals("0")) {//新订单
                if (payType.equals("0")) {
                    mTvOrderdetailOvertime.setVisibility(View.VISIBLE);
                    mLlOrdertailPayway.setVisibility(View.VISIBLE);
                    mTvOrdertailPay.setVisibility(View.VISIBLE);
                    tv_add_application.setVisibility("1".equals(SpUtil.getIsPlatformSales()) ? View.VISIBLE : View.GONE);
                }
                // company_amount is unboxed here and must already be set by the load; a zero value
                // unchecks the box at index 1.
                Double balance = company_amount;
                if (balance == 0) {
                    mCheckboxList.get(1).setChecked(false);
                }
                mTv_one_more_list.setVisibility(View.GONE);
                mTv_add_delete_application.setVisibility(View.GONE);
                mTvOrdertailCancel.setVisibility(View.VISIBLE);
            } else if (payStatus.equals("0") && !payType.equals("0")) {//有付款方式的待付款订单
                mTvOrderdetailOvertime.setVisibility(View.VISIBLE);
                mLlOrdertailPayway.setVisibility(View.VISIBLE);
                mTv_one_more_list.setVisibility(View.GONE);
                mTv_add_delete_application.setVisibility(View.GONE);
                mTvOrdertailCancel.setVisibility(View.VISIBLE);
                // Maps the chosen pay_type to a checkbox index: "2" to 0, "3" to 1, "5" to 2, "4"
                // to 3. Any other code leaves -1 and changes nothing. Only bank transfer keeps the
                // pay button.
                int type = -1;
                switch (payType) {
                    case "2":
                        type = 0;
                        break;
                    case "3":
                        type = 1;
                        break;
                    case "5":
                        type = 2;
                        break;
                    case "4":
                        type = 3;
                        break;
                }
                switch (type) {
                    case 0:
                        mPaywayTypeString = "2";
                        mCheckboxList.get(0).setChecked(true);
                        //不是列表中选择的支付订单
                        mIvOrdertailBank.setVisibility(View.GONE);
                        mTvOrdertailPay.setVisibility(View.GONE);
                        tv_add_application.setVisibility(View.GONE);
                        break;
                    case 1:
                        mPaywayTypeString = "3";
                        mCheckboxList.get(1).setChecked(true);
                        mIvOrdertailBank.setVisibility(View.GONE);
                        mTvOrdertailPay.setVisibility(View.GONE);
                        tv_add_application.setVisibility(View.GONE);
                        break;
                    case 2:
                        mPaywayTypeString = "5";
                        mCheckboxList.get(2).setChecked(true);
                        mIvOrdertailBank.setVisibility(View.GONE);
                        mTvOrdertailPay.setVisibility(View.GONE);
                        tv_add_application.setVisibility(View.GONE);
                        break;
                    case 3:
                        mPaywayTypeString = "4";
                        mNeedSmooth = false;
                        mCheckboxList.get(3).setChecked(true);
                        mIvOrdertailBank.setVisibility(View.VISIBLE);
                        mTvOrdertailPay.setVisibility(View.VISIBLE);
                        tv_add_application.setVisibility("1".equals(SpUtil.getIsPlatformSales()) ? View.VISIBLE : View.GONE);
                        break;
                }
            } else if (payStatus.equals("1")) {
                // Paid orders lock all checkboxes and show which method was used; isExamine hides
                // the bottom bar.
                mTvOrderdetailOvertime.setVisibility(View.GONE);
                mLlOrdertailBottom.setVisibility(isExamine ? View.GONE : View.VISIBLE);
                mLlOrdertailPayway.setVisibility(View.VISIBLE);
                mTvOrdertailPay.setVisibility(View.GONE);
                tv_add_application.setVisibility(View.GONE);
                mTvOrdertailCancel.setVisibility(View.GONE);
                mTv_one_more_list.setVisibility(View.VISIBLE);
                mTv_add_delete_application.setVisibility("1".equals(SpUtil.getIsPlatform()) ? View.VISIBLE : View.GONE);
                for (CheckBox checkBox :
                        mCheckboxList) {
                    checkBox.setEnabled(false);
                }
                // This mapping is not the one used for unpaid orders: "2", "7" and "10" check
                // index 0; "3", "8" and "9" check index 1; "5" depends on company_amount; "4"
                // checks index 2 and shows the bank panel.
                int type = -1;
                switch (payType) {
                    case "2":
                        type = 0;
                        break;
                    case "4":
                        type = 7;
                        break;
                    case "3":
                        type = 3;
                        break;
                    case "5":
                        type = 6;
                        break;
                    case "7":
                        type = 1;
                        break;
                    case "8":
                        type = 4;
                        break;
                    case "9":
                        type = 5;
                        break;
                    case "10":
                        type = 2;
                        break;
                }
                switch (type) {
                    case 0:
                    case 1:
                    case 2:
                        mCheckboxList.get(0).setChecked(true);
                        mIvOrdertailBank.setVisibility(View.GONE);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        mCheckboxList.get(1).setChecked(true);
                        mIvOrdertailBank.setVisibility(View.GONE);
                        break;
                    case 6:
                        if (company_amount == 0) {
                            mCheckboxList.get(1).setChecked(false);
                        } else if (company_amount > 0) {
                            mCheckboxList.get(1).setChecked(true);
                        }


                        mIvOrdertailBank.setVisibility(View.GONE);
                        break;
                    case 7:
                        mNeedSmooth = false;
                        mCheckboxList.get(2).setChecked(true);
                        mIvOrdertailBank.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        // Finance users never choose a method: unpaid orders get the 确认收款 button, and paid ones
        // get the review toggle, whose text depends on is_check ("0" review, "1" withdraw
        // approval).
        if ("1".equals(SpUtil.getIsPlatformFinance())) {
            mTv_one_more_list.setVisibility(View.GONE);
            mTv_add_delete_application.setVisibility(View.GONE);
            for (CheckBox checkBox :
                    mCheckboxList) {
                checkBox.setEnabled(false);
            }
            if (payStatus.equals("0")) {


                mTvOrdertailPay.setText("确认收款");
                mTvOrdertailCancel.setVisibility(View.GONE);
                mTvOrdertailPay.setVisibility(View.VISIBLE);
                tv_add_application.setVisibility(View.GONE);
                tv_to_examine.setVisibility(View.GONE);
            } else {
                mTvOrdertailCancel.setVisibility(View.GONE);
                mTvOrdertailCancel.setEnabled(false);
                mTvOrdertailPay.setVisibility(View.GONE);
                tv_add_application.setVisibility(View.GONE);
                tv_to_examine.setVisibility(View.VISIBLE);
                if (isCheck != null && isCheck.equals("0")) {

                    tv_to_examine.setText("审核");
                    tv_to_examine.setTextColor(Color.parseColor("#ffffff"));
                    tv_to_examine.setBackgroundColor(Color.parseColor("#33e1a7"));
                } else if (isCheck != null && isCheck.equals("1")) {
                    tv_to_examine.setText("取消通过");
                    tv_to_examine.setTextColor(Color.parseColor("#000000"));
                    tv_to_examine.setBackgroundColor(Color.parseColor("#e5e5e5"));

                }
            }


        } else {
            tv_to_examine.setVisibility(View.GONE);
        }
        // Role rules run last: the first role id keeps the bottom bar only together with one of
        // three others, and the remaining listed roles lose the bottom bar and reorder actions.
        if (mRoleid != null) {
            if (mRoleid.contains("13605c5f-049e-11e7-9901-02004c4f4f50")) {
                if (mRoleid.contains("485712b1-ef94-11e6-9901-02004c4f4f50") || mRoleid.contains("7a6464ac-02e3-11e7-9901-02004c4f4f50") || mRoleid.contains("0a7445f9-049e-11e7-9901-02004c4f4f50")) {
                    mLlOrdertailBottom.setVisibility(isExamine ? View.GONE : View.VISIBLE);
                } else {
                    mLlOrdertailBottom.setVisibility(View.GONE);
                    mTv_one_more_list.setVisibility(View.GONE);
                    mTv_add_delete_application.setVisibility(View.GONE);
                }

            } else if (mRoleid.contains("659221fd-02e3-11e7-9901-02004c4f4f50")) {
                mLlOrdertailBottom.setVisibility(View.GONE);
                mTv_one_more_list.setVisibility(View.GONE);
                mTv_add_delete_application.setVisibility(View.GONE);
            } else if (mRoleid.contains("caaa8a35-93e8-11e9-ae19-6c4b904ed7d9")) {
                mLlOrdertailBottom.setVisibility(View.GONE);
                mTv_one_more_list.setVisibility(View.GONE);
                mTv_add_delete_application.setVisibility(View.GONE);
                tv_balance_money.setVisibility(View.GONE);
                tv_reduction.setVisibility(View.GONE);
                tv_balance.setVisibility(View.GONE);
            }
        }

    }

    /**
     * For is_check "0" it opens ToExanineActivity for a result and returns. For "1" it confirms,
     * then posts checkOrder with status "0". Any other value reuses the field values from an
     * earlier call.
     */
    private void ToExamine(String isCheck) {
        if (isCheck != null && "0".equals(isCheck)) {
            type = "1";
            checkText = "是否确认审核订单?";
            messageText = "审核已取消";
            Intent intent = new Intent(this, ToExanineActivity.class);
            intent.putExtra("status", type);
            intent.putExtra("order_id", mId);
            startActivityForResult(intent, REQUEST_EXANINE);
            return;
        } else if (isCheck != null && "1".equals(isCheck)) {

            type = "0";
            checkText = "是否确认取消审核订单?";
            messageText = "审核已通过";
        }


        DialogUtil.showTwoButtonDialog(this, checkText, "确定", "取消", new DialogUtil.OnButtonChooseListner() {
            @Override
            public void onOk() {
                startLoading();
                Map<String, String> map = new HashMap<>();
                map.put("x-auth-token", SpUtil.getLoginData());
                map.put("status", type);
                map.put("order_id", mId);
                DataCommitUtil.commitData("checkOrder", map, new DataCommitUtil.OnUpdataListner() {

                    @Override
                    public void onSuccess(BaseBean entity) {
                        // Reads the shared type field when the response arrives to choose the
                        // toast, then reloads the order.
                        if (type.equals("0")) {
                            Toast.makeText(OrderDetailActivity.this, "审核已取消!", Toast.LENGTH_SHORT).show();
                        } else if (type.equals("1")) {

                            Toast.makeText(OrderDetailActivity.this, "审核已通过!", Toast.LENGTH_SHORT).show();

                        }
                        stopLoading();
                        // 直接刷新页面
                        initData();
                    }

                    @Override
                    public void onError(BaseBean entity) {
                        Toast.makeText(OrderDetailActivity.this, entity.message, Toast.LENGTH_SHORT).show();
                        stopLoading();
                    }

                    @Override
                    public void onOnknow() {
                        Toast.makeText(OrderDetailActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
                        stopLoading();
                    }
                });
            }
        });


    }


    /**
     * 向微信发送支付请求
     */

    class Weixin extends AsyncTask<String, Void, Void> {

        private HashMap<String, String> map = new HashMap<>();

        /**
         * Posts weixinpay for the given order id and keeps the parsed response in mWeiXinPayBean
         * for onPostExecute.
         */
        @Override
        protected Void doInBackground(String... strings) {
            String order_id = strings[0];
            map.put("x-auth-token", SpUtil.getLoginData());
            map.put("order_id", order_id);
            try {
                String result = RetrofitUtil.postDataWithFieldAlipay("weixinpay", map);
                if (result == null) {
                    Toast.makeText(OrderDetailActivity.this, "系统报错,请联系管理员!", Toast.LENGTH_SHORT).show();
                    return null;
                }
                mWeiXinPayBean = new Gson().fromJson(result, WeiXinPayBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (mWeiXinPayBean == null || !mWeiXinPayBean.getStatus().equals("1")) {
                stopLoading();
                Toast.makeText(OrderDetailActivity.this, mWeiXinPayBean.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                stopLoading();
                // Registers the app with the WeChat SDK and registers it again whenever the
                // refresh broadcast arrives, before sending the request.
                api = WXAPIFactory.createWXAPI(OrderDetailActivity.this, "YOUR_WECHAT_APP_ID", false);
                api.registerApp("YOUR_WECHAT_APP_ID");
                registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        api.registerApp("YOUR_WECHAT_APP_ID");
                    }
                }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
                // Each PayReq field is copied from the server's wxResult; the numeric timestamp is
                // converted to a string.
                WeiXinPayBean.WxResultBean wxResult = mWeiXinPayBean.getWxResult();
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = wxResult.getPartnerid();
                request.prepayId = wxResult.getPrepayid();
                request.nonceStr = wxResult.getNoncestr();
                request.timeStamp = wxResult.getTimestamp() + "";
                request.packageValue = wxResult.getPackageX();
                request.sign = wxResult.getSign();
                api.sendReq(request);
            }
        }
    }

    class AliPay extends AsyncTask<String, Void, Void> {

        private HashMap<String, String> map = new HashMap<>();

        /**
         * Posts umsAliPay for the order; onPostExecute passes the returned appPayRequest to
         * UnifyPayPlugin with pay channel "04".
         */
        @Override
        protected Void doInBackground(String... strings) {
            String order_id = strings[0];
            map.put("x-auth-token", SpUtil.getLoginData());
            map.put("order_id", order_id);
            try {
                String result = RetrofitUtil.postDataWithFieldAlipay("umsAliPay", map);
                if (result == null) {
                    // doInBackground runs off the main thread, so the toast is posted with
                    // runOnUiThread.
                    runOnUiThread(() -> Toast.makeText(OrderDetailActivity.this, "系统报错,请联系管理员!", Toast.LENGTH_SHORT).show());
                    return null;
                }
                mAliPayBeaan = new Gson().fromJson(result, AliPayBeaan.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (mAliPayBeaan != null && mAliPayBeaan.getStatus().equals("1")) {
                stopLoading();
                String appPayRequest = mAliPayBeaan.getAppPayRequest();
                UnifyPayRequest payRequest = new UnifyPayRequest();
                payRequest.payChannel = "04";
                payRequest.payData = appPayRequest;
                // 银联商务支付插件
                UnifyPayPlugin.getInstance(OrderDetailActivity.this).sendPayRequest(payRequest);

            } else {
                stopLoading();
                if (mAliPayBeaan != null)
                    Toast.makeText(OrderDetailActivity.this, mAliPayBeaan.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Shows a toast if both permissions are already granted; otherwise asks for both with
     * PERMISSIONS_REQUEST_CODE.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // 支付SDK已有所需的权限
            ToastUtil.showToast(this, "支付宝 SDK 已有所需的权限");
        } else {
            ActivityCompat.requestPermissions(this, new String[]{READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE,}, PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Has the same value as REQUEST_EXANINE.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // An empty result array, such as a cancelled request, is handled like a denial; one
            // denied permission is enough to show the settings hint.
            if (grantResults.length == 0) {
                Toast.makeText(this, "无法获取支付宝 SDK 所需的权限, 请到系统设置开启", Toast.LENGTH_SHORT).show();
                return;
            }
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, "无法获取支付宝 SDK 所需的权限, 请到系统设置开启", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            Toast.makeText(this, "支付宝 SDK 所需的权限已经正常获取", Toast.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private String payType;

    /**
     * Posts pay with mTotalMoney as the amount; bankId is not put into the request. Success
     * reloads the order, and the reload stops the loading indicator.
     */
    public void pay(String payType, String bankId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("order_id", mId);
        map.put("pay_type", payType);
        map.put("pay_money", mTotalMoney);
        DataCommitUtil.commitData("pay", map, new DataCommitUtil.OnUpdataListner() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                Toast.makeText(OrderDetailActivity.this, baseBean.message, Toast.LENGTH_SHORT).show();
                initData();
            }

            @Override
            public void onError(BaseBean baseBean) {
                Toast.makeText(OrderDetailActivity.this, baseBean.message, Toast.LENGTH_SHORT).show();
                stopLoading();
                mTvOrdertailPay.setEnabled(true);
                // Error status "11" switches to Alipay and starts the AliPay task; "10" switches
                // to bank transfer and reloads.
                if (baseBean.status.equals("11")) {
                    mPaywayTypeString = "2";
                    new AliPay().execute(mId);

                } else if (baseBean.status.equals("10")) {
                    mPaywayTypeString = "4";
                    initData();

                }
            }

            @Override
            public void onOnknow() {
                Toast.makeText(OrderDetailActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
                stopLoading();
                mTvOrdertailPay.setEnabled(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and drops the receiver before the activity goes away; the EventBus
        // registration from initView is removed after super.onDestroy().
        if (mTask != null) {
            mTask.cancel();
        }
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Reloads the whole order for any broadcast with action "state".
     */
    class StateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("zxc", "onReceive: 接收到点击事件");
            initData();
        }
    }

    /**
     * Runs on the main thread; the payment refresh event only checks the pay status, and the
     * reload happens in getPorderPayType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PayRefreshEntity payRefreshEntity) {
        getPorderPayType();

    }

    /**
     * Asks getPorderPayType for this order without the auth token; the page reloads only when
     * pay_status is "1". Any other status shows the server message, and a network error is
     * ignored.
     */
    public void getPorderPayType() {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", mId);

        new LoadDataUtil().loadData2("getPorderPayType", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String s) {
                PayStatusBean payStatusBean = new Gson().fromJson(s, PayStatusBean.class);
                if ("1".equals(payStatusBean.getStatus())) {
                    if ("1".equals(payStatusBean.getPay_status())) {
                        initData();
                    }
                } else {
                    Toast.makeText(OrderDetailActivity.this, payStatusBean.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks on each resume, so coming back from an outside payment app refreshes the page
        // once the server reports the order paid.
        getPorderPayType();
    }

    /**
     * Type "1" asks xinHuiPay for a pay string and opens the Alipay app with it; type "2" launches
     * the WeChat mini program at this order's detail page. Both paths stop the loading indicator
     * they start.
     */
    public void app_alipay(String order_id, String type) {
        startLoading();
        if ("1".equals(type)) {

            Map<String, String> map = new HashMap<String, String>();
            map.put("order_id", order_id);
            map.put("extra", "app_alipay");
            new LoadDataUtil().loadData2("xinHuiPay", map, new LoadDataUtil.OnUpdataListner() {
                @Override
                public void onResult(String s) {
                    PayBean payBean = new Gson().fromJson(s, PayBean.class);
                    if ("1".equals(payBean.getStatus())) {
                        if (!TextUtils.isEmpty(payBean.getPay_result())) {
                            try {

                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // The pay string is URL-encoded as UTF-8 before it goes into the
                                // qrcode parameter; a failure to open shows the install hint.
                                Uri uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(payBean.getPay_result(), "UTF-8"));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(uri);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(OrderDetailActivity.this, "打开失败，请检查是否安装了支付宝", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(OrderDetailActivity.this, "支付订单生成异常", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(OrderDetailActivity.this, payBean.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    stopLoading();

                }

                @Override
                public void onError() {
                    stopLoading();
                }
            });

        } else if ("2".equals(type)) {
            try {
                IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // 填小程序原始id
                req.userName = "YOUR_MINI_PROGRAM_ID";
                //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.path = "/pages/order/order-detail/order-detail?orderId=" + order_id + "&isPay=true";
                //可选打开 开发版，体验版和正式版
                req.miniprogramType = 0;
                wxApi.sendReq(req);
                stopLoading();

            } catch (Exception e) {
                Toast.makeText(this, "打开失败，请检查是否安装了微信", Toast.LENGTH_SHORT).show();
                stopLoading();
            }


        }


    }

    /**
     * Posts againShoppingCart for this order; only a status "1" response gives feedback, and any
     * other outcome ends without a message.
     */
    private class OneMore extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            Map<String, String> map = new HashMap<>();
            map.put("order_id", mId);
            map.put("x-auth-token", SpUtil.getLoginData());
            try {
                String result = RetrofitUtil.postDataWithField("againShoppingCart", map);
                if (result == null) {
                    return null;
                }
                mAgainShoppingCartBean = new Gson().fromJson(result, AgainShoppingCartBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (mAgainShoppingCartBean != null && mAgainShoppingCartBean.getStatus() != null && mAgainShoppingCartBean.getStatus().equals("1")) {
                Toast.makeText(OrderDetailActivity.this, "操作成功!", Toast.LENGTH_SHORT).show();
            }

        }
    }

}
