/*
 * Connects the three TextViews of a BondRecorderAdapter.VH to views in its row by id, following
 * the ButterKnife binder pattern, and later clears them. The constructor fills the holder's
 * fields. unbind nulls those fields and drops the target, so a second unbind throws.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class BondRecorderAdapter$VH_ViewBinding implements Unbinder {
  private BondRecorderAdapter.VH target;

  public BondRecorderAdapter$VH_ViewBinding(BondRecorderAdapter.VH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.mTvBondListTime = Utils.findRequiredViewAsType(source, R.id.tv_bond_list_time, "field 'mTvBondListTime'", TextView.class);
    target.mTvBondListMoney = Utils.findRequiredViewAsType(source, R.id.tv_bond_list_money, "field 'mTvBondListMoney'", TextView.class);
    target.mTvBondListDesc = Utils.findRequiredViewAsType(source, R.id.tv_bond_list_desc, "field 'mTvBondListDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    BondRecorderAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the check above.
    this.target = null;

    target.mTvBondListTime = null;
    target.mTvBondListMoney = null;
    target.mTvBondListDesc = null;
  }
}
