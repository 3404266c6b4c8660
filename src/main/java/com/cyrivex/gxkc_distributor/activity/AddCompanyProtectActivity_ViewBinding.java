/*
 * Connects AddCompanyProtectActivity's annotated fields to views in its layout and sends clicks on
 * the back button, the save button and the city text to the activity's onClick. Each of those
 * three views is also kept in a field here so unbind can remove its listener after clearing the
 * activity's fields. The base binding runs first and is cleared last.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.util.VerCodeInputViewT;

public class AddCompanyProtectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by the first unbind, and a repeated call is rejected because of that.
   */
  private AddCompanyProtectActivity target;

  private View view7f0a00d9;

  private View view7f0a00e7;

  private View view7f0a067a;

  public AddCompanyProtectActivity_ViewBinding(AddCompanyProtectActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddCompanyProtectActivity_ViewBinding(final AddCompanyProtectActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Found once as a View so the same instance serves both the field cast and the stored
    // reference used for removing the listener.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    view7f0a00d9 = view;
    // Further clicks are ignored until the main thread resets the debounce, so a double tap on
    // save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
    view7f0a00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addnewaddress_city, "field 'tv_addnewaddress_city' and method 'onClick'");
    target.tv_addnewaddress_city = Utils.castView(view, R.id.tv_addnewaddress_city, "field 'tv_addnewaddress_city'", TextView.class);
    view7f0a067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The code views have no click binding, so they get only a typed lookup that fails if the view
    // is missing or has the wrong type.
    target.code_view_one = Utils.findRequiredViewAsType(source, R.id.code_view_one, "field 'code_view_one'", VerCodeInputViewT.class);
    target.code_view_two = Utils.findRequiredViewAsType(source, R.id.code_view_two, "field 'code_view_two'", VerCodeInputViewT.class);
  }

  @Override
  public void unbind() {
    AddCompanyProtectActivity target = this.target;
    // Stops a second unbind before it reaches fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnHeadBack = null;
    target.mTvHeadTitle = null;
    target.btn_save = null;
    target.tv_addnewaddress_city = null;
    target.code_view_one = null;
    target.code_view_two = null;

    // The listeners capture target, so removing them stops the views from keeping the finished
    // activity reachable.
    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;
    view7f0a00e7.setOnClickListener(null);
    view7f0a00e7 = null;
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;

    super.unbind();
  }
}
