/*
 * Shows a bottom-sheet dialog where the user picks quantities for one main product and its
 * accessories, then adds them to the shopping cart. onCreateView reads the arguments and builds a
 * row for the main product, which goes at index 0 ahead of the accessory rows. The same list is
 * bound to an AccNewAdapter, whose callbacks refresh the price, stock and shortage hints for the
 * row being edited. Changes to row 0 store its count in mnum, and setTop turns that count into
 * gift-promotion hints. The unit toggle rewrites row 0 between 瓶 and 件, and the add button checks
 * stock and the booking policy before submint posts the order and broadcasts an event on success.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.AccNewAdapter;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.EventEntity.AddShopingCarEventEntity;
import com.cyrivex.gxkc_distributor.bean.GoodsDetailBean;
import com.cyrivex.gxkc_distributor.util.CommUtil;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.MaxHeightRecyclerView;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds its state in fields shared by the adapter callbacks, onClick, setTop and submint.
 * onCreateView must run first, because it fills the list, the views and the adapter that the other
 * methods read.
 */
public class CheckAccFragment extends DialogFragment implements View.OnClickListener {
    private ImageView mIvProductThumbnail;
    private TextView mTvWineTitle;
    private TextView mTvGoodsPrice;
    private TextView mTvGoodskucun;
    private LinearLayout mLlProductTitle;
    private MaxHeightRecyclerView mRvAccessories;
    private Button mBtnAddshopping;
    private TextView mTvCartGoodsCount;
    private TextView mTvReserce;
    private TextView mTvHint;
    /**
     * Row 0 is the main product and the rest are accessories. The adapter gets this same list, so
     * setUnit or setMax_pieces_num on a row shows on screen after notifyItemChanged.
     */
    ArrayList<GoodsDetailBean.ResultBean.SalesProductsBean> mDataListProduct = new ArrayList<>();
    private TextView mHintYiSong;
    private TextView mHintZaiMaiH;
    private TextView mHintZaiMai;
    private ImageView mTvClose;   //关闭Dialog
    /**
     * Replaced by the list from the arguments, which can be null when the key is absent;
     * onCreateView checks for null before copying it.
     */
    ArrayList<GoodsDetailBean.ResultBean.SalesProductsBean> mSales_products = new ArrayList<>();//配件集合
    /**
     * Can also become null from the arguments; setTop checks for null before looping over the
     * rules.
     */
    private ArrayList<GoodsDetailBean.ResultBean.giftsListBean> mGiftsListBean = new ArrayList<>();//赠品规则集合
    ArrayList<Map<String, Integer>> list_num = new ArrayList<>();

    /**
     * The row touched by the most recent adapter callback; each callback re-reads it by position.
     */
    private GoodsDetailBean.ResultBean.SalesProductsBean salesProductsBean;
    private int startCount;
    /**
     * Stock counted in 瓶; it becomes row 0's max_pieces_num whenever the selected unit is 瓶.
     */
    private int maxCount;
    /**
     * Stock counted in 件; it becomes row 0's max_pieces_num whenever the selected unit is 件.
     */
    private int maxCountPieces;
    private LinearLayout spec_ll;//单位切换布局
    private TextView mCancelGive;//活动送
    private RelativeLayout stock_hint_rl;
    /**
     * "1" selects the normal or tiered price and "2" the sample price in onEditFinish; submint
     * maps it to the request's type field.
     */
    private String state;

