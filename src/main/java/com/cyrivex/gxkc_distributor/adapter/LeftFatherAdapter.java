/*
 * Renders the first-level rows of the left-hand category list and, under a checked row that has
 * children, an inline list of those children. A row's look follows its check flag: the text
 * colour, background, marker view and arrow image all switch together. The arrow and the nested
 * list appear only when the row has children. A click on a child unchecks its siblings, checks it,
 * and posts a ClickGoodsListLeftEntity on the default EventBus carrying the child's name. This
 * adapter never changes a parent's check flag itself.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerOnIntemClickListener;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.EventEntity.ClickGoodsListLeftEntity;
import com.cyrivex.gxkc_distributor.bean.LeftFatherBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LeftFatherAdapter extends CommonRecyclerAdapter<LeftFatherBean> {

    private List<LeftFatherBean> list;
    private Context mContext;
    /**
     * Child adapter built for the most recently bound checked row with children; each such bind
     * replaces it.
     */
    private LeftChildAdapter mLeftChildAdapter;

    public LeftFatherAdapter(Context context, List<LeftFatherBean> datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
        list = datas;
    }

    @Override
    public void convert(RecyclerViewHolder holder, LeftFatherBean item, int position) {

        LinearLayout genreLL = (LinearLayout) holder.getView(R.id.list_item_genre_ll);
        TextView genreTV = (TextView) holder.getView(R.id.list_item_genre_name);
        ImageView iv = (ImageView) holder.getView(R.id.list_item_genre_iv);
        View view = holder.getView(R.id.f_view);

        genreTV.setText(item.getName());
        // INVISIBLE rather than GONE keeps the marker's space, so checked and unchecked rows lay
        // out alike.
        view.setVisibility(item.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // A row without children gets no arrow, and the arrow image choice below is skipped for
        // it.
        iv.setVisibility(item.getChildBeans().size() > 0 ? View.VISIBLE : View.GONE);
        if (item.isCheck()){
            genreTV.setTextColor(mContext.getResources().getColor(R.color.color_05855A));
            genreLL.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            if (item.getChildBeans().size() > 0){
                iv.setImageResource(R.mipmap.xiajiantou_lvse);
            }
        }else {
            genreTV.setTextColor(mContext.getResources().getColor(R.color.color_141414));
            genreLL.setBackgroundColor(mContext.getResources().getColor(R.color.color_f1f1f1));
            if (item.getChildBeans().size() > 0){
                iv.setImageResource(R.mipmap.xiajiantou_heise);
            }
        }

        RecyclerView artist = (RecyclerView) holder.getView(R.id.rv_artist);
        // The nested list is built fresh on each bind of a checked row. It uses
        // InitActivity.getInstance() as its context instead of mContext.
        if (item.getChildBeans().size() > 0 && item.isCheck()){
            artist.setVisibility(View.VISIBLE);
            mLeftChildAdapter = new LeftChildAdapter(InitActivity.getInstance(),item.getChildBeans(),
                    R.layout.list_item_artist);
            mLeftChildAdapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
                @Override
                public void onClick(View view, int posi) {
                    if (item.getChildBeans() != null && item.getChildBeans().size() > 0){
                        for (int i = 0; i < item.getChildBeans().size();i++){
                            // Walks every child so that only the clicked one stays checked: for a
                            // click on index 1 of three children, indexes 0 and 2 are cleared and
                            // 1 is set.
                            if (i != posi){
                                item.getChildBeans().get(i).setCheck(false);
                            }else {
                                EventBus.getDefault().post(new ClickGoodsListLeftEntity(2,item.getChildBeans().get(i).getName() ));
                                item.getChildBeans().get(i).setCheck(true);
                            }
                        }
                        mLeftChildAdapter.notifyDataSetChanged();
                    }

                }
            });
            artist.setAdapter(mLeftChildAdapter);
        }else {
            artist.setVisibility(View.GONE);

        }


    }
}
