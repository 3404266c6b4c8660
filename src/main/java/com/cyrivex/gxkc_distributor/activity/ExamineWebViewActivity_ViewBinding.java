/*
 * Binds ExamineWebViewActivity's title text and back button under a root view, and sends debounced
 * back-button clicks to its onClick. The WebView is not bound here. unbind nulls both fields and
 * removes the listener before delegating to the parent, and throws if called a second time.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class ExamineWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExamineWebViewActivity target;

  /**
   * Held so unbind can detach the listener from the same view it was attached to.
   */
  private View view7f0a00d9;

  @UiThread
  public ExamineWebViewActivity_ViewBinding(ExamineWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineWebViewActivity_ViewBinding(final ExamineWebViewActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    // One lookup feeds both the field and the click handler. A missing or mistyped view fails here
    // with the quoted description.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    view7f0a00d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamineWebViewActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.mBtnHeadBack = null;

    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;

    super.unbind();
  }
}
