/*
 * Connects SetnewpswTwoFragment's annotated fields to views found in the inflated layout and
 * routes clicks on the confirm button to the fragment's onClick. The constructor does all binding
 * at once, and unbind reverses it by nulling every field and removing the click listener. A
 * missing view or one of the wrong type fails at construction, and unbind may run only once.
 */
package com.cyrivex.gxkc_distributor.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class SetnewpswTwoFragment_ViewBinding implements Unbinder {
  private SetnewpswTwoFragment target;

  /**
   * Keeps the confirm button so unbind can remove its listener.
   */
  private View view2131296317;

  @UiThread
  public SetnewpswTwoFragment_ViewBinding(final SetnewpswTwoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout.
    target.mEtSetpswNewpassword = Utils.findRequiredViewAsType(source, R.id.et_setpsw_newpassword, "field 'mEtSetpswNewpassword'", EditText.class);
    target.mEtSetpswNewpasswordagain = Utils.findRequiredViewAsType(source, R.id.et_setpsw_newpasswordagain, "field 'mEtSetpswNewpasswordagain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_setpsw_confirm, "field 'mBtnSetpswConfirm' and method 'onClick'");
    target.mBtnSetpswConfirm = Utils.castView(view, R.id.btn_setpsw_confirm, "field 'mBtnSetpswConfirm'", Button.class);
    view2131296317 = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread handles its re-enable
    // post, so a double tap starts only one Confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvSetpswErrorTop = Utils.findRequiredViewAsType(source, R.id.tv_setpsw_error_top, "field 'mTvSetpswErrorTop'", TextView.class);
    target.mTvSetpswErrorBottom = Utils.findRequiredViewAsType(source, R.id.tv_setpsw_error_bottom, "field 'mTvSetpswErrorBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetnewpswTwoFragment target = this.target;
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSetpswNewpassword = null;
    target.mEtSetpswNewpasswordagain = null;
    target.mBtnSetpswConfirm = null;
    target.mTvSetpswErrorTop = null;
    target.mTvSetpswErrorBottom = null;

    // Removing the listener drops the button's reference to the fragment.
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
  }
}
