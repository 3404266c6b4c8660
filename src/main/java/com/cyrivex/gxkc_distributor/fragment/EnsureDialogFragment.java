/*
 * Fetches a security question for a username from the server, shows it, and passes the user's
 * typed answer to a registered listener. onCreateView inflates the dialog and hides zongView. It
 * then builds a request path from the arguments and calls readyData. The OkHttp callback in
 * readyData runs off the main thread and posts every UI change through runOnUiThread. A status of
 * "1" sets the question text and sends a what == 1 message to mHandler, which reveals zongView.
 * Any other status dismisses the dialog with the server's message. onResume sizes the window to
 * four fifths of the screen width.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.bean.EnsureBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EnsureDialogFragment extends DialogFragment {

    private TextView tv_info;
    private EditText et;
    private Button bt_cancel, bt;
    /**
     * Starts GONE in onCreateView and becomes visible only when mHandler receives what == 1, which
     * happens after a question has been loaded with status "1".
     */
    private View zongView;
    /**
     * Set through setOnClickListener. While it is null, the confirm button neither validates the
     * input nor dismisses the dialog.
     */
    OnClickListener onClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private int arg = 0;

    /**
     * Sends an asynchronous GET to ServiceConfig.INTERFACE_URL followed by the given path. The
     * callback thread is not the UI thread, so views and toasts are only touched inside
     * runOnUiThread blocks.
     */
    private void readyData(String url) {
        new OkHttpClient().newCall(new Request.Builder().get().url(ServiceConfig.INTERFACE_URL + url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                // If the fragment has been detached by the time the reply arrives, getActivity()
                // returns null and the reply is dropped with no UI change.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if (TextUtils.isEmpty(body)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(InitActivity.mContext, "服务器正忙");
                        }
                    });
                    return;
                }
                final EnsureBean bean;
                // A body that does not parse as EnsureBean ends the callback silently. A missing
                // bean or data object just below does the same.
                try {
                    bean = new Gson().fromJson(body, EnsureBean.class);
                } catch (JsonParseException e) {
                    return;
                }
                if (bean == null || bean.getData() == null) {
                    return;
                }
                // Concatenation turns the status into text before the comparison with "1". For
                // example, a status of 1 continues to the question, while 0 dismisses the dialog
                // and toasts the server's message.
                if (!"1".equals("" + bean.getData().getStatus())) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                            ToastUtil.showToast(InitActivity.mContext, bean.getData().getMessage());
                        }
                    });
                    return;
                }

                final String s = bean.getData().getQuestion();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null question is shown as the text "null" because of the
                        // concatenation. The text is set before the message that reveals zongView
                        // is sent.
                        tv_info.setText(s + "");
                        Message msg = Message.obtain();
                        msg.arg1 = arg;
                        msg.what = 1;
                        mHandler.sendMessage(msg);
                    }
                });
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.view_ensure, container, false);
        // Touching outside no longer closes the dialog. The no-argument ColorDrawable gives the
        // window a transparent background.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        tv_info = inflate.findViewById(R.id.tv_inform);
        et = inflate.findViewById(R.id.et);
        bt_cancel = inflate.findViewById(R.id.bt_cancel);
        bt = inflate.findViewById(R.id.bt);
        zongView = inflate.findViewById(R.id.zong);
        zongView.setVisibility(View.GONE);
        // Without arguments no request is made, so zongView stays hidden.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Both endpoints take the username from "Data01". Any non-empty "url" argument
            // switches the path. For example, Data01 "abc" with url "x" requests
            // getRegisterQuestion?username=abc.
            String url = "getQuestion?username=" + arguments.getString("Data01");
            String type = arguments.getString("url");
            if (type != null && !TextUtils.isEmpty(type)) {
                url = "getRegisterQuestion?username=" + arguments.getString("Data01");
            }
            String finalUrl = url;
            readyData(finalUrl);
        }

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input shows a toast and keeps the dialog open. Otherwise the listener
                // receives the text and the dialog closes.
                if (onClickListener != null) {
                    if (onClickListener != null) {
                        if (TextUtils.isEmpty(et.getText().toString())) {
                            ToastUtil.showToast(InitActivity.mContext, "输入为空");
                            return;
                        }
                        onClickListener.OnClick(et.getText().toString());
                    }
                    dismiss();
                }
            }
        });

        return inflate;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * handleMessage reacts only to what == 1. readyData sends that message from a runOnUiThread
     * block after the question text is set.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1)
                zongView.setVisibility(View.VISIBLE);
        }

    };

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // Integer division runs first. For example, 1080 px gives 1080 / 5 = 216, times 4 = 864
        // px, and 1084 px gives the same 864.
        params.width = ((width / 5) * 4);
        params.gravity = Gravity.CENTER;//对话框的位置
        window.setAttributes(params);
    }

    /**
     * Called only with non-empty answer text.
     */
    public interface OnClickListener {
        void OnClick(String text);
    }
}
