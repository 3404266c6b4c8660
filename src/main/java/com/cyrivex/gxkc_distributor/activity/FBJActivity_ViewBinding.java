/*
 * Binds FBJActivity's title text and back button under a root view, and sends debounced
 * back-button clicks to its onClick. The pager and tab strip are looked up elsewhere by id. unbind
 * nulls the fields and removes the listener, then clears the parent's bindings, and throws if
 * already unbound.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class FBJActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FBJActivity target;

  /**
   * Kept so unbind can clear the listener on the exact view that received it.
   */
  private View view7f0a00d9;

  @UiThread
  public FBJActivity_ViewBinding(FBJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FBJActivity_ViewBinding(final FBJActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    // A single lookup serves the field and the click method. A missing view fails here, naming
    // both.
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
    FBJActivity target = this.target;
    // A null target marks bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.mBtnHeadBack = null;

    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;

    super.unbind();
  }
}
