/*
 * Binds each message entry to a row of the message list. The title, the body text returned by
 * getContext and the creation time are copied into their TextViews as given, with no formatting.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.MessageListBean;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends CommonRecyclerAdapter<MessageListBean.ResultBean.ResultsBean> {
    private Context context;
    /**
     * Starts as an empty list, but the constructor replaces it with the same list handed to the
     * base adapter.
     */
    private List<MessageListBean.ResultBean.ResultsBean> mList = new ArrayList<>();

    public MessageListAdapter(Context context, List<MessageListBean.ResultBean.ResultsBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        this.mList = datas;
    }
    @Override
    public void convert(RecyclerViewHolder holder, final MessageListBean.ResultBean.ResultsBean item, final int position) {

        ImageView iv_icon = (ImageView) holder.getView(R.id.iv_icon);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        tv_name.setText(item.getTitle());
        tv_content.setText(item.getContext());
        tv_time.setText(item.getCreateTime());
    }
}
