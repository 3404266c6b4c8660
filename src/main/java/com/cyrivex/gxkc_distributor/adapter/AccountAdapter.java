/*
 * Shows account records in a RecyclerView, one row for each entry of the list given to the
 * constructor. Each row is inflated from item_account, and its views are found through ButterKnife
 * in VH. onBindViewHolder fills the avatar, name, mobile and company from the bean at that
 * position. Taps on the row, its edit text and its delete text pass the record's id to a single
 * OnItemClickListener, which can be set at any time and is checked for null only when a tap
 * happens.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.AccountListBean;
import com.cyrivex.gxkc_distributor.view.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.VH> {

    private final Context context;
    /**
     * The caller's list is kept by reference, not copied, so its later changes show on the next
     * bind and getItemCount follows its size.
     */
    private final List<AccountListBean.ResultBean> list;

    public AccountAdapter(Context context, List<AccountListBean.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout params on the root of item_account are not applied
        // against the RecyclerView.
        View view = View.inflate(context, R.layout.item_account, null);
        return new VH(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Each click handler reads this field when the tap happens, so a listener set or replaced
     * after rows are shown still gets the calls.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void itemEditClick(String id);

        void itemDeleteClick(String id);

        void itemClick(String id);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        AccountListBean.ResultBean bean = list.get(position);
          String image_url = bean.getImage_url();
               // A null or empty url loads the bundled account icon. Otherwise that icon is only
               // the placeholder while the remote image loads. Both paths apply CircleTransform,
               // so the avatar has the same shape either way.
               if (!TextUtils.isEmpty(image_url)) {
            Picasso.with(context).load(image_url)
                    .placeholder(R.mipmap.icon_account)
                    .transform(new CircleTransform()).into(vh.mIvAccountImg);
        } else {
            Picasso.with(context).load(R.mipmap.icon_account)
                    .transform(new CircleTransform()).into(vh.mIvAccountImg);
        }
        vh.mTvItemAccountName.setText(bean.getReal_name());
        vh.mTvItemAccountPhone.setText(bean.getMobile());
        vh.mTvItemAccountCompany.setText(bean.getCompany_name());

        //点击整个item
        vh.mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // bean is the record captured when this row was last bound. A recycled row
                    // gets new listeners on its next bind, and these replace the old ones.
                    mOnItemClickListener.itemClick(bean.getId());
                }
            }
        });

        //编辑
        vh.mTvItemAccountEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemEditClick(bean.getId());
                }
            }
        });

        //删除
        vh.mTvItemAccountDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemDeleteClick(bean.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout mLlItem;
        @BindView(R.id.iv_account_img)
        ImageView mIvAccountImg;
        @BindView(R.id.tv_item_account_name)
        TextView mTvItemAccountName;
        @BindView(R.id.tv_item_account_phone)
        TextView mTvItemAccountPhone;
        @BindView(R.id.tv_item_account_company)
        TextView mTvItemAccountCompany;
        @BindView(R.id.tv_item_account_edit)
        TextView mTvItemAccountEdit;
        @BindView(R.id.tv_item_account_delete)
        TextView mTvItemAccountDelete;
        @BindView(R.id.tv_item_account_department)
        TextView mTvItemAccountDepartment;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
