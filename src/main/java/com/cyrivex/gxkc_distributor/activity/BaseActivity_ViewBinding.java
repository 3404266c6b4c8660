/*
 * Finds the avi view under the given root and stores it in BaseActivity.mLoadingView. Subclass
 * constructors call this constructor first, and subclass unbind methods call this unbind last.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the loading indicator of the base layout; every screen binding extends it.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Private, so each subclass keeps its own typed target. Setting it to null marks the binding as
   * used up.
   */
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mLoadingView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field makes a repeated call throw instead of running twice.
    this.target = null;

    target.mLoadingView = null;
  }
}
