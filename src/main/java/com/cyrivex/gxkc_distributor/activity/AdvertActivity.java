/*
 * Shows a splash advert whose skip label counts down, then opens MainActivity, passing on any push
 * payload the screen was started with. A Handler reposts one Runnable that lowers countdown and
 * updates the label. Tapping the label and reaching the end of the countdown lead to the same
 * navigation. The tap and onDestroy remove the pending Runnable so it cannot navigate again.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.util.UserInfoUtil;

public class AdvertActivity extends BaseActivity {

    private TextView tv;
    private String pushData,options;
    /**
     * Starts at 3, and run() decrements before checking. The first run at 1s shows 2 and waits 1s,
     * the second shows 1 and waits 0.5s, and the third reaches 0 and navigates, about 2.5s in
     * total.
     */
    int countdown=3;
    Handler handler=new Handler();
    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_advert, null);
    }

    @Override
    public void initView(View view) {
        this.stopLoading();
        pushData = getIntent().getStringExtra("push");
        options = getIntent().getStringExtra("options");
        tv = findViewById(R.id.advert_tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacks(runnable);
                Intent intent=new Intent(AdvertActivity.this,MainActivity.class);
                // When stored user info is present, the static InitActivity.mIsFirstIn flag is
                // cleared before MainActivity opens.
                if (UserInfoUtil.readInfo() == true){
                    InitActivity.mIsFirstIn = false;
                }
                if(pushData!=null) {
                    intent.putExtra("push", pushData);
                }else if(options!=null){
                    intent.putExtra("push", JSONObject.parseObject(options).getString("appData"));
                }
                startActivity(intent);
                finish();
            }
        });
    }

    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdown>1) {
                tv.setText("跳过广告 "+countdown);
                handler.postDelayed(runnable,1000);
            }else if (countdown==1){
                tv.setText("跳过广告 1");
                handler.postDelayed(runnable,500);
            }else {
                startActivity();
            }
        }
    };

    @Override
    public void initData() {
        handler.postDelayed(runnable,1000);
    }

    private void startActivity(){
            Intent intent=new Intent(AdvertActivity.this,MainActivity.class);
        if (UserInfoUtil.readInfo() == true){
            InitActivity.mIsFirstIn = false;
        }
        if(pushData!=null) {
            intent.putExtra("push", pushData);
        }else if(options!=null){
            intent.putExtra("push", JSONObject.parseObject(options).getString("appData"));
        }
            startActivity(intent);
            finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }
}
