/*
 * Connects SetDlActivity's annotated fields to views in the layout and routes the header back
 * button to the activity's onClick. The constructor looks up each view by id and fails if it is
 * missing or has the wrong type. unbind clears every field and the listener, and may run only
 * once.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class SetDlActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetDlActivity target;

  private View btnHeadBackView;

  @UiThread
  public SetDlActivity_ViewBinding(SetDlActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDlActivity_ViewBinding(final SetDlActivity target, View source) {
    // The superclass binds BaseActivity's own views first, and unbind releases them last.
    super(target, source);

    this.target = target;

    View view;
    // The back button is needed both as a field and for the click method, so it is looked up once
    // and reused for both.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    // Kept so unbind can remove the listener, which holds a reference to the activity.
    btnHeadBackView = view;
    // The debouncing listener ignores rapid repeat taps, so finish is not triggered twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.rlv_dl = Utils.findRequiredViewAsType(source, R.id.rlv_dl, "field 'rlv_dl'", RecyclerView.class);
    target.p_tv = Utils.findRequiredViewAsType(source, R.id.p_tv, "field 'p_tv'", TextView.class);
    target.c_tv = Utils.findRequiredViewAsType(source, R.id.c_tv, "field 'c_tv'", TextView.class);
    target.t_tv = Utils.findRequiredViewAsType(source, R.id.t_tv, "field 't_tv'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
  }

  @Override
  public void unbind() {
    SetDlActivity target = this.target;
    // A second unbind call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnHeadBack = null;
    target.mTvHeadTitle = null;
    target.rlv_dl = null;
    target.p_tv = null;
    target.c_tv = null;
    target.t_tv = null;
    target.commit = null;

    btnHeadBackView.setOnClickListener(null);
    btnHeadBackView = null;

    super.unbind();
  }
}
