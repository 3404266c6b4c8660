/*
 * Backs a city picker list built from a list of all cities plus a separate list of hot cities.
 * Positions 0, 1 and 2 each get their own fixed layout, and position 0 holds a grid of hot cities
 * fed by the inner HotCityAdapter. Positions from 3 on use the city row layout, which shows the
 * city name and shows a letter heading only when the row's initial differs from the previous
 * row's. setApl replaces the city list and records where each initial first appears. Taps on the
 * grid or on rows go to OnMyItemClickListener as a name and a code string.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.CityNewBean;
import com.cyrivex.gxkc_distributor.base.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class CityNewListAdapter extends android.widget.BaseAdapter {
    private Context mContext;

    /**
     * Maps each group label to the first position where it occurs in mAllCityList. setApl fills it
     * without clearing it, so labels from an earlier list stay unless they are overwritten.
     */
    public HashMap<String, Integer> alphaIndexer = new HashMap<String, Integer>();
    private String[] sections;

    /**
     * Feeds the hot-city grid; positions from that grid's clicks are looked up here.
     */
    private List<CityNewBean.ResultBean> mHotCityList = new ArrayList<CityNewBean.ResultBean>();
    private List<CityNewBean.ResultBean> mAllCityList;

    public CityNewListAdapter(Context context, List<CityNewBean.ResultBean> aCityList, List<CityNewBean.ResultBean> hotList) {
        this.mContext = context;
        this.mAllCityList = aCityList;
        this.mHotCityList = hotList;

    }

    private OnMyItemClickListener mOnNewItemClickListener;

    public void setOnMyItemClickListener(OnMyItemClickListener onNewItemClickListener) {
        this.mOnNewItemClickListener = onNewItemClickListener;
    }

    /**
     * Compares each row's label with the previous row's, and a change starts a group. Position 0
     * is compared with a single space, which getAlpha never returns, so position 0 always starts
     * one. For initials A, A, B the indexer gets A→0 and B→2, and sections is set only at indexes
     * 0 and 2.
     */
    public void setApl(List<CityNewBean.ResultBean> aCityList) {
        this.mAllCityList = aCityList;
        sections = new String[mAllCityList.size()];
        for (int i = 0; i < mAllCityList.size(); i++) {
            String currentStr = getAlpha(mAllCityList.get(i).getQp());
            String previewStr = (i - 1) >= 0 ? getAlpha(mAllCityList.get(i - 1).getQp()) :
                    " ";
            if (!previewStr.equals(currentStr)) {
                String name = getAlpha(mAllCityList.get(i).getQp());
                alphaIndexer.put(name, i);
                //存放分组字母
                sections[i] = name;
            }
        }
    }

    @Override
    public int getCount() {
        return mAllCityList.size();
    }

    @Override
    public Object getItem(int position) {
        return mAllCityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 3 return their own index and all later positions share type 4; getView
        // gives types 3 and 4 the same city row layout.
        if (position >= 4) {
            return 4;
        } else
            return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View resultView;
        // convertView is never reused here, so every call inflates a fresh row.
        int type = getItemViewType(position);
        if (type == 0) {
            resultView = View.inflate(mContext, R.layout.item_recent_visit_city, null);
            TextView tvName = (TextView) resultView.findViewById(R.id.tv_recent_visit_city);
            tvName.setText("热门城市");
            MyGridView gvCity = (MyGridView) resultView.findViewById(R.id.gv_recent_visit_city);
            // The grid's position indexes mHotCityList, not mAllCityList.
            gvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mOnNewItemClickListener != null) {
                        CityNewBean.ResultBean bean = mHotCityList.get(position);
                        mOnNewItemClickListener.click(bean.getRegion_name(), bean.getRegion_code() + "");
                    }
                }
            });
            gvCity.setAdapter(new HotCityAdapter());
        } else if (type == 1) {
            resultView = View.inflate(mContext, R.layout.item_all_city_textview, null);
        } else if (type == 2) {
            resultView = View.inflate(mContext, R.layout.item_all_a, null);
        } else {
            final ViewHolder holder = new ViewHolder();
            final View view = View.inflate(mContext, R.layout.item_city_list, null);
            holder.tvAlpha = (TextView) view.findViewById(R.id.tv_alpha);
            holder.tvCityName = (TextView) view.findViewById(R.id.tv_city_name);
            holder.llMain = (LinearLayout) view.findViewById(R.id.ll_main);
            view.setTag(holder);
            if (position >= 1) {
                final String cityName = mAllCityList.get(position).getRegion_name();
                final int code = mAllCityList.get(position).getRegion_code();
                holder.tvCityName.setText(cityName);
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnNewItemClickListener != null) {
                            mOnNewItemClickListener.click(cityName, code + "");
                        }
                    }
                });
                // Uses the same grouping rule as setApl: for qp values "beijing" then "baoding",
                // only the first row shows the heading "B".
                String currentStr = getAlpha(mAllCityList.get(position).getQp());
                String previewStr = (position - 1) >= 0 ? getAlpha(mAllCityList.get(position - 1)
                        .getQp()) : " ";
                if (!previewStr.equals(currentStr)) {
                    holder.tvAlpha.setVisibility(View.VISIBLE);
                    holder.tvAlpha.setText(currentStr);
                } else {
                    holder.tvAlpha.setVisibility(View.GONE);
                }
            }
            resultView = view;
        }
        return resultView;
    }

    /**
     * Derives a group label from the first character after trimming. A Latin letter gives its
     * uppercase form, and otherwise the whole string is matched against "0", "1" and "2", which
     * map to fixed labels. Null, blank or anything else gives "#", so " shanghai" gives "S" and
     * "7" gives "#".
     */
    private String getAlpha(String str) {
        if (str == null) {
            return "#";
        }
        if (str.trim().length() == 0) {
            return "#";
        }
        char c = str.trim().substring(0, 1).charAt(0);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(c + "").matches()) {
            return (c + "").toUpperCase();
        } else if (str.equals("0")) {
            return "热门";
        } else if (str.equals("1")) {
            return "A";
        } else if (str.equals("2")) {
            return "全部";
        } else {
            return "#";
        }
    }

    class ViewHolder {
        TextView tvAlpha;
        TextView tvCityName;
        LinearLayout llMain;
    }


    private class HotCityAdapter extends android.widget.BaseAdapter {
        @Override
        public int getCount() {
            return mHotCityList.size();
        }

        @Override
        public Object getItem(int position) {
            return mHotCityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the cell that the grid recycles and inflates one only when none is supplied.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_recent_visit_city_item, null);
            }
            TextView tvCityName = (TextView) convertView.findViewById(R.id.tv_item_recentcity);
            CityNewBean.ResultBean resultBean = mHotCityList.get(position);
            tvCityName.setText(resultBean.getRegion_name());
            return convertView;
        }
    }

    /**
     * Receives the tapped city's name and its region code as text, whether the tap came from the
     * hot-city grid or from a city row.
     */
    public interface OnMyItemClickListener {
        void click(String name, String region_code);
    }
}
