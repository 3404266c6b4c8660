/*
 * Assigns SearchActivity's mContinar field from the FrameLayout with id continar under the given
 * root, and sets it back to null in unbind. The one-argument constructor uses the window's decor
 * view as the root.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mContinar = Utils.findRequiredViewAsType(source, R.id.continar, "field 'mContinar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContinar = null;

    super.unbind();
  }
}
