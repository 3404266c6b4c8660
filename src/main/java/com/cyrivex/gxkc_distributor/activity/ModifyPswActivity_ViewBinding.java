/*
 * Performs the view lookup and click wiring that ButterKnife.bind(this) in
 * ModifyPswActivity.initView triggers. Each annotated field is found by id under the root view and
 * cast to its declared type. The five clickable views get listeners that forward to onViewClicked.
 * References to those five views are kept so unbind can detach their listeners; unbind then nulls
 * every field, and a second call throws.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class ModifyPswActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which also marks the bindings as already
   * cleared.
   */
  private ModifyPswActivity target;

  /**
   * Kept only so unbind can remove the listener set in the constructor; the other four View fields
   * serve the same purpose.
   */
  private View closeView;

  private View okView;

  private View showView;

  private View showView2;

  private View showView3;

  public ModifyPswActivity_ViewBinding(ModifyPswActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPswActivity_ViewBinding(final ModifyPswActivity target, View source) {
    // The superclass binding runs first, on the same target and root view.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing. A layout that drops
    // any of these ids therefore breaks at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.iv_find_psw_close, "field 'mClose' and method 'onViewClicked'");
    target.mClose = Utils.castView(view, R.id.iv_find_psw_close, "field 'mClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, which filters near-simultaneous taps such as a double tap on the confirm
    // button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three EditText fields have no click handling, so only their references are stored.
    target.mEtSetpswOldpsw = Utils.findRequiredViewAsType(source, R.id.et_setpsw_oldpsw, "field 'mEtSetpswOldpsw'", EditText.class);
    target.mEtSetpswNewpsw = Utils.findRequiredViewAsType(source, R.id.et_setpsw_newpsw, "field 'mEtSetpswNewpsw'", EditText.class);
    target.mEtSetpswNewpswagain = Utils.findRequiredViewAsType(source, R.id.et_setpsw_newpswagain, "field 'mEtSetpswNewpswagain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_setpsw_ok, "field 'mBtnSetpswOk' and method 'onViewClicked'");
    target.mBtnSetpswOk = Utils.castView(view, R.id.btn_setpsw_ok, "field 'mBtnSetpswOk'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_psw_show, "field 'mPswShow' and method 'onViewClicked'");
    target.mPswShow = Utils.castView(view, R.id.set_psw_show, "field 'mPswShow'", ImageView.class);
    showView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_psw_show2, "field 'mPswShow2' and method 'onViewClicked'");
    target.mPswShow2 = Utils.castView(view, R.id.set_psw_show2, "field 'mPswShow2'", ImageView.class);
    showView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_psw_show3, "field 'mPswShow3' and method 'onViewClicked'");
    target.mPswShow3 = Utils.castView(view, R.id.set_psw_show3, "field 'mPswShow3'", ImageView.class);
    showView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPswActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClose = null;
    target.mEtSetpswOldpsw = null;
    target.mEtSetpswNewpsw = null;
    target.mEtSetpswNewpswagain = null;
    target.mBtnSetpswOk = null;
    target.mPswShow = null;
    target.mPswShow2 = null;
    target.mPswShow3 = null;

    // Listeners are removed before the references are dropped, so the views no longer hold inner
    // classes that point back at target.
    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;
    showView.setOnClickListener(null);
    showView = null;
    showView2.setOnClickListener(null);
    showView2 = null;
    showView3.setOnClickListener(null);
    showView3 = null;

    // The superclass is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
