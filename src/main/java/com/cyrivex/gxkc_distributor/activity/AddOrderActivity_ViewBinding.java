/*
 * Connects the order screen's views to AddOrderActivity's fields and sends clicks on eight of them
 * to the activity's single onClick(View). The two-argument constructor looks up each view under a
 * root view and casts it to the field's type before storing it. It keeps each clickable view in a
 * field of its own as well. unbind reverses this: it nulls every field it set on the activity,
 * detaches the eight listeners, and works only once. This class implements Unbinder directly
 * instead of extending BaseActivity_ViewBinding, so it binds the loading indicator itself and has
 * no super.unbind to call.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.wang.avi.AVLoadingIndicatorView;

public class AddOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AddOrderActivity target;
  /**
   * These eight fields each hold one clickable view, so unbind can still remove that view's
   * listener after the activity's field has been cleared.
   */
  private View view_btn_head_back;
  private View view_tv_addorder_count;
  private View view_iv_addorder_editnum;
  private View view_tv_addorder_address;
  private View view_tv_addorder_sendway;
  private View view_tv_addorder_sendpayway;
  private View view_btn_addorder_commit;
  private View view_iv_addorder_notice;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be in place when this runs.
   */
  public AddOrderActivity_ViewBinding(AddOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of the wrong type, throws
   * IllegalStateException naming the field, so the layout and the fields must change together.
   */
  public AddOrderActivity_ViewBinding(final AddOrderActivity target, View source) {
    this.target = target;

    View view;
    // The back button is stored both in the typed activity field and in view_btn_head_back. It
    // then gets a listener that passes the tapped view to onClick.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    view_btn_head_back = view;
    // DebouncingOnClickListener ignores further taps on any debounced view until the current one
    // has been handled. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Header views without click handling are only found and cast.
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.mLlHeadRight = Utils.findRequiredViewAsType(source, R.id.ll_head_right, "field 'mLlHeadRight'", LinearLayout.class);
    target.mIvHeadRight = Utils.findRequiredViewAsType(source, R.id.iv_head_right, "field 'mIvHeadRight'", ImageView.class);
    target.mTvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'mTvHeadRight'", TextView.class);
    // The loading indicator is found under loading_view and assigned here, because no base binding
    // runs for this class.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", AVLoadingIndicatorView.class);
    target.mIvAddorderImg = Utils.findRequiredViewAsType(source, R.id.iv_addorder_img, "field 'mIvAddorderImg'", ImageView.class);
    target.mTvAddorderTitle = Utils.findRequiredViewAsType(source, R.id.tv_addorder_title, "field 'mTvAddorderTitle'", TextView.class);
    target.mTvAddorderPriceall = Utils.findRequiredViewAsType(source, R.id.tv_addorder_priceall, "field 'mTvAddorderPriceall'", TextView.class);
    target.mTvAddorderPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_addorder_price_one, "field 'mTvAddorderPriceOne'", TextView.class);
    // The count text is both a field and a click target. onClick receives this text view itself,
    // not a shared id.
    view = Utils.findRequiredView(source, R.id.tv_addorder_count, "field 'mTvAddorderCount' and method 'onClick'");
    target.mTvAddorderCount = Utils.castView(view, R.id.tv_addorder_count, "field 'mTvAddorderCount'", TextView.class);
    view_tv_addorder_count = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit-number icon is a separate click target from the count text, so onClick sees a
    // different view for each.
    view = Utils.findRequiredView(source, R.id.iv_addorder_editnum, "field 'mIvAddorderEditnum' and method 'onClick'");
    target.mIvAddorderEditnum = Utils.castView(view, R.id.iv_addorder_editnum, "field 'mIvAddorderEditnum'", ImageView.class);
    view_iv_addorder_editnum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The size text comes from tv_addorder_boxsize, although the field is named mTvAddorderSize.
    target.mTvAddorderSize = Utils.findRequiredViewAsType(source, R.id.tv_addorder_boxsize, "field 'mTvAddorderSize'", TextView.class);
    // The address text is stored and also made clickable.
    view = Utils.findRequiredView(source, R.id.tv_addorder_address, "field 'mTvAddorderAddress' and method 'onClick'");
    target.mTvAddorderAddress = Utils.castView(view, R.id.tv_addorder_address, "field 'mTvAddorderAddress'", TextView.class);
    view_tv_addorder_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delivery-way text is clickable and is assigned to mTvAddorderSendWay.
    view = Utils.findRequiredView(source, R.id.tv_addorder_sendway, "field 'mTvAddorderSendWay' and method 'onClick'");
    target.mTvAddorderSendWay = Utils.castView(view, R.id.tv_addorder_sendway, "field 'mTvAddorderSendWay'", TextView.class);
    view_tv_addorder_sendway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The notice icon is bound before the pay-way text. The order here only decides which missing
    // view is reported first.
    view = Utils.findRequiredView(source, R.id.iv_addorder_notice, "field 'mIvAddorderNotice' and method 'onClick'");
    target.mIvAddorderNotice = Utils.castView(view, R.id.iv_addorder_notice, "field 'mIvAddorderNotice'", ImageView.class);
    view_iv_addorder_notice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pay-way text is clickable and is assigned to mTvAddorderSendPayWay.
    view = Utils.findRequiredView(source, R.id.tv_addorder_sendpayway, "field 'mTvAddorderSendPayWay' and method 'onClick'");
    target.mTvAddorderSendPayWay = Utils.castView(view, R.id.tv_addorder_sendpayway, "field 'mTvAddorderSendPayWay'", TextView.class);
    view_tv_addorder_sendpayway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddorderSendprice = Utils.findRequiredViewAsType(source, R.id.tv_addorder_sendprice, "field 'mTvAddorderSendprice'", TextView.class);
    target.mTvAddorderPricetotal = Utils.findRequiredViewAsType(source, R.id.tv_addorder_pricetotal, "field 'mTvAddorderPricetotal'", TextView.class);
    target.mTvAddorderPriceBottom = Utils.findRequiredViewAsType(source, R.id.tv_addorder_price_bottom, "field 'mTvAddorderPriceBottom'", TextView.class);
    // The commit button only forwards to onClick like the others. What a commit does is decided in
    // the activity.
    view = Utils.findRequiredView(source, R.id.btn_addorder_commit, "field 'mBtnAddorderCommit' and method 'onClick'");
    target.mBtnAddorderCommit = Utils.castView(view, R.id.btn_addorder_commit, "field 'mBtnAddorderCommit'", Button.class);
    view_btn_addorder_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This binding gives the four check boxes and two row containers no listeners.
    target.mCbAddorderUpstairs = Utils.findRequiredViewAsType(source, R.id.cb_addorder_upstairs, "field 'mCbAddorderUpstairs'", CheckBox.class);
    target.mRlItemUpstairs = Utils.findRequiredViewAsType(source, R.id.rl_item_upstairs, "field 'mRlItemUpstairs'", RelativeLayout.class);
    target.mCbAddorderElevator = Utils.findRequiredViewAsType(source, R.id.cb_addorder_elevator, "field 'mCbAddorderElevator'", CheckBox.class);
    target.mRlItemElevator = Utils.findRequiredViewAsType(source, R.id.rl_item_elevator, "field 'mRlItemElevator'", RelativeLayout.class);
    target.mCbAddorderTuopan = Utils.findRequiredViewAsType(source, R.id.cb_addorder_tuopan, "field 'mCbAddorderTuopan'", CheckBox.class);
    target.mCbAddorderMianbei = Utils.findRequiredViewAsType(source, R.id.cb_addorder_mianbei, "field 'mCbAddorderMianbei'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field first. A repeated call then fails at once
    // with "Bindings already cleared." instead of touching the views twice.
    AddOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer holds the views.
    target.mBtnHeadBack = null;
    target.mTvHeadTitle = null;
    target.mLlHeadRight = null;
    target.mIvHeadRight = null;
    target.mTvHeadRight = null;
    target.mLoadingView = null;
    target.mIvAddorderImg = null;
    target.mTvAddorderTitle = null;
    target.mTvAddorderPriceall = null;
    target.mTvAddorderPriceOne = null;
    target.mTvAddorderCount = null;
    target.mIvAddorderEditnum = null;
    target.mTvAddorderSize = null;
    target.mTvAddorderAddress = null;
    target.mTvAddorderSendWay = null;
    target.mIvAddorderNotice = null;
    target.mTvAddorderSendPayWay = null;
    target.mTvAddorderSendprice = null;
    target.mTvAddorderPricetotal = null;
    target.mTvAddorderPriceBottom = null;
    target.mBtnAddorderCommit = null;
    target.mCbAddorderUpstairs = null;
    target.mRlItemUpstairs = null;
    target.mCbAddorderElevator = null;
    target.mRlItemElevator = null;
    target.mCbAddorderTuopan = null;
    target.mCbAddorderMianbei = null;

    // Listeners are removed through the saved views, since the activity's fields are already null
    // by this point.
    view_btn_head_back.setOnClickListener(null);
    view_btn_head_back = null;
    view_tv_addorder_count.setOnClickListener(null);
    view_tv_addorder_count = null;
    view_iv_addorder_editnum.setOnClickListener(null);
    view_iv_addorder_editnum = null;
    view_tv_addorder_address.setOnClickListener(null);
    view_tv_addorder_address = null;
    view_tv_addorder_sendway.setOnClickListener(null);
    view_tv_addorder_sendway = null;
    view_tv_addorder_sendpayway.setOnClickListener(null);
    view_tv_addorder_sendpayway = null;
    view_btn_addorder_commit.setOnClickListener(null);
    view_btn_addorder_commit = null;
    view_iv_addorder_notice.setOnClickListener(null);
    view_iv_addorder_notice = null;
  }
}
