/*
 * Wires the eight views of one account row into the fields of an AccountAdapter.VH, then clears
 * them again. The constructor looks up each view by id under the given root and casts it to the
 * field's type. unbind nulls the same fields and works only once per binding object.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class AccountAdapter$VH_ViewBinding implements Unbinder {
  private AccountAdapter.VH target;

  @UiThread
  public AccountAdapter$VH_ViewBinding(AccountAdapter.VH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing under source or
    // the view is not of the given class. A row layout that loses or changes one of these views
    // therefore fails here, when the holder is created.
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
    target.mIvAccountImg = Utils.findRequiredViewAsType(source, R.id.iv_account_img, "field 'mIvAccountImg'", ImageView.class);
    target.mTvItemAccountName = Utils.findRequiredViewAsType(source, R.id.tv_item_account_name, "field 'mTvItemAccountName'", TextView.class);
    target.mTvItemAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_account_phone, "field 'mTvItemAccountPhone'", TextView.class);
    target.mTvItemAccountCompany = Utils.findRequiredViewAsType(source, R.id.tv_item_account_company, "field 'mTvItemAccountCompany'", TextView.class);
    target.mTvItemAccountEdit = Utils.findRequiredViewAsType(source, R.id.tv_item_account_edit, "field 'mTvItemAccountEdit'", TextView.class);
    target.mTvItemAccountDelete = Utils.findRequiredViewAsType(source, R.id.tv_item_account_delete, "field 'mTvItemAccountDelete'", TextView.class);
    target.mTvItemAccountDepartment = Utils.findRequiredViewAsType(source, R.id.tv_item_account_department, "field 'mTvItemAccountDepartment'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountAdapter.VH target = this.target;
    // On a second call, target is already null and this throws, so each binding can be undone at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding stops holding the
    // holder as soon as unbind starts.
    this.target = null;

    target.mLlItem = null;
    target.mIvAccountImg = null;
    target.mTvItemAccountName = null;
    target.mTvItemAccountPhone = null;
    target.mTvItemAccountCompany = null;
    target.mTvItemAccountEdit = null;
    target.mTvItemAccountDelete = null;
    target.mTvItemAccountDepartment = null;
  }
}
