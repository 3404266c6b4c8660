/*
 * Builds on BaseActivity_ViewBinding. It assigns three text fields and gives three views one
 * shared debouncing listener that forwards to onClick(View). Two of those views are found by the
 * raw ids 2131362652 and 2131362653 and have no field on the activity. This binding's own fields
 * are therefore the only references used to detach them in unbind.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

/**
 * Binds the balance and bond texts and wires the back button and the two rows (2131362652, 2131362653) to onClick.
 */
public class BalanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BalanceActivity target;

  private View mBtnHeadBack;

  private View view7f0a035c;

  private View view7f0a035d;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One listener instance serves all three views. onClick receives the tapped view, which is its
    // only way to tell them apart.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    target.mTvBalanceBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance_balance, "field 'mTvBalanceBalance'", TextView.class);
    target.mTvBalanceBond = Utils.findRequiredViewAsType(source, R.id.tv_balance_bond, "field 'mTvBalanceBond'", TextView.class);
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    // The back button is looked up for its click only and is kept in this binding's mBtnHeadBack
    // field, not in an activity field.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "method 'onClick'");
    mBtnHeadBack = view;
    view.setOnClickListener(click);
    // The raw numeric ids are used as they stand. A layout without them makes this lookup throw.
    view = Utils.findRequiredView(source, 2131362652, "method 'onClick'");
    view7f0a035c = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, 2131362653, "method 'onClick'");
    view7f0a035d = view;
    view.setOnClickListener(click);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Fails on a second call. Otherwise it nulls the three text fields, detaches the shared
    // listener from each saved view, and then defers to the base for the loading indicator.
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBalanceBalance = null;
    target.mTvBalanceBond = null;
    target.mTvHeadTitle = null;

    mBtnHeadBack.setOnClickListener(null);
    mBtnHeadBack = null;
    view7f0a035c.setOnClickListener(null);
    view7f0a035c = null;
    view7f0a035d.setOnClickListener(null);
    view7f0a035d = null;

    super.unbind();
  }
}
