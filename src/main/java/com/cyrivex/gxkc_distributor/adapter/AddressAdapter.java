/*
 * Lists delivery addresses in a RecyclerView. Each row shows the name, the trimmed mobile, city,
 * town and street, and a radio button marking the default address. Taps on the row, the radio
 * button, edit and delete go to one OnItemClickListener, which is checked for null only when a tap
 * happens. Edit, delete and radio taps send the id and the bind-time position. A row tap sends the
 * id, the full address, the name and the mobile. setData can replace the backing list after
 * construction.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.AddressListActivity;
import com.cyrivex.gxkc_distributor.bean.AddressListBean;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.VH> {

    private final Context context;
    /**
     * This field is not final, because setData swaps in another list.
     */
    private List<AddressListBean.ResultBean> list;

    public AddressAdapter(AddressListActivity addressListActivity, List<AddressListBean.ResultBean> list) {
        this.context = addressListActivity;
        this.list = list;
    }

    /**
     * Only the reference changes here. The caller must notify the RecyclerView for the rows to
     * refresh.
     */
    public void setData(List<AddressListBean.ResultBean> resultBeanList) {
        this.list = resultBeanList;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_address, null);
        return new VH(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        AddressListBean.ResultBean bean = list.get(position);
        vh.mTvItemAddressName.setText(bean.getName());
        // getMobile must not return null here, since trim is called on its result.
        vh.mTvItemAddressPhone.setText(bean.getMobile().trim());
        // The row text leaves out the province. For example, city A, town B and address C show as
        // "A B C".
        vh.mTvItemAddressDetail.setText(bean.getCity_name() + " " + bean.getTown_name() + " " + bean.getAddress());
        // Prepending "" turns is_default into a string whatever its type. A value of 1 or "1"
        // checks the button; anything else, including null (which becomes "null"), leaves it
        // unchecked.
        vh.mRbItemAddressDefault.setChecked("1".equals("" + bean.getIs_default()));
        vh.mRbItemAddressDefault.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // position is the value captured when this row was bound.
                mOnItemClickListener.itemRadioClick(bean.getId(), position);
            }
        });

        //地址整行点击
        vh.mLlItem.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                // Unlike the row text, this address starts with the province, and all four parts
                // are joined by single spaces.
                mOnItemClickListener.itemClick(
                        bean.getId(),
                        bean.getProvince_name() + " " + bean.getCity_name() + " " + bean.getTown_name() + " " + bean.getAddress(),
                        bean.getName(),
                        bean.getMobile()
                );
            }
        });

        //编辑
        vh.mTvItemAddressEdit.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.itemEditClick(bean.getId(), position);
            }
        });

        //删除
        vh.mTvItemAddressDelete.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.itemDeleteClick(bean.getId(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout mLlItem;
        @BindView(R.id.tv_item_address_name)
        TextView mTvItemAddressName;
        @BindView(R.id.tv_item_address_phone)
        TextView mTvItemAddressPhone;
        @BindView(R.id.tv_item_address_detail)
        TextView mTvItemAddressDetail;
        @BindView(R.id.rb_item_address_default)
        RadioButton mRbItemAddressDefault;
        @BindView(R.id.tv_item_address_edit)
        TextView mTvItemAddressEdit;
        @BindView(R.id.tv_item_address_delete)
        TextView mTvItemAddressDelete;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void itemClick(String address_id, String address, String name, String mobile);

        void itemEditClick(String id, int position);

        void itemDeleteClick(String id, int position);

        void itemRadioClick(String id, int position);
    }

    private AddressAdapter.OnItemClickListener mOnItemClickListener;
}
