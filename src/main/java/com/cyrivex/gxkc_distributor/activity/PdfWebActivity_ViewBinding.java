/*
 * Binds the PDF web activity's header title, back button, web view and download text from a source
 * view into the activity's fields. Clicks on the back button and the download text go through
 * debounced listeners to the activity's onClick. The one-argument constructor uses the window's
 * decor view as the source. unbind clears these fields and listeners, then hands off to the
 * superclass.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class PdfWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PdfWebActivity target;

  private View btnHeadBackView;

  private View downloadTvView;

  public PdfWebActivity_ViewBinding(PdfWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdfWebActivity_ViewBinding(final PdfWebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    btnHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.download_tv, "field 'download_tv' and method 'onClick'");
    target.download_tv = Utils.castView(view, R.id.download_tv, "field 'download_tv'", TextView.class);
    downloadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PdfWebActivity target = this.target;
    // The target reference doubles as a bound flag: it is nulled here, so a second unbind throws
    // instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.mBtnHeadBack = null;
    target.webview = null;
    target.download_tv = null;

    btnHeadBackView.setOnClickListener(null);
    btnHeadBackView = null;
    downloadTvView.setOnClickListener(null);
    downloadTvView = null;

    super.unbind();
  }
}
