/*
 * Loads the company's child accounts and lets the user edit or delete them. initView builds the
 * list and routes row, edit and delete taps. initData calls searchChildAccountList with the stored
 * login token and refills the datas list in place. Edits open CreateSonaccountActivity for a
 * result, and deletes pass a confirm dialog before calling deleteChildAccount. A successful
 * delete, or an edit that returns RESULT_OK, runs initData again so the list matches the server.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.AccountAdapter;
import com.cyrivex.gxkc_distributor.bean.AccountListBean;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 子账号管理: the company's child accounts; edit opens CreateSonaccountActivity with type "1" and the id.
 */
public class AccountManageActivity extends BaseActivity {
    /**
     * Request code that onActivityResult checks, so only a result from the edit screen triggers a
     * reload.
     */
    private static final int EDIT_REQUEST_CODE = 1;
    /**
     * List handed to the adapter. initData clears and refills this same object instead of
     * replacing it, then notifies the adapter.
     */
    private List<AccountListBean.ResultBean> datas = new ArrayList<>();
    private AccountAdapter mAccountAdapter;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_account_manage, null);
    }

    @Override
    public void initView(View view) {
        stopLoading();
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        ((TextView) findViewById(R.id.tv_head_title)).setText("子账号管理");
        ((LinearLayout) findViewById(R.id.btn_head_back)).setOnClickListener(v -> finish());
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv_account);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAccountAdapter = new AccountAdapter(this, datas);
        // A row tap and the edit button both go to edit with the row's id. Delete first asks for
        // confirmation.
        mAccountAdapter.setOnItemClickListener(new AccountAdapter.OnItemClickListener() {
            @Override
            public void itemEditClick(String id) {
                edit(id);
            }

            @Override
            public void itemDeleteClick(String id) {
                // delete runs only from onOk, the confirm button's callback. Choosing 取消 sends no
                // request.
                DialogUtil.showTwoButtonDialog(AccountManageActivity.this, "确定删除该子账号吗？", "删除", "取消", new DialogUtil.OnButtonChooseListner() {
                    @Override
                    public void onOk() {
                        delete(id);
                    }
                });
            }

            @Override
            public void itemClick(String id) {
                edit(id);
            }
        });
        rv.setAdapter(mAccountAdapter);
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        // Each request on this screen carries the saved login data under x-auth-token.
        map.put("x-auth-token", SpUtil.getLoginData());
        new LoadDataUtil().loadData("searchChildAccountList", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String json) {
                try {
                    // Parsing, clearing and refilling share one try block. Any exception is only
                    // printed, so a bad response shows no message to the user.
                    AccountListBean bean = new Gson().fromJson(json, AccountListBean.class);
                    datas.clear();
                    datas.addAll(bean.getResult());
                    mAccountAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    private void edit(String id) {
        Intent intent = new Intent(this, CreateSonaccountActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("id", id);
        // Started for a result so onActivityResult can reload the list after the edit screen
        // finishes.
        startActivityForResult(intent, EDIT_REQUEST_CODE);
    }

    private void delete(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("id", id);
        // There are three outcomes: success reloads the list, a server error shows the server's
        // message, and onOnknow shows the generic notice_error text.
        DataCommitUtil.commitData("deleteChildAccount", map, new DataCommitUtil.OnUpdataListner() {
            @Override
            public void onSuccess(BaseBean bean) {
                initData();
            }

            @Override
            public void onError(BaseBean bean) {
                ToastUtil.showToast(AccountManageActivity.this, bean.message);
            }

            @Override
            public void onOnknow() {
                ToastUtil.showToast(AccountManageActivity.this, getString(R.string.notice_error));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match. Any other result code, such as a
        // cancelled edit, leaves the list as it is.
        if (requestCode == EDIT_REQUEST_CODE && resultCode == RESULT_OK) {
            initData();
        }
    }
}