    private TextView text_hint;//提示语内容
    private TextView submit_hint;//提交
    private TextView close_hint;//关闭
    private boolean isShoppingCart;//是否是购物车状态
    private EditText mEt;//输入框
    private ImageView mIvReduce;//减号
    private ImageView mIvAdd;//加号
    /**
     * Row 0's quantity in the currently selected unit c_unit; setTop reads it to compute the gift
     * hints.
     */
    int mnum = 0;
    private ImageView mIvgoodsimg;//商品图片
    private TextView pop_unit, tv_danwei_jian, tv_danwei_ping;//单位   瓶|件
    private TextView mTvUnit;
    private String product_type;//产品类型
    /**
     * Starts equal to unit and is changed only by the unit toggle or by the default-to-件 step in
     * onCreateView.
     */
    private String c_unit;//当前选择的单位,瓶|件
    private String id;//产品id
    private String price;//商品价格
    /**
     * When empty, prices come from the first or the matching entry of bandPrice instead.
     */
    private String less_price;//商品单价
    private String sample_price;
    private String spec;//商品规格
    private String unit;//商品单位,瓶|件
    private String wine_title;//商品名称
    private String thumbnailimg;//商品缩略图
    /**
     * Each tier has a begin and end count and a price; onEditFinish compares these ranges with a
     * count of 件.
     */
    private ArrayList<GoodsDetailBean.ResultBean.RangePricesBean> bandPrice;//箱位梯度价格
    /**
     * Sent as disable_activity; the cancel-gift button flips it between "0" and "1".
     */
    private String cancel_gift = "0";//是否取消赠送,0否
    /**
     * When 0, submint rejects any row whose count exceeds its max_pieces_num.
     */
    private int states;
    /**
     * Read by the add-button check: a negative value, or zero while a booking policy exists, shows
     * the booking hint before submitting.
     */
    private int real_stock_num;    //实时库存
    private String booking_policy;    //预定规则

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Every field below comes from the arguments; without arguments the list stays empty, and
        // later code that reads product_type or spec has nothing to work with.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDataListProduct.clear();
            mSales_products = bundle.getParcelableArrayList("accessories");
            mGiftsListBean = bundle.getParcelableArrayList("mGiftsListBean");
            if (mSales_products != null) {
                mDataListProduct.addAll(mSales_products);
            }
            startCount = bundle.getInt("startCount");
            maxCount = bundle.getInt("maxCount");
            maxCountPieces = bundle.getInt("maxCountPieces");
            isShoppingCart = bundle.getBoolean("");
            unit = bundle.getString("unit");
            // c_unit starts as the base unit; when that unit is 瓶, the step near the end of this
            // method switches it to 件.
            c_unit = bundle.getString("unit");
            thumbnailimg = bundle.getString("thumbnailimg");
            id = bundle.getString("id");
            wine_title = bundle.getString("wine_title");
            less_price = bundle.getString("price");
            sample_price = bundle.getString("sample_price");
            bandPrice = bundle.getParcelableArrayList("bandPrice");
            spec = bundle.getString("spec");
            state = bundle.getString("state");
            states = bundle.getInt("states");
            product_type = bundle.getString("product_type");
            booking_policy = bundle.getString("booking_policy");
            real_stock_num = bundle.getInt("real_stock_num");

            // Builds a row for the main product, so it can share the adapter and the submit loop
            // with the accessories.
            GoodsDetailBean.ResultBean.SalesProductsBean productsBean = new GoodsDetailBean.ResultBean.SalesProductsBean();
            productsBean.setContext("0");
            productsBean.setId(id);
            productsBean.setIs_changebox("0");
            productsBean.setThumbnail_url(thumbnailimg);
            productsBean.setWine_title(wine_title);
            productsBean.setNum("0");
            productsBean.setSpec(spec);
            // product_type must be present, because equals is called on it; type "3" is counted in
            // 个 instead of the base unit.
            if (product_type.equals("3")) {
                productsBean.setUnit("个");
            } else {
                productsBean.setUnit(unit);
            }
            // The row's cap follows its unit: maxCount for 瓶, maxCountPieces for 件. Any other unit
            // leaves the cap unset.
            if ("瓶".equals(unit)) {
                productsBean.setMax_pieces_num("" + maxCount);
            } else if ("件".equals(unit)) {
                productsBean.setMax_pieces_num("" + maxCountPieces);
            }
            productsBean.setProduct_type(product_type);
            // The fixed unit price wins; otherwise the first tier's price is used. If both are
            // missing, the row has no price, and setPrice later shows the price-error toast and
            // closes the dialog.
            if (!TextUtils.isEmpty(less_price)) {
                productsBean.setPrice(less_price);    //单个价格
            } else {
                if (bandPrice.size() > 0) {
                    productsBean.setPrice(bandPrice.get(0).getPrice());
                }
            }

