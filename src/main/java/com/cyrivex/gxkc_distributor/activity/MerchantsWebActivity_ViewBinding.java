/*
 * Connects MerchantsWebActivity's WebView, title and back button to views in a layout root, and
 * sends back-button clicks to target.onClick. unbind clears the fields and that single listener
 * and can run once per instance.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class MerchantsWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MerchantsWebActivity target;

  private View btnTitleBackView;

  public MerchantsWebActivity_ViewBinding(MerchantsWebActivity target) {
    // The decor view is the root, so the layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantsWebActivity_ViewBinding(final MerchantsWebActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The WebView and title get no listener, so only the back button's view is kept for unbind.
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.merchants_web, "field 'mWeb'", WebView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnTitleBack' and method 'onClick'");
    target.mBtnTitleBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnTitleBack'", LinearLayout.class);
    btnTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantsWebActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeb = null;
    target.mTvTitle = null;
    target.mBtnTitleBack = null;

    // Detaching the listener stops a later click from reaching the activity after its fields are
    // nulled.
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;

    super.unbind();
  }
}
