/*
 * ButterKnife binding for AddApplicationActivity. The constructor looks up each view by id in the
 * source view and assigns it to the matching activity field, throwing if a view is absent or of
 * the wrong type. The four clickable views get debouncing listeners that all forward to the
 * activity's onClick, which switches on the view id. unbind clears every field and listener, may
 * run only once, and then releases the base binding.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class AddApplicationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddApplicationActivity target;

  private View btnHeadBackView;

  private View llLogisiterView;

  private View tvCheckBtnView;

  private View btnCommitView;

  /**
   * Binds against the window's decor view, so it must run after the content view has been set.
   */
  public AddApplicationActivity_ViewBinding(AddApplicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddApplicationActivity_ViewBinding(final AddApplicationActivity target, View source) {
    // The base binding handles the fields declared in BaseActivity before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    // Click views are kept so unbind can detach their listeners later.
    btnHeadBackView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
    // thread, has run. This prevents double handling of one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logisiter, "field 'll_logisiter' and method 'onClick'");
    target.ll_logisiter = Utils.castView(view, R.id.ll_logisiter, "field 'll_logisiter'", LinearLayout.class);
    llLogisiterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.special_ll = Utils.findRequiredViewAsType(source, R.id.special_ll, "field 'special_ll'", LinearLayout.class);
    target.rv_checked = Utils.findRequiredViewAsType(source, R.id.rv_checked, "field 'rv_checked'", RecyclerView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.logistics_pay_type = Utils.findRequiredViewAsType(source, R.id.logistics_pay_type, "field 'logistics_pay_type'", TextView.class);
    target.tv_old_logisite_price = Utils.findRequiredViewAsType(source, R.id.tv_old_logisite_price, "field 'tv_old_logisite_price'", TextView.class);
    target.tv_new_logisite_price = Utils.findRequiredViewAsType(source, R.id.tv_new_logisite_price, "field 'tv_new_logisite_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_btn, "field 'tv_check_btn' and method 'onClick'");
    target.tv_check_btn = Utils.castView(view, R.id.tv_check_btn, "field 'tv_check_btn'", TextView.class);
    tvCheckBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.spinner_location = Utils.findRequiredViewAsType(source, R.id.spinner_location, "field 'spinner_location'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddApplicationActivity target = this.target;
    // target is nulled by the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.tv_total_price = null;
    target.tv_other = null;
    target.mBtnHeadBack = null;
    target.ll_logisiter = null;
    target.special_ll = null;
    target.rv_checked = null;
    target.rv_goods = null;
    target.logistics_pay_type = null;
    target.tv_old_logisite_price = null;
    target.tv_new_logisite_price = null;
    target.tv_check_btn = null;
    target.et = null;
    target.spinner_location = null;
    target.btn_commit = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    btnHeadBackView.setOnClickListener(null);
    btnHeadBackView = null;
    llLogisiterView.setOnClickListener(null);
    llLogisiterView = null;
    tvCheckBtnView.setOnClickListener(null);
    tvCheckBtnView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    super.unbind();
  }
}
