/*
 * Connects ProductDetailActivity's annotated fields to views found under a root view and routes
 * clicks on the back button and the two header-right views to the activity's onClick. The
 * constructor does the lookups and listener wiring, and unbind undoes both so the activity no
 * longer holds its views or is held by their listeners. It works as a pair with
 * ProductDetailActivity's @BindView and @OnClick annotations, so adding or renaming one there
 * needs a matching line here.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrivex.gxkc_distributor.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View viewBtnHeadBack;

  private View viewIvHeadRight;

  private View viewTvHeadRight;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   * onCreate calls setContentView before ButterKnife.bind.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout. The description names both the
    // field and the onClick method so the error says what was being bound.
    view = Utils.findRequiredView(source, R.id.btn_head_back, "field 'mBtnTitleBack' and method 'onClick'");
    // castView checks that the found view is a LinearLayout before assigning it to the field.
    target.mBtnTitleBack = Utils.castView(view, R.id.btn_head_back, "field 'mBtnTitleBack'", LinearLayout.class);
    viewBtnHeadBack = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the first one's
    // handling has finished, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in a single call.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvTitle'", TextView.class);
    target.mCbProduct = Utils.findRequiredViewAsType(source, R.id.cb_product, "field 'mCbProduct'", ConvenientBanner.class);
    target.mTvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'mTvProductTitle'", TextView.class);
    target.mTvProductDetail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'mTvProductDetail'", TextView.class);
    target.mTvProductLast = Utils.findRequiredViewAsType(source, R.id.tv_product_last, "field 'mTvProductLast'", TextView.class);
    target.mTvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mTvProductPrice'", TextView.class);
    target.mTvProductStartCount = Utils.findRequiredViewAsType(source, R.id.tv_product_start_count, "field 'mTvProductStartCount'", TextView.class);
    target.mTvProductBrand = Utils.findRequiredViewAsType(source, R.id.tv_product_brand, "field 'mTvProductBrand'", TextView.class);
    target.mTvProductVariety = Utils.findRequiredViewAsType(source, R.id.tv_product_variety, "field 'mTvProductVariety'", TextView.class);
    target.mTvProductChateauCn = Utils.findRequiredViewAsType(source, R.id.tv_product_chateau_cn, "field 'mTvProductChateauCn'", TextView.class);
    target.mTvProductSize = Utils.findRequiredViewAsType(source, R.id.tv_product_size, "field 'mTvProductSize'", TextView.class);
    target.mTvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'mTvProductType'", TextView.class);
    target.mTvProductOrigin = Utils.findRequiredViewAsType(source, R.id.tv_product_origin, "field 'mTvProductOrigin'", TextView.class);
    target.mTvProductArea = Utils.findRequiredViewAsType(source, R.id.tv_product_area, "field 'mTvProductArea'", TextView.class);
    target.mTvProductSonarea = Utils.findRequiredViewAsType(source, R.id.tv_product_sonarea, "field 'mTvProductSonarea'", TextView.class);
    target.mLlImgsContainer = Utils.findRequiredViewAsType(source, R.id.ll_imgs_container, "field 'mLlImgsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_head_right, "field 'mIvHeadRight' and method 'onClick'");
    target.mIvHeadRight = Utils.castView(view, R.id.iv_head_right, "field 'mIvHeadRight'", ImageView.class);
    viewIvHeadRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'mTvHeadRight' and method 'onClick'");
    target.mTvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'mTvHeadRight'", TextView.class);
    viewTvHeadRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvProductBoxprice = Utils.findRequiredViewAsType(source, R.id.tv_product_boxprice, "field 'mTvProductBoxprice'", TextView.class);
    target.mTvProductBoxlast = Utils.findRequiredViewAsType(source, R.id.tv_product_boxlast, "field 'mTvProductBoxlast'", TextView.class);
    target.mIvProductEye = Utils.findRequiredViewAsType(source, R.id.iv_product_eye, "field 'mIvProductEye'", ImageView.class);
    target.mTvProductBoxsize = Utils.findRequiredViewAsType(source, R.id.tv_product_boxsize, "field 'mTvProductBoxsize'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity keeps no reference to its views after
    // unbinding.
    target.mBtnTitleBack = null;
    target.mTvTitle = null;
    target.mCbProduct = null;
    target.mTvProductTitle = null;
    target.mTvProductDetail = null;
    target.mTvProductLast = null;
    target.mTvProductPrice = null;
    target.mTvProductStartCount = null;
    target.mTvProductBrand = null;
    target.mTvProductVariety = null;
    target.mTvProductChateauCn = null;
    target.mTvProductSize = null;
    target.mTvProductType = null;
    target.mTvProductOrigin = null;
    target.mTvProductArea = null;
    target.mTvProductSonarea = null;
    target.mLlImgsContainer = null;
    target.mIvHeadRight = null;
    target.mTvHeadRight = null;
    target.mTvProductBoxprice = null;
    target.mTvProductBoxlast = null;
    target.mIvProductEye = null;
    target.mTvProductBoxsize = null;
    target.mLoadingView = null;

    // Removing the listeners breaks their link to target, since each listener's doClick calls
    // target.onClick.
    viewBtnHeadBack.setOnClickListener(null);
    viewBtnHeadBack = null;
    viewIvHeadRight.setOnClickListener(null);
    viewIvHeadRight = null;
    viewTvHeadRight.setOnClickListener(null);
    viewTvHeadRight = null;
  }
}
