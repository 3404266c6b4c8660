/*
 * Shows each accessory's name, price, count and box-change row, but leaves every change to the
 * listener: minus and plus only compute a proposed count from the field, and nothing here writes
 * it back into the field or the bean. Typing hands the live Editable to OnEditView, with the
 * holder's binding flag keeping the adapter's own setText off that path. The holder itself goes to
 * the listener, and mEtItem is public, so the listener can change the field directly.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.GoodsDetailBean;

import java.util.List;

/**
 * A product's accessories with their counts; minus, plus, typing and the box-change choice go to the listener.
 */
public class AccessoriesAdapter extends RecyclerView.Adapter<AccessoriesAdapter.AccessoriesViewHolder> {

    /**
     * The int after the holder is the proposed count and the last int is the adapter position,
     * whatever the parameter names say.
     */
    public interface OnItemClickListener {
        void OnAdd(AccessoriesViewHolder holder, int et, int a_id);

        void OnEditView(AccessoriesViewHolder holder, int position, Editable et_num);

        void OnReduce(AccessoriesViewHolder holder, int et, int s_id);

        /**
         * Gets only the position; the box's checked state is not read here.
         */
        void OnRemakes(int position);
    }

    private final List<GoodsDetailBean.ResultBean.SalesProductsBean> mList;
    private OnItemClickListener mListener;

    public AccessoriesAdapter(List<GoodsDetailBean.ResultBean.SalesProductsBean> list) {
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public AccessoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccessoriesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accessories, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccessoriesViewHolder holder, int position) {
        GoodsDetailBean.ResultBean.SalesProductsBean bean = mList.get(position);
        holder.mTvName.setText(bean.getWine_title());
        holder.mTvPrice.setText("¥：" + bean.getPrice() + "/" + bean.getUnit());
        holder.binding = true;
        // A null num shows "0"; the binding flag keeps this setText from reaching OnEditView.
        holder.mEtItem.setText(bean.getNum() == null ? "0" : bean.getNum());
        holder.binding = false;
        // Only the row's visibility is bound here, from is_changebox being "1".
        holder.mChangeBoxRow.setVisibility("1".equals(bean.getIs_changebox()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public class AccessoriesViewHolder extends RecyclerView.ViewHolder {
        public final EditText mEtItem;
        final TextView mTvName;
        final TextView mTvPrice;
        final View mChangeBoxRow;
        boolean binding;

        AccessoriesViewHolder(View view) {
            super(view);
            mEtItem = view.findViewById(R.id.et_item_num);
            mTvName = view.findViewById(R.id.tv_item_name);
            mTvPrice = view.findViewById(R.id.tv_item_price);
            mChangeBoxRow = view.findViewById(R.id.ll_item_change_box);
            view.findViewById(R.id.iv_item_reduce).setOnClickListener(v -> {
                if (mListener != null) {
                    // The proposed count is the field's value minus one, floored at 0: 3 gives 2,
                    // and 0 stays 0.
                    mListener.OnReduce(this, Math.max(0, count() - 1), getAdapterPosition());
                }
            });
            view.findViewById(R.id.iv_item_add).setOnClickListener(v -> {
                if (mListener != null) {
                    // Plus has no upper bound; count() parses at most nine digits, so 999999999 +
                    // 1 still fits in an int.
                    mListener.OnAdd(this, count() + 1, getAdapterPosition());
                }
            });
            view.findViewById(R.id.cb_item_change_box).setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.OnRemakes(getAdapterPosition());
                }
            });
            mEtItem.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!binding && mListener != null) {
                        mListener.OnEditView(AccessoriesViewHolder.this, getAdapterPosition(), s);
                    }
                }
            });
        }

        /**
         * Same parsing as AccNewAdapter's typed(): trimmed text of 1 to 9 digits, anything else
         * reads 0.
         */
        private int count() {
            String text = mEtItem.getText().toString().trim();
            return text.matches("\\d{1,9}") ? Integer.parseInt(text) : 0;
        }
    }
}
