/*
 * Looks up details for an 11-character keyword typed into a search box and shows a title, a list
 * of name and value rows, and a remark. The keyboard search action sets keyword and calls
 * initData, which checks the length and sends the keyword and the stored login token to the
 * getCustomerMobileRelationInfo endpoint. The response refills datas for the adapter and sets both
 * labels. onCreateView inflates and wires the view only once per fragment instance.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.BaseFragment;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.FbjSjhBean;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FbjSjhFragment extends BaseFragment {

    private View mContentView;
    private RecyclerView rlv;
    private TextView top_tv, bot_tv;

    private CommonRecyclerAdapter<FbjSjhBean.RecordsBean> adapter;
    /**
     * initData refills this instance in place and then notifies the adapter, which was built from
     * it.
     */
    private List<FbjSjhBean.RecordsBean> datas = new ArrayList<>();
    private EditText et_search;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fbj_sjh_fragment, null);
            initView();
        }
        return mContentView;
    }

    private String keyword;

    private void initData() {
        // Only the length of the trimmed text is checked: a 10-digit entry shows a toast and sends
        // nothing, while any 11 characters pass.
        if (keyword.length() != 11) {
            Toast.makeText(getContext(), "请输入11位手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The login token from SpUtil goes in the same parameter map as the keyword, under the key
        // x-auth-token.
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("keyword", keyword);
        new LoadDataUtil().loadData("getCustomerMobileRelationInfo", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                Log.e("777", result);
                try {
                    // A parse failure throws before datas is touched, so the previous list and
                    // labels stay as they were.
                    FbjSjhBean bean = new Gson().fromJson(result, FbjSjhBean.class);
                    datas.clear();
                    datas.addAll(bean.getList());
                    adapter.notifyDataSetChanged();
                    top_tv.setText(bean.getTitle());
                    bot_tv.setText(bean.getRemark());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    onError();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    private void initView() {
        top_tv = mContentView.findViewById(R.id.top_tv);
        bot_tv = mContentView.findViewById(R.id.bot_tv);
        et_search = mContentView.findViewById(R.id.et_search);
        // Only the search action is consumed; other actions return false so the EditText handles
        // them.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = v.getText().toString().trim();
                hideSoftInput(getActivity());
                initData();
                return true;
            }
            return false;
        });
        rlv = mContentView.findViewById(R.id.rlv_sjh);
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonRecyclerAdapter<FbjSjhBean.RecordsBean>(getContext(), datas, R.layout.fragment_fbj_sjh_item) {
            @Override
            public void convert(RecyclerViewHolder holder, FbjSjhBean.RecordsBean item, int position) {
                TextView name = (TextView) holder.getView(R.id.name);
                TextView value = (TextView) holder.getView(R.id.value);
                name.setText(item.getName());
                value.setText(item.getValue());
            }
        };
        rlv.setAdapter(adapter);
    }

    /**
     * Does nothing when the window has no decor view yet or no input method service is returned;
     * otherwise hides the keyboard for that window.
     */
    public static void hideSoftInput(Activity activity) {
        // hide keyboard
        View v = activity.getWindow().peekDecorView();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
