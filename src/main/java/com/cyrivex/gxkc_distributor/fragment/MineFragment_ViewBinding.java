/*
 * Finds each widget of the fragment's inflated layout by resource id and stores it in the matching
 * field of the MineFragment passed in. Every clickable widget gets a debouncing click listener
 * that forwards to the fragment's single onClick(View) method. The constructor does all lookups
 * and wiring in one pass, so the fragment's fields are ready as soon as it returns. A missing id,
 * or a widget of the wrong class, stops binding with an exception. unbind() may be called only
 * once: it clears the fragment's widget fields, removes every listener and drops the references
 * this object kept.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the state that has to survive from binding until unbinding: the fragment being filled and
 * every view that received a listener. unbind() uses that state to undo exactly what the
 * constructor set up.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are written. It is set in the constructor and nulled in unbind(),
     * and a null value there marks the bindings as already cleared.
     */
    private MineFragment target;

    /**
     * Each of these fields holds a view that received a click listener. They exist only so
     * unbind() can detach that listener later. Views bound without a listener, such as tv_count or
     * bot_bot_ll, get no field here because nothing on them needs to be undone.
     */
    private View goodsListShoppingCarView;
    private View mineLl11View;
    private View mineLl12View;
    private View mineLl13View;
    private View mineLl14View;
    private View mineLl21View;
    private View mineLl22View;
    private View mineLl23View;
    private View mineLl24View;
    private View mineLl25View;
    private View mineLl31View;
    private View mineLl32View;
    private View mineLl33View;
    private View mineLl34View;
    private View mineLl35View;
    private View mineLl36View;
    private View mineLl37View;
    private View mineLl41View;
    private View mineLl42View;
    private View mineLl43View;
    private View mineLl44View;
    private View mineLl45View;
    private View rlMineStockView;
    private View rlCustomerStockView;
    private View rlMineAccountView;
    private View rlMineXyView;
    private View rlMineAddCustomerView;
    private View rlMineBalanceView;
    private View rlMineOrdermanageView;
    private View rlMineCompanymanageView;
    private View rlMineSupplyrecordeView;
    private View rlMineCallusView;
    private View rlMineCustomermanageView;
    private View rlMineCustomermanageZhaoshangView;
    private View rlMineTransView;
    private View rlMineRedutionView;
    private View rlMineYejiView;
    private View rlMineExamineView;
    private View rlMineExamineListView;
    private View rlIsSalesLeaderView;
    private View rlIsPlatformSalesView;
    private View rlIsPlatformOperationView;
    private View rlIsPlatformPurchaseView;
    private View llMineLibView;

    /**
     * target is final because every anonymous listener below captures it. source is the root view
     * the ids are searched under. It must contain every id used here, or the first one that is
     * missing throws and the rest of the fields stay unset.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // One scratch reference is reused for every clickable view. For each view it is found,
        // cast into the fragment field, saved in a binding field and given a listener, always in
        // that order.
        View view;
        // findRequiredView throws IllegalStateException, with the description text in its message,
        // when the id is not found under source. The string therefore only affects that error
        // message. It names both the field and onClick because this view feeds both.
        view = Utils.findRequiredView(source, R.id.goods_list_shopping_car, "field 'mIvShoppingCart' and method 'onClick'");
        // castView checks the found view against ImageView.class and throws if the layout puts
        // another widget class at this id. The field type and the layout element must change
        // together.
        target.mIvShoppingCart = Utils.castView(view, R.id.goods_list_shopping_car, "field 'mIvShoppingCart'", ImageView.class);
        // The raw View is saved here, not the cast fragment field, so unbind() can still reach the
        // view after it has nulled the fragment's field.
        goodsListShoppingCarView = view;
        // Each clickable view gets its own DebouncingOnClickListener instance. The library's
        // debouncing ignores a click that arrives before the previous debounced click has
        // finished, which stops a fast double tap from running onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every handler forwards the clicked View to the same method. The fragment's
                // onClick receives only v and must tell the views apart from it, for example
                // through v.getId().
                target.onClick(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call. It is used for
        // views that only need a fragment field, with no listener and no binding field.
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.mIvMineImg = Utils.findRequiredViewAsType(source, R.id.iv_mine_img, "field 'mIvMineImg'", ImageView.class);
        // The customer and sales containers, like bot_bot_ll, are only assigned to fields. Taps on
        // them never reach target.onClick through this class.
        target.ll_customer_1 = Utils.findRequiredViewAsType(source, R.id.ll_customer_1, "field 'll_customer_1'", LinearLayout.class);
        target.ll_customer_2 = Utils.findRequiredViewAsType(source, R.id.ll_customer_2, "field 'll_customer_2'", LinearLayout.class);
        target.ll_sales_1 = Utils.findRequiredViewAsType(source, R.id.ll_sales_1, "field 'll_sales_1'", LinearLayout.class);
        target.ll_sales_2 = Utils.findRequiredViewAsType(source, R.id.ll_sales_2, "field 'll_sales_2'", LinearLayout.class);
        target.bot_bot_ll = Utils.findRequiredViewAsType(source, R.id.bot_bot_ll, "field 'bot_bot_ll'", LinearLayout.class);
        // Each mine_ll_* block repeats the same four steps: find, cast, remember, listen. Adding a
        // row means adding a binding field, a block here and a matching pair of lines in unbind();
        // if the unbind() lines are left out, the listener stays attached.
        view = Utils.findRequiredView(source, R.id.mine_ll_1_1, "field 'mine_ll_1_1' and method 'onClick'");
        target.mine_ll_1_1 = Utils.castView(view, R.id.mine_ll_1_1, "field 'mine_ll_1_1'", LinearLayout.class);
        mineLl11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_1_2, "field 'mine_ll_1_2' and method 'onClick'");
        target.mine_ll_1_2 = Utils.castView(view, R.id.mine_ll_1_2, "field 'mine_ll_1_2'", LinearLayout.class);
        mineLl12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_1_3, "field 'mine_ll_1_3' and method 'onClick'");
        target.mine_ll_1_3 = Utils.castView(view, R.id.mine_ll_1_3, "field 'mine_ll_1_3'", LinearLayout.class);
        mineLl13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_1_4, "field 'mine_ll_1_4' and method 'onClick'");
        target.mine_ll_1_4 = Utils.castView(view, R.id.mine_ll_1_4, "field 'mine_ll_1_4'", LinearLayout.class);
        mineLl14View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The second group runs from 2_1 to 2_5, one entry more than the first group. Each entry
        // has its own binding field and its own detach lines further down.
        view = Utils.findRequiredView(source, R.id.mine_ll_2_1, "field 'mine_ll_2_1' and method 'onClick'");
        target.mine_ll_2_1 = Utils.castView(view, R.id.mine_ll_2_1, "field 'mine_ll_2_1'", LinearLayout.class);
        mineLl21View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_2_2, "field 'mine_ll_2_2' and method 'onClick'");
        target.mine_ll_2_2 = Utils.castView(view, R.id.mine_ll_2_2, "field 'mine_ll_2_2'", LinearLayout.class);
        mineLl22View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_2_3, "field 'mine_ll_2_3' and method 'onClick'");
        target.mine_ll_2_3 = Utils.castView(view, R.id.mine_ll_2_3, "field 'mine_ll_2_3'", LinearLayout.class);
        mineLl23View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_2_4, "field 'mine_ll_2_4' and method 'onClick'");
        target.mine_ll_2_4 = Utils.castView(view, R.id.mine_ll_2_4, "field 'mine_ll_2_4'", LinearLayout.class);
        mineLl24View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_2_5, "field 'mine_ll_2_5' and method 'onClick'");
        target.mine_ll_2_5 = Utils.castView(view, R.id.mine_ll_2_5, "field 'mine_ll_2_5'", LinearLayout.class);
        mineLl25View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The third group has seven clickable entries, 3_1 to 3_7. All of them use the same shared
        // onClick target, so their order here does not change which handler runs.
        view = Utils.findRequiredView(source, R.id.mine_ll_3_1, "field 'mine_ll_3_1' and method 'onClick'");
        target.mine_ll_3_1 = Utils.castView(view, R.id.mine_ll_3_1, "field 'mine_ll_3_1'", LinearLayout.class);
        mineLl31View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_3_2, "field 'mine_ll_3_2' and method 'onClick'");
        target.mine_ll_3_2 = Utils.castView(view, R.id.mine_ll_3_2, "field 'mine_ll_3_2'", LinearLayout.class);
        mineLl32View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_3_3, "field 'mine_ll_3_3' and method 'onClick'");
        target.mine_ll_3_3 = Utils.castView(view, R.id.mine_ll_3_3, "field 'mine_ll_3_3'", LinearLayout.class);
        mineLl33View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_3_4, "field 'mine_ll_3_4' and method 'onClick'");
        target.mine_ll_3_4 = Utils.castView(view, R.id.mine_ll_3_4, "field 'mine_ll_3_4'", LinearLayout.class);
        mineLl34View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_3_5, "field 'mine_ll_3_5' and method 'onClick'");
        target.mine_ll_3_5 = Utils.castView(view, R.id.mine_ll_3_5, "field 'mine_ll_3_5'", LinearLayout.class);
        mineLl35View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_3_6, "field 'mine_ll_3_6' and method 'onClick'");
        target.mine_ll_3_6 = Utils.castView(view, R.id.mine_ll_3_6, "field 'mine_ll_3_6'", LinearLayout.class);
        mineLl36View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_3_7, "field 'mine_ll_3_7' and method 'onClick'");
        target.mine_ll_3_7 = Utils.castView(view, R.id.mine_ll_3_7, "field 'mine_ll_3_7'", LinearLayout.class);
        mineLl37View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mine_ll_3_9 is bound with findRequiredViewAsType and gets no listener or binding field.
        // A tap on it is never forwarded to target.onClick from here, and unbind() only nulls its
        // fragment field.
        target.mine_ll_3_9 = Utils.findRequiredViewAsType(source, R.id.mine_ll_3_9, "field 'mine_ll_3_9'", LinearLayout.class);
        // The fourth group, 4_1 to 4_5, goes back to the clickable pattern straight after the
        // listener-less 3_9.
        view = Utils.findRequiredView(source, R.id.mine_ll_4_1, "field 'mine_ll_4_1' and method 'onClick'");
        target.mine_ll_4_1 = Utils.castView(view, R.id.mine_ll_4_1, "field 'mine_ll_4_1'", LinearLayout.class);
        mineLl41View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_4_2, "field 'mine_ll_4_2' and method 'onClick'");
        target.mine_ll_4_2 = Utils.castView(view, R.id.mine_ll_4_2, "field 'mine_ll_4_2'", LinearLayout.class);
        mineLl42View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_4_3, "field 'mine_ll_4_3' and method 'onClick'");
        target.mine_ll_4_3 = Utils.castView(view, R.id.mine_ll_4_3, "field 'mine_ll_4_3'", LinearLayout.class);
        mineLl43View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_4_4, "field 'mine_ll_4_4' and method 'onClick'");
        target.mine_ll_4_4 = Utils.castView(view, R.id.mine_ll_4_4, "field 'mine_ll_4_4'", LinearLayout.class);
        mineLl44View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_4_5, "field 'mine_ll_4_5' and method 'onClick'");
        target.mine_ll_4_5 = Utils.castView(view, R.id.mine_ll_4_5, "field 'mine_ll_4_5'", LinearLayout.class);
        mineLl45View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Despite the rl_ prefix, rl_mine_stock and most of the rows below are cast to
        // LinearLayout. The fragment fields must be able to hold a LinearLayout, and the layout
        // elements must really be LinearLayouts, or castView throws at binding time.
        view = Utils.findRequiredView(source, R.id.rl_mine_stock, "field 'rl_mine_stock' and method 'onClick'");
        target.rl_mine_stock = Utils.castView(view, R.id.rl_mine_stock, "field 'rl_mine_stock'", LinearLayout.class);
        rlMineStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_customer_stock, "field 'rl_customer_stock' and method 'onClick'");
        target.rl_customer_stock = Utils.castView(view, R.id.rl_customer_stock, "field 'rl_customer_stock'", LinearLayout.class);
        rlCustomerStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rl_mine_account is the only view in this binding cast to ConstraintLayout. Changing that
        // layout element to any other container class makes binding fail here, before any later
        // field is assigned.
        view = Utils.findRequiredView(source, R.id.rl_mine_account, "field 'mRlMineAccount' and method 'onClick'");
        target.mRlMineAccount = Utils.castView(view, R.id.rl_mine_account, "field 'mRlMineAccount'", ConstraintLayout.class);
        rlMineAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field mRlMineXieYi and the id rl_mine_xy have different names. The only link between
        // them is the id passed on this line, so renaming either side means updating this line and
        // the matching one in unbind().
        view = Utils.findRequiredView(source, R.id.rl_mine_xy, "field 'mRlMineXieYi' and method 'onClick'");
        target.mRlMineXieYi = Utils.castView(view, R.id.rl_mine_xy, "field 'mRlMineXieYi'", LinearLayout.class);
        rlMineXyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on the rows are mixed: some fields use the m-prefixed style and others keep
        // the id's own name. Only the id argument decides which view a field receives.
        view = Utils.findRequiredView(source, R.id.rl_mine_add_customer, "field 'rl_mine_add_customer' and method 'onClick'");
        target.rl_mine_add_customer = Utils.castView(view, R.id.rl_mine_add_customer, "field 'rl_mine_add_customer'", LinearLayout.class);
        rlMineAddCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_balance, "field 'mRlMineBalance' and method 'onClick'");
        target.mRlMineBalance = Utils.castView(view, R.id.rl_mine_balance, "field 'mRlMineBalance'", LinearLayout.class);
        rlMineBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_ordermanage, "field 'mRlMineOrdermanage' and method 'onClick'");
        target.mRlMineOrdermanage = Utils.castView(view, R.id.rl_mine_ordermanage, "field 'mRlMineOrdermanage'", LinearLayout.class);
        rlMineOrdermanageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_companymanage, "field 'mRlMineCompanymanage' and method 'onClick'");
        target.mRlMineCompanymanage = Utils.castView(view, R.id.rl_mine_companymanage, "field 'mRlMineCompanymanage'", LinearLayout.class);
        rlMineCompanymanageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_supplyrecorde, "field 'mRlMineSupplyrecorde' and method 'onClick'");
        target.mRlMineSupplyrecorde = Utils.castView(view, R.id.rl_mine_supplyrecorde, "field 'mRlMineSupplyrecorde'", LinearLayout.class);
        rlMineSupplyrecordeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_callus, "field 'mRlMineCallus' and method 'onClick'");
        target.mRlMineCallus = Utils.castView(view, R.id.rl_mine_callus, "field 'mRlMineCallus'", LinearLayout.class);
        rlMineCallusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Three text views are bound here without listeners, in between the clickable rows. Each
        // lookup only reads from source, so the order of lookups does not affect which view ends
        // up in which field.
        target.mTvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'mTvMineName'", TextView.class);
        target.mTvMineIdentity = Utils.findRequiredViewAsType(source, R.id.tv_mine_identity, "field 'mTvMineIdentity'", TextView.class);
        target.mTvMineCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_mine_companyname, "field 'mTvMineCompanyname'", TextView.class);
        // The customer-manage row and its zhaoshang variant each get a separate binding field and
        // listener. unbind() detaches them one by one, so removing one of them needs edits in both
        // methods.
        view = Utils.findRequiredView(source, R.id.rl_mine_customermanage, "field 'mRlMineCustomermanage' and method 'onClick'");
        target.mRlMineCustomermanage = Utils.castView(view, R.id.rl_mine_customermanage, "field 'mRlMineCustomermanage'", LinearLayout.class);
        rlMineCustomermanageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_customermanage_zhaoshang, "field 'rl_mine_customermanage_zhaoshang' and method 'onClick'");
        target.rl_mine_customermanage_zhaoshang = Utils.castView(view, R.id.rl_mine_customermanage_zhaoshang, "field 'rl_mine_customermanage_zhaoshang'", LinearLayout.class);
        rlMineCustomermanageZhaoshangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // head_homefragment is a container bound only as a field. Nothing in this class makes it
        // clickable.
        target.head_homefragment = Utils.findRequiredViewAsType(source, R.id.head_homefragment, "field 'head_homefragment'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_mine_trans, "field 'rl_mine_trans' and method 'onClick'");
        target.rl_mine_trans = Utils.castView(view, R.id.rl_mine_trans, "field 'rl_mine_trans'", LinearLayout.class);
        rlMineTransView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The version text view and the my_iv_* header widgets are plain field bindings. The
        // fragment decides what they show; this class only supplies the references.
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.my_iv_ll = Utils.findRequiredViewAsType(source, R.id.my_iv_ll, "field 'my_iv_ll'", LinearLayout.class);
        target.my_iv_head = Utils.findRequiredViewAsType(source, R.id.my_iv_head, "field 'my_iv_head'", ImageView.class);
        target.my_iv_head_name = Utils.findRequiredViewAsType(source, R.id.my_iv_head_name, "field 'my_iv_head_name'", TextView.class);
        // tvNub is read from R.id.tv_9_nub. The field name drops the 9, while tv10Nub to tv14Nub
        // keep their numbers, so searching for the field by its id number will miss it.
        target.tvNub = Utils.findRequiredViewAsType(source, R.id.tv_9_nub, "field 'tvNub'", TextView.class);
        target.tv10Nub = Utils.findRequiredViewAsType(source, R.id.tv_10_nub, "field 'tv10Nub'", TextView.class);
        target.tv11Nub = Utils.findRequiredViewAsType(source, R.id.tv_11_nub, "field 'tv11Nub'", TextView.class);
        target.tv12Nub = Utils.findRequiredViewAsType(source, R.id.tv_12_nub, "field 'tv12Nub'", TextView.class);
        target.tv13Nub = Utils.findRequiredViewAsType(source, R.id.tv_13_nub, "field 'tv13Nub'", TextView.class);
        target.tv14Nub = Utils.findRequiredViewAsType(source, R.id.tv_14_nub, "field 'tv14Nub'", TextView.class);
        // The reduction, yeji and examine rows follow the standard clickable pattern. Each sends
        // its own View to the shared onClick.
        view = Utils.findRequiredView(source, R.id.rl_mine_redution, "field 'rl_mine_redution' and method 'onClick'");
        target.rl_mine_redution = Utils.castView(view, R.id.rl_mine_redution, "field 'rl_mine_redution'", LinearLayout.class);
        rlMineRedutionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_yeji, "field 'rl_mine_yeji' and method 'onClick'");
        target.rl_mine_yeji = Utils.castView(view, R.id.rl_mine_yeji, "field 'rl_mine_yeji'", LinearLayout.class);
        rlMineYejiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_examine, "field 'rl_mine_examine' and method 'onClick'");
        target.rl_mine_examine = Utils.castView(view, R.id.rl_mine_examine, "field 'rl_mine_examine'", LinearLayout.class);
        rlMineExamineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_examine_list, "field 'rl_mine_examine_list' and method 'onClick'");
        target.rl_mine_examine_list = Utils.castView(view, R.id.rl_mine_examine_list, "field 'rl_mine_examine_list'", LinearLayout.class);
        rlMineExamineListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four rl_is_* rows are wired exactly like the other rows. Any difference in how they
        // behave comes only from what the fragment does with them.
        view = Utils.findRequiredView(source, R.id.rl_is_sales_leader, "field 'rl_is_sales_leader' and method 'onClick'");
        target.rl_is_sales_leader = Utils.castView(view, R.id.rl_is_sales_leader, "field 'rl_is_sales_leader'", LinearLayout.class);
        rlIsSalesLeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_is_platform_sales, "field 'rl_is_platform_sales' and method 'onClick'");
        target.rl_is_platform_sales = Utils.castView(view, R.id.rl_is_platform_sales, "field 'rl_is_platform_sales'", LinearLayout.class);
        rlIsPlatformSalesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_is_platform_operation, "field 'rl_is_platform_operation' and method 'onClick'");
        target.rl_is_platform_operation = Utils.castView(view, R.id.rl_is_platform_operation, "field 'rl_is_platform_operation'", LinearLayout.class);
        rlIsPlatformOperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_is_platform_purchase, "field 'rl_is_platform_purchase' and method 'onClick'");
        target.rl_is_platform_purchase = Utils.castView(view, R.id.rl_is_platform_purchase, "field 'rl_is_platform_purchase'", LinearLayout.class);
        rlIsPlatformPurchaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // ll_mine_lib is the last clickable view bound here. Its binding field llMineLibView is
        // also the last one cleared in unbind().
        view = Utils.findRequiredView(source, R.id.ll_mine_lib, "field 'll_mine_lib' and method 'onClick'");
        target.ll_mine_lib = Utils.castView(view, R.id.ll_mine_lib, "field 'll_mine_lib'", LinearLayout.class);
        llMineLibView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The SmartRefreshLayout is only looked up and type-checked. This binding attaches no
        // listener of any kind to it, so unbind() only has to null the field.
        target.mRefreshLy = Utils.findRequiredViewAsType(source,
                R.id.smart_refresh_ly, "field 'mRefreshLy'", SmartRefreshLayout.class);
    }

    /**
     * Reverses the constructor. It clears the fragment's widget references, then detaches and
     * forgets each listener-bearing view. It may run only once per binding.
     */
    @Override
    public void unbind() {
        // target is copied into a local first, because the field is nulled before the fragment's
        // fields are cleared through it.
        MineFragment target = this.target;
        // A second call finds target null and throws. A caller that might unbind twice has to
        // track whether it already did, since this method offers no quiet no-op path.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before any other step means that if a later line threw, a retry would
        // report the bindings as already cleared rather than running a partial cleanup again.
        this.target = null;

        // Every fragment field the constructor assigned is nulled here, including listener-less
        // ones such as tv_count and mine_ll_3_9. Fragment code that reads these fields after
        // unbind() will find null, not an old view.
        target.mIvShoppingCart = null;
        target.tv_count = null;
        target.mIvMineImg = null;
        target.ll_customer_1 = null;
        target.ll_customer_2 = null;
        target.ll_sales_1 = null;
        target.ll_sales_2 = null;
        target.bot_bot_ll = null;
        target.mine_ll_1_1 = null;
        target.mine_ll_1_2 = null;
        target.mine_ll_1_3 = null;
        target.mine_ll_1_4 = null;
        target.mine_ll_2_1 = null;
        target.mine_ll_2_2 = null;
        target.mine_ll_2_3 = null;
        target.mine_ll_2_4 = null;
        target.mine_ll_2_5 = null;
        target.mine_ll_3_1 = null;
        target.mine_ll_3_2 = null;
        target.mine_ll_3_3 = null;
        target.mine_ll_3_4 = null;
        target.mine_ll_3_5 = null;
        target.mine_ll_3_6 = null;
        target.mine_ll_3_7 = null;
        target.mine_ll_3_9 = null;
        target.mine_ll_4_1 = null;
        target.mine_ll_4_2 = null;
        target.mine_ll_4_3 = null;
        target.mine_ll_4_4 = null;
        target.mine_ll_4_5 = null;
        target.rl_mine_stock = null;
        target.rl_customer_stock = null;
        // mRlMineAccount is nulled like the rest, regardless of its different container class.
        // Only the constructor cares about widget types.
        target.mRlMineAccount = null;
        target.mRlMineXieYi = null;
        target.rl_mine_add_customer = null;
        target.mRlMineBalance = null;
        target.mRlMineOrdermanage = null;
        target.mRlMineCompanymanage = null;
        target.mRlMineSupplyrecorde = null;
        target.mRlMineCallus = null;
        target.mTvMineName = null;
        target.mTvMineIdentity = null;
        target.mTvMineCompanyname = null;
        target.mRlMineCustomermanage = null;
        target.rl_mine_customermanage_zhaoshang = null;
        target.head_homefragment = null;
        target.rl_mine_trans = null;
        target.tv_version = null;
        target.my_iv_ll = null;
        target.my_iv_head = null;
        target.my_iv_head_name = null;
        target.tvNub = null;
        target.tv10Nub = null;
        target.tv11Nub = null;
        target.tv12Nub = null;
        target.tv13Nub = null;
        target.tv14Nub = null;
        target.rl_mine_redution = null;
        target.rl_mine_yeji = null;
        target.rl_mine_examine = null;
        target.rl_mine_examine_list = null;
        target.rl_is_sales_leader = null;
        target.rl_is_platform_sales = null;
        target.rl_is_platform_operation = null;
        target.rl_is_platform_purchase = null;
        target.ll_mine_lib = null;
        target.mRefreshLy = null;

        // Listeners are removed through this binding's own view references, because the fragment
        // fields are already null by now. Each anonymous listener holds the final target, so a
        // listener left on its view would keep the fragment reachable and keep forwarding clicks
        // to it.
        goodsListShoppingCarView.setOnClickListener(null);
        goodsListShoppingCarView = null;
        // In each pair the listener is detached before the reference is dropped. Dropping the
        // reference first would lose the only handle this class has to that view.
        mineLl11View.setOnClickListener(null);
        mineLl11View = null;
        mineLl12View.setOnClickListener(null);
        mineLl12View = null;
        mineLl13View.setOnClickListener(null);
        mineLl13View = null;
        mineLl14View.setOnClickListener(null);
        mineLl14View = null;
        mineLl21View.setOnClickListener(null);
        mineLl21View = null;
        mineLl22View.setOnClickListener(null);
        mineLl22View = null;
        mineLl23View.setOnClickListener(null);
        mineLl23View = null;
        mineLl24View.setOnClickListener(null);
        mineLl24View = null;
        mineLl25View.setOnClickListener(null);
        mineLl25View = null;
        mineLl31View.setOnClickListener(null);
        mineLl31View = null;
        mineLl32View.setOnClickListener(null);
        mineLl32View = null;
        mineLl33View.setOnClickListener(null);
        mineLl33View = null;
        mineLl34View.setOnClickListener(null);
        mineLl34View = null;
        mineLl35View.setOnClickListener(null);
        mineLl35View = null;
        mineLl36View.setOnClickListener(null);
        mineLl36View = null;
        mineLl37View.setOnClickListener(null);
        mineLl37View = null;
        mineLl41View.setOnClickListener(null);
        mineLl41View = null;
        mineLl42View.setOnClickListener(null);
        mineLl42View = null;
        mineLl43View.setOnClickListener(null);
        mineLl43View = null;
        mineLl44View.setOnClickListener(null);
        mineLl44View = null;
        mineLl45View.setOnClickListener(null);
        mineLl45View = null;
        // The rl_* views are released in the same order they were bound. The order has no effect,
        // because each pair only touches its own view.
        rlMineStockView.setOnClickListener(null);
        rlMineStockView = null;
        rlCustomerStockView.setOnClickListener(null);
        rlCustomerStockView = null;
        rlMineAccountView.setOnClickListener(null);
        rlMineAccountView = null;
        rlMineXyView.setOnClickListener(null);
        rlMineXyView = null;
        rlMineAddCustomerView.setOnClickListener(null);
        rlMineAddCustomerView = null;
        rlMineBalanceView.setOnClickListener(null);
        rlMineBalanceView = null;
        rlMineOrdermanageView.setOnClickListener(null);
        rlMineOrdermanageView = null;
        rlMineCompanymanageView.setOnClickListener(null);
        rlMineCompanymanageView = null;
        rlMineSupplyrecordeView.setOnClickListener(null);
        rlMineSupplyrecordeView = null;
        rlMineCallusView.setOnClickListener(null);
        rlMineCallusView = null;
        rlMineCustomermanageView.setOnClickListener(null);
        rlMineCustomermanageView = null;
        rlMineCustomermanageZhaoshangView.setOnClickListener(null);
        rlMineCustomermanageZhaoshangView = null;
        rlMineTransView.setOnClickListener(null);
        rlMineTransView = null;
        rlMineRedutionView.setOnClickListener(null);
        rlMineRedutionView = null;
        rlMineYejiView.setOnClickListener(null);
        rlMineYejiView = null;
        rlMineExamineView.setOnClickListener(null);
        rlMineExamineView = null;
        rlMineExamineListView.setOnClickListener(null);
        rlMineExamineListView = null;
        rlIsSalesLeaderView.setOnClickListener(null);
        rlIsSalesLeaderView = null;
        rlIsPlatformSalesView.setOnClickListener(null);
        rlIsPlatformSalesView = null;
        rlIsPlatformOperationView.setOnClickListener(null);
        rlIsPlatformOperationView = null;
        rlIsPlatformPurchaseView.setOnClickListener(null);
        rlIsPlatformPurchaseView = null;
        // After this last pair the binding holds neither a target nor any views, so keeping the
        // object alive pins nothing from the fragment or its layout.
        llMineLibView.setOnClickListener(null);
        llMineLibView = null;
    }
}
