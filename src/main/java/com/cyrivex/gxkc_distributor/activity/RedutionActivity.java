/*
 * Lists coupons in one of two modes, chosen by whether the "id" extra is empty. With an id it
 * works as a picker: LoadData fetches the coupons that apply to the given shops and order amount,
 * disables those the order cannot use, and setAdapterClickEvent keeps the stacking rules each time
 * a coupon is toggled. On confirm, the checked ids are joined into mString and ConfirmPay posts
 * them for pricing, then returns the computed amounts to the caller with result code 1. Without an
 * id it shows the user's own coupons, effective ones first, with swipe to refresh. Both modes
 * share the request map, the loading flags and the bean fields, which the background tasks set and
 * the main thread then reads.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.EnRedutionAdapter;
import com.cyrivex.gxkc_distributor.adapter.RedutionAdapter;
import com.cyrivex.gxkc_distributor.bean.ConfirmResutionBean;
import com.cyrivex.gxkc_distributor.bean.EnableRedutionBean;
import com.cyrivex.gxkc_distributor.bean.RedutionBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.fragment.InfoDialogFragment;
import com.cyrivex.gxkc_distributor.util.EnabledReductionUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener only for the header back button, which initViews wires up.
 */
public class RedutionActivity extends BaseActivity implements View.OnClickListener {
    private FrameLayout fl;
    /**
     * Set to the number of shown coupons after each load.
     */
    private int mLastCount;
    private int mLogin_id;
    private RecyclerView rv;
    private TextView tv_head;
    private TextView tv_total;
    private TextView tv_confirm;
    private SwipeRefreshLayout sw;
    /**
     * The "id" extra, sent as shopids. Whether it is empty decides the mode throughout the class,
     * so it must be read before initViews runs.
     */
    private String mId;
    /**
     * Sent as company_id; when it is null an empty string is sent in its place.
     */
    private String mCompanyId;
    private String mOrderCode;
    /**
     * Number of checked coupons found at confirm time. It is counted again on every confirm.
     */
    int count;
    /**
     * Order amount compared with each coupon's full_money threshold. It defaults to 0 when the
     * extra is missing, so any coupon with a positive threshold is then disabled.
     */
    private double mSale_money;
    /**
     * Overwritten by the "is_used" extra, which can be null when the caller sets none, so every
     * comparison checks for null first. A value of "2" disables coupon types "2" and "5".
     */
    private String used = "";
    /**
     * Set true when LoadData starts and false once a LoadMoreData page comes back with fewer than
     * 10 rows.
     */
    boolean mHaveMore = false;
    /**
     * True while a load task runs; loadMoreData refuses to start another one while it is set.
     */
    boolean isLoading;
    /**
     * Ids of the checked coupons, each followed by a comma, for example "12,31,". ConfirmPay
     * strips the last comma, and the string is reset to empty once the answer arrives.
     */
    String mString = "";
    /**
     * Request fields shared by every task; each task clears it before filling in its own fields.
     */
    HashMap<String, String> map = new HashMap<>();
    int mPageNo = 1;
    int mPageSize;
    /**
     * Own-coupon list answer. Only the own-coupon branch of LoadData and LoadMoreData sets it, so
     * in picker mode it stays null and onPostExecute takes the picker branch.
     */
    RedutionBean redutionBean;
    /**
     * Backing list of the picker adapter. It holds the same bean objects as enableRedutionBean's
     * result, and after each toggle it is cleared and refilled so the adapter shows the changed
     * flags.
     */
    List<EnableRedutionBean.ResultBean> list = new ArrayList<>();
    private EnRedutionAdapter adpter;
    /**
     * Picker data; the isChecked and isEnabled flags on its beans are the selection state. It is
     * saved through EnabledReductionUtil on confirm, so the next visit can reuse it.
     */
    private EnableRedutionBean enableRedutionBean;
    /**
     * Last answer from the confirm request, read in ConfirmPay.onPostExecute.
     */
    private ConfirmResutionBean mConfirmResutionBean;

    @Override
    public View setContentView() {
        // Inflates the screen layout without a parent and returns it as the root view.
        return View.inflate(this, R.layout.activity_redution, null);
    }


