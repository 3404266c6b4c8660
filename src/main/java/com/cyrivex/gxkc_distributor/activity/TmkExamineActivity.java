/*
 * Shows a full-screen, centred window with the first member in a list of customers waiting to be
 * contacted, plus the total count. The list is loaded on create, on the refresh icon, and on each
 * UploadBackEntity event from EventBus; the activity finishes when the list is empty or the load
 * fails. A tap on the phone field sends the shown member id to updateResponseTime, which returns a
 * mobile number. If CALL_PHONE is granted, the activity opens TmkUploadImageActivity with that id
 * and then dials the number; otherwise it asks for the permission. The back key is swallowed, so
 * the screen only closes through finish.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.EventEntity.UploadBackEntity;
import com.cyrivex.gxkc_distributor.bean.TmkExamineListBean;
import com.cyrivex.gxkc_distributor.bean.TmkMobileResultBean;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TmkExamineActivity extends Activity {
    private TextView mobile;
    private TextView tel;
    private TextView name;
    private TextView company_name;
    private TextView hint_tv;
    /**
     * Id of the member now on screen, taken from the latest successful list load. It stays null
     * until the first load succeeds, and the phone tap sends whatever value it holds.
     */
    private String id;
    private ImageView iv_ref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; requesting them after content
        // is added throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tmk_examine);
        // Alpha 1 makes the window fully opaque, and gravity centres it.
        WindowManager.LayoutParams mLayoutParams = getWindow().getAttributes();
        mLayoutParams.alpha = 1f;
        getWindow().setAttributes(mLayoutParams);
        getWindow().setGravity(Gravity.CENTER);
        initViews();


    }

    private void initViews() {
        // Registration is needed for Event to receive anything; it is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        hint_tv = findViewById(R.id.hint_tv);
        name = findViewById(R.id.item_name);
        company_name = findViewById(R.id.item_company);
        mobile = findViewById(R.id.item_mobile);
        iv_ref = findViewById(R.id.iv_ref);
        tel = findViewById(R.id.item_tel);
        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateResponseTime(id);
            }
        });
        iv_ref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTmkExamineMemberList();
            }
        });
        getTmkExamineMemberList();


    }

    /**
     * 联系客是否能拨打电话以及记录拨打时间
     */
    private void updateResponseTime(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("id", id);
        new LoadDataUtil().loadData("updateResponseTime", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                TmkMobileResultBean bean = null;
                try {
                    bean = new Gson().fromJson(result, TmkMobileResultBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Dialing goes ahead only with a non-empty mobile from the reply; a missing or
                // unparseable reply shows the same error toast as a network failure.
                if (bean != null && bean.getMobile() != null && !TextUtils.isEmpty(bean.getMobile())) {


                    requestPermission(id, bean.getMobile());
                } else {
                    Toast.makeText(TmkExamineActivity.this, "系统报错,请联系管理员!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError() {
                Toast.makeText(TmkExamineActivity.this, "系统报错,请联系管理员!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void requestPermission(String id, String mobile) {
        int permissionContact = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        // When the permission is missing, nothing is dialed, and the user must tap again once it
        // is granted.
        if (permissionContact != PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            ComponentName componentName;
            // API level 23 (M) and above target a different editor class than older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            } else {
                componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            }
            // Tells the editor which app's permissions to show.
            intent.putExtra("extra_pkgname", getPackageName());
            intent.setComponent(componentName);
            // startActivity throws when no such component is installed. The catch then falls back
            // to the standard runtime request for CALL_PHONE with request code 100.
            try {
                startActivity(intent);
            } catch (Exception e) {
                //申请权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);

            }
        } else {
            // The call activity starts last, so it sits above the upload screen, which shows once
            // the call screen is left.
            Intent intent = new Intent(this, TmkUploadImageActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
            startActivity(new Intent(Intent.ACTION_CALL,
                    Uri.parse("tel:" + mobile)));
        }
    }

    private void getTmkExamineMemberList() {

        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        new LoadDataUtil().loadData("getTmkExamineMemberList", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                try {
                    TmkExamineListBean bean = new Gson().fromJson(result, TmkExamineListBean.class);
                    if (bean != null && bean.getMember_list() != null && bean.getMember_list().size() > 0) {
                        // Only the first member is displayed, while the count covers the whole
                        // list. For example, 3 members give a count of 3 and show the fields of
                        // index 0.
                        hint_tv.setText("您有" + bean.getMember_list().size() + "位待联系客户");
                        name.setText(bean.getMember_list().get(0).getName());
                        company_name.setText(bean.getMember_list().get(0).getCompany_name());
                        mobile.setText(bean.getMember_list().get(0).getMobile());
                        id = bean.getMember_list().get(0).getId();

                    } else {
                        // A null or empty list closes the screen, so it goes away once no
                        // customers remain.
                        finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                finish();
            }
        });

    }

    /**
     * 隐藏软件盘
     */
    public static void hideSoftInput(Activity activity) {
        // peekDecorView returns null before a decor view exists, in which case there is nothing to
        // hide.
        View v = activity.getWindow().peekDecorView();
        if (v != null) {
            InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * Runs on the main thread, and each UploadBackEntity posted on the default bus reloads the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(UploadBackEntity event) {
        getTmkExamineMemberList();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                // Returning true consumes the back key, so pressing back does not close this
                // screen.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters here to match the register in initViews, after which no more events reach
        // this activity.
        EventBus.getDefault().unregister(this);
    }

}
