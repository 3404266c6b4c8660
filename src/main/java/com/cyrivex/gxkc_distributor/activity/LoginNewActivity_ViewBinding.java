/*
 * Binds LoginNewActivity's views to its fields and click handler. The constructor finds each
 * required view by id under the source view and casts it to the field's type. Each clickable view
 * gets a DebouncingOnClickListener that forwards to target.onClick. The clickable views are kept
 * here so unbind can detach their listeners, null the activity's fields and then call the base
 * unbind. A second unbind throws, since the first one clears target.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class LoginNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginNewActivity target;

  private View xieyiView;

  private View pswShowView;

  private View yinsiView;

  private View phoneView;

  private View registerJoinView;

  private View loginOkView;

  private View findPswView;

  private View closeView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's layout are
   * found.
   */
  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    // The base class binds its own views first, before this class binds the login views.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups fail with the quoted field description if the id is missing or the view has
    // another type.
    target.mEtLoginUsername = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'mEtLoginUsername'", EditText.class);
    target.mEtLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", EditText.class);
    target.mTvLoginError = Utils.findRequiredViewAsType(source, R.id.tv_login_error, "field 'mTvLoginError'", TextView.class);
    // A view with both a field and a click handler is found once, cast for the field, and kept for
    // unbind, and only then gets its listener.
    view = Utils.findRequiredView(source, R.id.tv_login_find_psw, "field 'mTvLoginFindPsw' and method 'onClick'");
    target.mTvLoginFindPsw = Utils.castView(view, R.id.tv_login_find_psw, "field 'mTvLoginFindPsw'", TextView.class);
    findPswView = view;
    // The debouncing listener drops rapid repeated clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_join, "field 'mTvRegusterJoin' and method 'onClick'");
    target.mTvRegusterJoin = Utils.castView(view, R.id.tv_register_join, "field 'mTvRegusterJoin'", TextView.class);
    registerJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_ok, "field 'mBtnLoginOk' and method 'onClick'");
    target.mBtnLoginOk = Utils.castView(view, R.id.btn_login_ok, "field 'mBtnLoginOk'", TextView.class);
    loginOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_new_xieyi_tv, "field 'mBtnLoginXieYi' and method 'onClick'");
    target.mBtnLoginXieYi = Utils.castView(view, R.id.login_new_xieyi_tv, "field 'mBtnLoginXieYi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_new_yinsi_tv, "field 'mBtnLoginYinSi' and method 'onClick'");
    target.mBtnLoginYinSi = Utils.castView(view, R.id.login_new_yinsi_tv, "field 'mBtnLoginYinSi'", TextView.class);
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The checkbox is bound only as a field and has no click binding.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login_phone, "field 'phone' and method 'onClick'");
    target.phone = Utils.castView(view, R.id.tv_login_phone, "field 'phone'", LinearLayout.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_psw_show, "field 'mPswShow' and method 'onClick'");
    target.mPswShow = Utils.castView(view, R.id.set_psw_show, "field 'mPswShow'", ImageView.class);
    pswShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The close view is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_login_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginNewActivity target = this.target;
    // Guards against a second unbind, since target is nulled just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtLoginUsername = null;
    target.mEtLoginPassword = null;
    target.mTvLoginError = null;
    target.mTvLoginFindPsw = null;
    target.mTvRegusterJoin = null;
    target.mBtnLoginOk = null;
    target.mBtnLoginXieYi = null;
    target.mBtnLoginYinSi = null;
    target.cb = null;
    target.phone = null;
    target.mPswShow = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    findPswView.setOnClickListener(null);
    findPswView = null;
    registerJoinView.setOnClickListener(null);
    registerJoinView = null;
    loginOkView.setOnClickListener(null);
    loginOkView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    pswShowView.setOnClickListener(null);
    pswShowView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    // The base class's bindings are released last.
    super.unbind();
  }
}
