/*
 * Connects each view field of a shopping cart row holder to the view in the inflated row that has
 * the matching id, and lets those references be cleared later. The constructor does every lookup
 * at once, so the holder is fully filled as soon as it is built. unbind then drops the holder and
 * nulls the same fields, and it can be called only once per binding. The fields it writes must
 * stay non-private in the holder, because this class assigns them directly.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class ShoppingCartAdapter$VH_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null from construction until unbind, and unbind uses null
   * to detect a second call.
   */
  private ShoppingCartAdapter.VH target;

  public ShoppingCartAdapter$VH_ViewBinding(ShoppingCartAdapter.VH target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the row layout or the view is
    // not the requested class. The quoted field name is used only in that error message, so a
    // layout change shows up when the holder is built, not later in binding.
    target.mTvkucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'mTvkucun'", TextView.class);
    target.mCbItemCart = Utils.findRequiredViewAsType(source, R.id.cb_item_cart, "field 'mCbItemCart'", CheckBox.class);
    target.mIvItemCartImg = Utils.findRequiredViewAsType(source, R.id.iv_item_cart_img, "field 'mIvItemCartImg'", ImageView.class);
    target.mTvItemCartWinename = Utils.findRequiredViewAsType(source, R.id.tv_item_cart_winename, "field 'mTvItemCartWinename'", TextView.class);
    target.mTvItemCartPriceone = Utils.findRequiredViewAsType(source, R.id.tv_item_cart_priceone, "field 'mTvItemCartPriceone'", TextView.class);
    target.mTvItemCartSpec = Utils.findRequiredViewAsType(source, R.id.tv_item_cart_spec, "field 'mTvItemCartSpec'", TextView.class);
    target.mTvItemCartTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_item_cart_totalprice, "field 'mTvItemCartTotalprice'", TextView.class);
    target.mTvItemCartCount = Utils.findRequiredViewAsType(source, R.id.tv_item_cart_count, "field 'mTvItemCartCount'", TextView.class);
    target.tv_sample = Utils.findRequiredViewAsType(source, R.id.tv_sample, "field 'tv_sample'", TextView.class);
    target.tv_item_cart_cun = Utils.findRequiredViewAsType(source, R.id.tv_item_cart_cun, "field 'tv_item_cart_cun'", TextView.class);
    target.tv_item_cart_no_give = Utils.findRequiredViewAsType(source, R.id.tv_item_cart_no_give, "field 'tv_item_cart_no_give'", TextView.class);
    target.tv_shooping_cun_company = Utils.findRequiredViewAsType(source, R.id.tv_shooping_cun_company, "field 'tv_shooping_cun_company'", TextView.class);
    // The declared class must match the real view in the layout: this field and ll_cart_price are
    // looked up as RelativeLayout, and mIvShoppingWineTitle as TextView, whatever their names
    // suggest.
    target.mRlShoopingIsChangeBox = Utils.findRequiredViewAsType(source, R.id.ll_shooping_is_change_box, "field 'mRlShoopingIsChangeBox'", RelativeLayout.class);
    target.mCbShoppingCheckProduct = Utils.findRequiredViewAsType(source, R.id.cb_shopping_check_product, "field 'mCbShoppingCheckProduct'", CheckBox.class);
    target.mIvShoppingWineTitle = Utils.findRequiredViewAsType(source, R.id.iv_shopping_wine_title, "field 'mIvShoppingWineTitle'", TextView.class);
    target.ll_cart_price = Utils.findRequiredViewAsType(source, R.id.ll_cart_price, "field 'll_cart_price'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCartAdapter.VH target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so the binding is spent even if anything below
    // fails.
    this.target = null;

    // Nulling every bound field releases the row's views from the holder; any bind code that runs
    // after this would hit null fields.
    target.mTvkucun = null;
    target.mCbItemCart = null;
    target.mIvItemCartImg = null;
    target.mTvItemCartWinename = null;
    target.mTvItemCartPriceone = null;
    target.mTvItemCartSpec = null;
    target.mTvItemCartTotalprice = null;
    target.mTvItemCartCount = null;
    target.tv_sample = null;
    target.tv_item_cart_cun = null;
    target.tv_item_cart_no_give = null;
    target.tv_shooping_cun_company = null;
    target.mRlShoopingIsChangeBox = null;
    target.mCbShoppingCheckProduct = null;
    target.mIvShoppingWineTitle = null;
    target.ll_cart_price = null;
  }
}
