/*
 * ButterKnife view binding for SampleListAdapter.VH: the constructor finds the holder's two
 * TextViews in the item view and assigns them to its fields, and unbind clears them again. It can
 * be unbound only once.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class SampleListAdapter$VH_ViewBinding implements Unbinder {
  private SampleListAdapter.VH target;

  public SampleListAdapter$VH_ViewBinding(SampleListAdapter.VH target, View source) {
    this.target = target;

    target.mTvSampleListContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_list_content, "field 'mTvSampleListContent'", TextView.class);
    target.mTvSampleListTime = Utils.findRequiredViewAsType(source, R.id.tv_sample_list_time, "field 'mTvSampleListTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SampleListAdapter.VH target = this.target;
    // A second unbind finds target already nulled and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSampleListContent = null;
    target.mTvSampleListTime = null;
  }
}
