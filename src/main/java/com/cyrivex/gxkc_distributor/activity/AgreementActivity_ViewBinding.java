/*
 * Connects AgreementActivity's view fields and click handler to its layout. The constructor looks
 * up each required view by id, casts it into the matching field, and routes clicks on the three
 * clickable rows to target.onClick through a DebouncingOnClickListener. The clickable views are
 * also kept here so unbind can detach their listeners and null every field.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class AgreementActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AgreementActivity target;

    private View btnHeadBackView;
    private View llXieyiView;
    private View llYinsiView;

    @UiThread
    public AgreementActivity_ViewBinding(AgreementActivity target) {
        // The one-argument form searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
        target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
        btnHeadBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title takes no click, so it is found and cast in one call and no view is kept for
        // it.
        target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'll_xieyi' and method 'onClick'");
        target.ll_xieyi = Utils.castView(view, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
        llXieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yinsi, "field 'll_yinsi' and method 'onClick'");
        target.ll_yinsi = Utils.castView(view, R.id.ll_yinsi, "field 'll_yinsi'", LinearLayout.class);
        llYinsiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AgreementActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnHeadBack = null;
        target.mTvHeadTitle = null;
        target.ll_xieyi = null;
        target.ll_yinsi = null;

        // Listeners are detached from the kept views so they no longer forward clicks to the
        // released screen.
        btnHeadBackView.setOnClickListener(null);
        btnHeadBackView = null;
        llXieyiView.setOnClickListener(null);
        llXieyiView = null;
        llYinsiView.setOnClickListener(null);
        llYinsiView = null;

        // The base class releases its own bindings last, after this class's fields and listeners
        // are cleared.
        super.unbind();
    }
}
