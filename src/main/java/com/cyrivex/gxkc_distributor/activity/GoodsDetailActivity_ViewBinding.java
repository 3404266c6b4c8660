/*
 * Binds the views of a goods detail layout to fields of a GoodsDetailActivity and sends their
 * clicks to that activity's onClick. The constructor lets BaseActivity_ViewBinding bind its views
 * first, then finds each view by resource id, casts it to the field's type and stores it on the
 * activity. Fourteen views also get a debouncing click listener that forwards to
 * target.onClick(v), and each of those views is kept in a field here so unbind can detach it.
 * unbind may run only once: it clears the activity's fields, removes the listeners, then calls the
 * base unbind.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.MyGridView;
import com.cyrivex.gxkc_distributor.view.FScrollView;
import com.cyrivex.gxkc_distributor.view.LabelLayout;
import com.cyrivex.gxkc_distributor.view.PengYouQuanFlagLayout;

/**
 * Extends the base binding so that views declared on the base activity are bound and cleared by
 * the superclass, while this class handles only the detail-screen views.
 */
public class GoodsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; it is set to null there, so a null value marks the
   * binding as already cleared.
   */
  private GoodsDetailActivity target;

  /**
   * Each of these fields keeps one view that received a click listener in the constructor. They
   * exist only so unbind can call setOnClickListener(null) on the same views without looking them
   * up again.
   */
  private View btnHeadBackView;
  private View ivHeadMessageView;
  private View llProductPriceTopView;
  private View btnProductAddcartView;
  private View ivHeadRightView;
  private View btnProductSupplyView;
  private View ivHeadCartView;
  private View tvProductUnderwritingView;
  private View detailLibLlView;
  private View tvProductYouhuiView;
  private View toSynthesisActivityView;
  private View toPdfActivityView;
  private View tvPriceHintView;
  private View tvHeadRightView;

  /**
   * Binds against the activity's whole window by using its decor view as the search root, so every
   * id below must be somewhere in the activity's view tree.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and calls target.onClick(v)
   * directly, not through this.target.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    // Runs first so the base class's views are bound before any detail-screen field, and a missing
    // base view fails the bind before any field here is set.
    super(target, source);

    this.target = target;

    // One scratch variable is reused for every view that needs both a field and a listener, so
    // each is looked up only once.
    View view;
    // ButterKnife's findRequiredView throws when no view with this id is under source; the
    // description string is used only to name the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnTitleBack' and method 'onClick'");
    // castView checks the found view against LinearLayout and throws with the given description if
    // the layout declares a different type, instead of a ClassCastException later.
    target.mBtnTitleBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnTitleBack'", LinearLayout.class);
    btnHeadBackView = view;
    // The debouncing listener filters rapid repeated clicks and then calls doClick. Every
    // clickable view in this class forwards to the same target.onClick(v), so onClick has to tell
    // views apart by v, for example by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_message, "field 'mIvHeadMessage' and method 'onClick'");
    target.mIvHeadMessage = Utils.castView(view, R.id.iv_head_message, "field 'mIvHeadMessage'", ImageView.class);
    ivHeadMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the typed cast in one call; it is used for views
    // that get a field but no click listener, so none of them needs a field in this class.
    target.mTvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'mTvMessageCount'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvTitle'", TextView.class);
    target.mTvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'mTvProductTitle'", TextView.class);
    target.mTvUnderwriting = Utils.findRequiredViewAsType(source, R.id.tv_underwriting, "field 'mTvUnderwriting'", TextView.class);
    target.mTvUnderwritingAll = Utils.findRequiredViewAsType(source, R.id.tv_underwriting_all, "field 'mTvUnderwritingAll'", TextView.class);
    target.mIvTag1 = Utils.findRequiredViewAsType(source, R.id.iv_item_tag1, "field 'mIvTag1'", ImageView.class);
    target.mIvTag2 = Utils.findRequiredViewAsType(source, R.id.iv_item_tag2, "field 'mIvTag2'", ImageView.class);
    target.mIvTag3 = Utils.findRequiredViewAsType(source, R.id.iv_item_tag3, "field 'mIvTag3'", ImageView.class);
    target.mIvTag4 = Utils.findRequiredViewAsType(source, R.id.iv_item_tag4, "field 'mIvTag4'", ImageView.class);
    target.mIvTag5 = Utils.findRequiredViewAsType(source, R.id.iv_item_tag5, "field 'mIvTag5'", ImageView.class);
    target.mIvTag6 = Utils.findRequiredViewAsType(source, R.id.iv_item_tag6, "field 'mIvTag6'", ImageView.class);
    target.mIvTag7 = Utils.findRequiredViewAsType(source, R.id.iv_item_tag7, "field 'mIvTag7'", ImageView.class);
    target.mTvProductLast = Utils.findRequiredViewAsType(source, R.id.tv_product_last, "field 'mTvProductLast'", TextView.class);
    target.mLlProductPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'mLlProductPrice'", LinearLayout.class);
    // The view with id ll_product_price_top is stored in the field mLlGoodsPrice; the field name
    // and the id differ, so search by id when changing the layout.
    view = Utils.findRequiredView(source, R.id.ll_product_price_top, "field 'mLlGoodsPrice' and method 'onClick'");
    target.mLlGoodsPrice = Utils.castView(view, R.id.ll_product_price_top, "field 'mLlGoodsPrice'", LinearLayout.class);
    llProductPriceTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAllPrice = Utils.findRequiredViewAsType(source, R.id.all_price_ll, "field 'mAllPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_product_addcart, "field 'mBtnProductAddcart' and method 'onClick'");
    target.mBtnProductAddcart = Utils.castView(view, R.id.btn_product_addcart, "field 'mBtnProductAddcart'", Button.class);
    btnProductAddcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_right, "field 'mIvHeadRight' and method 'onClick'");
    target.mIvHeadRight = Utils.castView(view, R.id.iv_head_right, "field 'mIvHeadRight'", ImageView.class);
    ivHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view with id tv_count is bound as a TextView into the field mIvHeadShopCarCount; the
    // cast follows the class given here, not the field name.
    target.mIvHeadShopCarCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mIvHeadShopCarCount'", TextView.class);
    target.mTvProductBoxlast = Utils.findRequiredViewAsType(source, R.id.tv_product_boxlast, "field 'mTvProductBoxlast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_product_supply, "field 'mBtnProductSupply' and method 'onClick'");
    target.mBtnProductSupply = Utils.castView(view, R.id.btn_product_supply, "field 'mBtnProductSupply'", Button.class);
    btnProductSupplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mIvProductEye = Utils.findRequiredViewAsType(source, R.id.iv_product_eye, "field 'mIvProductEye'", ImageView.class);
    target.mTvProductPromotion = Utils.findRequiredViewAsType(source, R.id.tv_product_promotion, "field 'mTvProductPromotion'", TextView.class);
    target.mLlProductPromotion = Utils.findRequiredViewAsType(source, R.id.ll_product_promotion, "field 'mLlProductPromotion'", LinearLayout.class);
    target.mTvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mTvProductPrice'", TextView.class);
    // The id tv_product_price_top_price goes to the field mTvProductPricebox, another place where
    // the id and the field name do not match.
    target.mTvProductPricebox = Utils.findRequiredViewAsType(source, R.id.tv_product_price_top_price, "field 'mTvProductPricebox'", TextView.class);
    target.iv_product_price_top = Utils.findRequiredViewAsType(source, R.id.iv_product_price_top, "field 'iv_product_price_top'", ImageView.class);
    // mSv must be an FScrollView in the layout; a plain ScrollView with this id would fail the
    // castView check and throw during binding.
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", FScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_cart, "field 'mIvHeadCart' and method 'onClick'");
    target.mIvHeadCart = Utils.castView(view, R.id.iv_head_cart, "field 'mIvHeadCart'", ImageView.class);
    ivHeadCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvSaleInter = Utils.findRequiredViewAsType(source, R.id.iv_un_sale_internet, "field 'mIvSaleInter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_underwriting, "field 'mTvProductUnderwriting' and method 'onClick'");
    target.mTvProductUnderwriting = Utils.castView(view, R.id.tv_product_underwriting, "field 'mTvProductUnderwriting'", TextView.class);
    tvProductUnderwritingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlProductUnderwriting = Utils.findRequiredViewAsType(source, R.id.ll_product_underwriting, "field 'mLlProductUnderwriting'", LinearLayout.class);
    target.mTvProductCodeprice = Utils.findRequiredViewAsType(source, R.id.tv_product_codeprice, "field 'mTvProductCodeprice'", TextView.class);
    target.mLlSweepCodePrice = Utils.findRequiredViewAsType(source, R.id.ll_sweep_code_price, "field 'mLlSweepCodePrice'", LinearLayout.class);
    target.ll_underwriting = Utils.findRequiredViewAsType(source, R.id.ll_underwriting, "field 'll_underwriting'", LinearLayout.class);
    target.mTvProductWholesaleprice = Utils.findRequiredViewAsType(source, R.id.tv_product_wholesaleprice, "field 'mTvProductWholesaleprice'", TextView.class);
    target.mLlSweepWholesalePrice = Utils.findRequiredViewAsType(source, R.id.ll_wholesale_price, "field 'mLlSweepWholesalePrice'", LinearLayout.class);
    target.mTvProductGroupBuyingprice = Utils.findRequiredViewAsType(source, R.id.tv_product_group_buying_price, "field 'mTvProductGroupBuyingprice'", TextView.class);
    target.mLlSweepGroupBuyingPrice = Utils.findRequiredViewAsType(source, R.id.ll_group_buying_price, "field 'mLlSweepGroupBuyingPrice'", LinearLayout.class);
    target.mTvProductRetailprice = Utils.findRequiredViewAsType(source, R.id.tv_product_retailprice, "field 'mTvProductRetailprice'", TextView.class);
    target.mTvProductCommerceLowestprice = Utils.findRequiredViewAsType(source, R.id.tv_product_commercelowestprice, "field 'mTvProductCommerceLowestprice'", TextView.class);
    target.mLlSweepRetailPrice = Utils.findRequiredViewAsType(source, R.id.ll_retail_price, "field 'mLlSweepRetailPrice'", LinearLayout.class);
    target.mLlCommerceLowestPrice = Utils.findRequiredViewAsType(source, R.id.ll_commerce_lowest_price, "field 'mLlCommerceLowestPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.detail_lib_ll, "field 'detail_lib_ll' and method 'onClick'");
    target.detail_lib_ll = Utils.castView(view, R.id.detail_lib_ll, "field 'detail_lib_ll'", LinearLayout.class);
    detailLibLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.detail_lib_icon = Utils.findRequiredViewAsType(source, R.id.detail_lib_icon, "field 'detail_lib_icon'", ImageView.class);
    target.detail_lib_name = Utils.findRequiredViewAsType(source, R.id.detail_lib_name, "field 'detail_lib_name'", TextView.class);
    target.detail_lib_content = Utils.findRequiredViewAsType(source, R.id.detail_lib_content, "field 'detail_lib_content'", TextView.class);
    target.mTvProductBoxsize = Utils.findRequiredViewAsType(source, R.id.tv_product_boxsize, "field 'mTvProductBoxsize'", TextView.class);
    target.mLlProductBoxsize = Utils.findRequiredViewAsType(source, R.id.ll_product_boxsize, "field 'mLlProductBoxsize'", LinearLayout.class);
    target.mTvProductStartCount = Utils.findRequiredViewAsType(source, R.id.tv_product_start_count, "field 'mTvProductStartCount'", TextView.class);
    target.mLlProductStartCount = Utils.findRequiredViewAsType(source, R.id.ll_product_start_count, "field 'mLlProductStartCount'", LinearLayout.class);
    target.tv_product_you = Utils.findRequiredViewAsType(source, R.id.tv_product_you, "field 'tv_product_you'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_youhui, "field 'tv_product_youhui' and method 'onClick'");
    target.tv_product_youhui = Utils.castView(view, R.id.tv_product_youhui, "field 'tv_product_youhui'", TextView.class);
    tvProductYouhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlProductYouHui = Utils.findRequiredViewAsType(source, R.id.ll_product_you_hui, "field 'mLlProductYouHui'", LinearLayout.class);
    target.mLl_product_youhui_zc = Utils.findRequiredViewAsType(source, R.id.ll_product_youhui_zc, "field 'mLl_product_youhui_zc'", LinearLayout.class);
    target.mTvNextArrivalsTime = Utils.findRequiredViewAsType(source, R.id.tv_next_arrivals_time, "field 'mTvNextArrivalsTime'", TextView.class);
    target.mLlNextArrivalTime = Utils.findRequiredViewAsType(source, R.id.li_next_arrivals_time, "field 'mLlNextArrivalTime'", LinearLayout.class);
    target.mTvNextArrivalsNum = Utils.findRequiredViewAsType(source, R.id.tv_next_arrivals_num, "field 'mTvNextArrivalsNum'", TextView.class);
    target.mLlNextArrivalsNum = Utils.findRequiredViewAsType(source, R.id.li_next_arrivals_num, "field 'mLlNextArrivalsNum'", LinearLayout.class);
    target.mTvPlanShipTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_ship_time, "field 'mTvPlanShipTime'", TextView.class);
    target.mLlPlanShipTime = Utils.findRequiredViewAsType(source, R.id.li_plan_ship_time, "field 'mLlPlanShipTime'", LinearLayout.class);
    target.mLlAllPrice = Utils.findRequiredViewAsType(source, R.id.ll_all_price, "field 'mLlAllPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.to_synthesis_activity, "field 'to_synthesis_activity' and method 'onClick'");
    target.to_synthesis_activity = Utils.castView(view, R.id.to_synthesis_activity, "field 'to_synthesis_activity'", LinearLayout.class);
    toSynthesisActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_pdf_activity, "field 'to_pdf_activity' and method 'onClick'");
    target.to_pdf_activity = Utils.castView(view, R.id.to_pdf_activity, "field 'to_pdf_activity'", LinearLayout.class);
    toPdfActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RecyclerView and WebView are only bound here; adapters, layout managers and page loading
    // are not set up by this class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mWebs_title_detail = Utils.findRequiredViewAsType(source, R.id.webs, "field 'mWebs_title_detail'", WebView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_one_price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_hint, "field 'priceHint' and method 'onClick'");
    target.priceHint = Utils.castView(view, R.id.tv_price_hint, "field 'priceHint'", TextView.class);
    tvPriceHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views use project view classes, so the layout must declare exactly these types
    // under these ids or the bind throws.
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.wordWrapView, "field 'labelLayout'", LabelLayout.class);
    target.mDetailGv = Utils.findRequiredViewAsType(source, R.id.goods_detail_gv, "field 'mDetailGv'", MyGridView.class);
    target.mDetailGvLong = Utils.findRequiredViewAsType(source, R.id.goods_detail_gv_long, "field 'mDetailGvLong'", MyGridView.class);
    target.pengYouQuanFlagLayout = Utils.findRequiredViewAsType(source, R.id.find_fragment_pengyouquan, "field 'pengYouQuanFlagLayout'", PengYouQuanFlagLayout.class);
    // Only the click is bound for tv_head_right: no activity field receives this view, so
    // tvHeadRightView is the only reference to it and unbind needs it to clear the listener.
    view = Utils.findRequiredView(source, R.id.tv_head_right, "method 'onClick'");
    tvHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the activity and its views. The steps run in order: mark the binding cleared, null
   * the activity's fields, detach listeners, then let the base class clear its own fields.
   */
  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second call finds target null and throws, so callers must make sure unbind runs once per
    // binding, for example once in the activity's teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Nulling every field this class set keeps the activity from holding views after unbind; code
    // that reads these fields afterwards gets null, so any use after unbind needs a null check.
    target.mBtnTitleBack = null;
    target.mIvHeadMessage = null;
    target.mTvMessageCount = null;
    target.mTvTitle = null;
    target.mTvProductTitle = null;
    target.mTvUnderwriting = null;
    target.mTvUnderwritingAll = null;
    target.mIvTag1 = null;
    target.mIvTag2 = null;
    target.mIvTag3 = null;
    target.mIvTag4 = null;
    target.mIvTag5 = null;
    target.mIvTag6 = null;
    target.mIvTag7 = null;
    target.mTvProductLast = null;
    target.mLlProductPrice = null;
    target.mLlGoodsPrice = null;
    target.mAllPrice = null;
    target.mBtnProductAddcart = null;
    target.mIvHeadRight = null;
    target.mIvHeadShopCarCount = null;
    target.mTvProductBoxlast = null;
    target.mBtnProductSupply = null;
    target.mLlBottom = null;
    target.mIvProductEye = null;
    target.mTvProductPromotion = null;
    target.mLlProductPromotion = null;
    target.mTvProductPrice = null;
    target.mTvProductPricebox = null;
    target.iv_product_price_top = null;
    target.mSv = null;
    target.mIvHeadCart = null;
    target.mIvSaleInter = null;
    target.mTvProductUnderwriting = null;
    target.mLlProductUnderwriting = null;
    target.mTvProductCodeprice = null;
    target.mLlSweepCodePrice = null;
    target.ll_underwriting = null;
    target.mTvProductWholesaleprice = null;
    target.mLlSweepWholesalePrice = null;
    target.mTvProductGroupBuyingprice = null;
    target.mLlSweepGroupBuyingPrice = null;
    target.mTvProductRetailprice = null;
    target.mTvProductCommerceLowestprice = null;
    target.mLlSweepRetailPrice = null;
    target.mLlCommerceLowestPrice = null;
    target.detail_lib_ll = null;
    target.detail_lib_icon = null;
    target.detail_lib_name = null;
    target.detail_lib_content = null;
    target.mTvProductBoxsize = null;
    target.mLlProductBoxsize = null;
    target.mTvProductStartCount = null;
    target.mLlProductStartCount = null;
    target.tv_product_you = null;
    target.tv_product_youhui = null;
    target.mLlProductYouHui = null;
    target.mLl_product_youhui_zc = null;
    target.mTvNextArrivalsTime = null;
    target.mLlNextArrivalTime = null;
    target.mTvNextArrivalsNum = null;
    target.mLlNextArrivalsNum = null;
    target.mTvPlanShipTime = null;
    target.mLlPlanShipTime = null;
    target.mLlAllPrice = null;
    target.to_synthesis_activity = null;
    target.to_pdf_activity = null;
    target.mRecyclerView = null;
    target.mWebs_title_detail = null;
    target.price = null;
    target.priceHint = null;
    target.labelLayout = null;
    target.mDetailGv = null;
    target.mDetailGvLong = null;
    target.pengYouQuanFlagLayout = null;

    // Each listener holds the captured activity, so removing it stops a view that outlives the
    // binding from keeping the activity alive or calling onClick on it. The view fields are nulled
    // in turn to drop this object's own references.
    btnHeadBackView.setOnClickListener(null);
    btnHeadBackView = null;
    ivHeadMessageView.setOnClickListener(null);
    ivHeadMessageView = null;
    llProductPriceTopView.setOnClickListener(null);
    llProductPriceTopView = null;
    btnProductAddcartView.setOnClickListener(null);
    btnProductAddcartView = null;
    ivHeadRightView.setOnClickListener(null);
    ivHeadRightView = null;
    btnProductSupplyView.setOnClickListener(null);
    btnProductSupplyView = null;
    ivHeadCartView.setOnClickListener(null);
    ivHeadCartView = null;
    tvProductUnderwritingView.setOnClickListener(null);
    tvProductUnderwritingView = null;
    detailLibLlView.setOnClickListener(null);
    detailLibLlView = null;
    tvProductYouhuiView.setOnClickListener(null);
    tvProductYouhuiView = null;
    toSynthesisActivityView.setOnClickListener(null);
    toSynthesisActivityView = null;
    toPdfActivityView.setOnClickListener(null);
    toPdfActivityView = null;
    tvPriceHintView.setOnClickListener(null);
    tvPriceHintView = null;
    // tv_head_right has no activity field, so this is the only place its listener is removed.
    tvHeadRightView.setOnClickListener(null);
    tvHeadRightView = null;

    // Called last so the base binding clears its fields only after this class has released
    // everything it set.
    super.unbind();
  }
}
