/*
 * Connects MyStockActivity's seven annotated fields to views found by id in a source view, and
 * sends clicks on four of them to the activity's single onClick, which branches on the view id.
 * Each clickable view is also kept in its own field so unbind can remove its listener. unbind
 * nulls the activity's fields, detaches the four listeners and then lets the base class unbind. A
 * second call throws IllegalStateException because target is already cleared.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class MyStockActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyStockActivity target;

  /**
   * These four fields each hold one clickable view so its listener can be cleared in unbind.
   */
  private View view2131361909;

  private View view2131362009;

  private View view2131362677;

  private View view2131362813;

  @UiThread
  public MyStockActivity_ViewBinding(MyStockActivity target) {
    // With no source given, lookups run under the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStockActivity_ViewBinding(final MyStockActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type.
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_head_right_t, "field 'll_head_right_t' and method 'onClick'");
    target.ll_head_right_t = Utils.castView(view, R.id.ll_head_right_t, "field 'll_head_right_t'", LinearLayout.class);
    view2131362677 = view;
    // All four listeners call the same onClick, where a switch on getId picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shopping_cart, "field 'add_shopping_cart' and method 'onClick'");
    target.add_shopping_cart = Utils.castView(view, R.id.add_shopping_cart, "field 'add_shopping_cart'", TextView.class);
    view2131361909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // no_stock and rlv get no listener; MyStockActivity switches their visibility as the list
    // loads.
    target.no_stock = Utils.findRequiredViewAsType(source, R.id.no_stock, "field 'no_stock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    view2131362009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_stock_ll, "field 'my_stock_ll' and method 'onClick'");
    target.my_stock_ll = Utils.castView(view, R.id.my_stock_ll, "field 'my_stock_ll'", LinearLayout.class);
    view2131362813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv_circle_list, "field 'rlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyStockActivity target = this.target;
    // Calling unbind a second time throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.ll_head_right_t = null;
    target.add_shopping_cart = null;
    target.no_stock = null;
    target.mBtnHeadBack = null;
    target.my_stock_ll = null;
    target.rlv = null;

    // Listeners are detached so the views stop holding the activity through them.
    view2131362677.setOnClickListener(null);
    view2131362677 = null;
    view2131361909.setOnClickListener(null);
    view2131361909 = null;
    view2131362009.setOnClickListener(null);
    view2131362009 = null;
    view2131362813.setOnClickListener(null);
    view2131362813 = null;

    super.unbind();
  }
}
