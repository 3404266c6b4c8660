/*
 * Wires ShoppingCartFragment to its layout with ButterKnife. The constructor looks up each
 * required view in the inflated source, casts it to the field's type and assigns it on the target.
 * It also attaches debounced click listeners to three views, all of which call the target's
 * onViewClicked. unbind must follow once the views are no longer used; it clears the field
 * references, detaches the listeners, and may run only once.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ShoppingCartFragment target;

  /**
   * References to the three clickable views are kept so unbind can remove their listeners.
   */
  private View tvHeadRightView;

  private View btnCartCommitView;

  private View btnCartCommitTView;

  @UiThread
  public ShoppingCartFragment_ViewBinding(ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error message. castView likewise fails if the view is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'mTvCartDelete' and method 'onViewClicked'");
    target.mTvCartDelete = Utils.castView(view, R.id.tv_head_right, "field 'mTvCartDelete'", TextView.class);
    tvHeadRightView = view;
    // DebouncingOnClickListener suppresses a second click arriving right after the first. All
    // three clickable views route to the same onViewClicked, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for views that need
    // no click listener.
    target.mCbCartCheckall = Utils.findRequiredViewAsType(source, R.id.cb_cart_checkall, "field 'mCbCartCheckall'", CheckBox.class);
    target.mRvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'mRvCart'", SwipeMenuRecyclerView.class);
    target.mTvCartPricetotal = Utils.findRequiredViewAsType(source, R.id.tv_cart_pricetotal, "field 'mTvCartPricetotal'", TextView.class);
    target.mLlCartList = Utils.findRequiredViewAsType(source, R.id.ll_cart_list, "field 'mLlCartList'", LinearLayout.class);
    target.mLlCartBottom = Utils.findRequiredViewAsType(source, R.id.ll_cart_bottom, "field 'mLlCartBottom'", LinearLayout.class);
    target.mIvCartEmptyView = Utils.findRequiredViewAsType(source, R.id.iv_cart_emptyview, "field 'mIvCartEmptyView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_cart_commit, "field 'mBtnCartCommit' and method 'onViewClicked'");
    target.mBtnCartCommit = Utils.castView(view, R.id.btn_cart_commit, "field 'mBtnCartCommit'", Button.class);
    btnCartCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cart_commit_t, "field 'mBtnCartCommitT' and method 'onViewClicked'");
    target.mBtnCartCommitT = Utils.castView(view, R.id.btn_cart_commit_t, "field 'mBtnCartCommitT'", Button.class);
    btnCartCommitTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSrlCart = Utils.findRequiredViewAsType(source, R.id.srl_cart, "field 'mSrlCart'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // A second unbind throws rather than doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCartDelete = null;
    target.mCbCartCheckall = null;
    target.mRvCart = null;
    target.mTvCartPricetotal = null;
    target.mLlCartList = null;
    target.mLlCartBottom = null;
    target.mIvCartEmptyView = null;
    target.mBtnCartCommit = null;
    target.mBtnCartCommitT = null;
    target.mSrlCart = null;

    // Listeners are removed from the kept views so the anonymous listener classes no longer reach
    // the fragment through target.
    tvHeadRightView.setOnClickListener(null);
    tvHeadRightView = null;
    btnCartCommitView.setOnClickListener(null);
    btnCartCommitView = null;
    btnCartCommitTView.setOnClickListener(null);
    btnCartCommitTView = null;
  }
}
