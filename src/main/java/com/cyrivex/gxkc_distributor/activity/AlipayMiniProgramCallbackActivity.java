/*
 * Handles a return into the app through a link. It reads the errStr query parameter from the
 * launching intent's data URI and shows it as a toast. It then posts a PayRefreshEntity carrying
 * "1" on the default EventBus and closes.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.EventEntity.PayRefreshEntity;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class AlipayMiniProgramCallbackActivity extends BaseActivity {


    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.alipay_back, null);
    }

    @Override
    public void initView(View view) {
        setStatusBar(getResources().getColor(R.color.transparent));
        stopLoading();
        showMsg();
    }

    @Override
    public void initData() {

    }

    private void showMsg() {
        if (getIntent() != null) {
            try {
                // If the intent has no data URI, getData() returns null and the exception is
                // caught. In that case no toast or event is sent and the activity stays open.
                String errCode = getIntent().getData().getQueryParameter("errStr");
                // A missing errStr parameter gives null, and the string concatenation shows it as
                // the text "null".
                ToastUtil.showToast(this, "" + errCode);
                EventBus.getDefault().post(new PayRefreshEntity("1"));
                finish();
            }catch (Exception e){
                e.getStackTrace();
            }
        }
    }
}
