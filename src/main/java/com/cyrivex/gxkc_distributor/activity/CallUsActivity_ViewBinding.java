/*
 * Attaches CallUsActivity's call button, back button and QR code image to the activity's fields
 * and to one shared debouncing listener. This runs after the base constructor has bound the
 * loading indicator. Because the three views share the listener, the view passed to onClick is the
 * only thing that tells them apart. unbind nulls the four fields, detaches the listener from the
 * three saved views, and then calls the base unbind.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

/**
 * Binds the call button, title, back button and QR code image, all three clickable ones to onClick.
 */
public class CallUsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CallUsActivity target;

  /**
   * These three references let unbind detach listeners without going through the activity fields
   * it has just nulled.
   */
  private View mBtnCallusView;

  private View mBtnHeadBackView;

  private View mQrcodeImgView;

  @UiThread
  public CallUsActivity_ViewBinding(CallUsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallUsActivity_ViewBinding(final CallUsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A single listener instance is attached to all three clickable views.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.btn_callus, "field 'mBtnCallus' and method 'onClick'");
    target.mBtnCallus = Utils.castView(view, R.id.btn_callus, "field 'mBtnCallus'", Button.class);
    mBtnCallusView = view;
    view.setOnClickListener(click);
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    mBtnHeadBackView = view;
    view.setOnClickListener(click);
    // The QR code image is clickable too. It is stored in the activity field qrcode_img.
    view = Utils.findRequiredView(source, R.id.qrcode_img, "field 'qrcode_img' and method 'onClick'");
    target.qrcode_img = Utils.castView(view, R.id.qrcode_img, "field 'qrcode_img'", ImageView.class);
    mQrcodeImgView = view;
    view.setOnClickListener(click);
  }

  /**
   * CallSuper requires overrides of this method to call it as well, which keeps the base cleanup
   * in the chain.
   */
  @CallSuper
  @Override
  public void unbind() {
    CallUsActivity target = this.target;
    // A second unbind throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCallus = null;
    target.mTvHeadTitle = null;
    target.mBtnHeadBack = null;
    target.qrcode_img = null;

    mBtnCallusView.setOnClickListener(null);
    mBtnCallusView = null;
    mBtnHeadBackView.setOnClickListener(null);
    mBtnHeadBackView = null;
    mQrcodeImgView.setOnClickListener(null);
    mQrcodeImgView = null;

    // The base clears the loading indicator after this screen's own fields.
    super.unbind();
  }
}
