/*
 * Finds each view ChanPinActivity uses in a root view, assigns it to the matching field and sends
 * back-button clicks to the activity's onClick. unbind clears those fields and the listener. The
 * one-argument constructor uses the activity window's decor view as the root.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class ChanPinActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChanPinActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View view7f0a00d9;

  public ChanPinActivity_ViewBinding(ChanPinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChanPinActivity_ViewBinding(final ChanPinActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    // findRequiredView throws if the id is absent; the description names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    view7f0a00d9 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv_circle_list, "field 'rlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChanPinActivity target = this.target;
    // target is nulled below, so a second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.mBtnHeadBack = null;
    target.et_search = null;
    target.rlv = null;

    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;

    super.unbind();
  }
}
