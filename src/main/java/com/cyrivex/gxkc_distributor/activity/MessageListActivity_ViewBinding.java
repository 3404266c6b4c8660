/*
 * Connects MessageListActivity's annotated fields and back-button click to the views under a root
 * view, which defaults to the window's decor view. The constructor finds each required view by id,
 * casts it and stores it on the target. It wraps the back button's click in a
 * DebouncingOnClickListener that forwards to target.onClick. unbind reverses this by nulling the
 * fields and the listener and then calling the base unbind.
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

public class MessageListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageListActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View mBtnHeadBackView;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    mBtnHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv_message_list, "field 'rlv'", RecyclerView.class);
    target.mRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'mRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnHeadBack = null;
    target.mTvHeadTitle = null;
    target.rlv = null;
    target.mRefreshLy = null;

    mBtnHeadBackView.setOnClickListener(null);
    mBtnHeadBackView = null;

    super.unbind();
  }
}
