/*
 * Binds PdfActivity's views: the constructor looks up the title, back button and list in source
 * (the decor view by default) and wires back-button clicks through a debouncing listener to
 * target.onClick. unbind clears the fields and the listener, and throws if it is called twice.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class PdfActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PdfActivity target;

  /**
   * Kept only so that unbind can detach the back button's click listener.
   */
  private View view7f0a00d9;

  public PdfActivity_ViewBinding(PdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdfActivity_ViewBinding(final PdfActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    // Throws if btn_head_back is missing, because both the field and onClick need it.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    view7f0a00d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fails with a type error if rlv_circle_list is not a RecyclerView.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv_circle_list, "field 'rlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PdfActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.mBtnHeadBack = null;
    target.rlv = null;

    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;

    super.unbind();
  }
}
