/*
 * Connects the views of a layout root to MainOtherActivity's fields and sends clicks on twelve of
 * them to target.onClick. The title TextView only gets a field and no listener. unbind undoes both
 * steps and can run once per instance.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class MainOtherActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null marks the bindings as cleared, so a second unbind throws.
   */
  private MainOtherActivity target;

  /**
   * Each of these keeps the view that carries a listener, so unbind can detach it even after the
   * target's fields are nulled.
   */
  private View btnHeadBackView;
  private View rlZhyeView;
  private View rlQyglView;
  private View rlKhglView;
  private View rlWdyhqView;
  private View rlSqdlbView;
  private View rlXjdlbView;
  private View rlXyhfpView;
  private View rlDcszView;
  private View rlLxView;
  private View rlSqdspView;
  private View rlXyhshView;

  public MainOtherActivity_ViewBinding(MainOtherActivity target) {
    // Uses the window's decor view as the root, so the layout must already be attached to the
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainOtherActivity_ViewBinding(final MainOtherActivity target, View source) {
    // The base binding fills the base class's fields first, before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    btnHeadBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the re-enable it posts after
    // a click has run, so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title needs no click handling, so it is looked up and cast in one call and no view is
    // stored for it.
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhye, "field 'rl_zhye' and method 'onClick'");
    target.rl_zhye = Utils.castView(view, R.id.rl_zhye, "field 'rl_zhye'", LinearLayout.class);
    rlZhyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qygl, "field 'rl_qygl' and method 'onClick'");
    target.rl_qygl = Utils.castView(view, R.id.rl_qygl, "field 'rl_qygl'", LinearLayout.class);
    rlQyglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_khgl, "field 'rl_khgl' and method 'onClick'");
    target.rl_khgl = Utils.castView(view, R.id.rl_khgl, "field 'rl_khgl'", LinearLayout.class);
    rlKhglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdyhq, "field 'rl_wdyhq' and method 'onClick'");
    target.rl_wdyhq = Utils.castView(view, R.id.rl_wdyhq, "field 'rl_wdyhq'", LinearLayout.class);
    rlWdyhqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sqdlb, "field 'rl_sqdlb' and method 'onClick'");
    target.rl_sqdlb = Utils.castView(view, R.id.rl_sqdlb, "field 'rl_sqdlb'", LinearLayout.class);
    rlSqdlbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xjdlb, "field 'rl_xjdlb' and method 'onClick'");
    target.rl_xjdlb = Utils.castView(view, R.id.rl_xjdlb, "field 'rl_xjdlb'", LinearLayout.class);
    rlXjdlbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xyhfp, "field 'rl_xyhfp' and method 'onClick'");
    target.rl_xyhfp = Utils.castView(view, R.id.rl_xyhfp, "field 'rl_xyhfp'", LinearLayout.class);
    rlXyhfpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dcsz, "field 'rl_dcsz' and method 'onClick'");
    target.rl_dcsz = Utils.castView(view, R.id.rl_dcsz, "field 'rl_dcsz'", LinearLayout.class);
    rlDcszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lx, "field 'rl_lx' and method 'onClick'");
    target.rl_lx = Utils.castView(view, R.id.rl_lx, "field 'rl_lx'", LinearLayout.class);
    rlLxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sqdsp, "field 'rl_sqdsp' and method 'onClick'");
    target.rl_sqdsp = Utils.castView(view, R.id.rl_sqdsp, "field 'rl_sqdsp'", LinearLayout.class);
    rlSqdspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xyhsh, "field 'rl_xyhsh' and method 'onClick'");
    target.rl_xyhsh = Utils.castView(view, R.id.rl_xyhsh, "field 'rl_xyhsh'", LinearLayout.class);
    rlXyhshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainOtherActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance is already marked as unbound while it clears them.
    this.target = null;

    target.mBtnHeadBack = null;
    target.mTvHeadTitle = null;
    target.rl_zhye = null;
    target.rl_qygl = null;
    target.rl_khgl = null;
    target.rl_wdyhq = null;
    target.rl_sqdlb = null;
    target.rl_xjdlb = null;
    target.rl_xyhfp = null;
    target.rl_dcsz = null;
    target.rl_lx = null;
    target.rl_sqdsp = null;
    target.rl_xyhsh = null;

    // Removing the listeners stops the detached views from calling onClick on an activity whose
    // fields are now null.
    btnHeadBackView.setOnClickListener(null);
    btnHeadBackView = null;
    rlZhyeView.setOnClickListener(null);
    rlZhyeView = null;
    rlQyglView.setOnClickListener(null);
    rlQyglView = null;
    rlKhglView.setOnClickListener(null);
    rlKhglView = null;
    rlWdyhqView.setOnClickListener(null);
    rlWdyhqView = null;
    rlSqdlbView.setOnClickListener(null);
    rlSqdlbView = null;
    rlXjdlbView.setOnClickListener(null);
    rlXjdlbView = null;
    rlXyhfpView.setOnClickListener(null);
    rlXyhfpView = null;
    rlDcszView.setOnClickListener(null);
    rlDcszView = null;
    rlLxView.setOnClickListener(null);
    rlLxView = null;
    rlSqdspView.setOnClickListener(null);
    rlSqdspView = null;
    rlXyhshView.setOnClickListener(null);
    rlXyhshView = null;

    // The base fields are cleared last, after this class's own bindings.
    super.unbind();
  }
}
