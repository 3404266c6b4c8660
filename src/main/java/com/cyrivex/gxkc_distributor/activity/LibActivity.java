/*
 * Shows a product's material library as a list. initData posts searchProductDatumRepertoryList
 * with the login token and the id extra as product_id, sent empty when the extra is absent. When
 * the status is "1" it replaces mList with the parsed result and refreshes the adapter. Each row
 * shows the author's avatar and name, the description and a picture grid built from the entry's
 * files or its cover. A loading indicator covers the request, and an empty-state label appears
 * when no entries come back.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.FindBean;
import com.cyrivex.gxkc_distributor.bean.GoodsDetailBean.ResultBean.arrProductDatumRepertoryListBean;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.view.CircleTransform;
import com.cyrivex.gxkc_distributor.view.PengYouQuanFlagLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资料库: the material entries (author, text, pictures) of the product in "id", or of all products without it.
 */
public class LibActivity extends BaseActivity {
    /**
     * Final list shared with the adapter. It is cleared and refilled in place, so the adapter's
     * reference stays valid.
     */
    private final List<arrProductDatumRepertoryListBean> mList = new ArrayList<>();
    private CommonRecyclerAdapter<arrProductDatumRepertoryListBean> mAdapter;
    private TextView mTvEmpty;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_lib, null);
    }

    @Override
    public void initView(View view) {
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        ((TextView) view.findViewById(R.id.tv_head_title)).setText("资料库");
        view.findViewById(R.id.btn_head_back).setOnClickListener(v -> finish());
        mTvEmpty = view.findViewById(R.id.tv_lib_empty);
        RecyclerView rv = view.findViewById(R.id.rv_lib);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonRecyclerAdapter<arrProductDatumRepertoryListBean>(this, mList, R.layout.item_lib) {
            @Override
            public void convert(RecyclerViewHolder holder, arrProductDatumRepertoryListBean item, int position) {
                ImageView icon = (ImageView) holder.getView(R.id.iv_lib_icon);
                // When an avatar URL is present, Picasso loads it cropped by CircleTransform and
                // falls back to the default account icon on error.
                if (!TextUtils.isEmpty(item.getUser_header_img())) {
                    Picasso.with(LibActivity.this).load(item.getUser_header_img()).transform(new CircleTransform()).error(R.mipmap.icon_account).into(icon);
                } else {
                    // Rows are recycled, so a load still running for an earlier item is cancelled
                    // first. Otherwise it could overwrite the default icon set on the next line.
                    Picasso.with(LibActivity.this).cancelRequest(icon);
                    icon.setImageResource(R.mipmap.icon_account);
                }
                ((TextView) holder.getView(R.id.tv_lib_name)).setText(TextUtils.isEmpty(item.getUser_name()) ? "云仓小助手" : item.getUser_name());
                TextView content = (TextView) holder.getView(R.id.tv_lib_content);
                content.setText(item.getDescribtion());
                // The text view is hidden when the description is empty, so the row has no blank
                // gap.
                content.setVisibility(TextUtils.isEmpty(item.getDescribtion()) ? View.GONE : View.VISIBLE);
                List<String> imgs = new ArrayList<>();
                // For file_type "1" every file URL is shown. For any other type, or when the file
                // list is null, only the cover is shown if there is one. So an entry can show
                // zero, one or many pictures.
                if ("1".equals(item.getFile_type()) && item.getArrFileDto() != null) {
                    for (arrProductDatumRepertoryListBean.ArrFileDtoBean file : item.getArrFileDto()) {
                        imgs.add(file.getFile_url());
                    }
                } else if (!TextUtils.isEmpty(item.getCover_url())) {
                    imgs.add(item.getCover_url());
                }
                // PengYouQuanFlagLayout takes its pictures wrapped in a FindBean, and a new one is
                // built on every bind.
                FindBean findBean = new FindBean();
                findBean.setImgs(imgs, false);
                ((PengYouQuanFlagLayout) holder.getView(R.id.pyq_lib)).setImgList(findBean);
            }
        };
        rv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        startLoading();
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        // A missing id extra sends an empty product_id.
        map.put("product_id", getIntent().getStringExtra("id") == null ? "" : getIntent().getStringExtra("id"));
        new LoadDataUtil().loadData("searchProductDatumRepertoryList", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String json) {
                stopLoading();
                JSONObject answer = JSON.parseObject(json);
                // Any status other than the string "1" is toasted with the server's message. The
                // current list is left untouched.
                if (!"1".equals(answer.getString("status"))) {
                    Toast.makeText(LibActivity.this, answer.getString("message"), Toast.LENGTH_SHORT).show();
                    return;
                }
                mList.clear();
                // The result array is converted directly into the nested bean class.
                mList.addAll(answer.getJSONArray("result").toJavaList(arrProductDatumRepertoryListBean.class));
                mAdapter.notifyDataSetChanged();
                // The empty label is visible only when zero entries came back.
                mTvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError() {
                // The loading state is cleared on failure too, so it does not stay on after a
                // failed request.
                stopLoading();
                Toast.makeText(LibActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
