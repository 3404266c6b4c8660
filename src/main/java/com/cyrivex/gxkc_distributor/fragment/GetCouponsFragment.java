/*
 * Shows the user a list of coupons fetched from the server and lets them pick which to apply. It
 * then submits the picked ids for pricing and hands the result back to the host activity. onCreate
 * reads the shop and company ids from the arguments, and onCreateView builds the header and list
 * and starts LoadData, whose onPostExecute fills the adapter and installs the check listener. The
 * listener enforces the non-stacking rule and rebuilds mString as a comma-terminated id list.
 * ConfirmPay trims that list, posts it with the same ids, and on status 1 returns the coupon
 * string, count and amount as the activity result.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.EnRedutionAdapter;
import com.cyrivex.gxkc_distributor.bean.ConfirmResutionBean;
import com.cyrivex.gxkc_distributor.bean.EnableRedutionBean;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetCouponsFragment extends Fragment implements View.OnClickListener {

    private RecyclerView rv;
    private TextView tv_confirm;
    /**
     * Created only once coupon results arrive, so it stays null until LoadData succeeds.
     */
    private EnRedutionAdapter adpter;
    private TextView tv_total;
    /**
     * Parsed coupon list response, shared by LoadData's callback and its check listener, which
     * change its ResultBean flags in place.
     */
    private EnableRedutionBean enableRedutionBean;
    /**
     * Request parameters reused by both tasks; each task clears the map first so fields from one
     * request do not carry into the other.
     */
    HashMap<String, String> map = new HashMap<>();
    private String mId;
    /**
     * Ids of checked coupons, each followed by a comma, e.g. "12,15,"; ConfirmPay trims the last
     * comma before sending.
     */
    String mString="";
    /**
     * Set by ConfirmPay's background step and read in its onPostExecute to decide whether to
     * finish the activity.
     */
    private ConfirmResutionBean mConfirmResutionBean;
    private String mCompanyId;
    private TextView tv_head;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments both ids stay null, so LoadData sends no shop or company filter.
        if(arguments==null){
            return;
        }
        mId = arguments.getString("mId");
        mCompanyId = arguments.getString("mCompanyId");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.view_get_coupons, container, false);
        rv = inflate.findViewById(R.id.rv);
        // The header is a nested layout, so its title and right-hand action are looked up inside
        // it rather than from the root.
        View headview=inflate.findViewById(R.id.view_head);
        tv_confirm = headview.findViewById(R.id.tv_head_right);
        tv_confirm.setText("确认");
        tv_confirm.setOnClickListener(this);
        tv_total = inflate.findViewById(R.id.tv_total);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        inflate.findViewById(R.id.btn_head_back).setOnClickListener(this);
         tv_head = headview.findViewById(R.id.tv_head_title);
        tv_head.setText("优惠券");
        // Loading starts only after rv and tv_total are assigned, because the task's result
        // callback writes to both.
        initData();
        return inflate;
    }

    private void initData() {
        new LoadData().execute();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Fetches page 1 with up to 50 coupons in the background and binds them to the list on the
     * main thread.
     */
    class  LoadData extends AsyncTask<Void,Void,Void>{
        /**
         * Adapter's backing list; after binding it holds the same ResultBean objects as the parsed
         * response, so flag changes are visible through either.
         */
        List<EnableRedutionBean.ResultBean> list=new ArrayList<>();
        @Override
        protected Void doInBackground(Void... voids) {
            map.clear();
            map.put("x-auth-token", SpUtil.getLoginData());
            map.put("page_size", "50");
            map.put("page_no", "1");
            try {
                // The shop and company filters are sent only as a pair; if either id is empty,
                // neither is added.
                if (!TextUtils.isEmpty(mId)&&!TextUtils.isEmpty(mCompanyId)) {
                    map.put("shopids", mId);
                    map.put("company_id", mCompanyId);
                }
                String string = RetrofitUtil.postDataWithField("getCouponList", map);
                // A reply containing the server's system-error text is not parsed, leaving
                // enableRedutionBean unchanged.
                if(!TextUtils.isEmpty(string)&&!string.contains("系统报错")){
                    enableRedutionBean = new Gson().fromJson(string, EnableRedutionBean.class);
                }

                Log.d("jooljlkj",string+"s");
            } catch (IOException | JsonParseException e) {
                // Network and JSON failures are only printed; onPostExecute then sees whatever
                // enableRedutionBean already holds, which is null on a first load.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The list stays empty when loading failed or when the result array is missing.
            if (enableRedutionBean!=null&&enableRedutionBean.getResult()!=null){
                List<EnableRedutionBean.ResultBean> result = enableRedutionBean.getResult();
                 list.addAll(result);
                // The header count uses the full result size, e.g. "优惠券 (3)" for three coupons.
                tv_total.setText("优惠券"+" ("+result.size()+")");
                 adpter = new EnRedutionAdapter(list, getActivity());
                rv.setAdapter(adpter);
                adpter.setOnCheckedListener(new EnRedutionAdapter.OnCheckedListener() {
                    @Override
                    public void onChecked(int position) {

                        // Skips all handling when the result is missing or empty.
                        if (enableRedutionBean.getResult()!=null&&enableRedutionBean.getResult().size()>=1){
                            // Only coupons whose is_overlay reads "0" take the exclusive path;
                            // concatenating with "" lets the comparison work for any getter type,
                            // and a null becomes "null", which does not match.
                            if ("0".equals(""+enableRedutionBean.getResult().get(position).getIs_overlay())){
                                //不可叠加
                               boolean isChecked= list.get(position).isChecked;

                                // Reads the item's checked flag as it is now: when it is set, the
                                // coupon locks out all others; when it is cleared, the lock is
                                // released.
                                if (isChecked){
                                    //其他优惠券修改为不可选
                                    list.clear();
                                    enableRedutionBean.getResult().get(position).isChecked=true;
                                    // Example: with three coupons and position 1 checked, coupons
                                    // 0 and 2 become disabled and unchecked while coupon 1 stays
                                    // enabled.
                                    for (int x=0;x<enableRedutionBean.getResult().size();x++){
                                        if (x!=position){
                                            enableRedutionBean.getResult().get(x).isEnabled=false;
                                            enableRedutionBean.getResult().get(x).isChecked=false;
                                        }else {
                                            enableRedutionBean.getResult().get(x).isEnabled=true;
                                        }
                                    }

                                    // Refilling list from the result keeps the adapter's list in
                                    // the same order as the response before notifying.
                                    list.addAll(enableRedutionBean.getResult());
                                    adpter.notifyDataSetChanged();



                                }else {
                                    //其他可选修改为可选
                                    list.clear();
                                    enableRedutionBean.getResult().get(position).isChecked=false;
                                    // Unchecking a non-stacking coupon re-enables every coupon,
                                    // including ones disabled by an earlier exclusive pick.
                                    for (int x=0;x<enableRedutionBean.getResult().size();x++) {
                                        enableRedutionBean.getResult().get(x).isEnabled=true;
                                    }

                                    list.addAll(enableRedutionBean.getResult());
                                    adpter.notifyDataSetChanged();
                                }
                              }
                            //判断选中状态
                            mString="";
                            for (EnableRedutionBean.ResultBean bean : list){
                                if (bean.isChecked){
                                    mString+=bean.getId()+",";
                                }
                            }

                        }


                    }
                });


            }

        }
    }
    /**
     * Posts the chosen coupon ids for cost calculation and returns the outcome to the host
     * activity.
     */
    class  ConfirmPay extends AsyncTask<Void,Void,Void>{

        @Override
        protected Void doInBackground(Void... voids) {
            map.clear();
                // Strips the trailing comma, e.g. "12,15," becomes "12,15" and "7," becomes "7";
                // with nothing selected the task returns early and sends no request.
                if(!TextUtils.isEmpty(mString)&&mString.length()>=2){
                     mString = mString.substring(0,mString.length()-1);
                }else{
                    return null;
                }
                map.put("x-auth-token", SpUtil.getLoginData());
                map.put("shopids",mId);
                map.put("coupons",mString);
                //公司id
                map.put("company_id",mCompanyId);

                try {
                    String string = RetrofitUtil.postDataWithField("getCouponCost", map);
                    // An empty reply leaves mConfirmResutionBean as it was.
                    if(!TextUtils.isEmpty(string)){
                        mConfirmResutionBean = new Gson().fromJson(string, ConfirmResutionBean.class);
                    }

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Only status 1 closes the screen; any other status, or a skipped or failed request
            // with no earlier result, leaves it open.
            if(mConfirmResutionBean!=null&&"1".equals(""+mConfirmResutionBean.getStatus())){
                Intent intent = new Intent();
                intent.putExtra("coupons",mString);
                // Count and amount are passed as strings built by concatenation; coupon_money is
                // added only when that string is non-empty.
                intent.putExtra("coupon_num",""+mConfirmResutionBean.getResult().getCoupon_num());
                if(!TextUtils.isEmpty(""+mConfirmResutionBean.getResult().getCoupon_money())){
                    intent.putExtra("coupon_money",""+mConfirmResutionBean.getResult().getCoupon_money());
                }
                // The host activity receives RESULT_OK with the trimmed coupon ids under
                // "coupons".
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }


        }
    }
}
