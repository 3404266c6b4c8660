/*
 * A complaint form against the sales person whose id is stored in SpUtil, with a header icon for
 * calling a hotline. On submit, onClick rejects empty or whitespace-only text and takes the
 * complaint type from the checked radio button. It then calls complaintSalesPerson, which posts to
 * "setSalesComplaint"; success shows a dialog whose button closes the screen, and a failure shows
 * a toast. The call path runs from a confirm dialog to checkAndRequestCallPermission. That method
 * dials at once if CALL_PHONE is granted, or requests it and leaves onRequestPermissionsResult to
 * dial.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class ComplaintActivity extends BaseActivity {
    @BindView(R.id.tv_head_title)
    TextView tvTitle;
    @BindView(R.id.btn_head_back)
    LinearLayout back;
    @BindView(R.id.complaint_et)
    EditText mContent;
    @BindView(R.id.complaint_1)
    RadioButton rbt1;
    @BindView(R.id.complaint_2)
    RadioButton rbt2;
    @BindView(R.id.complaint_3)
    RadioButton rbt3;
    @BindView(R.id.activity_complaint_success)
    TextView tvSuccess;
    /**
     * The header icon view is used here as the phone button.
     */
    @BindView(R.id.iv_head_cart)
    ImageView mHeardIv;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_complaint_sales_person, null);
    }

    @Override
    public void initView(View contentView) {
        stopLoading();
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        ButterKnife.bind(this);
        // Made visible and given the phone image here; its clicks arrive in onClick under
        // iv_head_cart.
        mHeardIv.setVisibility(View.VISIBLE);
        mHeardIv.setImageResource(R.mipmap.iv_service_phone);
        tvTitle.setText("投诉举报");

    }

    @Override
    public void initData() {

    }

    /**
     * ButterKnife routes the back button, the submit text and the phone icon here.
     */
    @OnClick({R.id.btn_head_back, R.id.activity_complaint_success, R.id.iv_head_cart})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.iv_head_cart:
                // Only the confirm button has a callback; cancelling just closes the dialog.
                DialogUtil.showTwoButtonDialog(this, "400-000-0000", "呼叫", "取消", new DialogUtil.OnButtonChooseListner() {
                    @Override
                    public void onOk() {
                        checkAndRequestCallPermission();

                    }
                });
                break;
            case R.id.activity_complaint_success:
                // Trimming makes text of spaces alone count as empty, so it is rejected below.
                etContent = mContent.getText().toString().trim();
                if (TextUtils.isEmpty(etContent)) {
                    Toast.makeText(ComplaintActivity.this, "请填写投诉举报描述", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The complaint type is the text of the checked radio button, or empty if none of
                // rbt1 to rbt3 is checked.
                rbContent = rbt1.isChecked() ? rbt1.getText().toString()
                        : rbt2.isChecked() ? rbt2.getText().toString()
                        : rbt3.isChecked() ? rbt3.getText().toString() : "";
                // The sales id comes from SpUtil, not from this screen, so it must already have
                // been saved before the form is submitted.
                complaintSalesPerson(rbContent, etContent, SpUtil.getSalesId());
                break;
        }
    }

    /**
     * Hold the values of the latest submit; each press of submit overwrites both.
     */
    private String rbContent, etContent;
    /**
     * Request code that onRequestPermissionsResult matches to know the result belongs to the call
     * request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * Posts the login token, sales id, type and text; each of the three outcomes below ends by
     * calling stopLoading.
     */
    private void complaintSalesPerson(String complaintType, String complaintDetails, String salesId) {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("sales_id", salesId);
        map.put("complaint_type", complaintType);
        map.put("complaint_details", complaintDetails);
        DataCommitUtil.commitData("setSalesComplaint", map, new DataCommitUtil.OnUpdataListner() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The dialog's only button finishes the activity, so the user leaves the form once
                // the complaint is accepted.
                DialogUtil.showSingleButtonDialog(ComplaintActivity.this, "提交成功", "确定", new DialogUtil.OnButtonChooseListner() {
                    @Override
                    public void onOk() {
                        ComplaintActivity.this.finish();
                    }
                });
                stopLoading();
            }

            @Override
            public void onError(BaseBean baseBean) {
                // The server's message from the returned BaseBean is shown as the error text.
                Toast.makeText(ComplaintActivity.this, baseBean.message, Toast.LENGTH_SHORT).show();
                stopLoading();
            }

            @Override
            public void onOnknow() {
                Toast.makeText(ComplaintActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
                stopLoading();
            }
        });
    }

    // 检查并请求拨打电话的权限
    private void checkAndRequestCallPermission() {
        // ACTION_CALL dials without user confirmation and needs the runtime CALL_PHONE permission,
        // so it is checked first.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // 未获得权限，请求权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            // 已有权限，执行拨打电话操作
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));
            // Reached only when the permission is already held.
            startActivity(intent);
        }
    }

    // 处理权限请求回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the call request code is handled; any other code falls through with no action.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // 如果请求被取消，结果数组将为空
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限已获得，执行拨打电话操作
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));
                    startActivity(intent);
                } else {
                    // 权限被拒绝，提示用户
                    Toast.makeText(this, "需要拨号权限才能进行拨号操作", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
