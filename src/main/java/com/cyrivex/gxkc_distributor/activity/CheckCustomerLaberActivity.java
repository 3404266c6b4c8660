/*
 * Lets the user review and edit customer profile labels grouped into categories, then hands the
 * edited list back to the caller. The list arrives as the serializable "json" extra and fills an
 * outer list of categories, each holding its own inner list of labels. A category with f_type 2
 * and c_type 1 is required: its name gets a suffix and a red colour. A category with f_type 1 and
 * c_type 2 also shows an input to add labels and a delete icon on each label. Tapping a label
 * toggles its checked state. Save requires every required category to have a checked label, then
 * returns the list under "json" with RESULT_CODE.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerOnIntemClickListener;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.NewLaberBean;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CheckCustomerLaberActivity extends BaseActivity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.rlv_list)
    RecyclerView rlv;
    @BindView(R.id.save_tv)
    TextView save_tv;
    /**
     * Replaced in initView by the list from the intent. Every edit below changes these same
     * objects, which is what save sends back.
     */
    private List<NewLaberBean.LabelBean> labelBeans = new ArrayList<>();
    private CommonRecyclerAdapter<NewLaberBean.LabelBean> adapter;
    private static final int RESULT_CODE = 9999;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_check_customer_laber, null);
    }

    @Override
    public void initView(View view) {
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        ButterKnife.bind(this);
        // Unchecked cast: the extra is taken to be a List of LabelBean, and a missing extra gives
        // null.
        labelBeans = (List<NewLaberBean.LabelBean>) getIntent().getSerializableExtra("json");
    }

    @Override
    public void initData() {
        stopLoading();
        mTvHeadTitle.setText("客户画像");
        rlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecyclerAdapter<NewLaberBean.LabelBean>(this, labelBeans, R.layout.fragment_check_laber_item) {
            @Override
            public void convert(RecyclerViewHolder holder, NewLaberBean.LabelBean item, int position) {
                TextView title = holder.getView(R.id.title);
                LinearLayout add_ll = holder.getView(R.id.add_ll);
                EditText add_et = holder.getView(R.id.add_et);
                TextView add_tv = holder.getView(R.id.add_tv);

                // The required test here is the same one save checks: f_type 2 and c_type 1.
                title.setText((item.getF_type() == 2 && item.getC_type() == 1) ? item.getName() + "(必选)" : item.getName());
                title.setTextColor((item.getF_type() == 2 && item.getC_type() == 1) ? getResources().getColor(R.color.color_E50000) : getResources().getColor(R.color.color_555555));
                // The add input appears only for the editable type, f_type 1 with c_type 2.
                add_ll.setVisibility(item.getF_type() == 1 && item.getC_type() == 2 ? View.VISIBLE : View.GONE);
                RecyclerView item_rlv = holder.getView(R.id.rlv_item_list);
                // A fresh inner adapter is built on every outer bind over this category's own
                // list, so refreshing the outer adapter is enough to show changes to that list.
                CommonRecyclerAdapter<NewLaberBean.LabelBean.portraitLabelBean> item_adapter = new CommonRecyclerAdapter<NewLaberBean.LabelBean.portraitLabelBean>(CheckCustomerLaberActivity
                        .this, item.getPortrait_label_list(), R.layout.fragment_check_laber_item_item) {
                    @Override
                    public void convert(RecyclerViewHolder holder, NewLaberBean.LabelBean.portraitLabelBean item1, int position) {
                        TextView title = holder.getView(R.id.title);
                        ImageView de_iv = holder.getView(R.id.de_iv);
                        title.setText(item1.getName());
                        title.setBackgroundResource(item1.getIs_check() == 1 ? R.drawable.selecter_layout_product_blue : R.drawable.selecter_layout_product_white);
                        // The delete icon follows the enclosing category's types, not the label's,
                        // so every label of an editable category gets one.
                        de_iv.setVisibility(item.getF_type() == 1 && item.getC_type() == 2 ? View.VISIBLE : View.GONE);
                        de_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes the label from the category's list, then refreshes the
                                // outer adapter, which rebinds the category and rebuilds its inner
                                // list.
                                item.getPortrait_label_list().remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                };
                item_adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
                    @Override
                    public void onClick(View view, int childitempos) {
                        // Flips is_check: 1 becomes 0 and any other value becomes 1, for example 0
                        // to 1 or 2 to 1.
                        item.getPortrait_label_list().get(childitempos).setIs_check(item.getPortrait_label_list().get(childitempos).getIs_check() == 1 ? 0 : 1);
                        item_adapter.notifyDataSetChanged();
                    }
                });
                item_rlv.setAdapter(item_adapter);
                add_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty text is rejected first. Then length over 6 is rejected: a
                        // 7-character name fails and a 6-character one passes. length counts
                        // UTF-16 units.
                        if (TextUtils.isEmpty(add_et.getText().toString())) {
                            ToastUtil.showToast(CheckCustomerLaberActivity.this, "标签名称不能为空");
                        } else if (add_et.getText().toString().length() > 6) {
                            ToastUtil.showToast(CheckCustomerLaberActivity.this, "标签不能超过6个字");
                        } else {
                            List<NewLaberBean.LabelBean.portraitLabelBean> child = item.getPortrait_label_list();
                            // A category with no list gets a new one, which setPortrait_label_list
                            // stores back on the category.
                            if (child == null) {
                                child = new LinkedList<>();
                            }
                            NewLaberBean.LabelBean.portraitLabelBean childBean = new NewLaberBean.LabelBean.portraitLabelBean();
                            // New labels start checked and with an empty id, and are returned that
                            // way on save.
                            childBean.setIs_check(1);
                            childBean.setId("");
                            childBean.setName(add_et.getText().toString());
                            child.add(childBean);
                            item.setPortrait_label_list(child);
                            // The outer refresh rebuilds this row's inner adapter so the new label
                            // shows; the input is then emptied for the next entry.
                            adapter.notifyDataSetChanged();
                            add_et.setText("");
                        }
                    }
                });
            }
        };
        rlv.setAdapter(adapter);
    }


    @OnClick({R.id.btn_head_back, R.id.save_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.save_tv:
                // check starts true and only turns false when a required category has no checked
                // label, so a null or empty list saves straight away.
                boolean check = true;
                if (labelBeans != null && labelBeans.size() > 0) {
                    for (NewLaberBean.LabelBean labelBean : labelBeans) {
                        // every required category needs at least one checked label
                        if (labelBean.getF_type() == 2 && labelBean.getC_type() == 1) {
                            boolean c = false;
                            // c stays false when the label list is null or empty, so such a
                            // required category fails the check.
                            if (labelBean.getPortrait_label_list() != null && labelBean.getPortrait_label_list().size() > 0) {
                                for (NewLaberBean.LabelBean.portraitLabelBean item : labelBean.getPortrait_label_list()) {
                                    if (item.getIs_check() == 1) {
                                        c = true;
                                        break;
                                    } else {
                                        c = false;
                                    }
                                }
                            }
                            if (!c) {
                                check = false;
                            }
                        }
                    }
                }
                if (!check) {
                    ToastUtil.showToast(this, "请选择必选项");
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The edited list goes back under the same "json" key it arrived with.
                    bundle.putSerializable("json", (Serializable) labelBeans);
                    intent.putExtras(bundle);
                    // The result code is this class's RESULT_CODE rather than RESULT_OK.
                    setResult(RESULT_CODE, intent);
                    finish();
                }
                break;
        }
    }
}
