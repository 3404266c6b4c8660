/*
 * Connects an OrderDetailActivity to its layout. The two-argument constructor looks up each view
 * by resource id under the source view and stores it in the activity's fields. It also routes
 * clicks on thirteen views to the activity's single onClick(View). Every lookup is required, so a
 * missing id or a view of the wrong class fails during construction rather than later. Views that
 * receive clicks are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind may run only once: it clears the activity's fields, detaches the listeners,
 * and then lets the base binding clear what it bound.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only between construction and unbind; unbind sets it to null and treats that null as the
   * marker that bindings are already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Each View field below holds a clickable view so unbind can remove its listener; the listeners
   * capture the activity, so leaving them attached would keep the activity reachable from the
   * view.
   */
  private View tvOrderdetailIdView;

  private View tvOrdertailPayView;

  private View tvAddApplicationView;

  private View tvOrdertailCancelView;

  private View tvOneMoreListView;

  private View tvAddDeleteApplicationView;

  private View tvOrdertailRemarkView;

  private View bankMinShengView;

  private View bankJianSheView;

  private View bankZhiFuBaoView;

  private View toExamineView;

  private View btnHeadBackView;

  private View orderdetailCallView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content, including the views the base binding handles.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // The base binding runs first, so its own bindings are in place before this class adds the
    // order-detail views.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it is looked up as a plain View, cast for the activity
    // field, kept in a local field for unbind, and then given a listener.
    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.heard_rl = Utils.findRequiredViewAsType(source, R.id.heard_rl, "field 'heard_rl'", RelativeLayout.class);
    target.head_line = Utils.findRequiredView(source, R.id.head_line, "field 'head_line'");
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    // The description names both the field and the click method, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_orderdetail_id, "field 'mTvOrderdetailId' and method 'onClick'");
    target.mTvOrderdetailId = Utils.castView(view, R.id.tv_orderdetail_id, "field 'mTvOrderdetailId'", TextView.class);
    tvOrderdetailIdView = view;
    // The debouncing listener ignores further clicks after one is delivered until the main thread
    // runs its pending re-enable, so a double tap does not call onClick twice. Every listener here
    // passes the clicked view, so onClick must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvOrderdetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_status, "field 'mTvOrderdetailStatus'", TextView.class);
    target.mTvOrderdetailContact = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_contact, "field 'mTvOrderdetailContact'", TextView.class);
    target.mTvOrderdetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_address, "field 'mTvOrderdetailAddress'", TextView.class);
    target.mTvOrderdetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_phone, "field 'mTvOrderdetailPhone'", TextView.class);
    target.mTvOrderdetailTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_totalprice, "field 'mTvOrderdetailTotalprice'", TextView.class);
    target.mLlOrderdetailGoods = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_goods, "field 'mLlOrderdetailGoods'", LinearLayout.class);
    target.mTvOrderdetailTransportprice = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_transportprice, "field 'mTvOrderdetailTransportprice'", TextView.class);
    target.mLlOrderdetailTransports = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_transports, "field 'mLlOrderdetailTransports'", LinearLayout.class);
    target.mTvOrderdetailCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_createtime, "field 'mTvOrderdetailCreatetime'", TextView.class);
    target.mTvOrderdetailPaytime = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_paytime, "field 'mTvOrderdetailPaytime'", TextView.class);
    target.mCbPaywayBalance = Utils.findRequiredViewAsType(source, R.id.cb_payway_balance, "field 'mCbPaywayBalance'", CheckBox.class);
    target.mCbPaywayBank = Utils.findRequiredViewAsType(source, R.id.cb_payway_bank, "field 'mCbPaywayBank'", CheckBox.class);
    target.mCbPaywayAlipay = Utils.findRequiredViewAsType(source, R.id.cb_payway_alipay, "field 'mCbPaywayAlipay'", CheckBox.class);
    target.mCbPaywayWeixin = Utils.findRequiredViewAsType(source, R.id.cb_payway_weixin, "field 'mCbPaywayWeixin'", CheckBox.class);
    target.mTvOrderdetailOvertime = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_overtime, "field 'mTvOrderdetailOvertime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ordertail_pay, "field 'mTvOrdertailPay' and method 'onClick'");
    target.mTvOrdertailPay = Utils.castView(view, R.id.tv_ordertail_pay, "field 'mTvOrdertailPay'", TextView.class);
    tvOrdertailPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_application, "field 'tv_add_application' and method 'onClick'");
    target.tv_add_application = Utils.castView(view, R.id.tv_add_application, "field 'tv_add_application'", TextView.class);
    tvAddApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordertail_cancel, "field 'mTvOrdertailCancel' and method 'onClick'");
    // Cast to Button rather than TextView, so the layout must declare this id as a Button or a
    // subclass of it, or construction throws.
    target.mTvOrdertailCancel = Utils.castView(view, R.id.tv_ordertail_cancel, "field 'mTvOrdertailCancel'", Button.class);
    tvOrdertailCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_more_list, "field 'mTv_one_more_list' and method 'onClick'");
    target.mTv_one_more_list = Utils.castView(view, R.id.tv_one_more_list, "field 'mTv_one_more_list'", Button.class);
    tvOneMoreListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_delete_application, "field 'mTv_add_delete_application' and method 'onClick'");
    target.mTv_add_delete_application = Utils.castView(view, R.id.tv_add_delete_application, "field 'mTv_add_delete_application'", Button.class);
    tvAddDeleteApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordertail_remark, "field 'mTvOrdertailRemark' and method 'onClick'");
    target.mTvOrdertailRemark = Utils.castView(view, R.id.tv_ordertail_remark, "field 'mTvOrdertailRemark'", TextView.class);
    tvOrdertailRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This field is named "Ordertail" but is looked up with the tv_orderdetail_desc id; renaming
    // either side must keep the two in step.
    target.mTvOrdertailDesc = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_desc, "field 'mTvOrdertailDesc'", TextView.class);
    target.mLlOrdertailTime = Utils.findRequiredViewAsType(source, R.id.ll_ordertail_time, "field 'mLlOrdertailTime'", LinearLayout.class);
    target.mLlOrdertailPayway = Utils.findRequiredViewAsType(source, R.id.ll_ordertail_payway, "field 'mLlOrdertailPayway'", LinearLayout.class);
    // Looked up as a LinearLayout and given no click listener, unlike the three payment-account
    // images that follow.
    target.mIvOrdertailBank = Utils.findRequiredViewAsType(source, R.id.iv_addorder_bankaccount, "field 'mIvOrdertailBank'", LinearLayout.class);
    // The three payment-account images forward clicks to the same onClick, so the activity
    // distinguishes them by their ids.
    view = Utils.findRequiredView(source, R.id.iv_addorder_bankaccount_minsheng, "field 'mIvOrdertailBankMinSheng' and method 'onClick'");
    target.mIvOrdertailBankMinSheng = Utils.castView(view, R.id.iv_addorder_bankaccount_minsheng, "field 'mIvOrdertailBankMinSheng'", ImageView.class);
    bankMinShengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addorder_bankaccount_jianshe, "field 'mIvOrdertailBankJianShe' and method 'onClick'");
    target.mIvOrdertailBankJianShe = Utils.castView(view, R.id.iv_addorder_bankaccount_jianshe, "field 'mIvOrdertailBankJianShe'", ImageView.class);
    bankJianSheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addorder_bankaccount_zhifubao, "field 'mIvOrdertailBankZhiFuBao' and method 'onClick'");
    target.mIvOrdertailBankZhiFuBao = Utils.castView(view, R.id.iv_addorder_bankaccount_zhifubao, "field 'mIvOrdertailBankZhiFuBao'", ImageView.class);
    bankZhiFuBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlOrdertailBottom = Utils.findRequiredViewAsType(source, R.id.ll_ordertail_bottom, "field 'mLlOrdertailBottom'", LinearLayout.class);
    // The ScrollView and header fields here are set without listeners; the activity drives them
    // directly.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.mIvHeadRight = Utils.findRequiredViewAsType(source, R.id.iv_head_right, "field 'mIvHeadRight'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tv_reduction = Utils.findRequiredViewAsType(source, R.id.tv_reduction, "field 'tv_reduction'", TextView.class);
    // This view both fills tv_to_examine and receives clicks, like the other clickable views
    // above.
    view = Utils.findRequiredView(source, R.id.tv_to_examine, "field 'tv_to_examine' and method 'onClick'");
    target.tv_to_examine = Utils.castView(view, R.id.tv_to_examine, "field 'tv_to_examine'", TextView.class);
    toExamineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_balance_money = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tv_balance_money'", TextView.class);
    target.tv_back_amount = Utils.findRequiredViewAsType(source, R.id.tv_back_amount, "field 'tv_back_amount'", TextView.class);
    target.tv_time_out = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'tv_time_out'", TextView.class);
    target.sales_real_name = Utils.findRequiredViewAsType(source, R.id.sales_real_name, "field 'sales_real_name'", TextView.class);
    target.order_bank_t1 = Utils.findRequiredViewAsType(source, R.id.order_bank_t1, "field 'order_bank_t1'", TextView.class);
    target.order_bank_t2 = Utils.findRequiredViewAsType(source, R.id.order_bank_t2, "field 'order_bank_t2'", TextView.class);
    target.order_bank_t3 = Utils.findRequiredViewAsType(source, R.id.order_bank_t3, "field 'order_bank_t3'", TextView.class);
    target.order_bank_t4 = Utils.findRequiredViewAsType(source, R.id.order_bank_t4, "field 'order_bank_t4'", TextView.class);
    target.order_bank_t5 = Utils.findRequiredViewAsType(source, R.id.order_bank_t5, "field 'order_bank_t5'", TextView.class);
    target.order_bank_t6 = Utils.findRequiredViewAsType(source, R.id.order_bank_t6, "field 'order_bank_t6'", TextView.class);
    target.order_wechat_price = Utils.findRequiredViewAsType(source, R.id.order_wechat_price, "field 'order_wechat_price'", TextView.class);
    target.order_alipay_price = Utils.findRequiredViewAsType(source, R.id.order_alipay_price, "field 'order_alipay_price'", TextView.class);
    target.order_bank_ll = Utils.findRequiredViewAsType(source, R.id.order_bank_ll, "field 'order_bank_ll'", LinearLayout.class);
    // Bound only for its click: no activity field receives this view, and the local field exists
    // only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "method 'onClick'");
    btnHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the back button, bound for its click alone, with no activity field.
    view = Utils.findRequiredView(source, R.id.tv_orderdetail_call, "method 'onClick'");
    orderdetailCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the activity's fields can still be cleared after this binding
    // drops its own reference.
    OrderDetailActivity target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity's views be collected after destruction;
    // activity code that reads these fields after unbind sees null.
    target.heard_rl = null;
    target.head_line = null;
    target.mTvHeadTitle = null;
    target.mTvOrderdetailId = null;
    target.mTvOrderdetailStatus = null;
    target.mTvOrderdetailContact = null;
    target.mTvOrderdetailAddress = null;
    target.mTvOrderdetailPhone = null;
    target.mTvOrderdetailTotalprice = null;
    target.mLlOrderdetailGoods = null;
    target.mTvOrderdetailTransportprice = null;
    target.mLlOrderdetailTransports = null;
    target.mTvOrderdetailCreatetime = null;
    target.mTvOrderdetailPaytime = null;
    target.mCbPaywayBalance = null;
    target.mCbPaywayBank = null;
    target.mCbPaywayAlipay = null;
    target.mCbPaywayWeixin = null;
    target.mTvOrderdetailOvertime = null;
    target.mTvOrdertailPay = null;
    target.tv_add_application = null;
    target.mTvOrdertailCancel = null;
    target.mTv_one_more_list = null;
    target.mTv_add_delete_application = null;
    target.mTvOrdertailRemark = null;
    target.mTvOrdertailDesc = null;
    target.mLlOrdertailTime = null;
    target.mLlOrdertailPayway = null;
    target.mIvOrdertailBank = null;
    target.mIvOrdertailBankMinSheng = null;
    target.mIvOrdertailBankJianShe = null;
    target.mIvOrdertailBankZhiFuBao = null;
    target.mLlOrdertailBottom = null;
    target.mScrollView = null;
    target.mIvHeadRight = null;
    target.tv_name = null;
    target.tv_info = null;
    target.rl = null;
    target.tv_reduction = null;
    target.tv_to_examine = null;
    target.tv_balance = null;
    target.tv_balance_money = null;
    target.tv_back_amount = null;
    target.tv_time_out = null;
    target.sales_real_name = null;
    target.order_bank_t1 = null;
    target.order_bank_t2 = null;
    target.order_bank_t3 = null;
    target.order_bank_t4 = null;
    target.order_bank_t5 = null;
    target.order_bank_t6 = null;
    target.order_wechat_price = null;
    target.order_alipay_price = null;
    target.order_bank_ll = null;

    // Detaching each listener breaks the link from view to activity held by the anonymous
    // listeners. All thirteen views are non-null here because the constructor throws rather than
    // leaving one unset.
    tvOrderdetailIdView.setOnClickListener(null);
    tvOrderdetailIdView = null;
    tvOrdertailPayView.setOnClickListener(null);
    tvOrdertailPayView = null;
    tvAddApplicationView.setOnClickListener(null);
    tvAddApplicationView = null;
    tvOrdertailCancelView.setOnClickListener(null);
    tvOrdertailCancelView = null;
    tvOneMoreListView.setOnClickListener(null);
    tvOneMoreListView = null;
    tvAddDeleteApplicationView.setOnClickListener(null);
    tvAddDeleteApplicationView = null;
    tvOrdertailRemarkView.setOnClickListener(null);
    tvOrdertailRemarkView = null;
    bankMinShengView.setOnClickListener(null);
    bankMinShengView = null;
    bankJianSheView.setOnClickListener(null);
    bankJianSheView = null;
    bankZhiFuBaoView.setOnClickListener(null);
    bankZhiFuBaoView = null;
    toExamineView.setOnClickListener(null);
    toExamineView = null;
    btnHeadBackView.setOnClickListener(null);
    btnHeadBackView = null;
    orderdetailCallView.setOnClickListener(null);
    orderdetailCallView = null;

    // The base binding clears last, after this subclass has released everything it set up,
    // mirroring the constructor, where super ran first.
    super.unbind();
  }
}