    @Override
    public void initView(View root) {
        stopLoading();
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        Intent intent = getIntent();
        sw = (SwipeRefreshLayout) findViewById(R.id.sw);
        findViewById(R.id.tv_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(RedutionActivity.this,WebHtmlActivity.class);
                // Opens the coupon rules page, whose address is built from the configured base
                // service host and a fixed path.
                intent1.putExtra("url","http://"+ ServiceConfig.getBaseService()+"/mobile/activity/coupon.jsp");
                startActivity(intent1);
            }
        });
        mId = intent.getStringExtra("id");
        mOrderCode = intent.getStringExtra("order_code");
        mCompanyId = intent.getStringExtra("companyId");
        // Falls back to 0 when the caller passes no amount.
        mSale_money = intent.getDoubleExtra("sale_money", 0);
        used = intent.getStringExtra("is_used");
        // Must run after mId is read, because initViews uses mId to choose the title, whether the
        // confirm button shows and whether swipe refresh stays enabled.
        initViews();
        // In picker mode a saved selection from an earlier visit is reused, which keeps the
        // user's checked states. A network load happens when nothing is saved, and always for the
        // user's own coupons.
        EnableRedutionBean enableRedutionBean = EnabledReductionUtil.readInfo();
        if (enableRedutionBean == null || TextUtils.isEmpty(mId)) {
            RedutionActivity.LoadData loadData = new RedutionActivity.LoadData();
            loadData.execute();

        } else {

            // The field, not the local variable, takes the saved bean, because the confirm handler
            // and the toggle handler both work through the field.
            this.enableRedutionBean = EnabledReductionUtil.readInfo();
            for (int i=0;i<this.enableRedutionBean.getResult().size();i++){
                // Logs the saved checked flag of each coupon.
                Log.d("jlkjmkl",""+this.enableRedutionBean.getResult().get(i).isChecked);
            }
            // The list receives the saved bean objects themselves, so a toggle that changes a bean
            // is seen both by the adapter and by the confirm handler.
            list.addAll(this.enableRedutionBean.getResult());
            adpter = new EnRedutionAdapter(list, RedutionActivity.this);
            rv.setAdapter(adpter);
            // Attaches the toggle rules to the adapter that was just created; setAdapterClickEvent
            // needs adpter to be set already.
            try {
                setAdapterClickEvent();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Looks up the views and sets up the header. In picker mode it adds a confirm button and turns
     * off refresh; otherwise it only sets the title.
     */
    private void initViews() {
        tv_total = (TextView) findViewById(R.id.tv_total);
        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        View view = findViewById(R.id.view_head);
        tv_head = (TextView) view.findViewById(R.id.tv_head_title);
        tv_confirm = (TextView) view.findViewById(R.id.tv_head_right);
        tv_confirm.setPadding(4, 4, 4, 4);
        if(!TextUtils.isEmpty(mId)){
            tv_head.setText("优惠券");
            // Refresh is turned off in picker mode, so the check below attaches the refresh
            // listener only when sw is still enabled.
            sw.setEnabled(false);
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText("确认");
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blocks repeated taps. The button is turned back on by the empty-list path,
                    // the none-checked path and both outcomes of ConfirmPay.
                    tv_confirm.setEnabled(false);
                    try {
                        // Nothing to confirm while the load is still pending, after a refused
                        // answer or when the list is empty.
                        if ((enableRedutionBean == null) || (enableRedutionBean.getResult() == null) || enableRedutionBean.getResult().size() < 1) {
                            ToastUtil.showToast(InitActivity.mContext, "没有优惠券");
                            tv_confirm.setEnabled(true);
                            return;
                        }
                        // Collects the checked ids. For example, if coupons 12 and 31 are checked,
                        // mString becomes "12,31," and count becomes 2.
                        count = 0;
                        for (int i = 0; i < enableRedutionBean.getResult().size(); i++) {
                            if (enableRedutionBean.getResult().get(i).isChecked) {
                                mString = mString + enableRedutionBean.getResult().get(i).getId() + ",";
                                count++;
                            }
                        }
                        if (count < 1) {

                            // With nothing checked, the bean is saved so that the all-unchecked
                            // state is reused next time. The caller then gets result code 100 with
                            // a "clear" extra instead of pricing.
                            EnabledReductionUtil.writeInfo(enableRedutionBean);
                            Intent intent = new Intent();
                            intent.putExtra("clear", "clear");
                            setResult(100, intent);
                            finish();
                            tv_confirm.setEnabled(true);
                            return;
                        }
                        // Pricing runs off the main thread; the screen is closed and the result
                        // set only after the answer arrives.
                        RedutionActivity.ConfirmPay confirmPay = new RedutionActivity.ConfirmPay();
                        confirmPay.execute();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }else{
            tv_head.setText("我的优惠券");

        }
        if(sw.isEnabled()){
            sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Restart from the first page with a new list, so the reload does not append
                    // duplicates and the list the shown adapter holds is not changed in the
                    // background.
                    mPageNo=1;
                    mList_redu = new ArrayList<>();
                    RedutionActivity.LoadData loadData = new RedutionActivity.LoadData();
                    loadData.execute();
                }
            });
        }
        view.findViewById(R.id.btn_head_back).setOnClickListener(this);
    }

    @Override
    public void initData() {

    }


    /**
     * Background load for either mode. doInBackground fills redutionBean or enableRedutionBean,
     * and onPostExecute, on the main thread, picks its branch by checking which one is set.
     */
    class LoadData extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Marks a load as running and resets the more-data flag before any request goes out.
            mHaveMore = true;
            isLoading = true;
            map.clear();
            map.put("x-auth-token", SpUtil.getLoginData());
            try {
                if (TextUtils.isEmpty(mId)) {
                    mPageSize = 10;
                    List<RedutionBean.ResultBean> mList =new ArrayList<>();
                    // The own-coupon request sends only the token, with no page fields.
                    String redutionResult = RetrofitUtil.postDataWithField("myCouponList", map);
                    // An empty answer, or one containing the server's error text, is ignored and
                    // nothing is parsed from it.
                    if (!TextUtils.isEmpty(redutionResult) && !redutionResult.contains("系统报错")) {
                        redutionBean = new Gson().fromJson(redutionResult, RedutionBean.class);
                        // On a refused status, redutionBean is already set, so onPostExecute still
                        // shows mList_redu, which is unchanged.
                        if (!"1".equals(redutionBean.getStatus())) {
                            return null;
                        }
                        if (redutionBean.getResult() != null && redutionBean.getResult().size() > 0) {
                            // Effective coupons ("0") are inserted at the front and expired ones
                            // ("1") are appended, and only the first expired one gets
                            // isDisabledVisible. For example, [A0, B1, C0, D1] becomes [C, A, B,
                            // D], with B flagged and both counts at 2. Any other is_effective
                            // value is dropped.
                            int num =0;
                            for (int i = 0; i < redutionBean.getResult().size(); i++) {
                                if ("0".equals(redutionBean.getResult().get(i).getIs_effective() + "")) {
                                    redutionBean.enabled_count++;
                                    mList.add(0,redutionBean.getResult().get(i));
                                } else if ("1".equals(redutionBean.getResult().get(i).getIs_effective() + "")) {
                                    num++;
                                    redutionBean.disabled_count++;
                                    if(num==1){
                                        redutionBean.getResult().get(i).isDisabledVisible=true;
                                    }else{
                                        redutionBean.getResult().get(i).isDisabledVisible=false;
                                    }
                                    mList.add(redutionBean.getResult().get(i));
                                }
                            }
                            // Appends to mList_redu; a refresh has already replaced that list, so
                            // earlier rows are not repeated.
                            mList_redu.addAll(mList);
                        }
                    }
                } else {
                    // Picker mode asks for a single page of up to 50 coupons.
                    map.put("page_size", "50");
                    map.put("shopids", mId);
                    if(mCompanyId !=null){
                        map.put("company_id", mCompanyId);
                    }else{
                        map.put("company_id", "");
                    }

                    map.put("page_no", "1");
                    String result;
                    result = RetrofitUtil.postDataWithField("getCouponList", map);
                    if (!TextUtils.isEmpty(result) && !result.contains("系统报错")) {
                        try {
                            // Parsed straight into the field, so onPostExecute and the toggle
                            // handler see this answer.
                            enableRedutionBean = new Gson().fromJson(result, EnableRedutionBean.class);
                            if (!"1".equals(enableRedutionBean.getStatus() + "")) {
                                return null;
                            }
                            // This loop only turns flags off; a coupon that meets every rule keeps
                            // the flags it had when parsed.
                            for (int i = 0; i < enableRedutionBean.getResult().size(); i++) {
                                if ("2".equals(enableRedutionBean.getResult().get(i).getCoupon_type() + "") && used != null && used.equals("2")) {
                                    enableRedutionBean.getResult().get(i).isEnabled = false;
                                    enableRedutionBean.getResult().get(i).isChecked = false;
                                }
                                if ("5".equals(enableRedutionBean.getResult().get(i).getCoupon_type() + "") && used != null && used.equals("2")) {
                                    enableRedutionBean.getResult().get(i).isEnabled = false;
                                    enableRedutionBean.getResult().get(i).isChecked = false;
                                }

                                // Threshold rule. For example, with mSale_money 80 and full_money
                                // "100" the coupon is disabled and unchecked, while "80" or lower
                                // leaves it alone. A non-numeric value throws, and the catch below
                                // then ends the loop, so later coupons are left unchecked.
                                if (enableRedutionBean.getResult().get(i).getFull_money() != null && !enableRedutionBean.getResult().get(i).getFull_money().equals("")) {
                                    Double full_money = Double.valueOf(enableRedutionBean.getResult().get(i).getFull_money());
                                    if (mSale_money < full_money) {
                                        enableRedutionBean.getResult().get(i).isEnabled = false;
                                        enableRedutionBean.getResult().get(i).isChecked = false;

                                    }
                                }
                                // For type "1" the threshold is checked again on trimmed strings.
                                // A null coupon_money or full_money is skipped like an empty one.
                                if("1".equals(""+enableRedutionBean.getResult().get(i).getCoupon_type())){
                                    if(enableRedutionBean.getResult().get(i).getCoupon_money() != null && !TextUtils.isEmpty(enableRedutionBean.getResult().get(i).getCoupon_money().trim())){
                                        Double.valueOf(enableRedutionBean.getResult().get(i).getCoupon_money().trim());
                                    }
                                    if(enableRedutionBean.getResult().get(i).getFull_money() != null && !TextUtils.isEmpty(enableRedutionBean.getResult().get(i).getFull_money().trim())){
                                        Double full_money = Double.valueOf(enableRedutionBean.getResult().get(i).getFull_money().trim());
                                        if(mSale_money< full_money){
                                            enableRedutionBean.getResult().get(i).isEnabled = false;
                                            enableRedutionBean.getResult().get(i).isChecked = false;
                                        }
                                    }
                                }

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            isLoading = false;
            if (redutionBean != null) {
                mLastCount = mList_redu.size();

                tv_total.setText("优惠券 (" + mList_redu.size() + ")");
                // Each load makes a new adapter around mList_redu and the latest bean, which
                // carries the counts.
                RedutionAdapter adpter = new RedutionAdapter(mList_redu, redutionBean);
                rv.setAdapter(adpter);
                adpter.setOnClickListener(new RedutionAdapter.OnClickListener() {
                    @Override
                    public void onClick(String title) {
                        // Tapping a coupon opens an info dialog, passing the title as
                        // "wine_titles" when it is not empty.
                        InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                        Bundle bundle = new Bundle();
                        if (!TextUtils.isEmpty(title)) {
                            bundle.putString("wine_titles", title);
                        }
                        infoDialogFragment.setArguments(bundle);
                        infoDialogFragment.show(getFragmentManager(), "a");
                    }
                });
                // The refresh spinner is stopped only in this own-coupon branch.
                sw.setRefreshing(false);
            }else{
                // A refused answer (status other than "1") carries no list and shows nothing.
                if (enableRedutionBean != null && enableRedutionBean.getResult() != null) {
                    List<EnableRedutionBean.ResultBean> result = enableRedutionBean.getResult();

                    // Appends to the picker list; picker mode runs LoadData only once, from
                    // initView.
                    list.addAll(result);
                     tv_total.setText("优惠券 (" + result.size() + ")");
                    mLastCount = result.size();

                    adpter = new EnRedutionAdapter(list, RedutionActivity.this);
                    rv.setAdapter(adpter);
                    // The new adapter needs the toggle listener attached again.
                    setAdapterClickEvent();

                }
            }

        }

    }
    /**
     * All own coupons shown, effective first after a full load. The refresh handler replaces this
     * list with a new one.
     */
    List<RedutionBean.ResultBean> mList_redu = new ArrayList<>();
    private boolean mIsFirst = true;

    /**
     * Starts LoadMoreData only when no load is running and more data is expected; otherwise it
     * shows a toast saying why.
     */
    private void loadMoreData() {
        if(!isLoading){
            if(mHaveMore){
                RedutionActivity.LoadMoreData loadMoreData = new RedutionActivity.LoadMoreData();
                loadMoreData.execute();
                ToastUtil.showToast(RedutionActivity.this, "Loading...");
            }else{
                ToastUtil.showToast(RedutionActivity.this, "已显示全部产品");
            }
        }else{
            ToastUtil.showToast(RedutionActivity.this, "正在加载...");
        }

    }

    /**
     * Fetches the own-coupon list again, counts effective and expired entries, and appends the
     * rows to mList_redu.
     */
    class LoadMoreData extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            isLoading=true;
            map.clear();
            map.put("x-auth-token", SpUtil.getLoginData());
            String redutionResult = "";
            try {
                redutionResult = RetrofitUtil.postDataWithField("myCouponList", map);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Same filter as in LoadData: an empty answer, or one with the server's error text, is
            // ignored.
            if (!TextUtils.isEmpty(redutionResult) && !redutionResult.contains("系统报错")) {
                redutionBean = new Gson().fromJson(redutionResult, RedutionBean.class);
                List<RedutionBean.ResultBean> result = redutionBean.getResult();

                if (result == null || result.size() < 1) {
                    return null;
                }
                for (int i = 0; i < redutionBean.getResult().size(); i++) {
                    if("0".equals(redutionBean.getResult().get(i).getIs_effective() + "")){
                        redutionBean.enabled_count++;
                    }else if("1".equals(redutionBean.getResult().get(i).getIs_effective() + "")){
                        redutionBean.disabled_count++;
                    }
                }
                //判断是否还有更多数据
                if (result.size() < 10) {
                    mHaveMore = false;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            isLoading=false;
            if (redutionBean != null) {
                // Appends the rows in their arrival order, without the effective-first ordering
                // that LoadData applies.
                mList_redu.addAll(redutionBean.getResult());
                mLastCount = mList_redu.size();

                tv_total.setText("优惠券 (" + mList_redu.size() + ")");
                for(int i=0;i<redutionBean.getResult().size();i++){
                }
                RedutionAdapter adpter = new RedutionAdapter(mList_redu, redutionBean);
                rv.setAdapter(adpter);

            }
        }
    }

    // 根据券是否可叠加及满减门槛刷新各券的勾选和可用状态
    private void setAdapterClickEvent() {
        // Each tap reports position i. The branches act on coupon i's current isChecked, treating
        // true as a selection and false as a removal, then refill list and refresh the adapter.
        adpter.setOnCheckedListener(new EnRedutionAdapter.OnCheckedListener() {
            @Override
            public void onChecked(int i) {
                // Non-stacking coupon. Selecting it unchecks and disables every other coupon and
                // leaves only i checked and enabled; the type "1" threshold can still disable i
                // itself.
                if("0".equals(""+enableRedutionBean.getResult().get(i).getIs_overlay())){
                    if (enableRedutionBean.getResult().get(i).isChecked) {
                        list.clear();
                        for(int k=0;k<enableRedutionBean.getResult().size();k++){
                            if(k!=i){
                                enableRedutionBean.getResult().get(k).isChecked = false;
                                enableRedutionBean.getResult().get(k).isEnabled = false;
                            }else{
                                enableRedutionBean.getResult().get(k).isChecked = true;
                                enableRedutionBean.getResult().get(k).isEnabled = true;
                            }

                            if("1".equals(""+enableRedutionBean.getResult().get(k).getCoupon_type())){
                                if(enableRedutionBean.getResult().get(k).getCoupon_money() != null && !TextUtils.isEmpty(enableRedutionBean.getResult().get(k).getCoupon_money().trim())){
                                    Double.valueOf(enableRedutionBean.getResult().get(k).getCoupon_money().trim());
                                }
                                if(enableRedutionBean.getResult().get(k).getFull_money() != null && !TextUtils.isEmpty(enableRedutionBean.getResult().get(k).getFull_money().trim())){
                                    Double full_money = Double.valueOf(enableRedutionBean.getResult().get(k).getFull_money().trim());
                                    if(mSale_money< full_money){
                                        enableRedutionBean.getResult().get(k).isEnabled = false;
                                        enableRedutionBean.getResult().get(k).isChecked = false;
                                    }
                                }
                            }
                        }
                        // Refilled from the same beans so the adapter shows the new flags.
                        list.addAll(enableRedutionBean.getResult());
                        adpter.notifyDataSetChanged();

                    } else {
                        // Removing a non-stacking coupon enables every coupon again and then
                        // applies the same type and threshold rules as LoadData.
                        list.clear();
                        enableRedutionBean.getResult().get(i).isChecked = false;
                        for(int k=0;k<enableRedutionBean.getResult().size();k++){
                            enableRedutionBean.getResult().get(k).isEnabled = true;//点击之后所有券都能用
                            if("1".equals(""+enableRedutionBean.getResult().get(k).getCoupon_type())){
                                if(enableRedutionBean.getResult().get(k).getCoupon_money() != null && !TextUtils.isEmpty(enableRedutionBean.getResult().get(k).getCoupon_money().trim())){
                                    Double.valueOf(enableRedutionBean.getResult().get(k).getCoupon_money().trim());
                                }
                                if(enableRedutionBean.getResult().get(k).getFull_money() != null && !TextUtils.isEmpty(enableRedutionBean.getResult().get(k).getFull_money().trim())){
                                    Double full_money = Double.valueOf(enableRedutionBean.getResult().get(k).getFull_money().trim());
                                    if(mSale_money< full_money){
                                        enableRedutionBean.getResult().get(k).isEnabled = false;
                                        enableRedutionBean.getResult().get(k).isChecked = false;
                                    }
                                }
                            }
                            if("2".equals(enableRedutionBean.getResult().get(k).getCoupon_type() + "") && used != null && used.equals("2")) {
                                enableRedutionBean.getResult().get(k).isEnabled = false;
                                enableRedutionBean.getResult().get(k).isChecked = false;
                            }
                            if("5".equals(enableRedutionBean.getResult().get(k).getCoupon_type() + "") && used != null && used.equals("2")) {
                                enableRedutionBean.getResult().get(k).isEnabled = false;
                                enableRedutionBean.getResult().get(k).isChecked = false;
                            }
                            if (enableRedutionBean.getResult().get(k).getFull_money() != null && !enableRedutionBean.getResult().get(k).getFull_money().equals("")) {
                                Double full_money = Double.valueOf(enableRedutionBean.getResult().get(k).getFull_money());
                                if (mSale_money < full_money) {
                                    enableRedutionBean.getResult().get(k).isEnabled = false;
                                    enableRedutionBean.getResult().get(k).isChecked = false;

                                }
                            }
                        }

                        list.addAll(enableRedutionBean.getResult());
                        adpter.notifyDataSetChanged();
                    }
                }else if("1".equals("" + enableRedutionBean.getResult().get(i).getIs_overlay())){
                    list.clear();

                    if (enableRedutionBean.getResult().get(i).isChecked) {
                        // Selecting a stacking coupon unchecks and disables every non-stacking
                        // one, while other stacking coupons keep their state.
                        for (int j = 0; j < enableRedutionBean.getResult().size(); j++) {
                            if ("0".equals("" + enableRedutionBean.getResult().get(j).getIs_overlay())) {
                                enableRedutionBean.getResult().get(j).isChecked = false;
                                enableRedutionBean.getResult().get(j).isEnabled = false;
                            }
                            if("1".equals(""+enableRedutionBean.getResult().get(j).getCoupon_type())){
                                if(enableRedutionBean.getResult().get(j).getCoupon_money() != null && !TextUtils.isEmpty(enableRedutionBean.getResult().get(j).getCoupon_money().trim())){
                                    Double.valueOf(enableRedutionBean.getResult().get(j).getCoupon_money().trim());
                                }
                                if(enableRedutionBean.getResult().get(j).getFull_money() != null && !TextUtils.isEmpty(enableRedutionBean.getResult().get(j).getFull_money().trim())){
                                    Double full_money = Double.valueOf(enableRedutionBean.getResult().get(j).getFull_money().trim());
                                    if(mSale_money< full_money){
                                        enableRedutionBean.getResult().get(j).isEnabled = false;
                                        enableRedutionBean.getResult().get(j).isChecked = false;
                                    }
                                }
                            }
                        }
                    } else {
                        // Removing a stacking coupon enables the stacking coupons of its
                        // coupon_type and counts how many are still unchecked, so the code below
                        // can decide whether non-stacking coupons may come back.
                        int num =0;
                        for (int j = 0; j < enableRedutionBean.getResult().size(); j++) {
                            if((enableRedutionBean.getResult().get(i).getCoupon_type())
                                    .equals(enableRedutionBean.getResult().get(j).getCoupon_type())
                                    && "1".equals(enableRedutionBean.getResult().get(j).getIs_overlay(

                            )+"")){
                                enableRedutionBean.getResult().get(j).isEnabled = true;
                            }
                            if(enableRedutionBean.getResult().get(j).isChecked==false){
                                num++;//计算未勾选的个数
                            }
                            if("1".equals(""+enableRedutionBean.getResult().get(j).getCoupon_type())){
                                if(enableRedutionBean.getResult().get(j).getCoupon_money() != null && !TextUtils.isEmpty(enableRedutionBean.getResult().get(j).getCoupon_money().trim())){
                                    Double.valueOf(enableRedutionBean.getResult().get(j).getCoupon_money().trim());
                                }
                                if(enableRedutionBean.getResult().get(j).getFull_money() != null && !TextUtils.isEmpty(enableRedutionBean.getResult().get(j).getFull_money().trim())){
                                    Double full_money = Double.valueOf(enableRedutionBean.getResult().get(j).getFull_money().trim());
                                    if(mSale_money< full_money){
                                        enableRedutionBean.getResult().get(j).isEnabled = false;
                                        enableRedutionBean.getResult().get(j).isChecked = false;
                                    }
                                }
                            }
                            if("1".equals(""+enableRedutionBean.getResult().get(j).getCoupon_type())){
                                if(enableRedutionBean.getResult().get(j).getCoupon_money() != null && !TextUtils.isEmpty(enableRedutionBean.getResult().get(j).getCoupon_money().trim())){
                                    Double.valueOf(enableRedutionBean.getResult().get(j).getCoupon_money().trim());
                                }
                                if(enableRedutionBean.getResult().get(j).getFull_money() != null && !TextUtils.isEmpty(enableRedutionBean.getResult().get(j).getFull_money().trim())){
                                    Double full_money = Double.valueOf(enableRedutionBean.getResult().get(j).getFull_money().trim());
                                    if(mSale_money< full_money){
                                        enableRedutionBean.getResult().get(j).isEnabled = false;
                                        enableRedutionBean.getResult().get(j).isChecked = false;
                                    }
                                }
                            }
                        }
                        if(num == enableRedutionBean.getResult().size()){//未勾选的个数=总数，即没有任何券被勾选

                            for (int j = 0; j < enableRedutionBean.getResult().size(); j++) {
                                if ("0".equals("" + enableRedutionBean.getResult().get(j).getIs_overlay())) {
                                    enableRedutionBean.getResult().get(j).isEnabled = true;
                                }  if("1".equals(""+enableRedutionBean.getResult().get(j).getCoupon_type())){
                                    if(enableRedutionBean.getResult().get(j).getCoupon_money() != null && !TextUtils.isEmpty(enableRedutionBean.getResult().get(j).getCoupon_money().trim())){
                                        Double.valueOf(enableRedutionBean.getResult().get(j).getCoupon_money().trim());
                                    }
                                    if(enableRedutionBean.getResult().get(j).getFull_money() != null && !TextUtils.isEmpty(enableRedutionBean.getResult().get(j).getFull_money().trim())){
                                        Double full_money = Double.valueOf(enableRedutionBean.getResult().get(j).getFull_money().trim());
                                        if(mSale_money< full_money){
                                            enableRedutionBean.getResult().get(j).isEnabled = false;
                                            enableRedutionBean.getResult().get(j).isChecked = false;
                                        }
                                    }
                                }
                            }
                        }else{//已有券被勾选，不可叠加的券置为不可用
                            for(int j = 0; j < enableRedutionBean.getResult().size(); j++) {
                                if ("0".equals("" + enableRedutionBean.getResult().get(j).getIs_overlay())) {
                                    enableRedutionBean.getResult().get(j).isEnabled = false;
                                }
                                if("1".equals(""+enableRedutionBean.getResult().get(j).getCoupon_type())){
                                    if(enableRedutionBean.getResult().get(j).getCoupon_money() != null && !TextUtils.isEmpty(enableRedutionBean.getResult().get(j).getCoupon_money().trim())){
                                        Double.valueOf(enableRedutionBean.getResult().get(j).getCoupon_money().trim());
                                    }
                                    if(enableRedutionBean.getResult().get(j).getFull_money() != null && !TextUtils.isEmpty(enableRedutionBean.getResult().get(j).getFull_money().trim())){
                                        Double full_money = Double.valueOf(enableRedutionBean.getResult().get(j).getFull_money().trim());
                                        if(mSale_money< full_money){
                                            enableRedutionBean.getResult().get(j).isEnabled = false;
                                            enableRedutionBean.getResult().get(j).isChecked = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Both stacking paths refill the list once here, after their own flag updates.
                    list.addAll(enableRedutionBean.getResult());
                    adpter.notifyDataSetChanged();
                }
                if (list.get(i).isChecked == true) {
                    list.get(i).getId();

                }

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen without setting a result.
        if (v.getId() == R.id.btn_head_back) {
            finish();
        }
    }

    /**
     * Prices the checked coupons for the order. It sends the token, shop ids, coupon ids, company
     * and order code, and keeps the parsed answer in mConfirmResutionBean.
     */
    class ConfirmPay extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            map.clear();
            // Needs at least one id and its comma. Stripping the last character turns "12,31,"
            // into "12,31"; a shorter string sends no request.
            if (!TextUtils.isEmpty(mString) && mString.length() >= 2) {
                mString = mString.substring(0, mString.length() - 1);
                map.put("x-auth-token", SpUtil.getLoginData());
                map.put("shopids", mId);
                map.put("coupons", mString);
                if(mCompanyId!=null){
                    map.put("company_id", mCompanyId);
                }else{
                    map.put("company_id", "");
                }

                map.put("order_code", mOrderCode);
                try {
                    String redutionResult = null;

                        redutionResult = RetrofitUtil.postDataWithField("getNewCouponCost", map);

                    if (!TextUtils.isEmpty(redutionResult)) {
                        // Parsed only when there is an answer; otherwise mConfirmResutionBean is
                        // left as it was.
                        mConfirmResutionBean = new Gson().fromJson(redutionResult, ConfirmResutionBean.class);
                    }
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // On status "1" the selection is saved and read back into InitActivity's static field,
            // so the next picker visit starts from it.
            if (mConfirmResutionBean != null && "1".equals("" + mConfirmResutionBean.getStatus())) {
                EnabledReductionUtil.writeInfo(enableRedutionBean);
                InitActivity.enableRedutionBean = EnabledReductionUtil.readInfo();

                    Intent intent = new Intent();
                    // Returns the joined ids and the priced amounts from the answer, with result
                    // code 1, and passes the is_used value back as "used".
                    intent.putExtra("coupons", mString);
                    intent.putExtra("coupon_num", mConfirmResutionBean.getResult().getCoupon_num() + "");
                    intent.putExtra("back_balance", mConfirmResutionBean.getResult().getBack_balance());
                    intent.putExtra("discount", mConfirmResutionBean.getResult().getDiscount());
                    intent.putExtra("free_ship", mConfirmResutionBean.getResult().getFree_ship());
                    intent.putExtra("coupon_money", mConfirmResutionBean.getResult().getCoupon_money() + "");
                    intent.putExtra("logistics_money", mConfirmResutionBean.getResult().getLogistics_money()+"");
                    intent.putExtra("is_use_logistics", mConfirmResutionBean.getResult().getIs_use_logistics()+"");
                    intent.putExtra("used", used);
                    setResult(1, intent);
                    // Cleared so that the next confirm builds the id list from scratch.
                    mString = "";
                    finish();
                    tv_confirm.setEnabled(true);

            } else {
                // On failure the ids are cleared and the button is turned back on, so the user can
                // change the selection and confirm again.
                mString = "";
                tv_confirm.setEnabled(true);
                // Shows the server's message only when an answer was parsed.
                if (mConfirmResutionBean != null) {
                    Toast.makeText(RedutionActivity.this, mConfirmResutionBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


}
