/*
 * Connects AddCustomerActivity's fields to the views in its layout by resource id, and sends
 * clicks from thirteen of those views to the activity's single onClick(View) handler. The
 * constructor finds each view under the given root and checks it against the field's type. For
 * each clickable view it also keeps the View here, so unbind can detach that view's listener
 * later. unbind may run only once: it nulls the activity's fields, removes the thirteen listeners,
 * and then lets BaseActivity_ViewBinding clear the fields it bound.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.MyGridView;
import com.cyrivex.gxkc_distributor.util.FilterEditText;

public class AddCustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields this object fills; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private AddCustomerActivity target;

  /**
   * Each of these View fields holds a view that was given a click listener; they are kept only so
   * unbind can remove those listeners.
   */
  private View mBtnHeadBackView;

  private View mIvCardView;

  private View mTvAddnewaddressCityView;

  private View mTvAddnewaddressAreaView;

  private View mShowDialogOneView;

  private View mShowDialogTwo1View;

  private View mShowDialogTwo2View;

  private View mShowDialogTwo3View;

  private View mShowDialogTwo4View;

  private View mShowDialogTwo5View;

  private View mShowDialogThreeView;

  private View mCommitView;

  private View mCustomerLaberRvView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window;
   * the activity's content view must already be set or the required lookups fail.
   */
  public AddCustomerActivity_ViewBinding(AddCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomerActivity_ViewBinding(final AddCustomerActivity target, View source) {
    // The base binding fills the fields declared in BaseActivity before this class fills its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the layout; the
    // description string becomes part of that message.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnHeadBack' and method 'onClick'");
    // castView also throws if the found view is not a LinearLayout, so changing the view type in
    // the layout needs a matching field type.
    target.mBtnHeadBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnHeadBack'", LinearLayout.class);
    mBtnHeadBackView = view;
    // ButterKnife's debouncing listener ignores extra clicks that arrive before the current one
    // has been handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class calls the same onClick, so the activity must tell
        // them apart by p0.getId().
        target.onClick(p0);
      }
    });
    // Fields with no listener use findRequiredViewAsType, which does the lookup and the type check
    // in one call and keeps no View reference here.
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'mIvCard' and method 'onClick'");
    target.mIvCard = Utils.castView(view, R.id.iv_card, "field 'mIvCard'", ImageView.class);
    mIvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", EditText.class);
    // Four of the next five lookups expect the project's FilterEditText type rather than a plain
    // EditText; a layout that uses EditText here fails the type check.
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", FilterEditText.class);
    target.mlegal_person = Utils.findRequiredViewAsType(source, R.id.legal_person, "field 'mlegal_person'", FilterEditText.class);
    target.mcompany_address = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'mcompany_address'", FilterEditText.class);
    target.memail = Utils.findRequiredViewAsType(source, R.id.email, "field 'memail'", FilterEditText.class);
    target.mwx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'mwx'", FilterEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addnewaddress_city, "field 'mTvAddnewaddressCity' and method 'onClick'");
    target.mTvAddnewaddressCity = Utils.castView(view, R.id.tv_addnewaddress_city, "field 'mTvAddnewaddressCity'", TextView.class);
    mTvAddnewaddressCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addnewaddress_area, "field 'mTvAddnewaddressArea' and method 'onClick'");
    target.mTvAddnewaddressArea = Utils.castView(view, R.id.tv_addnewaddress_area, "field 'mTvAddnewaddressArea'", TextView.class);
    mTvAddnewaddressAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next six views follow the same pattern as above: each is checked as a TextView and
    // routed to onClick.
    view = Utils.findRequiredView(source, R.id.show_dialog_one, "field 'show_dialog_one' and method 'onClick'");
    target.show_dialog_one = Utils.castView(view, R.id.show_dialog_one, "field 'show_dialog_one'", TextView.class);
    mShowDialogOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_dialog_two_1, "field 'show_dialog_two_1' and method 'onClick'");
    target.show_dialog_two_1 = Utils.castView(view, R.id.show_dialog_two_1, "field 'show_dialog_two_1'", TextView.class);
    mShowDialogTwo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_dialog_two_2, "field 'show_dialog_two_2' and method 'onClick'");
    target.show_dialog_two_2 = Utils.castView(view, R.id.show_dialog_two_2, "field 'show_dialog_two_2'", TextView.class);
    mShowDialogTwo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_dialog_two_3, "field 'show_dialog_two_3' and method 'onClick'");
    target.show_dialog_two_3 = Utils.castView(view, R.id.show_dialog_two_3, "field 'show_dialog_two_3'", TextView.class);
    mShowDialogTwo3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_dialog_two_4, "field 'show_dialog_two_4' and method 'onClick'");
    target.show_dialog_two_4 = Utils.castView(view, R.id.show_dialog_two_4, "field 'show_dialog_two_4'", TextView.class);
    mShowDialogTwo4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_dialog_two_5, "field 'show_dialog_two_5' and method 'onClick'");
    target.show_dialog_two_5 = Utils.castView(view, R.id.show_dialog_two_5, "field 'show_dialog_two_5'", TextView.class);
    mShowDialogTwo5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_dialog_three, "field 'show_dialog_three' and method 'onClick'");
    target.show_dialog_three = Utils.castView(view, R.id.show_dialog_three, "field 'show_dialog_three'", TextView.class);
    mShowDialogThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // commit is another TextView routed to onClick; the activity decides what a click on it does.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    mCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on only customer_laber_rv gets a listener; the other views are bound for reading
    // or visibility changes only.
    target.ck_login = Utils.findRequiredViewAsType(source, R.id.ck_login, "field 'ck_login'", CheckBox.class);
    target.user_come_rl_2 = Utils.findRequiredViewAsType(source, R.id.user_come_rl_2, "field 'user_come_rl_2'", RelativeLayout.class);
    // The user_come_v_* views are bound as plain View with no type check, so any view type in the
    // layout is accepted.
    target.user_come_v_2 = Utils.findRequiredView(source, R.id.user_come_v_2, "field 'user_come_v_2'");
    target.user_come_rl_3 = Utils.findRequiredViewAsType(source, R.id.user_come_rl_3, "field 'user_come_rl_3'", RelativeLayout.class);
    target.user_come_v_3 = Utils.findRequiredView(source, R.id.user_come_v_3, "field 'user_come_v_3'");
    target.user_come_rl_4 = Utils.findRequiredViewAsType(source, R.id.user_come_rl_4, "field 'user_come_rl_4'", RelativeLayout.class);
    target.user_come_v_4 = Utils.findRequiredView(source, R.id.user_come_v_4, "field 'user_come_v_4'");
    target.user_come_rl_5 = Utils.findRequiredViewAsType(source, R.id.user_come_rl_5, "field 'user_come_rl_5'", RelativeLayout.class);
    // customer_laber_rv is the only RelativeLayout with a click listener, so it is the only one
    // whose View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.customer_laber_rv, "field 'customer_laber_rv' and method 'onClick'");
    target.customer_laber_rv = Utils.castView(view, R.id.customer_laber_rv, "field 'customer_laber_rv'", RelativeLayout.class);
    mCustomerLaberRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.user_come_v_5 = Utils.findRequiredView(source, R.id.user_come_v_5, "field 'user_come_v_5'");
    // The field name differs from its id, add_customer_gv; lookups go by id, so renaming the id in
    // the layout means changing it here.
    target.mTopGv = Utils.findRequiredViewAsType(source, R.id.add_customer_gv, "field 'mTopGv'", MyGridView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind reaches
    // the exception instead of clearing twice.
    AddCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released; any activity code that
    // reads these fields after unbind gets null.
    target.mBtnHeadBack = null;
    target.mTvHeadTitle = null;
    target.mIvCard = null;
    target.mUsername = null;
    target.mCompanyName = null;
    target.mlegal_person = null;
    target.mcompany_address = null;
    target.memail = null;
    target.mwx = null;
    target.mTvAddnewaddressCity = null;
    target.mTvAddnewaddressArea = null;
    target.show_dialog_one = null;
    target.show_dialog_two_1 = null;
    target.show_dialog_two_2 = null;
    target.show_dialog_two_3 = null;
    target.show_dialog_two_4 = null;
    target.show_dialog_two_5 = null;
    target.show_dialog_three = null;
    target.commit = null;
    target.ck_login = null;
    target.user_come_rl_2 = null;
    target.user_come_v_2 = null;
    target.user_come_rl_3 = null;
    target.user_come_v_3 = null;
    target.user_come_rl_4 = null;
    target.user_come_v_4 = null;
    target.user_come_rl_5 = null;
    target.customer_laber_rv = null;
    target.user_come_v_5 = null;
    target.mTopGv = null;

    // Each anonymous listener holds the activity, so removing the listeners drops those references
    // along with the kept views.
    mBtnHeadBackView.setOnClickListener(null);
    mBtnHeadBackView = null;
    mIvCardView.setOnClickListener(null);
    mIvCardView = null;
    mTvAddnewaddressCityView.setOnClickListener(null);
    mTvAddnewaddressCityView = null;
    mTvAddnewaddressAreaView.setOnClickListener(null);
    mTvAddnewaddressAreaView = null;
    mShowDialogOneView.setOnClickListener(null);
    mShowDialogOneView = null;
    mShowDialogTwo1View.setOnClickListener(null);
    mShowDialogTwo1View = null;
    mShowDialogTwo2View.setOnClickListener(null);
    mShowDialogTwo2View = null;
    mShowDialogTwo3View.setOnClickListener(null);
    mShowDialogTwo3View = null;
    mShowDialogTwo4View.setOnClickListener(null);
    mShowDialogTwo4View = null;
    mShowDialogTwo5View.setOnClickListener(null);
    mShowDialogTwo5View = null;
    mShowDialogThreeView.setOnClickListener(null);
    mShowDialogThreeView = null;
    mCommitView.setOnClickListener(null);
    mCommitView = null;
    mCustomerLaberRvView.setOnClickListener(null);
    mCustomerLaberRvView = null;

    // The base unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
