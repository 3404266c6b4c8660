/*
 * Binds one product record to a grid cell of a RecyclerView, as the convert step of
 * CommonRecyclerAdapter. It sizes the cell's images in proportion to screen width and fills in the
 * picture, origin flag and title. Login state, check status and role ids from SpUtil decide
 * whether the cell shows a price, a status message or a prompt. It then picks between a stock
 * count and a deposit-seat counter, and shows tag images from the record's system tags and
 * moving-bricks flag. Every visibility and text is set on each bind, so a recycled cell keeps
 * nothing from the item it showed before.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.ProductListBean;
import com.cyrivex.gxkc_distributor.util.Country;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;
import com.cyrivex.gxkc_distributor.util.ImgUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.List;

/**
 * Adapter whose element type is the nested result record of ProductListBean; the base class
 * supplies the holder and calls convert once per bound position.
 */
public class GoodsHomeAdapter extends CommonRecyclerAdapter<ProductListBean.ResultBean.ResultsBean> {
    /**
     * Kept for screen-size, dp conversion and color lookups inside convert.
     */
    private Context mContext;

    private List<ProductListBean.ResultBean.ResultsBean> list;

    /**
     * The data list and layout id go to the base class; layoutId must inflate a layout holding
     * every view id looked up in convert, or the casts there fail.
     */
    public GoodsHomeAdapter(Context mContext, List<ProductListBean.ResultBean.ResultsBean> data, int layoutId) {
        super(mContext, data, layoutId);
        this.mContext = mContext;
        list = data;
    }

