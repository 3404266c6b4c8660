/*
 * Wires a NewHomeFragment's view fields and click handlers to the views of an inflated layout, and
 * undoes that wiring on unbind. The constructor looks up each required view in source by id and
 * casts it to the field's declared type. For clickable views it installs a debouncing listener
 * that forwards every click to the single target.onClick(View), so that method must tell the views
 * apart by id. Each clickable view is also kept in a private field so unbind can detach its
 * listener. unbind may run once; it clears the fragment's view fields and the listeners, and a
 * second call throws.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.MyGridView;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private NewHomeFragment target;

  /**
   * Each of these fields holds one clickable view, kept only so unbind can remove its listener;
   * they are set in the constructor and set to null in unbind.
   */
  private View view2131821615;

  private View view2131821583;

  private View view2131821610;

  private View view2131821611;

  private View view2131821612;

  private View view2131821618;

  private View view2131821621;

  private View view2131821616;

  private View view2131821622;

  /**
   * Must run on the main thread since it touches views; source is the view tree to search. Any
   * required id missing from source makes the lookup throw, so the layout must contain every one
   * of these ids.
   */
  @UiThread
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.head_homefragment, "field 'mLlHead'", LinearLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'mScrollView'", NestedScrollView.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.cb_homefragment, "field 'mCb'", ConvenientBanner.class);
    target.mTopGv = Utils.findRequiredViewAsType(source, R.id.home_top_gv, "field 'mTopGv'", MyGridView.class);
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'mShareView'", RelativeLayout.class);
    // Views that are both a field and a click target are found as a plain View first, so the same
    // reference can be cast for the field and also stored for removing the listener later.
    view = Utils.findRequiredView(source, R.id.home_iv_ll, "field 'mIvHeadLl' and method 'onClick'");
    target.mIvHeadLl = Utils.castView(view, R.id.home_iv_ll, "field 'mIvHeadLl'", LinearLayout.class);
    view2131821615 = view;
    // The anonymous listener captures target, so the fragment stays reachable from this view until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.home_iv_head, "field 'mIvHead'", ImageView.class);
    target.mIvHeadName = Utils.findRequiredViewAsType(source, R.id.home_iv_head_name, "field 'mIvHeadName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_homefragment, "field 'mIvFragment' and method 'onClick'");
    target.mIvFragment = Utils.castView(view, R.id.iv_homefragment, "field 'mIvFragment'", ImageView.class);
    view2131821583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_advert_one, "field 'mIvAdvertOne' and method 'onClick'");
    target.mIvAdvertOne = Utils.castView(view, R.id.home_advert_one, "field 'mIvAdvertOne'", ImageView.class);
    view2131821610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_advert_two, "field 'mIvAdvertTwo' and method 'onClick'");
    target.mIvAdvertTwo = Utils.castView(view, R.id.home_advert_two, "field 'mIvAdvertTwo'", ImageView.class);
    view2131821611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_advert_three, "field 'mIvAdvertThree' and method 'onClick'");
    target.mIvAdvertThree = Utils.castView(view, R.id.home_advert_three, "field 'mIvAdvertThree'", ImageView.class);
    view2131821612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The unread-message count text is bound as a field only, with no click handler.
    target.messageCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'messageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_tab_left_ll, "field 'left_ll' and method 'onClick'");
    target.left_ll = Utils.castView(view, R.id.home_tab_left_ll, "field 'left_ll'", LinearLayout.class);
    view2131821618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tab_right_ll, "field 'right_ll' and method 'onClick'");
    target.right_ll = Utils.castView(view, R.id.home_tab_right_ll, "field 'right_ll'", LinearLayout.class);
    view2131821621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.home_center_ll = Utils.findRequiredViewAsType(source, R.id.home_center_ll, "field 'home_center_ll'", LinearLayout.class);
    // left_v and right_v are bound as plain View with no cast, so any view type with these ids is
    // accepted.
    target.left_v = Utils.findRequiredView(source, R.id.home_tab_left, "field 'left_v'");
    target.right_v = Utils.findRequiredView(source, R.id.home_tab_right, "field 'right_v'");
    target.left_tv = Utils.findRequiredViewAsType(source, R.id.home_tab_left_tv, "field 'left_tv'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.home_tab_right_tv, "field 'right_tv'", TextView.class);
    target.home_bottom_tab_ll = Utils.findRequiredViewAsType(source, R.id.home_bottom_tab_ll, "field 'home_bottom_tab_ll'", LinearLayout.class);
    // The search box and the shopping cart have only a click binding and no fragment field; their
    // views are kept here only so unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onClick'");
    view2131821616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingcart_homefragment, "method 'onClick'");
    view2131821622 = view;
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
    // The target is read into a local and the field is cleared before anything else, so this
    // binder counts as cleared even if a later step throws.
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment's fields to null means the fragment no longer holds the views of this
    // layout.
    target.mLlHead = null;
    target.mContainer = null;
    target.mScrollView = null;
    target.mCb = null;
    target.mTopGv = null;
    target.mShareView = null;
    target.mIvHeadLl = null;
    target.mIvHead = null;
    target.mIvHeadName = null;
    target.mIvFragment = null;
    target.mIvAdvertOne = null;
    target.mIvAdvertTwo = null;
    target.mIvAdvertThree = null;
    target.messageCount = null;
    target.left_ll = null;
    target.right_ll = null;
    target.home_center_ll = null;
    target.left_v = null;
    target.right_v = null;
    target.left_tv = null;
    target.right_tv = null;
    target.home_bottom_tab_ll = null;

    // Removing each listener drops the reference to target held by the anonymous listener; every
    // clickable view stored in the constructor is released here.
    view2131821615.setOnClickListener(null);
    view2131821615 = null;
    view2131821583.setOnClickListener(null);
    view2131821583 = null;
    view2131821610.setOnClickListener(null);
    view2131821610 = null;
    view2131821611.setOnClickListener(null);
    view2131821611 = null;
    view2131821612.setOnClickListener(null);
    view2131821612 = null;
    view2131821618.setOnClickListener(null);
    view2131821618 = null;
    view2131821621.setOnClickListener(null);
    view2131821621 = null;
    view2131821616.setOnClickListener(null);
    view2131821616 = null;
    view2131821622.setOnClickListener(null);
    view2131821622 = null;
  }
}
