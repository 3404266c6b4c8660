/*
 * Wires the seven views of one address row into the fields of an AddressAdapter.VH, then clears
 * them. Each view is looked up by id under the given root and cast to the field's type. unbind
 * nulls every field it set and works only once.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class AddressAdapter$VH_ViewBinding implements Unbinder {
  private AddressAdapter.VH target;

  @UiThread
  public AddressAdapter$VH_ViewBinding(AddressAdapter.VH target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this throw with the quoted field name, so a
    // change to the row layout fails when the holder is created.
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
    target.mTvItemAddressName = Utils.findRequiredViewAsType(source, R.id.tv_item_address_name, "field 'mTvItemAddressName'", TextView.class);
    target.mTvItemAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_address_phone, "field 'mTvItemAddressPhone'", TextView.class);
    target.mTvItemAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_item_address_detail, "field 'mTvItemAddressDetail'", TextView.class);
    target.mRbItemAddressDefault = Utils.findRequiredViewAsType(source, R.id.rb_item_address_default, "field 'mRbItemAddressDefault'", RadioButton.class);
    target.mTvItemAddressEdit = Utils.findRequiredViewAsType(source, R.id.tv_item_address_edit, "field 'mTvItemAddressEdit'", TextView.class);
    target.mTvItemAddressDelete = Utils.findRequiredViewAsType(source, R.id.tv_item_address_delete, "field 'mTvItemAddressDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressAdapter.VH target = this.target;
    // After the first unbind, target is null, so a repeat call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are nulled.
    this.target = null;

    target.mLlItem = null;
    target.mTvItemAddressName = null;
    target.mTvItemAddressPhone = null;
    target.mTvItemAddressDetail = null;
    target.mRbItemAddressDefault = null;
    target.mTvItemAddressEdit = null;
    target.mTvItemAddressDelete = null;
  }
}
