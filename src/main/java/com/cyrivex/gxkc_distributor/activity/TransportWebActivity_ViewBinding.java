/*
 * Wires TransportWebActivity's title, share icon and WebView fields to their views by id, and
 * routes clicks on the share icon and the header back button to the activity's onViewClicked. Both
 * clicked views are kept in fields so that unbind can detach their listeners after nulling the
 * activity's fields; unbind then hands off to BaseActivity_ViewBinding.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class TransportWebActivity_ViewBinding extends BaseActivity_ViewBinding {
	private TransportWebActivity target;

	private View view7f0a02f4;
	private View view7f0a00d9;

	public TransportWebActivity_ViewBinding(TransportWebActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public TransportWebActivity_ViewBinding(final TransportWebActivity target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_head_right, "field 'mIvShare' and method 'onViewClicked'");
		target.mIvShare = Utils.castView(view, R.id.iv_head_right, "field 'mIvShare'", ImageView.class);
		view7f0a02f4 = view;
		// DebouncingOnClickListener drops a click that arrives right after another one, so rapid
		// taps reach onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWebView'", WebView.class);
		// The back button has no field in the activity; only its listener is set, and the view is
		// kept here so unbind can remove that listener.
		view = Utils.findRequiredView(source, R.id.btn_head_back, "method 'onViewClicked'");
		view7f0a00d9 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		TransportWebActivity target = this.target;
		// Throws if unbind has already run.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvHeadTitle = null;
		target.mIvShare = null;
		target.mWebView = null;

		view7f0a02f4.setOnClickListener(null);
		view7f0a02f4 = null;
		view7f0a00d9.setOnClickListener(null);
		view7f0a00d9 = null;

		super.unbind();
	}
}
