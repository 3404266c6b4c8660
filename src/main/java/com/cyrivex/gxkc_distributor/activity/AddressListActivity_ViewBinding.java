/*
 * Extends BaseActivity_ViewBinding, whose constructor runs first and binds the loading indicator,
 * and then adds this screen's fields. unbind runs in reverse order: it clears this screen's fields
 * and listeners before calling super.unbind. The two View fields hold the clickable views only so
 * their listeners can be removed later.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

/**
 * Binds AddressListActivity's list, title and empty image, and routes the add and back buttons to onClick.
 */
public class AddressListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept apart from the base class's target because that field is private. unbind sets it to null
   * so a second call is rejected.
   */
  private AddressListActivity target;

  private View view7f0a016a;

  private View view7f0a00fe;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    // The base binding runs first, so mLoadingView is bound before this screen's fields.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_address_addnew, "field 'mBtnAddressAddnew' and method 'onClick'");
    target.mBtnAddressAddnew = Utils.castView(view, R.id.btn_address_addnew, "field 'mBtnAddressAddnew'", Button.class);
    view7f0a016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address list and the empty-address image get no listeners.
    target.mRvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'mRvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    view7f0a00fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.mIvAddressNull = Utils.findRequiredViewAsType(source, R.id.iv_address_null, "field 'mIvAddressNull'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAddressAddnew = null;
    target.mRvAddress = null;
    target.mBtnHeadBack = null;
    target.mTvHeadTitle = null;
    target.mIvAddressNull = null;

    // Listeners come off the saved views, because the activity fields were just set to null.
    view7f0a016a.setOnClickListener(null);
    view7f0a016a = null;
    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;

    // Called last so the base clears mLoadingView after this screen's own cleanup.
    super.unbind();
  }
}
