/*
 * Connects FindPswNewActivity's fields to views in its layout, routes clicks on five of them to
 * its onClick, and undoes all of that in unbind. The constructor looks up each id under source,
 * failing if a view is absent or of the wrong type, and stores it in the activity. For clickable
 * views it also keeps a private reference so the listener can be detached later. unbind clears the
 * activity's fields and those references, then hands off to the base binding.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class FindPswNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private FindPswNewActivity target;

  /**
   * These references exist only so unbind can detach the click listeners.
   */
  private View closeView;
  private View sendView;
  private View okView;
  private View pswShowView;
  private View pswShowView2;


  public FindPswNewActivity_ViewBinding(FindPswNewActivity target) {
    // Uses the window's decor view as the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public FindPswNewActivity_ViewBinding(final FindPswNewActivity target, View source) {
    // The base binding runs first, so BaseActivity's own views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_find_psw_close, "field 'mClose' and method 'onClick'");
    target.mClose = Utils.castView(view, R.id.iv_find_psw_close, "field 'mClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener suppresses repeated clicks arriving close together before
    // forwarding to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Edit fields have no click binding, so each is found and cast in one step and no view
    // reference is kept.
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_find_psw_username, "field 'mEtUsername'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_find_psw_code, "field 'mEtCode'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_find_psw_password, "field 'mEtPassword'", EditText.class);
    target.mEtPasswordTwo = Utils.findRequiredViewAsType(source, R.id.et_find_psw_password_two, "field 'mEtPasswordTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_find_psw_send, "field 'mBtSend' and method 'onClick'");
    target.mBtSend = Utils.castView(view, R.id.btn_find_psw_send, "field 'mBtSend'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_find_psw_ok, "field 'mBtOk' and method 'onClick'");
    target.mBtOk = Utils.castView(view, R.id.btn_find_psw_ok, "field 'mBtOk'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_psw_show, "field 'mPswShow' and method 'onClick'");
    target.mPswShow = Utils.castView(view, R.id.set_psw_show, "field 'mPswShow'", ImageView.class);
    pswShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_psw_show2, "field 'mPswShow2' and method 'onClick'");
    target.mPswShow2 = Utils.castView(view, R.id.set_psw_show2, "field 'mPswShow2'", ImageView.class);
    pswShowView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPswNewActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClose = null;
    target.mEtUsername = null;
    target.mEtCode = null;
    target.mEtPassword = null;
    target.mEtPasswordTwo = null;
    target.mBtSend = null;
    target.mBtOk = null;
    target.mPswShow = null;
    target.mPswShow2 = null;

    // Removing the listeners stops the views from reaching the activity through these anonymous
    // classes.
    closeView.setOnClickListener(null);
    closeView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    okView.setOnClickListener(null);
    okView = null;
    pswShowView.setOnClickListener(null);
    pswShowView = null;
    pswShowView2.setOnClickListener(null);
    pswShowView2 = null;

    // Base unbinding runs last, after this class's fields are cleared.
    super.unbind();
  }
}
