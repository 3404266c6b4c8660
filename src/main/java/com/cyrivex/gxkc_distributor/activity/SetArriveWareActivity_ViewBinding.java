/*
 * Wires SetArriveWareActivity's header back view to its onClick method through ButterKnife and
 * removes that wiring on unbind. Without a source view, it binds against the window's decor view,
 * and the debouncing listener ignores a click that follows another too closely.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class SetArriveWareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetArriveWareActivity target;

  private View view2131362009;

  public SetArriveWareActivity_ViewBinding(SetArriveWareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetArriveWareActivity_ViewBinding(final SetArriveWareActivity target, View source) {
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
    SetArriveWareActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws. The click listener is
    // detached before the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131362009.setOnClickListener(null);
    view2131362009 = null;

    super.unbind();
  }
}