            //主商品放在列表首位
            mDataListProduct.add(0, productsBean);
            // Clears every row's count to null and its change-box flag to "0", so each opening
            // starts empty; submint reads a null count as 0.
            for (GoodsDetailBean.ResultBean.SalesProductsBean bean : mDataListProduct) {
                bean.setNum(null);
                bean.setContext("0");
            }

        }
        /**
         * 无标头,应该在xml文件中添加指定  android:windowNoTitle="true" ,即不要在Activity或Fragment中添加任何标头,否则会出现黑色背景
         */
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.edit_new_addcartcount_dialog, container, false);
        mIvgoodsimg = view.findViewById(R.id.iv_goods_img);//商品图片
        Glide.with(getActivity()).load(thumbnailimg)
                .placeholder(R.mipmap.product_holder).into(mIvgoodsimg);    //商品图片
        mTvGoodsPrice = view.findViewById(R.id.tv_goods_price);
        // Uses the same price choice as the main-product row: fixed price first, then the first
        // tier.
        if (!TextUtils.isEmpty(less_price)) {
            mTvGoodsPrice.setText("¥：" + less_price + "/" + unit);
        } else {
            if (bandPrice.size() > 0) {
                mTvGoodsPrice.setText("¥：" + bandPrice.get(0).getPrice() + "/" + unit);
            }
        }
        mTvGoodskucun = view.findViewById(R.id.tv_goods_kucun);//商品库存
        // This first stock text is in 瓶; when the base unit is 瓶 the default-to-件 step below
        // replaces it.
        mTvGoodskucun.setText("库存：" + maxCount + "瓶");    //商品库存
        mTvCartGoodsCount = view.findViewById(R.id.tv_cartgoods_count);//商品汇总
        mTvReserce = view.findViewById(R.id.tv_reserce);
        pop_unit = view.findViewById(R.id.pop_unit);
        tv_danwei_jian = view.findViewById(R.id.tv_danwei_jian);
        tv_danwei_ping = view.findViewById(R.id.tv_danwei_ping);
        mRvAccessories = view.findViewById(R.id.rv_accessories);    //配件
        mBtnAddshopping = view.findViewById(R.id.btn_addshopping);//加入购物车
        mTvHint = view.findViewById(R.id.top_hint);
        mHintYiSong = view.findViewById(R.id.top_hint_yisong);
        mHintZaiMaiH = view.findViewById(R.id.top_hint_zaimai_h);
        mHintZaiMai = view.findViewById(R.id.top_hint_zaimai);
        spec_ll = view.findViewById(R.id.spec_ll);

        stock_hint_rl = view.findViewById(R.id.stock_hint_rl);//预订提示布局
        text_hint = view.findViewById(R.id.text_hint);//提示语内容
        close_hint = view.findViewById(R.id.close_hint);//关闭
        submit_hint = view.findViewById(R.id.submit_hint);//提交

        mCancelGive = view.findViewById(R.id.cancel_gift_tv);//活动赠送
        // The cancel-gift option shows only when the stored platform-sales flag is "1".
        mCancelGive.setVisibility("1".equals(SpUtil.getIsPlatformSales()) ? View.VISIBLE : View.GONE);//给出是否可以取消赠送
        mCancelGive.setOnClickListener(this);
        mBtnAddshopping.setOnClickListener(this);
        tv_danwei_jian.setOnClickListener(this);
        tv_danwei_ping.setOnClickListener(this);

        mTvClose = view.findViewById(R.id.tv_close);
        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The 瓶/件 toggle appears only when the main row's unit is 瓶, because only then can it be
        // shown per case. For 件 or 个 it stays hidden.
        if (mDataListProduct != null && mDataListProduct.size() > 0) {
            if ("瓶".equals(mDataListProduct.get(0).getUnit())) {
                spec_ll.setVisibility(View.VISIBLE);
                tv_danwei_ping.setBackgroundResource(R.drawable.selecter_layout_product_blue);
                tv_danwei_jian.setBackgroundResource(R.drawable.selecter_layout_product_white);
            } else {
                spec_ll.setVisibility(View.GONE);
            }
        }

        // Shows the spec as the number of 瓶 (or 个 for type "3") in one 件.
        if (product_type.equals("3")) {
            pop_unit.setText(String.format("%s 个/件", spec));
        } else {
            pop_unit.setText(String.format("%s 瓶/件", spec));
        }

        mRvAccessories.setLayoutManager(new LinearLayoutManager(getActivity()));

        //将布局的背景设置成透明的
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());

        // The adapter shares mDataListProduct, so it works on the same row objects that submint
        // later reads.
        mAccNewAdapter = new AccNewAdapter(getActivity(), mDataListProduct,
                R.layout.item_accessories);      //配件
        mAccNewAdapter.setRangePrice(bandPrice);    //箱位梯度价格
        mAccNewAdapter.setLessPrice(less_price);    //商品单价
        mRvAccessories.setAdapter(mAccNewAdapter);
        mAccNewAdapter.setOnItemClickListener(new AccNewAdapter.OnItemClickListener() {
            @Override
            public void OnReduce(String num, String changeBox, String context, int i, int position) {
                // Stores the decreased count i on the row as a string; submint reads this num to
                // total the quantities.
                salesProductsBean = mDataListProduct.get(position);
                salesProductsBean.setNum(i + "");

                //商品图片
                Glide.with(getActivity()).load(salesProductsBean.getThumbnail_url())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.product_holder).into(mIvgoodsimg);

                // Types "0" and "1" go through setPrice, which can convert a 瓶 price to a 件 price.
                // Other types are always shown per 个.
                if (salesProductsBean.getProduct_type().equals("0")
                        || salesProductsBean.getProduct_type().equals("1")) {
                    setPrice(mTvGoodsPrice, salesProductsBean.getPrice(), salesProductsBean.getUnit());     //单价
                    mTvGoodskucun.setText("库存： " + salesProductsBean.getMax_pieces_num() + "/" + salesProductsBean.getUnit());
                } else {
                    mTvGoodsPrice.setText("¥：" + salesProductsBean.getPrice() + "/个");     //单价
                    mTvGoodskucun.setText("库存： " + salesProductsBean.getMax_pieces_num() + "/个");
                }

                // Shows the shortage hint when the count is above the row's cap. The wording
                // offers a pre-order only when the platform-sales flag is "1". The cap must be a
                // numeric string, or parseInt throws.
                if (i > Integer.parseInt(salesProductsBean.getMax_pieces_num())) {
                    mTvReserce.setVisibility(View.VISIBLE);
                    if ("1".equals(SpUtil.getIsPlatformSales())) {
                        mTvReserce.setText("库存不足！是否要下预订单？");
                    } else {
                        mTvReserce.setText("库存不足！");
                    }
                } else {
                    mTvReserce.setVisibility(View.GONE);
                }
                // Only the main product's count feeds the gift hints.
                if (position == 0) {
                    mnum = i;
                    setTop();
                }
            }

            @Override
            public void OnAdd(String num, String changeBox, String context, int i, int position) {
                // Unlike OnReduce, this does not write i into the row's num.
                salesProductsBean = mDataListProduct.get(position);
                //商品图片
                Glide.with(getActivity()).load(salesProductsBean.getThumbnail_url())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.product_holder).into(mIvgoodsimg);

                if (salesProductsBean.getProduct_type().equals("0")
                        || salesProductsBean.getProduct_type().equals("1")) {
                    setPrice(mTvGoodsPrice, salesProductsBean.getPrice(), salesProductsBean.getUnit());     //单价
                    mTvGoodskucun.setText("库存： " + salesProductsBean.getMax_pieces_num() + "/" + salesProductsBean.getUnit());
                } else {
                    mTvGoodsPrice.setText("¥：" + salesProductsBean.getPrice() + "/个");     //单价
                    mTvGoodskucun.setText("库存： " + salesProductsBean.getMax_pieces_num() + "/个");
                }

                if (i > Integer.parseInt(salesProductsBean.getMax_pieces_num())) {
                    mTvReserce.setVisibility(View.VISIBLE);
                    if ("1".equals(SpUtil.getIsPlatformSales())) {
                        mTvReserce.setText("库存不足！是否要下预订单？");
                    } else {
                        mTvReserce.setText("库存不足！");
                    }
                } else {
                    mTvReserce.setVisibility(View.GONE);
                }
                // Updates mnum only for row 0, so accessory edits leave the gift hint unchanged.
                if (position == 0) {
                    mnum = i;
                    setTop();
                }
            }

            @Override
            public void OnRemakes() {
                // Explains the change-box option in a one-button dialog.
                DialogUtil.showSingleButtonDialog(getActivity(), "1.仓库换箱\n2.未满一件不提供换箱服务", "我知道了");
            }

            @Override
            public void OnUnRemakes() {
                DialogUtil.showSingleButtonDialog(getActivity(), "箱子随发，自行换箱", "我知道了");
            }

            @Override
            public void onEditFinish(int number, int position) {
                salesProductsBean = mDataListProduct.get(position);
                // In state "1", the main row with no fixed price looks up its tier price from the
                // typed count, and accessories show their own price per 个.
                if (state.equals("1")) {
                    if (position == 0 && TextUtils.isEmpty(less_price)) {
                        // Each tier whose range contains the count sets the price, so with
                        // overlapping ranges the last match wins. For 件 the typed number is
                        // compared directly.
                        for (int i = 0; i < bandPrice.size(); i++) {    //箱位梯度价格
                            if (salesProductsBean.getUnit().equals("件")) {
                                GoodsDetailBean.ResultBean.RangePricesBean rangePricesBean =
                                        bandPrice.get(i);
                                if (number >= Integer.parseInt(rangePricesBean.getRange_begin_num()) && number <= Integer.valueOf(rangePricesBean.getRange_end_num())) {
                                    setPrice(mTvGoodsPrice, bandPrice.get(i).getPrice(), salesProductsBean.getUnit());
                                }
                            } else if (salesProductsBean.getUnit().equals("瓶")) {
                                GoodsDetailBean.ResultBean.RangePricesBean rangePricesBean =
                                        bandPrice.get(i);
                                // For 瓶 the count is first turned into whole 件, with a minimum of
                                // 1. Example: spec 6 and 4 bottles gives 4/6 = 0, so n = 1; 13
                                // bottles gives n = 2.
                                int n = 0;
                                if (number / Integer.parseInt(spec) == 0) {
                                    n = 1;
                                } else {
                                    n = number / Integer.parseInt(spec);
                                }
                                if (n >= Integer.parseInt(rangePricesBean.getRange_begin_num()) &&
                                        n <= Integer.parseInt(rangePricesBean.getRange_end_num())) {
                                    setPrice(mTvGoodsPrice, bandPrice.get(i).getPrice(), salesProductsBean.getUnit());
                                }
                            }
                        }
                        mTvGoodskucun.setText("库存： " + salesProductsBean.getMax_pieces_num() + "/" + salesProductsBean.getUnit());
                    }
                    // With a fixed unit price the main row ignores the tiers and shows less_price
                    // in its current unit.
                    if (position == 0 && !TextUtils.isEmpty(less_price)) {
                        setPrice(mTvGoodsPrice, less_price, salesProductsBean.getUnit());
                        mTvGoodskucun.setText("库存： " + salesProductsBean.getMax_pieces_num() + "/" + salesProductsBean.getUnit());
                    } else if (position != 0) {
                        mTvGoodsPrice.setText("¥：" + salesProductsBean.getPrice() + "/个");
                        mTvGoodskucun.setText("库存： " + salesProductsBean.getMax_pieces_num() + "/个");
                    }
                } else if (state.equals("2")) {
                    // In sample mode ("2") the main row shows sample_price; accessories still show
                    // their own price per 个.
                    if (position == 0) {
                        setPrice(mTvGoodsPrice, sample_price, salesProductsBean.getUnit());
                        mTvGoodskucun.setText("库存： " + salesProductsBean.getMax_pieces_num() + "/" + salesProductsBean.getUnit());
                    } else if (position != 0) {
                        mTvGoodsPrice.setText("¥：" + salesProductsBean.getPrice() + "/个");
                        mTvGoodskucun.setText("库存： " + salesProductsBean.getMax_pieces_num() + "/个");
                    }
                }
                // Same shortage rule as the add and reduce callbacks, applied to the typed number.
                if (number > Integer.parseInt(salesProductsBean.getMax_pieces_num())) {
                    mTvReserce.setVisibility(View.VISIBLE);
                    if ("1".equals(SpUtil.getIsPlatformSales())) {
                        mTvReserce.setText("库存不足！是否要下预订单？");
                    } else {
                        mTvReserce.setText("库存不足！");
                    }
                } else {
                    mTvReserce.setVisibility(View.GONE);
                }

                //商品图片
                Glide.with(getActivity()).load(salesProductsBean.getThumbnail_url())
                        .placeholder(R.mipmap.product_holder).into(mIvgoodsimg);
                // Only the main row's typed count is stored in mnum and drives the gift hints.
                if (position == 0) {
                    mnum = number;
                    setTop();
                }
            }

            @Override
            public void onEditChange(int number, int position) {
                // Called while typing; it refreshes price, stock and the shortage hint without
                // tier lookup.
                salesProductsBean = mDataListProduct.get(position);
                if (salesProductsBean.getProduct_type().equals("0")
                        || salesProductsBean.getProduct_type().equals("1")) {
                    setPrice(mTvGoodsPrice, salesProductsBean.getPrice(), salesProductsBean.getUnit());     //单价
                    mTvGoodskucun.setText("库存： " + salesProductsBean.getMax_pieces_num() + "/" + salesProductsBean.getUnit());
                } else {
                    mTvGoodsPrice.setText("¥：" + salesProductsBean.getPrice() + "/个");     //单价
                    mTvGoodskucun.setText("库存： " + salesProductsBean.getMax_pieces_num() + "/个");
                }
                if (number > Integer.parseInt(salesProductsBean.getMax_pieces_num())) {
                    mTvReserce.setVisibility(View.VISIBLE);
                    if ("1".equals(SpUtil.getIsPlatformSales())) {
                        mTvReserce.setText("库存不足！是否要下预订单？");
                    } else {
                        mTvReserce.setText("库存不足！");
                    }
                } else {
                    mTvReserce.setVisibility(View.GONE);
                }

                //商品图片
                Glide.with(getActivity()).load(salesProductsBean.getThumbnail_url())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.product_holder).into(mIvgoodsimg);
                if (position == 0) {
                    mnum = number;
                    setTop();
                }
            }

            @Override
            public void OnItemClick(int position) {
                // Only records the tapped row; it changes nothing on screen.
                salesProductsBean = mDataListProduct.get(position);
            }
        });

        // When the base unit is 瓶, the dialog opens on 件: row 0 gets unit 件 (or 个), is capped by
        // maxCountPieces and is redrawn. Then setPrice shows the per-case price. This mirrors the
        // 件 branch of onClick.
        if ("瓶".equals(unit)) {
            //如果有件则默认用件
            tv_danwei_jian.setBackgroundResource(R.drawable.selecter_layout_product_blue);
            tv_danwei_ping.setBackgroundResource(R.drawable.selecter_layout_product_white);
            if (mDataListProduct != null && mDataListProduct.size() > 0) {
                c_unit = "件";
                if (product_type.equals("3")) {
                    mDataListProduct.get(0).setUnit("个");
                } else {
                    mDataListProduct.get(0).setUnit(c_unit);
                }
                mDataListProduct.get(0).setIs_changebox("0");
                mDataListProduct.get(0).setMax_pieces_num("" + maxCountPieces);  //最大允许的件数
                mAccNewAdapter.notifyItemChanged(0);
                salesProductsBean = mDataListProduct.get(0);
                setPrice(mTvGoodsPrice, salesProductsBean.getPrice(), salesProductsBean.getUnit());
                mTvGoodskucun.setText("库存： " + salesProductsBean.getMax_pieces_num() + "/" + salesProductsBean.getUnit());
            }
            setTop();
        }
        // Resets the choice, so each new view starts with gifts enabled.
        cancel_gift = "0";
        return view;
    }

    //赠品数量
    @SuppressLint("SetTextI18n")
    private void setTop() {
        // Gift rules are counted in 件, so a 瓶 count is integer-divided by spec. Example: mnum 14
        // with spec 6 gives num 2. Renders three pieces: what is already given, how much more to
        // buy, and what that adds.
        int num = mnum;
        if ("瓶".equals(c_unit)) {
            num /= Integer.parseInt(spec);
        }
        // Rules are checked in list order. The first rule whose start is above num, or whose range
        // contains num, writes the hints and returns. The above-end case is only handled on the
        // last rule, so a count past one rule's end moves on to the next rule.
        if (mGiftsListBean != null && mGiftsListBean.size() > 0) {
            for (int i = 0; i < mGiftsListBean.size(); i++) {    //赠品规则
                GoodsDetailBean.ResultBean.giftsListBean bean = this.mGiftsListBean.get(i);
                int limit_num_start = bean.getLimit_num_start();//赠品区间起始数
                int limit_num_end = bean.getLimit_num_end();//赠品区间结束数
                int gift_product_num = bean.getGift_product_num();//基本就送
                String gift_product_unit = bean.getGift_product_unit();//基本送出单位
                int gift_full_num = bean.getGift_full_num();//再购买,订购该,件时,赠送
                int gift_num = bean.getGift_num();//赠送
                String gift_unit = bean.getGift_unit();//再送出单位

                //小于起始值
                if (num < limit_num_start) {
                    mHintYiSong.setText("");
                    mHintZaiMaiH.setVisibility(View.VISIBLE);
                    if ("瓶".equals(c_unit)) {
                        int i1 = (limit_num_start * Integer.parseInt(spec)) - mnum;
                        mHintZaiMai.setText(" " + i1 + " 瓶");
                        mTvHint.setText(" ，可送 " + gift_product_num + " " + gift_product_unit);
                    } else {
                        int i1 = limit_num_start - mnum;
                        mHintZaiMai.setText(" " + i1 + " 件");
                        mTvHint.setText(" ，可送 " + gift_product_num + " " + gift_product_unit);
                    }
                    return;
                } else if (limit_num_start <= num && num <= limit_num_end) {
                    //在起始和结束之间
                    mHintZaiMaiH.setVisibility(View.VISIBLE);
                    // Inside the range, each full gift_full_num step past the start adds gift_num
                    // to the base gift, and the hint shows what is left to the next step. Example
                    // 瓶: start 2, spec 6, full 3, mnum 20 gives i1 8, jiaNum 0 and i3 18 - 8 = 10
                    // bottles. gift_full_num must be nonzero here, or the division throws.
                    if ("瓶".equals(c_unit)) {
                        //加号次数
                        int i1 = (mnum - (limit_num_start * Integer.parseInt(spec)));
                        int jiaNum = i1 / (Integer.parseInt(spec) * gift_full_num);
                        int i2 = i1 % (Integer.parseInt(spec) * gift_full_num);
                        int i3 = gift_full_num * Integer.parseInt(spec) - i2;
                        mHintYiSong.setText("已送 " + (gift_product_num + jiaNum * gift_num) + " " + gift_product_unit + " ");
                        mHintZaiMai.setText(" " + i3 + " 瓶");
                        mTvHint.setText(" ，再送 " + gift_num + " " + gift_unit);
                    } else {
                        //加号次数
                        int i1 = (mnum - limit_num_start);
                        int jiaNum = i1 / gift_full_num;
                        int i4 = gift_full_num - i1 % gift_full_num;
                        mHintYiSong.setText("已送 " + (gift_product_num + jiaNum * gift_num) + gift_product_unit + " ");
                        mHintZaiMai.setText(" " + i4 + " 件");
                        mTvHint.setText(" ，再送 " + gift_num + " " + gift_unit);
                    }
                    return;
                } else if (i == mGiftsListBean.size() - 1 && num > limit_num_end) {
                    //大于结束值,有赠送按赠品规则计算
                    //赠送次数
                    int songNum = limit_num_start;
                    int i1 = (num - songNum) / gift_full_num;
                    int i2 = gift_product_num + (i1 * gift_num);
                    mHintYiSong.setText("已送 " + i2 + " " + gift_product_unit);
                    mHintZaiMaiH.setVisibility(View.GONE);
                    mHintZaiMai.setText("");
                    mTvHint.setText("");
                    return;
                }
            }
        } else {
            // With no rules, the buy-more row is hidden and the other hint texts are left as they
            // are.
            mHintZaiMaiH.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_addshopping://加入购物车
                // Submits at once when stock is positive, or when it is zero and there is no
                // booking policy. A negative stock, or zero stock with a policy, opens the booking
                // hint instead. Example: -12 shows "当前已预定12瓶", after the minus sign is removed.
                if (real_stock_num >= 0 && (TextUtils.isEmpty(booking_policy) || real_stock_num != 0)) {
                    stock_hint_rl.setVisibility(View.GONE);
                    submint();    //提交
                } else {
                    String num = real_stock_num + "";
                    num = num.replaceAll("-", "");
                    stock_hint_rl.setVisibility(View.VISIBLE);
                    text_hint.setText((TextUtils.isEmpty(booking_policy) ? "" : booking_policy) + "当前已预定" + num + "瓶");
                    // Both listeners are set again on each tap. Closing only hides the hint, while
                    // confirming hides it and submits.
                    close_hint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stock_hint_rl.setVisibility(View.GONE);
                        }
                    });
                    submit_hint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stock_hint_rl.setVisibility(View.GONE);
                            submint();    //提交
                        }
                    });
                }
                break;
            case R.id.cancel_gift_tv:    //活动赠送
                // Flips the flag between "0" and "1" and changes the button background to show the
                // state.
                if ("0".equals(cancel_gift)) {
                    cancel_gift = "1";
                    mCancelGive.setBackgroundResource(R.drawable.selecter_layout_product_blue);
                } else {
                    cancel_gift = "0";
                    mCancelGive.setBackgroundResource(R.drawable.selecter_layout_product_white);
                }
                break;
            case R.id.tv_danwei_jian://件
                // Switches row 0 to 件 (个 for type "3") and caps it by maxCountPieces. mnum is not
                // converted, and setTop then reads it as a count of 件.
                tv_danwei_jian.setBackgroundResource(R.drawable.selecter_layout_product_blue);
                tv_danwei_ping.setBackgroundResource(R.drawable.selecter_layout_product_white);
                if (mDataListProduct != null && mDataListProduct.size() > 0) {
                    c_unit = "件";
                    if (product_type.equals("3")) {
                        mDataListProduct.get(0).setUnit("个");
                    } else {
                        mDataListProduct.get(0).setUnit(c_unit);
                    }
                    mDataListProduct.get(0).setIs_changebox("0");
                    mDataListProduct.get(0).setMax_pieces_num("" + maxCountPieces);
                    mAccNewAdapter.notifyItemChanged(0);
                    setPrice(mTvGoodsPrice, mDataListProduct.get(0).getPrice(), mDataListProduct.get(0).getUnit());     //单价
                    mTvGoodskucun.setText("库存： " + mDataListProduct.get(0).getMax_pieces_num() + "/" + mDataListProduct.get(0).getUnit());
                }
                setTop();
                break;
            case R.id.tv_danwei_ping://瓶
                // Switches row 0 to 瓶 (个 for type "3") and caps it by maxCount. setPrice then
                // shows the plain price, since the per-case conversion applies only to 件.
                tv_danwei_ping.setBackgroundResource(R.drawable.selecter_layout_product_blue);
                tv_danwei_jian.setBackgroundResource(R.drawable.selecter_layout_product_white);
                if (mDataListProduct != null && mDataListProduct.size() > 0) {
                    c_unit = "瓶";
                    if (product_type.equals("3")) {
                        mDataListProduct.get(0).setUnit("个");
                    } else {
                        mDataListProduct.get(0).setUnit(c_unit);
                    }
                    mDataListProduct.get(0).setIs_changebox("0");
                    mDataListProduct.get(0).setMax_pieces_num("" + maxCount);
                    mAccNewAdapter.notifyItemChanged(0);
                    setPrice(mTvGoodsPrice, mDataListProduct.get(0).getPrice(), mDataListProduct.get(0).getUnit());     //单价
                    mTvGoodskucun.setText("库存： " + mDataListProduct.get(0).getMax_pieces_num() + "/" + mDataListProduct.get(0).getUnit());
                }
                setTop();
                break;
        }
    }

    /**
     * 设置具体的商品价格
     *
     * @param textView
     * @param price    商品单价
     * @param unit2    商品单位
     */
    private void setPrice(TextView textView, String price, String unit2) {
        // A case price is derived only when the base unit is 瓶 and 件 is shown: bottle price ×
        // spec, rounded by CommUtil.round. Example: "12.5" with spec 6 shows 75. A null price
        // shows a toast and closes the dialog.
        if (price != null) {
            if ("瓶".equals(unit) && "件".equals(unit2)) {
                textView.setText("¥：" +
                        CommUtil.round(Double.valueOf(price) * Integer.parseInt(spec)) + "/" + unit2);
            } else {
                textView.setText("¥：" + price + "/" + unit2);
            }
        } else {
            Toast.makeText(mBtnAddshopping.getContext(), "价格异常，暂无法下单", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    //提交加入购物车
    private void submint() {
        // Disabling the button stops repeat submits while this runs. Every exit path below, and
        // every network callback, enables it again.
        mBtnAddshopping.setEnabled(false);
        Map map = new HashMap<>();
        StringBuilder productsParam = new StringBuilder();
        productsParam.append("[");
        int n = 0;
        for (int i = 0; i < mDataListProduct.size(); i++) {
            GoodsDetailBean.ResultBean.SalesProductsBean bean = mDataListProduct.get(i);
            // n totals every row's count, with null read as 0. A total of 0 blocks the request
            // further down.
            n += Integer.parseInt(bean.getNum() == null ? "0" : bean.getNum()); //配件加起来如果都是0则不能提交
            int i1 = Integer.parseInt(bean.getNum() == null ? "0" : bean.getNum());
            // With states 0, any row above its cap aborts the submit with the over-stock message.
            if (states == 0) {
                if (i1 > Integer.parseInt(bean.getMax_pieces_num())) {
                    mTvReserce.setVisibility(View.VISIBLE);
                    mTvReserce.setText("购买数量超过库存");
                    mBtnAddshopping.setEnabled(true);
                    return;
                }
            }
            // Only accessories with a nonzero count are added to productsParam; the main product
            // is sent in separate fields. The quantity comes from the adapter's getNumByPosition,
            // not from the row's num.
            if (i != 0) {
                if (bean.getNum() != null && !bean.getNum().equals("0")) {
                    productsParam.append("{");
                    productsParam.append(String.format("\"product_id\":\"%s\",", bean.getId()));
                    productsParam.append(String.format("\"product_num\":\"%s\",", mAccNewAdapter.getNumByPosition(i)));
                    // change_box takes the row's context value and defaults to "0" when it is
                    // null.
                    if (bean.getContext() == null) {
                        productsParam.append(String.format("\"change_box\":\"%s\"", "0")); //是否要换箱
                    } else {
                        productsParam.append(String.format("\"change_box\":\"%s\"", bean.getContext())); //是否要换箱
                    }
                    productsParam.append("},");
                }
            }
        }
        productsParam.append("]");
        // When the main product's count is 0, product_id is sent empty, so only the accessories
        // are ordered.
        if (mAccNewAdapter.getNumByPosition(0) == 0) {
            map.put("product_id", "");    //主商品id
        } else {
            map.put("product_id", mDataListProduct.get(0).getId());    //主商品id
        }
        // State "2" maps to type "1" and state "1" to type "0"; any other state sends no type.
        if (state.equals("2")) {
            map.put("type", "1");
        } else if (state.equals("1")) {
            map.put("type", "0");
        }
        // When the base unit is 瓶 but 件 was chosen, the count is converted back to bottles.
        // Example: 3 cases with spec 6 sends 18.
        if ("瓶".equals(unit) && "件".equals(c_unit)) {
            map.put("product_num", (new Double(CommUtil.round(mAccNewAdapter.getNumByPosition(0) *
                    Integer.parseInt(spec)))).intValue() + "");    //主商品数量
        } else {
            map.put("product_num", mAccNewAdapter.getNumByPosition(0) + "");    //主商品数量
        }
        map.put("productsParam", productsParam.toString());    //配件
        // The stored login data goes in the x-auth-token field of the request.
        map.put("x-auth-token", SpUtil.getLoginData());//x-auth-token
        map.put("disable_activity", cancel_gift);//是否取消赠送
        // The zero check runs after the map is built, and it only shows the message and enables
        // the button again.
        if (n <= 0) {
            mTvReserce.setVisibility(View.VISIBLE);
            mTvReserce.setText("购买商品的数量不能为0！");
            mBtnAddshopping.setEnabled(true);
        } else {
            // On success the dialog closes, an AddShopingCarEventEntity("1") is posted for
            // subscribers, and the server message is shown. On error the dialog closes with the
            // message. onOnknow only enables the button again.
            DataCommitUtil.commitData("addShoppingCart", map, new DataCommitUtil.OnUpdataJsonListner() {
                @Override
                public void onSuccess(BaseBean bean, String json) {
                    mBtnAddshopping.setEnabled(true);
                    dismiss();
                    EventBus.getDefault().post(new AddShopingCarEventEntity("1"));
                    Toast.makeText(getActivity(), bean.message, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(BaseBean bean) {
                    mBtnAddshopping.setEnabled(true);
                    dismiss();
                    Toast.makeText(getActivity(), bean.message, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onOnknow() {
                    mBtnAddshopping.setEnabled(true);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once the dialog window exists. It anchors the window to the bottom, sets it to the
        // full screen width with wrap-content height, and setAttributes applies the changes.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels;//dialog宽度=屏幕宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//自适应
        //一定要重新设置, 才能生效
        window.setAttributes(lp);
    }

    /**
     * Created in onCreateView; onClick and submint use it, so they depend on that method having
     * run.
     */
    private AccNewAdapter mAccNewAdapter;
}
