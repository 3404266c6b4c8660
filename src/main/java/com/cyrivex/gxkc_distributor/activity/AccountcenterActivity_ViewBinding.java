/*
 * Connects AccountcenterActivity's fields to the views in its layout and routes clicks on eight of
 * them to the activity's onClick. The constructor looks up each view by id, stores it in the
 * matching activity field and, for clickable views, also keeps it here with a click listener
 * attached. unbind undoes all of this in reverse: it clears the activity's fields, detaches the
 * listeners, and refuses to run a second time.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class AccountcenterActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind sets it to null so a second call can be
     * detected.
     */
    private AccountcenterActivity target;

    /**
     * The clickable views are kept here and not read back from the activity, because unbind clears
     * the activity's fields before it removes the listeners.
     */
    private View mHeadBackView;

    private View mRlAccountcenterImgView;

    private View mRlAccountcenterInfoView;

    private View mRlAccountcenterAddressView;

    private View mRlAccountcenterSetView;

    private View mBtnAccountcenterLogoutView;

    private View mBtnAccountcenterUnRegistView;

    private View mRlMineXieYiView;

    /**
     * Without an explicit root, views are searched in the activity window's decor view, so the
     * layout must already be set.
     */
    public AccountcenterActivity_ViewBinding(AccountcenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountcenterActivity_ViewBinding(final AccountcenterActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the layout, and its message names the
        // field and method so a layout mismatch is easy to trace.
        view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
        target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
        mHeadBackView = view;
        // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
        // double tap cannot, for example, start logout twice; each tap goes to the activity's
        // single onClick with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title and avatar views only need a typed field, with no click listener, so they are
        // not stored here.
        target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
        target.mIvAccountcenterImg = Utils.findRequiredViewAsType(source, R.id.iv_accountcenter_img, "field 'mIvAccountcenterImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_accountcenter_img, "field 'mRlAccountcenterImg' and method 'onClick'");
        target.mRlAccountcenterImg = Utils.castView(view, R.id.rl_accountcenter_img, "field 'mRlAccountcenterImg'", RelativeLayout.class);
        mRlAccountcenterImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_accountcenter_info, "field 'mRlAccountcenterInfo' and method 'onClick'");
        target.mRlAccountcenterInfo = Utils.castView(view, R.id.rl_accountcenter_info, "field 'mRlAccountcenterInfo'", RelativeLayout.class);
        mRlAccountcenterInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_accountcenter_address, "field 'mRlAccountcenterAddress' and method 'onClick'");
        target.mRlAccountcenterAddress = Utils.castView(view, R.id.rl_accountcenter_address, "field 'mRlAccountcenterAddress'", RelativeLayout.class);
        mRlAccountcenterAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_accountcenter_set, "field 'mRlAccountcenterSet' and method 'onClick'");
        target.mRlAccountcenterSet = Utils.castView(view, R.id.rl_accountcenter_set, "field 'mRlAccountcenterSet'", RelativeLayout.class);
        mRlAccountcenterSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_accountcenter_logout, "field 'mBtnAccountcenterLogout' and method 'onClick'");
        target.mBtnAccountcenterLogout = Utils.castView(view, R.id.btn_accountcenter_logout, "field 'mBtnAccountcenterLogout'", Button.class);
        mBtnAccountcenterLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_accountcenter_unregist, "field 'mBtnAccountcenterUnRegist' and method 'onClick'");
        target.mBtnAccountcenterUnRegist = Utils.castView(view, R.id.btn_accountcenter_unregist, "field 'mBtnAccountcenterUnRegist'", RelativeLayout.class);
        mBtnAccountcenterUnRegistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field is named rl_mine_xieyi while the id is rl_mine_XieYi; the two spellings must
        // stay as they are for the lookup and the activity's click switch to agree.
        view = Utils.findRequiredView(source, R.id.rl_mine_XieYi, "field 'rl_mine_xieyi' and method 'onClick'");
        target.rl_mine_xieyi = Utils.castView(view, R.id.rl_mine_XieYi, "field 'rl_mine_xieyi'", RelativeLayout.class);
        mRlMineXieYiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The version label is bound last and without a listener; initView writes its text.
        target.tv_vision = Utils.findRequiredViewAsType(source, R.id.tv_vision, "field 'tv_vision'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountcenterActivity target = this.target;
        // A second unbind fails fast instead of calling setOnClickListener on views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all eleven activity fields drops the references to the layout views after
        // unbind.
        target.mBtnHeadBack = null;
        target.mTvHeadTitle = null;
        target.mIvAccountcenterImg = null;
        target.mRlAccountcenterImg = null;
        target.mRlAccountcenterInfo = null;
        target.mRlAccountcenterAddress = null;
        target.mRlAccountcenterSet = null;
        target.mBtnAccountcenterLogout = null;
        target.mBtnAccountcenterUnRegist = null;
        target.rl_mine_xieyi = null;
        target.tv_vision = null;

        // Each listener is removed before its reference is dropped so the view no longer holds a
        // route back to the activity through target.
        mHeadBackView.setOnClickListener(null);
        mHeadBackView = null;
        mRlAccountcenterImgView.setOnClickListener(null);
        mRlAccountcenterImgView = null;
        mRlAccountcenterInfoView.setOnClickListener(null);
        mRlAccountcenterInfoView = null;
        mRlAccountcenterAddressView.setOnClickListener(null);
        mRlAccountcenterAddressView = null;
        mRlAccountcenterSetView.setOnClickListener(null);
        mRlAccountcenterSetView = null;
        mBtnAccountcenterLogoutView.setOnClickListener(null);
        mBtnAccountcenterLogoutView = null;
        mBtnAccountcenterUnRegistView.setOnClickListener(null);
        mBtnAccountcenterUnRegistView = null;
        mRlMineXieYiView.setOnClickListener(null);
        mRlMineXieYiView = null;

        // The parent class's bindings are released last, after this class has cleared its own.
        super.unbind();
    }
}
