/*
 * Finds the search view with id sv and assigns it to the activity's mSv; unbind releases it.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

/**
 * Binds the search view of the test screen.
 */
public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", SearchView.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSv = null;
  }
}
