/*
 * Runs the pay step for one order: it reads the order id, order code, pay type and amount from the
 * launching Intent and shows a blocking "generating" dialog. It then sends the user to Alipay
 * (type "1", after the server returns a pay string) or to a WeChat mini program (type "2"). The
 * toPay flag is set once that hand-off starts, and it makes onResume ask whether payment finished.
 * Confirming calls getPorderPayType, whose result dialog closes itself after two seconds, posts a
 * PayRefreshEntity and finishes. A 30-minute countdown, started from initData, only updates
 * mTvTime. The fields dialog and statusDialog are shared by these steps and dismissed on back and
 * in onDestroy.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.cyrivex.gxkc_distributor.bean.EventEntity.PayRefreshEntity;
import com.cyrivex.gxkc_distributor.bean.PayBean;
import com.cyrivex.gxkc_distributor.bean.PayStatusBean;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayStatusActivity extends BaseActivity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.pay_page_order_id)
    TextView mTvOrderId;
    @BindView(R.id.pay_page_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.pay_page_time)
    TextView mTvTime;

    private String orderId;
    private String orderCode;
    private String type;
    private String totalMoney;
    /**
     * Set only after an outside payment app has been launched, so that returning to this screen
     * shows the "did you pay" prompt exactly once per hand-off.
     */
    private boolean toPay = false;
    /**
     * Holds whichever progress dialog is current: first the "generating" one, then the
     * "confirming" one that onOk creates in its place.
     */
    Dialog dialog;
    Dialog statusDialog;
    /**
     * Counts down 1,800,000 ms (30 × 60 × 1000) with a tick every 1000 ms; it only changes the
     * label and never cancels the order.
     */
    CountDownTimer timer = new CountDownTimer(30 * 60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // 总秒数
            long seconds = l / 1000;
            // 算出分
            long min = seconds / 60;
            seconds %= 60;
            // Example: 1,234,000 ms left gives 1234 s, so min = 20 and seconds = 34, and the label
            // shows "支付剩余时间20:34".
            mTvTime.setText("支付剩余时间" + min + ":" + seconds);
        }

        @Override
        public void onFinish() {
            mTvTime.setText("支付超时");
        }
    };

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_pay_status, null);
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        setStatusBar(getResources().getColor(R.color.bg_titlebar));

        mTvHeadTitle.setText("支付订单");
        orderId = getIntent().getStringExtra("orderId");
        orderCode = getIntent().getStringExtra("orderCode");
        type = getIntent().getStringExtra("type");
        totalMoney = getIntent().getStringExtra("total_money");
        mTvOrderId.setText("订单号: " + orderCode);
        mTvTotalMoney.setText(totalMoney + "");
        // Cannot be dismissed by tapping outside, so it blocks the screen until onResume, the back
        // button or onDestroy dismisses it.
        dialog = new Dialog(this, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.text_dialog, null);
        TextView text = root.findViewById(R.id.text);
        text.setText("支付订单生成中...");
        dialog.setContentView(root);
        dialog.show();
        initDate();
    }

    //跳转支付（支付宝/微信小程序）
    private void initDate() {
        // Alipay path: asks the "xinHuiPay" endpoint for a pay string. Launching needs status "1"
        // and a non-empty pay_result; any other answer shows a toast and closes after the delay.
        if ("1".equals(type)) {
            Map<String, String> params = new HashMap<>();
            params.put("order_id", orderId);
            params.put("extra", "app_alipay");
            new LoadDataUtil().loadData2("xinHuiPay", params, new LoadDataUtil.OnUpdataListner() {
                @Override
                public void onResult(String result) {
                    PayBean payBean = new Gson().fromJson(result, PayBean.class);
                    if ("1".equals(payBean.getStatus())) {
                        if (!TextUtils.isEmpty(payBean.getPay_result())) {
                            try {
                                //通过支付宝扫码链接打开支付
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                Uri uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(payBean.getPay_result(), "UTF-8"));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(uri);
                                startActivity(intent);
                                // Set only after startActivity returns without throwing, so a
                                // failed launch never leads to the confirmation prompt.
                                toPay = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(PayStatusActivity.this, "打开失败，请检查是否安装了支付宝", Toast.LENGTH_SHORT).show();
                                // Finishes after a 2-second delay rather than at once, so the
                                // toast is still visible when the screen closes.
                                finishActivity();
                            }
                        } else {
                            Toast.makeText(PayStatusActivity.this, "支付订单生成异常", Toast.LENGTH_SHORT).show();
                            finishActivity();
                        }
                    } else {
                        Toast.makeText(PayStatusActivity.this, payBean.getMessage(), Toast.LENGTH_LONG).show();
                        finishActivity();
                    }
                    //停止加载动画
                    stopLoading();
                }

                @Override
                public void onError() {
                    // A network or parse failure closes the screen after the same 2-second delay,
                    // without a toast.
                    stopLoading();
                    finishActivity();
                }
            });
        } else if ("2".equals(type)) {
            try {
                //微信跳转
                IWXAPI api = WXAPIFactory.createWXAPI(PayStatusActivity.this, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.path = "/pages/order/order-detail/order-detail?orderId=" +
                        orderId + "&isPay=true";//路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//正式版:0，测试版:1，体验版:2
                api.sendReq(req);
                // Set right after sendReq so that coming back from WeChat triggers the
                // confirmation prompt in onResume.
                toPay = true;
            } catch (Exception e) {
                Toast.makeText(PayStatusActivity.this, "打开失败，请检查是否安装了微信", Toast.LENGTH_SHORT).show();
                finishActivity();
            }
        } else {
            // Any other type value closes the screen at once, with no delay or message.
            finish();
        }
        //停止加载动画
        stopLoading();
    }

    /**
     * Posts finish() to the main thread through mTvOrderId's handler after 2000 ms; the view is
     * used only to reach that queue.
     */
    public void finishActivity() {
        mTvOrderId.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void initData() {
        timer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (toPay) {
            // Cleared before the prompt so that later resumes, such as after closing a dialog, do
            // not ask again.
            toPay = false;
            // The "generating" dialog is still up from initView; it is dismissed here before the
            // choice dialog appears.
            dialog.dismiss();
            DialogUtil.showTwoButtonDialog2(this, "是否已完成支付", "完成支付", "稍后支付", new DialogUtil.OnButtonChooseListner2() {
                @Override
                public void onOk() {
                    dialog = new Dialog(PayStatusActivity.this, R.style.MyDialog);
                    dialog.setCanceledOnTouchOutside(false);
                    RelativeLayout root = (RelativeLayout) LayoutInflater.from(PayStatusActivity.this).inflate(R.layout.text_dialog, null);
                    TextView text = root.findViewById(R.id.text);
                    text.setText("正在确认支付状态，请耐心等待...");
                    dialog.setContentView(root);
                    dialog.show();
                    // Waits 1000 ms after showing "confirming" before querying the server.
                    mTvOrderId.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getPorderPayType();
                        }
                    }, 1000);
                }

                @Override
                public void onCancle() {
                    // "Pay later" still posts the refresh event with "1" before closing, the same
                    // as a finished status check.
                    EventBus.getDefault().post(new PayRefreshEntity("1"));
                    finish();
                }
            });
        }
    }

    //获取支付状态
    public void getPorderPayType() {
        // Queries "getPorderPayType" for orderId. status "1" means the query itself worked, and
        // pay_status "1" means paid; any other pay_status shows the red "not paid yet" dialog.
        // Both outcomes go on to finishDialog.
        Map<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        new LoadDataUtil().loadData2("getPorderPayType", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String json) {
                PayStatusBean bean = new Gson().fromJson(json, PayStatusBean.class);
                if ("1".equals(bean.getStatus())) {
                    if ("1".equals(bean.getPay_status())) {
                        statusDialog = new Dialog(PayStatusActivity.this, R.style.MyDialog);
                        statusDialog.setCanceledOnTouchOutside(false);
                        RelativeLayout root = (RelativeLayout) LayoutInflater.from(PayStatusActivity.this).inflate(R.layout.text_status_dialog, null);
                        TextView text = root.findViewById(R.id.text);
                        ImageView view = root.findViewById(R.id.img);
                        view.setImageResource(R.mipmap.queren);
                        text.setText("支付成功");
                        text.setTextColor(getResources().getColor(R.color.main_color));
                        statusDialog.setContentView(root);
                        statusDialog.show();
                    } else {
                        statusDialog = new Dialog(PayStatusActivity.this, R.style.MyDialog);
                        statusDialog.setCanceledOnTouchOutside(false);
                        RelativeLayout root = (RelativeLayout) LayoutInflater.from(PayStatusActivity.this).inflate(R.layout.text_status_dialog, null);
                        TextView text = root.findViewById(R.id.text);
                        ImageView view = root.findViewById(R.id.img);
                        view.setImageResource(R.mipmap.fail);
                        text.setText("暂未支付");
                        text.setTextColor(getResources().getColor(R.color.color_DF3535));
                        statusDialog.setContentView(root);
                        statusDialog.show();
                    }
                    finishDialog();
                } else {
                    // If the query fails on the server side, only a toast is shown and the screen
                    // stays open with no result dialog.
                    Toast.makeText(PayStatusActivity.this, bean.getMessage(), Toast.LENGTH_LONG).show();
                }
                // The "confirming" dialog is dismissed after every server answer, whatever its
                // content.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError() {
                // On error the screen closes only while the progress dialog is still showing, so
                // it does not finish a second time after the user has already left.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    finish();
                }
            }
        });
    }

    /**
     * After 2000 ms it acts only if statusDialog is still showing: it dismisses it, posts the
     * refresh event and finishes. If the back button already dismissed it, nothing runs, which
     * avoids a second event and a second finish.
     */
    public void finishDialog() {
        mTvOrderId.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (statusDialog != null && statusDialog.isShowing()) {
                    statusDialog.dismiss();
                    EventBus.getDefault().post(new PayRefreshEntity("1"));
                    finish();
                }
            }
        }, 2000);
    }

    @OnClick(R.id.btn_head_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                // Stops the timer and closes both dialogs before finishing, so no tick or dialog
                // outlives the window.
                if (timer != null) {
                    timer.cancel();
                }
                if (statusDialog != null && statusDialog.isShowing()) {
                    statusDialog.dismiss();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Repeats the back-button cleanup for every other way the activity can end, so the timer
        // stops writing to mTvTime after destroy.
        if (timer != null) {
            timer.cancel();
        }
        if (statusDialog != null && statusDialog.isShowing()) {
            statusDialog.dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
