/*
 * Looks up the nineteen child views of one order-list row by resource id and assigns them to the
 * matching OrderListAdapter.VH fields. It keeps a reference to that holder so unbind can later
 * null every one of those fields. All lookups happen in the constructor, so any id absent from the
 * row layout fails when the holder is built rather than on first use.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class OrderListAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private OrderListAdapter.VH target;

  /**
   * Each lookup finds the view under source and casts it to the given class. A missing view or one
   * of another type throws, and the quoted field text names the field in that error.
   */
  public OrderListAdapter$VH_ViewBinding(OrderListAdapter.VH target, View source) {
    this.target = target;

    target.mTvItemOrderlistOrderid = Utils.findRequiredViewAsType(source, R.id.tv_item_orderlist_orderid, "field 'mTvItemOrderlistOrderid'", TextView.class);
    target.mTvItemOrderlistStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_orderlist_status, "field 'mTvItemOrderlistStatus'", TextView.class);
    target.mTvItemOrderlistTotolprice = Utils.findRequiredViewAsType(source, R.id.tv_item_orderlist_totolprice, "field 'mTvItemOrderlistTotolprice'", TextView.class);
    target.mTvItemOrderlistTransportprice = Utils.findRequiredViewAsType(source, R.id.tv_item_orderlist_transportprice, "field 'mTvItemOrderlistTransportprice'", TextView.class);
    target.mBtnItemOrderlist = Utils.findRequiredViewAsType(source, R.id.btn_item_orderlist, "field 'mBtnItemOrderlist'", Button.class);
    target.mBtnItemUploadVoucher = Utils.findRequiredViewAsType(source, R.id.btn_item_upload_voucher, "field 'mBtnItemUploadVoucher'", Button.class);
    target.mBtnItemLogistics = Utils.findRequiredViewAsType(source, R.id.btn_item_logistics, "field 'mBtnItemLogistics'", Button.class);
    // The id here is btn_create_image, without the item prefix the other button ids use, while the
    // field is mBtnItemCreateImage.
    target.mBtnItemCreateImage = Utils.findRequiredViewAsType(source, R.id.btn_create_image, "field 'mBtnItemCreateImage'", Button.class);
    target.mBtnItemSuccessOrder = Utils.findRequiredViewAsType(source, R.id.btn_item_success_order, "field 'mBtnItemSuccessOrder'", Button.class);
    target.mBtnItemAppraise = Utils.findRequiredViewAsType(source, R.id.btn_item_appraise, "field 'mBtnItemAppraise'", Button.class);
    target.mBtnItemRebuy = Utils.findRequiredViewAsType(source, R.id.btn_item_re_buy, "field 'mBtnItemRebuy'", Button.class);
    target.mLlItemOrderlistGoods = Utils.findRequiredViewAsType(source, R.id.ll_item_orderlist_goods, "field 'mLlItemOrderlistGoods'", LinearLayout.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item, "field 'mItem'", LinearLayout.class);
    target.mTvItemOrderlistOutstock = Utils.findRequiredViewAsType(source, R.id.tv_item_orderlist_outstock, "field 'mTvItemOrderlistOutstock'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.view_more = Utils.findRequiredViewAsType(source, R.id.view_more, "field 'view_more'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.sales_real_name = Utils.findRequiredViewAsType(source, R.id.sales_real_name, "field 'sales_real_name'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local and the field is cleared before the views are nulled, so a
    // repeat call sees null and throws IllegalStateException instead of clearing twice.
    OrderListAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to all nineteen views, one for each assignment in the
    // constructor.
    target.mTvItemOrderlistOrderid = null;
    target.mTvItemOrderlistStatus = null;
    target.mTvItemOrderlistTotolprice = null;
    target.mTvItemOrderlistTransportprice = null;
    target.mBtnItemOrderlist = null;
    target.mBtnItemUploadVoucher = null;
    target.mBtnItemLogistics = null;
    target.mBtnItemCreateImage = null;
    target.mBtnItemSuccessOrder = null;
    target.mBtnItemAppraise = null;
    target.mBtnItemRebuy = null;
    target.mLlItemOrderlistGoods = null;
    target.mItem = null;
    target.mTvItemOrderlistOutstock = null;
    target.tv_label = null;
    target.view_more = null;
    target.rl = null;
    target.tv_total = null;
    target.sales_real_name = null;
  }
}
