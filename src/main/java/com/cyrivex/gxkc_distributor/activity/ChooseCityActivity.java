/*
 * Lets the user pick a city, then returns it to the calling screen as a result. On start, LoadCity
 * reads the bundled citytwo.txt JSON asset on a background thread and parses it into the all and
 * hot city lists. It also loads the three latest picks from the recentcity SQLite table, then
 * builds the sectioned CityListAdapter on the UI thread. The letter bar scrolls the list through
 * the adapter's alphaIndexer. The search box filters all and hot cities into a flat SearchAdapter.
 * Every pick is recorded through insertCity, and the screen finishes with
 * AddAddressActivity.CITY_RESULT_CODE and the extras city_name and city_value.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.CityListAdapter;
import com.cyrivex.gxkc_distributor.bean.AreaBean;
import com.cyrivex.gxkc_distributor.bean.CityBean;
import com.cyrivex.gxkc_distributor.db.CityOpenHelper;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.view.MyLetterView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class ChooseCityActivity extends Activity {
    LinearLayout mBtnHeadBack;
    @BindView(R.id.lv_city)
    ListView mListView;
    @BindView(R.id.et_search)
    EditText mEditText;
    @BindView(R.id.tv_dialog)
    TextView mTvDialog;
    /**
     * 自定义字母滑动
     */
    @BindView(R.id.my_letterview)
    MyLetterView mMyLetterview;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;

    private CityBean mCityBean;
    /**
     * Set by LoadCity on its background thread and null until then; searchList reads them only
     * after checking that the adapter exists, which LoadCity creates after setting them.
     */
    private List<CityBean.AllBean> mCityAll;
    private List<CityBean.HotBean> mCityHot;
    /**
     * Rebuilt on each non-empty query and shared by SearchAdapter and the search click listener,
     * which both index it by list position.
     */
    private List<CityBean.AllBean> mSearchCityList = new ArrayList<CityBean.AllBean>();
    /**
     * Filled by getCities during LoadCity and handed to CityListAdapter as the recent section,
     * newest first.
     */
    private List<CityBean.RecentBean> mCityRecentList = new ArrayList<CityBean.RecentBean>();
    /**
     * Each of insertCity and getCities opens its own database from this helper and closes it
     * before returning.
     */
    CityOpenHelper cityOpenHelper = new CityOpenHelper(this);
    private CityListAdapter mCityListAdapter;
    private String mValue = "";
    private List<AreaBean.ResultBean> mList = new ArrayList<>();
    private List<AreaBean.ResultBean> mSearchList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);

        mBtnHeadBack = (LinearLayout)findViewById(R.id.btn_head_back);
        mBtnHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        // Must follow setContentView, because the generated binding searches the window's decor
        // view; every @BindView field used below is null until this call.
        ButterKnife.bind(this);

        mTvHeadTitle.setText("选择城市");

        // 设置listview的点击字母
        mMyLetterview.setTextView(mTvDialog);

        //设置监听
        mMyLetterview.setOnSlidingListener(new MyLetterView.OnSlidingListener() {
            @Override
            public void sliding(String word) {

                // The overlay shows the letter even when alphaIndexer has no section for it; only
                // the scroll is skipped.
                mTvDialog.setText(word);
                // mCityListAdapter is null until LoadCity finishes, so sliding the letter bar
                // before then does not scroll.
                if (mCityListAdapter != null && mCityListAdapter.alphaIndexer.get(word) != null) {
                    int index = mCityListAdapter.alphaIndexer.get(word);
                    //系统自带的滚动到指定的位置方法
                    mListView.setSelection(index);
                }
            }

        });
        //加载asset/citytwo.txt  全国城市
        new LoadCity().execute();



        //search搜索
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String name = v.getText().toString().trim();
                searchList(name);

                // Returning false leaves the IME's own handling of the action in place, so the
                // keyboard behaves as usual after the search.
                return false;
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String name = s.toString().trim();
                // Runs on every keystroke. Until LoadCity has built the adapter, a non-empty
                // query is ignored.
                searchList(name);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    class LoadData extends AsyncTask{
        private Map<String, String> map = new HashMap<>();
        private AreaBean mAreaBean;

        @Override
        protected Object doInBackground(Object[] objects) {
            map.put("region_name", mValue);
            map.put("p_code", "");
            map.put("x-auth-token", SpUtil.getLoginData());
            try {
                String result = RetrofitUtil.postDataWithField("getChildRegion", map);
                if (result == null) {
                    return null;
                }
                Gson gson = new Gson();
                mAreaBean = gson.fromJson(result, AreaBean.class);
                if (mAreaBean != null){
                    if(mAreaBean.getResult() != null && mAreaBean.getResult().size() != 0){
                        mList = mAreaBean.getResult();
                        for (AreaBean.ResultBean resultBean : mList) {
                            resultBean.jp = ChooseCityActivity.getFirstSpell(resultBean.region_name);
                        }
                    }
                }
                mSearchList.addAll(mList);
                mCityListAdapter = new CityListAdapter(ChooseCityActivity.this,mCityAll,mCityHot,mCityRecentList);
                mCityListAdapter.setOnMyItemClickListener(new CityListAdapter.OnMyItemClickListener() {
                    @Override
                    public void click(String name,String id) {
                        Intent intent = new Intent();
                        intent.putExtra("city_name",name);
                        intent.putExtra("city_value",id);
                        insertCity(name,id);

                        setResult(AddAddressActivity.CITY_RESULT_CODE,intent);
                        finish();

                    }
                });
                mListView.setAdapter(mCityListAdapter);
            } catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            mListView.setAdapter(mCityListAdapter);
        }
    }


    /**
     * 将选择的城市保存在数据库中
     */
    public void insertCity(String name,String value){
        // Keeps one row per city_name: any earlier row is deleted before the insert, so picking a
        // city again moves it to the newest date instead of adding a second row. The date is epoch
        // milliseconds, which getCities sorts on.
        SQLiteDatabase db = cityOpenHelper.getReadableDatabase();
        //先查询一下，是否有重复项
        Cursor cursor = db.rawQuery("select * from recentcity where city_name = ?", new String[]{name});
        if (cursor.getCount() > 0) {
            //如果有重复值，先将重复值删掉
            db.delete("recentcity", "city_name = ?", new String[]{name});
        }
        //把数据添如到数据库
        db.execSQL("insert into recentcity(city_name, city_value, date) values(?, ?, ?)",
                new Object[]{name, value, System.currentTimeMillis()});
        cursor.close();
        db.close();
    }

    /**
     * 获取最近所选的三条数据
     */
    public void getCities(){
        SQLiteDatabase db = cityOpenHelper.getWritableDatabase();
        // "limit 0, 3" means offset 0 and count 3, so after picks A, B, C, D in that order the
        // list holds D, C, B.
        Cursor cursor = db.rawQuery("select * from recentcity order by date desc limit 0, 3", null);
        // Cleared first so that a repeated call replaces the recent list instead of appending to
        // it.
        mCityRecentList.clear();
        CityBean.RecentBean recentBean = null;
        while(cursor.moveToNext()){
            recentBean = new CityBean.RecentBean();
            recentBean.hz = cursor.getString(cursor.getColumnIndex("city_name"));
            // city_value is read back as an int into RecentBean.value, whatever string insertCity
            // stored.
            recentBean.value = cursor.getInt(cursor.getColumnIndex("city_value"));
            mCityRecentList.add(recentBean);
        }

        cursor.close();
        db.close();
    }


    /**
     * 搜索后的list
     */
    private void searchList(String name) {
        // An empty query restores the full city adapter; before LoadCity finishes that adapter is
        // still null, so the list is simply left empty.
        if (TextUtils.isEmpty(name)){
            mListView.setAdapter(mCityListAdapter);
            return;
        }
        if (mCityListAdapter == null) {
            return;
        }
        mSearchCityList.clear();
        // Matching is a case-sensitive substring test on the Chinese name hz or the initials jp,
        // so the query "京" or the initials fragment "bj" both select a city whose hz or jp
        // contains them.
        for (CityBean.AllBean allBean : mCityAll){
            if (allBean.hz.contains(name) || allBean.jp.contains(name)){
                mSearchCityList.add(allBean);
            }
        }
        // Hot cities are copied into new AllBean rows with only hz and value set, which is all
        // SearchAdapter and the click handler read.
        for (CityBean.HotBean bean : mCityHot){
            CityBean.AllBean data = null;
            if (bean.hz.contains(name) || bean.jp.contains(name)){
                data = new CityBean.AllBean();
                data.hz = bean.hz;
                data.value = bean.value;
                mSearchCityList.add(data);
            }
        }
        // With no match, a single placeholder row with value 0 is shown; the click handler
        // recognises it by that 0 and ignores taps on it.
        if (mSearchCityList.size() == 0){
            CityBean.AllBean allBean2 = new CityBean.AllBean();
            allBean2.hz = "无数据";
            allBean2.value = 0;
            mSearchCityList.add(allBean2);
        }

        SearchAdapter searchAdapter = new SearchAdapter();
        mListView.setAdapter(searchAdapter);
        // Registered again on every search, and it reads mSearchCityList at click time, so the
        // position always refers to the rows currently shown.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String hz = mSearchCityList.get(position).hz;
                // The int value is turned into a string here; the result "0" marks the placeholder
                // row.
                String value = mSearchCityList.get(position).value+"";
                if ("0".equals(value)){return;}
                Intent intent = new Intent();
                intent.putExtra("city_name", hz);
                intent.putExtra("city_value", value);
                insertCity(hz, value);

                setResult(AddAddressActivity.CITY_RESULT_CODE, intent);

                finish();

            }
        });

    }




    /**
     * A flat list over mSearchCityList that shows only each city's hz; its row count follows the
     * list's current size.
     */
    private class SearchAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mSearchCityList.size();
        }

        @Override
        public Object getItem(int position) {
            return mSearchCityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh simple_item row on each call without reusing convertView, so each
            // visible row costs one inflation.
            View inflate = View.inflate(ChooseCityActivity.this, R.layout.simple_item, null);
            TextView text = (TextView)inflate.findViewById(R.id.text);
            text.setText(mSearchCityList.get(position).hz);
            return  inflate;
        }
    }


    /**
     * 从asset读取全国城市数据
     */
    private class LoadCity extends AsyncTask {

        private StringBuilder mSb;
        private String json;

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                // Reads the whole asset line by line into one string, adding a newline after each
                // line, and then hands that string to Gson.
                InputStream open = getAssets().open("citytwo.txt");
                BufferedReader reader = new BufferedReader(new InputStreamReader(open, "UTF-8"));
                mSb = new StringBuilder();
                String line = "";
                try {
                    while ((line= reader.readLine()) != null) {
                        mSb.append(line + "\n");
                    }
                    json = mSb.toString();

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Closing the asset stream also ends the reader that wraps it, so only
                        // this one close is needed.
                        open.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Parsing and getCities both run on the background thread. The adapter is built
            // afterwards in onPostExecute on the UI thread, so it never exists before mCityAll,
            // mCityHot and mCityRecentList are filled.
            mCityBean = new Gson().fromJson(json, CityBean.class);
            mCityAll = mCityBean.all;
            mCityHot = mCityBean.hot;
            getCities();//获取最近所选的三条数据
            return null;
        }
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            mCityListAdapter = new CityListAdapter(ChooseCityActivity.this,mCityAll,mCityHot,mCityRecentList);
            // A tap in the full list takes the same path as a search result: insertCity records
            // the pick, then the result intent is set and the screen closes.
            mCityListAdapter.setOnMyItemClickListener(new CityListAdapter.OnMyItemClickListener() {
                @Override
                public void click(String name, String id) {
                    Intent intent = new Intent();
                    intent.putExtra("city_name",name);
                    intent.putExtra("city_value",id);
                    insertCity(name,id);

                    setResult(AddAddressActivity.CITY_RESULT_CODE,intent);

                    finish();
                }
            });
            mListView.setAdapter(mCityListAdapter);
        }
   }



    /**
     * 返回城市的首字母
     */
    public static String getFirstSpell(String chinese) {
        // Builds the initials of a name. Each char above 128 adds the first letter of its first
        // pinyin reading, in lowercase and without tone; a char with no reading adds nothing.
        // Every other char is kept as it is. All non-word chars are then stripped. For example,
        // "北京" gives "bj" and "A-1" gives "A1".
        StringBuffer pybf = new StringBuffer();//保存拼音字串
        char[] chArray = chinese.toCharArray();//将汉字字符串转换成字符数组
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);//拼音小写
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);//不带音调
        for (int i = 0; i < chArray.length; i++) {
            // Only the first reading of a char with several readings is used, so such a char
            // always adds the initial of that first reading.
            if (chArray[i] > 128) {//判断是否汉字，因为只针对汉字
                try {//提取汉字的首字母（多音字取第一个读音）
                    String[] resultArray = PinyinHelper.toHanyuPinyinStringArray(chArray[i], defaultFormat);
                    if (resultArray != null) {
                        pybf.append(resultArray[0].charAt(0));//append每首字母
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pybf.append(chArray[i]);//非汉字
            }
        }
        // \W removes every char outside letters, digits and underscore, so spaces and punctuation
        // kept by the loop are dropped here.
        return pybf.toString().replaceAll("\\W", "").trim();
    }

}
