/*
 * Looks up the four row views of ProductNewListAdapter.VH by resource id and assigns them to its
 * fields. unbind clears those fields again and may run only once; a second call throws.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class ProductNewListAdapter$VH_ViewBinding implements Unbinder {
  private ProductNewListAdapter.VH target;

  public ProductNewListAdapter$VH_ViewBinding(ProductNewListAdapter.VH target, View source) {
    this.target = target;

    target.mIvItemList = Utils.findRequiredViewAsType(source, R.id.iv_item_list, "field 'mIvItemList'", ImageView.class);
    target.mTvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'mTvItemTitle'", TextView.class);
    target.mTvItemCount = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'mTvItemCount'", TextView.class);
    // The price TextView goes into mTvItemStartCount, which is the field the adapter writes the
    // price through.
    target.mTvItemStartCount = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'mTvItemStartCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductNewListAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the exception above.
    this.target = null;

    target.mIvItemList = null;
    target.mTvItemTitle = null;
    target.mTvItemCount = null;
    target.mTvItemStartCount = null;
  }
}
