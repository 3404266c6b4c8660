/*
 * Binds one product row: it sizes the thumbnail from screen width, shows a country flag for
 * product type 0 and loads the image. It then picks the price and stock text from the login, check
 * status and role id stored in SpUtil. A five-pass loop fills up to two tag labels from the
 * product's sys tag list in a fixed priority. A third tag shows only when is_moving_bricks is 1.
 * Each view whose visibility this method changes is set on every bind, so a row never keeps the
 * state of an item bound to the same views before.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

public class GoodsListRealAdapter extends CommonRecyclerAdapter<ProductListBean.ResultBean.ResultsBean> {
    /**
     * Used to read the screen width for sizing the thumbnail and to resolve the price text colors.
     */
    private Context mContext;
    /**
     * The same list passed to the base adapter; convert reads only its data argument, not this
     * field.
     */
    private List<ProductListBean.ResultBean.ResultsBean> list;

    public GoodsListRealAdapter(Context context, List<ProductListBean.ResultBean.ResultsBean> data, int layoutId) {
        super(context, data, layoutId);
        mContext = context;
        list = data;
    }

    /**
     * Gets the row's eight views from the holder, fills image, flag, title, stock and price in
     * that order, then sets the tag labels last.
     */
    @Override
    public void convert(RecyclerViewHolder holder, ProductListBean.ResultBean.ResultsBean data, int position) {

        ImageView iv_item_list = holder.getView(R.id.iv_item_list);
        TextView iv_item_tag_1 = holder.getView(R.id.iv_item_tag_1);
        TextView iv_item_tag_2 = holder.getView(R.id.iv_item_tag_2);
        TextView iv_item_tag_3 = holder.getView(R.id.iv_item_tag_3);
        ImageView iv_item_country_iv = holder.getView(R.id.iv_item_country_iv);
        TextView tv_item_title = holder.getView(R.id.tv_item_title);
        TextView tv_item_count = holder.getView(R.id.tv_item_count);
        TextView tv_item_price = holder.getView(R.id.tv_item_price);

        //设置图片的宽高
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iv_item_list.getLayoutParams();
        // The thumbnail is a square 167/750 of the screen width, multiplied before dividing so
        // integer division loses little; e.g. a 1080 px screen gives 1080*167/750 = 240 px (240.48
        // truncated).
        lp.width = DeviceUtils.getScreenWidth(mContext) * 167 / 750;
        lp.height = DeviceUtils.getScreenWidth(mContext) * 167 / 750;
        // CENTER_VERTICAL centres the square image within the height of the row's RelativeLayout.
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        iv_item_list.setLayoutParams(lp);

        // The flag shows only for product type 0 with a non-empty country code; any other type, or
        // an empty code, hides it.
        if(data.getProduct_type() == 0){
            iv_item_country_iv.setVisibility(View.VISIBLE);
            if(!"".equals(data.getCountry_code())){
                // Country.getEnum maps the code to an enum entry, and that entry's resId is the
                // image drawn into the flag view.
                ImgUtil.circularBeadPhoto(Country.getEnum(data.getCountry_code()).resId, iv_item_country_iv);
            }else{
                iv_item_country_iv.setVisibility(View.GONE);
            }
        }else{
            iv_item_country_iv.setVisibility(View.GONE);
        }

        //商品图片
        String thumbnailUrl = data.getThumbnail_url();
        // A null or empty URL shows product_holder directly; otherwise product_holder is handed to
        // ImgUtil.display together with the URL.
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            ImgUtil.display(thumbnailUrl, iv_item_list, R.mipmap.product_holder);
        } else {
            iv_item_list.setImageResource(R.mipmap.product_holder);
        }

        //商品名称
        tv_item_title.setText(data.getWine_title());

        // The stock unit is 件 when is_suit is the string "1" and 瓶 otherwise, including null; the
        // role-priced branch below may overwrite it with 个 for product type 3.
        if(data.getIs_suit() != null && data.getIs_suit().equals("1")){
            tv_item_count.setText(String.format("  库存:  %s件"  , data.getStock_num()));
        } else {
            tv_item_count.setText(String.format("  库存:  %s瓶", data.getStock_num()));
        }

        //金额、库存
        tv_item_price.setTextColor(mContext.getResources().getColor(R.color.color_FFB72F));
        // These defaults hold before the login checks: amber price and hidden stock. Only the
        // approved branch (check status "2") turns the price red and shows the stock.
        tv_item_count.setVisibility(View.GONE);
        // An empty stored login string means not logged in, which shows only the login prompt in
        // place of a price.
        if(!SpUtil.getLoginData().equals("")){
            // Check status "2" is the only one that can show a price; "3", "1" and any other value
            // each show a fixed status message instead.
            if(SpUtil.getCheckStatus().equals("2")){
                tv_item_price.setTextColor(mContext.getResources().getColor(R.color.color_E50000));
                tv_item_count.setVisibility(View.VISIBLE);
                // The stored role id must contain one of these four fixed ids for a price to show.
                // Because the match uses contains, a role string holding several ids passes if any
                // one of them matches. Every other role sees 价格保密.
                if(SpUtil.getRoleId().contains("7a6464ac-02e3-11e7-9901-02004c4f4f50") ||
                        SpUtil.getRoleId().contains("0a7445f9-049e-11e7-9901-02004c4f4f50") ||
                        SpUtil.getRoleId().contains("485712b1-ef94-11e6-9901-02004c4f4f50") ||
                        SpUtil.getRoleId().contains("21fc8be9-049e-11e7-9901-02004c4f4f50")){

                    // An empty min_price blanks the price text instead of showing a bare currency
                    // sign.
                    if(data.getMin_price().isEmpty()){
                        tv_item_price.setText("");
                    } else{
                        // Product type 3 is counted and priced per 个; the null check keeps
                        // unboxing from throwing when the type is missing.
                        if(data.getProduct_type() != null && data.getProduct_type() == 3){

                            tv_item_count.setText(String.format("  库存:  %s个"  , data.getStock_num()));
                            // A non-empty output_price_distribution replaces the computed text
                            // entirely; e.g. min_price "88" with no distribution text shows "¥
                            // 88/个".
                            tv_item_price.setText(data.getOutput_price_distribution() == null || TextUtils.isEmpty(data.getOutput_price_distribution()) ? String.format("¥ %s/个",data.getMin_price()): data.getOutput_price_distribution());
                        } else {
                            // Other types append the item's own unit to the format; e.g. min_price
                            // "88" and unit "瓶" give "¥ 88/瓶".
                            tv_item_price.setText(data.getOutput_price_distribution() == null || TextUtils.isEmpty(data.getOutput_price_distribution()) ? String.format("¥ %s/"+data.getUnit(),data.getMin_price()): data.getOutput_price_distribution());
                        }

                    }

                }else{
                    tv_item_price.setText("价格保密");
                }
            } else if(SpUtil.getCheckStatus().equals("3")){
                tv_item_price.setText("审核未通过");
            } else if(SpUtil.getCheckStatus().equals("1")){
                tv_item_price.setText("信息正在审核");
            } else{
                tv_item_price.setText("请提交审核资料");
            }
        } else {
            tv_item_price.setText("登陆查看价格");
        }

        // GONE marks tags 1 and 2 as free slots, and the loop below tests exactly that visibility
        // to decide what to fill. Tag 3 uses INVISIBLE so it keeps its layout space while hidden.
        iv_item_tag_1.setVisibility(View.GONE);
        iv_item_tag_2.setVisibility(View.GONE);
        iv_item_tag_3.setVisibility(View.INVISIBLE);
        // each pass fills at most one tag slot, in priority order
        for(int i=0; i<5;i++){
            // Once both slots are visible, the remaining passes do nothing. Five passes are more
            // than the two fills ever needed, since each fill ends its pass.
            if(iv_item_tag_1.getVisibility() == View.GONE || iv_item_tag_2.getVisibility() == View.GONE){
                // Priority runs tj, ds, lt, dl, dc, jp: the first tag present fills slot 1, and on
                // a later pass that same tag's block looks for a lower-priority tag for slot 2.
                // E.g. with tag_tj and tag_lt, pass 1 puts 特价清仓 in slot 1. Pass 2 skips ds, finds
                // lt and puts 流通名品 in slot 2. Passes 3 to 5 stop at the outer check.
                if(data.getSys_tag_list().contains("tag_tj")){ //特价清仓
                    if(iv_item_tag_1.getVisibility() == View.GONE) {
                        iv_item_tag_1.setVisibility(View.VISIBLE);
                        iv_item_tag_1.setText("特价清仓");
                        iv_item_tag_1.setBackgroundResource(R.drawable.shape_bg_tjqc);
                        continue;
                    } else if(iv_item_tag_2.getVisibility() == View.GONE){
                        // With slot 1 taken, this chain picks the highest-priority remaining tag
                        // for slot 2; if none matches, control falls through to the ds block
                        // below, which re-checks the same tags.
                        if(data.getSys_tag_list().contains("tag_ds")){ //电商可售
                            if(iv_item_tag_2.getVisibility() == View.GONE) {
                                iv_item_tag_2.setVisibility(View.VISIBLE);
                                iv_item_tag_2.setText("电商可售");
                                iv_item_tag_2.setBackgroundResource(R.drawable.shape_bg_dsks);
                                continue;
                            }
                        }else if(data.getSys_tag_list().contains("tag_lt")){ //流通名品
                            if(iv_item_tag_2.getVisibility() == View.GONE) {
                                iv_item_tag_2.setVisibility(View.VISIBLE);
                                iv_item_tag_2.setText("流通名品");
                                iv_item_tag_2.setBackgroundResource(R.drawable.shape_bg_ltmp);
                                continue;
                            }
                        }else if(data.getSys_tag_list().contains("tag_dl")){ //可申请代理
                            if(iv_item_tag_2.getVisibility() == View.GONE) {
                                iv_item_tag_2.setVisibility(View.VISIBLE);
                                iv_item_tag_2.setText("可申请代理");
                                iv_item_tag_2.setBackgroundResource(R.drawable.shape_bg_ksqdl);
                                continue;
                            }
                        }else if(data.getSys_tag_list().contains("tag_dc")){ //代采产品
                            if(iv_item_tag_2.getVisibility() == View.GONE) {
                                iv_item_tag_2.setVisibility(View.VISIBLE);
                                iv_item_tag_2.setText("代采产品");
                                iv_item_tag_2.setBackgroundResource(R.drawable.shape_bg_dccp);
                                continue;
                            }
                        }else if(data.getSys_tag_list().contains("tag_jp")){ //小众精品
                            if(iv_item_tag_2.getVisibility() == View.GONE) {
                                iv_item_tag_2.setVisibility(View.VISIBLE);
                                iv_item_tag_2.setText("小众精品");
                                iv_item_tag_2.setBackgroundResource(R.drawable.shape_bg_xzjp);
                                continue;
                            }
                        }
                    }
                }
                // Reached when tag_tj is absent, or when its chain found nothing for slot 2. If
                // slot 1 is still free it takes 电商可售; otherwise this chain tries lt, dl, dc and jp
                // for slot 2.
                if(data.getSys_tag_list().contains("tag_ds")) { //电商可售
                    if (iv_item_tag_1.getVisibility() == View.GONE) {
                        iv_item_tag_1.setVisibility(View.VISIBLE);
                        iv_item_tag_1.setText("电商可售");
                        iv_item_tag_1.setBackgroundResource(R.drawable.shape_bg_dsks);
                        continue;
                    } else if (iv_item_tag_2.getVisibility() == View.GONE) {
                        if (data.getSys_tag_list().contains("tag_lt")) { //流通名品
                            if (iv_item_tag_2.getVisibility() == View.GONE) {
                                iv_item_tag_2.setVisibility(View.VISIBLE);
                                iv_item_tag_2.setText("流通名品");
                                iv_item_tag_2.setBackgroundResource(R.drawable.shape_bg_ltmp);
                                continue;
                            }
                        } else if(data.getSys_tag_list().contains("tag_dl")){ //可申请代理
                            if(iv_item_tag_2.getVisibility() == View.GONE) {
                                iv_item_tag_2.setVisibility(View.VISIBLE);
                                iv_item_tag_2.setText("可申请代理");
                                iv_item_tag_2.setBackgroundResource(R.drawable.shape_bg_ksqdl);
                                continue;
                            }
                        }else if(data.getSys_tag_list().contains("tag_dc")){ //代采产品
                            if(iv_item_tag_2.getVisibility() == View.GONE) {
                                iv_item_tag_2.setVisibility(View.VISIBLE);
                                iv_item_tag_2.setText("代采产品");
                                iv_item_tag_2.setBackgroundResource(R.drawable.shape_bg_dccp);
                                continue;
                            }
                        }else if(data.getSys_tag_list().contains("tag_jp")){ //小众精品
                            if(iv_item_tag_2.getVisibility() == View.GONE) {
                                iv_item_tag_2.setVisibility(View.VISIBLE);
                                iv_item_tag_2.setText("小众精品");
                                iv_item_tag_2.setBackgroundResource(R.drawable.shape_bg_xzjp);
                                continue;
                            }
                        }
                    }
                }
                // Same pattern one level down: lt fills slot 1, or, when slot 1 is taken, looks
                // for dl, dc or jp for slot 2.
                if(data.getSys_tag_list().contains("tag_lt")){ //流通名品
                    if(iv_item_tag_1.getVisibility() == View.GONE) {
                        iv_item_tag_1.setVisibility(View.VISIBLE);
                        iv_item_tag_1.setText("流通名品");
                        iv_item_tag_1.setBackgroundResource(R.drawable.shape_bg_ltmp);
                        continue;
                    } else if(iv_item_tag_2.getVisibility() == View.GONE){
                        if(data.getSys_tag_list().contains("tag_dl")){ //可申请代理
                            if(iv_item_tag_2.getVisibility() == View.GONE) {
                                iv_item_tag_2.setVisibility(View.VISIBLE);
                                iv_item_tag_2.setText("可申请代理");
                                iv_item_tag_2.setBackgroundResource(R.drawable.shape_bg_ksqdl);
                                continue;
                            }
                        }else if(data.getSys_tag_list().contains("tag_dc")){ //代采产品
                            if(iv_item_tag_2.getVisibility() == View.GONE) {
                                iv_item_tag_2.setVisibility(View.VISIBLE);
                                iv_item_tag_2.setText("代采产品");
                                iv_item_tag_2.setBackgroundResource(R.drawable.shape_bg_dccp);
                                continue;
                            }
                        }else if(data.getSys_tag_list().contains("tag_jp")){ //小众精品
                            if(iv_item_tag_2.getVisibility() == View.GONE) {
                                iv_item_tag_2.setVisibility(View.VISIBLE);
                                iv_item_tag_2.setText("小众精品");
                                iv_item_tag_2.setBackgroundResource(R.drawable.shape_bg_xzjp);
                                continue;
                            }
                        }
                    }
                }
                // dl can pair only with dc or jp in slot 2.
                if(data.getSys_tag_list().contains("tag_dl")){ //可申请代理
                    if(iv_item_tag_1.getVisibility() == View.GONE) {
                        iv_item_tag_1.setVisibility(View.VISIBLE);
                        iv_item_tag_1.setText("可申请代理");
                        iv_item_tag_1.setBackgroundResource(R.drawable.shape_bg_ksqdl);
                        continue;
                    } else if(iv_item_tag_2.getVisibility() == View.GONE){
                        if(data.getSys_tag_list().contains("tag_dc")){ //代采产品
                            if(iv_item_tag_2.getVisibility() == View.GONE) {
                                iv_item_tag_2.setVisibility(View.VISIBLE);
                                iv_item_tag_2.setText("代采产品");
                                iv_item_tag_2.setBackgroundResource(R.drawable.shape_bg_dccp);
                                continue;
                            }
                        }else if(data.getSys_tag_list().contains("tag_jp")){ //小众精品
                            if(iv_item_tag_2.getVisibility() == View.GONE) {
                                iv_item_tag_2.setVisibility(View.VISIBLE);
                                iv_item_tag_2.setText("小众精品");
                                iv_item_tag_2.setBackgroundResource(R.drawable.shape_bg_xzjp);
                                continue;
                            }
                        }
                    }
                }
                // dc can pair only with jp in slot 2.
                if(data.getSys_tag_list().contains("tag_dc")){ //代采产品
                    if(iv_item_tag_1.getVisibility() == View.GONE) {
                        iv_item_tag_1.setVisibility(View.VISIBLE);
                        iv_item_tag_1.setText("代采产品");
                        iv_item_tag_1.setBackgroundResource(R.drawable.shape_bg_dccp);
                        continue;
                    } else if(iv_item_tag_2.getVisibility() == View.GONE){
                        if(data.getSys_tag_list().contains("tag_jp")){ //小众精品
                            if(iv_item_tag_2.getVisibility() == View.GONE) {
                                iv_item_tag_2.setVisibility(View.VISIBLE);
                                iv_item_tag_2.setText("小众精品");
                                iv_item_tag_2.setBackgroundResource(R.drawable.shape_bg_xzjp);
                                continue;
                            }
                        }
                    }
                }
                // jp has the lowest priority and fills only slot 1 from here. A product whose only
                // tag is tag_jp therefore shows one label, and the later passes leave slot 2 GONE.
                if(data.getSys_tag_list().contains("tag_jp")){ //小众精品
                    if(iv_item_tag_1.getVisibility() == View.GONE) {
                        iv_item_tag_1.setVisibility(View.VISIBLE);
                        iv_item_tag_1.setText("小众精品");
                        iv_item_tag_1.setBackgroundResource(R.drawable.shape_bg_xzjp);
                    }
                }
            }
        }

        // Tag 3 depends only on is_moving_bricks being 1; any other value leaves it INVISIBLE, as
        // set before the loop.
        if(data.getIs_moving_bricks() == 1){
            iv_item_tag_3.setVisibility(View.VISIBLE);
        } else {
            iv_item_tag_3.setVisibility(View.INVISIBLE);
        }
    }

}
