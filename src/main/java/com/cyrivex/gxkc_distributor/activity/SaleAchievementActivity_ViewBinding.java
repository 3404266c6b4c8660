/*
 * Connects SaleAchievementActivity to its layout. The constructor looks up each view by id in the
 * source view, casts it to the field's type and stores it in the activity. It gives the back
 * button, tv_1 and tv_2 debouncing click listeners that all call target.onClick. unbind undoes
 * this by clearing the fields and listeners and then calls the base unbind.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SaleAchievementActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private SaleAchievementActivity target;

  /**
   * The click views are kept here so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View btnHeadBackView;

  private View tv1View;

  private View tv2View;

  public SaleAchievementActivity_ViewBinding(SaleAchievementActivity target) {
    // Uses the window's decor view as the source by default, so ids are searched in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SaleAchievementActivity_ViewBinding(final SaleAchievementActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is used in the error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    btnHeadBackView = view;
    // ButterKnife's debouncing listener ignores a click that comes too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onClick'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onClick'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvAchievement = Utils.findRequiredViewAsType(source, R.id.rv_achievement, "field 'mRvAchievement'", RecyclerView.class);
    target.mRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'mRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SaleAchievementActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnHeadBack = null;
    target.mTvHeadTitle = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.mRvAchievement = null;
    target.mRefreshLy = null;

    // Removing the listeners drops the views' references to the activity through target.
    btnHeadBackView.setOnClickListener(null);
    btnHeadBackView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;

    // The base class unbinds its own views last.
    super.unbind();
  }
}
