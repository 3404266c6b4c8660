/*
 * Shows an order-confirmation screen for one product, whose id, title, image, minimum count, box
 * size and either a flat price or a tiered price list arrive as Intent extras. Quantity edits, a
 * new address and the upstairs/elevator toggles each lead to calculatePrice, which computes the
 * goods cost locally and starts Calculate to fetch logistics costs, a serial number and delivery
 * options from the server. An address change first runs LoadAddress, which reloads that address's
 * upstairs/elevator flags and then recalculates once, while mLoadingAddress stops the checkbox
 * listeners from starting their own calculations. The commit button runs Submit only after a
 * successful calculation; Submit posts the stored amounts and options and opens the order detail
 * screen on success. The AsyncTasks read and write the activity's fields and apply their results
 * on the UI thread.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.AddressBean;
import com.cyrivex.gxkc_distributor.bean.CostBean;
import com.cyrivex.gxkc_distributor.bean.GoodsDetailBean;
import com.cyrivex.gxkc_distributor.bean.OrderResultBean;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddOrderActivity extends Activity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.ll_head_right)
    LinearLayout mLlHeadRight;
    @BindView(R.id.iv_head_right)
    ImageView mIvHeadRight;
    @BindView(R.id.tv_head_right)
    TextView mTvHeadRight;
    @BindView(R.id.loading_view)
    AVLoadingIndicatorView mLoadingView;
    @BindView(R.id.iv_addorder_img)
    ImageView mIvAddorderImg;
    @BindView(R.id.tv_addorder_title)
    TextView mTvAddorderTitle;
    @BindView(R.id.tv_addorder_priceall)
    TextView mTvAddorderPriceall;
    @BindView(R.id.tv_addorder_price_one)
    TextView mTvAddorderPriceOne;
    @BindView(R.id.tv_addorder_count)
    TextView mTvAddorderCount;
    @BindView(R.id.iv_addorder_editnum)
    ImageView mIvAddorderEditnum;
    @BindView(R.id.tv_addorder_boxsize)
    TextView mTvAddorderSize;
    @BindView(R.id.tv_addorder_address)
    TextView mTvAddorderAddress;
    @BindView(R.id.tv_addorder_sendway)
    TextView mTvAddorderSendWay;
    @BindView(R.id.iv_addorder_notice)
    ImageView mIvAddorderNotice;
    @BindView(R.id.tv_addorder_sendpayway)
    TextView mTvAddorderSendPayWay;
    @BindView(R.id.tv_addorder_sendprice)
    TextView mTvAddorderSendprice;
    @BindView(R.id.tv_addorder_pricetotal)
    TextView mTvAddorderPricetotal;
    @BindView(R.id.tv_addorder_price_bottom)
    TextView mTvAddorderPriceBottom;
    @BindView(R.id.btn_addorder_commit)
    Button mBtnAddorderCommit;
    @BindView(R.id.cb_addorder_upstairs)
    CheckBox mCbAddorderUpstairs;
    @BindView(R.id.rl_item_upstairs)
    RelativeLayout mRlItemUpstairs;
    @BindView(R.id.cb_addorder_elevator)
    CheckBox mCbAddorderElevator;
    @BindView(R.id.rl_item_elevator)
    RelativeLayout mRlItemElevator;
    @BindView(R.id.cb_addorder_tuopan)
    CheckBox mCbAddorderTuopan;
    @BindView(R.id.cb_addorder_mianbei)
    CheckBox mCbAddorderMianbei;

    /**
     * Product id from the "id" extra, sent as product_id to both the cost and the order request.
     */
    private String mId;
    /**
     * Starts as the user's default address id and is replaced by the id returned from the address
     * picker.
     */
    private String mAddressId;
    /**
     * Minimum order quantity; the count dialog rejects smaller entries, and a value of 0 skips the
     * initial calculation.
     */
    private int mStartCount;
    /**
     * Price per bottle, taken from the flat "price" extra or from the tier that setPriceOne
     * matches.
     */
    private double mPriceOne;
    private int REQUEST_ADDRESS=1;
    /**
     * Units ordered; each unit holds mBoxsize bottles, so the bottle count shown is mPurchaseCount
     * * mBoxsize.
     */
    private int mPurchaseCount;
    private int mBoxsize;
    /**
     * Goods cost set by calculatePrice as count * price per bottle * bottles per unit.
     */
    private double mPurchasePrice = 0;
    /**
     * Delivery type code sent as delivery_type: "1" warehouse pickup, "2" pickup at a logistics
     * point, "3" door delivery.
     */
    private String mGetGoodType ="2" ;
    /**
     * Server's is_express flag; a value of 1 forces door delivery when the cost result arrives.
     */
    private int mIsExpress = 0;
    private String mGetGoodArea="2";
    /**
     * Pickup-point and door-delivery costs cached from the last successful Calculate and used by
     * the delivery chooser without another request.
     */
    private double mGetGoodByselfCost=0;
    private double mGetGoodTodoorCost=0;
    /**
     * Freight payment code: "1" is shown as prepaid, "2" as pay on delivery.
     */
    private String mGetGoodPayType="1";
    /**
     * Freight for the currently chosen delivery type; it is added to mPurchasePrice to form
     * mTotalPrice.
     */
    private double mTransportPrice=0;
    private ArrayList<? extends GoodsDetailBean.ResultBean.RangePricesBean> mRange_list;
    private double mGetGoodInsuranceCost;
    private String mIsRemote;
    private double mMaterialCost;
    private int mIsUpdtairs;
    private int mIsElevator;
    private int mIsNeedTuopan;
    private int mIsNeedMianbei;
    private double mTotalPrice;
    /**
     * Serial number from the last successful cost result, sent with the order.
     */
    private String mSerialNo;
    /**
     * True only when the latest Calculate returned status "1" with a result; the commit button
     * checks it.
     */
    private boolean mCalculatState;
    /**
     * True from calculatePrice until Calculate's onPostExecute, and while true most clicks are
     * refused with a toast.
     */
    private boolean mCalculating=false;
    /**
     * True when a flat price was passed; quantity changes then keep mPriceOne instead of looking
     * up a tier.
     */
    private boolean mSinglePrice;
    /**
     * True while LoadAddress runs, so the upstairs/elevator listeners update their flags without
     * starting a calculation.
     */
    private boolean mLoadingAddress=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_order);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        mTvHeadTitle.setText("确认订单");

        Intent intent=getIntent();
        mId=intent.getStringExtra("id");
        String title=intent.getStringExtra("title");
        String img_url=intent.getStringExtra("img_url");
        mTvAddorderTitle.setText(title);
        if (!TextUtils.isEmpty(img_url)){
            Picasso.with(this).load(img_url).into(mIvAddorderImg);
        }
        mLoadingView.hide();
        // The start count becomes the initial quantity, so the screen opens at the minimum order.
        mStartCount=Integer.parseInt(intent.getStringExtra("start_count"));
        mPurchaseCount=mStartCount;
        mTvAddorderCount.setText(mPurchaseCount+"");
        // An empty "price" extra means tiered pricing; the tier list must be read before
        // setPriceOne uses it.
        if (TextUtils.isEmpty(intent.getStringExtra("price"))){
            mRange_list= intent.getParcelableArrayListExtra("range_list");
            setPriceOne(mPurchaseCount);
            mSinglePrice=false;
        }else {
            mPriceOne=Double.parseDouble(intent.getStringExtra("price"));
            // For example, a price of 12.5 is shown as "¥ 12.5/瓶".
            mTvAddorderPriceOne.setText(String.format("¥ %s/瓶",mPriceOne));
            mSinglePrice=true;
        }

        mBoxsize=Integer.parseInt(intent.getStringExtra("boxsize"));
        mTvAddorderSize.setText(mBoxsize+"支装");

        mTvAddorderAddress.setText((InitActivity.mUserinfoBean.getResult().getDefaultaddress()==null ?"无":InitActivity.mUserinfoBean.getResult().getDefaultaddress())+"  ");
        // These run before the listeners below are attached, so they start no calculation and do
        // not set mIsUpdtairs or mIsElevator.
        mCbAddorderUpstairs.setChecked(InitActivity.mUserinfoBean.getResult().getIs_upstairs().equals("1"));
        mCbAddorderElevator.setChecked(InitActivity.mUserinfoBean.getResult().getIs_elevator().equals("1"));

        // Tray and quilt choices only set their flags; they do not affect freight and are sent
        // only with the order.
        mCbAddorderTuopan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsNeedTuopan=isChecked?1:0;
            }
        });
        mCbAddorderMianbei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsNeedMianbei=isChecked?1:0;
            }
        });
        // Upstairs and elevator change the freight, so a change recalculates unless LoadAddress is
        // applying an address, which recalculates once itself.
        mCbAddorderUpstairs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsUpdtairs=isChecked?1:0;
                if (!mLoadingAddress) {
                    calculatePrice();
                }
            }
        });
        mCbAddorderElevator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsElevator=isChecked?1:0;
                if (!mLoadingAddress) {
                    calculatePrice();
                }
            }
        });
    }

    private void initData() {
        // Without a default address id, or with a start count of 0, no calculation runs, so
        // mCalculatState stays false and commit is refused until one succeeds.
        mAddressId= InitActivity.mUserinfoBean.getResult().getDefaultaddress_id();
        if (mAddressId==null|| mStartCount==0){
            return;
        }
        calculatePrice();
    }

    @OnClick({R.id.btn_head_back,R.id.tv_addorder_count, R.id.iv_addorder_editnum,
            R.id.tv_addorder_address, R.id.tv_addorder_sendway,R.id.tv_addorder_sendpayway,R.id.btn_addorder_commit,R.id.iv_addorder_notice})
    public void onClick(View view) {
        // Back and the freight notice are handled before the mCalculating check, so they still
        // work during a calculation.
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.iv_addorder_notice:
                DialogUtil.showSingleButtonDialog(this,"运费的收取会根据雨雪天气等不可抗因素略有变动,偏远地区会根据情况适当增加费用。","我知道了");
                break;
        }
        // All other actions change inputs or submit, so they wait until the running Calculate has
        // finished.
        if (mCalculating){
            Toast.makeText(this,"正在计算运费,请稍候...",Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.tv_addorder_count:
            case R.id.iv_addorder_editnum:
                DialogUtil.showEditCountDialog(this, mStartCount,mPurchaseCount, new DialogUtil.OnButtonClickListner() {
                    @Override
                    public void onOk(String num) {
                        // An entry at or above mStartCount updates the tier price (tiered mode
                        // only), the shown count and the freight; for example, with start count 5
                        // an entry of 3 only shows the toast and starts no calculation.
                        mPurchaseCount=Integer.parseInt(num);
                        if (mPurchaseCount< mStartCount){
                            Toast.makeText(AddOrderActivity.this,"购买数量不能低于起订量!",Toast.LENGTH_SHORT).show();
                        }else {
                            if (!mSinglePrice) {
                                setPriceOne(mPurchaseCount);
                            }
                            mTvAddorderCount.setText(num);
                            calculatePrice();
                        }

                    }
                });
                break;
            case R.id.tv_addorder_address:
                // The picked address comes back through onActivityResult with REQUEST_ADDRESS.
                Intent addressintent=new Intent(this,AddressListActivity.class);
                addressintent.putExtra("type","2");
                startActivityForResult(addressintent,REQUEST_ADDRESS);
                break;
            case R.id.btn_addorder_commit:
                // Submission needs a successful freight calculation; any exception thrown by
                // submit is shown as a failure toast.
                if (mCalculatState) {
                    try {
                        submit();
                    } catch (Exception e) {
                        Toast.makeText(this, "订单提交失败", Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Toast.makeText(this, "运费获取失败,请尝试重新获取", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_addorder_sendpayway:
                // The payment choice is only stored and displayed; it needs no recalculation.
                DialogUtil.chooseTransprtPayway(AddOrderActivity.this, mGetGoodPayType, new DialogUtil.OnChooseGetwayClickListner(){
                    @Override
                    public void onOk(String type) {
                        mGetGoodPayType=type;
                        if (type.equals("1")){
                            mTvAddorderSendPayWay.setText("预付"+"  ");
                        }else if (type.equals("2")){
                            mTvAddorderSendPayWay.setText("到付"+"  ");
                        }
                    }
                });
                break;
            case R.id.tv_addorder_sendway:
                if (mPurchaseCount==0){
                    Toast.makeText(this,"请选择数量",Toast.LENGTH_SHORT).show();
                    break;
                }
                // The chooser gets the cached costs and flags from the last Calculate, and
                // choosing a type recomputes freight and totals locally; for example, goods 600
                // with a door cost of 50 gives a total of 650.
                DialogUtil.chooseGetway(AddOrderActivity.this,mGetGoodType,mIsRemote,mIsExpress,mGetGoodArea,mGetGoodByselfCost,mGetGoodTodoorCost, new DialogUtil.OnChooseGetwayClickListner(){
                    @Override
                    public void onOk(String type) {
                        mGetGoodType=type;
                        switch (type) {

                            case "1":
                                mTvAddorderSendWay.setText("仓库自提"+"  ");
                                mTransportPrice=0;
                                break;
                            case "2":
                                mTvAddorderSendWay.setText("物流点提"+"  ");
                                mTransportPrice=mGetGoodByselfCost;
                                break;
                            case "3":
                                mTvAddorderSendWay.setText("送货上门"+"  ");
                                mTransportPrice=mGetGoodTodoorCost;
                                break;
                        }
                        // Floor and elevator options only apply to door delivery, so their rows
                        // are hidden for both pickup types.
                        if (type.equals("3")){
                            mRlItemUpstairs.setVisibility(View.VISIBLE);
                            mRlItemElevator.setVisibility(View.VISIBLE);
                        }else {
                            mRlItemUpstairs.setVisibility(View.GONE);
                            mRlItemElevator.setVisibility(View.GONE);
                        }
                        mTvAddorderSendprice.setText("¥ "+mTransportPrice);
                        mTvAddorderSendprice.setTextColor(getResources().getColor(R.color.four));
                        mTotalPrice=mPurchasePrice+mTransportPrice;
                        mTvAddorderPricetotal.setText("¥ "+mTotalPrice);
                        // For example, 10 units of 6 bottles shows 60 bottles along with the
                        // freight.
                        mTvAddorderPriceBottom.setText("共"+mPurchaseCount*mBoxsize+"瓶"+"   "+"含运费"+"¥ "+mTransportPrice);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mLoadingAddress is set before LoadAddress starts, so the setChecked calls in its
        // onPostExecute update the flags without each starting a calculation.
        if (requestCode==REQUEST_ADDRESS&&resultCode==RESULT_OK){
            String id=data.getStringExtra("id");
            mAddressId=id;
            String detail=data.getStringExtra("detail");
            mTvAddorderAddress.setText(detail+"  ");
            mLoadingAddress=true;
            mLoadingView.show();
            new LoadAddress().execute(id);
        }
    }

    /**
     * Uses the first tier whose inclusive range holds count; if none matches, mPriceOne and its
     * label keep their previous values. For example, with tiers 1–9 at 10 and 10–99 at 8, a count
     * of 10 gives 8.
     */
    private void setPriceOne(int count) {
        for (GoodsDetailBean.ResultBean.RangePricesBean bean:mRange_list) {
            if (count >=Integer.parseInt(bean.getRange_begin_num())&&count <=Integer.parseInt(bean.getRange_end_num())){
                mPriceOne=Double.parseDouble(bean.getPrice());
                mTvAddorderPriceOne.setText(String.format("¥ %s/瓶",mPriceOne));
                break;
            }
        }
    }

    //计算商品总费用+运费
    private void calculatePrice() {
        // The flag is set first so clicks are blocked before the request starts; for example, 10
        // units * 2.5 * 6 bottles gives goods cost 150.0.
        mCalculating=true;
        mPurchasePrice =mPurchaseCount*mPriceOne*mBoxsize;
        mTvAddorderPriceall.setText("¥ " +mPurchasePrice);
        mTvAddorderSendprice.setText("计算中...");
        mTvAddorderSendprice.setTextColor(getResources().getColor(R.color.yellow));

        mCbAddorderUpstairs.setEnabled(true);
        mCbAddorderElevator.setEnabled(true);

        mLoadingView.show();
        new Calculate().execute();
    }
    //提交订单请求
    private void submit() {
        // Checks the address, then the quantity, before any request is sent.
        if (TextUtils.isEmpty(mAddressId)){
            Toast.makeText(this,"请选择收货地址",Toast.LENGTH_SHORT).show();
            return;
        }
        if (mPurchaseCount==0){
            Toast.makeText(this,"请选择数量",Toast.LENGTH_SHORT).show();
            return;
        }
        mLoadingView.show();
        new Submit().execute();
    }

    /**
     * Fetches the picked address's details on a background thread and applies its
     * upstairs/elevator flags on the UI thread.
     */
    private class LoadAddress extends AsyncTask<String,Void,Void>{

        AddressBean mAddressBean;
        private HashMap<String, String> map = new HashMap<>();

        @Override
        protected Void doInBackground(String... s) {
            map.put("x-auth-token", InitActivity.mUserinfoBean.getLogin_token());
            map.put("id",s[0]);
            try {
                // A network or parse failure leaves mAddressBean null, which onPostExecute reports
                // as the generic error.
                String json = RetrofitUtil.postDataWithField("searchReceiveAddressDetail", map);
                mAddressBean = new Gson().fromJson(json, AddressBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // Status "1" copies the address's flags into the checkboxes and recalculates once; any
            // other status shows the server message, and no bean shows the generic error.
            if (mAddressBean!=null&&mAddressBean.getStatus()!=null&&mAddressBean.getStatus().equals("1")){
                mCbAddorderUpstairs.setChecked(mAddressBean.getResult().getIs_upstairs()==1);
                mCbAddorderElevator.setChecked(mAddressBean.getResult().getIs_elevator()==1);
                calculatePrice();
            }else if (mAddressBean!=null&&mAddressBean.getStatus()!=null&&!mAddressBean.getStatus().equals("1")){
                Toast.makeText(AddOrderActivity.this, mAddressBean.getMessage(), Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(AddOrderActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();

            }
            // Cleared in every branch so later checkbox changes recalculate again.
            mLoadingAddress=false;
            mLoadingView.hide();
        }
    }

    /**
     * Posts the product, address, quantity and floor flags to get logistics costs, then stores the
     * result in the activity's fields.
     */
    private class Calculate extends AsyncTask {
        private CostBean mCostBean;
        private Map<String, String> map = new HashMap<>();

        @Override
        protected Object doInBackground(Object[] params) {
            map.put("x-auth-token", InitActivity.mUserinfoBean.getLogin_token());
            map.put("product_id", mId);
            map.put("address_id", mAddressId);
            map.put("order_num", mPurchaseCount+"");
            map.put("is_upstairs", mIsUpdtairs+"");
            map.put("is_elevator", mIsElevator+"");
            try {
                // A null response or any exception leaves mCostBean null, which onPostExecute
                // treats as a failed calculation.
                String json = RetrofitUtil.postDataWithField("getLogisticsCost", map,1000);
                if (json != null) {
                    mCostBean = new Gson().fromJson(json, CostBean.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            // Status "1" with a result stores the serial number, stock address, costs and
            // remote/express flags for later use by the chooser and by Submit.
            if (mCostBean!=null&&mCostBean.getStatus()!=null&&mCostBean.getStatus().equals("1")){
                if (mCostBean.getResult()==null){
                    mTvAddorderSendprice.setText("运费获取失败");
                    mCalculatState=false;
                } else {
                    CostBean.ResultBean bean = mCostBean.getResult();
                    mSerialNo = bean.getSerial_no();
                    mGetGoodArea = bean.getStock_address();
                    mGetGoodByselfCost = bean.getSelf_raising_cost();
                    mGetGoodTodoorCost = bean.getDelivery_up_door_cost();
                    mGetGoodInsuranceCost = bean.getInsurance_cost();
                    mMaterialCost = bean.getMaterial_cost();
                    mIsRemote = bean.getIs_remote() + "";
                    mIsExpress = bean.getIs_express();
                    // With is_express 1 the order is switched to door delivery and the floor
                    // options are shown.
                    if (mIsExpress==1){
                        mGetGoodType ="3";
                        mTvAddorderSendWay.setText("送货上门"+"  ");
                        mRlItemUpstairs.setVisibility(View.VISIBLE);
                        mRlItemElevator.setVisibility(View.VISIBLE);
                    }
                    //同步总价
                    if (mTvAddorderSendWay.getText().toString().trim().equals("送货上门")){
                        mTransportPrice=mGetGoodTodoorCost;
                    }else if (mTvAddorderSendWay.getText().toString().trim().equals("物流点提")){
                        mTransportPrice=mGetGoodByselfCost;
                    }else if (mTvAddorderSendWay.getText().toString().trim().equals("仓库自提")){
                        mTransportPrice=0;
                    }
                    // With is_ask_price 1 a manual-quote message replaces the freight amount, but
                    // mTransportPrice is still used in the totals.
                    if (bean.getIs_ask_price()==1){
                        mTvAddorderSendprice.setText("暂无价格,下单后人工询价");
                        mTvAddorderSendprice.setTextColor(getResources().getColor(R.color.yellow));
                    }else {
                        mTvAddorderSendprice.setText("¥ "+mTransportPrice);
                        mTvAddorderSendprice.setTextColor(getResources().getColor(R.color.four));
                    }
                    //同步box下运费
                    mTvAddorderPriceBottom.setText("共"+mPurchaseCount*mBoxsize+"瓶"+"   "+"含运费"+"¥ "+mTransportPrice);
                    mCalculatState=true;
                }
            }else if (mCostBean!=null&&mCostBean.getStatus()!=null&&!mCostBean.getStatus().equals("1")){
                Toast.makeText(AddOrderActivity.this, mCostBean.getMessage(), Toast.LENGTH_SHORT).show();
                mCalculatState=false;
            }else {
                mTvAddorderSendprice.setText("运费获取失败");
                mCalculatState=false;
            }
            // The total is recomputed in every branch, so after a failure it uses the current
            // mTransportPrice.
            mTotalPrice=mPurchasePrice+mTransportPrice;
            mTvAddorderPricetotal.setText("¥ "+mTotalPrice);

            mCbAddorderUpstairs.setEnabled(true);
            mCbAddorderElevator.setEnabled(true);

            mLoadingView.hide();
            // Cleared last so clicks stay blocked until all fields and labels are updated.
            mCalculating=false;
        }
    }

    /**
     * Posts the order with the serial number from the last successful Calculate and the stored
     * amounts, delivery and payment codes and option flags.
     */
    private class Submit extends AsyncTask{
        private Map<String, String> map = new HashMap<>();
        private OrderResultBean mOrderResultBean;

        @Override
        protected Object doInBackground(Object[] params) {
            map.put("x-auth-token", InitActivity.mUserinfoBean.getLogin_token());
            map.put("serial_no", mSerialNo);
            map.put("product_id", mId);
            map.put("address_id", mAddressId);
            // Amounts are sent as Java double strings, so a goods cost of 150 goes out as "150.0".
            map.put("logistics_total_money", mTransportPrice+"");
            map.put("product_total_money", mPurchasePrice+"");
            map.put("total_money", mTotalPrice+"");
            map.put("price", mPriceOne+"");
            map.put("order_num", mPurchaseCount+"");
            map.put("unit", "件");
            map.put("delivery_type", mGetGoodType);
            map.put("logistics_pay_type", mGetGoodPayType);

            map.put("is_tray", mIsNeedTuopan+"");
            map.put("is_quilt", mIsNeedMianbei+"");
            map.put("is_upstairs", mIsUpdtairs+"");
            map.put("is_elevator", mIsElevator+"");

            try{
                String json=RetrofitUtil.postDataWithField("addSalesOrder",map,10000);
                if(json!=null){
                    mOrderResultBean= new Gson().fromJson(json,OrderResultBean.class);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            // On status "1" the order detail screen opens with the returned order id and this
            // screen finishes; other statuses show the server message, and no result shows the
            // generic error.
            if (mOrderResultBean!=null&&mOrderResultBean.getStatus()!=null&&mOrderResultBean.getStatus().equals("1")){
                Toast.makeText(AddOrderActivity.this, mOrderResultBean.getMessage(), Toast.LENGTH_SHORT).show();
                Intent intent=new Intent(AddOrderActivity.this,OrderDetailActivity.class);
                intent.putExtra("id",mOrderResultBean.getOrder_id());
                startActivity(intent);
                AddOrderActivity.this.finish();

            }else if (mOrderResultBean!=null&&mOrderResultBean.getStatus()!=null&&!mOrderResultBean.getStatus().equals("1")){
                Toast.makeText(AddOrderActivity.this, mOrderResultBean.getMessage(), Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(AddOrderActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
            // The loading view is hidden in every branch.
            mLoadingView.hide();
        }

    }
}
