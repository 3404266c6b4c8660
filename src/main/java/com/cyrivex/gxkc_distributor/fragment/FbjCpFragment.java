/*
 * Lets the user search products by keyword and keeps a local history of the keywords searched.
 * onCreateView builds the view once through initView, which wires the search box, the history tag
 * group and the result list. A keyboard search or a tapped tag sets keyword, calls initData
 * against the searchProduct endpoint and hides the history panel; only a keyboard search also
 * saves the keyword. initData refills the shared datas list, which both the adapter and the item
 * click handler read. Keywords go into the history_two table through insertProxyProduct and come
 * back newest first, without duplicates, through getHistory.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.ProductDLActivity;
import com.cyrivex.gxkc_distributor.base.BaseFragment;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerOnIntemClickListener;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.SearchProductBean;
import com.cyrivex.gxkc_distributor.db.SearchHistoryOpenHelper;
import com.cyrivex.gxkc_distributor.db.SearchHistoryTwoOpenHelper;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.gujun.android.taggroup.TagGroup;

public class FbjCpFragment extends BaseFragment {
    private View mContentView;
    private RecyclerView rlv;


    private CommonRecyclerAdapter<SearchProductBean.DataBean> adapter;
    /**
     * initData clears and refills this same instance in place and then notifies the adapter, which
     * was built from it.
     */
    private List<SearchProductBean.DataBean> datas = new ArrayList<>();
    private EditText et_search;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and wired only on the first call; later calls return the cached
        // view, so initView and its listeners run once per fragment instance.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fbj_cp_fragment, null);
            initView();
        }
        return mContentView;
    }

    /**
     * Set from the trimmed search box text or from a tapped tag, then read by initData as the
     * request parameter.
     */
    private String keyword;

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        new LoadDataUtil().loadData("searchProduct", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                try {
                    SearchProductBean bean = new Gson().fromJson(result, SearchProductBean.class);
                    // A response that parses but has no result list goes to onError, leaving the
                    // current list unchanged.
                    if (bean == null || bean.getResult() == null) {
                        onError();
                        return;
                    }
                    // Replacing rather than appending means each search shows only its own
                    // results.
                    datas.clear();
                    datas.addAll(bean.getResult());
                    adapter.notifyDataSetChanged();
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

    LinearLayout ll_his;

    ImageView mIvSearchDelete;
    TagGroup mTagGroup;
    private SearchHistoryTwoOpenHelper mHistoryOpenHelper;

    private void initView() {
        et_search = mContentView.findViewById(R.id.et_search);
        ll_his = mContentView.findViewById(R.id.ll_his);
        mIvSearchDelete = mContentView.findViewById(R.id.iv_search_delete);
        mIvSearchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes every row of history_two, then empties the tag group and hides the
                // delete icon, which is shown only while history exists.
                SearchHistoryOpenHelper searchHistoryOpenHelper = new SearchHistoryOpenHelper(getActivity());
                SQLiteDatabase db = searchHistoryOpenHelper.getReadableDatabase();
                db.delete("history_two", null, null);
                Toast.makeText(getActivity(), "清空成功", Toast.LENGTH_SHORT).show();
                mTagGroup.removeAllViews();
                db.close();
                mIvSearchDelete.setVisibility(View.GONE);
            }
        });
        mTagGroup = mContentView.findViewById(R.id.tag_group);
        mHistoryOpenHelper = new SearchHistoryTwoOpenHelper(getActivity());
        // Only the keyboard search action is consumed; other actions return false so the EditText
        // handles them. The keyword is saved after the request starts, even when empty, and
        // getHistory later skips empty entries.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = v.getText().toString().trim();
                hideSoftInput(getActivity());
                initData();
                insertProxyProduct(keyword);
                ll_his.setVisibility(View.GONE);
                return true;
            }
            return false;
        });
        // History is read once here, so keywords saved by later searches do not appear as tags in
        // this view.
        mHistoryList = getHistory();
        String[] mChosenTags = mHistoryList.toArray(new String[mHistoryList.size()]);
        // The delete icon is visible only when at least one history tag exists.
        if (mChosenTags.length > 0) {
            mIvSearchDelete.setVisibility(View.VISIBLE);
        } else {
            mIvSearchDelete.setVisibility(View.GONE);
        }
        mTagGroup.setTags(mChosenTags);
        mTagGroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String text) {
                // A tapped tag runs the search and copies its text into the box, but is not
                // inserted into history again.
                keyword = text;
                hideSoftInput(getActivity());
                initData();
                et_search.setText(keyword);
                ll_his.setVisibility(View.GONE);
            }
        });
        rlv = mContentView.findViewById(R.id.rlv_circle_list);
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonRecyclerAdapter<SearchProductBean.DataBean>(getContext(), datas, R.layout.fragment_fbj_cp_item) {
            @Override
            public void convert(RecyclerViewHolder holder, SearchProductBean.DataBean item, int position) {
                TextView name = (TextView) holder.getView(R.id.name);
                name.setText(item.getWine_title());
            }
        };
        rlv.setAdapter(adapter);
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // position indexes datas, the list the adapter renders, so the clicked row's id
                // goes out as the product_id extra.
                String id = datas.get(position).getId();
                Intent intent = new Intent(getContext(), ProductDLActivity.class);
                intent.putExtra("product_id", id);
                getContext().startActivity(intent);

            }
        });
    }

    /**
     * peekDecorView returns null when the window has no decor view yet, and then nothing is done;
     * otherwise the keyboard tied to that window token is hidden.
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

    /**
     * 添加历史记录
     *
     * @param history 要保存的数据
     */
    public void insertProxyProduct(String history) {
        // Each call inserts a new row, even for a repeated or empty keyword; repeats are collapsed
        // only when reading.
        SQLiteDatabase db = mHistoryOpenHelper.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("keywords", history);
        db.insert("history_two", null, values);
        db.close();
    }

    public ArrayList<String> getHistory() {
        SQLiteDatabase db = mHistoryOpenHelper.getWritableDatabase();
        // Ordering by _id descending puts the newest rows first, and the contains check keeps only
        // the first, most recent occurrence of each keyword. Example: rows wine, beer, wine
        // (oldest to newest) yield [wine, beer].
        Cursor cursor = db.query("history_two", null, null, null, null, null, "_id desc");
        ArrayList<String> histories = new ArrayList<>();
        while (cursor.moveToNext()) {
            String his = cursor.getString(cursor.getColumnIndex("keywords"));
            if (!histories.contains(his) && !TextUtils.isEmpty(his)) {
                histories.add(his);
            }
        }
        cursor.close();
        db.close();
        return histories;
    }

    private ArrayList<String> mHistoryList = new ArrayList<>();
}
