/*
 * Connects SearchHistoryFragment to its layout: the search field, tag group and title are bound as
 * plain fields, while the back button and delete icon are also bound and forward debounced taps to
 * the fragment's onClick. unbind clears every field, detaches both listeners and throws if run a
 * second time.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

import me.gujun.android.taggroup.TagGroup;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
  private SearchHistoryFragment target;

  private View view_btn_back;

  private View view_iv_search_delete;

  public SearchHistoryFragment_ViewBinding(final SearchHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // Each required lookup throws if the id is missing, and castView throws if the view is not an
    // ImageView, so layout and field type must agree.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    // Kept apart from the fragment field so unbind can still remove the listener after it nulls
    // mBtnBack.
    view_btn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'mTagGroup'", TagGroup.class);
    target.mTvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'mTvSearchTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'mIvSearchDelete' and method 'onClick'");
    target.mIvSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'mIvSearchDelete'", ImageView.class);
    view_iv_search_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes a repeat unbind fail on the null check above.
    this.target = null;

    target.mEtSearch = null;
    target.mBtnBack = null;
    target.mTagGroup = null;
    target.mTvSearchTitle = null;
    target.mIvSearchDelete = null;

    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_iv_search_delete.setOnClickListener(null);
    view_iv_search_delete = null;
  }
}
