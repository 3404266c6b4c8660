/*
 * Wires HomeFragment to its inflated layout: the constructor looks up each view by id, stores four
 * image icons and two containers into the fragment's fields, and routes taps on the search box and
 * the four icons to the fragment's onClick. The view_ fields keep the clickable views so unbind
 * can detach their listeners. unbind may run only once and leaves the fragment's bound fields
 * null.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view_et_search;

  private View view_iv_main_company_manage;

  private View view_iv_main_order_manage;

  private View view_iv_main_my_product;

  private View view_iv_main_message_center;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field or method in the message, so a layout that drops one of these ids fails here rather
    // than later.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onClick'");
    // The search box gets a click handler but no fragment field; the reference is still kept so
    // unbind can clear its listener.
    view_et_search = view;
    // DebouncingOnClickListener drops any tap that arrives before the main thread re-enables it
    // after the previous one, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_company_manage, "field 'mIvMainCompanyManage' and method 'onClick'");
    // castView throws if the view found is not an ImageView, naming the field in the message.
    target.mIvMainCompanyManage = Utils.castView(view, R.id.iv_main_company_manage, "field 'mIvMainCompanyManage'", ImageView.class);
    view_iv_main_company_manage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_order_manage, "field 'mIvMainOrderManage' and method 'onClick'");
    target.mIvMainOrderManage = Utils.castView(view, R.id.iv_main_order_manage, "field 'mIvMainOrderManage'", ImageView.class);
    view_iv_main_order_manage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_my_product, "field 'mIvMainMyProduct' and method 'onClick'");
    target.mIvMainMyProduct = Utils.castView(view, R.id.iv_main_my_product, "field 'mIvMainMyProduct'", ImageView.class);
    view_iv_main_my_product = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_message_center, "field 'mIvMainMessageCenter' and method 'onClick'");
    target.mIvMainMessageCenter = Utils.castView(view, R.id.iv_main_message_center, "field 'mIvMainMessageCenter'", ImageView.class);
    view_iv_main_message_center = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The product container and share area are bound as fields only and get no click listener.
    target.mFlProductContainer = Utils.findRequiredViewAsType(source, R.id.fl_product_container, "field 'mFlProductContainer'", FrameLayout.class);
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'mShareView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The target is copied to a local before this.target is cleared, so a second unbind throws
    // while this one can still null the fragment's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMainCompanyManage = null;
    target.mIvMainOrderManage = null;
    target.mIvMainMyProduct = null;
    target.mIvMainMessageCenter = null;
    target.mFlProductContainer = null;
    target.mShareView = null;

    // Removing each listener drops the anonymous classes' hold on the fragment, so taps after
    // unbind no longer reach it.
    view_et_search.setOnClickListener(null);
    view_et_search = null;
    view_iv_main_company_manage.setOnClickListener(null);
    view_iv_main_company_manage = null;
    view_iv_main_order_manage.setOnClickListener(null);
    view_iv_main_order_manage = null;
    view_iv_main_my_product.setOnClickListener(null);
    view_iv_main_my_product = null;
    view_iv_main_message_center.setOnClickListener(null);
    view_iv_main_message_center = null;
  }
}
