/*
 * RecyclerView adapter over two parallel lists, one label and one image resource per item.
 * Subclasses supply each row's view through setView, whose layout must contain views with the ids
 * text and image. Clicks on a row are reported by position to an optional listener.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;

import java.util.ArrayList;

public abstract class HomeFragmentAdapter extends RecyclerView.Adapter<HomeFragmentAdapter.VH> {
    private final Context mContext;
    private final ArrayList<String> mTextList;
    private final ArrayList<Integer> mImgList;

    public HomeFragmentAdapter(Context context, ArrayList<String> textList, ArrayList<Integer> imgList) {
        mContext = context;
        mTextList = textList;
        mImgList = imgList;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets a fresh view from setView; parent and viewType are not used.
        return new VH(setView());
    }

    /**
     * Must return a new view on each call, since each holder keeps its own view and a view can
     * have only one parent.
     */
    public abstract View setView();

    @Override
    public void onBindViewHolder(VH holder, final int position) {

        holder.mTv.setText(mTextList.get(position));
        // mImgList is indexed with the same position, so it must be at least as long as mTextList.
        holder.mIv.setImageResource(mImgList.get(position));

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks; with none set, a click does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes from the text list alone.
        return mTextList.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private View mView;
        private TextView mTv;
        private ImageView mIv;

        public VH(View view) {
            super(view);

            mView = view;
            mTv = (TextView) view.findViewById(R.id.text);
            mIv = (ImageView) view.findViewById(R.id.image);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }

}
