/*
 * Renders the second-level rows of the left-hand category list: each row shows the child's name,
 * with a white background when the child is checked and the color_f6f6f6 background otherwise. The
 * check flags live on the child beans, and LeftFatherAdapter's child click handler sets them.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.LeftFatherBean;

import java.util.List;

public class LeftChildAdapter extends CommonRecyclerAdapter<LeftFatherBean.childBean> {
    private List<LeftFatherBean.childBean> list;
    private Context mContext;

    public LeftChildAdapter(Context context, List<LeftFatherBean.childBean> datas, int layoutId) {
        super(context, datas, layoutId);
        mContext =  context;
        list = datas;
    }

    /**
     * Both branches set the background, so a recycled row never keeps a previous child's
     * highlight.
     */
    @Override
    public void convert(RecyclerViewHolder holder, LeftFatherBean.childBean item, int position) {

        TextView artist_name = (TextView) holder.getView(R.id.list_item_artist_name);
        artist_name.setText(item.getName());
        if (item.isCheck()){
            artist_name.setBackgroundColor(mContext.getResources().getColor(R.color.white) );
        }else {
            artist_name.setBackgroundColor(mContext.getResources().getColor(R.color.color_f6f6f6) );
        }

    }
}
