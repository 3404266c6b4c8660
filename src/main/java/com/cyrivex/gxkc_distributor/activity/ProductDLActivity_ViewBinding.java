/*
 * Connects ProductDLActivity's header, list and filter views and sends clicks on the back,
 * province, city, district and commit views to its onClick. The base class binding for
 * BaseActivity's own fields runs first. The five clickable views are kept so unbind can remove
 * their listeners. unbind clears this class's fields and listeners before handing over to the base
 * class.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class ProductDLActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductDLActivity target;

  private View view2131362129;

  private View view2131362034;

  private View view2131362849;

  private View view2131362009;

  private View view2131363333;

  public ProductDLActivity_ViewBinding(ProductDLActivity target) {
    // Views are looked up under the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDLActivity_ViewBinding(final ProductDLActivity target, View source) {
    // The base binding runs before this class looks up its own views.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    view2131362009 = view;
    // The debouncing listener filters rapid repeated taps before forwarding the click to onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.rlv_dlyd = Utils.findRequiredViewAsType(source, R.id.rlv_dlyd, "field 'rlv_dlyd'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.p_tv, "field 'p_tv' and method 'onClick'");
    target.p_tv = Utils.castView(view, R.id.p_tv, "field 'p_tv'", TextView.class);
    view2131362849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_tv, "field 'c_tv' and method 'onClick'");
    target.c_tv = Utils.castView(view, R.id.c_tv, "field 'c_tv'", TextView.class);
    view2131362034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_tv, "field 't_tv' and method 'onClick'");
    target.t_tv = Utils.castView(view, R.id.t_tv, "field 't_tv'", TextView.class);
    view2131363333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131362129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDLActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnHeadBack = null;
    target.mTvHeadTitle = null;
    target.rlv_dlyd = null;
    target.p_tv = null;
    target.c_tv = null;
    target.t_tv = null;
    target.commit = null;

    // Removes each kept view's listener so the views no longer reach the activity.
    view2131362009.setOnClickListener(null);
    view2131362009 = null;
    view2131362849.setOnClickListener(null);
    view2131362849 = null;
    view2131362034.setOnClickListener(null);
    view2131362034 = null;
    view2131363333.setOnClickListener(null);
    view2131363333 = null;
    view2131362129.setOnClickListener(null);
    view2131362129 = null;

    // Runs last, so the base class releases its own bindings after this class's fields are
    // cleared.
    super.unbind();
  }
}
