/*
 * Connects the cart screen's layout to ShoppingCartActivity. The constructor first lets the base
 * binding bind the shared views, then looks up each cart view by id and stores it in the
 * activity's field. Taps on the two commit buttons, delete, the company chooser and the back
 * button all go to the activity's single onViewClicked. Those clickable views are also kept here
 * so that unbind can detach their listeners. unbind clears the activity's fields, then the
 * listeners, then the base binding, and works only once per binding.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ShoppingCartActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ShoppingCartActivity target;
  /**
   * Kept only so unbind can remove its listener, since the back button has no field in the
   * activity.
   */
  private View view_btn_head_back;
  private View view_btn_cart_commit;
  private View view_tv_cart_choosecompany;
  private View view_btn_cart_commit_t;
  private View view_tv_cart_delete;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // With no root given, views are searched under the window's decor view, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    // Base views are bound before the cart views, and unbind releases them in the reverse order.
    super(target, source);

    this.target = target;

    View view;
    // If the id is absent or the view has another type, a required lookup throws with the quoted
    // field name in its message; it never leaves the field null.
    target.mIvCartEmptyView = Utils.findRequiredViewAsType(source, R.id.iv_cart_emptyview, "field 'mIvCartEmptyView'", ImageView.class);
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.mCbCartCheckall = Utils.findRequiredViewAsType(source, R.id.cb_cart_checkall, "field 'mCbCartCheckall'", CheckBox.class);
    target.mTvCartPricetotal = Utils.findRequiredViewAsType(source, R.id.tv_cart_pricetotal, "field 'mTvCartPricetotal'", TextView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.btn_cart_commit, "field 'mBtnCartCommit' and method 'onViewClicked'");
    target.mBtnCartCommit = Utils.castView(view, R.id.btn_cart_commit, "field 'mBtnCartCommit'", Button.class);
    view_btn_cart_commit = view;
    // The debouncing listener drops further taps until the main thread has moved on, so a quick
    // double tap on commit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cart_commit_t, "field 'mBtnCartCommitT' and method 'onViewClicked'");
    target.mBtnCartCommitT = Utils.castView(view, R.id.btn_cart_commit_t, "field 'mBtnCartCommitT'", Button.class);
    view_btn_cart_commit_t = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'mRvCart'", SwipeMenuRecyclerView.class);
    target.mSrlCart = Utils.findRequiredViewAsType(source, R.id.srl_cart, "field 'mSrlCart'", SwipeRefreshLayout.class);
    target.mLlCartList = Utils.findRequiredViewAsType(source, R.id.ll_cart_list, "field 'mLlCartList'", LinearLayout.class);
    target.mLlCartBottom = Utils.findRequiredViewAsType(source, R.id.ll_cart_bottom, "field 'mLlCartBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cart_delete, "field 'mTvCartDelete' and method 'onViewClicked'");
    target.mTvCartDelete = Utils.castView(view, R.id.tv_cart_delete, "field 'mTvCartDelete'", TextView.class);
    view_tv_cart_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart_choosecompany, "field 'mTvChoosecompany' and method 'onViewClicked'");
    target.mTvChoosecompany = Utils.castView(view, R.id.tv_cart_choosecompany, "field 'mTvChoosecompany'", TextView.class);
    view_tv_cart_choosecompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here, but findRequiredView still fails if the layout lacks the back
    // button.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "method 'onViewClicked'");
    view_btn_head_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // A second call throws rather than clearing an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCartEmptyView = null;
    target.mTvHeadTitle = null;
    target.mCbCartCheckall = null;
    target.mTvCartPricetotal = null;
    target.mBtnCartCommit = null;
    target.mBtnCartCommitT = null;
    target.mRvCart = null;
    target.mSrlCart = null;
    target.mLlCartList = null;
    target.mLlCartBottom = null;
    target.mTvCartDelete = null;
    target.mTvChoosecompany = null;

    // The anonymous listeners capture target, so detaching them drops the views' hold on the
    // activity.
    view_btn_head_back.setOnClickListener(null);
    view_btn_head_back = null;
    view_btn_cart_commit.setOnClickListener(null);
    view_btn_cart_commit = null;
    view_tv_cart_choosecompany.setOnClickListener(null);
    view_tv_cart_choosecompany = null;
    view_btn_cart_commit_t.setOnClickListener(null);
    view_btn_cart_commit_t = null;
    view_tv_cart_delete.setOnClickListener(null);
    view_tv_cart_delete = null;

    // Runs last, so the base binding clears its own fields after this one has.
    super.unbind();
  }
}
