/*
 * Shows a full-width bottom dialog where the quantity of a product and of each of its accessories
 * is chosen and then submitted. Fragment arguments supply the accessory list, the minimum and
 * maximum quantities, the flags, the thumbnail and the product id. The main quantity lives in the
 * EditText and is changed by typing or by the plus and minus buttons. Outside cart mode, a watcher
 * checks every change against maxCount. Each accessory's quantity is written onto its
 * SalesProductsBean through the adapter callbacks. The add button turns both into a JSON array
 * that is sent with the login token, and a success response closes the dialog and shows the server
 * message.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.AccessoriesAdapter;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.GoodsDetailBean;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品添加到购物车的界面
 */
public class CheckAccessoriesFragment extends DialogFragment implements View.OnClickListener {

    private ImageView mTvClose;
    private TextView mTvGoodsPrice;
    private TextView mTvGoodskucun;
    private TextView mTvCartGoodsCount;
    private ImageView mIvProductThumbnail;
    private TextView mTvUnit;
    private RecyclerView mRvAccessories;
    private EditText mEt;
    private ImageView mIvAdd;
    private ImageView mIvReduce;
    private Button mBtnAddshopping;
    private AccessoriesAdapter mAccessoriesAdapter;
    /**
     * Accessory beans from the arguments. The adapter shows them, and the add button serializes
     * their stored quantities.
     */
    ArrayList<GoodsDetailBean.ResultBean.SalesProductsBean> mSales_products;
    private GoodsDetailBean.ResultBean.SalesProductsBean salesProductsBean;
    /**
     * Minimum order quantity; the minus button will not go below it.
     */
    private int startCount;
    /**
     * When true, typed quantities are not checked against maxCount.
     */
    private boolean isShoppingCart;
    private String unit;
    private String thumbnailimg;
    /**
     * Product id as text. Integer.valueOf parses it when the order is built, so it must hold an
     * integer.
     */
    private String id;
    private TextView mTvWineTitle;
    private LinearLayout mLlProductTitle;
    /**
     * Stock figure shown in the header and the limit for typed quantities.
     */
    private int maxCount;
    private TextView mTvReserce;
    /**
     * A value of 1 allows quantities above maxCount with a reservation prompt. Any other value
     * clamps the quantity to maxCount.
     */
    private int states;
    private ImageView mIvgoodsimg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments every field keeps its default: counts are 0, the flags false and the
        // strings null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mSales_products = arguments.getParcelableArrayList("accessories");
            startCount = arguments.getInt("startCount");
            maxCount = arguments.getInt("maxCount");
            states = arguments.getInt("");
            isShoppingCart = arguments.getBoolean("");
            unit = arguments.getString("");
            thumbnailimg = arguments.getString("thumbnailimg");
            id = arguments.getString("id");

        }

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.new_edit_addcartcount_dialog, container, false);

        mIvgoodsimg = (ImageView) view.findViewById(R.id.iv_goods_img);

        // The same thumbnail is loaded into two image views, each with the same placeholder while
        // it loads.
        Glide.with(getActivity()).load(thumbnailimg).placeholder(R.mipmap.product_holder).into(mIvgoodsimg);

        mTvGoodsPrice = (TextView) view.findViewById(R.id.tv_goods_price);

        mTvGoodskucun = (TextView) view.findViewById(R.id.tv_goods_kucun);
        mTvGoodskucun.setText("库存：" + maxCount + "瓶");
        mTvCartGoodsCount = (TextView) view.findViewById(R.id.tv_cartgoods_count);
        mIvProductThumbnail = (ImageView) view.findViewById(R.id.iv_product_thumbnail);
        mLlProductTitle = (LinearLayout) view.findViewById(R.id.ll_product_title);
        mTvWineTitle = (TextView) view.findViewById(R.id.tv_wine_title);
        Glide.with(getActivity()).load(thumbnailimg).placeholder(R.mipmap.product_holder).into(mIvProductThumbnail);
        mLlProductTitle.setBackgroundResource(R.drawable.selecter_layout_product_blue);
        mTvReserce = (TextView) view.findViewById(R.id.tv_reserce);


        mIvReduce = (ImageView) view.findViewById(R.id.iv_reduce);

        mIvReduce.setOnClickListener(this);
        mIvAdd = (ImageView) view.findViewById(R.id.iv_add);
        mIvAdd.setOnClickListener(this);

        mEt = (EditText) view.findViewById(R.id.et);
        showInput(mEt);
        // The text is set before the watcher is attached, so this initial 0 is not checked.
        mEt.setText("0");
        mEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (!isShoppingCart) {
                        Integer et_num = Integer.valueOf(s.toString());
                        if (states != 1) {
                            if (et_num > maxCount) {
                                Integer ky = maxCount;
                                mTvReserce.setVisibility(View.VISIBLE);
                                mTvReserce.setText("已超过最大量");
                                mEt.setText(ky + "");
                            }
                        } else {
                            if (et_num > maxCount) {
                                mTvReserce.setVisibility(View.VISIBLE);
                                mTvReserce.setText("库存不足,是否确认预定下单?");
                            }
                        }
                    }
                    // Moves the cursor after the last digit, including after the clamped value is
                    // set.
                    Selection.setSelection(s, s.length());
                }
            }
        });
        mTvUnit = (TextView) view.findViewById(R.id.tv_unit);

        mRvAccessories = (RecyclerView) view.findViewById(R.id.rv_accessories);

        mBtnAddshopping = (Button) view.findViewById(R.id.btn_addshopping);
        mBtnAddshopping.setOnClickListener(this);
        mTvClose = (ImageView) view.findViewById(R.id.tv_close);
        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRvAccessories.setLayoutManager(new LinearLayoutManager(getActivity()));
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        mAccessoriesAdapter = new AccessoriesAdapter(mSales_products);
        mRvAccessories.setAdapter(mAccessoriesAdapter);


        mAccessoriesAdapter.setOnItemClickListener(new AccessoriesAdapter.OnItemClickListener() {

            @Override
            public void OnReduce(AccessoriesAdapter.AccessoriesViewHolder holder, int et, int s_id) {
                mLlProductTitle.setBackgroundResource(R.drawable.selecter_layout_product_white);
                salesProductsBean = mSales_products.get(s_id);
                salesProductsBean.setNum(et + "");
                holder.mEtItem.setText(salesProductsBean.getNum());
                mAccessoriesAdapter.notifyDataSetChanged();
            }

            @Override
            public void OnAdd(AccessoriesAdapter.AccessoriesViewHolder holder, int et, int a_id) {
                mLlProductTitle.setBackgroundResource(R.drawable.selecter_layout_product_white);
                salesProductsBean = mSales_products.get(a_id);
                salesProductsBean.setNum(et + "");
                holder.mEtItem.setText(salesProductsBean.getNum());
                mAccessoriesAdapter.notifyDataSetChanged();
            }

            @Override
            public void OnEditView(AccessoriesAdapter.AccessoriesViewHolder holder, int position, Editable et_num) {

            }


            @Override
            public void OnRemakes(int position) {

            }
        });


        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_reduce:
                // The main quantity buttons switch the product header to the blue background and
                // recolor the title, the reverse of an accessory edit.
                mLlProductTitle.setBackgroundResource(R.drawable.selecter_layout_product_blue);
                mTvWineTitle.setTextColor(Color.parseColor("#33e1a7"));
                // A tap on an empty field is ignored.
                if (TextUtils.isEmpty(mEt.getText().toString().trim())) {
                    return;
                }
                // Takes one less than the current value. A result below zero is ignored silently,
                // and a result below startCount shows a toast instead. For example, with
                // startCount 6 a field at 6 stays at 6.
                int et_num = Integer.parseInt(mEt.getText().toString().trim()) - 1;
                if (et_num < 0) {
                    return;
                } else if (et_num < startCount) {
                    Toast.makeText(getActivity(), "购买数量不能低于起订量!", Toast.LENGTH_SHORT).show();
                    return;
                }
                mEt.setText(et_num + "");
                break;
            case R.id.iv_add:
                mLlProductTitle.setBackgroundResource(R.drawable.selecter_layout_product_blue);
                mTvWineTitle.setTextColor(Color.parseColor("#33e1a7"));
                // An empty field is first set to 1, so this tap leaves it at 2.
                if (TextUtils.isEmpty(mEt.getText().toString())) {
                    int i = 1;
                    mEt.setText(i + "");
                }
                et_num = Integer.parseInt(mEt.getText().toString().trim());
                et_num = et_num + 1;
                // The watcher then applies the maxCount rule, so outside cart mode with states
                // other than 1 the plus button stops at maxCount.
                mEt.setText(et_num + "");
                break;
            case R.id.btn_addshopping:
                Map<String, String> map = new HashMap<String, String>();
                // Hand-built JSON array: the main product first, then one object per accessory;
                // each object ends with change_box.
                StringBuilder sb = new StringBuilder();
                sb.append("[");
                sb.append("{");
                // Integer.valueOf and %s turn the id back into digits, so "007" is sent as "7",
                // inside quotes like the other values.
                sb.append(String.format("\"product_id\":\"%s\",", Integer.valueOf(id)));
                sb.append(String.format("\"product_num\":\"%s\",", mEt.getText().toString().trim()));
                // The main product always sends change_box 0, while accessories send their
                // getContext() value.
                sb.append(String.format("\"change_box\":\"%s\"", "0"));
                // The comma after the main object is appended only when accessories follow.
                sb.append("}");
                if (mSales_products.size() > 0) {
                    sb.append(",");
                }
                // With two accessories the result is [{main},{a1},{a2}]; only the last accessory
                // object is closed without a trailing comma.
                for (int i = 0; i < mSales_products.size(); i++) {
                    GoodsDetailBean.ResultBean.SalesProductsBean productBean = mSales_products.get(i);
                    sb.append("{");
                    sb.append(String.format("\"product_id\":\"%s\",", productBean.getId()));
                    sb.append(String.format("\"product_num\":\"%s\",", productBean.getNum()));
                    sb.append(String.format("\"change_box\":\"%s\"", productBean.getContext()));
                    if (i == mSales_products.size() - 1) {
                        sb.append("}");
                    } else {
                        sb.append("},");
                    }
                }
                sb.append("]");
                // The array is sent as the productsParam field, together with the token.
                map.put("productsParam", sb.toString());
                map.put("x-auth-token", SpUtil.getLoginData());
                // Only success has an effect: it closes the dialog and toasts the server message.
                // The other two callbacks do nothing, so the dialog stays open.
                DataCommitUtil.commitData("", map, new DataCommitUtil.OnUpdataJsonListner() {
                    @Override
                    public void onSuccess(BaseBean baseBean, String result) {
                        dismiss();
                        Toast.makeText(getActivity(), baseBean.message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(BaseBean newJsonBean) {

                    }

                    @Override
                    public void onOnknow() {

                    }
                });

                break;
        }
    }

    private void showInput(View view) {

    }


    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // 设置宽度为屏宽, 靠近屏幕底部。
        final WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        wlp.width = dm.widthPixels;
        // The height follows the content.
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

}
