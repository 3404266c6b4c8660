/*
 * Connects MyExamineActivity's annotated fields to views looked up by id in a source view, and
 * routes clicks on the back button to the activity's onClick; unbind reverses every step. A
 * missing view makes binding fail with an exception naming the field. A second unbind throws
 * because target is already null.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class MyExamineActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyExamineActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View view2131362009;

  @UiThread
  public MyExamineActivity_ViewBinding(MyExamineActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExamineActivity_ViewBinding(final MyExamineActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    view2131362009 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    MyExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.mBtnHeadBack = null;
    target.mEtSearch = null;

    // Clearing the listener removes its reference to the target, so the view no longer holds the
    // activity after unbinding.
    view2131362009.setOnClickListener(null);
    view2131362009 = null;

    super.unbind();
  }
}
