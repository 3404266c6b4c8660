/*
 * Connects SynthesisImgActivity to its views. The constructor finds the title, confirm button,
 * back button and list inside source and assigns them to the target's fields. It routes clicks on
 * the confirm and back views to target.onClick through DebouncingOnClickListener. unbind nulls
 * those fields and detaches both listeners.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class SynthesisImgActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SynthesisImgActivity target;

    private View tvOkView;
    private View btnHeadBackView;

    public SynthesisImgActivity_ViewBinding(SynthesisImgActivity target) {
        // Uses the window's decor view as the root to search, so views anywhere in the activity
        // layout are found.
        this(target, target.getWindow().getDecorView());
    }

    public SynthesisImgActivity_ViewBinding(final SynthesisImgActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
        // findRequiredView throws when the id is missing from the layout, and the description
        // string is used in that error message.
        View view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        // Kept so that unbind can remove the listener from this view.
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
        target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
        btnHeadBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv_circle_list, "field 'rlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SynthesisImgActivity target = this.target;
        // Calling unbind a second time throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHeadTitle = null;
        target.tv_ok = null;
        target.mBtnHeadBack = null;
        target.rlv = null;

        tvOkView.setOnClickListener(null);
        tvOkView = null;
        btnHeadBackView.setOnClickListener(null);
        btnHeadBackView = null;

        // The parent's bindings are released only after this class's own fields and listeners are
        // cleared.
        super.unbind();
    }

}
