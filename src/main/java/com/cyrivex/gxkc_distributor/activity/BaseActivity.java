/*
 * Base screen for the app's activities. onCreate installs a shared frame that holds a loading
 * indicator and a container, and asks the subclass for its content view. It adds that view to the
 * container, then calls initView with it and initData, in that order. Subclasses switch the
 * indicator with startLoading and stopLoading. The class also forwards resume and pause to
 * MobclickAgent unless SpUtil.getFirst reports true, logs permission results, and offers
 * status-bar helpers.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import butterknife.BindView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.umeng.analytics.MobclickAgent;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * CallUsActivity uses the same value 1 for its call-permission request and calls super, so its
     * results are logged here as well.
     */
    private static int REQUEST_PERMISSION_CODE = 1;
    LinearLayout mContainer;
    @BindView(R.id.avi)
    AVLoadingIndicatorView mLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        mContainer = (LinearLayout) findViewById(R.id.base_container);
        // Assigned by lookup so that startLoading and stopLoading also work in subclasses that
        // never bind with ButterKnife, such as AlipayMiniProgramCallbackActivity.
        mLoadingView = (AVLoadingIndicatorView) findViewById(R.id.avi);
        View content = setContentView();
        // The content view is attached before initView, so subclasses that bind against the
        // activity's window in initView find their views.
        mContainer.addView(content);
        initView(content);
        initData();
    }

    public abstract View setContentView();

    public abstract void initView(View view);

    public abstract void initData();

    public void setBackgroundColor(int color) {
        mContainer.setBackgroundColor(color);
    }

    public void startLoading() {
        mLoadingView.show();
    }

    public void stopLoading() {
        mLoadingView.hide();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Analytics is skipped while SpUtil.getFirst returns true. onPause uses the same check, so
        // resume and pause calls stay paired.
        if (!SpUtil.getFirst(this)) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!SpUtil.getFirst(this)) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Relies on permissions and grantResults having the same length, which is how the
            // platform delivers them.
            for (int i = 0; i < permissions.length; i++) {
                Log.i("MainActivity", "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
            }
        }
    }

    protected void setStatusBar(int color) {
        // Below API 23 the status bar is left unchanged. From 23 on, the bar gets the given color,
        // and the light-status-bar flag makes its icons dark when the color is light. Otherwise
        // the flags are set to 0. Both calls replace every system UI flag, including the
        // fullscreen layout flags set by setNoActionBar.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(color);
            if (isLightColor(color)) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(0);
            }
        }
    }

    /**
     * Lets content draw under the status bar. The layout flags extend the view behind the bar
     * while keeping insets stable, and from Lollipop on the bar itself is painted transparent.
     */
    protected void setNoActionBar() {
        Window window = getWindow();
// Translucent status bar
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

    }

    private boolean isLightColor(int color) {
        // Luminance runs from 0 for black to 1 for white, so 0.5 is the split between light and
        // dark.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }


    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 if the platform has no such dimension, and getDimensionPixelSize
        // then throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    protected int getStatusBarColor() {
        return Color.WHITE;
    }

}
