/*
 * Connects HomeFragmentNew to its inflated layout: the constructor assigns every view field by id
 * and routes clicks on the search box and cart icon into target.onClick. Lookups fail with an
 * error naming the field or method when an id is missing. unbind reverses this once, clearing the
 * fields and click listeners so the views no longer hold the fragment.
 */
package com.cyrivex.gxkc_distributor.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrivex.gxkc_distributor.R;

/**
 * Keeps the target and the two clickable views so unbind can detach exactly the listeners set
 * here.
 */
public class HomeFragmentNew_ViewBinding implements Unbinder {
  private HomeFragmentNew target;

  private View etSearchView;

  private View shoppingcartHomefragmentView;

  @UiThread
  public HomeFragmentNew_ViewBinding(final HomeFragmentNew target, View source) {
    this.target = target;

    View view;
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.head_homefragment, "field 'mLlHead'", LinearLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv_homefragment, "field 'mSv'", NestedScrollView.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.cb_homefragment, "field 'mCb'", ConvenientBanner.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_homegragment, "field 'mRv'", RecyclerView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2_homegragment, "field 'mRv2'", RecyclerView.class);
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'mShareView'", RelativeLayout.class);
    target.mIvFragment = Utils.findRequiredViewAsType(source, R.id.iv_homefragment, "field 'mIvFragment'", ImageView.class);
    // Both clickable views share one handler, which tells them apart by id; the debouncing wrapper
    // drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onClick'");
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingcart_homefragment, "method 'onClick'");
    shoppingcartHomefragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentNew target = this.target;
    // A second unbind call is rejected because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlHead = null;
    target.mContainer = null;
    target.mSv = null;
    target.mCb = null;
    target.mRv = null;
    target.mRv2 = null;
    target.mShareView = null;
    target.mIvFragment = null;

    // Removing the listeners drops the views' reference to the fragment.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    shoppingcartHomefragmentView.setOnClickListener(null);
    shoppingcartHomefragmentView = null;
  }
}
