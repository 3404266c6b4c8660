/*
 * Lists the PDFs passed in the launching Intent as a serialized list under "json", showing each
 * item's name in a RecyclerView row. Tapping a row opens PdfWebActivity with that item's url and
 * name. All setup happens in initView, and initData has nothing to do.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.view.View;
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
import com.cyrivex.gxkc_distributor.bean.GoodsDetailBean;

import java.util.ArrayList;
import java.util.List;

public class PdfActivity extends BaseActivity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.rlv_circle_list)
    RecyclerView rlv;

    private CommonRecyclerAdapter<GoodsDetailBean.ResultBean.pdfListBean> adapter;
    /**
     * Replaced in initView by the list from the Intent. The adapter and the click handler both
     * read this same list, so each row position points at the item that was drawn there.
     */
    private List<GoodsDetailBean.ResultBean.pdfListBean> datas = new ArrayList<>();

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_pdf, null);
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        //停止加载动画
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("活动PDF列表");

        // The extra must hold a List of pdfListBean; the unchecked cast is only checked when items
        // are read, not here.
        datas = (List<GoodsDetailBean.ResultBean.pdfListBean>) getIntent().getSerializableExtra("json");
        initViews();
    }

    private void initViews() {
        rlv.setLayoutManager(new LinearLayoutManager(PdfActivity.this));
        (adapter = new CommonRecyclerAdapter<GoodsDetailBean.ResultBean.pdfListBean>(PdfActivity.this, datas, R.layout.synthesis_img_item) {
            @Override
            public void convert(final RecyclerViewHolder holder, final GoodsDetailBean.ResultBean.pdfListBean bean, final int position) {
                TextView view = (TextView) holder.getView(R.id.tv_name);
                view.setText(bean.getName());
            }
        }).setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent(PdfActivity.this, PdfWebActivity.class);
                // position comes from the clicked row and is used to look up the same datas entry
                // that the adapter bound.
                intent.putExtra("url", datas.get(position).getUrl());
                intent.putExtra("name", datas.get(position).getName());
                startActivity(intent);
            }
        });

        rlv.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_head_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
        }
    }
}
