/*
 * Finds each view that AddCartOrderActivity needs in its layout and stores it in the activity's
 * fields. It also sends clicks from four of those views to the activity's onViewClicked through
 * debouncing listeners. BaseActivity_ViewBinding binds its own views first, and it is cleared
 * last. unbind reverses the work: it clears the activity's fields, removes the four listeners
 * through the view references kept in this class, and then hands over to the base class.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class AddCartOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only so unbind can clear the activity's fields. It is set to null on the first unbind,
   * and the next call uses that null to detect a repeat.
   */
  private AddCartOrderActivity target;

  /**
   * Kept so unbind can remove the commit button's listener. The other three view fields do the
   * same for rl_redution, the back button and the address row.
   */
  private View view7f0a00cb;

  private View view7f0a0559;

  private View view7f0a00d9;

  private View view7f0a0527;

  public AddCartOrderActivity_ViewBinding(AddCartOrderActivity target) {
    // Using the window's decor view as the root means the activity must already have its content
    // view when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddCartOrderActivity_ViewBinding(final AddCartOrderActivity target, View source) {
    // The base binding runs before any lookup here, so the base class's views are bound first.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from source
    // or the view has a different type. A layout change therefore fails here rather than as a null
    // later on.
    target.heard_rl = Utils.findRequiredViewAsType(source, R.id.heard_rl, "field 'heard_rl'", RelativeLayout.class);
    target.head_line = Utils.findRequiredView(source, R.id.head_line, "field 'head_line'");
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.mTvAddcartContact = Utils.findRequiredViewAsType(source, R.id.tv_addcart_contact, "field 'mTvAddcartContact'", TextView.class);
    target.mTvAddcartAddress = Utils.findRequiredViewAsType(source, R.id.tv_addcart_address, "field 'mTvAddcartAddress'", TextView.class);
    target.mTvAddcartPhone = Utils.findRequiredViewAsType(source, R.id.tv_addcart_phone, "field 'mTvAddcartPhone'", TextView.class);
    target.mLlAddcartContainer = Utils.findRequiredViewAsType(source, R.id.ll_addcart_container, "field 'mLlAddcartContainer'", LinearLayout.class);
    target.mTvAddcartPricetotal = Utils.findRequiredViewAsType(source, R.id.tv_addcart_pricetotal, "field 'mTvAddcartPricetotal'", TextView.class);
    target.mTvAddcartPriceTransport = Utils.findRequiredViewAsType(source, R.id.tv_addcart_price_transport, "field 'mTvAddcartPriceTransport'", TextView.class);
    target.tv_price_deduction = Utils.findRequiredViewAsType(source, R.id.tv_price_deduction, "field 'tv_price_deduction'", TextView.class);
    // The commit button is both a field and a click source. It is found once as a plain View, cast
    // for the field, and the same reference is kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.btn_addcart_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_addcart_commit, "field 'mBtnCommit'", Button.class);
    view7f0a00cb = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its reset, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click sources share one handler, which has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mEtAddcartRemark = Utils.findRequiredViewAsType(source, R.id.et_addcart_remark, "field 'mEtAddcartRemark'", EditText.class);
    target.mEtAddcartRemarkT = Utils.findRequiredViewAsType(source, R.id.et_addcart_remark_t, "field 'mEtAddcartRemarkT'", EditText.class);
    target.privite_remark = Utils.findRequiredViewAsType(source, R.id.privite_remark, "field 'privite_remark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_redution, "field 'rl_redution' and method 'onViewClicked'");
    target.rl_redution = Utils.castView(view, R.id.rl_redution, "field 'rl_redution'", RelativeLayout.class);
    view7f0a0559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_info_redution = Utils.findRequiredViewAsType(source, R.id.tv_info_redution, "field 'tv_info_redution'", TextView.class);
    // The back button and the address row have no field in the activity. Only their listener
    // reference is stored here.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "method 'onViewClicked'");
    view7f0a00d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addcart_address, "method 'onViewClicked'");
    view7f0a0527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCartOrderActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heard_rl = null;
    target.head_line = null;
    target.mTvHeadTitle = null;
    target.mTvAddcartContact = null;
    target.mTvAddcartAddress = null;
    target.mTvAddcartPhone = null;
    target.mLlAddcartContainer = null;
    target.mTvAddcartPricetotal = null;
    target.mTvAddcartPriceTransport = null;
    target.tv_price_deduction = null;
    target.mBtnCommit = null;
    target.mEtAddcartRemark = null;
    target.mEtAddcartRemarkT = null;
    target.privite_remark = null;
    target.rl_redution = null;
    target.tv_info_redution = null;

    // Each listener captures target, so it is removed to stop the view tree from keeping the
    // activity reachable.
    view7f0a00cb.setOnClickListener(null);
    view7f0a00cb = null;
    view7f0a0559.setOnClickListener(null);
    view7f0a0559 = null;
    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;
    view7f0a0527.setOnClickListener(null);
    view7f0a0527 = null;

    // The base class clears its bindings only after this class is finished with target.
    super.unbind();
  }
}
