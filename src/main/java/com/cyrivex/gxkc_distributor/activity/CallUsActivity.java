/*
 * Contact screen. The call button opens a two-button confirm dialog with the service number.
 * Confirming either places the call at once, when CALL_PHONE is already granted, or requests that
 * permission and places the call from onRequestPermissionsResult once granted. Tapping the QR
 * image opens ImageViewActivity with a one-item image list.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.util.DialogUtil;

import java.util.ArrayList;

public class CallUsActivity extends BaseActivity {

    @BindView(R.id.btn_callus)
    Button mBtnCallus;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.qrcode_img)
    ImageView qrcode_img;
    /**
     * Equals BaseActivity's request code 1, so the superclass also logs these results before the
     * switch below handles them.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;


    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_callus, null);
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        stopLoading();
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("联系我们");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_head_back, R.id.btn_callus, R.id.qrcode_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.btn_callus:
                // The dialog shows the number itself as its text. Only onOk is overridden, so the
                // call starts only after confirming.
                DialogUtil.showTwoButtonDialog(this, "400-555-0100", "呼叫", "取消", new DialogUtil.OnButtonChooseListner() {
                    @Override
                    public void onOk() {
                        checkAndRequestCallPermission();
                    }
                });
                break;
            case R.id.qrcode_img:
                Intent intent = new Intent(CallUsActivity.this, ImageViewActivity.class);
                ArrayList<String> imgList = new ArrayList<>();
                imgList.add("https://img.shop.example/upload/qrcode.jpg");
                intent.putStringArrayListExtra("imgs", imgList);
                // Stored as a String extra, so reading it with getIntExtra would return the
                // default instead.
                intent.putExtra("position", "0");
                startActivity(intent);
                break;
        }
    }

    private void checkAndRequestCallPermission() {
        // ACTION_CALL dials without the dialer's confirmation and needs CALL_PHONE at runtime, so
        // the grant is checked first.
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // 如果当前应用没有该权限，那么向用户申请该权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-555-0100"));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // An empty grantResults array, which the platform delivers when the request is
                // interrupted, is treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-555-0100"));
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "需要拨号权限才能进行拨号操作", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
