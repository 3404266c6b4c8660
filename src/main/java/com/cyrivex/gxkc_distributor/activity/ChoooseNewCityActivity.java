/*
 * Lets the user pick a city and returns its name and code to the caller as an activity result.
 * initView binds the views and builds the indexed city adapter with a fixed hot-city list.
 * initData then starts a background task that fetches the region list from the server into mList.
 * Each search edit rebuilds mSearchList from mList and switches between the indexed adapter (empty
 * query, letter bar shown) and a plain name-only adapter (filtered results, letter bar hidden). A
 * selection in either adapter ends the screen with CITY_RESULT_CODE and the extras city_name and
 * city_value.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.cyrivex.gxkc_distributor.adapter.CityNewListAdapter;
import com.cyrivex.gxkc_distributor.bean.CityNewBean;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.view.MyLetterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 选择城市，从服务端获取城市代码
 */
public class ChoooseNewCityActivity extends BaseActivity {


    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;

    @BindView(R.id.tv_dialog)
    TextView mTvDialog;
    @BindView(R.id.my_letterview)
    MyLetterView mMyLetterview;
    @BindView(R.id.lv_city)
    ListView mListView;
    @BindView(R.id.et_search)
    EditText mEditText;
    /**
     * Has no binding annotation; initView looks it up by hand.
     */
    LinearLayout mBtnHeadBack;

    private CityNewListAdapter mCityNewListAdapter;
    /**
     * Full server list; it stays empty until LoadData succeeds, so searches typed before that find
     * nothing.
     */
    private List<CityNewBean.ResultBean> mList = new ArrayList<>();
    /**
     * Rows shown by both adapters; it is cleared and refilled in place rather than replaced, so
     * adapters holding this reference see the new contents.
     */
    private List<CityNewBean.ResultBean> mSearchList = new ArrayList<>();
    /**
     * Filled by HotList and handed to the city adapter as its hot-city entries.
     */
    private List<CityNewBean.ResultBean> cityHot = new ArrayList<>();


    @Override
    public View setContentView() {
        return View.inflate(ChoooseNewCityActivity.this, R.layout.activity_choose_city, null);
    }

    @Override
    public void initView(View v) {
        // 停止Loading动画
        stopLoading();
        // 动态设置状态栏背景颜色
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        // Looked up from the inflated view before ButterKnife.bind, so the back button gets its
        // listener even though the field is not annotated.
        mBtnHeadBack = (LinearLayout) v.findViewById(R.id.btn_head_back);
        mBtnHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run before the annotated fields below are used; until then they are null.
        ButterKnife.bind(this);
        mTvHeadTitle.setText("选择城市");
        // 快速索引控件

        mMyLetterview.setTextView(mTvDialog);
        mMyLetterview.setOnSlidingListener(new MyLetterView.OnSlidingListener() {
            @Override
            public void sliding(String s) {
                mTvDialog.setText(s);
                // The null check skips letters with no entry in the adapter's index; assigning a
                // null straight to an int would fail on unboxing. Example: if the index maps "C"
                // to 5, sliding onto C scrolls the list to row 5.
                if (mCityNewListAdapter.alphaIndexer.get(s) != null) {
                    int position = mCityNewListAdapter.alphaIndexer.get(s);
                    //设置选中的城市
                    mListView.setSelection(position);
                }
            }
        });
        //热门推荐的城市列表

        cityHot = HotList();


        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String key = charSequence.toString().trim();
                searchList(key);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The sliding listener above reads mCityNewListAdapter, so it depends on this line having
        // run before the user slides.
        mCityNewListAdapter = new CityNewListAdapter(ChoooseNewCityActivity.this, mSearchList, cityHot);
        mCityNewListAdapter.setOnMyItemClickListener(new CityNewListAdapter.OnMyItemClickListener() {
            @Override
            public void click(String name, String code) {
                Intent intent = new Intent();
                intent.putExtra("city_name",name);
                intent.putExtra("city_value",code);
                setResult(AddAddressActivity.CITY_RESULT_CODE,intent);
                finish();
            }
        });


        mListView.setAdapter(mCityNewListAdapter);

    }


    @Override
    public void initData() {

        new LoadData().execute();

    }

    /**
     * The request runs in doInBackground off the main thread; the parsed bean is read in
     * onPostExecute on the main thread.
     */
    class LoadData extends AsyncTask {

        private CityNewBean mCityBean;
        private Map<String, String> map = new HashMap<>();

        @Override
        protected Object doInBackground(Object[] params) {
            // The empty p_code and the stored login token are sent as form fields.
            map.put("p_code","");
            map.put("x-auth-token", SpUtil.getLoginData());
            try {
                // A null reply or any exception leaves mCityBean null, which onPostExecute treats
                // as no data.
                String json = RetrofitUtil.postDataWithField("getChildRegion", map);
                if (json == null) {
                    return null;
                }
                Gson gson = new Gson();
                mCityBean = gson.fromJson(json, CityNewBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            // Only a status of "1" with a non-empty result list updates the screen; otherwise the
            // list stays as it was.
            if (mCityBean != null && mCityBean.getStatus().equals("1")) {

                if (mCityBean != null && mCityBean.getResult() != null && mCityBean.getResult().size() != 0) {
                    mList = mCityBean.getResult();
                    // Text typed while loading is honoured: with a query, the fresh list is
                    // filtered at once instead of being shown whole.
                    String key = mEditText.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        // addAll appends, so this path relies on mSearchList being empty here.
                        mSearchList.addAll(mList);
                        mCityNewListAdapter.setApl(mSearchList);
                        mCityNewListAdapter.notifyDataSetChanged();
                    } else {
                        searchList(key);
                    }

                }
            }
        }
    }

