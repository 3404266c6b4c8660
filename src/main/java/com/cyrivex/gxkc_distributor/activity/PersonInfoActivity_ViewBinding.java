/*
 * Connects PersonInfoActivity's annotated fields to views in its layout and sends clicks on the
 * back and save views to its onClick. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. It keeps the two clickable views so unbind can remove their
 * listeners and null every bound field. A binding can be cleared only once.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  private View view2131361992;

  private View view2131362009;

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    view2131362009 = view;
    // The debouncing listener filters rapid repeated taps before forwarding the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.mEtAccountcenterPhone = Utils.findRequiredViewAsType(source, R.id.et_accountcenter_phone, "field 'mEtAccountcenterPhone'", EditText.class);
    target.mEtAccountcenterQqnumber = Utils.findRequiredViewAsType(source, R.id.et_accountcenter_qqnumber, "field 'mEtAccountcenterQqnumber'", EditText.class);
    target.mEtAccountcenterWechat = Utils.findRequiredViewAsType(source, R.id.et_accountcenter_wechat, "field 'mEtAccountcenterWechat'", EditText.class);
    target.mEtAccountcenterEmail = Utils.findRequiredViewAsType(source, R.id.et_accountcenter_email, "field 'mEtAccountcenterEmail'", EditText.class);
    target.mEtAccountcenterAddress = Utils.findRequiredViewAsType(source, R.id.et_accountcenter_address, "field 'mEtAccountcenterAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_accountcenter_save, "field 'mBtnAccountcenterSave' and method 'onClick'");
    target.mBtnAccountcenterSave = Utils.castView(view, R.id.btn_accountcenter_save, "field 'mBtnAccountcenterSave'", Button.class);
    view2131361992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnHeadBack = null;
    target.mTvHeadTitle = null;
    target.mEtAccountcenterPhone = null;
    target.mEtAccountcenterQqnumber = null;
    target.mEtAccountcenterWechat = null;
    target.mEtAccountcenterEmail = null;
    target.mEtAccountcenterAddress = null;
    target.mBtnAccountcenterSave = null;

    // Removes the listeners from the kept views so they no longer reach the activity.
    view2131362009.setOnClickListener(null);
    view2131362009 = null;
    view2131361992.setOnClickListener(null);
    view2131361992 = null;
  }
}
