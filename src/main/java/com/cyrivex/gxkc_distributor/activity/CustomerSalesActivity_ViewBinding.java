/*
 * Binds the customer sales screen's views into fields of CustomerSalesActivity and sends clicks on
 * four of them to the activity's single onClick. The constructor finds each view by id under a
 * root view and stores it on the activity. For each clickable view it also keeps its own
 * reference, so unbind can still remove that view's listener after the activity fields are
 * cleared. unbind may run only once: it nulls the activity fields, detaches the listeners, and
 * then calls the base binding's unbind.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class CustomerSalesActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind, which treats null here as a sign that it has
   * already run.
   */
  private CustomerSalesActivity target;

  /**
   * The clickable views are held here as well as in the activity, because unbind nulls the
   * activity fields before it removes these listeners.
   */
  private View backView;
  private View selectTimeView;
  private View selectTime2View;
  private View getView;

  public CustomerSalesActivity_ViewBinding(CustomerSalesActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSalesActivity_ViewBinding(final CustomerSalesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    // findRequiredView throws if the id is missing under source, and the quoted text is used only
    // in that error message.
    View view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    backView = view;
    // All four listeners call the same target.onClick, so the activity must tell the buttons apart
    // by the clicked view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv_circle_list, "field 'rlv'", RecyclerView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_time, "field 'select_time' and method 'onClick'");
    target.select_time = Utils.castView(view, R.id.select_time, "field 'select_time'", TextView.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_time2, "field 'select_time2' and method 'onClick'");
    target.select_time2 = Utils.castView(view, R.id.select_time2, "field 'select_time2'", TextView.class);
    selectTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get, "field 'get' and method 'onClick'");
    target.get = Utils.castView(view, R.id.get, "field 'get'", TextView.class);
    getView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerSalesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes a second unbind call throw instead of running the cleanup twice.
    this.target = null;

    target.mTvHeadTitle = null;
    target.mBtnHeadBack = null;
    target.rlv = null;
    target.time = null;
    target.select_time = null;
    target.time2 = null;
    target.select_time2 = null;
    target.get = null;

    // Each anonymous listener captures the activity, so removing it drops that reference from the
    // view.
    backView.setOnClickListener(null);
    backView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    selectTime2View.setOnClickListener(null);
    selectTime2View = null;
    getView.setOnClickListener(null);
    getView = null;

    super.unbind();
  }
}
