/*
 * Binds the views of AddProductActivity's layout into that activity's fields and sends clicks on
 * three of them to its onClick method. The constructor looks up every view under a root view,
 * checks each view's type and assigns it to the matching field. For the back button, the picture
 * image and the save button, it also keeps the view in a private field and sets a click listener.
 * unbind() reverses this once: it nulls the target fields, detaches the three listeners and marks
 * the binding cleared, so a second call throws.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

/**
 * Holds the activity only between construction and unbind(); the three view fields exist so
 * unbind() can detach the listeners it set.
 */
public class AddProductActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; unbind() uses a null value here to detect that
   * the bindings were already cleared.
   */
  private AddProductActivity target;

  /**
   * Kept only so unbind() can remove the listener; the target also holds this view, but unbind()
   * nulls that reference first.
   */
  private View backButtonView;

  private View pictureButtonView;

  private View saveButtonView;

  /**
   * Searches from the window's decor view, so the activity must have set its content view before
   * this runs, or the required lookups will fail.
   */
  public AddProductActivity_ViewBinding(AddProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddProductActivity_ViewBinding(final AddProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnTitleBack' and method 'onClick'");
    // castView fails with an error naming the field if the view found is not a LinearLayout.
    target.mBtnTitleBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnTitleBack'", LinearLayout.class);
    backButtonView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same target.onClick; the View argument is the only
        // thing that tells them apart.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and type check in one step, for views that need no
    // listener.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.ll_head_right, "field 'mRlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_product_picture, "field 'mIvAddProductPicture' and method 'onClick'");
    target.mIvAddProductPicture = Utils.castView(view, R.id.iv_add_product_picture, "field 'mIvAddProductPicture'", ImageView.class);
    pictureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtAddProductName = Utils.findRequiredViewAsType(source, R.id.et_add_product_name, "field 'mEtAddProductName'", EditText.class);
    target.mEtAddProductVarieties = Utils.findRequiredViewAsType(source, R.id.et_add_product_varieties, "field 'mEtAddProductVarieties'", EditText.class);
    target.mEtAddProductOrigin = Utils.findRequiredViewAsType(source, R.id.et_add_product_origin, "field 'mEtAddProductOrigin'", EditText.class);
    target.mEtAddProductArea = Utils.findRequiredViewAsType(source, R.id.et_add_product_area, "field 'mEtAddProductArea'", EditText.class);
    target.mEtAddProductSonArea = Utils.findRequiredViewAsType(source, R.id.et_add_product_son_area, "field 'mEtAddProductSonArea'", EditText.class);
    target.mEtAddProductChateau = Utils.findRequiredViewAsType(source, R.id.et_add_product_chateau, "field 'mEtAddProductChateau'", EditText.class);
    target.mEtAddProductYear = Utils.findRequiredViewAsType(source, R.id.et_add_product_year, "field 'mEtAddProductYear'", EditText.class);
    target.mEtAddProductBrand = Utils.findRequiredViewAsType(source, R.id.et_add_product_brand, "field 'mEtAddProductBrand'", EditText.class);
    target.mEtAddProductSize = Utils.findRequiredViewAsType(source, R.id.et_add_product_size, "field 'mEtAddProductSize'", EditText.class);
    target.mEtAddProductLeft = Utils.findRequiredViewAsType(source, R.id.et_add_product_left, "field 'mEtAddProductLeft'", EditText.class);
    target.mEtAddProductPrice = Utils.findRequiredViewAsType(source, R.id.et_add_product_price, "field 'mEtAddProductPrice'", EditText.class);
    // The checkboxes are looked up in an interleaved id order; each lookup is independent, so the
    // order has no effect on the result.
    target.mCbAddProduct1 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_1, "field 'mCbAddProduct1'", CheckBox.class);
    target.mCbAddProduct9 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_9, "field 'mCbAddProduct9'", CheckBox.class);
    target.mCbAddProduct2 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_2, "field 'mCbAddProduct2'", CheckBox.class);
    target.mCbAddProduct10 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_10, "field 'mCbAddProduct10'", CheckBox.class);
    target.mCbAddProduct3 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_3, "field 'mCbAddProduct3'", CheckBox.class);
    target.mCbAddProduct11 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_11, "field 'mCbAddProduct11'", CheckBox.class);
    target.mCbAddProduct4 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_4, "field 'mCbAddProduct4'", CheckBox.class);
    target.mCbAddProduct12 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_12, "field 'mCbAddProduct12'", CheckBox.class);
    target.mCbAddProduct5 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_5, "field 'mCbAddProduct5'", CheckBox.class);
    target.mCbAddProduct13 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_13, "field 'mCbAddProduct13'", CheckBox.class);
    target.mCbAddProduct6 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_6, "field 'mCbAddProduct6'", CheckBox.class);
    target.mCbAddProduct14 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_14, "field 'mCbAddProduct14'", CheckBox.class);
    target.mCbAddProduct7 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_7, "field 'mCbAddProduct7'", CheckBox.class);
    target.mCbAddProduct15 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_15, "field 'mCbAddProduct15'", CheckBox.class);
    target.mCbAddProduct8 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_8, "field 'mCbAddProduct8'", CheckBox.class);
    target.mCbAddProduct16 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_16, "field 'mCbAddProduct16'", CheckBox.class);
    target.mCbAddProduct17 = Utils.findRequiredViewAsType(source, R.id.cb_add_product_17, "field 'mCbAddProduct17'", CheckBox.class);
    // Only the references are assigned here; no adapter or layout manager is attached to either
    // RecyclerView in this class.
    target.mRvAddProductBanner = Utils.findRequiredViewAsType(source, R.id.rv_add_product_banner, "field 'mRvAddProductBanner'", RecyclerView.class);
    target.mRvAddProductDetail = Utils.findRequiredViewAsType(source, R.id.rv_add_product_detail, "field 'mRvAddProductDetail'", RecyclerView.class);
    target.mEtAddProductIntroduction = Utils.findRequiredViewAsType(source, R.id.et_add_product_introduction, "field 'mEtAddProductIntroduction'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_product_save, "field 'mBtnAddProductSave' and method 'onClick'");
    target.mBtnAddProductSave = Utils.castView(view, R.id.btn_add_product_save, "field 'mBtnAddProductSave'", Button.class);
    saveButtonView = view;
    // Same pattern as the back button and picture: the save button's view is kept in
    // saveButtonView so its listener can be removed later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Lookups run in sequence, so if a later id is missing, the fields assigned before it stay set
    // when the exception is thrown.
    target.mEtAddProductBoxsize = Utils.findRequiredViewAsType(source, R.id.et_add_product_boxsize, "field 'mEtAddProductBoxsize'", EditText.class);
    target.mEtAddProductStartcount = Utils.findRequiredViewAsType(source, R.id.et_add_product_startcount, "field 'mEtAddProductStartcount'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local first, so the activity can still be used below after this.target
    // is cleared.
    AddProductActivity target = this.target;
    // A second unbind() hits this check and throws instead of detaching listeners from views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from reaching its views after unbinding; code
    // that reads them later will find null.
    target.mBtnTitleBack = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mIvAddProductPicture = null;
    target.mEtAddProductName = null;
    target.mEtAddProductVarieties = null;
    target.mEtAddProductOrigin = null;
    target.mEtAddProductArea = null;
    target.mEtAddProductSonArea = null;
    target.mEtAddProductChateau = null;
    target.mEtAddProductYear = null;
    target.mEtAddProductBrand = null;
    target.mEtAddProductSize = null;
    target.mEtAddProductLeft = null;
    target.mEtAddProductPrice = null;
    target.mCbAddProduct1 = null;
    target.mCbAddProduct9 = null;
    target.mCbAddProduct2 = null;
    target.mCbAddProduct10 = null;
    target.mCbAddProduct3 = null;
    target.mCbAddProduct11 = null;
    target.mCbAddProduct4 = null;
    target.mCbAddProduct12 = null;
    target.mCbAddProduct5 = null;
    target.mCbAddProduct13 = null;
    target.mCbAddProduct6 = null;
    target.mCbAddProduct14 = null;
    target.mCbAddProduct7 = null;
    target.mCbAddProduct15 = null;
    target.mCbAddProduct8 = null;
    target.mCbAddProduct16 = null;
    target.mCbAddProduct17 = null;
    target.mRvAddProductBanner = null;
    target.mRvAddProductDetail = null;
    target.mEtAddProductIntroduction = null;
    target.mBtnAddProductSave = null;
    target.mEtAddProductBoxsize = null;
    target.mEtAddProductStartcount = null;

    // Removing the listeners breaks the link from each view back to its anonymous listener, which
    // holds the activity; only then are the stored views dropped.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    pictureButtonView.setOnClickListener(null);
    pictureButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
