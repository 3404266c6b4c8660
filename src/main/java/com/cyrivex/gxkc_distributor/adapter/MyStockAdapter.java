/*
 * Binds rows of stored products in which the user picks how many units of each to order. Each row
 * edits its ProductListBean directly. The checkbox toggles the check flag, the minus and plus
 * buttons move buyNum between 0 and delivery_num, and typed quantities are parsed, capped and
 * written back. A quantity above zero checks the row, and zero unchecks it.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.MyOrderListBean;
import com.cyrivex.gxkc_distributor.util.ImgUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyStockAdapter extends CommonRecyclerAdapter<MyOrderListBean.ProductListBean> {


    private onMyStockChangedListener mOnMyStockChangedListener;
    private Context context;
    private List<MyOrderListBean.ProductListBean> mList = new ArrayList<>();

    public MyStockAdapter(Context context, List<MyOrderListBean.ProductListBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        this.mList = datas;
    }
    @Override
    public void convert(RecyclerViewHolder holder, final MyOrderListBean.ProductListBean item, final int position) {
        // Each bind adds a new TextWatcher and new click listeners. Keeping the holder out of the
        // recycle pool stops one product's watcher from firing for another product's row.
        holder.setIsRecyclable(false);
        final CheckBox cb_item_cart = (CheckBox) holder.getView(R.id.cb_item_cart);
        ImageView iv_item_img = (ImageView) holder.getView(R.id.iv_item_img);
        TextView tv_item_winetitle = (TextView) holder.getView(R.id.tv_item_winetitle);
        TextView tv_item_price = (TextView) holder.getView(R.id.tv_item_price);
        TextView tv_item_num = (TextView) holder.getView(R.id.tv_item_num);
        final EditText tv_item_buy_num = (EditText) holder.getView(R.id.tv_item_buy_num);

        ImageView tv_item_reduce = (ImageView) holder.getView(R.id.tv_item_reduce);
        ImageView tv_item_add = (ImageView) holder.getView(R.id.tv_item_add);

        TextView tv_item_hint = (TextView) holder.getView(R.id.tv_item_hint);
        TextView tv_item_add_tv = (TextView) holder.getView(R.id.tv_item_add_tv);

        if (item.isCheck()){
            cb_item_cart.setChecked(true);
        }else {
            cb_item_cart.setChecked(false);
        }

        // A fixed resource is shown first, then ImgUtil.display is asked to load the thumbnail URL
        // into the same view.
        iv_item_img.setImageResource(R.mipmap.ico_wx_pay);
        ImgUtil.display(item.getThumbnail_url(),iv_item_img,null);
        tv_item_winetitle.setText(item.getProduct_name());
        tv_item_price.setText(item.getSpec()+"支装");
        tv_item_num.setText(item.getDelivery_num()+" "+item.getUnit());
        tv_item_buy_num.setText(""+item.getBuyNum());
        // The fee note shows only when other_money is above zero, and its text includes the
        // amount.
        tv_item_hint.setVisibility(item.getOther_money().doubleValue() > 0 ? View.VISIBLE : View.GONE);
        tv_item_hint.setText("已产生暂存费用¥ "+item.getOther_money()+"元");
        tv_item_add_tv.setText(""+item.getUnit());

        // The click flips the bean's flag and sets the box to match, so the bean, not the widget,
        // holds the state.
        cb_item_cart.setOnClickListener((v)->{
            if (item.isCheck()){
                cb_item_cart.setChecked(false);
                item.setCheck(false);
            }else {
                cb_item_cart.setChecked(true);
                item.setCheck(true);
            }
        });
        tv_item_reduce.setOnClickListener((v)->{//减号

            // Stops at 0. The setText call also runs the watcher below, which unchecks the row
            // when the count reaches 0.
            if (item.getBuyNum()>0){
                int currentNum = item.getBuyNum()-1;
                item.setBuyNum(currentNum);
                tv_item_buy_num.setText(""+currentNum);
            }
        });

        tv_item_add.setOnClickListener((v)->{//加号

            int deliveryNum = item.getDelivery_num();
            int currentNum = item.getBuyNum();
            // Stops at delivery_num: with 5 stored and 5 already chosen, a tap only shows the
            // warning toast.
            if (currentNum < deliveryNum){
                int plusNum = currentNum +1;
                item.setBuyNum(plusNum);
                tv_item_buy_num.setText(""+plusNum);
            }else{
                ToastUtil.showToast(mContext,"下单数量不能超过暂存数量");
            }
        });

        tv_item_buy_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text written by the buttons, or by this method itself, comes back through here,
                // so these steps run again on the new text.
                if (!TextUtils.isEmpty(editable.toString())){
                    int result = Integer.valueOf(editable.toString());
                    if (result > 0){
                        cb_item_cart.setChecked(true);
                        item.setCheck(true);
                    }else{
                        cb_item_cart.setChecked(false);
                        item.setCheck(false);
                    }
                    int deliveryNum = item.getDelivery_num();
                    // A leading zero such as 05 still counts as 5. The cursor goes before the last
                    // digit, and further down the text is cut to 5, which re-enters this method.
                    if (result <= deliveryNum){
                        item.setBuyNum(result);
                        if ("0".equals(editable.toString().substring(0,1)) && editable.toString().length() > 1){

                            tv_item_buy_num.setSelection(editable.toString().length() - 1);
                        }else {
                            tv_item_buy_num.setSelection(editable.toString().length());
                        }

                    }else{
                        // Over the limit, the count is clamped: with 10 stored, typing 15 sets
                        // buyNum to 10, writes 10 back and warns that the order quantity can't
                        // exceed the stored quantity.
                        item.setBuyNum(deliveryNum);
                        tv_item_buy_num.setText(deliveryNum + "");
                        tv_item_buy_num.setSelection((deliveryNum+"").length());
                        ToastUtil.showToast(mContext,"下单数量不能超过暂存数量");
                    }
                    if ("0".equals(editable.toString().substring(0,1)) && editable.toString().length() > 1){
                        tv_item_buy_num.setText(editable.toString().substring(1,editable.toString().length()));
                    }


                }else{
                    // Cleared text becomes 0. Writing 0 re-enters this method, which unchecks the
                    // row and puts the cursor after the digit.
                    item.setBuyNum(0);
                    tv_item_buy_num.setText("0");
                }
            }
        });
    }
    public void setOnMyStockChangedListener(onMyStockChangedListener mOnMyStockChangedListener) {
        this.mOnMyStockChangedListener = mOnMyStockChangedListener;
    }

    /**
     * Callback taking a row position for when the row is checked or its quantity is raised or
     * lowered.
     */
    public interface onMyStockChangedListener{
        void onChecked(int position);
        void onAdd(int position);
        void onReduce(int position);
    }

}
