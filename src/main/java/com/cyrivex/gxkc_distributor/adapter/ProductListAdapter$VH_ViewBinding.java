/*
 * Fills the view fields of ProductListAdapter.VH from a row view by resource id, and clears them
 * again on unbind. The constructor looks up each id in the source view and uses the quoted field
 * names in the error raised when an id is missing or has the wrong view type. unbind may run only
 * once, because it nulls target, and a second call throws.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class ProductListAdapter$VH_ViewBinding implements Unbinder {
  private ProductListAdapter.VH target;

  public ProductListAdapter$VH_ViewBinding(ProductListAdapter.VH target, View source) {
    this.target = target;

    target.mIvItemList = Utils.findRequiredViewAsType(source, R.id.iv_item_list, "field 'mIvItemList'", ImageView.class);
    target.mTvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'mTvItemTitle'", TextView.class);
    target.mTvItemCount = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'mTvItemCount'", TextView.class);
    // The price TextView is stored in the field named mTvItemStartCount, and ProductListAdapter
    // writes the price text through that field.
    target.mTvItemStartCount = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'mTvItemStartCount'", TextView.class);
    target.mIvTag1 = Utils.findRequiredViewAsType(source, R.id.iv_item_tag1, "field 'mIvTag1'", ImageView.class);
    target.mIvTag2 = Utils.findRequiredViewAsType(source, R.id.iv_item_tag2, "field 'mIvTag2'", ImageView.class);
    target.mIvTag3 = Utils.findRequiredViewAsType(source, R.id.iv_item_tag3, "field 'mIvTag3'", ImageView.class);
    target.mIvTag4 = Utils.findRequiredViewAsType(source, R.id.iv_item_tag4, "field 'mIvTag4'", ImageView.class);
    target.mIvTag5 = Utils.findRequiredViewAsType(source, R.id.iv_item_tag5, "field 'mIvTag5'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductListAdapter.VH target = this.target;
    // Nulling target right after this check makes a repeat call fail fast instead of clearing the
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row views be released while the holder object stays
    // alive.
    target.mIvItemList = null;
    target.mTvItemTitle = null;
    target.mTvItemCount = null;
    target.mTvItemStartCount = null;
    target.mIvTag1 = null;
    target.mIvTag2 = null;
    target.mIvTag3 = null;
    target.mIvTag4 = null;
    target.mIvTag5 = null;
  }
}
