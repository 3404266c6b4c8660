/*
 * Binds OrderManageFragment's search box, share area, message count text, header and shopping-cart
 * icon to views in source, and releases them again in unbind. Only the cart icon gets a click
 * listener, a debouncing one that forwards to target.onClick. It is also the only view kept in a
 * field here, so that unbind can detach its listener.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class OrderManageFragment_ViewBinding implements Unbinder {
  private OrderManageFragment target;

  private View view2131821590;

  @UiThread
  public OrderManageFragment_ViewBinding(final OrderManageFragment target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'mShareView'", RelativeLayout.class);
    // Found as a plain View first so the same reference can be cast for the field and kept for
    // removing the listener.
    view = Utils.findRequiredView(source, R.id.order_list_shopping_car, "field 'mShoppintCar' and method 'onClick'");
    target.mShoppintCar = Utils.castView(view, R.id.order_list_shopping_car, "field 'mShoppintCar'", ImageView.class);
    view2131821590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.messageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_c, "field 'messageCount'", TextView.class);
    target.head_homefragment = Utils.findRequiredViewAsType(source, R.id.head_homefragment, "field 'head_homefragment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManageFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mShareView = null;
    target.mShoppintCar = null;
    target.messageCount = null;
    target.head_homefragment = null;

    // Clearing the listener drops the listener's captured reference to the fragment.
    view2131821590.setOnClickListener(null);
    view2131821590 = null;
  }
}
