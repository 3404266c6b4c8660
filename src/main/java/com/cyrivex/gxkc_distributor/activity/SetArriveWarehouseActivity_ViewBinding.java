/*
 * Connects SetArriveWarehouseActivity's header back view to its onClick handler through
 * ButterKnife. It uses the window's decor view when no source view is given, and wraps the call in
 * a DebouncingOnClickListener so a rapid second click is ignored.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class SetArriveWarehouseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetArriveWarehouseActivity target;

  private View view2131362009;

  public SetArriveWarehouseActivity_ViewBinding(SetArriveWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetArriveWarehouseActivity_ViewBinding(final SetArriveWarehouseActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_head_back, "method 'onClick'");
    view2131362009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetArriveWarehouseActivity target = this.target;
    // A second unbind throws because target is nulled on the first. The click listener is then
    // detached before the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131362009.setOnClickListener(null);
    view2131362009 = null;

    super.unbind();
  }
}
