/*
 * Shows the logged-in user's list of protected customer phone numbers and lets them delete entries
 * or open the add screen. initView builds an adapter over the shared datas list. initData fetches
 * "getCompanyProtectMobileList", refills that same list in place and updates the used/allowed
 * counter. deleteItem posts the delete and then calls initData again, so the list always comes
 * back from the server. onResume reloads too, so a number added in AddCompanyProtectActivity shows
 * up when the user returns.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.CompanyProtectBean;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyProtectActivity extends BaseActivity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.rlv_circle_list)
    RecyclerView rlv;
    @BindView(R.id.btn_commit)
    TextView btn_commit;
    @BindView(R.id.num)
    TextView num;
    /**
     * Built once in initView; its contents are read through datas, not stored separately.
     */
    private CommonRecyclerAdapter<CompanyProtectBean.DataBean> adapter;
    /**
     * The adapter keeps this exact list object, so refreshes must clear and refill it in place;
     * assigning a new list would leave the adapter showing the old rows.
     */
    private List<CompanyProtectBean.DataBean> datas = new ArrayList<>();

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_company_protect, null);
    }

    @Override
    public void initView(View contentView) {
        // Must run before any bound field below is touched, or those fields are still null.
        ButterKnife.bind(this);
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.color_F0EFF4));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("客户保护");
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // Each row is a company_protect_item showing a masked number and a delete button.
        adapter = new CommonRecyclerAdapter<CompanyProtectBean.DataBean>(this,datas, R.layout.company_protect_item) {
            @Override
            public void convert(RecyclerViewHolder holder, CompanyProtectBean.DataBean item, int position) {
                TextView tv1 = (TextView) holder.getView(R.id.tv1);
                TextView tv2 = (TextView) holder.getView(R.id.bt_del);
                // Row text is index, masked number and region, e.g. position 0 with left "139",
                // right "0000", province "A", city "B" gives "1、139***0000(AB)".
                tv1.setText((position+1)+ "、" +item.getLeft_num()+ "***"+item.getRight_num()+"("+ item.getProvince_name()+ item.getCity_name() +")");
                // The listener is set again on every bind, so a recycled row always deletes the id
                // of the item it currently shows.
                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteItem(item.getId());
                    }
                });


            }
        };
        rlv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        // The callback fires after the request returns, so datas may be updated after initView has
        // already attached the adapter.
        new LoadDataUtil().loadData("getCompanyProtectMobileList", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                try {
                    // A parse failure or any exception in the lines below is caught, logged and
                    // routed to the empty onError, leaving the counter text as it was.
                    CompanyProtectBean bean = new Gson().fromJson(result, CompanyProtectBean.class);
                    datas.clear();
                    datas.addAll(bean.getResult());
                    adapter.notifyDataSetChanged();
                    // Shows usage as current/total, e.g. 2 of 5 allowed gives "2/5".
                    num.setText(bean.getCurrent()+"/"+bean.getTotal());
                    // The add button hides once the limit is reached, e.g. current 5 and total 5
                    // gives GONE, 4 and 5 gives VISIBLE.
                    btn_commit.setVisibility(bean.getCurrent() >= bean.getTotal()?View.GONE:View.VISIBLE);
                }catch (Exception e){
                    e.printStackTrace();
                    onError();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Sends only the item id; any result, whatever its content, triggers a full reload through
     * initData.
     */
    public void deleteItem(String id){
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        new LoadDataUtil().loadData("deleteCompanyProtectMobile", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                initData();
            }

            @Override
            public void onError() {

            }
        });}

    /**
     * ButterKnife routes clicks on the back button and the add button here.
     */
    @OnClick({R.id.btn_head_back,R.id.btn_commit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.btn_commit:
                // Opens the add screen; the list refresh on return comes from onResume.
                startActivity(new Intent(this,AddCompanyProtectActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the return from AddCompanyProtectActivity, so the list
        // and counter reflect any change made there.
        initData();
        super.onResume();
    }
}
