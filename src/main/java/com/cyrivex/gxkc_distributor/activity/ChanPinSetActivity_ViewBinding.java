/*
 * Finds the title, back button and three flag views of ChanPinSetActivity in a root view and
 * assigns them to its fields. Clicks on the four clickable views all go to the activity's single
 * onClick, which tells them apart by view id. A reference to each clickable view is kept so unbind
 * can detach its listener and clear every field. The one-argument constructor uses the activity
 * window's decor view as the root.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class ChanPinSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChanPinSetActivity target;

  /**
   * One field per clickable view, holding the exact view that received a listener so unbind can
   * remove it.
   */
  private View view7f0a00d9;

  private View view7f0a05f0;

  private View view7f0a02b6;

  private View view7f0a02b5;

  public ChanPinSetActivity_ViewBinding(ChanPinSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChanPinSetActivity_ViewBinding(final ChanPinSetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The title takes no clicks, so a typed lookup is enough.
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    // Clickable views are found untyped first and then cast, so the same reference gets both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    view7f0a00d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the status flag, whose click sends type "1" in the activity.
    view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onClick'");
    target.status = Utils.castView(view, R.id.status, "field 'status'", TextView.class);
    view7f0a05f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for is_show.
    view = Utils.findRequiredView(source, R.id.is_show, "field 'is_show' and method 'onClick'");
    target.is_show = Utils.castView(view, R.id.is_show, "field 'is_show'", TextView.class);
    view7f0a02b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for is_moving_bricks.
    view = Utils.findRequiredView(source, R.id.is_moving_bricks, "field 'is_moving_bricks' and method 'onClick'");
    target.is_moving_bricks = Utils.castView(view, R.id.is_moving_bricks, "field 'is_moving_bricks'", TextView.class);
    view7f0a02b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first so a repeat call throws, then the fields, then each listener, then the
   * base class bindings.
   */
  @Override
  public void unbind() {
    ChanPinSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.mBtnHeadBack = null;
    target.status = null;
    target.is_show = null;
    target.is_moving_bricks = null;

    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;
    view7f0a05f0.setOnClickListener(null);
    view7f0a05f0 = null;
    view7f0a02b6.setOnClickListener(null);
    view7f0a02b6 = null;
    view7f0a02b5.setOnClickListener(null);
    view7f0a02b5 = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
