/*
 * Builds a flat list of three fixed rows followed by one row per city in mAll, with city positions
 * offset by HEAD. The constructor fills alphaIndexer once so a side index can jump to a letter's
 * first row. getView draws grids for the first two rows, a plain header for the third, and for
 * city rows shows the letter header only where the letter changes. Every tap, from a grid cell or
 * a city row, reaches OnMyItemClickListener as a name and a value turned into a string.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.MyGridView;
import com.cyrivex.gxkc_distributor.bean.CityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * City list of ChooseCityActivity: position 0 the recent cities, 1 the hot cities, 2 the "全部城市" header,
 * then every city under its first-letter header; alphaIndexer maps a letter (or "热门") to its position.
 */
public class CityListAdapter extends android.widget.BaseAdapter {
    /**
     * Number of rows before the first city; city i sits at position i + HEAD.
     */
    private static final int HEAD = 3;
    private final Context mContext;
    private final List<CityBean.AllBean> mAll;
    private final List<CityBean.HotBean> mHot;
    private final List<CityBean.RecentBean> mRecent;
    public HashMap<String, Integer> alphaIndexer = new HashMap<String, Integer>();
    private OnMyItemClickListener mOnMyItemClickListener;

    public CityListAdapter(Context context, List<CityBean.AllBean> all, List<CityBean.HotBean> hot, List<CityBean.RecentBean> recent) {
        mContext = context;
        mAll = all;
        mHot = hot;
        mRecent = recent;
        // The hot row is always indexed at position 1.
        alphaIndexer.put("热门", 1);
        // Keeps only the first position of each letter: for jp values beijing, baoding, chengdu it
        // maps B to 3 and C to 5. This and the headers assume cities of one letter are adjacent in
        // mAll.
        for (int i = 0; i < mAll.size(); i++) {
            String alpha = getAlpha(i);
            if (!alphaIndexer.containsKey(alpha)) {
                alphaIndexer.put(alpha, i + HEAD);
            }
        }
    }

    public void setOnMyItemClickListener(OnMyItemClickListener onMyItemClickListener) {
        mOnMyItemClickListener = onMyItemClickListener;
    }

    /**
     * Letter of city i: the first character of jp upper-cased, or "#" when jp is null or empty.
     */
    private String getAlpha(int i) {
        String jp = mAll.get(i).jp;
        return jp == null || jp.isEmpty() ? "#" : jp.substring(0, 1).toUpperCase();
    }

    @Override
    public int getCount() {
        return mAll.size() + HEAD;
    }

    @Override
    public Object getItem(int position) {
        return position < HEAD ? null : mAll.get(position - HEAD);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Four view types: 0, 1 and 2 for the fixed rows, and 3 shared by all city rows.
        return HEAD + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return Math.min(position, HEAD);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new view and convertView is not read. Rows 0 and 1 share one
        // layout, and names and values are filled in step so grid index i maps to both.
        if (position < 2) {
            final List<String> names = new ArrayList<>();
            final List<String> values = new ArrayList<>();
            if (position == 0) {
                for (CityBean.RecentBean bean : mRecent) {
                    names.add(bean.hz);
                    values.add(bean.value + "");
                }
            } else {
                for (CityBean.HotBean bean : mHot) {
                    names.add(bean.hz);
                    values.add(bean.value + "");
                }
            }
            View view = View.inflate(mContext, R.layout.item_recent_visit_city, null);
            ((TextView) view.findViewById(R.id.tv_recent_visit_city)).setText(position == 0 ? "最近访问城市" : "热门城市");
            MyGridView grid = (MyGridView) view.findViewById(R.id.gv_recent_visit_city);
            grid.setAdapter(new ArrayAdapter<>(mContext, R.layout.item_recent_visit_city_item, names));
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View v, int i, long l) {
                    if (mOnMyItemClickListener != null) {
                        mOnMyItemClickListener.click(names.get(i), values.get(i));
                    }
                }
            });
            return view;
        }
        if (position == 2) {
            return View.inflate(mContext, R.layout.item_all_city_textview, null);
        }
        final int i = position - HEAD;
        View view = View.inflate(mContext, R.layout.item_city_list, null);
        TextView tvAlpha = (TextView) view.findViewById(R.id.tv_alpha);
        // The header shows for the first city and wherever the letter differs from the one before:
        // after baoding, chengdu shows C.
        boolean first = i == 0 || !getAlpha(i - 1).equals(getAlpha(i));
        tvAlpha.setVisibility(first ? View.VISIBLE : View.GONE);
        tvAlpha.setText(getAlpha(i));
        ((TextView) view.findViewById(R.id.tv_city_name)).setText(mAll.get(i).hz);
        view.findViewById(R.id.ll_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    // Sends the city's hz and its value, turned into a string with + "".
                    mOnMyItemClickListener.click(mAll.get(i).hz, mAll.get(i).value + "");
                }
            }
        });
        return view;
    }

    public interface OnMyItemClickListener {
        void click(String name, String id);
    }
}
