/*
 * Shows the order the cart confirmed and submits it. initView parses the stored order response in
 * ServiceConfig.order_json into goods rows and sums the goods and the freight. initData then loads
 * the chosen address by its id. Picking another address requests the order again and relaunches
 * this screen with the new response. The coupon screen's result changes the deduction and the
 * total held in mTotal. commit sends the cart ids, address, order code, remarks, mTotal and the
 * chosen coupon text; on success it posts an "order" event and closes.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.AddressBean;
import com.cyrivex.gxkc_distributor.bean.EnsureShoppingBean;
import com.cyrivex.gxkc_distributor.bean.OrderResultBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.untils.MessageEvent;
import com.cyrivex.gxkc_distributor.util.CommUtil;
import com.cyrivex.gxkc_distributor.util.EnabledReductionUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认订单 for cart rows: the goods of the confirmed cart (ServiceConfig.order_json), the chosen address,
 * remarks, freight and total; commit makes the order.
 */
public class AddCartOrderActivity extends BaseActivity {
    @BindView(R.id.heard_rl)
    RelativeLayout heard_rl;
    @BindView(R.id.head_line)
    View head_line;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.tv_addcart_contact)
    TextView mTvAddcartContact;
    @BindView(R.id.tv_addcart_address)
    TextView mTvAddcartAddress;
    @BindView(R.id.tv_addcart_phone)
    TextView mTvAddcartPhone;
    @BindView(R.id.ll_addcart_container)
    LinearLayout mLlAddcartContainer;
    @BindView(R.id.tv_addcart_pricetotal)
    TextView mTvAddcartPricetotal;
    @BindView(R.id.tv_addcart_price_transport)
    TextView mTvAddcartPriceTransport;
    @BindView(R.id.tv_price_deduction)
    TextView tv_price_deduction;
    @BindView(R.id.btn_addcart_commit)
    Button mBtnCommit;
    @BindView(R.id.et_addcart_remark)
    EditText mEtAddcartRemark;
    @BindView(R.id.et_addcart_remark_t)
    EditText mEtAddcartRemarkT;
    @BindView(R.id.privite_remark)
    LinearLayout privite_remark;
    @BindView(R.id.rl_redution)
    RelativeLayout rl_redution;
    @BindView(R.id.tv_info_redution)
    TextView tv_info_redution;

    /**
     * Parsed once in initView from the static response; its order code goes to the coupon screen
     * and to commit.
     */
    private EnsureShoppingBean.ResultBean mOrder;
    /**
     * Cart row ids from the launching intent, sent as shoppingIds when repricing and committing,
     * and as the coupon screen's id.
     */
    private String mIds;
    private String mCompanyId;
    private String mAddressId;
    /**
     * Amount sent as total_money: goods plus freight, less the coupon deduction, rounded by
     * CommUtil.round.
     */
    private double mTotal;
    /**
     * Sums of every shop's goods money and express cost, kept apart because the freight coupon can
     * cover at most mTransport.
     */
    private double mGoods;
    private double mTransport;
    /**
     * Coupon text returned by the coupon screen; it stays empty when none are chosen, and commit
     * then sends the empty string.
     */
    private String mCoupons = "";

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_add_cart_order, null);
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        stopLoading();
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("确认订单");
        mIds = getIntent().getStringExtra("ids");
        mCompanyId = getIntent().getStringExtra("companyId");
        mAddressId = getIntent().getStringExtra("addressId");
        // A blank or "0" count reads as no coupon available; any other value, such as "3", is
        // shown as that count followed by 张可用.
        String couponNum = getIntent().getStringExtra("coupon_num");
        tv_info_redution.setText(TextUtils.isEmpty(couponNum) || "0".equals(couponNum) ? "暂无可用" : couponNum + "张可用");
        // The private remark box shows only when the stored platform-sales flag is "1".
        privite_remark.setVisibility("1".equals(SpUtil.getIsPlatformSales()) ? View.VISIBLE : View.GONE);
        // ServiceConfig.order_json must hold the order response before this screen starts;
        // changeAddress stores the new response there before relaunching.
        mOrder = new Gson().fromJson(ServiceConfig.order_json, EnsureShoppingBean.class).getResult();
        double goods = 0;
        double transport = 0;
        // A null goods or express amount counts as 0. For shops with 100 + 10 and 50 + null, goods
        // is 150, transport is 10 and the first total is 160.
        for (EnsureShoppingBean.ResultBean.SalesBean sales : mOrder.getSales()) {
            goods += sales.getProduct_total_money() == null ? 0 : sales.getProduct_total_money();
            transport += sales.getExpress_cost() == null ? 0 : sales.getExpress_cost();
            // Each shipped product of a shop gets its own row with image, title, unit price and
            // quantity, added in response order.
            for (EnsureShoppingBean.ResultBean.SalesBean.ShipOrdersBean ship : sales.getShipOrders()) {
                View row = View.inflate(this, R.layout.item_cart_goods, null);
                Glide.with(this).load(ship.getThumbnail_url()).placeholder(R.mipmap.product_holder).into((ImageView) row.findViewById(R.id.iv_cartgoods_img));
                ((TextView) row.findViewById(R.id.tv_cartgoods_winename)).setText(ship.getWine_title());
                ((TextView) row.findViewById(R.id.tv_cartgoods_priceone)).setText("¥ " + ship.getPrice() + "/" + ship.getUnit());
                ((TextView) row.findViewById(R.id.tv_cartgoods_count)).setText("x" + ship.getOrder_num());
                mLlAddcartContainer.addView(row);
            }
        }
        mGoods = goods;
        mTransport = transport;
        // a coupon choice saved for an earlier order does not carry over
        EnabledReductionUtil.clear();
        // No coupon is applied yet, so the deduction shows 0.0 and the total is the plain sum.
        mTotal = CommUtil.round(goods + transport);
        mTvAddcartPriceTransport.setText("运费：¥ " + CommUtil.round(transport));
        tv_price_deduction.setText("优惠：¥ 0.0");
        mTvAddcartPricetotal.setText("合计：¥ " + mTotal);
    }

    @Override
    public void initData() {
        // Loads the address named by the addressId extra; a null company id is sent as an empty
        // string.
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("id", mAddressId);
        map.put("company_id", mCompanyId == null ? "" : mCompanyId);
        new LoadDataUtil().loadData("searchReceiveAddressDetail", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String json) {
                AddressBean bean = new Gson().fromJson(json, AddressBean.class);
                // The fields are filled only when the status is "1" and a result came back;
                // otherwise the server's message is toasted and the fields keep their layout text.
                if ("1".equals(bean.getStatus()) && bean.getResult() != null) {
                    AddressBean.ResultBean address = bean.getResult();
                    mTvAddcartContact.setText(address.getName());
                    mTvAddcartPhone.setText(address.getMobile());
                    // City, town and street are joined with no separator.
                    mTvAddcartAddress.setText(address.getCity_name() + address.getTown_name() + address.getAddress());
                } else {
                    Toast.makeText(AddCartOrderActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError() {
                Toast.makeText(AddCartOrderActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.btn_head_back, R.id.rl_addcart_address, R.id.btn_addcart_commit, R.id.rl_redution})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            // Request code 2 brings the chosen address back to onActivityResult, which reprices
            // the order.
            case R.id.rl_addcart_address:
                Intent address = new Intent(this, AddressListActivity.class);
                address.putExtra("type", "2");
                address.putExtra("company_id", mCompanyId);
                startActivityForResult(address, 2);
                break;
            case R.id.btn_addcart_commit:
                commit();
                break;
            // sale_money is the goods sum alone, without freight; the answer comes back under
            // request code 1.
            case R.id.rl_redution:
                Intent intent = new Intent(this, RedutionActivity.class);
                intent.putExtra("id", mIds);
                intent.putExtra("companyId", mCompanyId);
                intent.putExtra("order_code", mOrder.getOrder_code());
                intent.putExtra("sale_money", mGoods);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    /**
     * An address chosen in AddressListActivity prices the order again; the coupons picked in RedutionActivity
     * (result 1) or dropped there (result 100) change the deduction and total.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs the chosen address id in the result intent; the method returns after repricing, so
        // the coupon branch is skipped.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            changeAddress(data.getStringExtra("id"));
            return;
        }
        // && binds tighter than ||, so this returns unless the request was 1, data came back and
        // the result is 1 (coupons chosen) or 100 (coupons dropped).
        if (requestCode != 1 || data == null || resultCode != 1 && resultCode != 100) {
            return;
        }
        // Result 100 leaves the deduction at 0 and mCoupons empty, which puts the total back to
        // goods plus freight.
        double deduction = 0;
        mCoupons = "";
        if (resultCode == 1) {
            mCoupons = data.getStringExtra("coupons");
            // The freight coupon is capped at the freight: coupon_money 20, logistics_money 15 and
            // mTransport 10 give 20 + 10 = 30, so goods of 150 make the total 130.0. Both extras
            // are parsed as doubles.
            deduction = Double.parseDouble(data.getStringExtra("coupon_money")) + Math.min(Double.parseDouble(data.getStringExtra("logistics_money")), mTransport);
            tv_info_redution.setText("已选" + data.getStringExtra("coupon_num") + "张");
        }
        mTotal = CommUtil.round(mGoods + mTransport - deduction);
        tv_price_deduction.setText("优惠：¥ " + CommUtil.round(deduction));
        mTvAddcartPricetotal.setText("合计：¥ " + mTotal);
    }

    /** Asks for the cart rows' order at the address and opens the order page again with it, as the cart does. */
    private void changeAddress(String addressId) {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("shoppingIds", mIds);
        if (mCompanyId != null) {
            map.put("company_id", mCompanyId);
        }
        map.put("address_id", addressId);
        // is_allow_order carries the launching intent's from extra, or "0" when that extra is
        // absent or empty.
        map.put("is_allow_order", TextUtils.isEmpty(getIntent().getStringExtra("from")) ? "0" : getIntent().getStringExtra("from"));
        new LoadDataUtil().loadData("shoppingCartEnSureOrder", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String json) {
                EnsureShoppingBean bean = new Gson().fromJson(json, EnsureShoppingBean.class);
                if (!"1".equals(bean.getStatus())) {
                    Toast.makeText(AddCartOrderActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stored before the relaunch because the new instance's initView reads the order
                // from this field.
                ServiceConfig.order_json = json;
                // The same intent is reused, so ids, companyId and from carry over and only
                // addressId and the new coupon count change. This instance then finishes, so only
                // the repriced screen stays.
                startActivity(getIntent().putExtra("addressId", addressId).putExtra("coupon_num", "" + bean.getResult().getCoupon_num()));
                finish();
            }

            @Override
            public void onError() {
                Toast.makeText(AddCartOrderActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void commit() {
        // The button stays disabled and the loading view stays shown until either callback runs,
        // so a second tap cannot send the order twice.
        mBtnCommit.setEnabled(false);
        startLoading();
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("shoppingIds", mIds);
        map.put("company_id", mCompanyId == null ? "" : mCompanyId);
        map.put("address_id", mAddressId);
        map.put("order_code", mOrder.getOrder_code() == null ? "" : mOrder.getOrder_code());
        map.put("remark", mEtAddcartRemark.getText().toString().trim());
        map.put("private_remark", mEtAddcartRemarkT.getText().toString().trim());
        // Sent as Java's text for a double, such as "130.0".
        map.put("total_money", mTotal + "");
        map.put("coupons", mCoupons);
        new LoadDataUtil().loadData("addSalesOrder", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String json) {
                stopLoading();
                mBtnCommit.setEnabled(true);
                OrderResultBean bean = new Gson().fromJson(json, OrderResultBean.class);
                Toast.makeText(AddCartOrderActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                // Only status "1" posts the order event and closes the screen. Any other status
                // leaves the screen open with the button enabled for another try, after its
                // message has been toasted.
                if ("1".equals(bean.getStatus())) {
                    EventBus.getDefault().post(new MessageEvent("order"));
                    finish();
                }
            }

            @Override
            public void onError() {
                stopLoading();
                mBtnCommit.setEnabled(true);
                Toast.makeText(AddCartOrderActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
