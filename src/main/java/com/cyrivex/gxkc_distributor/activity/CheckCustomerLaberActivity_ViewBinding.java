/*
 * Wires a customer-label screen's views into its activity. The constructor looks up the back
 * button, title, save text and list inside a source view and stores them on the target. Both
 * clickable views forward to the activity's single onClick(View) handler through debouncing
 * listeners. unbind clears the target's fields and the two listeners, and a second call throws.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class CheckCustomerLaberActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckCustomerLaberActivity target;

  private View btnHeadBackView;

  private View saveTvView;

  public CheckCustomerLaberActivity_ViewBinding(CheckCustomerLaberActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CheckCustomerLaberActivity_ViewBinding(final CheckCustomerLaberActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain every id bound here.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    // Kept so unbind can detach this view's listener later.
    btnHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the activity tells the back and save buttons
        // apart by the view it receives.
        target.onClick(p0);
      }
    });
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckCustomerLaberActivity target = this.target;
    // target is nulled just below, so any later call ends at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnHeadBack = null;
    target.mTvHeadTitle = null;
    target.save_tv = null;
    target.rlv = null;

    btnHeadBackView.setOnClickListener(null);
    btnHeadBackView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;

    // The superclass's bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
