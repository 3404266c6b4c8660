/*
 * Keeps a keyword search history in a SQLite table and shows it as clickable tags. A keyboard
 * search action hands the trimmed text to the registered OnTagChooseListener and then stores it.
 * When the activity is created, an AsyncTask reads the stored rows off the main thread and fills
 * the TagGroup, and tag clicks go to the same listener. The delete icon empties the table and the
 * tags, and it is made visible only when loading finds history.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.db.SearchHistoryOpenHelper;

import java.util.ArrayList;

import me.gujun.android.taggroup.TagGroup;

public class SearchHistoryFragment extends Fragment {

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.tag_group)
    TagGroup mTagGroup;
    @BindView(R.id.tv_search_title)
    TextView mTvSearchTitle;
    @BindView(R.id.iv_search_delete)
    ImageView mIvSearchDelete;
    private OnTagChooseListener mOnTagChooseListener;
    private SearchHistoryOpenHelper mHistoryOpenHelper;
    /**
     * Replaced as a whole by InitData on a background thread with the deduplicated list from
     * getHistory.
     */
    private ArrayList<String> mHistoryList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_search_history, container, false);
        ButterKnife.bind(this, inflate);
        mHistoryOpenHelper = new SearchHistoryOpenHelper(getActivity());
        // Only the IME search action is handled. The trimmed text goes to the listener first and
        // is then saved, and returning true consumes the action. Any other action returns false so
        // the default editor handling still runs. An empty keyword is saved too, but getHistory
        // filters it out when reading.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = v.getText().toString().trim();
                    mOnTagChooseListener.onChoose(keyword);
                    insertCity(keyword);
                    return true;
                }
                return false;
            }
        });
        return inflate;
    }


    /**
     * 添加到搜索历史
     */
    public void insertCity(String found) {
        // Each call adds a new row, even for a keyword that is already stored. Duplicates are
        // collapsed only when getHistory reads the table, and the database is closed right after
        // the insert.
        SQLiteDatabase db = mHistoryOpenHelper.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("keywords", found);
        db.insert("history", null, values);
        db.close();
    }

    /**
     * 点击标签回调接口
     */
    public interface OnTagChooseListener {
        void onChoose(String city);
    }

    public void setOnTagChooseListener(OnTagChooseListener onTagChooseListener) {
        mOnTagChooseListener = onTagChooseListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, after onCreateView has bound the views, because onPostExecute
        // writes to mIvSearchDelete and mTagGroup.
        new InitData().execute();
    }

    class InitData extends AsyncTask<Void, Void, Void> {
        /**
         * Array copy of the history, handed from the background step to the main-thread step.
         */
        private String[] mTags;

        @Override
        protected Void doInBackground(Void... voids) {
            mHistoryList = getHistory();
            mTags = mHistoryList.toArray(new String[mHistoryList.size()]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The delete icon is shown only when at least one stored keyword exists to clear.
            if (mTags.length > 0) {
                mIvSearchDelete.setVisibility(View.VISIBLE);
            } else {
                mIvSearchDelete.setVisibility(View.GONE);
            }
            mTagGroup.setTags(mTags);
            // Tag clicks are forwarded only when a listener has been set, and are ignored
            // otherwise.
            mTagGroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
                @Override
                public void onTagClick(String tag) {
                    if (mOnTagChooseListener != null) {
                        mOnTagChooseListener.onChoose(tag);
                    }
                }
            });
        }
    }

    /**
     * 获取历史记录
     */
    public ArrayList<String> getHistory() {
        // Rows come newest first by descending _id, and the first occurrence of each keyword wins,
        // so a repeated search keeps its latest position. For example, rows 1 "tea", 2 "", 3
        // "wine" and 4 "tea" are read as 4, 3, 2, 1 and yield ["tea", "wine"]. Null and empty
        // keywords are skipped.
        SQLiteDatabase db = mHistoryOpenHelper.getWritableDatabase();
        Cursor query = db.query("history", null, null, null, null, null, "_id desc");
        ArrayList<String> data = new ArrayList<>();
        while (query.moveToNext()) {
            String name = query.getString(query.getColumnIndex("keywords"));
            if (!data.contains(name) && !TextUtils.isEmpty(name)) {
                data.add(name);
            }
        }
        query.close();
        db.close();
        return data;
    }

    @OnClick({R.id.btn_back, R.id.iv_search_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                if (getActivity() != null) {
                    // Back is delegated to the hosting activity, and only while the fragment is
                    // attached to one.
                    getActivity().onBackPressed();
                }
                break;
            case R.id.iv_search_delete:
                // Deleting with a null where clause removes every row of the history table. The
                // tag views and the delete icon are then cleared to match, without reloading.
                SearchHistoryOpenHelper helper = new SearchHistoryOpenHelper(getActivity());
                SQLiteDatabase db = helper.getReadableDatabase();
                db.delete("history",null,null);
                Toast.makeText(getActivity(), "清空成功", Toast.LENGTH_SHORT).show();
                mTagGroup.removeAllViews();
                db.close();
                mIvSearchDelete.setVisibility(View.GONE);
                break;
        }
    }
}
