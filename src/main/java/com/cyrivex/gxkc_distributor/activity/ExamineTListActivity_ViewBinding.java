/*
 * Connects ExamineTListActivity's fields to views found by id under a root view, and sends the
 * back button's clicks, debounced, to target.onClick. The one-argument constructor uses the
 * window's decor view as that root. unbind reverses the work: it nulls the fields, detaches the
 * click listener, then lets the parent clear its own bindings. A second call throws.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamineTListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExamineTListActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View view7f0a00d9;

  @UiThread
  public ExamineTListActivity_ViewBinding(ExamineTListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineTListActivity_ViewBinding(final ExamineTListActivity target, View source) {
    // The parent binds its own views on the same root before these fields are set.
    super(target, source);

    this.target = target;

    View view;
    // The required-view helpers throw, naming the quoted field, if an id is missing from the
    // layout or has the wrong view type. Binding therefore fails at once rather than leaving a
    // null field.
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    // One lookup serves both the field and the click method, hence the combined description in any
    // error.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    view7f0a00d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.examine_fragment_no, "field 'noTv'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv_circle_list, "field 'rlv'", RecyclerView.class);
    target.mRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'mRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExamineTListActivity target = this.target;
    // target doubles as the bound flag: null means already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.mBtnHeadBack = null;
    target.mEtSearch = null;
    target.noTv = null;
    target.rlv = null;
    target.mRefreshLy = null;

    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;

    super.unbind();
  }
}
