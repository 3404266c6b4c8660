/*
 * Connects ComplaintActivity's eight bound fields to views under a root view, and hooks the submit
 * text, back button and header icon to target.onClick. unbind clears all fields and detaches the
 * three listeners. The superclass binding is set up first and torn down last.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class ComplaintActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private ComplaintActivity target;

  /**
   * Kept so unbind can remove the click listeners it added.
   */
  private View successClickView;

  private View backClickView;

  private View headCartClickView;

  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    // With no root given, ids are looked up in the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the field and method that need it.
    view = Utils.findRequiredView(source, R.id.activity_complaint_success, "field 'tvSuccess' and method 'onClick'");
    target.tvSuccess = Utils.castView(view, R.id.activity_complaint_success, "field 'tvSuccess'", TextView.class);
    successClickView = view;
    // Filters rapid repeated clicks so one tap cannot submit the form twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.btn_head_back, "field 'back'", LinearLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvTitle'", TextView.class);
    // The radio buttons are bound as fields only; no click listener is attached, and their state
    // is read only when submit is pressed.
    target.rbt1 = Utils.findRequiredViewAsType(source, R.id.complaint_1, "field 'rbt1'", RadioButton.class);
    target.rbt2 = Utils.findRequiredViewAsType(source, R.id.complaint_2, "field 'rbt2'", RadioButton.class);
    target.rbt3 = Utils.findRequiredViewAsType(source, R.id.complaint_3, "field 'rbt3'", RadioButton.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.complaint_et, "field 'mContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_head_cart, "field 'mHeardIv' and method 'onClick'");
    target.mHeardIv = Utils.castView(view, R.id.iv_head_cart, "field 'mHeardIv'", ImageView.class);
    headCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuccess = null;
    target.back = null;
    target.tvTitle = null;
    target.rbt1 = null;
    target.rbt2 = null;
    target.rbt3 = null;
    target.mContent = null;
    target.mHeardIv = null;

    // Removing listeners drops the views' references to the activity through the anonymous
    // listeners.
    successClickView.setOnClickListener(null);
    successClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    headCartClickView.setOnClickListener(null);
    headCartClickView = null;

    // Runs last so the superclass clears its own bindings after this class's.
    super.unbind();
  }
}
