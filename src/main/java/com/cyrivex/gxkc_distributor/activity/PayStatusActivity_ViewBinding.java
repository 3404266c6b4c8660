/*
 * Binds PayStatusActivity's views: the constructor finds the back button, title, order id, amount
 * and countdown views in source (the window's decor view by default) and stores them in the
 * activity's fields. Back-button clicks go through a debouncing listener to target.onClick. unbind
 * nulls those fields and removes the listener, and a second call throws.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class PayStatusActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PayStatusActivity target;

  /**
   * Keeps the back button so that unbind can remove its click listener after the activity's field
   * has been cleared.
   */
  private View view7f0a00d9;

  public PayStatusActivity_ViewBinding(PayStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayStatusActivity_ViewBinding(final PayStatusActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the message names both the field
    // and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    view7f0a00d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.pay_page_order_id, "field 'mTvOrderId'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.pay_page_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.pay_page_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PayStatusActivity target = this.target;
    // target is nulled on the first unbind, so this check turns a repeated unbind into a clear
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnHeadBack = null;
    target.mTvHeadTitle = null;
    target.mTvOrderId = null;
    target.mTvTotalMoney = null;
    target.mTvTime = null;

    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;

    super.unbind();
  }
}
