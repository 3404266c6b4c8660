/*
 * Extends BaseActivity_ViewBinding to bind the company management screen. The back button is
 * stored in mBtnHeadBack and is also clickable, the title is only stored, and the create and
 * manage rows are clickable but have no fields. Each click goes through its own debouncing
 * listener to onClick(View). unbind clears the two fields, uses its three saved views to detach
 * the listeners, and then runs the base unbind.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

/**
 * Binds the company management screen and sends the back button and both entries to onClick.
 */
public class CompanyManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CompanyManageActivity target;

  /**
   * Saved so unbind can reach the views. For the create and manage rows these are the only
   * references.
   */
  private View btnHeadBackView;

  private View createView;

  private View manageView;

  public CompanyManageActivity_ViewBinding(CompanyManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyManageActivity_ViewBinding(final CompanyManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    btnHeadBackView = view;
    // Each clickable view gets its own listener instance, and each one forwards the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    // This row is looked up only for its click and has no activity field. A missing id still
    // throws here.
    view = Utils.findRequiredView(source, R.id.rl_companymanage_create, "method 'onClick'");
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_companymanage_manage, "method 'onClick'");
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyManageActivity target = this.target;
    // A second unbind throws before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnHeadBack = null;
    target.mTvHeadTitle = null;

    btnHeadBackView.setOnClickListener(null);
    btnHeadBackView = null;
    createView.setOnClickListener(null);
    createView = null;
    manageView.setOnClickListener(null);
    manageView = null;

    // The base clears mLoadingView last.
    super.unbind();
  }
}
