/*
 * Binds the views of an order rating screen to fields of an OrderAppraiseActivity and sends clicks
 * on twenty-two of them to that activity's single onClick(View) handler. The constructor finds
 * each required view under a root view, casts it to the field's type and stores it on the target.
 * For each clickable view it also keeps a private reference, so that unbind can detach the
 * listener later without searching again. The views form four rating rows (goods, logistics,
 * major, service), each with five star ImageViews and a content TextView, plus a success TextView,
 * a back LinearLayout, a title, an order id, an order status and an edit field. unbind may run
 * only once, after construction; it clears the target's fields, removes every listener and then
 * hands over to the superclass.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

/**
 * Extends the base activity binding, so the base class binds its own views first in the
 * constructor and is released last in unbind.
 */
public class OrderAppraiseActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released, and unbind checks for it.
   */
  private OrderAppraiseActivity target;

  /**
   * Each of the twenty-two view fields holds one view that got a click listener; each is assigned
   * once in the constructor and nulled in unbind after its listener is removed.
   */
  private View view7f0a009f;

  private View view7f0a00d9;

  private View view7f0a0086;

  private View view7f0a0087;

  private View view7f0a0088;

  private View view7f0a0089;

  private View view7f0a008a;

  private View view7f0a008c;

  private View view7f0a008d;

  private View view7f0a008e;

  private View view7f0a008f;

  private View view7f0a0090;

  private View view7f0a0092;

  private View view7f0a0093;

  private View view7f0a0094;

  private View view7f0a0095;

  private View view7f0a0096;

  private View view7f0a009a;

  private View view7f0a009b;

  private View view7f0a009c;

  private View view7f0a009d;

  private View view7f0a009e;

  /**
   * Uses the window's decor view as the search root, so every bound view must already be in the
   * activity's content hierarchy when this runs, or the first missing one throws.
   */
  public OrderAppraiseActivity_ViewBinding(OrderAppraiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it; each listener holds the
   * activity until unbind detaches it.
   */
  public OrderAppraiseActivity_ViewBinding(final OrderAppraiseActivity target, View source) {
    super(target, source);

    this.target = target;

    // One local is reused for every lookup whose view also needs a listener and a stored
    // reference.
    View view;
    // findRequiredView throws IllegalStateException when no view with this id exists under source;
    // the description string goes into that message to name the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.appraise_success, "field 'tvAppraiseSuccess' and method 'onClick'");
    // castView fails with an exception naming the field if the view found is not a TextView, so a
    // layout change to the view type shows up here and not later in the activity.
    target.tvAppraiseSuccess = Utils.castView(view, R.id.appraise_success, "field 'tvAppraiseSuccess'", TextView.class);
    view7f0a009f = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its posted re-enable
    // runs, so a fast double tap on any bound view reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onClick, so the activity must tell the
        // views apart by v.getId().
        target.onClick(v);
      }
    });
    // The back control is bound as a LinearLayout, so its whole row is the click target and not a
    // single icon.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.btn_head_back, "field 'back'", LinearLayout.class);
    view7f0a00d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are looked up and cast in one call, and no private reference is
    // kept for them because unbind has no listener to remove.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvTitle'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.appraise_et, "field 'mEtContent'", EditText.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.appraise_order_id, "field 'mTvOrder'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.appraise_order_status, "field 'mTvOrderStatus'", TextView.class);
    // Goods rating, star one of five; the five stars of each row follow the same steps and differ
    // only in id and field name.
    view = Utils.findRequiredView(source, R.id.appraise_goods_star1, "field 'appraise_goods_star1' and method 'onClick'");
    target.appraise_goods_star1 = Utils.castView(view, R.id.appraise_goods_star1, "field 'appraise_goods_star1'", ImageView.class);
    view7f0a0086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_goods_star2, "field 'appraise_goods_star2' and method 'onClick'");
    target.appraise_goods_star2 = Utils.castView(view, R.id.appraise_goods_star2, "field 'appraise_goods_star2'", ImageView.class);
    view7f0a0087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_goods_star3, "field 'appraise_goods_star3' and method 'onClick'");
    target.appraise_goods_star3 = Utils.castView(view, R.id.appraise_goods_star3, "field 'appraise_goods_star3'", ImageView.class);
    view7f0a0088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_goods_star4, "field 'appraise_goods_star4' and method 'onClick'");
    target.appraise_goods_star4 = Utils.castView(view, R.id.appraise_goods_star4, "field 'appraise_goods_star4'", ImageView.class);
    view7f0a0089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_goods_star5, "field 'appraise_goods_star5' and method 'onClick'");
    target.appraise_goods_star5 = Utils.castView(view, R.id.appraise_goods_star5, "field 'appraise_goods_star5'", ImageView.class);
    view7f0a008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Text shown under the goods stars; it is display only and gets no listener.
    target.appraise_goods_content = Utils.findRequiredViewAsType(source, R.id.appraise_goods_content, "field 'appraise_goods_content'", TextView.class);
    // Logistics rating row, bound in the same way as the goods row.
    view = Utils.findRequiredView(source, R.id.appraise_logistics_star1, "field 'appraise_logistics_star1' and method 'onClick'");
    target.appraise_logistics_star1 = Utils.castView(view, R.id.appraise_logistics_star1, "field 'appraise_logistics_star1'", ImageView.class);
    view7f0a008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_logistics_star2, "field 'appraise_logistics_star2' and method 'onClick'");
    target.appraise_logistics_star2 = Utils.castView(view, R.id.appraise_logistics_star2, "field 'appraise_logistics_star2'", ImageView.class);
    view7f0a008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_logistics_star3, "field 'appraise_logistics_star3' and method 'onClick'");
    target.appraise_logistics_star3 = Utils.castView(view, R.id.appraise_logistics_star3, "field 'appraise_logistics_star3'", ImageView.class);
    view7f0a008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_logistics_star4, "field 'appraise_logistics_star4' and method 'onClick'");
    target.appraise_logistics_star4 = Utils.castView(view, R.id.appraise_logistics_star4, "field 'appraise_logistics_star4'", ImageView.class);
    view7f0a008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_logistics_star5, "field 'appraise_logistics_star5' and method 'onClick'");
    target.appraise_logistics_star5 = Utils.castView(view, R.id.appraise_logistics_star5, "field 'appraise_logistics_star5'", ImageView.class);
    view7f0a0090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Text shown under the logistics stars, display only.
    target.appraise_logistics_content = Utils.findRequiredViewAsType(source, R.id.appraise_logistics_content, "field 'appraise_logistics_content'", TextView.class);
    // Major rating row, same pattern; its stars are stored in view7f0a0092 to view7f0a0096.
    view = Utils.findRequiredView(source, R.id.appraise_major_star1, "field 'appraise_major_star1' and method 'onClick'");
    target.appraise_major_star1 = Utils.castView(view, R.id.appraise_major_star1, "field 'appraise_major_star1'", ImageView.class);
    view7f0a0092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_major_star2, "field 'appraise_major_star2' and method 'onClick'");
    target.appraise_major_star2 = Utils.castView(view, R.id.appraise_major_star2, "field 'appraise_major_star2'", ImageView.class);
    view7f0a0093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_major_star3, "field 'appraise_major_star3' and method 'onClick'");
    target.appraise_major_star3 = Utils.castView(view, R.id.appraise_major_star3, "field 'appraise_major_star3'", ImageView.class);
    view7f0a0094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_major_star4, "field 'appraise_major_star4' and method 'onClick'");
    target.appraise_major_star4 = Utils.castView(view, R.id.appraise_major_star4, "field 'appraise_major_star4'", ImageView.class);
    view7f0a0095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_major_star5, "field 'appraise_major_star5' and method 'onClick'");
    target.appraise_major_star5 = Utils.castView(view, R.id.appraise_major_star5, "field 'appraise_major_star5'", ImageView.class);
    view7f0a0096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Text shown under the major stars, display only.
    target.appraise_major_content = Utils.findRequiredViewAsType(source, R.id.appraise_major_content, "field 'appraise_major_content'", TextView.class);
    // Service rating row, the last group of five stars, stored in view7f0a009a to view7f0a009e.
    view = Utils.findRequiredView(source, R.id.appraise_service_star1, "field 'appraise_service_star1' and method 'onClick'");
    target.appraise_service_star1 = Utils.castView(view, R.id.appraise_service_star1, "field 'appraise_service_star1'", ImageView.class);
    view7f0a009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_service_star2, "field 'appraise_service_star2' and method 'onClick'");
    target.appraise_service_star2 = Utils.castView(view, R.id.appraise_service_star2, "field 'appraise_service_star2'", ImageView.class);
    view7f0a009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_service_star3, "field 'appraise_service_star3' and method 'onClick'");
    target.appraise_service_star3 = Utils.castView(view, R.id.appraise_service_star3, "field 'appraise_service_star3'", ImageView.class);
    view7f0a009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_service_star4, "field 'appraise_service_star4' and method 'onClick'");
    target.appraise_service_star4 = Utils.castView(view, R.id.appraise_service_star4, "field 'appraise_service_star4'", ImageView.class);
    view7f0a009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_service_star5, "field 'appraise_service_star5' and method 'onClick'");
    target.appraise_service_star5 = Utils.castView(view, R.id.appraise_service_star5, "field 'appraise_service_star5'", ImageView.class);
    view7f0a009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // If any lookup above throws, the fields and listeners set before it stay in place, because
    // the constructor has no rollback.
    target.appraise_service_content = Utils.findRequiredViewAsType(source, R.id.appraise_service_content, "field 'appraise_service_content'", TextView.class);
  }

  /**
   * Releases this binding; must follow the constructor, and a second call fails.
   */
  @Override
  public void unbind() {
    OrderAppraiseActivity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on fields that
    // are already null and fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call even if a step
    // below throws.
    this.target = null;

    // Nulling the activity's fields stops it from holding views of a torn-down layout; code in the
    // activity that reads them after unbind will see null.
    target.tvAppraiseSuccess = null;
    target.back = null;
    target.tvTitle = null;
    target.mEtContent = null;
    target.mTvOrder = null;
    target.mTvOrderStatus = null;
    target.appraise_goods_star1 = null;
    target.appraise_goods_star2 = null;
    target.appraise_goods_star3 = null;
    target.appraise_goods_star4 = null;
    target.appraise_goods_star5 = null;
    target.appraise_goods_content = null;
    target.appraise_logistics_star1 = null;
    target.appraise_logistics_star2 = null;
    target.appraise_logistics_star3 = null;
    target.appraise_logistics_star4 = null;
    target.appraise_logistics_star5 = null;
    target.appraise_logistics_content = null;
    target.appraise_major_star1 = null;
    target.appraise_major_star2 = null;
    target.appraise_major_star3 = null;
    target.appraise_major_star4 = null;
    target.appraise_major_star5 = null;
    target.appraise_major_content = null;
    target.appraise_service_star1 = null;
    target.appraise_service_star2 = null;
    target.appraise_service_star3 = null;
    target.appraise_service_star4 = null;
    target.appraise_service_star5 = null;
    target.appraise_service_content = null;

    // Removing the listeners cuts the link from each view back to the activity captured in the
    // listener, so the view tree no longer keeps the activity reachable.
    view7f0a009f.setOnClickListener(null);
    view7f0a009f = null;
    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;
    view7f0a0086.setOnClickListener(null);
    view7f0a0086 = null;
    view7f0a0087.setOnClickListener(null);
    view7f0a0087 = null;
    view7f0a0088.setOnClickListener(null);
    view7f0a0088 = null;
    view7f0a0089.setOnClickListener(null);
    view7f0a0089 = null;
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
    view7f0a008c.setOnClickListener(null);
    view7f0a008c = null;
    view7f0a008d.setOnClickListener(null);
    view7f0a008d = null;
    view7f0a008e.setOnClickListener(null);
    view7f0a008e = null;
    view7f0a008f.setOnClickListener(null);
    view7f0a008f = null;
    view7f0a0090.setOnClickListener(null);
    view7f0a0090 = null;
    view7f0a0092.setOnClickListener(null);
    view7f0a0092 = null;
    view7f0a0093.setOnClickListener(null);
    view7f0a0093 = null;
    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
    view7f0a0096.setOnClickListener(null);
    view7f0a0096 = null;
    view7f0a009a.setOnClickListener(null);
    view7f0a009a = null;
    view7f0a009b.setOnClickListener(null);
    view7f0a009b = null;
    view7f0a009c.setOnClickListener(null);
    view7f0a009c = null;
    view7f0a009d.setOnClickListener(null);
    view7f0a009d = null;
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;

    // The superclass is released last, after every field of this subclass is cleared.
    super.unbind();
  }
}
