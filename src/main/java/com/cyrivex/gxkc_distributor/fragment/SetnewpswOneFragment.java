/*
 * First step of a password reset: it checks an 11-character phone number, shows a confirmation
 * dialog whose answer is posted with the number to "getCheckCode", and then validates the typed
 * code against "validateCheckCode". The two AsyncTasks read the shared fields mPhoneNumber, answer
 * and mCheckCode on background threads, so those fields must be set on the UI thread before
 * execute. A successful send starts a once-a-second Timer that counts the shared TIME down on the
 * send button and posts message 2 to mHandler, which enables the next button. A validated code
 * hands the phone number and code to FindpswActivity.next.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.FindpswActivity;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.util.NetWorkUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SetnewpswOneFragment extends Fragment {
    /**
     * ButterKnife.bind in onCreateView assigns these annotated views, so they are null until then.
     */
    @BindView(R.id.et_setpsw_phonenumber)
    EditText mEtSetpswPhonenumber;
    @BindView(R.id.btn_setpsw_send)
    Button mBtnSetpswSend;
    @BindView(R.id.et_setpsw_checkcode)
    EditText mEtSetpswCheckcode;
    @BindView(R.id.btn_setpsw_next)
    Button mBtnSetpswNext;
    /**
     * mTimer and mTask hold the latest countdown, and onDestroy cancels mTask.
     */
    private Timer mTimer;
    private TimerTask mTask;
    /**
     * Seconds left on the resend countdown; the timer thread decrements it and the UI thread reads
     * it and resets it to 60 at zero, so the next send starts full.
     */
    private int TIME = 60;
    private String mPhoneNumber;
    private String mCheckCode;
    /**
     * Copied into arg1 of each tick message; handleMessage only looks at what.
     */
    private int messageArg;
    /**
     * Set by the dialog callback just before sendCheckCode, then read by SendCheckCode on its
     * background thread.
     */
    String answer;
    /**
     * With no Looper argument, this Handler runs on the thread that constructs the fragment; only
     * what == 2, posted on every countdown tick, has an effect.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    mBtnSetpswNext.setEnabled(true);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setnewpsw_one, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String mUsername = InitActivity.mSp.getString("username", "");
        mEtSetpswPhonenumber.requestFocus();
    }


    @OnClick({R.id.btn_setpsw_next, R.id.btn_setpsw_send})
    public void onClick(View view) {
        switch (view.getId()) {
            // Validation happens first; the request is sent only later, from the dialog's
            // callback.
            case R.id.btn_setpsw_send: {
                mPhoneNumber = mEtSetpswPhonenumber.getText().toString().trim();
                // Only the length of the trimmed text is checked, for example " 13800000000 "
                // passes as 11 characters while "1380000" is rejected.
                if (TextUtils.isEmpty(mPhoneNumber) || mPhoneNumber.length() != 11) {
                    Toast.makeText(getActivity(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!NetWorkUtil.isNetworkAvailable(getActivity())) {
                    ToastUtil.showToast(getActivity(), "当前无网络");
                    return;
                }
                EnsureDialogFragment ensureDialogFragment = new EnsureDialogFragment();

                // The dialog receives the phone number under the key "Data01".
                Bundle bundle = new Bundle();
                bundle.putString("Data01", mPhoneNumber);
                ensureDialogFragment.setArguments(bundle);


                // This uses the activity's framework FragmentManager, and the listener is set
                // after show because the callback fires only on a later user action.
                ensureDialogFragment.show(getActivity().getFragmentManager(), "en");
                ensureDialogFragment.setOnClickListener(new EnsureDialogFragment.OnClickListener() {
                    @Override
                    public void OnClick(String answerValue) {
                        answer = answerValue;
                        sendCheckCode();
                    }
                });
                break;
            }
            // An empty code stops here; checkCheckCode then checks the phone field again.
            case R.id.btn_setpsw_next: {
                mCheckCode = mEtSetpswCheckcode.getText().toString().trim();
                if (TextUtils.isEmpty(mCheckCode)) {
                    Toast.makeText(getActivity(), "请输入校验码", Toast.LENGTH_SHORT).show();
                    return;
                }
                checkCheckCode();

            }
            break;
            default:
                break;
        }

    }

    /**
     * 发送校验码给后台
     */
    private void sendCheckCode() {
        // The parameter is not read; doInBackground takes mPhoneNumber and answer from the
        // fragment fields.
        new SendCheckCode().execute(mPhoneNumber);
    }

    /**
     * 后台发送给手机号更改密码的校验码,验证校验码是否正确
     */
    private void checkCheckCode() {
        // Re-reading the field means the number sent for validation, and later passed to next(),
        // is whatever the box holds now.
        mPhoneNumber = mEtSetpswPhonenumber.getText().toString().trim();
        if (TextUtils.isEmpty(mPhoneNumber)) {
            Toast.makeText(getActivity(), "请输入您的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        new CheckCheckCode().execute(mCheckCode);
    }


    /**
     * 发送校验码并启动定时器
     */
    class SendCheckCode extends AsyncTask<String, Void, Void> {
        /**
         * Stays null on an IOException, a null response or bad JSON, and onPostExecute reports
         * that as notice_error.
         */
        private BaseBean mBaseBean;
        private Map<String, String> map = new HashMap<>();


        @Override
        protected Void doInBackground(String... params) {
            map.put("username", mPhoneNumber);
            map.put("answer", answer);
            try {
                String respon = RetrofitUtil.postDataWithField("getCheckCode", map);
                if (respon != null) {
                    mBaseBean = new Gson().fromJson(respon, BaseBean.class);
                }

            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Once the fragment is detached there is no activity for toasts or timers, so the
            // result is dropped.
            if (getActivity() == null) {
                return;
            }
            if (mBaseBean == null) {
                Toast.makeText(getActivity(), R.string.notice_error, Toast.LENGTH_SHORT).show();
            } else {
                // Status "1" is success; any other status shows the server's message.
                if (mBaseBean.status.equals("1")) {
                    // Each tick decrements TIME on the timer thread, then updates the button on
                    // the UI thread: the first run makes TIME 59 ("剩余59秒"), and after 60 runs TIME
                    // reaches 0 and the button is restored.
                    mTask = new TimerTask() {
                        @Override
                        public void run() {
                            TIME--;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (TIME >= 1) {
                                        mBtnSetpswSend.setEnabled(false);
                                        mBtnSetpswSend.setBackgroundResource(R.drawable.bg_btn_grey);
                                        mBtnSetpswSend.setTextColor(0xff999999);
                                        mBtnSetpswSend.setText("剩余" + TIME + "秒");

                                    } else {
                                        // TIME is reset before the task is cancelled, so a later
                                        // send counts down from 60 again.
                                        TIME = 60;
                                        mBtnSetpswSend.setEnabled(true);
                                        mBtnSetpswSend.setBackgroundResource(R.drawable.bg_btn_blue);
                                        mBtnSetpswSend.setTextColor(0xffffffff);
                                        mBtnSetpswSend.setText("发送验证码");
                                        mTask.cancel();
                                    }


                                }
                            });

                            // Every tick, including the first immediate one, posts what 2, so the
                            // next button is enabled as soon as the countdown starts.
                            Message message = Message.obtain();
                            message.arg1 = messageArg;
                            message.what = 2;
                            mHandler.sendMessage(message);

                        }
                    };
                    // Each successful send creates a new Timer. mTask is overwritten, so onDestroy
                    // can cancel only the latest task.
                    mTimer = new Timer();
                    // A delay of 0 and a period of 1000 ms make the first tick run at once and
                    // each later one a second apart.
                    mTimer.schedule(mTask, 0, 1000);
                    Toast.makeText(getActivity(), "验证码已发送,请稍候", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), mBaseBean.message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mTask is null if no send ever succeeded.
        if (mTask != null) {
            mTask.cancel();
        }
    }

    /**
     * 根据后台的结果判断校验码是否正确,若正确则进入下一步
     */
    class CheckCheckCode extends AsyncTask<String, Void, Void> {
        private BaseBean mBaseBean;
        private Map<String, String> map = new HashMap<>();


        @Override
        protected Void doInBackground(String... params) {
            // The code comes from execute's argument, while the phone number is read from the
            // field.
            String checkCode = params[0];
            map.put("username", mPhoneNumber);
            map.put("checkcode", checkCode);
            try {
                String respon = RetrofitUtil.postDataWithField("validateCheckCode", map);
                if (respon != null) {
                    mBaseBean = new Gson().fromJson(respon, BaseBean.class);
                }

            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // A detached fragment has no activity to show results in.
            if (getActivity() == null) {
                return;
            }
            if (mBaseBean == null) {
                Toast.makeText(getActivity(), R.string.notice_error, Toast.LENGTH_SHORT).show();
            } else if (!mBaseBean.status.equals("1")) {
                Toast.makeText(getActivity(), mBaseBean.message, Toast.LENGTH_SHORT).show();
            } else if (mBaseBean.status.equals("1")) {
                // The cast requires the host activity to be FindpswActivity; any other host throws
                // ClassCastException.
                FindpswActivity activity = (FindpswActivity) getActivity();
                activity.next(mPhoneNumber, mCheckCode);
            }

        }
    }

}