    /**
     * Called for each bound position; t is the record at that position, and position itself is not
     * used in the body.
     */
    @Override
    public void convert(RecyclerViewHolder holder, ProductListBean.ResultBean.ResultsBean t, int position) {

        final ImageView ivItemList = (ImageView) holder.getView(R.id.iv_item_list);
        ImageView ivItemTag1 = (ImageView) holder.getView(R.id.iv_item_tag1);
        ImageView ivItemTag2 = (ImageView) holder.getView(R.id.iv_item_tag2);
        ImageView ivItemTag3 = (ImageView) holder.getView(R.id.iv_item_tag3);
        ImageView ivItemTag4 = (ImageView) holder.getView(R.id.iv_item_tag4);
        ImageView ivItemTag5 = (ImageView) holder.getView(R.id.iv_item_tag5);
        ImageView ivItemTag6 = (ImageView) holder.getView(R.id.iv_item_tag6);
        ImageView ivItemCountry = (ImageView) holder.getView(R.id.iv_item_country_iv);
        TextView tvItemTitle = (TextView) holder.getView(R.id.tv_item_title);
        TextView tvItemCount = (TextView) holder.getView(R.id.tv_item_count);
        TextView tvItemPrice = (TextView) holder.getView(R.id.tv_item_price);
        TextView tvItemUnderwriting = (TextView) holder.getView(R.id.tv_item_underwriting);
        TextView tvItemUnderwritingAll = (TextView) holder.getView(R.id.tv_item_underwriting_all);

        // The main image is a square sized on a 750-unit-wide design grid: on a 1080 px screen,
        // 1080 * 330 / 750 = 475 px per side. Multiplying before dividing matters, because 330 /
        // 750 alone is 0 in integer math.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivItemList.getLayoutParams();
        layoutParams.width = DeviceUtils.getScreenWidth(mContext) * 330 / 750;
        layoutParams.height = DeviceUtils.getScreenWidth(mContext) * 330 / 750;
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.topMargin = DeviceUtils.dip2px(mContext, 7f);
        layoutParams.bottomMargin = DeviceUtils.dip2px(mContext, 5f);
        ivItemList.setLayoutParams(layoutParams);

        // Origin flag box at 55 by 35 design units: on a 1080 px screen, 79 by 50 px, pinned to
        // the parent's right edge.
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ivItemCountry.getLayoutParams();
        layoutParams2.width = DeviceUtils.getScreenWidth(mContext) * 55 / 750;
        layoutParams2.height = DeviceUtils.getScreenWidth(mContext) * 35 / 750;
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams2.topMargin = DeviceUtils.dip2px(mContext, 7f);
        layoutParams2.rightMargin = DeviceUtils.dip2px(mContext, 8f);
        ivItemCountry.setLayoutParams(layoutParams2);

        // Each of the six tag images is 110 by 28 design units, which is 158 by 40 px on a 1080 px
        // screen. The same block repeats for each tag.
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) ivItemTag1.getLayoutParams();
        layoutParams4.width = DeviceUtils.getScreenWidth(mContext) * 110 / 750;
        layoutParams4.height = DeviceUtils.getScreenWidth(mContext) * 28 / 750;
        ivItemTag1.setLayoutParams(layoutParams4);

        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) ivItemTag2.getLayoutParams();
        layoutParams5.width = DeviceUtils.getScreenWidth(mContext) * 110 / 750;
        layoutParams5.height = DeviceUtils.getScreenWidth(mContext) * 28 / 750;
        ivItemTag2.setLayoutParams(layoutParams5);

        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) ivItemTag3.getLayoutParams();
        layoutParams6.width = DeviceUtils.getScreenWidth(mContext) * 110 / 750;
        layoutParams6.height = DeviceUtils.getScreenWidth(mContext) * 28 / 750;
        ivItemTag3.setLayoutParams(layoutParams6);

        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) ivItemTag4.getLayoutParams();
        layoutParams7.width = DeviceUtils.getScreenWidth(mContext) * 110 / 750;
        layoutParams7.height = DeviceUtils.getScreenWidth(mContext) * 28 / 750;
        ivItemTag4.setLayoutParams(layoutParams7);

        LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) ivItemTag5.getLayoutParams();
        layoutParams8.width = DeviceUtils.getScreenWidth(mContext) * 110 / 750;
        layoutParams8.height = DeviceUtils.getScreenWidth(mContext) * 28 / 750;
        ivItemTag5.setLayoutParams(layoutParams8);

        LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams) ivItemTag6.getLayoutParams();
        layoutParams9.width = DeviceUtils.getScreenWidth(mContext) * 110 / 750;
        layoutParams9.height = DeviceUtils.getScreenWidth(mContext) * 28 / 750;
        ivItemTag6.setLayoutParams(layoutParams9);

        // Only product type 0 can show a flag; an empty country code hides it, and any other code
        // is mapped to a drawable through Country.getEnum.
        if (t.getProduct_type() == 0) {
            ivItemCountry.setVisibility(View.VISIBLE);
            if (!"".equals(t.getCountry_code())){
                ImgUtil.circularBeadPhoto(Country.getEnum(t.getCountry_code()).resId, ivItemCountry);
            }else {
                ivItemCountry.setVisibility(View.GONE);
            }
        } else {
            ivItemCountry.setVisibility(View.GONE);
        }


        String imgUrl = t.getThumbnail_url();
        // An empty or null thumbnail URL falls back to the placeholder drawable, so a recycled
        // cell never keeps the last item's image.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImgUtil.display(imgUrl, ivItemList, R.mipmap.product_holder);
        } else {
            ivItemList.setImageResource(R.mipmap.product_holder);
        }

        tvItemTitle.setText(t.getWine_title());


        // is_suit "1" selects a different unit suffix for the stock text. Product type 3 overrides
        // it again further down for approved users.
        if (t.getIs_suit()!=null && t.getIs_suit().equals("1")){
            tvItemCount.setText(String.format("  库存:  %s件", t.getStock_num()));
        }else {
            tvItemCount.setText(String.format("  库存:  %s瓶", t.getStock_num()));
        }
        // Defaults for every state. Only an approved account (check status "2") switches to the
        // red price color and shows the count; the underwriting block below then settles the
        // count's final visibility.
        tvItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_FFB72F));
        tvItemCount.setVisibility(View.GONE);
        // An empty login string counts as logged out and leads to the login prompt. A logged-in
        // account gets its price text from the check status, where "2" is approved, "3" rejected
        // and "1" pending; any other value asks the user to complete their details.
        if (!SpUtil.getLoginData().equals("")) {
            if (SpUtil.getCheckStatus().equals("2")) {
                tvItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_E50000));
                tvItemCount.setVisibility(View.VISIBLE);
                //只有这些角色可以看到价格
                if (SpUtil.getRoleId().contains
                        ("7a6464ac-02e3-11e7-9901-02004c4f4f50") ||
                        SpUtil.getRoleId().contains
                                ("0a7445f9-049e-11e7-9901-02004c4f4f50") ||
                        SpUtil.getRoleId().contains
                                ("485712b1-ef94-11e6-9901-02004c4f4f50") ||
                        SpUtil.getRoleId().contains
                                ("21fc8be9-049e-11e7-9901-02004c4f4f50")) {
                    // An empty min_price blanks the price. Otherwise a non-empty
                    // output_price_distribution string replaces the formatted price in full, for
                    // both product type 3 and other types.
                    if (t.getMin_price().isEmpty()) {
                        tvItemPrice.setText("");
                    } else {
                        if (t.getProduct_type() != null && t.getProduct_type() == 3) {
                            tvItemCount.setText(String.format("  库存:  %s个", t.getStock_num()));

                            if (t.getOutput_price_distribution() == null || TextUtils.isEmpty(t.getOutput_price_distribution())) {
                                tvItemPrice.setText(String.format("¥ %s/个", t.getMin_price()));
                            } else {
                                tvItemPrice.setText(t.getOutput_price_distribution());
                            }

                        } else {

                            if (t.getOutput_price_distribution() == null || TextUtils.isEmpty(t.getOutput_price_distribution())) {

                                // The record's unit is appended to the format string, so a
                                // min_price of 12 with unit "x" shows as "¥ 12/x".
                                tvItemPrice.setText(String.format("¥ %s/" + t.getUnit(), t.getMin_price()));
                            } else {

                                tvItemPrice.setText(t.getOutput_price_distribution());
                            }

                        }
                    }
                } else {
                    // A logged-in, approved account whose role ids contain none of the four listed
                    // ids sees this text in place of a price.
                    tvItemPrice.setText("价格保密");
                }
            } else if (SpUtil.getCheckStatus().equals("3")) {
                tvItemPrice.setText("审核未通过");
            } else if (SpUtil.getCheckStatus().equals("1")) {
                tvItemPrice.setText("信息正在审核");
            } else {
                tvItemPrice.setText("完善信息查看价格");
            }

        } else {
            tvItemPrice.setText("登陆查看价格");
        }
        // The deposit-seat counter needs all three of: is_underwriting "1", underwriting_num not
        // "0", and isShowUnder 1. When it shows, it hides the stock count. Its two branches differ
        // only in the else case, where approved accounts get the stock count back and all other
        // users get it hidden.
        if (!SpUtil.getLoginData().equals("") && SpUtil.getCheckStatus().equals("2")) {
            if ("1".equals(t.getIs_underwriting()) && !"0".equals(t.getUnderwriting_num())
                    && 1 == t.getIsShowUnder()) {
                tvItemCount.setVisibility(View.GONE);
                tvItemUnderwriting.setVisibility(View.VISIBLE);
                tvItemUnderwritingAll.setVisibility(View.VISIBLE);
                tvItemUnderwritingAll.setText(t.getUnderwriting_num());
                //虚拟占位数量
                if (!TextUtils.isEmpty(t.getVirtual_underwriting_num())
                        && !"0".equals(t.getVirtual_underwriting_num())) {
                    // The virtual seat number is preferred whenever it is non-empty and not "0";
                    // otherwise the real number is shown. The total sits in the separate TextView,
                    // so 3 remaining of 10 reads as "剩余席位：3/" followed by "10".
                    tvItemUnderwriting.setText("剩余席位：" + t.getVirtual_underwriting_num() + "/");
                } else {
                    tvItemUnderwriting.setText("剩余席位：" + t.getReality_underwriting_num() + "/");
                }
            } else {
                tvItemCount.setVisibility(View.VISIBLE);
                tvItemUnderwriting.setVisibility(View.GONE);
                tvItemUnderwritingAll.setVisibility(View.GONE);
            }
        } else //未登录或未审核通过，但是定金活动依然显示
        {
            // Same seat logic for logged-out or unapproved users, so the deposit offer stays
            // visible without a price.
            if ("1".equals(t.getIs_underwriting()) && !"0".equals(t.getUnderwriting_num())
                    && 1 == t.getIsShowUnder()) {//等于1是定金产品
                tvItemCount.setVisibility(View.GONE);
                tvItemUnderwriting.setVisibility(View.VISIBLE);
                tvItemUnderwritingAll.setVisibility(View.VISIBLE);
                tvItemUnderwritingAll.setText(t.getUnderwriting_num());
                //虚拟占位数量
                if (!TextUtils.isEmpty(t.getVirtual_underwriting_num())
                        && !"0".equals(t.getVirtual_underwriting_num())) {
                    tvItemUnderwriting.setText("剩余席位：" + t.getVirtual_underwriting_num() + "/");
                } else {
                    tvItemUnderwriting.setText("剩余席位：" + t.getReality_underwriting_num() + "/");
                }
            } else {
                // Unlike the approved branch, these users never see the stock count.
                tvItemCount.setVisibility(View.GONE);
                tvItemUnderwriting.setVisibility(View.GONE);
                tvItemUnderwritingAll.setVisibility(View.GONE);
            }
        }

        // Tags one to five are hidden first and then shown only for matching entries in
        // sys_tag_list, clearing state left by a recycled cell. Tag six is set in both branches
        // below, so it needs no reset here.
        ivItemTag1.setVisibility(View.GONE);
        ivItemTag2.setVisibility(View.GONE);
        ivItemTag3.setVisibility(View.GONE);
        ivItemTag4.setVisibility(View.GONE);
        ivItemTag5.setVisibility(View.GONE);

        //系统标签
        if (t.getSys_tag_list().contains("tag_dl")) {
            ivItemTag1.setVisibility(View.VISIBLE);
        }
        if (t.getSys_tag_list().contains("tag_ds")) {
            ivItemTag2.setVisibility(View.VISIBLE);
        }
        if (t.getSys_tag_list().contains("tag_tj")) {
            ivItemTag3.setVisibility(View.VISIBLE);
        }
        if (t.getSys_tag_list().contains("tag_lt")) {
            ivItemTag4.setVisibility(View.VISIBLE);
        }
        if (t.getSys_tag_list().contains("tag_dc")) {
            ivItemTag5.setVisibility(View.VISIBLE);
        }

        //搬砖标签

        if (t.getIs_moving_bricks() == 1){
            ivItemTag6.setVisibility(View.VISIBLE);
        }else {
            ivItemTag6.setVisibility(View.GONE);
        }


    }
}
