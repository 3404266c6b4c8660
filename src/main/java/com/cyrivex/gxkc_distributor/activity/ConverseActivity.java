/*
 * Hosts the RongIM conversation list. When it is opened from a rong-scheme URI marked
 * isFromPush=true, it first parses the JSON in the options extra and records the push click with
 * RongPushClient. It then sets the header and installs a connection status listener that shows a
 * toast for each handled state and reconnects with the stored token after a disconnect. Last, it
 * places a ConversationListFragment in the container. A public static field points at the live
 * instance from setContentView until onDestroy.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 定义 ：会话列表
* */
public class ConverseActivity extends BaseActivity {

    private TextView tv_title;

    /**
     * Set in setContentView and cleared in onDestroy, so it is null whenever no instance is alive
     * between those two calls.
     */
    public static ConverseActivity mConverseActivity = null;

    @Override
    public View setContentView() {
        Intent intent = getIntent();
        // Push handling runs only for rong-scheme data whose isFromPush parameter equals the
        // string true; any other launch goes straight to inflating the layout.
        if (intent.getData() != null && intent.getData().getScheme().equals("rong")) {
            if (intent.getData().getQueryParameter("isFromPush") != null && intent.getData().getQueryParameter("isFromPush").equals("true")) {
                String push = intent.getStringExtra("options");
                try {
                    JSONObject mJsonObject = new JSONObject(push);
                    if (mJsonObject.has("appData")) {
                        Toast.makeText(ConverseActivity.this, mJsonObject.toString(), Toast.LENGTH_LONG).show();
                    }
                    if (mJsonObject.has("rc")) {
                        // getString throws JSONException when tId or id is missing, which leaves
                        // the try block, so recordNotificationEvent is then never reached.
                        JSONObject mJson = mJsonObject.getJSONObject("rc");
                        String mMessageId = mJson.getString("tId");
                        String mPushId;

                        mPushId = mJson.getString("id");
                        if (!TextUtils.isEmpty(mPushId)) {
                            // The push click is recorded under its id; an empty id skips the
                            // report.
                            RongPushClient.recordNotificationEvent(mPushId);
                        }
                        if (mJson.has("ext")) {
                            if (mJson.getJSONObject("ext") != null) {
                                JSONObject mEXT = mJson.getJSONObject("ext");
                                mEXT.toString();
                            }
                        }


                    }


                } catch (JSONException e) {
                }
            }
        }
        mConverseActivity = this;
        return View.inflate(this, R.layout.activity_converse, null);
    }

    @Override
    public void initView(View view) {
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));

        findViewById(R.id.view_head).findViewById(R.id.btn_head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title = (TextView) findViewById(R.id.view_head).findViewById(R.id.tv_head_title);
        tv_title.setText("消息");

        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(final ConnectionStatus connectionStatus) {
                // Runs the switch on the UI thread, where toasts are shown; if the callback
                // already arrives on that thread, runOnUiThread executes it at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (connectionStatus) {
                            case CONNECTING://连接中。
                                ToastUtil.showToast(InitActivity.mContext, "正在连接网络");
                                break;
                            case UNCONNECTED://连接断开。
                                ToastUtil.showToast(InitActivity.mContext, "连接断开");
                                // 重连融云
                                RongIM.connect(SpUtil.getRongData(), new RongIMClient.ConnectCallback() {
                                    @Override
                                    public void onError(RongIMClient.ConnectionErrorCode code) {
                                    }

                                    @Override
                                    public void onSuccess(String userid) {
                                    }

                                    @Override
                                    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus msgDatabaseOpenStatus) {

                                    }


                                });

                                break;
                            case TOKEN_INCORRECT://token不正确。
                                ToastUtil.showToast(InitActivity.mContext, "token错误");
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });

        // The fragment replaces whatever R.id.container holds; commit schedules the transaction
        // rather than running it immediately.
        ConversationListFragment fragment = new ConversationListFragment();

        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
        mTransaction.replace(R.id.container, fragment);
        mTransaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference stops other code from reaching a destroyed activity and
        // lets it be released.
        mConverseActivity = null;
    }
}
