/*
 * Connects ProductPicsAdapter.VH to its item layout. The constructor finds the product image and
 * the delete icon by id in the item view and stores them in the holder's fields, and unbind clears
 * those fields again.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class ProductPicsAdapter$VH_ViewBinding implements Unbinder {
  private ProductPicsAdapter.VH target;

  @UiThread
  public ProductPicsAdapter$VH_ViewBinding(ProductPicsAdapter.VH target, View source) {
    this.target = target;

    target.mIvItemProduct = Utils.findRequiredViewAsType(source, R.id.iv_item_product, "field 'mIvItemProduct'", ImageView.class);
    target.mIvItemDelete = Utils.findRequiredViewAsType(source, R.id.iv_item_delete, "field 'mIvItemDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductPicsAdapter.VH target = this.target;
    // Calling unbind a second time finds target already cleared and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItemProduct = null;
    target.mIvItemDelete = null;
  }
}
