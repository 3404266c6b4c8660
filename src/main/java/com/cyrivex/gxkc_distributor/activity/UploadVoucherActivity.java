/*
 * Collects a payment voucher for one order. The user attaches one or more images and fills in the
 * transaction number, bank and amount, then submits them together. Picked images arrive through
 * onActivityResult and are compressed and uploaded one at a time by the ImgUpdata task. Each
 * returned URL is appended to cardUrls, which feeds the grid adapter and can be pruned through its
 * delete callback. addCustomerMember checks the fields in order, joins the URLs into one
 * comma-separated string and sends everything under the "uploadPaymentDocument" action, disabling
 * the submit button until an error re-enables it or success closes the screen.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.AddCustomerGvAdapter;
import com.cyrivex.gxkc_distributor.base.MyGridView;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.ImgResultBean;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.ImgUpdataUtil;
import com.cyrivex.gxkc_distributor.util.ImgUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadVoucherActivity extends BaseActivity{

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.iv_card)
    ImageView mIvCard;
    private AddCustomerGvAdapter mAddCustomerGvAdapter;
    /**
     * Holds the URI of the image being added: the takePhoto callback sets it before request code 1
     * returns, and request code 2 overwrites it from the result intent.
     */
    private Uri uris;
    /**
     * Server URLs of uploaded voucher images in upload order; the grid adapter is built on this
     * list, and submission needs at least one entry.
     */
    private List<String> cardUrls = new ArrayList<>();
    @BindView(R.id.add_customer_gv)
    MyGridView mTopGv;
    private String order_id;
    @BindView(R.id.pay_number)
    EditText pay_number;
    @BindView(R.id.pay_bank)
    EditText pay_bank;
    @BindView(R.id.pay_money)
    EditText pay_money;
    @BindView(R.id.remarks)
    EditText remarks;
    @BindView(R.id.commit)
    TextView commit;
    /**
     * Comma-joined form of cardUrls, rebuilt on every submit attempt and null until the first one.
     */
    private String cardUrl;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_upload_voucher, null);
    }

    @Override
    public void initView(View view) {
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        stopLoading();
        mTvHeadTitle.setText("支付凭证");
        // A missing extra leaves order_id null; nothing fails here, and the submit check reports
        // it instead.
        order_id = getIntent().getStringExtra("order_id");

        mAddCustomerGvAdapter = new AddCustomerGvAdapter(UploadVoucherActivity.this, cardUrls,
                R.layout.grid_item6);

        mTopGv.setAdapter(mAddCustomerGvAdapter);
        mAddCustomerGvAdapter.setOnDeleteListener(new AddCustomerGvAdapter.onDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Removes by grid position, so grid positions must match cardUrls order;
                // notifyDataSetChanged then redraws the grid.
                cardUrls.remove(position);
                mAddCustomerGvAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.btn_head_back, R.id.iv_card, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.iv_card:
                showDialog();
                break;
            case R.id.commit:
                addCustomerMember();
                break;
        }
    }


    public void showDialog() {
        ImgUpdataUtil.showDialog(UploadVoucherActivity.this, new ImgUpdataUtil.OnChooseListner() {
            @Override
            public void takePhoto(Uri uri) {
                uris = uri;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 uploads the URI saved earlier by takePhoto, while code 2 reads the chosen image
        // from the returned intent; other codes and non-OK results start no upload.
        if (requestCode == 1) {

            if (resultCode == RESULT_OK) {
                startLoading();
                new ImgUpdata().execute(uris);
            }
        } else if (requestCode == 2) {

            if (resultCode == RESULT_OK) {
                startLoading();
                uris = Uri.parse(data.getDataString());
                new ImgUpdata().execute(uris);
            }
        }
        // cardUrl is only assigned in addCustomerMember, so before the first submit attempt it is
        // null and nothing is loaded here.
        if (!TextUtils.isEmpty(cardUrl)) {
            Glide.with(this).load(cardUrl).placeholder(R.mipmap.add).into(mIvCard);
        }
    }

    /**
     * 提交支付凭证
     */
    private void addCustomerMember() {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        // Checks run in order and stop at the first gap, so only one toast is shown and no request
        // is made until the order id, transaction number, bank and amount are all present.
        if (TextUtils.isEmpty(order_id)) {
            ToastUtil.showToast(this, "订单号不存在");
            return;
        } else {
            map.put("order_id", order_id);
        }
        if (TextUtils.isEmpty(pay_number.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入支付流水号");
            return;
        } else {
            map.put("pay_code", pay_number.getText().toString().trim());
        }
        if (TextUtils.isEmpty(pay_bank.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入支付银行");
            return;
        } else {
            map.put("pay_bank", pay_bank.getText().toString().trim());

        }
        if (TextUtils.isEmpty(pay_money.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入支付金额");
            return;
        } else {

            map.put("pay_money", pay_money.getText().toString().trim());
        }
        // Reset before joining so a previous attempt's string isn't extended; for [a, b, c] the
        // loop yields "a,b,c", with no comma after the last entry.
        cardUrl = "";
        if (cardUrls != null && cardUrls.size() > 0) {

            for (int i = 0; i < cardUrls.size(); i++) {
                if (i != cardUrls.size() - 1) {
                    cardUrl = cardUrl + cardUrls.get(i) + ",";
                } else {
                    cardUrl = cardUrl + cardUrls.get(i);
                }
            }
            if (TextUtils.isEmpty(cardUrl)) {
                ToastUtil.showToast(this, "请上传支付凭证");
                return;
            } else {
                map.put("img_url", cardUrl);
                // Remarks are optional and are sent even when blank.
                map.put("remarks", "" + remarks.getText().toString().trim());
            }

        } else {
            ToastUtil.showToast(this, "请上传支付凭证");
            return;
        }

        // The button is greyed and made unclickable so a second tap can't send a duplicate
        // request; both failure callbacks restore it, while success finishes the activity.
        commit.setBackgroundResource(R.drawable.shape_bg_grey3);
        commit.setClickable(false);
        DataCommitUtil.commitData("uploadPaymentDocument", map,
                new DataCommitUtil.OnUpdataListner() {
                    @Override
                    public void onSuccess(BaseBean info) {
                        Toast.makeText(UploadVoucherActivity.this, "提交成功", Toast.LENGTH_SHORT)
                                .show();
                        finish();
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        Toast.makeText(UploadVoucherActivity.this, bean.message,
                                Toast.LENGTH_SHORT).show();
                        commit.setBackgroundResource(R.drawable.shape_bg_mine5);
                        commit.setClickable(true);
                    }

                    @Override
                    public void onOnknow() {
                        Toast.makeText(UploadVoucherActivity.this, R.string.notice_error,
                                Toast.LENGTH_SHORT).show();
                        commit.setBackgroundResource(R.drawable.shape_bg_mine5);
                        commit.setClickable(true);
                    }
                });


    }

    /**
     * Compresses and uploads a single image off the main thread, then reports to onProgressUpdate
     * on the main thread with a state code and the URL: "1" for success, "0" when the response has
     * no URL, "2" when the request or parsing throws.
     */
    private class ImgUpdata extends AsyncTask<Uri, String, Void> {
        private File mImgFile;

        @Override
        protected Void doInBackground(Uri... uris) {
            // Only the first URI is used; a null URI skips the upload and publishes nothing.
            Uri uri = uris[0];
            if (uri != null) {
                mImgFile = new File(ImgUtil.compressImage(uri, UploadVoucherActivity.this));

                RequestBody imgbody = RequestBody.create(MediaType.parse("application/otcet-stream"), mImgFile);
                // The image travels as multipart field "pic" under the compressed file's name.
                MultipartBody.Part file = MultipartBody.Part.createFormData("pic", mImgFile.getName(), imgbody);

                RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "This is a description");

                try {
                    String json = RetrofitUtil.postImg(description, file);
                    ImgResultBean imgResultBean = new Gson().fromJson(json, ImgResultBean.class);
                    if (imgResultBean != null && imgResultBean.getUrl() != null) {
                        publishProgress("1", imgResultBean.getUrl());
                    } else {
                        publishProgress("0", imgResultBean.getUrl());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    publishProgress("2","");
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // State codes are the literals passed to publishProgress in doInBackground.
            String state = values[0];
            String url = values[1];
            if (state == "0") {
                stopLoading();
                Toast.makeText(UploadVoucherActivity.this, "上传失败!", Toast.LENGTH_SHORT).show();
            } else if (state == "1") {
                // Loading is stopped on every branch; the "0" and "2" branches also show a
                // toast.
                stopLoading();
                // A success without a URL stops loading but adds nothing to the grid.
                if (TextUtils.isEmpty(url)) return;
                cardUrls.add(url);

                mAddCustomerGvAdapter.notifyDataSetChanged();


            } else {
                stopLoading();
                Toast.makeText(UploadVoucherActivity.this, "图片上传出现未知错误!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
