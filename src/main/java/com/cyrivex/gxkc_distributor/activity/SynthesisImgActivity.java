/*
 * Shows a list of customs base records for a product, lets the user pick one, and on confirm asks
 * the server to build images from that record, then opens an image viewer on the URLs it returns.
 * initData reads product_id from the intent and loads the list. The first record is preselected
 * and its id is stored in customs_id, and a tap on an item replaces that id. The confirm button
 * needs a non-empty customs_id. The isGetting flag blocks a second image request until the first
 * one answers or fails. Both requests send the stored login token as x-auth-token through
 * LoadDataUtil.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerOnIntemClickListener;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.ProductCustomsImgListBean;
import com.cyrivex.gxkc_distributor.bean.SynthesisImageListBean;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SynthesisImgActivity extends BaseActivity {
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.rlv_circle_list)
    RecyclerView rlv;
    /**
     * Draws each record of datas as one row whose background shows its isSelect flag.
     */
    private CommonRecyclerAdapter<ProductCustomsImgListBean.CustomsImgListBean> adapter;
    private String product_id = "";
    /**
     * An empty value means no record is chosen, and confirm refuses to run. It is set by the first
     * successful list load and again by each item tap.
     */
    private String customs_id = "";
    /**
     * Refilled in place with clear and addAll and then redrawn with notifyDataSetChanged. The
     * adapter and the click handler both read this same list object.
     */
    private List<ProductCustomsImgListBean.CustomsImgListBean> datas = new ArrayList<>();
    /**
     * Set to true just before the image request is sent. It is reset in both the result and the
     * error callback, so only one request is in flight at a time.
     */
    boolean isGetting = false; //是否正在请求

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_synthesis_img, null);

    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("关单卫检单");
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv.setLayoutManager(layoutManager);
        adapter = new CommonRecyclerAdapter<ProductCustomsImgListBean.CustomsImgListBean>(SynthesisImgActivity.this, datas
                , R.layout.synthesis_img_item) {
            @Override
            public void convert(RecyclerViewHolder holder, ProductCustomsImgListBean.CustomsImgListBean bean, int position) {
                TextView tiemTv = holder.getView(R.id.tv_name);
                tiemTv.setText(bean.getYears());
                // Selection shows only as the background: blue for the record whose flag is set,
                // white for all others.
                if (bean.isSelect()) {
                    tiemTv.setBackgroundResource(R.drawable.selecter_layout_product_blue);
                } else {
                    tiemTv.setBackgroundResource(R.drawable.selecter_layout_product_white);
                }
            }
        };
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Keeps a single selection: every flag is cleared first, then only the tapped row
                // is set. For example, tapping position 2 while 0 is selected leaves only 2
                // selected, and customs_id becomes its id. The full notifyDataSetChanged redraws
                // both the old row and the new one.
                for (ProductCustomsImgListBean.CustomsImgListBean item : datas) {
                    item.setSelect(false);
                }
                datas.get(position).setSelect(true);
                customs_id = datas.get(position).getId();
                adapter.notifyDataSetChanged();
            }
        });
        rlv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        product_id = getIntent().getStringExtra("product_id");
        //获取产品关单基础数据列表
        getProductCustomsImgList();

    }

    @OnClick({R.id.btn_head_back, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.tv_ok:
                if (TextUtils.isEmpty(customs_id)) {
                    Toast.makeText(InitActivity.getInstance(), "未选择基础数据", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A second tap while a request is pending only shows a wait toast and sends
                // nothing.
                if (isGetting) {
                    Toast.makeText(InitActivity.getInstance(), "关单卫检单正在生成中，清稍等...", Toast.LENGTH_SHORT).show();
                } else {
                    isGetting = true;
                    getSynthesisImgByProduct();
                }
                break;
        }
    }


    /**
     * 获取产品关单基础数据列表
     */
    private void getProductCustomsImgList() {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("product_id", product_id);
        new LoadDataUtil().loadData("getProductCustomsImgList", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                try {
                    ProductCustomsImgListBean bean = new Gson().fromJson(result, ProductCustomsImgListBean.class);
                    // A status of "1" marks success; any other status shows the server message as
                    // a toast.
                    if ("1".equals(bean.getStatus())) {
                        // Preselects the first record so confirm works without a tap. With an
                        // empty list, customs_id keeps its previous value.
                        if (bean.getCustoms_list() != null && bean.getCustoms_list().size() > 0) {
                            bean.getCustoms_list().get(0).setSelect(true);
                            customs_id = bean.getCustoms_list().get(0).getId();
                        }
                        datas.clear();
                        datas.addAll(bean.getCustoms_list());
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(InitActivity.getInstance(), bean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * 获取关单数据合成图片
     */
    private void getSynthesisImgByProduct() {
        Toast.makeText(InitActivity.getInstance(), "开始生成关单卫检单", Toast.LENGTH_SHORT).show();
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("product_id", product_id);
        map.put("customs_id", customs_id);
        map.put("company_id", SpUtil.getCompanyId());
        // sales_id carries the user id only when the platform-sales flag is "1"; otherwise it is
        // sent as an empty string.
        if ("1".equals(SpUtil.getIsPlatformSales()))
            map.put("sales_id", SpUtil.getUserId());
        else
            map.put("sales_id", "");



        new LoadDataUtil().loadData("getSynthesisImgByProduct", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                try {
                    SynthesisImageListBean bean = new Gson().fromJson(result, SynthesisImageListBean.class);
                    if ("1".equals(bean.getStatus())) {
                        List<SynthesisImageListBean.ImageListBean> image_list = bean.getImage_list();

                        // Flattens the records into one URL list, each record's thumbnail before
                        // its image and empty values skipped. For example, a first record with
                        // both URLs and a second with only an image URL give [thumb0, img0, img1].
                        ArrayList<String> mImgsUrls = new ArrayList<>();
                        for (int i = 0; i < image_list.size(); i++) {
                            if (!TextUtils.isEmpty(image_list.get(i).getThumbnail_url())) {
                                mImgsUrls.add(image_list.get(i).getThumbnail_url());
                            }

                            if (!TextUtils.isEmpty(image_list.get(i).getImage_urls())) {
                                mImgsUrls.add(image_list.get(i).getImage_urls());
                            }

                        }
                        Intent mIntent = new Intent(InitActivity.getInstance(), ImageViewActivity.class);
                        mIntent.putStringArrayListExtra("imgs", mImgsUrls);
                        // The start index is passed as the string "0", not as an int.
                        mIntent.putExtra("position", "0");
                        startActivity(mIntent);

                    } else {
                        Toast.makeText(InitActivity.getInstance(), bean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after success, a failed status, or a caught parse exception alike, so a
                // bad reply never leaves confirm blocked.
                isGetting = false;

            }

            @Override
            public void onError() {
                isGetting = false;
            }
        });

    }

}
