/*
 * Shows a grid of images given as strings. ImgUtil.display draws each one into iv_card_1, and a
 * close view reports that cell's position to an onDeleteListener. The CommonAdapter base supplies
 * the holder and the layout; this class fills a cell in convert and holds the listener.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonAdapter;
import com.cyrivex.gxkc_distributor.base.ViewHolder;
import com.cyrivex.gxkc_distributor.util.ImgUtil;

import java.util.List;

public class AddCustomerGvAdapter extends CommonAdapter<String> {


    private Context mContext;
    private List<String> list;

    public AddCustomerGvAdapter(Context context, List<String> data, int layoutId) {
        super(context, data, layoutId);
        this.mContext = context;
        this.list = data;
    }

    @Override
    public void convert(ViewHolder holder, final String data, final int position) {
        ImageView iv_card_1 = (ImageView) holder.getView(R.id.iv_card_1);
        final TextView iv_card_1_close = (TextView) holder.getView(R.id.iv_card_1_close);
        ImgUtil.display(data,iv_card_1,null);


        iv_card_1_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one convert received for this cell. setOnDeleteListener must
                // be called before any close tap, because the listener is called directly.
                mListener.onDelete(position);

            }
        });


    }

    public interface onDeleteListener {
        void onDelete(int position);
    }

    private onDeleteListener mListener;

    public void setOnDeleteListener( onDeleteListener listener){
        this.mListener = listener;
    }


}
