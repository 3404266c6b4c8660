/*
 * Collects proof-of-shipment pictures for the shipment whose id arrives in the order_id extra,
 * then saves them on the server. Tapping add opens ImgUpdataUtil's chooser. When the picture comes
 * back, onActivityResult uploads it and appends the returned URL to mUrls, which VoucherAdapter
 * displays. commit sends all collected URLs as one comma-joined field through updateDeliveryUrl.
 * On success it finishes with RESULT_OK.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.VoucherAdapter;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.ImgUpdataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shipping proof of one shipment (the "order_id" extra is the shipment's id): pictures are uploaded one by one and
 * saved on the shipment together.
 */
public class ShippingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Uploaded URLs in upload order, shared with the adapter. commit joins them with commas.
     */
    private final List<String> mUrls = new ArrayList<>();
    private VoucherAdapter mAdapter;
    private String mId;
    /**
     * URI handed back by the chooser. onActivityResult uploads it for every result except an album
     * pick that carries data.
     */
    private Uri mPhotoUri;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_shipping, null);
    }

    @Override
    public void initView(View view) {
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        stopLoading();
        ((TextView) view.findViewById(R.id.tv_head_title)).setText("上传发货凭证");
        mId = getIntent().getStringExtra("order_id");
        RecyclerView rv = view.findViewById(R.id.rv_image);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new VoucherAdapter(mUrls, this);
        rv.setAdapter(mAdapter);
        view.findViewById(R.id.btn_head_back).setOnClickListener(this);
        view.findViewById(R.id.iv_add).setOnClickListener(this);
        view.findViewById(R.id.commit).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.iv_add:
                // The callback only stores the URI. The upload starts later, when the result comes
                // back in onActivityResult.
                ImgUpdataUtil.showDialog(this, uri -> mPhotoUri = uri);
                break;
            case R.id.commit:
                commit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture does nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // An album pick returns its picture in the result data; every other result uses the stored
        // URI. For example, a camera result with null data still uploads mPhotoUri.
        Uri uri = requestCode == ImgUpdataUtil.SELECT_PIC_BY_OPEN_ALBUM && data != null ? data.getData() : mPhotoUri;
        startLoading();
        // Loading stops in all three outcomes, but only success adds a URL. A failed upload leaves
        // the list as it was.
        ImgUpdataUtil.updataImg(this, uri, new ImgUpdataUtil.OnImgUpdataListner() {
            @Override
            public void onSuccess(File file, String url) {
                stopLoading();
                mUrls.add(url);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                stopLoading();
            }

            @Override
            public void onOnknow() {
                stopLoading();
            }
        });
    }

    private void commit() {
        // Committing with no picture is refused with a prompt, and no request is sent.
        if (mUrls.isEmpty()) {
            ToastUtil.showToast(this, "请上传发货凭证");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("id", mId);
        // Three URLs a, b and c are sent as the single value "a,b,c".
        map.put("delivery_url", android.text.TextUtils.join(",", mUrls));
        DataCommitUtil.commitData("updateDeliveryUrl", map, new DataCommitUtil.OnUpdataListner() {
            @Override
            public void onSuccess(BaseBean bean) {
                Toast.makeText(ShippingActivity.this, bean.message, Toast.LENGTH_SHORT).show();
                // On success the starting screen receives RESULT_OK, and this screen closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(BaseBean bean) {
                // A server rejection only shows its message. The collected URLs stay, so the same
                // set can be committed again.
                Toast.makeText(ShippingActivity.this, bean.message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOnknow() {
                Toast.makeText(ShippingActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
