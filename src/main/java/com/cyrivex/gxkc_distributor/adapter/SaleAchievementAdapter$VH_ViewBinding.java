/*
 * Connects SaleAchievementAdapter.VH to its row layout. The constructor finds the name text and
 * the three figure texts by id in the row view and stores them in the holder, and unbind sets all
 * four fields back to null.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class SaleAchievementAdapter$VH_ViewBinding implements Unbinder {
  private SaleAchievementAdapter.VH target;

  @UiThread
  public SaleAchievementAdapter$VH_ViewBinding(SaleAchievementAdapter.VH target, View source) {
    this.target = target;

    // Each lookup throws at once, naming the field, if the id is missing or the view is not a
    // TextView, so the field is never left null.
    target.tv_item_sales_name = Utils.findRequiredViewAsType(source, R.id.tv_item_sales_name, "field 'tv_item_sales_name'", TextView.class);
    target.tv_item_sale_one = Utils.findRequiredViewAsType(source, R.id.tv_item_sale_one, "field 'tv_item_sale_one'", TextView.class);
    target.tv_item_sale_two = Utils.findRequiredViewAsType(source, R.id.tv_item_sale_two, "field 'tv_item_sale_two'", TextView.class);
    target.tv_item_sale_three = Utils.findRequiredViewAsType(source, R.id.tv_item_sale_three, "field 'tv_item_sale_three'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleAchievementAdapter.VH target = this.target;
    // Calling unbind a second time throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_sales_name = null;
    target.tv_item_sale_one = null;
    target.tv_item_sale_two = null;
    target.tv_item_sale_three = null;
  }
}
