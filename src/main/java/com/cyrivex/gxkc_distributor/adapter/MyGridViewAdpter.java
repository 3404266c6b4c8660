/*
 * Backs one page of a paged grid of sales entries. The full list is passed in whole, and mIndex
 * with mPargerSize select the slice this page shows. The GridView passes page-local positions, and
 * each one is shifted by mIndex * mPargerSize before every list lookup. Each cell shows a name, a
 * remark, an avatar loaded by Picasso through CircleTransform, and five star images derived from
 * the score.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.SalesListBean;
import com.cyrivex.gxkc_distributor.view.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyGridViewAdpter extends BaseAdapter {
    private List<SalesListBean.ResultBean> lists;

    private Context context;
    /**
     * Zero-based page number; page 0 reads the first mPargerSize entries.
     */
    private int mIndex;
    /**
     * Number of cells on a full page.
     */
    private int mPargerSize;
    public MyGridViewAdpter(Context context, List<SalesListBean.ResultBean> lists, int mIndex, int mPagerSize) {
        this.context = context;
        this.lists = lists;
        this.mIndex = mIndex;
        this.mPargerSize = mPagerSize;
    }

    @Override
    public int getCount() {
        // A page that reaches past the list end holds only the remainder: with 23 entries and a
        // page size of 10, pages 0 and 1 give 10 and page 2 gives 23 - 20 = 3.
        return lists.size() <= (mIndex + 1) * mPargerSize  ? lists.size() - mIndex * mPargerSize : mPargerSize;
    }

    @Override
    public SalesListBean.ResultBean getItem(int position) {
        // Maps the page-local position to an index in the whole list; for example, position 4 on
        // page 2 with page size 10 reads entry 24.
        return lists.get(position + mIndex * mPargerSize);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the index in the whole list, so they stay distinct across pages.
        return position + mIndex * mPargerSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
            // Each view is inflated once and its children cached in a ViewHolder tag, so recycled
            // views skip the findViewById lookups.
            if(convertView == null){
                holder = new ViewHolder();
                convertView = View.inflate(context, R.layout.item_view,null);
                holder.tv_name = convertView.findViewById(R.id.item_name);
                holder.tv_content = convertView.findViewById(R.id.item_content);
                holder.iv_nul =  convertView.findViewById(R.id.item_image);
                holder.iv_star1 = convertView.findViewById(R.id.item_star1);
                holder.iv_star2 = convertView.findViewById(R.id.item_star2);
                holder.iv_star3 = convertView.findViewById(R.id.item_star3);
                holder.iv_star4 = convertView.findViewById(R.id.item_star4);
                holder.iv_star5 = convertView.findViewById(R.id.item_star5);
                convertView.setTag(holder);

            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            // Same page-to-list mapping as getItem.
            int realPosition = position + mIndex * mPargerSize;
            holder.tv_name.setText(""+lists.get(realPosition).getReal_name());
            // An empty or null remark is shown as an empty string.
            holder.tv_content.setText(TextUtils.isEmpty(lists.get(realPosition).getSales_display_remark()) ? "" : ""+lists.get(realPosition).getSales_display_remark());

        // Without an image URL, the bundled sales_icon resource is loaded through the same
        // CircleTransform, so every bind replaces the cell's image.
        if (!TextUtils.isEmpty(lists.get(realPosition).getImage_url())){
            Picasso.with(context).load(lists.get(realPosition).getImage_url()).transform(new CircleTransform())
                    .into(holder.iv_nul);
        }else {
            Picasso.with(context).load(R.mipmap.sales_icon).transform(new CircleTransform()).into(holder.iv_nul);
        }

            // Each star k covers the score range from k-1 to k: below the half point it is empty,
            // from the half point a half star, and at k or above a full star. A score of k-1 or
            // lower also shows an empty star.
            if (lists.get(realPosition).getScore_number() < 0.5 ){
                holder.iv_star1.setImageResource(R.mipmap.empty_star);
            }else if (lists.get(realPosition).getScore_number() >= 0.5 && lists.get(realPosition).getScore_number() < 1 ){
                holder.iv_star1.setImageResource(R.mipmap.half_star);
            }else if (lists.get(realPosition).getScore_number() >= 1 ){
                holder.iv_star1.setImageResource(R.mipmap.real_star);
            }
            // With a score of 3.7, for example, stars one to three are full, star four is half
            // (3.5 up to 4) and star five is empty.
            if (lists.get(realPosition).getScore_number() < 1.5 ){
                holder.iv_star2.setImageResource(R.mipmap.empty_star);
            }else if (lists.get(realPosition).getScore_number() >= 1.5 && lists.get(realPosition).getScore_number() < 2 ){
                holder.iv_star2.setImageResource(R.mipmap.half_star);
            }else if (lists.get(realPosition).getScore_number() >= 2){
                holder.iv_star2.setImageResource(R.mipmap.real_star);
            }
            if (lists.get(realPosition).getScore_number() < 2.5 ){
                holder.iv_star3.setImageResource(R.mipmap.empty_star);
            }else if (lists.get(realPosition).getScore_number() >= 2.5 && lists.get(realPosition).getScore_number() < 3 ){
                holder.iv_star3.setImageResource(R.mipmap.half_star);
            }else if (lists.get(realPosition).getScore_number() >= 3 ){
                holder.iv_star3.setImageResource(R.mipmap.real_star);
            }
            if (lists.get(realPosition).getScore_number() < 3.5 ){
                holder.iv_star4.setImageResource(R.mipmap.empty_star);
            }else if (lists.get(realPosition).getScore_number() >= 3.5 && lists.get(realPosition).getScore_number() < 4 ){
                holder.iv_star4.setImageResource(R.mipmap.half_star);
            }else if (lists.get(realPosition).getScore_number() >= 4){
                holder.iv_star4.setImageResource(R.mipmap.real_star);
            }
            if (lists.get(realPosition).getScore_number() < 4.5 ){
                holder.iv_star5.setImageResource(R.mipmap.empty_star);
            }else if (lists.get(realPosition).getScore_number() >= 4.5 && lists.get(realPosition).getScore_number() < 5 ){
                holder.iv_star5.setImageResource(R.mipmap.half_star);
            }else if (lists.get(realPosition).getScore_number() >= 5 ){
                holder.iv_star5.setImageResource(R.mipmap.real_star);
            }
        return convertView;
    }
    /**
     * Caches the name, remark, avatar and five star views of one cell.
     */
    static  class ViewHolder{
        private TextView tv_name;
        private TextView tv_content;
        private ImageView iv_nul;
        private ImageView iv_star1;
        private ImageView iv_star2;
        private ImageView iv_star3;
        private ImageView iv_star4;
        private ImageView iv_star5;
    }

}
