/*
 * Lets a user pick a salesperson from a grid or skip the step. initView registers with EventBus,
 * wires the skip button and builds the grid adapter over listDatas. initData fetches the
 * salesperson list and refills listDatas in place. Tapping a cell opens SalesPersonDetailActivity
 * with that person's id and type "1", and a SelectSalesSuccessEntity event closes this screen. The
 * skip button and the back key both post "skipSelectionSales", but only the skip button goes on to
 * PerfectInformationActivity.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.SelectSalesAdapter;
import com.cyrivex.gxkc_distributor.base.MyGridView;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.EventEntity.SelectSalesSuccessEntity;
import com.cyrivex.gxkc_distributor.bean.SalesListBean;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.NoDoubleClickListener;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectSalesPersonActivity extends BaseActivity {

    private TextView mSkipTv;
    private MyGridView mGv;
    /**
     * Backing list given to the adapter in initGv. It is cleared and refilled rather than
     * replaced, so the list the adapter was given is the one that gets updated.
     */
    private List<SalesListBean.ResultBean> listDatas = new ArrayList<>();
    private SelectSalesAdapter mSelectSalesAdapter;
    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_select_sales_person, null);
    }

    @Override
    public void initView(View contentView) {
        setStatusBar(getResources().getColor(R.color.main_color));
        // Paired with the unregister call in onDestroy; while registered, Event can finish this
        // screen.
        EventBus.getDefault().register(this);
        mSkipTv = (TextView) findViewById(R.id.activity_person_ll_skip);
        mGv = (MyGridView) findViewById(R.id.activity_person_ll_gv);
        mSkipTv.setOnClickListener(mListener);
        initGv();
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        LoadDataUtil loadDataUtil = new LoadDataUtil();
        loadDataUtil.loadData("getSalesPersonList", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String json) {
                try {
                    SalesListBean salesListBean = new Gson().fromJson(json, SalesListBean.class);
                    // If parsing or getResult throws, the exception is printed and the old list
                    // stays. stopLoading still runs after the try block.
                    listDatas.clear();
                    listDatas.addAll(salesListBean.getResult());
                    mSelectSalesAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopLoading();
            }

            @Override
            public void onError() {
                stopLoading();
                Toast.makeText(SelectSalesPersonActivity.this,"网络异常",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only the skip button is handled. NoDoubleClickListener calls onNoDoubleClick instead of the
     * usual onClick.
     */
    private View.OnClickListener mListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()){
                case R.id.activity_person_ll_skip:
                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("x-auth-token", SpUtil.getLoginData());
                    DataCommitUtil.commitData("skipSelectionSales", mMap, new DataCommitUtil.OnUpdataListner() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            MobclickAgent.onEvent(SelectSalesPersonActivity.this, "selectSalesSkip");
                            Intent intent = new Intent( SelectSalesPersonActivity.this, PerfectInformationActivity.class);
                            // The "select" extra tells PerfectInformationActivity that it was
                            // reached from this screen.
                            intent.putExtra("select","select");
                             startActivity(intent);
                            // Finishing after startActivity takes this screen off the back stack,
                            // so going back from the next screen does not return here.
                            finish();
                        }

                        @Override
                        public void onOnknow() {

                        }

                        @Override
                        public void onError(BaseBean baseBean) {
                            Toast.makeText(SelectSalesPersonActivity.this, baseBean.message, Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
            }
        }
    };

    private void initGv() {
        mSelectSalesAdapter = new SelectSalesAdapter(this,listDatas);
        mGv.setAdapter(mSelectSalesAdapter);
        mGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HashMap<String,String > val = new HashMap<String, String>();
                // String concatenation turns a null name into the text "null" instead of throwing.
                val.put("salesName",""+listDatas.get(position).getReal_name());
                MobclickAgent.onEvent(SelectSalesPersonActivity.this,"selectSalesDetail",val);
                Intent intent = new Intent(SelectSalesPersonActivity.this, SalesPersonDetailActivity.class);
                intent.putExtra("id",listDatas.get(position).getId());
                // Type "1" is passed to the detail screen as given. A successful selection there
                // can come back as a SelectSalesSuccessEntity that closes this screen.
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SelectSalesSuccessEntity entity){
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("777", "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("777", "onResume");
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("777", "onRestart");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("777", "onDestroy");
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity first; the skip request is still sent
        // afterwards, and on success only the analytics event is recorded, with no navigation.
        super.onBackPressed();
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        DataCommitUtil.commitData("skipSelectionSales", map, new DataCommitUtil.OnUpdataListner() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                MobclickAgent.onEvent(SelectSalesPersonActivity.this, "selectSalesSkip");
            }

            @Override
            public void onOnknow() {

            }

            @Override
            public void onError(BaseBean baseBean) {
                Toast.makeText(SelectSalesPersonActivity.this, baseBean.message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