    private void searchList(String st) {
        // Cleared first so each call rebuilds the results from mList instead of narrowing the
        // previous ones.
        mSearchList.clear();
        // An empty query restores the full indexed list and letter bar; the adapter is set again
        // because an earlier search may have replaced it.
        if (TextUtils.isEmpty(st)) {
            mMyLetterview.setVisibility(View.VISIBLE);
            mSearchList.addAll(mList);
            mListView.setAdapter(mCityNewListAdapter);
            mCityNewListAdapter.setApl(mSearchList);
            mCityNewListAdapter.notifyDataSetChanged();

            return;
        }
        for (CityNewBean.ResultBean bean : mList) {

            // A city matches if the query occurs in its getQp, getJp or region name, compared
            // case-sensitively. Example: for a bean holding "css", "changshashi" and "长沙市", the
            // query "chang" matches through the second value and "cs" through the first.
            if (bean.getQp().contains(st) || bean.getJp().contains(st) || bean.getRegion_name().contains(st)) {
                mSearchList.add(bean);
            }
        }
        // The letter bar is hidden while the plain name-only adapter is showing.
        mMyLetterview.setVisibility(View.GONE);
        SearchAdapter adapter = new SearchAdapter();
        // A new SearchAdapter is attached on each non-empty query; it reads mSearchList directly
        // and keeps no data of its own.
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i indexes mSearchList, the same list SearchAdapter draws its rows from.
                CityNewBean.ResultBean bean = mSearchList.get(i);
                String city_name = bean.getRegion_name();
                // Concatenating with "" turns the code into text; a code of 0 becomes "0", and the
                // tap is then ignored and the screen stays open.
                String city_value = bean.getRegion_code() + "";
                if ("0".equals(city_value)) {

                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("city_name",city_name);
                intent.putExtra("city_value",city_value);
                setResult(AddAddressActivity.CITY_RESULT_CODE,intent);
                finish();
            }
        });
    }







    /**
     * Appends sixteen fixed entries to cityHot and returns that same list. Calling it again would
     * add the sixteen entries a second time.
     */
    private List<CityNewBean.ResultBean> HotList(){
        CityNewBean.ResultBean bean1 = new CityNewBean.ResultBean("bjs","beijingshi",10,"北京市");
        cityHot.add(bean1);
        CityNewBean.ResultBean bean2 = new CityNewBean.ResultBean("css","changshashi",7201,"长沙市");
        cityHot.add(bean2);
        CityNewBean.ResultBean bean3 = new CityNewBean.ResultBean("czs","changzhoushi",3107,"常州市");
        cityHot.add(bean3);
        CityNewBean.ResultBean bean4 = new CityNewBean.ResultBean("cds","chengdushi",6101,"成都市");
        cityHot.add(bean4);
        CityNewBean.ResultBean bean5 = new CityNewBean.ResultBean("gzs","guangzhoushi",4001,"广州市");
        cityHot.add(bean5);
        CityNewBean.ResultBean bean6 = new CityNewBean.ResultBean("hzs","hangzhoushi",3501,"杭州市");
        cityHot.add(bean6);
        CityNewBean.ResultBean bean7 = new CityNewBean.ResultBean("njs","nanjinshi",3101,"南京市");
        cityHot.add(bean7);
        CityNewBean.ResultBean bean8 = new CityNewBean.ResultBean("nbs","ningboshi",3502,"宁波市");
        cityHot.add(bean8);
        CityNewBean.ResultBean bean9 = new CityNewBean.ResultBean("shs","shanghaishi",30,"上海市");
        cityHot.add(bean9);
        CityNewBean.ResultBean bean10 = new CityNewBean.ResultBean("szs","shenzhenshi",4002,"深圳市");
        cityHot.add(bean10);
        CityNewBean.ResultBean bean11 = new CityNewBean.ResultBean("szs","suzhoushi",3102,"苏州市");
        cityHot.add(bean11);
        CityNewBean.ResultBean bean12 = new CityNewBean.ResultBean("tjs","tianjinshi",11,"天津市");
        cityHot.add(bean12);
        CityNewBean.ResultBean bean13 = new CityNewBean.ResultBean("wxs","wuxishi",3103,"无锡市");
        cityHot.add(bean13);
        CityNewBean.ResultBean bean14 = new CityNewBean.ResultBean("whs","wuhanshi",7101,"武汉市");
        cityHot.add(bean14);
        CityNewBean.ResultBean bean15 = new CityNewBean.ResultBean("xas","xianshi",8001,"西安市");
        cityHot.add(bean15);
        CityNewBean.ResultBean bean16 = new CityNewBean.ResultBean("cqs","chongqingshi",60,"重庆市");
        cityHot.add(bean16);
        return cityHot;



    }



    /**
     * List adapter over mSearchList that shows only region names; getItemId returns the position
     * itself.
     */
    private class SearchAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mSearchList.size();
        }

        @Override
        public Object getItem(int i) {
            return mSearchList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // Each row is inflated fresh; the view argument passed in is not reused.
            View v = View.inflate(ChoooseNewCityActivity.this, R.layout.simple_item, null);
            TextView tv = (TextView) v.findViewById(R.id.text);
            tv.setText(mSearchList.get(i).getRegion_name());
            return v;
        }


    }
}
