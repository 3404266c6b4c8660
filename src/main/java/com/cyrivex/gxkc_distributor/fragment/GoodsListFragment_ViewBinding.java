/*
 * Binds a GoodsListFragment's views by id and routes seven of them to the fragment's onClick, then
 * undoes those links later. The constructor looks up each required view in the given root, casts
 * it to the field's type and stores it on the target. Clickable views are also kept in private
 * fields here so unbind can detach their listeners. unbind may run once per instance: it clears
 * the target reference first, nulls every bound field and removes the click listeners.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class GoodsListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private GoodsListFragment target;

  /**
   * Views that received a click listener, kept so unbind can remove those listeners after the
   * target's fields are nulled.
   */
  private View tvMainCountryView;
  private View tvMainFilterView;
  private View tvMainTypeView;
  private View shoppingCarView;
  private View backView;
  private View priceChangeView;
  private View moreView;

  /**
   * source must contain every id below; a missing view or a wrong type makes the lookup throw,
   * with the field description in the message.
   */
  public GoodsListFragment_ViewBinding(final GoodsListFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view goes through the same steps: it is found, cast and stored on the target,
    // remembered locally, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_main_country, "field 'mTvMainCountry' and method 'onClick'");
    target.mTvMainCountry = Utils.castView(view, R.id.tv_main_country, "field 'mTvMainCountry'", TextView.class);
    tvMainCountryView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding; all seven views
    // call the fragment's single onClick and pass themselves as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_pricesort, "field 'mTvMainFilter' and method 'onClick'");
    target.mTvMainFilter = Utils.castView(view, R.id.tv_main_pricesort, "field 'mTvMainFilter'", TextView.class);
    tvMainFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_type, "field 'mTvMainType' and method 'onClick'");
    target.mTvMainType = Utils.castView(view, R.id.tv_main_type, "field 'mTvMainType'", TextView.class);
    tvMainTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in a single step.
    target.mRvHorizontal = Utils.findRequiredViewAsType(source, R.id.horizontalRV, "field 'mRvHorizontal'", RecyclerView.class);
    target.mRvHomeFragment = Utils.findRequiredViewAsType(source, R.id.rv_home_fragment, "field 'mRvHomeFragment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goods_list_shopping_car, "field 'mShoppintCar' and method 'onClick'");
    target.mShoppintCar = Utils.castView(view, R.id.goods_list_shopping_car, "field 'mShoppintCar'", ImageView.class);
    shoppingCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.btn_back, "field 'mBackIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.right_top_iv = Utils.findRequiredViewAsType(source, R.id.right_top_iv, "field 'right_top_iv'", ImageView.class);
    target.messageCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'messageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.price_change_tv, "field 'price_change_tv' and method 'onClick'");
    target.price_change_tv = Utils.castView(view, R.id.price_change_tv, "field 'price_change_tv'", LinearLayout.class);
    priceChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.current_name = Utils.findRequiredViewAsType(source, R.id.current_name, "field 'current_name'", TextView.class);
    target.headLl = Utils.findRequiredViewAsType(source, R.id.head_homefragment, "field 'headLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_more, "field 'moreLl' and method 'onClick'");
    target.moreLl = Utils.castView(view, R.id.top_more, "field 'moreLl'", LinearLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.left_list_ll = Utils.findRequiredViewAsType(source, R.id.left_list_ll, "field 'left_list_ll'", LinearLayout.class);
    // mLine and pop_bg_view are stored as plain View, so no cast is needed.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.pop_bg_view = Utils.findRequiredView(source, R.id.pop_bg_view, "field 'pop_bg_view'");
    target.head_homefragment_ll = Utils.findRequiredViewAsType(source, R.id.head_homefragment_ll, "field 'head_homefragment_ll'", LinearLayout.class);
    target.ll_price_ll = Utils.findRequiredViewAsType(source, R.id.ll_price_ll, "field 'll_price_ll'", LinearLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsListFragment target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment holding no view references after unbinding.
    target.mTvMainCountry = null;
    target.mTvMainFilter = null;
    target.mTvMainType = null;
    target.mRvHorizontal = null;
    target.mRvHomeFragment = null;
    target.mShoppintCar = null;
    target.mEtSearch = null;
    target.mBackIv = null;
    target.right_top_iv = null;
    target.messageCount = null;
    target.price_change_tv = null;
    target.current_name = null;
    target.headLl = null;
    target.moreLl = null;
    target.left_list_ll = null;
    target.mLine = null;
    target.pop_bg_view = null;
    target.head_homefragment_ll = null;
    target.ll_price_ll = null;
    target.recycler_view = null;

    // Listeners are removed through the locally kept views, because the target's fields are
    // already null at this point.
    tvMainCountryView.setOnClickListener(null);
    tvMainCountryView = null;
    tvMainFilterView.setOnClickListener(null);
    tvMainFilterView = null;
    tvMainTypeView.setOnClickListener(null);
    tvMainTypeView = null;
    shoppingCarView.setOnClickListener(null);
    shoppingCarView = null;
    backView.setOnClickListener(null);
    backView = null;
    priceChangeView.setOnClickListener(null);
    priceChangeView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
