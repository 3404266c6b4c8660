/*
 * Shows one approval application in detail and lets the user approve or reject it. The intent
 * extras read in setContentView set the mode and the application id. initView sets up the
 * mode-dependent layout and the specials list, and initData requests "getCheckDetails" and fills
 * every section from the parsed ExamineDetailBean, building child-order, product, replacement and
 * scrap rows by hand. The detail response also sets shared fields (company, parent order, scrap
 * flags, product lists, invoice subjects) that the click handlers and commit read later. commit
 * turns the opinion, any scrap rows, scrap prices and invoice entries into request parameters for
 * "examineCheck"; on success it switches the screen to its approved look and posts a refresh
 * event.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerOnIntemClickListener;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.EventEntity.ExamineActivityRefrashEntity;
import com.cyrivex.gxkc_distributor.bean.ExamineDetailBean;
import com.cyrivex.gxkc_distributor.bean.InvoiceBean;
import com.cyrivex.gxkc_distributor.bean.InvoiceDataBean;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.ImgUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the views bound by ButterKnife and the state the detail response leaves for the click
 * handlers and commit; every bound field stays null until initView binds it.
 */
public class ExamineActivity extends BaseActivity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.iv_state)
    ImageView mStateIv;
    @BindView(R.id.examin_order_id_ll)
    LinearLayout mExaminOrderIdLl;
    @BindView(R.id.examin_order_id)
    TextView mOrderId;
    @BindView(R.id.examin_group)
    TextView mGroup;
    @BindView(R.id.examin_name)
    TextView mName;
    @BindView(R.id.is_admin)
    TextView is_admin;
    @BindView(R.id.examin_customer_name)
    TextView mCustomerName;
    @BindView(R.id.examin_type)
    TextView mOrderType;
    @BindView(R.id.examin_time)
    TextView mTvTime;
    @BindView(R.id.examine_item_content)
    TextView mContent;
    @BindView(R.id.examine_child_order_list)
    LinearLayout mOrderListLl;
    @BindView(R.id.examine_change_price_ll)
    LinearLayout mChangePriceLL;
    @BindView(R.id.examine_change_price_container)
    LinearLayout mChangePriceContainer;
    @BindView(R.id.examine_return_goods_ll)
    LinearLayout mReturnGoodsLL;
    @BindView(R.id.examine_return_goods_add)
    TextView mReturnGoodsAddTv;
    @BindView(R.id.examine_return_goods_container)
    LinearLayout mReturnGoodsContainer;
    @BindView(R.id.examine_return_goods_container2)
    LinearLayout mReturnGoodsContainer2;
    @BindView(R.id.examine_change_price_total_money)
    TextView mChangePriceTotleMoney;
    @BindView(R.id.examine_mll_tv)
    TextView examine_mll_tv;
    @BindView(R.id.examin_hint_mll)
    TextView examin_hint_mll;
    @BindView(R.id.examine_order_price_total_money)
    TextView examine_order_price_total_money;
    @BindView(R.id.examine_yf_tv)
    TextView examine_yf_tv;
    @BindView(R.id.examine_change_price_remarks)
    TextView mChangePriceRemarks;
    @BindView(R.id.examine_invoice_ll)
    LinearLayout mInvoiceLL;
    @BindView(R.id.examine_invoice_bank_tv)
    TextView mInvoiceBankTv;
    @BindView(R.id.examine_invoice_tv)
    TextView mInvoiceTv;
    @BindView(R.id.examine_replacement_ll)
    LinearLayout mReplacementLL;
    @BindView(R.id.examine_replacement_container)
    LinearLayout mReplacementContainer;
    @BindView(R.id.examine_replacement_address)
    TextView mReplacementAddressTv;
    @BindView(R.id.examine_replacement_address_remarks)
    TextView mReplacementAddressRemarksTv;
    @BindView(R.id.examine_back_money_ll)
    LinearLayout mBackMoneyLl;
    @BindView(R.id.examine_back_money_tv)
    TextView mBackMoneyTv;
    @BindView(R.id.examine_back_money_bank_tv)
    TextView mBackMoneyBankTv;
    @BindView(R.id.examine_back_money_refund_tv)
    TextView mBackMoneyRefundTv;
    @BindView(R.id.examine_back_money_remark_tv)
    TextView mBackMoneyRemarkTv;
    @BindView(R.id.examine_opinion_ll)
    LinearLayout mOpinionLl;
    @BindView(R.id.option_et)
    EditText mOpinionEt;
    @BindView(R.id.activity_examine_btn_ll)
    LinearLayout mBtnLL;
    @BindView(R.id.activity_examine_btn_ok)
    TextView mTvOk;
    @BindView(R.id.activity_examine_btn_cancel)
    TextView mTvCancel;
    @BindView(R.id.option_et_ll)
    LinearLayout mOpinionEtLl;
    /**
     * Read from the "type" extra with -1 as the default. Any value other than 0 or 1 is treated
     * like neither mode: -1, for example, hides the buttons, opinion box, remark text and state
     * image, and the title falls to the approved label.
     */
    private int type;//0待审批 1已审批
    /**
     * Invoice attachment path from the detail response; while it is the empty string, tapping the
     * attachment shows a toast instead of calling getUrl.
     */
    private String url = "";
    /**
     * Parent order id from the form list; the order-number row opens the order detail only when
     * this is non-null and non-empty.
     */
    private String mFatherOrderId;
    @BindView(R.id.examine_invoice_tv_1)
    TextView examine_invoice_tv_1;
    @BindView(R.id.examine_invoice_tv_2)
    TextView examine_invoice_tv_2;
    @BindView(R.id.examine_invoice_tv_3)
    TextView examine_invoice_tv_3;
    @BindView(R.id.examine_invoice_tv_4)
    TextView examine_invoice_tv_4;
    @BindView(R.id.examine_invoice_tv_5)
    TextView examine_invoice_tv_5;
    @BindView(R.id.examine_invoice_list)
    RecyclerView invoice_rlv;
    /**
     * Adapter over invoiceDataBeans. It is created only in initData's invoice branch (pending,
     * form type 5, examine type 6), and both the invoice add dialog and the row delete button
     * notify it.
     */
    private CommonRecyclerAdapter<InvoiceDataBean> adapter;
    @BindView(R.id.invoice_list_add)
    TextView invoice_list_add;
    /**
     * Invoice subjects from the detail response, handed to the selection dialog when the invoice
     * add button is tapped.
     */
    private List<ExamineDetailBean.ResultBean.InvoiceMainBean> invoiceMainBeans;
    @BindView(R.id.examine_invoice_ll1)
    LinearLayout mInvoiceLLNew;
    @BindView(R.id.examine_invoice_ll2)
    LinearLayout mInvoiceLLNew2;
    /**
     * Application id, group label and remark text from the intent extras. The id keys every
     * request, and a null id makes initData, getUrl and commit skip their request.
     */
    private String id, group, remarks;
    @BindView(R.id.ll_special)
    LinearLayout ll_special;
    @BindView(R.id.rv_checked)
    RecyclerView rv_checked;

    /**
     * Customer company id from the detail response, passed to CustomerSalesActivity when the
     * customer name is tapped.
     */
    private String company_id;
    private CommonRecyclerAdapter<ExamineDetailBean.ResultBean.SpecialsBean> s_adapter;
    /**
     * Backing list of s_adapter; the response is copied into it with clear and addAll, so the
     * adapter keeps pointing at the same list instance.
     */
    private List<ExamineDetailBean.ResultBean.SpecialsBean> c_bean = new ArrayList<>();

    /**
     * Set to 1 when any product in the response has is_agency "1"; nothing resets it, and it
     * decides whether the customer tag shows.
     */
    private int agency_status = 0;
    /**
     * Company name from the response, sent along when an agency product name is tapped.
     */
    private String company_name;
    /**
     * Products copied from the detail response only in the pending in-stock scrap case. They fill
     * each scrap row's spinner, and commit searches them by name to find product ids.
     */
    private List<ExamineDetailBean.ResultBean.ProductListBean> productListBeans = new ArrayList<>();
    /**
     * Scrap products copied in the bargain-scrap case; commit looks up ids here by the name shown
     * in each price row.
     */
    private List<ExamineDetailBean.ResultBean.ProductListBean> scrapProductListBeans = new ArrayList<>();
    /**
     * Invoice entries added through the dialog. commit serializes them with fastjson as the
     * invoice_list parameter, which comes out as "[]" when none were added.
     */
    private List<InvoiceDataBean> invoiceDataBeans = new ArrayList<>();
    @BindView(R.id.customer_tag)
    TextView customer_tag;
    private String is_have_scrap = "0"; // 0无砍价报废 1有砍价报废
    private String is_house = "0"; //0无入库报废 1有入库报废
    @BindView(R.id.special_title)
    TextView special_title;

    @Override
    public View setContentView() {
        // initView reads type and remarks, so both are taken from the intent here, before the
        // layout is built.
        type = getIntent().getIntExtra("type", -1);
        id = getIntent().getStringExtra("id");
        group = getIntent().getStringExtra("group");
        remarks = getIntent().getStringExtra("remarks");
        return View.inflate(this, R.layout.acvitivy_examin, null);
    }

    @Override
    public void initView(View view) {
        // Binding has to come first: every @BindView field used below is null until this call.
        ButterKnife.bind(this);
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.color_EFEFF4));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));

        mTvHeadTitle.setText(type == 0 ? "待审批" : "已审批");
        mBtnLL.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        mContent.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mStateIv.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mOpinionLl.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        // A null or empty remark hides the text. A remark starting with "</br>" loses its first
        // five and its last five characters, whatever those are: "</br>ok</br>" (12 characters)
        // becomes substring(5, 7) = "ok". Math.max keeps the end index at 5 or more, so a remark
        // of 5 to 10 characters yields "" and is hidden. Any "</br>" left inside becomes a line
        // break.
        if (remarks == null || "".equals(remarks)) {
            mContent.setVisibility(View.GONE);
        } else {
            if (remarks.startsWith("</br>")) {
                String str = remarks.substring(5, Math.max(5, remarks.length() - 5));
                if ("".equals(str)) {
                    mContent.setVisibility(View.GONE);
                } else {
                    mContent.setText(str.replaceAll("</br>", "\n"));
                }
            } else {
                mContent.setText(remarks.replaceAll("</br>", "\n"));
            }
        }

        // Specials list: each row shows the special's title, and tapping a row opens a
        // single-button dialog with that special's content.
        rv_checked.setLayoutManager(new LinearLayoutManager(ExamineActivity.this, LinearLayoutManager.VERTICAL, false));
        s_adapter = new CommonRecyclerAdapter<ExamineDetailBean.ResultBean.SpecialsBean>(ExamineActivity.this, c_bean, R.layout.dialog_select_item) {
            @Override
            public void convert(RecyclerViewHolder helper, ExamineDetailBean.ResultBean.SpecialsBean item, int position) {
                TextView textView = (TextView) helper.getView(R.id.textView);
                View view_v = helper.getView(R.id.dia_view);
                textView.setText(item.getTitle() + "");
                // Only the row at the last position hides its divider, found by comparing the
                // position with c_bean's current size.
                if (position == c_bean.size() - 1) {
                    view_v.setVisibility(View.GONE);
                }
            }
        };
        rv_checked.setAdapter(s_adapter);
        s_adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes c_bean, the same list the adapter displays.
                DialogUtil.showSingleButtonDialog(ExamineActivity.this, c_bean.get(position).getContent(), "知道了");
            }
        });
    }

    @Override
    public void initData() {
        // Nothing is requested until a user info object exists and an id was passed; otherwise the
        // screen keeps its empty layout.
        if (InitActivity.mUserinfoBean != null) {
            if (id == null) {
                return;
            }
            Map<String, String> param = new HashMap<>();
            param.put("x-auth-token", SpUtil.getLoginData());
            param.put("application_id", id);
            // All view filling happens inside onResult. Any exception there, whether from parsing
            // or from a missing section of the response, is printed and routed to onError, which
            // is empty, so sections filled before the exception stay as they are.
            new LoadDataUtil().loadData("getCheckDetails", param, new LoadDataUtil.OnUpdataListner() {
                @Override
                public void onResult(String json) {
                    Log.e("777", "返回数据：" + json);
                    try {
                        // getResult() and getForm_list() are used without null checks; a response
                        // lacking them throws, and the catch below takes over.
                        ExamineDetailBean bean = new Gson().fromJson(json, ExamineDetailBean.class);
                        company_id = bean.getResult().getCompany_id();
                        company_name = bean.getResult().getCompany_name();
                        // Margin display depends on user type. For "1" the margin text shows, and
                        // the hint turns red at a margin of 5 or less and orange above 5 up to 10:
                        // a margin of 8 gives orange, while 12 leaves the hint hidden. For "2"
                        // both views are hidden and, only while pending, a dialog appears with
                        // threshold 5 or 10 under the same ranges. Any other type hides both
                        // views.
                        if ("1".equals(bean.getResult().getUser_type())) {
                            examin_hint_mll.setVisibility(View.GONE);
                            examine_mll_tv.setVisibility(View.VISIBLE);
                            if (bean.getResult().getSum_gross_profit() <= 5) {
                                examin_hint_mll.setVisibility(View.VISIBLE);
                                examin_hint_mll.setTextColor(getResources().getColor(R.color.color_A80000));
                            } else if (bean.getResult().getSum_gross_profit() <= 10 && bean.getResult().getSum_gross_profit() > 5) {
                                examin_hint_mll.setVisibility(View.VISIBLE);
                                examin_hint_mll.setTextColor(getResources().getColor(R.color.color_FF7F00));
                            }
                        } else if ("2".equals(bean.getResult().getUser_type())) {
                            examin_hint_mll.setVisibility(View.GONE);
                            examine_mll_tv.setVisibility(View.GONE);
                            if (type == 0) {
                                if (bean.getResult().getSum_gross_profit() <= 5) {
                                    DialogUtil.showMLDialog(ExamineActivity.this, 5);
                                } else if (bean.getResult().getSum_gross_profit() <= 10 && bean.getResult().getSum_gross_profit() > 5) {
                                    DialogUtil.showMLDialog(ExamineActivity.this, 10);
                                }
                            }
                        } else {
                            examin_hint_mll.setVisibility(View.GONE);
                            examine_mll_tv.setVisibility(View.GONE);
                        }


                        // The specials section shows only for a non-empty list; otherwise it is
                        // hidden and c_bean keeps its earlier contents.
                        if (bean.getResult().getSpecials() != null && bean.getResult().getSpecials().size() > 0) {
                            ll_special.setVisibility(View.VISIBLE);
                            c_bean.clear();
                            c_bean.addAll(bean.getResult().getSpecials());
                            s_adapter.notifyDataSetChanged();
                        } else {
                            ll_special.setVisibility(View.GONE);
                        }


                        // product_list is used here for the agency flag and again further down for
                        // the refund total.
                        ExamineDetailBean.ResultBean.FormListBean form_list = bean.getResult().getForm_list();
                        List<ExamineDetailBean.ResultBean.ProductListBean> product_list = bean.getResult().getProduct_list();
                        // A single agency product is enough to set the flag and show the customer
                        // tag.
                        for (ExamineDetailBean.ResultBean.ProductListBean bean1 : product_list) {
                            if ("1".equals(bean1.getIs_agency())) {
                                agency_status = 1;
                            }
                        }
                        customer_tag.setVisibility(agency_status == 1 ? View.VISIBLE : View.GONE);
                        // Each labelled field keeps its label and drops the value when the value
                        // is the empty string.
                        mOrderId.setText(!"".equals(form_list.getOrder_code()) ? "订单号: " + form_list.getOrder_code() : "订单号: ");
                        mGroup.setText(!"".equals(group) && group != null ? group + "" : "");
                        mName.setText(!"".equals(form_list.getSales_name()) ? "申请人: " + form_list.getSales_name() : "申请人: ");
                        // A null admin flag leaves the platform text blank; "0" reads as an app
                        // application, and any other value reads as a back-office one.
                        is_admin.setText(form_list.getIs_admin() == null ? "" : ("0".equals(form_list.getIs_admin()) ? "申请平台：APP申请" : "申请平台：后台申请"));

                        if (TextUtils.isEmpty(bean.getResult().getSpecial_title())) {
                            special_title.setVisibility(View.GONE);
                        } else {
                            special_title.setText("特殊活动：" + bean.getResult().getSpecial_title());
                            special_title.setVisibility(View.VISIBLE);
                        }


                        mCustomerName.setText(!"".equals(form_list.getCompany_name()) ? "客户姓名: " + form_list.getCompany_name() : "客户姓名: ");

                        // The form type picks the application label. Codes 0 to 13 and 17 to 27
                        // have their own labels, while 14 to 16 and any other code fall through to
                        // the "other" label.
                        if (form_list.getType() == 0) {
                            mOrderType.setText("申请单类型: 申请最低价");
                        } else if (form_list.getType() == 1) {
                            mOrderType.setText("申请单类型: 申请升档");
                        } else if (form_list.getType() == 2) {
                            mOrderType.setText("申请单类型: 拆单分单");
                        } else if (form_list.getType() == 3) {
                            mOrderType.setText("申请单类型: 申请删单");
                        } else if (form_list.getType() == 4) {
                            mOrderType.setText("申请单类型: 申请退款");
                        } else if (form_list.getType() == 5) {
                            mOrderType.setText("申请单类型: 申请开票");
                        } else if (form_list.getType() == 6) {
                            mOrderType.setText("申请单类型: 额外买赠");
                        } else if (form_list.getType() == 7) {
                            mOrderType.setText("申请单类型: 申请合单");
                        } else if (form_list.getType() == 8) {
                            mOrderType.setText("申请单类型: 申请补发");
                        } else if (form_list.getType() == 9) {
                            mOrderType.setText("申请单类型: 申请代理");
                        } else if (form_list.getType() == 10) {
                            mOrderType.setText("申请单类型: 申请换货");
                        } else if (form_list.getType() == 11) {
                            mOrderType.setText("申请单类型: 申请退货");
                        } else if (form_list.getType() == 12) {
                            mOrderType.setText("申请单类型: 借调申请");
                        } else if (form_list.getType() == 13) {
                            mOrderType.setText("申请单类型: 办公室申请");
                        } else if (form_list.getType() == 17) {
                            mOrderType.setText("申请单类型: 充值申请");
                        } else if (form_list.getType() == 18) {
                            mOrderType.setText("申请单类型: 取消充值申请");
                        } else if (form_list.getType() == 19) {
                            mOrderType.setText("申请单类型: 修改发货方式申请");
                        } else if (form_list.getType() == 20) {
                            mOrderType.setText("申请单类型: 样酒报销申请");
                        } else if (form_list.getType() == 21) {
                            mOrderType.setText("申请单类型: 补发申请(破损)");
                        } else if (form_list.getType() == 22) {
                            mOrderType.setText("申请单类型: 补发申请(漏发)");
                        } else if (form_list.getType() == 23) {
                            mOrderType.setText("申请单类型: 补发申请(错发)");
                        } else if (form_list.getType() == 24) {
                            mOrderType.setText("申请单类型: 绑定随货补发");
                        } else if (form_list.getType() == 25) {
                            mOrderType.setText("申请单类型: 更换年份申请");
                        } else if (form_list.getType() == 26) {
                            mOrderType.setText("申请单类型: 暂存减免申请");
                        } else if (form_list.getType() == 27) {
                            mOrderType.setText("申请单类型: 系统最低价申请");
                        } else {
                            mOrderType.setText("申请单类型: 其他");
                        }

                        // The invoice allocation section appears only while pending, and only for
                        // form type 5 with examine type 6. It shows the purchase totals and
                        // creates the adapter for the entries the approver adds through
                        // invoice_list_add.
                        if (type == 0 && (form_list.getType() == 5) && (form_list.getExamine_type() == 6)) {
                            mInvoiceLLNew.setVisibility(View.VISIBLE);
                            examine_invoice_tv_1.setText("一年内拿货金额:" + bean.getResult().getYear_total_money() + "元");
                            examine_invoice_tv_2.setText("总拿货金额:" + bean.getResult().getAll_total_money() + "元");
                            invoiceMainBeans = bean.getResult().getInvoice_main_list();
                            invoice_rlv.setLayoutManager(new LinearLayoutManager(ExamineActivity.this));
                            adapter = new CommonRecyclerAdapter<InvoiceDataBean>(ExamineActivity.this, invoiceDataBeans, R.layout.invoice_add_item) {
                                @Override
                                public void convert(RecyclerViewHolder helper, InvoiceDataBean item, int position) {
                                    TextView tv1 = (TextView) helper.getView(R.id.tv1);
                                    TextView tv2 = (TextView) helper.getView(R.id.tv2);
                                    TextView tv3 = (TextView) helper.getView(R.id.tv3);
                                    ImageView iv_item_delete = (ImageView) helper.getView(R.id.iv_item_delete);

                                    tv1.setText("开票主体:" + item.getName());
                                    tv2.setText("比例:" + item.getBili() + "%");
                                    tv3.setText("金额:" + item.getMoney() + "元");

                                    // The delete button removes the entry at the position this row
                                    // was bound with, then redraws the whole list.
                                    iv_item_delete.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            invoiceDataBeans.remove(position);
                                            adapter.notifyDataSetChanged();
                                        }
                                    });

                                }
                            };
                            invoice_rlv.setAdapter(adapter);

                        } else {
                            mInvoiceLLNew.setVisibility(View.GONE);
                        }

                        // For form type 5 with examine type 4, while pending, a second invoice
                        // section shows the purchase totals with the finance service fee instead
                        // of the editable list.
                        if (type == 0 && (form_list.getType() == 5) && (form_list.getExamine_type() == 4)) {
                            mInvoiceLLNew2.setVisibility(View.VISIBLE);
                            examine_invoice_tv_3.setText("一年内拿货金额:" + bean.getResult().getYear_total_money() + "元");
                            examine_invoice_tv_4.setText("总拿货金额:" + bean.getResult().getAll_total_money() + "元");
                            examine_invoice_tv_5.setText("财务服务费:" + bean.getResult().getInvoice_all_money() + "元");
                        } else {
                            mInvoiceLLNew2.setVisibility(View.GONE);
                        }


                        // Form statuses 0 and 1 have their own images; every other status uses the
                        // third.
                        if (bean.getResult().getForm_list().getStatus() == 0) {
                            mStateIv.setImageResource(R.mipmap.iv_examine_one);
                        } else if (bean.getResult().getForm_list().getStatus() == 1) {
                            mStateIv.setImageResource(R.mipmap.iv_examine_two);
                        } else {
                            mStateIv.setImageResource(R.mipmap.iv_examine_three);
                        }

                        // Each entry of the order code list becomes a parent-order row; the
                        // section is hidden when the list is empty.
                        List<ExamineDetailBean.ResultBean.OrderCodeListBean> lists = bean.getResult().getOrder_code_list();
                        mOrderListLl.setVisibility(lists.size() > 0 ? View.VISIBLE : View.GONE);
                        if (lists.size() > 0) {
                            initChildOrderList(lists);
                        }

                        mFatherOrderId = bean.getResult().getForm_list().getPorder_id();

                        mTvTime.setText(!"".equals(form_list.getCreate_time()) ? "申请时间: " + form_list.getCreate_time() : "申请时间: ");

                        List<ExamineDetailBean.ResultBean.ProductListBean> lists1 = bean.getResult().getProduct_list();
                        List<ExamineDetailBean.ResultBean.ProductListBean> lists2 = bean.getResult().getScrap_product_list();
                        // Product rows are built only for a non-empty product list; the form type
                        // and user type decide which extra lines each row shows.
                        mChangePriceLL.setVisibility(lists1.size() > 0 ? View.VISIBLE : View.GONE);
                        if (lists1.size() > 0) {
                            initChangePriceContainer(lists1, form_list.getType(), bean.getResult().getUser_type());
                        }

                        // Both flags are kept for commit, which uses them to decide which scrap
                        // lists to send.
                        is_have_scrap = bean.getResult().getIs_have_scrap();
                        is_house = bean.getResult().getIs_house();
                        // Scrap handling applies only to form type 11 with products. The in-stock
                        // flag is checked before the bargain flag, so when both are "1" only this
                        // branch runs. While pending, it shows the add button and the editable
                        // container and keeps the products for the spinners. Otherwise it shows
                        // the read-only scrap list when one exists and hides the section when it
                        // does not.
                        if (lists1.size() > 0 && (form_list.getType() == 11) && "1".equals(is_house)) {

                            if (type == 0) {
                                mReturnGoodsLL.setVisibility(View.VISIBLE);
                                mReturnGoodsAddTv.setVisibility(View.VISIBLE);
                                mReturnGoodsContainer.setVisibility(View.VISIBLE);
                                mReturnGoodsContainer2.setVisibility(View.GONE);
                                productListBeans.addAll(lists1);
                            } else {
                                if (lists2 != null && lists2.size() > 0) {
                                    mReturnGoodsLL.setVisibility(View.VISIBLE);
                                    mReturnGoodsAddTv.setVisibility(View.GONE);
                                    mReturnGoodsContainer.setVisibility(View.GONE);
                                    mReturnGoodsContainer2.setVisibility(View.VISIBLE);
                                    returnGoodsContainer(lists2);
                                } else {
                                    mReturnGoodsLL.setVisibility(View.GONE);
                                }

                            }


                        } else if (lists1.size() > 0 && (form_list.getType() == 11) && "1".equals(is_have_scrap)) {
                            // Bargain-scrap case: the scrap products are kept for the id lookup in
                            // commit, and their rows go into the second container, where sales
                            // leaders see the price lines.
                            scrapProductListBeans.addAll(lists2);
                            mReturnGoodsLL.setVisibility(View.VISIBLE);
                            mReturnGoodsAddTv.setVisibility(View.GONE);
                            mReturnGoodsContainer.setVisibility(View.GONE);
                            mReturnGoodsContainer2.setVisibility(View.VISIBLE);
                            returnGoodsContainer(lists2);
                        } else {
                            mReturnGoodsLL.setVisibility(View.GONE);
                        }

                        // The product total comes from the form list and the order total from the
                        // result; a null or empty value shows only the label.
                        mChangePriceTotleMoney.setText(form_list.getTotal_money() == null || "".equals(form_list.getTotal_money()) ? "产品总价: " : "产品总价: " + form_list.getTotal_money());

                        examine_mll_tv.setText("".equals(bean.getResult().getSum_gross_profit() + "") ? "订单毛利率: " : "订单毛利率: " + bean.getResult().getSum_gross_profit() + "%");

                        examine_order_price_total_money.setText(bean.getResult().getTotal_money() == null || "".equals(bean.getResult().getTotal_money()) ? "订单总价: " : "订单总价: " + bean.getResult().getTotal_money());

                        // Freight shows the form's freight followed by the system quote in
                        // brackets: a form freight of 30 with a quote of 25 reads "运费:
                        // 30（系统报价：25)". It falls back to the bare label when the result's quote is
                        // null or the form's freight is the empty string.
                        examine_yf_tv.setText(bean.getResult().getLogistics_total_money() == null || "".equals(bean.getResult().getForm_list().getLogistics_total_money()) ? "运费: " : "运费: " + bean.getResult().getForm_list().getLogistics_total_money() + "（系统报价：" + bean.getResult().getLogistics_total_money() + ")");


                        if ("".equals(form_list.getRemarks())) {
                            mChangePriceRemarks.setText("");
                        } else {
                            mChangePriceRemarks.setText(form_list.getRemarks());
                        }

                        // The invoice section is hidden when either the invoice detail or the file
                        // is the empty string; url keeps the file path for the attachment tap.
                        mInvoiceLL.setVisibility(("".equals(form_list.getInvoice_detail()) || "".equals(form_list.getInvoice_file())) ? View.GONE : View.VISIBLE);
                        url = "".equals(form_list.getInvoice_file()) ? "" : form_list.getInvoice_file();

                        mInvoiceBankTv.setText("".equals(form_list.getInvoice_detail()) ? "开票详情: " : "开票详情: " + form_list.getInvoice_detail());

                        // Replacement products fill their own section, which is hidden for an
                        // empty list.
                        List<ExamineDetailBean.ResultBean.ProductElseListBean> lists3 = bean.getResult().getProduct_else_list();
                        mReplacementLL.setVisibility(lists3.size() > 0 ? View.VISIBLE : View.GONE);
                        if (lists3.size() > 0) {
                            initReplacementContainer(lists3);
                        }

                        mReplacementAddressTv.setText("".equals(form_list.getCustomer_address()) ? "收货地址: " : "收货地址: " + form_list.getCustomer_address());

                        mReplacementAddressRemarksTv.setText("".equals(form_list.getReceive_remark()) ? "备        注: " : "备        注: " + form_list.getReceive_remark());

                        // The refund section is hidden when either the refund amount or the refund
                        // account is the empty string.
                        mBackMoneyLl.setVisibility(("".equals(form_list.getRefund_money()) || "".equals(form_list.getRefund_account())) ? View.GONE : View.VISIBLE);

                        // Product new totals are parsed as decimal numbers and summed; for example
                        // "120" and "80" give 200. Empty values are skipped. Other text that is not
                        // a number throws NumberFormatException, which ends the fill through the
                        // catch below.
                        BigDecimal total = BigDecimal.ZERO;
                        if (product_list != null && product_list.size() > 0) {
                            for (ExamineDetailBean.ResultBean.ProductListBean productListBean : product_list) {
                                if (!TextUtils.isEmpty(productListBean.getProduct_total_new_money())) {
                                    total = total.add(new BigDecimal(productListBean.getProduct_total_new_money().trim()));
                                }
                            }
                        }

                        // A non-zero product total replaces the refund amount and is printed
                        // without trailing zeros: "120.50" plus "79.50" gives 200.00, shown as
                        // "200". A zero total shows the form's refund amount followed by a space,
                        // or "0 " when that amount is empty.
                        mBackMoneyTv.setText(total.signum() == 0 ? (("".equals(form_list.getRefund_money())) ? "0 " : form_list.getRefund_money() + " ") : total.stripTrailingZeros().toPlainString());
                        // This text is also the copy source: tapping it copies whatever is shown,
                        // and an empty text copies nothing.
                        mBackMoneyBankTv.setText("".equals(form_list.getRefund_account()) ? "" : form_list.getRefund_account() + "");

                        // Refund types 1 to 8 map to fixed reason labels; any other value clears
                        // the text.
                        if (form_list.getRefund_type() == 1) {
                            mBackMoneyRefundTv.setText("运费");
                        } else if (form_list.getRefund_type() == 2) {
                            mBackMoneyRefundTv.setText("多付");
                        } else if (form_list.getRefund_type() == 3) {
                            mBackMoneyRefundTv.setText("取消付款");
                        } else if (form_list.getRefund_type() == 4) {
                            mBackMoneyRefundTv.setText("税点");
                        } else if (form_list.getRefund_type() == 5) {
                            mBackMoneyRefundTv.setText("退货");
                        } else if (form_list.getRefund_type() == 6) {
                            mBackMoneyRefundTv.setText("公对私");
                        } else if (form_list.getRefund_type() == 7) {
                            mBackMoneyRefundTv.setText("未发货");
                        } else if (form_list.getRefund_type() == 8) {
                            mBackMoneyRefundTv.setText("其他");
                        } else {
                            mBackMoneyRefundTv.setText("");
                        }

                        mBackMoneyRemarkTv.setText("".equals(form_list.getRefund_remark()) ? "" : form_list.getRefund_remark() + "");

                    } catch (Exception e) {
                        e.printStackTrace();
                        onError();
                    }
                }

                @Override
                public void onError() {

                }
            });
        }

    }

    /**
     * Appends one row per entry to mOrderListLl without removing earlier rows, numbering them from
     * 1. Only rows with a non-null, non-empty order code get a listener, which opens
     * OrderDetailActivity for that entry's parent order id with isExamine set.
     */
    public void initChildOrderList(List<ExamineDetailBean.ResultBean.OrderCodeListBean> lists) {
        for (int i = 0; i < lists.size(); i++) {
            final View view = View.inflate(this, R.layout.child_order_add_item, null);
            TextView tvOrderTitle = view.findViewById(R.id.child_order_add_item_name);
            tvOrderTitle.setText("".equals(lists.get(i).getOrder_code()) || lists.get(i).getOrder_code() == null
                    ? ("父订单" + (i + 1) + ":  ")
                    : ("父订单" + (i + 1) + ":  " + lists.get(i).getOrder_code()));
            if (!"".equals(lists.get(i).getOrder_code()) && lists.get(i).getOrder_code() != null) {
                // This local id hides the application id field inside the loop; it is captured per
                // row, so each listener opens its own order.
                String id = lists.get(i).getPorder_id();
                tvOrderTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ExamineActivity.this, OrderDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("isExamine", true);
                        startActivity(intent);
                    }
                });
            }


            mOrderListLl.addView(view);
        }
    }

    /**
     * Builds one product row per entry into mChangePriceContainer without clearing it. mType 0 or
     * 6 adds the gift remark line and, for user type "1", the margins before and after the
     * application; other types hide both lines. Each row's header icon shows show_detail in a
     * dialog, the image opens GoodsDetailActivity with id, name and thumbnail, and agency products
     * get a tag plus a tappable name.
     */
    public void initChangePriceContainer(List<ExamineDetailBean.ResultBean.ProductListBean> lists, int mType, String user_type) {
        for (int i = 0; i < lists.size(); i++) {
            final ExamineDetailBean.ResultBean.ProductListBean bean = lists.get(i);
            final View view = View.inflate(this, R.layout.examine_add_item, null);
            ImageView iv = view.findViewById(R.id.examine_add_item_iv);
            ImgUtil.display(lists.get(i).getThumbnail_url(), iv, R.mipmap.product_holder);
            TextView name = view.findViewById(R.id.examine_add_item_name);
            name.setText("".equals(lists.get(i).getProduct_name()) ? "" : lists.get(i).getProduct_name());
            TextView nub = view.findViewById(R.id.examine_add_item_nub);
            // The unit is appended straight after the number, so 6 with unit "x" shows as "数量:
            // 6x"; the gift count and the unit price use the same unit.
            nub.setText("".equals(lists.get(i).getProduct_number()) ? "数量: " : "数量: " + lists.get(i).getProduct_number() + lists.get(i).getUnit());
            //含赠品数量
            TextView gift_nub = view.findViewById((R.id.examine_gift_nub));
            gift_nub.setText("".equals(lists.get(i).getGift_number() + "") ? "含赠品数量: 0" : "含赠品数量: " + lists.get(i).getGift_number() + lists.get(i).getUnit());

            TextView price_unit = view.findViewById(R.id.examine_add_item_price);
            price_unit.setText("".equals(lists.get(i).getProduct_price()) ? "单价: " : "单价: " + lists.get(i).getProduct_price() + " 元/" + lists.get(i).getUnit());
            TextView price = view.findViewById(R.id.examine_add_item_total);
            price.setText("".equals(lists.get(i).getProduct_total_money()) ? "总价: " : "总价: " + lists.get(i).getProduct_total_money() + " 元");
            if (mType == 0 || mType == 6) {
                view.findViewById(R.id.activity_show).setVisibility(View.VISIBLE);
                TextView activity_show = view.findViewById(R.id.activity_show);
                // Every "/n," sequence is removed from the gift remark; a null or empty remark
                // leaves the line blank but visible.
                activity_show.setText(lists.get(i).getGift_remark() == null || "".equals(lists.get(i).getGift_remark()) ? "" : lists.get(i).getGift_remark().replaceAll("/n,", ""));

                if ("1".equals(user_type)) {
                    view.findViewById(R.id.gross_profit_change).setVisibility(View.VISIBLE);
                    TextView old_gross_profit = view.findViewById(R.id.gross_profit_change);
                    old_gross_profit.setText("申请前毛利率:" + lists.get(i).getOld_gross_profit() + "%    " + "申请后毛利率:" + lists.get(i).getNew_gross_profit() + "%");
                } else {
                    view.findViewById(R.id.gross_profit_change).setVisibility(View.GONE);
                }

            } else {
                view.findViewById(R.id.activity_show).setVisibility(View.GONE);
                view.findViewById(R.id.gross_profit_change).setVisibility(View.GONE);
            }

            // A null or empty detail becomes "", so the dialog always receives a string.
            final String show_detail = bean.getShow_detail() == null || "".equals(bean.getShow_detail()) ? "" : bean.getShow_detail();
            view.findViewById(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtil.showSingleButtonDialogT(ExamineActivity.this, show_detail, "我知道了");
                }
            });

            if ("1".equals(bean.getIs_agency())) {
                view.findViewById(R.id.name_tag).setVisibility(View.VISIBLE);
                view.findViewById(R.id.examine_add_item_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // company_name is assigned in initData before these rows are built, and it
                        // is read at tap time.
                        Intent intent = new Intent(mChangePriceContainer.getContext(), CustomerAgencyDetailsActivity.class);
                        intent.putExtra("product_name", bean.getProduct_name());
                        intent.putExtra("company_name", company_name);
                        startActivity(intent);
                    }
                });
            } else {
                view.findViewById(R.id.name_tag).setVisibility(View.GONE);
            }

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mChangePriceContainer.getContext(), GoodsDetailActivity.class);
                    intent.putExtra("id", bean.getProduct_id());
                    intent.putExtra("title", bean.getProduct_name());
                    intent.putExtra("img_url", bean.getThumbnail_url());
                    startActivity(intent);
                }
            });
            mChangePriceContainer.addView(view);
        }
    }

    /**
     * Builds replacement rows into mReplacementContainer from the else-product list, using supply
     * price and supply total; like the other builders, it appends without clearing. Tapping a
     * row's image opens GoodsDetailActivity for that product.
     */
    public void initReplacementContainer(List<ExamineDetailBean.ResultBean.ProductElseListBean> lists) {
        for (int i = 0; i < lists.size(); i++) {
            final ExamineDetailBean.ResultBean.ProductElseListBean bean = lists.get(i);
            final View view = View.inflate(this, R.layout.examine_add_item1, null);
            ImageView iv = view.findViewById(R.id.examine_add_item_iv);
            ImgUtil.display(lists.get(i).getThumbnail_url(), iv, R.mipmap.product_holder);
            TextView name = view.findViewById(R.id.examine_add_item_name);
            name.setText("".equals(lists.get(i).getProduct_name()) ? "酒款: " : "酒款: " + lists.get(i).getProduct_name());
            TextView nub = view.findViewById(R.id.examine_add_item_nub);
            nub.setText("".equals(lists.get(i).getProduct_number()) ? "数量: " : "数量: " + lists.get(i).getProduct_number());
            TextView price_unit = view.findViewById(R.id.examine_add_item_price);
            price_unit.setText("".equals(lists.get(i).getSupply_price()) ? "单价: " : "单价: " + lists.get(i).getSupply_price() + " 元");
            TextView price = view.findViewById(R.id.examine_add_item_total_price);
            price.setText("".equals(lists.get(i).getSupply_total_money()) ? "总价: " : "总价: " + lists.get(i).getSupply_total_money() + " 元");
            TextView content = view.findViewById(R.id.examine_add_item_content);
            content.setText("".equals(lists.get(i).getReceive_product_remark()) ? "内容: " : "内容: " + lists.get(i).getReceive_product_remark());

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mChangePriceContainer.getContext(), GoodsDetailActivity.class);
                    intent.putExtra("id", bean.getProduct_id());
                    intent.putExtra("title", bean.getProduct_name());
                    intent.putExtra("img_url", bean.getThumbnail_url());
                    startActivity(intent);
                }
            });

            mReplacementContainer.addView(view);
        }
    }

    /**
     * ButterKnife routes taps on the listed ids here. Approve sends 1 and reject sends 2 as
     * is_examine, each with the current opinion text. The other cases navigate, copy the refund
     * account, add a scrap row or open the invoice selection dialog.
     */
    @OnClick({R.id.btn_head_back, R.id.examine_invoice_tv, R.id.activity_examine_btn_ok, R.id.activity_examine_btn_cancel,
            R.id.examin_customer_name, R.id.examine_back_money_bank_tv, R.id.examin_order_id_ll, R.id.examine_return_goods_add,
            R.id.invoice_list_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.examine_invoice_tv:
                // url is filled only by initData, so before the response arrives this tap shows
                // the no-attachment toast.
                if (!"".equals(url)) {
                    getUrl();
                } else {
                    ToastUtil.showToast(ExamineActivity.this, "无附件");
                }
                break;

            case R.id.activity_examine_btn_ok:
                commit(mOpinionEt.getText().toString(), 1);
                break;

            case R.id.activity_examine_btn_cancel:
                commit(mOpinionEt.getText().toString(), 2);
                break;

            case R.id.examin_customer_name:
                Intent intent1 = new Intent(this, CustomerSalesActivity.class);
                intent1.putExtra("company_id", company_id);
                startActivity(intent1);
                break;

            case R.id.examin_order_id_ll:
                if (mFatherOrderId != null && !"".equals(mFatherOrderId)) {
                    Intent intent = new Intent(ExamineActivity.this, OrderDetailActivity.class);
                    intent.putExtra("id", mFatherOrderId);
                    intent.putExtra("isExamine", true);
                    startActivity(intent);
                }
                break;

            case R.id.examine_back_money_bank_tv:
                if (!TextUtils.isEmpty(mBackMoneyBankTv.getText().toString())) {
                    // Copies the displayed account with the plain-text setText call; an empty text
                    // skips both the copy and the toast.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(mBackMoneyBankTv.getText().toString());
                    ToastUtil.showToast(this, "复制成功");
                }
                break;

            case R.id.examine_return_goods_add:
                addReturnGoodsContainer();
                break;

            case R.id.invoice_list_add:
                // The dialog offers invoiceMainBeans. Each confirmed choice becomes one entry with
                // id, name, ratio and amount, which is appended to invoiceDataBeans and later sent
                // as commit's invoice_list.
                DialogUtil.selectInvoiceDialog(ExamineActivity.this, invoiceMainBeans, new DialogUtil.OnInvoiceListner() {
                    @Override
                    public void onOk(String id, String name, String biLi, String inputPrice) {
                        InvoiceDataBean bean = new InvoiceDataBean();
                        bean.setId(id);
                        bean.setName(name);
                        bean.setBili(biLi);
                        bean.setMoney(inputPrice);
                        invoiceDataBeans.add(bean);
                        adapter.notifyDataSetChanged();
                    }
                });

                break;
        }
    }

    /**
     * Reassigned by each call of addReturnGoodsContainer. Each spinner keeps the adapter it was
     * given, so these fields only ever hold the most recent one.
     */
    private List<String> data_list;
    private ArrayAdapter<String> arr_adapter;

    // 报废订单 砍价详情
    public void returnGoodsContainer(List<ExamineDetailBean.ResultBean.ProductListBean> lists) {
        // Appends one read-only scrap row per product to mReturnGoodsContainer2, showing name,
        // scrap count, new total and original total. The price lines depend on mode and the stored
        // sales-leader flag: pending leaders see price_ll and price_ll2, approved leaders see
        // price_ll and price_ll1, and everyone else sees none of them.
        for (int i = 0; i < lists.size(); i++) {
            final View view = View.inflate(this, R.layout.examine_add_return_goods_item2, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            tv_name.setText("".equals(lists.get(i).getProduct_name()) ? "" : lists.get(i).getProduct_name() + "");
            TextView tv_num = view.findViewById(R.id.tv_num);
            tv_num.setText("".equals(lists.get(i).getScrap_num()) ? "" : lists.get(i).getScrap_num() + "");
            TextView tv_price = view.findViewById(R.id.tv_price);
            tv_price.setText("".equals(lists.get(i).getProduct_total_new_money()) ? "" : lists.get(i).getProduct_total_new_money() + " 元");
            TextView tv_price_total = view.findViewById(R.id.tv_price_total);
            tv_price_total.setText("".equals(lists.get(i).getProduct_total_money()) ? "" : lists.get(i).getProduct_total_money() + " 元");

            LinearLayout price_ll = view.findViewById(R.id.price_ll);
            LinearLayout price_ll1 = view.findViewById(R.id.price_ll1);
            LinearLayout price_ll2 = view.findViewById(R.id.price_ll2);

            if (type == 0 && "1".equals(SpUtil.getIs_sales_leader())) {
                price_ll.setVisibility(View.VISIBLE);
                price_ll1.setVisibility(View.GONE);
                price_ll2.setVisibility(View.VISIBLE);
            } else if (type == 1 && "1".equals(SpUtil.getIs_sales_leader())) {
                price_ll.setVisibility(View.VISIBLE);
                price_ll1.setVisibility(View.VISIBLE);
                price_ll2.setVisibility(View.GONE);
            } else {
                price_ll.setVisibility(View.GONE);
                price_ll1.setVisibility(View.GONE);
                price_ll2.setVisibility(View.GONE);
            }

            EditText tv_price_et = view.findViewById(R.id.tv_price_et);

            // commit later reads tv_name and tv_price_et from each child of this container, in
            // order.
            mReturnGoodsContainer2.addView(view);
        }
    }

    /**
     * Adds one editable scrap row with a quantity field and a spinner listing the names in
     * productListBeans. That list is filled only in the pending in-stock scrap case, which is also
     * the only case in which initData makes the add button visible.
     */
    public void addReturnGoodsContainer() {
        final View view = View.inflate(this, R.layout.examine_add_return_goods_item, null);
        Spinner sp = view.findViewById(R.id.spinner);
        EditText et = view.findViewById(R.id.et_num);
        ImageView iv_item_delete = view.findViewById(R.id.iv_item_delete);

        data_list = new ArrayList<>();
        if (productListBeans != null && productListBeans.size() > 0) {
            for (int i = 0; i < productListBeans.size(); i++) {
                data_list.add(productListBeans.get(i).getProduct_name());
            }
        }
        arr_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list);
        //数据适配器
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(arr_adapter);


        // The delete button removes only this row; commit sees just the rows still in the
        // container.
        iv_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mReturnGoodsContainer.removeView(view);
            }
        });
        mReturnGoodsContainer.addView(view);
    }

    /**
     * Asks "downloadFile" for the application's attachment with the login token and user name,
     * then opens it. A full path ending in ".png" or ".jpg" goes to ImageViewActivity as a
     * one-item list at position "0". Any other path goes to ExamineWebViewActivity, including
     * upper-case extensions, because the match is case-sensitive. Like initData, it does nothing
     * without user info or an id.
     */
    private void getUrl() {
        if (InitActivity.mUserinfoBean != null) {
            if (id == null) {
                return;
            }
            Map<String, String> param = new HashMap<>();
            param.put("x-auth-token", SpUtil.getLoginData());
            param.put("application_id", id);
            param.put("username", SpUtil.getUserName());
            new LoadDataUtil().loadData("downloadFile", param, new LoadDataUtil.OnUpdataListner() {
                @Override
                public void onResult(String json) {
                    InvoiceBean bean = new Gson().fromJson(json, InvoiceBean.class);
                    if (bean.getFullPath().endsWith(".png") || bean.getFullPath().endsWith(".jpg")) {
                        List<String> urls = new ArrayList<>();
                        urls.add(bean.getFullPath());
                        Intent intent = new Intent(ExamineActivity.this, ImageViewActivity.class);
                        intent.putStringArrayListExtra("imgs", (ArrayList<String>) urls);
                        intent.putExtra("position", "0");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ExamineActivity.this, ExamineWebViewActivity.class);
                        intent.putExtra("url", bean.getFullPath());
                        startActivity(intent);
                    }

                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Builds the submission. Rows in mReturnGoodsContainer become a JSON array of id and quantity,
     * rows in mReturnGoodsContainer2 an array of id and price, and invoiceDataBeans is serialized
     * with fastjson; then "examineCheck" is called with isOk as is_examine. An empty quantity or
     * price field stops the whole submission with a toast before any request is sent.
     */
    private void commit(String mOpinion, int isOk) {
        StringBuilder scrap_str = new StringBuilder();
        scrap_str.append("[");
        // With no rows the array stays "[]", and the request below then leaves it out.
        if (mReturnGoodsContainer.getChildCount() > 0) {
            // For example, two rows for products with ids a1 and b2 and quantities 3 and 1 give
            // [{"id":"a1","num":"3"},{"id":"b2","num":"1"}]; the last object gets no trailing
            // comma.
            for (int i = 0; i < mReturnGoodsContainer.getChildCount(); i++) {
                final Spinner spinner = mReturnGoodsContainer.getChildAt(i).findViewById(R.id.spinner);
                final EditText et = mReturnGoodsContainer.getChildAt(i).findViewById(R.id.et_num);
                String product_name = spinner.getSelectedItem().toString();

                String num = et.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    ToastUtil.showToast(this, "请输入报废数量");
                    return;
                }

                // The product id comes from the first entry in productListBeans whose trimmed name
                // equals the selected name; with no match it stays "". This id is local to the
                // loop, so the application id field used for the request is untouched.
                String id = "";
                for (int j = 0; j < productListBeans.size(); j++) {
                    if (productListBeans.get(j).getProduct_name().trim().equals(product_name.trim())) {
                        id = productListBeans.get(j).getProduct_id();
                        break;
                    }
                }


                scrap_str.append("{");
                scrap_str.append(String.format("\"id\":\"%s\",", id));
                scrap_str.append(String.format("\"num\":\"%s\"", num));
                if (i == mReturnGoodsContainer.getChildCount() - 1) {
                    scrap_str.append("}");
                } else {
                    scrap_str.append("},");
                }
            }
        }
        scrap_str.append("]");

        StringBuilder scrap_money_str = new StringBuilder();
        scrap_money_str.append("[");
        // Scrap prices are collected only when the application has a bargain scrap and the user is
        // a sales leader.
        if (mReturnGoodsContainer2.getChildCount() > 0 && "1".equals(is_have_scrap) && "1".equals(SpUtil.getIs_sales_leader())) {
            // Each price row is matched by its tv_name text against scrapProductListBeans, first
            // match wins, giving objects such as {"id":"a1","money":"50"}.
            for (int i = 0; i < mReturnGoodsContainer2.getChildCount(); i++) {
                final TextView tv_name = mReturnGoodsContainer2.getChildAt(i).findViewById(R.id.tv_name);
                final EditText tv_price_et = mReturnGoodsContainer2.getChildAt(i).findViewById(R.id.tv_price_et);

                String product_name = tv_name.getText().toString();
                String money = tv_price_et.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showToast(this, "请输入报废价格");
                    return;
                }

                String id = "";
                for (int j = 0; j < scrapProductListBeans.size(); j++) {
                    if (scrapProductListBeans.get(j).getProduct_name().trim().equals(product_name.trim())) {
                        id = scrapProductListBeans.get(j).getProduct_id();
                        break;
                    }
                }


                scrap_money_str.append("{");
                scrap_money_str.append(String.format("\"id\":\"%s\",", id));
                scrap_money_str.append(String.format("\"money\":\"%s\"", money));
                if (i == mReturnGoodsContainer2.getChildCount() - 1) {
                    scrap_money_str.append("}");
                } else {
                    scrap_money_str.append("},");
                }
            }
        }
        scrap_money_str.append("]");


        //将list转成字符串string
        String Strjson = JSON.toJSONString(invoiceDataBeans);


        // The request is sent only when user info and an application id exist; otherwise the tap
        // does nothing.
        if (InitActivity.mUserinfoBean != null && id != null) {
            Map<String, String> param = new HashMap<>();
            param.put("x-auth-token", SpUtil.getLoginData());
            param.put("application_id", id);
            param.put("check_remarks", mOpinion);
            // Scrap quantities are sent only for an in-stock scrap application with at least one
            // row, which is detected by comparing the built string with "[]". Scrap prices follow
            // the same rule, gated by the bargain flag and the sales-leader flag instead.
            if ("1".equals(is_house) && !"[]".equals(scrap_str.toString())) {
                param.put("scrap_list", scrap_str.toString());
            }
            if ("1".equals(is_have_scrap) && "1".equals(SpUtil.getIs_sales_leader()) && !"[]".equals(scrap_money_str.toString())) {
                param.put("product_total_new_money_list", scrap_money_str.toString());
            }

            // invoice_list and is_examine are always sent, the list as "[]" when no entries were
            // added.
            param.put("invoice_list", Strjson);
            param.put("is_examine", isOk + "");

            new LoadDataUtil().loadData("examineCheck", param, new LoadDataUtil.OnUpdataListner() {
                @Override
                public void onResult(String json) {
                    // On success the page switches to its approved look in place: buttons hidden,
                    // title changed, opinion box disabled and greyed, and the add-scrap button
                    // hidden. The event posted on the default EventBus carries "1" for subscribers
                    // of ExamineActivityRefrashEntity.
                    ToastUtil.showToast(ExamineActivity.this, "提交成功");
                    EventBus.getDefault().post(new ExamineActivityRefrashEntity("1", null));
                    mBtnLL.setVisibility(View.GONE);
                    mTvHeadTitle.setText("已审批");
                    mOpinionEt.setEnabled(false);
                    mReturnGoodsAddTv.setVisibility(View.GONE);
                    mOpinionEtLl.setBackground(getResources().getDrawable(R.drawable.shape_bg_small_online_grey));
                }

                @Override
                public void onError() {
                    // A failure only shows a toast; the buttons stay visible, so the user can
                    // submit again.
                    ToastUtil.showToast(ExamineActivity.this, "提交失败");
                }
            });
        }
    }

}
