/*
 * Fills four view fields of OrderListFragment from source by id and clears them again in unbind;
 * no click listeners are attached.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the order list, its scroll view, the empty image and the loading indicator.
 */
public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  /**
   * Meant for the UI thread because it reads and assigns views; each lookup throws if its id is
   * absent or the view has the wrong type.
   */
  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.order_list_sv, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mIvNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'mIvNull'", ImageView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mNestedScrollView = null;
    target.mIvNull = null;
    target.mLoadingView = null;
  }
}
