/*
 * Connects UploadVoucherActivity's annotated fields to views in its layout and routes clicks on
 * the back button, image view and submit button to its onClick method. The constructor looks up
 * each required view by id and casts it to the field's type. unbind reverses this work by nulling
 * the fields and detaching the listeners.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.MyGridView;

public class UploadVoucherActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UploadVoucherActivity target;

  private View mBtnHeadBackView;

  private View mIvCardView;

  private View mCommitView;

  public UploadVoucherActivity_ViewBinding(UploadVoucherActivity target) {
    // The single-argument form searches the activity window's decor view, so the layout must
    // already be in place when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public UploadVoucherActivity_ViewBinding(final UploadVoucherActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    mBtnHeadBackView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'mIvCard' and method 'onClick'");
    target.mIvCard = Utils.castView(view, R.id.iv_card, "field 'mIvCard'", ImageView.class);
    mIvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pay_number = Utils.findRequiredViewAsType(source, R.id.pay_number, "field 'pay_number'", EditText.class);
    target.pay_bank = Utils.findRequiredViewAsType(source, R.id.pay_bank, "field 'pay_bank'", EditText.class);
    target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money'", EditText.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    mCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTopGv = Utils.findRequiredViewAsType(source, R.id.add_customer_gv, "field 'mTopGv'", MyGridView.class);
  }

  @Override
  public void unbind() {
    UploadVoucherActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnHeadBack = null;
    target.mTvHeadTitle = null;
    target.mIvCard = null;
    target.pay_number = null;
    target.pay_bank = null;
    target.pay_money = null;
    target.remarks = null;
    target.commit = null;
    target.mTopGv = null;

    // Each listener captures the activity, so clearing them stops the views from keeping it
    // reachable after unbinding.
    mBtnHeadBackView.setOnClickListener(null);
    mBtnHeadBackView = null;
    mIvCardView.setOnClickListener(null);
    mIvCardView = null;
    mCommitView.setOnClickListener(null);
    mCommitView = null;

    // The parent's bindings are released last, after this class's own fields.
    super.unbind();
  }
}
