/*
 * Connects SampleListActivity to its layout. It fills the three view fields by id, checking each
 * type, and routes the back button's clicks to the activity's onClick. unbind clears those fields
 * and the listener so the binding holds no views after the activity is done with them.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class SampleListActivity_ViewBinding implements Unbinder {
  private SampleListActivity target;

  private View headBackView;

  public SampleListActivity_ViewBinding(SampleListActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SampleListActivity_ViewBinding(final SampleListActivity target, View source) {
    this.target = target;

    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIvEmptyNull = Utils.findRequiredViewAsType(source, R.id.iv_empty_null, "field 'mIvEmptyNull'", ImageView.class);
    headBackView = Utils.findRequiredView(source, R.id.btn_head_back, "method 'onClick'");
    // DebouncingOnClickListener drops a second click that comes immediately after the first.
    headBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SampleListActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.mRv = null;
    target.mIvEmptyNull = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}
