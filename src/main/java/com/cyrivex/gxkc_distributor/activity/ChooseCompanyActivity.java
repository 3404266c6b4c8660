/*
 * Shows the company list from the getCustomerList service and returns the chosen company's
 * companyId and companyName with RESULT_OK. initData starts InitData, which posts the login token
 * on a background thread and parses the reply into mCompanyListBean. onPostExecute then fills
 * mShowList, creates the adapter over it and ends the loading state. The search box, on the IME
 * search action, refilters the full result list into mShowList and refreshes the adapter. A search
 * made before the data and adapter exist does nothing.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.CompanyListAdapter;
import com.cyrivex.gxkc_distributor.bean.CompanyListBean;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseCompanyActivity extends BaseActivity {

    private RecyclerView mRv;
    private CompanyListBean mCompanyListBean;
    /**
     * The same list instance is handed to CompanyListAdapter, so refreshList edits it in place and
     * only notifies the adapter instead of creating a new one.
     */
    private List<CompanyListBean.ResultBean> mShowList = new ArrayList<>();
    private CompanyListAdapter mCompanyListAdapter;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_choose_company, null);
    }

    @Override
    public void initView(View view) {
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mRv = (RecyclerView) view.findViewById(R.id.rv);
        view.findViewById(R.id.btn_head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        EditText editText = (EditText) view.findViewById(R.id.et);
        TextView textView = (TextView) view.findViewById(R.id.tv_head_title);
        textView.setText("选择公司");

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action filters; other editor actions leave the list unchanged,
                // and returning false keeps the IME's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshList(v.getText().toString());
                }
                return false;
            }
        });


    }

    private void refreshList(String s) {
        //筛选数据
        if (mCompanyListBean == null || mCompanyListAdapter == null) {return;}
        mShowList.clear();
        List<CompanyListBean.ResultBean> list = mCompanyListBean.getResult();
        for (int i = 0; i < list.size(); i++) {
            CompanyListBean.ResultBean resultBean = list.get(i);
            // A case-sensitive substring test, so an empty query matches every company and
            // searching with an empty box restores the full list.
            if (resultBean.getCompany_name().contains(s)) {
                mShowList.add(resultBean);
            }
        }
        mCompanyListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        new InitData().execute();
    }

    private class InitData extends AsyncTask<Void, Void, Void> {
        private Map<String, String> map = new HashMap<>();
        @Override
        protected Void doInBackground(Void... voids) {
            // The token from SpUtil.getLoginData is sent as a form field named x-auth-token, next
            // to the service name.
            map.put("x-auth-token", SpUtil.getLoginData());
            try {
                String result = RetrofitUtil.postDataWithField("getCustomerList", map);
                // When the service returns null, mCompanyListBean stays null and onPostExecute
                // then only clears the loading state.
                if (result == null) {return null;}
                Gson gson = new Gson();
                // A malformed reply throws JsonParseException, which is caught, so
                // mCompanyListBean stays null and the empty-result path below is taken.
                mCompanyListBean = gson.fromJson(result, CompanyListBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // stopLoading runs on both the failure path and the success path, so the loading state
            // always ends.
            if (mCompanyListBean == null) {stopLoading(); return;}
            mShowList.addAll(mCompanyListBean.getResult());
            mCompanyListAdapter = new CompanyListAdapter(ChooseCompanyActivity.this, mShowList);
            mCompanyListAdapter.setOnItemClickListener(new CompanyListAdapter.OnItemClickListener() {
                @Override
                public void itemClick(String companyName, String companyId) {
                    Intent intent = new Intent();
                    intent.putExtra("companyId", companyId);
                    intent.putExtra("companyName", companyName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            mRv.setAdapter(mCompanyListAdapter);
            stopLoading();
        }
    }
}
