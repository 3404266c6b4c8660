/*
 * Binds each SalesProductsBean to a row and writes the count and box choice back into that bean,
 * so the list holds the dialog's state and getNumByPosition can read it later. Minus and plus go
 * through step, typing through the TextWatcher, and the box pair through chooseBox; each one
 * updates the bean first and then calls the listener. Programmatic setText calls are wrapped in
 * the holder's binding flag so the watcher does not take them for typing. Every callback is
 * skipped while no listener is set.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.GoodsDetailBean;

import java.util.List;

/**
 * Rows of the add-to-cart dialog (the product at 0, its accessories after it): count with minus, plus and
 * typing, kept in each bean's num; the box-change choice of accessories that offer it, kept in its context.
 */
public class AccNewAdapter extends RecyclerView.Adapter<AccNewAdapter.VH> {

    /**
     * OnAdd and OnReduce get the bean's num, is_changebox and context as they stand after the
     * change, then the new count and the adapter position.
     */
    public interface OnItemClickListener {
        void OnAdd(String num, String changeBox, String context, int i, int position);

        void OnItemClick(int position);

        void OnReduce(String num, String changeBox, String context, int i, int position);

        void OnRemakes();

        void OnUnRemakes();

        /**
         * onEditChange fires on each change to the field; onEditFinish fires on the keyboard's
         * done action and also on focus loss, as two separate paths.
         */
        void onEditChange(int number, int position);

        void onEditFinish(int number, int position);
    }

    private final Context mContext;
    private final List<GoodsDetailBean.ResultBean.SalesProductsBean> mList;
    private final int mLayoutId;
    private List<GoodsDetailBean.ResultBean.RangePricesBean> mRangePrice;
    private String mLessPrice;
    private OnItemClickListener mListener;

    public AccNewAdapter(Context context, List<GoodsDetailBean.ResultBean.SalesProductsBean> list, int layoutId) {
        mContext = context;
        mList = list;
        mLayoutId = layoutId;
    }

    public void setRangePrice(List<GoodsDetailBean.ResultBean.RangePricesBean> rangePrice) {
        mRangePrice = rangePrice;
    }

    public void setLessPrice(String lessPrice) {
        mLessPrice = lessPrice;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Reads the count from the bean, so it holds even for rows whose views are off screen; a null
     * or empty num counts as 0.
     */
    public int getNumByPosition(int position) {
        String num = mList.get(position).getNum();
        return TextUtils.isEmpty(num) ? 0 : Integer.parseInt(num);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        GoodsDetailBean.ResultBean.SalesProductsBean bean = mList.get(position);
        holder.bean = bean;
        holder.name.setText(bean.getWine_title());
        String price = bean.getPrice();
        // Row 0 shows the first range price with the 起 suffix instead of its own price when no
        // less-price is set and range prices exist: a first range price of 12 with unit u reads
        // ¥：12起/u.
        if (position == 0 && TextUtils.isEmpty(mLessPrice) && mRangePrice != null && !mRangePrice.isEmpty()) {
            price = mRangePrice.get(0).getPrice() + "起";
        }
        holder.price.setText("¥：" + price + "/" + bean.getUnit());
        // Without the binding flag this setText would reach afterTextChanged, write the shown text
        // back into the bean and fire onEditChange.
        holder.binding = true;
        holder.num.setText(bean.getNum() == null ? "" : bean.getNum());
        holder.binding = false;
        // The box row shows only for is_changebox "1"; context "1" checks the change box, any
        // other value checks the other box, and a hidden row leaves both unchecked.
        boolean offersBox = "1".equals(bean.getIs_changebox());
        holder.changeBoxRow.setVisibility(offersBox ? View.VISIBLE : View.GONE);
        holder.changeBox.setChecked(offersBox && "1".equals(bean.getContext()));
        holder.noChangeBox.setChecked(offersBox && !"1".equals(bean.getContext()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class VH extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final EditText num;
        final View changeBoxRow;
        final CheckBox changeBox;
        final CheckBox noChangeBox;
        GoodsDetailBean.ResultBean.SalesProductsBean bean;
        boolean binding;

        VH(View view) {
            super(view);
            name = view.findViewById(R.id.tv_item_name);
            price = view.findViewById(R.id.tv_item_price);
            num = view.findViewById(R.id.et_item_num);
            changeBoxRow = view.findViewById(R.id.ll_item_change_box);
            changeBox = view.findViewById(R.id.cb_item_change_box);
            noChangeBox = view.findViewById(R.id.cb_item_no_change_box);
            ImageView reduce = view.findViewById(R.id.iv_item_reduce);
            ImageView add = view.findViewById(R.id.iv_item_add);
            // Listeners are set once per holder and read the position and current bean when they
            // fire, because the holder is rebound to other beans.
            view.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.OnItemClick(getAdapterPosition());
                }
            });
            reduce.setOnClickListener(v -> step(-1));
            add.setOnClickListener(v -> step(1));
            num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (binding || bean == null) {
                        return;
                    }
                    // An empty field stores null; other text stores typed(), so "a1" is stored as
                    // "0".
                    bean.setNum(s.length() == 0 ? null : String.valueOf(typed()));
                    if (mListener != null) {
                        mListener.onEditChange(typed(), getAdapterPosition());
                    }
                }
            });
            num.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE && mListener != null) {
                    mListener.onEditFinish(typed(), getAdapterPosition());
                }
                return false;
            });
            num.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus && mListener != null && bean != null) {
                    mListener.onEditFinish(typed(), getAdapterPosition());
                }
            });
            changeBox.setOnClickListener(v -> chooseBox("1"));
            noChangeBox.setOnClickListener(v -> chooseBox("0"));
        }

        /**
         * Only 1 to 9 digits are accepted, which keeps Integer.parseInt within int: " 007" trims
         * and reads 7, while "-3", "1.5" or ten digits read 0.
         */
        private int typed() {
            String text = num.getText().toString().trim();
            return text.matches("\\d{1,9}") ? Integer.parseInt(text) : 0;
        }

        private void step(int by) {
            // Counts never go below 0: with 0 shown, minus gives 0 and still calls OnReduce; with
            // 4 shown, plus gives 5.
            int i = Math.max(0, typed() + by);
            // Shielded from the watcher so the bean is set once, just below, and a step does not
            // raise onEditChange.
            binding = true;
            num.setText(String.valueOf(i));
            binding = false;
            bean.setNum(String.valueOf(i));
            if (mListener == null) {
                return;
            }
            if (by < 0) {
                mListener.OnReduce(bean.getNum(), bean.getIs_changebox(), bean.getContext(), i, getAdapterPosition());
            } else {
                mListener.OnAdd(bean.getNum(), bean.getIs_changebox(), bean.getContext(), i, getAdapterPosition());
            }
        }

        /**
         * A CheckBox toggles itself on click, so both boxes are set explicitly to act as a pair,
         * and a second tap on the checked box keeps it checked; the bean's context gets "1" or "0"
         * before OnRemakes or OnUnRemakes.
         */
        private void chooseBox(String context) {
            bean.setContext(context);
            changeBox.setChecked("1".equals(context));
            noChangeBox.setChecked(!"1".equals(context));
            if (mListener != null) {
                if ("1".equals(context)) {
                    mListener.OnRemakes();
                } else {
                    mListener.OnUnRemakes();
                }
            }
        }
    }
}
