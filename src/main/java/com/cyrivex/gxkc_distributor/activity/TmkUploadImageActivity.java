/*
 * Lets the user pick or take a picture, uploads it at once, and shows the uploaded image in place
 * of the add icon. A tap on the image opens a chooser that may hand back a camera uri.
 * onActivityResult takes the album uri, or keeps that camera uri, and uploads it. Commit needs an
 * uploaded image and sends the customer id and image address with the login token. On success it
 * posts the server's count and closes the screen.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.EventEntity.UploadBackEntity;
import com.cyrivex.gxkc_distributor.util.ImgUpdataUtil;
import com.cyrivex.gxkc_distributor.util.ImgUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * After calling a waiting customer ("id"), uploads the call's screenshot; the server answers how many customers are
 * still waiting, posted as an UploadBackEntity.
 */
public class TmkUploadImageActivity extends BaseActivity {
    /**
     * The customer id from the intent, sent unchanged with the commit.
     */
    private String id;
    /**
     * Holds either the camera target from the chooser or the album result; whichever was set last
     * is the one uploaded.
     */
    private Uri uri;
    /**
     * Set only after an upload succeeds; commit refuses to send while it is empty.
     */
    private String imgUrl;
    private ImageView ivImg;

    @Override
    public View setContentView() {
        id = getIntent().getStringExtra("id");
        return View.inflate(this, R.layout.activity_tmk_upload_image, null);
    }

    @Override
    public void initView(View view) {
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        ((TextView) findViewById(R.id.tv_head_title)).setText("上传截图");
        ivImg = findViewById(R.id.iv_img);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_head_back) {
                    finish();
                } else if (v.getId() == R.id.iv_img) {
                    ImgUpdataUtil.showDialog(TmkUploadImageActivity.this, new ImgUpdataUtil.OnChooseListner() {
                        @Override
                        public void takePhoto(Uri photoUri) {
                            uri = photoUri;
                        }
                    });
                } else {
                    // Every other clicked view, here the commit button, submits.
                    commit();
                }
            }
        };
        findViewById(R.id.btn_head_back).setOnClickListener(listener);
        ivImg.setOnClickListener(listener);
        findViewById(R.id.commit).setOnClickListener(listener);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or photo changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // For album picks the result carries the uri; for any other request code, the uri stored
        // by takePhoto is uploaded.
        if (requestCode == ImgUpdataUtil.SELECT_PIC_BY_OPEN_ALBUM) {
            uri = data.getData();
        }
        ImgUpdataUtil.updataImg(this, uri, new ImgUpdataUtil.OnImgUpdataListner() {
            @Override
            public void onSuccess(File file, String url) {
                imgUrl = url;
                // The add icon serves as the placeholder while the image loads.
                ImgUtil.display(url, ivImg, R.mipmap.add);
            }

            // A failed upload leaves imgUrl as it was, so an image uploaded earlier is still the
            // one commit sends.
            @Override
            public void onError() {
            }

            @Override
            public void onOnknow() {
            }
        });
    }

    private void commit() {
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtil.showToast(this, "请上传通话截图");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("id", id);
        map.put("img_url", imgUrl);
        new LoadDataUtil().loadData("uploadTmkImage", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String json) {
                JSONObject answer = JSON.parseObject(json);
                // Under fastjson a missing status reads as 0, so it counts as a failure.
                if (answer.getIntValue("status") != 1) {
                    ToastUtil.showToast(TmkUploadImageActivity.this, answer.getString("message"));
                    return;
                }
                // The result field is posted as an int, and a missing one reads as 0.
                EventBus.getDefault().post(new UploadBackEntity(answer.getIntValue("result")));
                finish();
            }

            @Override
            public void onError() {
                ToastUtil.showToast(TmkUploadImageActivity.this, getString(R.string.notice_error));
            }
        });
    }
}
