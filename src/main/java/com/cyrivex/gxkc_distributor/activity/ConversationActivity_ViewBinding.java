/*
 * Binds ConversationActivity's title and makes the back button call the activity's no-argument
 * onClick, after the base binding has set up the loading indicator. unbind clears the title,
 * detaches the back listener, and then defers to the base.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

/**
 * Binds the conversation page's title and sends the back click to ConversationActivity.onClick.
 */
public class ConversationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConversationActivity target;

  private View backClickView;

  public ConversationActivity_ViewBinding(ConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_head_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because this onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;

    backClickView.setOnClickListener(null);
    backClickView = null;

    super.unbind();
  }
}
