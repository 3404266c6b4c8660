/*
 * Binds the review screen's views into fields of ExamineActivity: header, section containers,
 * order and invoice text, refund fields, an opinion input, two lists and a status image. Nine of
 * those views get a debounced click listener, and every one of them forwards to the activity's
 * single onClick. The constructor must finish before the activity reads any bound field, because
 * each field is filled only here. Each clickable view is also stored in a private field of this
 * class, which unbind uses to detach its listener after the activity fields are nulled. unbind may
 * run only once and calls the base binding's unbind last.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class ExamineActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind, which treats null here as a sign that it has
   * already run.
   */
  private ExamineActivity target;

  /**
   * These private copies of the nine clickable views remain after unbind nulls the matching
   * activity fields, and unbind needs them to clear the listeners.
   */
  private View headBackView;
  private View cancelView;
  private View okView;
  private View customerNameView;
  private View invoiceView;
  private View returnGoodsAddView;
  private View backMoneyBankView;
  private View examinOrderIdView;
  private View invoiceListAddView;

  public ExamineActivity_ViewBinding(ExamineActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ExamineActivity_ViewBinding(final ExamineActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    // Clickable views take two steps: findRequiredView returns the plain View so it can be saved
    // and given a listener, then castView checks the type and throws if the layout uses a
    // different widget class.
    View view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    headBackView = view;
    // All nine listeners call the same target.onClick, so the activity must branch on the clicked
    // view p0, most likely by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every id is required, so these section containers must exist in the layout even when the
    // activity hides some of them later.
    target.mChangePriceContainer = Utils.findRequiredViewAsType(source, R.id.examine_change_price_container, "field 'mChangePriceContainer'", LinearLayout.class);
    target.mReturnGoodsContainer = Utils.findRequiredViewAsType(source, R.id.examine_return_goods_container, "field 'mReturnGoodsContainer'", LinearLayout.class);
    target.mReturnGoodsContainer2 = Utils.findRequiredViewAsType(source, R.id.examine_return_goods_container2, "field 'mReturnGoodsContainer2'", LinearLayout.class);
    target.mReplacementContainer = Utils.findRequiredViewAsType(source, R.id.examine_replacement_container, "field 'mReplacementContainer'", LinearLayout.class);
    // This row holds the cancel and ok buttons that are bound next.
    target.mBtnLL = Utils.findRequiredViewAsType(source, R.id.activity_examine_btn_ll, "field 'mBtnLL'", LinearLayout.class);
    // The cancel and ok buttons are both clickable and both reach the same onClick as the back
    // button.
    view = Utils.findRequiredView(source, R.id.activity_examine_btn_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.activity_examine_btn_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_examine_btn_ok, "field 'mTvOk' and method 'onClick'");
    target.mTvOk = Utils.castView(view, R.id.activity_examine_btn_ok, "field 'mTvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.examin_time, "field 'mTvTime'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.examin_order_id, "field 'mOrderId'", TextView.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.examin_group, "field 'mGroup'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.examin_name, "field 'mName'", TextView.class);
    target.is_admin = Utils.findRequiredViewAsType(source, R.id.is_admin, "field 'is_admin'", TextView.class);
    target.special_title = Utils.findRequiredViewAsType(source, R.id.special_title, "field 'special_title'", TextView.class);
    // The customer name text itself is clickable, not a separate button.
    view = Utils.findRequiredView(source, R.id.examin_customer_name, "field 'mCustomerName' and method 'onClick'");
    target.mCustomerName = Utils.castView(view, R.id.examin_customer_name, "field 'mCustomerName'", TextView.class);
    customerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrderType = Utils.findRequiredViewAsType(source, R.id.examin_type, "field 'mOrderType'", TextView.class);
    target.mChangePriceLL = Utils.findRequiredViewAsType(source, R.id.examine_change_price_ll, "field 'mChangePriceLL'", LinearLayout.class);
    target.mReturnGoodsLL = Utils.findRequiredViewAsType(source, R.id.examine_return_goods_ll, "field 'mReturnGoodsLL'", LinearLayout.class);
    target.mReplacementLL = Utils.findRequiredViewAsType(source, R.id.examine_replacement_ll, "field 'mReplacementLL'", LinearLayout.class);
    target.mInvoiceLL = Utils.findRequiredViewAsType(source, R.id.examine_invoice_ll, "field 'mInvoiceLL'", LinearLayout.class);
    // The ids examine_invoice_ll1 and examine_invoice_ll2 map to the fields mInvoiceLLNew and
    // mInvoiceLLNew2, so renaming either the id or the field needs a matching change here.
    target.mInvoiceLLNew = Utils.findRequiredViewAsType(source, R.id.examine_invoice_ll1, "field 'mInvoiceLLNew'", LinearLayout.class);
    target.mInvoiceLLNew2 = Utils.findRequiredViewAsType(source, R.id.examine_invoice_ll2, "field 'mInvoiceLLNew2'", LinearLayout.class);
    // Five numbered invoice text views with ids identical to their field names.
    target.examine_invoice_tv_1 = Utils.findRequiredViewAsType(source, R.id.examine_invoice_tv_1, "field 'examine_invoice_tv_1'", TextView.class);
    target.examine_invoice_tv_2 = Utils.findRequiredViewAsType(source, R.id.examine_invoice_tv_2, "field 'examine_invoice_tv_2'", TextView.class);
    target.examine_invoice_tv_3 = Utils.findRequiredViewAsType(source, R.id.examine_invoice_tv_3, "field 'examine_invoice_tv_3'", TextView.class);
    target.examine_invoice_tv_4 = Utils.findRequiredViewAsType(source, R.id.examine_invoice_tv_4, "field 'examine_invoice_tv_4'", TextView.class);
    target.examine_invoice_tv_5 = Utils.findRequiredViewAsType(source, R.id.examine_invoice_tv_5, "field 'examine_invoice_tv_5'", TextView.class);
    target.mChangePriceRemarks = Utils.findRequiredViewAsType(source, R.id.examine_change_price_remarks, "field 'mChangePriceRemarks'", TextView.class);
    // The field name is spelled as declared in the activity, while its id reads total_money, so
    // each side must be kept in step separately.
    target.mChangePriceTotleMoney = Utils.findRequiredViewAsType(source, R.id.examine_change_price_total_money, "field 'mChangePriceTotleMoney'", TextView.class);
    target.examine_order_price_total_money = Utils.findRequiredViewAsType(source, R.id.examine_order_price_total_money, "field 'examine_order_price_total_money'", TextView.class);
    target.examine_yf_tv = Utils.findRequiredViewAsType(source, R.id.examine_yf_tv, "field 'examine_yf_tv'", TextView.class);
    target.examine_mll_tv = Utils.findRequiredViewAsType(source, R.id.examine_mll_tv, "field 'examine_mll_tv'", TextView.class);
    // The invoice text is clickable, while the bank text bound just after it is not.
    view = Utils.findRequiredView(source, R.id.examine_invoice_tv, "field 'mInvoiceTv' and method 'onClick'");
    target.mInvoiceTv = Utils.castView(view, R.id.examine_invoice_tv, "field 'mInvoiceTv'", TextView.class);
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mInvoiceBankTv = Utils.findRequiredViewAsType(source, R.id.examine_invoice_bank_tv, "field 'mInvoiceBankTv'", TextView.class);
    // A tap on this add text goes through the shared onClick.
    view = Utils.findRequiredView(source, R.id.examine_return_goods_add, "field 'mReturnGoodsAddTv' and method 'onClick'");
    target.mReturnGoodsAddTv = Utils.castView(view, R.id.examine_return_goods_add, "field 'mReturnGoodsAddTv'", TextView.class);
    returnGoodsAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mReplacementAddressTv = Utils.findRequiredViewAsType(source, R.id.examine_replacement_address, "field 'mReplacementAddressTv'", TextView.class);
    target.mReplacementAddressRemarksTv = Utils.findRequiredViewAsType(source, R.id.examine_replacement_address_remarks, "field 'mReplacementAddressRemarksTv'", TextView.class);
    target.mBackMoneyLl = Utils.findRequiredViewAsType(source, R.id.examine_back_money_ll, "field 'mBackMoneyLl'", LinearLayout.class);
    target.mBackMoneyTv = Utils.findRequiredViewAsType(source, R.id.examine_back_money_tv, "field 'mBackMoneyTv'", TextView.class);
    // Within the refund block, only the bank text is clickable.
    view = Utils.findRequiredView(source, R.id.examine_back_money_bank_tv, "field 'mBackMoneyBankTv' and method 'onClick'");
    target.mBackMoneyBankTv = Utils.castView(view, R.id.examine_back_money_bank_tv, "field 'mBackMoneyBankTv'", TextView.class);
    backMoneyBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBackMoneyRefundTv = Utils.findRequiredViewAsType(source, R.id.examine_back_money_refund_tv, "field 'mBackMoneyRefundTv'", TextView.class);
    target.mBackMoneyRemarkTv = Utils.findRequiredViewAsType(source, R.id.examine_back_money_remark_tv, "field 'mBackMoneyRemarkTv'", TextView.class);
    target.mOpinionLl = Utils.findRequiredViewAsType(source, R.id.examine_opinion_ll, "field 'mOpinionLl'", LinearLayout.class);
    // The ids start with option_ while the fields start with mOpinion, so search by the id when
    // tracing the opinion input.
    target.mOpinionEtLl = Utils.findRequiredViewAsType(source, R.id.option_et_ll, "field 'mOpinionEtLl'", LinearLayout.class);
    // The only EditText in this binding; castView would throw if the layout used another widget
    // for this id.
    target.mOpinionEt = Utils.findRequiredViewAsType(source, R.id.option_et, "field 'mOpinionEt'", EditText.class);
    target.mOrderListLl = Utils.findRequiredViewAsType(source, R.id.examine_child_order_list, "field 'mOrderListLl'", LinearLayout.class);
    // The whole order id row, a LinearLayout, is the click target, not the order id text bound
    // earlier.
    view = Utils.findRequiredView(source, R.id.examin_order_id_ll, "field 'mExaminOrderIdLl' and method 'onClick'");
    target.mExaminOrderIdLl = Utils.castView(view, R.id.examin_order_id_ll, "field 'mExaminOrderIdLl'", LinearLayout.class);
    examinOrderIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'll_special'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.examine_item_content, "field 'mContent'", TextView.class);
    target.examin_hint_mll = Utils.findRequiredViewAsType(source, R.id.examin_hint_mll, "field 'examin_hint_mll'", TextView.class);
    // The only ImageView in this binding.
    target.mStateIv = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mStateIv'", ImageView.class);
    target.customer_tag = Utils.findRequiredViewAsType(source, R.id.customer_tag, "field 'customer_tag'", TextView.class);
    // This is the last clickable view, and it is paired with the invoice list bound just below.
    view = Utils.findRequiredView(source, R.id.invoice_list_add, "field 'invoice_list_add' and method 'onClick'");
    target.invoice_list_add = Utils.castView(view, R.id.invoice_list_add, "field 'invoice_list_add'", TextView.class);
    invoiceListAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both lists are only looked up here, and this binding attaches no adapter or layout manager
    // to them.
    target.invoice_rlv = Utils.findRequiredViewAsType(source, R.id.examine_invoice_list, "field 'invoice_rlv'", RecyclerView.class);
    target.rv_checked = Utils.findRequiredViewAsType(source, R.id.rv_checked, "field 'rv_checked'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamineActivity target = this.target;
    // A second call throws here, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor filled is nulled here, so a new binding needs a matching line in
    // this list.
    target.mTvHeadTitle = null;
    target.mBtnHeadBack = null;
    target.mChangePriceContainer = null;
    target.mReturnGoodsContainer = null;
    target.mReturnGoodsContainer2 = null;
    target.mReplacementContainer = null;
    target.mBtnLL = null;
    target.mTvCancel = null;
    target.mTvOk = null;
    target.mTvTime = null;
    target.mOrderId = null;
    target.mGroup = null;
    target.mName = null;
    target.is_admin = null;
    target.special_title = null;
    target.mCustomerName = null;
    target.mOrderType = null;
    target.mChangePriceLL = null;
    target.mReturnGoodsLL = null;
    target.mReplacementLL = null;
    target.mInvoiceLL = null;
    target.mInvoiceLLNew = null;
    target.mInvoiceLLNew2 = null;
    target.examine_invoice_tv_1 = null;
    target.examine_invoice_tv_2 = null;
    target.examine_invoice_tv_3 = null;
    target.examine_invoice_tv_4 = null;
    target.examine_invoice_tv_5 = null;
    target.mChangePriceRemarks = null;
    target.mChangePriceTotleMoney = null;
    target.examine_order_price_total_money = null;
    target.examine_yf_tv = null;
    target.examine_mll_tv = null;
    target.mInvoiceTv = null;
    target.mInvoiceBankTv = null;
    target.mReturnGoodsAddTv = null;
    target.mReplacementAddressTv = null;
    target.mReplacementAddressRemarksTv = null;
    target.mBackMoneyLl = null;
    target.mBackMoneyTv = null;
    target.mBackMoneyBankTv = null;
    target.mBackMoneyRefundTv = null;
    target.mBackMoneyRemarkTv = null;
    target.mOpinionLl = null;
    target.mOpinionEtLl = null;
    target.mOpinionEt = null;
    target.mOrderListLl = null;
    target.mExaminOrderIdLl = null;
    target.ll_special = null;
    target.mContent = null;
    target.examin_hint_mll = null;
    target.mStateIv = null;
    target.customer_tag = null;
    target.invoice_list_add = null;
    target.invoice_rlv = null;
    target.rv_checked = null;

    // Each listener captures the activity, so detaching all nine drops those references from the
    // views.
    headBackView.setOnClickListener(null);
    headBackView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
    customerNameView.setOnClickListener(null);
    customerNameView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;
    returnGoodsAddView.setOnClickListener(null);
    returnGoodsAddView = null;
    backMoneyBankView.setOnClickListener(null);
    backMoneyBankView = null;
    examinOrderIdView.setOnClickListener(null);
    examinOrderIdView = null;
    invoiceListAddView.setOnClickListener(null);
    invoiceListAddView = null;

    // The base binding is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
