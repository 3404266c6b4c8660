/*
 * Binds MyCustomerStockActivity's title, back button, search box, list and refresh layout by id
 * from the root view, and routes back-button clicks to onClick. Only the back button gets a
 * listener, so it is the only view kept for unbind. unbind nulls the fields and throws if called a
 * second time.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCustomerStockActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCustomerStockActivity target;

  private View backView;

  public MyCustomerStockActivity_ViewBinding(MyCustomerStockActivity target) {
    // Searches the window's decor view, so each id must be present in the activity's current
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MyCustomerStockActivity_ViewBinding(final MyCustomerStockActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    // A missing btn_head_back id fails binding with this description.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    backView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv_circle_list, "field 'rlv'", RecyclerView.class);
    target.mRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'mRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCustomerStockActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.mBtnHeadBack = null;
    target.mEtSearch = null;
    target.rlv = null;
    target.mRefreshLy = null;

    // The click listener is detached before the reference is dropped, so the view no longer points
    // back at target.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
