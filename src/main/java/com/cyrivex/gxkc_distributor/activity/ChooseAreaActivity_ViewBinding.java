/*
 * Binds the search box, list and title of the area-choosing activity. Back-button taps are routed
 * to the activity's no-argument onClick through a debouncing listener. unbind clears the fields
 * and detaches that listener, and it throws if the bindings are already cleared.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class ChooseAreaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseAreaActivity target;

  private View btnHeadBackView;

  public ChooseAreaActivity_ViewBinding(ChooseAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseAreaActivity_ViewBinding(final ChooseAreaActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    // Only the method is bound for this id, with no field on the activity, so the view is kept in
    // btnHeadBackView just to remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "method 'onClick'");
    btnHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, and this id is the only one bound to it.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseAreaActivity target = this.target;
    // Nulling target below turns a repeat call into this exception rather than a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRv = null;
    target.mTvHeadTitle = null;

    btnHeadBackView.setOnClickListener(null);
    btnHeadBackView = null;

    super.unbind();
  }
}
