/*
 * Connects AddDeleteApplicationActivity's fields to its layout views by id, and sends clicks from
 * the back and commit views to the activity's onClick, which switches on the view id. unbind nulls
 * those fields, removes both listeners and then calls the base unbind; a second call throws.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class AddDeleteApplicationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddDeleteApplicationActivity target;

  private View mBtnHeadBackView;

  private View mBtnCommitView;

  /**
   * The decor view is the search root, so the content view must be set before this runs.
   */
  public AddDeleteApplicationActivity_ViewBinding(AddDeleteApplicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDeleteApplicationActivity_ViewBinding(final AddDeleteApplicationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Any id missing from the layout, or a view of the wrong type, throws IllegalStateException
    // here.
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    mBtnHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    mBtnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeleteApplicationActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.mBtnHeadBack = null;
    target.rv_goods = null;
    target.et = null;
    target.btn_commit = null;

    // The listeners hold the activity, so removing them releases it along with the kept views.
    mBtnHeadBackView.setOnClickListener(null);
    mBtnHeadBackView = null;
    mBtnCommitView.setOnClickListener(null);
    mBtnCommitView = null;

    super.unbind();
  }
}
