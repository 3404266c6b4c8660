/*
 * Shows the personal-centre screen for the logged-in user: avatar, version label and rows that
 * open other screens, change the avatar, log out or close the account. initView fills the avatar
 * and version from stored login data, and onClick sends each tapped view to its action. Avatar
 * changes run as a chain: showDialog lets the user pick a source, onActivityResult receives the
 * picture, and updataImg uploads it, then updates the cached user info and the chat user cache.
 * Logging out and closing the account both end in reStart, which clears local state and opens the
 * login screen.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.CustomerStatusBean;
import com.cyrivex.gxkc_distributor.util.ClearData;
import com.cyrivex.gxkc_distributor.util.CommitDataUtil;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.ImgUpdataUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.UserInfoUtil;
import com.cyrivex.gxkc_distributor.view.CircleTransform;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人中心页面
 */
public class AccountcenterActivity extends BaseActivity {
    /**
     * Created anew on every reStart call and used only there to wipe the application's data.
     */
    private ClearData clearData;
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    //头像
    @BindView(R.id.iv_accountcenter_img)
    ImageView mIvAccountcenterImg;
    //更换头像
    @BindView(R.id.rl_accountcenter_img)
    RelativeLayout mRlAccountcenterImg;
    //完善信息
    @BindView(R.id.rl_accountcenter_info)
    RelativeLayout mRlAccountcenterInfo;
    //收货地址
    @BindView(R.id.rl_accountcenter_address)
    RelativeLayout mRlAccountcenterAddress;
    //设置
    @BindView(R.id.rl_accountcenter_set)
    RelativeLayout mRlAccountcenterSet;
    //退出登录
    @BindView(R.id.btn_accountcenter_logout)
    Button mBtnAccountcenterLogout;
    //注销
    @BindView(R.id.btn_accountcenter_unregist)
    RelativeLayout mBtnAccountcenterUnRegist;
    //协议
    @BindView(R.id.rl_mine_XieYi)
    RelativeLayout rl_mine_xieyi;
    /**
     * Receives "v" followed by the package's versionName in initView; left unchanged if the
     * package lookup fails.
     */
    @BindView(R.id.tv_vision)
    TextView tv_vision;
    //头像链接
    private String mPhotoUrl = null;
    /**
     * Stays "" unless login data exists when initView runs; the info row compares it against "1".
     */
    private String mRoleid = "";

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_accountcenter, null);
    }

    @Override
    public void initView(View parent) {
        // Binding has to come before any field below is used, or every view field is still null.
        ButterKnife.bind(this);
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));

        //标题
        mTvHeadTitle.setText("个人中心");

        // Role and avatar are read only when login data is non-empty, so a logged-out user keeps
        // the default avatar and an empty role.
        if (!SpUtil.getLoginData().equals("")) {
            mRoleid = SpUtil.getIsPlatform();
            //头像
            String imgUrl = SpUtil.getImageUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                // The same default icon serves as placeholder and error image, so a bad URL looks
                // like no avatar at all.
                Picasso.with(this).load(imgUrl).placeholder(R.mipmap.icon_account)
                        .transform(new CircleTransform()).error(R.mipmap.icon_account).into(mIvAccountcenterImg);
            }
        }

        //当前版本号
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            // The flag value is passed as it stands; only versionName is read from the result, and
            // a lookup failure just leaves the label blank.
            info = manager.getPackageInfo(getPackageName(), 0x00004000);
            String version = info.versionName;
            tv_vision.setText("v" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every id in this list needs a matching click listener in AccountcenterActivity_ViewBinding;
     * an id with no case in the switch would be ignored.
     */
    @OnClick({R.id.rl_accountcenter_img, R.id.rl_accountcenter_info, R.id.rl_accountcenter_address, R.id.rl_accountcenter_set, R.id.btn_accountcenter_logout, R.id.btn_accountcenter_unregist, R.id.btn_head_back, R.id.rl_mine_XieYi})
    public void onClick(View view) {
        switch (view.getId()) {
            //更换头像
            case R.id.rl_accountcenter_img:
                showDialog();
                break;
            //完善信息
            case R.id.rl_accountcenter_info:
                // Only role "1" is refused; any other value, including the empty default, opens
                // the information page.
                if (!mRoleid.equals("") && mRoleid != null && mRoleid.equals("1")) {
                    Toast.makeText(this, "暂无权限！", Toast.LENGTH_SHORT).show();
                } else {
                    Intent i = new Intent(this, PerfectInformationActivity.class);
                    // "1" in the type extra tells the next page it was opened from the personal
                    // centre.
                    i.putExtra("type", "1");//表示从个人中心过来
                    startActivity(i);
                }
                break;
            //收货地址
            case R.id.rl_accountcenter_address:
                // The address list is not opened directly; it opens only after the review-status
                // check in getCustomerStatus succeeds.
                getCustomerStatus();
                break;
            //设置
            case R.id.rl_accountcenter_set:
                Intent set = new Intent(this, ModifyPswActivity.class);
                startActivity(set);
                break;
            //退出登录
            case R.id.btn_accountcenter_logout:
                reStart();
                break;
            //注销
            case R.id.btn_accountcenter_unregist:
                // Only the confirm button leads to unRegist; cancelling leaves the account
                // untouched.
                DialogUtil.showTwoButtonDialog(this, "是否确认注销当前账号！注销后当前号码将不能重新登录注册！", "确定", "取消", new DialogUtil.OnButtonChooseListner() {
                    @Override
                    public void onOk() {
                        unRegist();
                    }
                });
                break;
            case R.id.btn_head_back:
                finish();
                break;
            //协议
            case R.id.rl_mine_XieYi:
                startActivity(new Intent(this, AgreementActivity.class));
                break;

        }
    }

    /**
     * 注销
     */
    private void unRegist() {
        // Sends the session token to close the account; the local logout through reStart happens
        // only on success, and both failure callbacks just show a toast.
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        DataCommitUtil.commitData("unRegistCustomer", map, new DataCommitUtil.OnUpdataListner() {
            @Override
            public void onSuccess(BaseBean bean) {
                // reStart finishes this activity, but the toast after it still shows because it is
                // queued from the activity context before teardown completes.
                reStart();
                Toast.makeText(AccountcenterActivity.this, "账号注销成功!", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(BaseBean bean) {
                Toast.makeText(AccountcenterActivity.this, "账号注销失败!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOnknow() {
                Toast.makeText(AccountcenterActivity.this, "账号注销失败!", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 退出登录并回到登录页
     */
    private void reStart() {
        // The token is copied into the request map before SpUtil.clearData runs further down, so
        // the logout request still carries it after local data is wiped; moving the clear above
        // this would send an empty or missing token.
        Map<String, String> mapZhuXiao = new HashMap<>();
        mapZhuXiao.put("x-auth-token", SpUtil.getLoginData());
        // The logout request is not awaited: all three callbacks are empty, and the local teardown
        // below runs at once whatever the server replies.
        DataCommitUtil.commitData("outLogin", mapZhuXiao, new DataCommitUtil.OnUpdataListner() {
            @Override
            public void onSuccess(BaseBean bean) {
            }

            @Override
            public void onError(BaseBean bean) {
            }

            @Override
            public void onOnknow() {
            }
        });
        // MainActivity and ConverseActivity expose static instances so logout can close them too;
        // a null check covers the case where either was never created.
        if (MainActivity.mMainActivity != null) {
            MainActivity.mMainActivity.finish();
        }
        // Stored preferences are wiped first; the cache folder, the in-memory user bean and the
        // application data are cleared after this.
        SpUtil.clearData();
        //删除缓存文件
        File file = AccountcenterActivity.this.getCacheDir();
        file.delete();
        //退出登录清除用户信息
        InitActivity.mUserinfoBean = null;
        //清空跟程序相关的所有文件信息
        clearData = new ClearData(this);
        clearData.clearAllDataOfApplication();
        if (ConverseActivity.mConverseActivity != null) {
            ConverseActivity.mConverseActivity.finish();
        }
        //融云账号注销
        RongIM.getInstance().logout();

        // setFirst runs after clearData, so the flag it writes is not wiped along with the other
        // stored data.
        SpUtil.setFirst(AccountcenterActivity.this);
        finish();
        // The "out" extra marks this login screen as reached through logout rather than a fresh
        // launch.
        Intent intent = new Intent(AccountcenterActivity.this, MobileNewLoginActivity.class);
        intent.putExtra("out", "out");
        startActivity(intent);
    }


    /**
     * 选择打开方式
     */
    private void showDialog() {
        // The chooser starts the camera or gallery itself; the picture comes back later through
        // onActivityResult.
        ImgUpdataUtil.showDialog(this, new ImgUpdataUtil.OnChooseListner() {
            @Override
            public void takePhoto(Uri uri) {
                // For the camera path the output URI is known only here, so it is kept for when
                // the result arrives with request code 1.
                uris = uri;
            }

        });

    }

    /**
     * Holds the picture URI between the chooser and the upload; it is an instance field not saved
     * in state, so it lasts only as long as this activity instance.
     */
    Uri uris;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 1 (camera) and 2 (gallery) are handled; other codes and any non-OK
        // result are ignored.
        if (requestCode == 1) {//拍照
            if (resultCode == RESULT_OK) {
                updataImg();
            }
        } else if (requestCode == 2) {//选择图片
            if (resultCode == RESULT_OK) {
                // The gallery returns its pick in the intent, which replaces any camera URI kept
                // earlier.
                uris = Uri.parse(data.getDataString());
                updataImg();

            }
        }
    }

    private void updataImg() {
        // Uploads the picture at uris; on success it shows the local file at once, then reports
        // the returned URL to the server and copies it into local user data.
        ImgUpdataUtil.updataImg(AccountcenterActivity.this, uris, new ImgUpdataUtil.OnImgUpdataListner() {
            // A new map for each updataImg call, filled only once the image upload succeeds.
            public Map<String, String> map = new HashMap<>();

            @Override
            public void onSuccess(final File file, final String url) {
                Picasso.with(AccountcenterActivity.this).load(file).transform(new CircleTransform()).into(mIvAccountcenterImg, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The local file is removed only after Picasso has shown it, so the
                        // preview does not read a deleted file; if loading fails the file is kept.
                        file.delete();//加载成功后删除
                    }

                    @Override
                    public void onError() {

                    }
                });
                // The head-image request is sent before the empty-URL check below, so an empty url
                // is still posted; its result callbacks do nothing.
                map.put("head_img", url);
                map.put("x-auth-token", SpUtil.getLoginData());
                CommitDataUtil.commitData("uploadUserHeadImg", AccountcenterActivity.this, map, new CommitDataUtil.SuccessListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFail() {
                    }
                });
                // With an empty URL nothing local changes: the stored URL, the cached user bean
                // and the chat cache keep the old avatar.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                // With no cached user info only the stored URL is updated.
                if (InitActivity.mUserinfoBean == null) {
                    SpUtil.saveImageUrl(url);
                    return;
                }
                // The cached bean, its persisted copy and the stored URL are updated together so
                // later screens and the next initView show the same avatar.
                InitActivity.mUserinfoBean.getResult().setImage_url(url);
                UserInfoUtil.writeInfo(InitActivity.mUserinfoBean);
                SpUtil.saveImageUrl(url);
                // The chat SDK caches user id, name and portrait; refreshing it makes the new
                // avatar show in conversations without logging in again.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(InitActivity.mUserinfoBean.getResult().getId(), InitActivity.mUserinfoBean.getResult().getReal_name(), Uri.parse(url)));
            }

            @Override
            public void onError() {
                Toast.makeText(AccountcenterActivity.this, "失败!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOnknow() {
                Toast.makeText(AccountcenterActivity.this, "未知错误!", Toast.LENGTH_SHORT).show();

            }
        });


    }

    //获取客户审核状态
    private void getCustomerStatus() {
        Map<String, String> map = new HashMap<>();
        // With no cached user info the tap does nothing at all: no request, no message.
        if (InitActivity.mUserinfoBean == null) {
            return;
        }

        map.put("x-auth-token", SpUtil.getLoginData());

        // The response is parsed here; network failures end in onError, which shows nothing.
        new LoadDataUtil().loadData("getUserIdentityStatys", map, new LoadDataUtil.OnUpdataListner() {

            @Override
            public void onResult(String result) {
                try {
                    CustomerStatusBean customerStatusBean = new Gson().fromJson(result, CustomerStatusBean.class);
                    String isCustomerStatus = customerStatusBean.getResult().getIs_customer_status();
                    // A missing status is stored as "" so the comparison with "2" simply fails and
                    // the waiting-for-review message is shown.
                    if (isCustomerStatus == null) {
                        isCustomerStatus = "";
                    }
                    SpUtil.saveCheckStatus(isCustomerStatus);
                    // The saved value is read back rather than the local variable; only "2" opens
                    // the address list, and every other status, such as "1" or "", shows the
                    // review message.
                    if (SpUtil.getCheckStatus().equals("2")) {
                        Intent i = new Intent(AccountcenterActivity.this, AddressListActivity.class);
                        startActivity(i);
                    } else {
                        Toast.makeText(AccountcenterActivity.this, "您的帐号正在审核中,暂无权限!", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // JSON that does not match CustomerStatusBean, or a null result object, lands
                    // here and is only printed, so the tap appears to do nothing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }

        });
    }

    /**
     * Left empty because initView already loads everything this screen needs.
     */
    @Override
    public void initData() {

    }
}
