/*
 * Shows a centered dialog for picking one of the user's customers before confirming. InitData
 * fetches the list in the background with the stored login token when the fragment is created, and
 * again whenever the search box is emptied. It caches the parsed response in mCompanyListBean,
 * copies it into mList and installs a new adapter over mList. A keyboard search rebuilds mList
 * from that cache, and tapping a row marks it as the single selection and stores its company id in
 * s_id. The confirm button hands s_id to the registered OnItemClickListener.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.CompanyAdapter;
import com.cyrivex.gxkc_distributor.bean.CompanyListBean;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartDialogFragment extends DialogFragment implements View.OnClickListener {


    private CompanyAdapter mCompanyAdapter;
    /**
     * Passed to each new CompanyAdapter; InitData and refreshList clear and refill it in place
     * instead of assigning a new list.
     */
    List<CompanyListBean.ResultBean> mList = new ArrayList<>();
    private RecyclerView mRv;
    private TextView tv_pos;
    private TextView tv_name;
    Handler handler = new Handler();
    /**
     * Last parsed response; refreshList filters from it, so a search before the first load has
     * finished does nothing.
     */
    private CompanyListBean mCompanyListBean;
    private EditText et_search;
    Map<Integer, Boolean> map_c = new HashMap<>();
    int previousState = -1;


    AVLoadingIndicatorView mLoadingView;
    OnItemClickListener mOnItemClickListener;
    /**
     * Company id of the last tapped row, sent with the confirm click; empty until a row is tapped,
     * and reset to empty in onDestroy.
     */
    String s_id = "";
    String s_address;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loading starts before the views exist, and onPostExecute then uses mLoadingView, mRv and
        // tv_pos, which onCreateView sets up.
        new InitData().execute();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.cart_dialog, container, false);
        mLoadingView = view.findViewById(R.id.loading_view);
        et_search = (EditText) view.findViewById(R.id.et_search);
        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("bhhjbjh", "bhkhbkjn");
                // Tapping the box makes it focusable in touch mode, so it can take focus and
                // keyboard input.
                et_search.setFocusableInTouchMode(true);
                et_search.setFocusable(true);
            }
        });


        mRv = (RecyclerView) view.findViewById(R.id.rv);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A ColorDrawable created without a color has color 0, so the window background becomes
        // transparent and only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        tv_pos = (TextView) view.findViewById(R.id.tv_pos);
        tv_pos.setOnClickListener(this);
        view.findViewById(R.id.tv_nav).setOnClickListener(this);


        et_search.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // An emptied search box reloads the full customer list
                if (s.length() <= 0) {
                    // Clearing and notifying first empties the visible list while the reload runs.
                    mList.clear();
                    if (mCompanyAdapter != null) {
                        mCompanyAdapter.notifyDataSetChanged();
                    }
                    new InitData().execute();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action filters the list. Returning false lets the
                // default handling of the action still run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshList(v.getText().toString());
                }
                return false;
            }
        });

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        final WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;

        // The dialog takes four fifths of the display width and three fifths of its height. The
        // integer division happens first, so a 1080-pixel width gives 1080 / 5 * 4 = 864.
        wlp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() / 5 * 4;
        wlp.height = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 5 * 3;
        window.setAttributes(wlp);
    }

    /**
     * Rebuilds mList from the cached response. The first entry is fixed, has an empty company id
     * and starts as the only selected one. It is followed by each cached customer whose company
     * name, mobile or name contains the query. An empty query matches every customer, because
     * every string contains "". This does nothing until InitData has produced both the response
     * and the adapter.
     */
    private void refreshList(String name) {
        if (mCompanyListBean == null || mCompanyAdapter == null) {
            return;
        }
        mList.clear();
        CompanyListBean.ResultBean resultBean = new CompanyListBean.ResultBean();
        resultBean.setCompany_name("给自己下单");
        resultBean.setCompany_id("");
        resultBean.setMobile("");
        mList.add(resultBean);
        resultBean.is_select = true;
        if (mCompanyListBean.getResult() != null) {
            List<CompanyListBean.ResultBean> result = mCompanyListBean.getResult();
            if (result != null && result.size() > 0) {
                for (int i = 0; i < result.size(); i++) {
                    CompanyListBean.ResultBean resultBean1 = result.get(i);
                    resultBean1.is_select = false;
                    if (resultBean1.getCompany_name().contains(name) || resultBean1.getMobile().contains(name) || resultBean1.getName().contains(name)) {
                        mList.add(resultBean1);
                    }
                }
            }
        }
        mCompanyAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_nav:
                dismiss();
                break;
            case R.id.tv_pos:
                if (mOnItemClickListener != null) {
                    // The button stays disabled until onStop or the next completed load enables it
                    // again, so further taps do not reach the listener in the meantime.
                    tv_pos.setEnabled(false);
                    // Passes the selected company id, the clicked view's id and the dialog's
                    // loading indicator.
                    mOnItemClickListener.onItemClick(s_id, R.id.tv_pos, mLoadingView);
                }
                break;
        }
    }

    public void setOntItemClick(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String id, int s_id, AVLoadingIndicatorView loadingView);
    }

    /**
     * Posts the getCustomerList request with the saved token as x-auth-token and parses the JSON
     * with Gson off the main thread. onPostExecute then fills mList and installs the adapter on
     * the main thread.
     */
    private class InitData extends AsyncTask<Void, Void, Void> {

        private String json;

        @Override
        protected Void doInBackground(Void... voids) {
            Map<String, String> map = new HashMap<>();
            map.put("x-auth-token", SpUtil.getLoginData());
            try {
                json = RetrofitUtil.postDataWithField("getCustomerList", map);

                // A null response leaves mCompanyListBean unchanged, so onPostExecute either
                // reuses the previous result or returns early.
                if (json == null) {
                    return null;
                }

                Gson gson = new Gson();
                mCompanyListBean = gson.fromJson(json, CompanyListBean.class);

                Log.d("hbjhbjhb", json + "");
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // When no response exists, the loading indicator stays up and the confirm button is
            // not enabled again.
            if (mCompanyListBean == null) {
                return;
            }

            List<CompanyListBean.ResultBean> result = mCompanyListBean.getResult();
            mList.clear();
            if (result != null) {
                mList.addAll(result);
            }
            mLoadingView.hide();
            // Each load creates a new adapter and attaches a new row listener.
            mCompanyAdapter = new CompanyAdapter(mList);
            mRv.setAdapter(mCompanyAdapter);
            tv_pos.setEnabled(true);
            mCompanyAdapter.setOnItemClickListener(new CompanyAdapter.OnItemClickListener() {
                @Override
                public void OnClick(final CompanyAdapter.CompanyViewHolder holder, String Kid, final List<CompanyListBean.ResultBean> ls) {

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < ls.size(); i++) {
                                // Only the tapped position ends up selected; all other rows,
                                // including an earlier pick, are cleared.
                                ls.get(i).is_select = i == holder.getAdapterPosition();
                            }

                            // The redraw is posted to the UI thread because the loop runs on a
                            // separate thread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mCompanyAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }).start();

                    // s_id is set on the calling thread at once, while the selection flags are
                    // updated on the worker thread.
                    s_id = ls.get(holder.getAdapterPosition()).getCompany_id();
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Enables confirm again whenever the dialog stops, so a button left disabled by an earlier
        // click does not stay disabled.
        tv_pos.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        s_id = "";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
