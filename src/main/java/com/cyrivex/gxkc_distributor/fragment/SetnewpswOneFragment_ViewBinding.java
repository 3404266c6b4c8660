/*
 * Binds the phone number and check code inputs and the send and next buttons of
 * SetnewpswOneFragment; both buttons forward to the same onClick with the tapped view as its
 * argument.
 */
package com.cyrivex.gxkc_distributor.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

/**
 * ButterKnife binding: fills the fragment's view fields and routes send and next clicks to onClick(View).
 */
public class SetnewpswOneFragment_ViewBinding implements Unbinder {
  private SetnewpswOneFragment target;

  private View viewSend;

  private View viewNext;

  /**
   * Runs on the UI thread; lookups happen in field order, and the first missing id or wrong view
   * type throws, leaving later fields unset.
   */
  @UiThread
  public SetnewpswOneFragment_ViewBinding(final SetnewpswOneFragment target, View source) {
    this.target = target;

    View view;
    target.mEtSetpswPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_setpsw_phonenumber, "field 'mEtSetpswPhonenumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_setpsw_send, "field 'mBtnSetpswSend' and method 'onClick'");
    target.mBtnSetpswSend = Utils.castView(view, R.id.btn_setpsw_send, "field 'mBtnSetpswSend'", Button.class);
    // viewSend and viewNext keep the clickable views so unbind can detach their listeners after
    // the fragment's button fields are nulled.
    viewSend = view;
    // Debounced, so a quick double tap on send reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSetpswCheckcode = Utils.findRequiredViewAsType(source, R.id.et_setpsw_checkcode, "field 'mEtSetpswCheckcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_setpsw_next, "field 'mBtnSetpswNext' and method 'onClick'");
    target.mBtnSetpswNext = Utils.castView(view, R.id.btn_setpsw_next, "field 'mBtnSetpswNext'", Button.class);
    viewNext = view;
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
    // @CallSuper obliges an overriding subclass to call this; a second call throws because target
    // is already null.
    SetnewpswOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSetpswPhonenumber = null;
    target.mBtnSetpswSend = null;
    target.mEtSetpswCheckcode = null;
    target.mBtnSetpswNext = null;

    viewSend.setOnClickListener(null);
    viewSend = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
