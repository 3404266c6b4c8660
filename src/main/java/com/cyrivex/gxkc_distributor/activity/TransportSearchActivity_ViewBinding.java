/*
 * Connects TransportSearchActivity.mTvAdressDetail to the tv_adress_detail view and clears it
 * again on unbind, in addition to what BaseActivity_ViewBinding binds.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class TransportSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
	private TransportSearchActivity target;

	public TransportSearchActivity_ViewBinding(TransportSearchActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public TransportSearchActivity_ViewBinding(TransportSearchActivity target, View source) {
		super(target, source);

		this.target = target;

		target.mTvAdressDetail = Utils.findRequiredViewAsType(source, R.id.tv_adress_detail, "field 'mTvAdressDetail'", TextView.class);
	}

	@Override
	public void unbind() {
		TransportSearchActivity target = this.target;
		// A second unbind call throws, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvAdressDetail = null;

		super.unbind();
	}
}
