/*
 * Connects CompanyProtectActivity's bound fields and click handler to views found under a root
 * view, and undoes that in unbind. The superclass binding runs first in the constructor and last
 * in unbind. Both click views forward to target.onClick through a listener that filters rapid
 * repeated clicks.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class CompanyProtectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private CompanyProtectActivity target;

  /**
   * Click views are kept so unbind can detach their listeners.
   */
  private View btnHeadBackClickView;

  private View btnCommitClickView;

  public CompanyProtectActivity_ViewBinding(CompanyProtectActivity target) {
    // With no root given, ids are looked up in the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyProtectActivity_ViewBinding(final CompanyProtectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming both the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    btnHeadBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv_circle_list, "field 'rlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyProtectActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnHeadBack = null;
    target.mTvHeadTitle = null;
    target.rlv = null;
    target.btn_commit = null;
    target.num = null;

    // Detaching listeners stops the views from holding the activity through the anonymous
    // listeners.
    btnHeadBackClickView.setOnClickListener(null);
    btnHeadBackClickView = null;
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;

    super.unbind();
  }
}
