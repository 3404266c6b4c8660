/*
 * Connects ExamineListActivity's view fields to views looked up by id in a source view, and routes
 * back-button clicks to the activity's onClick. The constructor fills these fields after the base
 * class has bound its own, and unbind clears them before handing over to the base class.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamineListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ExamineListActivity target;

    private View btnHeadBackView;

    public ExamineListActivity_ViewBinding(ExamineListActivity target) {
        // With only the activity given, lookups run against its window's decor view, which
        // contains the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public ExamineListActivity_ViewBinding(final ExamineListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
        btnHeadBackView = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
        target.mBtnHeadBack = Utils.castView(btnHeadBackView, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
        // The debouncing listener drops a click that follows the previous one too closely, so a
        // quick double tap reaches onClick once.
        btnHeadBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.noTv = Utils.findRequiredViewAsType(source, R.id.examine_fragment_no, "field 'noTv'", TextView.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv_circle_list, "field 'rlv'", RecyclerView.class);
        target.mRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'mRefreshLy'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ExamineListActivity target = this.target;
        // A second unbind fails loudly instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHeadTitle = null;
        target.mBtnHeadBack = null;
        target.mEtSearch = null;
        target.noTv = null;
        target.rlv = null;
        target.mRefreshLy = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        btnHeadBackView.setOnClickListener(null);
        btnHeadBackView = null;

        super.unbind();
    }
}
