/*
 * Connects AddAddressActivity's fields to views under a root view and sends clicks on the back,
 * save, city and district views to target.onClick. The one-argument constructor uses the window's
 * decor view as that root. Each clickable view is kept in a field so unbind can detach its
 * listener. unbind nulls every bound field and works only once.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.util.FilterEditText;

public class AddAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddAddressActivity target;

    /**
     * Keeps the back-button view so unbind can clear its listener. The next three fields do the
     * same for the save text, city and district views.
     */
    private View view7f0a00d9;

    private View view7f0a06b8;

    private View view7f0a067a;

    private View view7f0a0679;

    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        // The base class binds its own fields first, against the same root.
        super(target, source);

        this.target = target;

        View view;
        // Fails with an exception naming the field and method if the layout lacks this id.
        // castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
        target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
        view7f0a00d9 = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive before the next frame,
        // which limits duplicate save taps at the source.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are bound by type directly, and no extra field is kept for
        // them.
        target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
        target.mIvHeadRight = Utils.findRequiredViewAsType(source, R.id.iv_head_right, "field 'mIvHeadRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'mTvHeadRight' and method 'onClick'");
        target.mTvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'mTvHeadRight'", TextView.class);
        view7f0a06b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtAddnewaddressContact = Utils.findRequiredViewAsType(source, R.id.et_addnewaddress_contact, "field 'mEtAddnewaddressContact'", EditText.class);
        target.mEtAddnewaddressTellphone = Utils.findRequiredViewAsType(source, R.id.et_addnewaddress_tellphone, "field 'mEtAddnewaddressTellphone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_addnewaddress_city, "field 'mTvAddnewaddressCity' and method 'onClick'");
        target.mTvAddnewaddressCity = Utils.castView(view, R.id.tv_addnewaddress_city, "field 'mTvAddnewaddressCity'", TextView.class);
        view7f0a067a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addnewaddress_area, "field 'mTvAddnewaddressArea' and method 'onClick'");
        target.mTvAddnewaddressArea = Utils.castView(view, R.id.tv_addnewaddress_area, "field 'mTvAddnewaddressArea'", TextView.class);
        view7f0a0679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtAddnewaddressDetail = Utils.findRequiredViewAsType(source, R.id.et_addnewaddress_detail, "field 'mEtAddnewaddressDetail'", FilterEditText.class);
        target.mCbAddnewaddressDefault = Utils.findRequiredViewAsType(source, R.id.cb_addnewaddress_default, "field 'mCbAddnewaddressDefault'", CheckBox.class);
        target.mCbAddressUpstairs = Utils.findRequiredViewAsType(source, R.id.cb_address_upstairs, "field 'mCbAddressUpstairs'", CheckBox.class);
        target.mCbAddressElevator = Utils.findRequiredViewAsType(source, R.id.cb_address_elevator, "field 'mCbAddressElevator'", CheckBox.class);
    }

    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        // A second call throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views once bindings are released.
        target.mBtnHeadBack = null;
        target.mTvHeadTitle = null;
        target.mIvHeadRight = null;
        target.mTvHeadRight = null;
        target.mEtAddnewaddressContact = null;
        target.mEtAddnewaddressTellphone = null;
        target.mTvAddnewaddressCity = null;
        target.mTvAddnewaddressArea = null;
        target.mEtAddnewaddressDetail = null;
        target.mCbAddnewaddressDefault = null;
        target.mCbAddressUpstairs = null;
        target.mCbAddressElevator = null;

        // Each listener captures target, so removing it drops that reference from the view.
        view7f0a00d9.setOnClickListener(null);
        view7f0a00d9 = null;
        view7f0a06b8.setOnClickListener(null);
        view7f0a06b8 = null;
        view7f0a067a.setOnClickListener(null);
        view7f0a067a = null;
        view7f0a0679.setOnClickListener(null);
        view7f0a0679 = null;

        // The base bindings are cleared last, mirroring the constructor, which bound them first.
        super.unbind();
    }
}
