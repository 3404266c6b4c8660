/*
 * Fills each row of a CommonAdapter list with one DetailGvBean, showing its key and its value in
 * two text views of the given layout.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonAdapter;
import com.cyrivex.gxkc_distributor.base.ViewHolder;
import com.cyrivex.gxkc_distributor.bean.DetailGvBean;

import java.util.List;

public class DetailGvAdapter extends CommonAdapter<DetailGvBean> {
    private Context mContext;
    private List<DetailGvBean> list;

    public DetailGvAdapter(Context context, List<DetailGvBean> datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
        list = datas;
    }

    @Override
    public void convert(ViewHolder holder, DetailGvBean item, int position) {
        // The layout passed as layoutId must contain views with ids key and value, because their
        // results are cast to TextView and used without a null check.
        TextView txt_key = (TextView) holder.getView(R.id.key);
        TextView txt_value = (TextView) holder.getView(R.id.value);
        txt_key.setText(item.getKey());
        txt_value.setText(item.getValue());
    }
}
