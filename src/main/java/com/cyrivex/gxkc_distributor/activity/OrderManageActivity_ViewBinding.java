/*
 * Connects OrderManageActivity's title, tab strip and pager fields to views under the given root
 * and gives the back button its click handler. unbind undoes both. The one-argument constructor
 * uses the window's decor view as the root. The super calls let BaseActivity_ViewBinding bind and
 * unbind the parent's own views.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.view.LazyViewPager;
import com.cyrivex.gxkc_distributor.view.PagerSlidingTab;

/**
 * Binds the title, tab strip and pager of the order manager, and wires the back button to onClick().
 */
public class OrderManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderManageActivity target;

  private View mBtnHeadBack;

  @UiThread
  public OrderManageActivity_ViewBinding(OrderManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManageActivity_ViewBinding(final OrderManageActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // names the field in its message.
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.mPst = Utils.findRequiredViewAsType(source, R.id.pst, "field 'mPst'", PagerSlidingTab.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", LazyViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_head_back, "method 'onClick'");
    mBtnHeadBack = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    OrderManageActivity target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.mPst = null;
    target.mVp = null;

    // The listener is removed along with the reference, so the button no longer holds the
    // activity.
    mBtnHeadBack.setOnClickListener(null);
    mBtnHeadBack = null;

    super.unbind();
  }
}
