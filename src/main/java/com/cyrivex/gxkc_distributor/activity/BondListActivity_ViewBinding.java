/*
 * Connects BondListActivity's annotated fields to views under a given root and wires the back
 * button to onClick. It builds on BaseActivity_ViewBinding for the bindings the activity inherits.
 * unbind reverses both steps.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class BondListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BondListActivity target;

  private View mBtnHeadBack;

  @UiThread
  public BondListActivity_ViewBinding(BondListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BondListActivity_ViewBinding(final BondListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIvEmptyNull = Utils.findRequiredViewAsType(source, R.id.iv_empty_null, "field 'mIvEmptyNull'", ImageView.class);
    View view;
    // findRequiredView throws when the id is absent, and the description names the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "method 'onClick'");
    mBtnHeadBack = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    BondListActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.mRv = null;
    target.mIvEmptyNull = null;

    // Removing the listener drops the view's reference to this binding and, through it, to the
    // activity.
    mBtnHeadBack.setOnClickListener(null);
    mBtnHeadBack = null;

    super.unbind();
  }
}
