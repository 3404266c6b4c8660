/*
 * Fills CreateSonaccountActivity's form fields from the layout after the base binding has run. The
 * fields cover the avatar, name, username and password inputs, the two rows holding username and
 * password, and ten check boxes. Three views react to taps: the back button, the avatar image and
 * the save button, each through its own debouncing listener to onClick(View). unbind nulls every
 * field it assigned, removes the three listeners from its saved views, and calls the base unbind.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

/**
 * Binds the sub-account form and sends the back button, the avatar and the save button to onClick.
 */
public class CreateSonaccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreateSonaccountActivity target;

  /**
   * Saved references used for listener removal. The save button is held only here.
   */
  private View btnHeadBackView;

  private View imgView;

  private View saveView;

  public CreateSonaccountActivity_ViewBinding(CreateSonaccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateSonaccountActivity_ViewBinding(final CreateSonaccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The back button is both an activity field and a click target.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    btnHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    // The avatar image is stored as a field and is clickable, so onClick receives it like a
    // button.
    view = Utils.findRequiredView(source, R.id.iv_create_sonaccount_img, "field 'mIvCreateSonaccountImg' and method 'onClick'");
    target.mIvCreateSonaccountImg = Utils.castView(view, R.id.iv_create_sonaccount_img, "field 'mIvCreateSonaccountImg'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name input comes first, then ten check boxes bound one by one, with ids from a to d and
    // from i to n. Each missing id throws.
    target.mEtCreateSonaccountName = Utils.findRequiredViewAsType(source, R.id.et_create_sonaccount_name, "field 'mEtCreateSonaccountName'", EditText.class);
    target.mCbCreateSonaccountA = Utils.findRequiredViewAsType(source, R.id.cb_create_sonaccount_a, "field 'mCbCreateSonaccountA'", CheckBox.class);
    target.mCbCreateSonaccountB = Utils.findRequiredViewAsType(source, R.id.cb_create_sonaccount_b, "field 'mCbCreateSonaccountB'", CheckBox.class);
    target.mCbCreateSonaccountC = Utils.findRequiredViewAsType(source, R.id.cb_create_sonaccount_c, "field 'mCbCreateSonaccountC'", CheckBox.class);
    target.mCbCreateSonaccountD = Utils.findRequiredViewAsType(source, R.id.cb_create_sonaccount_d, "field 'mCbCreateSonaccountD'", CheckBox.class);
    target.mCbCreateSonaccountI = Utils.findRequiredViewAsType(source, R.id.cb_create_sonaccount_i, "field 'mCbCreateSonaccountI'", CheckBox.class);
    target.mCbCreateSonaccountJ = Utils.findRequiredViewAsType(source, R.id.cb_create_sonaccount_j, "field 'mCbCreateSonaccountJ'", CheckBox.class);
    target.mCbCreateSonaccountK = Utils.findRequiredViewAsType(source, R.id.cb_create_sonaccount_k, "field 'mCbCreateSonaccountK'", CheckBox.class);
    target.mCbCreateSonaccountL = Utils.findRequiredViewAsType(source, R.id.cb_create_sonaccount_l, "field 'mCbCreateSonaccountL'", CheckBox.class);
    target.mCbCreateSonaccountM = Utils.findRequiredViewAsType(source, R.id.cb_create_sonaccount_m, "field 'mCbCreateSonaccountM'", CheckBox.class);
    target.mCbCreateSonaccountN = Utils.findRequiredViewAsType(source, R.id.cb_create_sonaccount_n, "field 'mCbCreateSonaccountN'", CheckBox.class);
    // Both the username and password inputs and their LinearLayout rows are bound, so the activity
    // gets the row and the field as separate references.
    target.mEtCreateSonaccountUsername = Utils.findRequiredViewAsType(source, R.id.et_create_sonaccount_username, "field 'mEtCreateSonaccountUsername'", EditText.class);
    target.mEtCreateSonaccountPsw = Utils.findRequiredViewAsType(source, R.id.et_create_sonaccount_psw, "field 'mEtCreateSonaccountPsw'", EditText.class);
    target.mLlCreateAccountUsername = Utils.findRequiredViewAsType(source, R.id.ll_create_account_username, "field 'mLlCreateAccountUsername'", LinearLayout.class);
    target.mLlCreateAccountPsw = Utils.findRequiredViewAsType(source, R.id.ll_create_account_psw, "field 'mLlCreateAccountPsw'", LinearLayout.class);
    // The save button is bound for its click alone, with no activity field. saveView is the only
    // reference used to detach it.
    view = Utils.findRequiredView(source, R.id.btn_create_sonaccount_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes and clears the target first, so a second call throws before any field is touched.
    CreateSonaccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, in the same order.
    target.mBtnHeadBack = null;
    target.mTvHeadTitle = null;
    target.mIvCreateSonaccountImg = null;
    target.mEtCreateSonaccountName = null;
    target.mCbCreateSonaccountA = null;
    target.mCbCreateSonaccountB = null;
    target.mCbCreateSonaccountC = null;
    target.mCbCreateSonaccountD = null;
    target.mCbCreateSonaccountI = null;
    target.mCbCreateSonaccountJ = null;
    target.mCbCreateSonaccountK = null;
    target.mCbCreateSonaccountL = null;
    target.mCbCreateSonaccountM = null;
    target.mCbCreateSonaccountN = null;
    target.mEtCreateSonaccountUsername = null;
    target.mEtCreateSonaccountPsw = null;
    target.mLlCreateAccountUsername = null;
    target.mLlCreateAccountPsw = null;

    // Listeners come off the three saved views after the fields are cleared. This works because
    // these references are separate from the activity's fields.
    btnHeadBackView.setOnClickListener(null);
    btnHeadBackView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    // The base unbind clears the loading indicator last.
    super.unbind();
  }
}
