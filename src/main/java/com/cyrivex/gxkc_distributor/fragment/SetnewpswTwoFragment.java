/*
 * Second step of the password reset: it reads username and checkCode from the fragment arguments,
 * checks a new password typed twice, and posts all three to "forgetPassword". Two text watchers
 * show format and mismatch labels as the user types. The confirm click repeats those checks before
 * starting Confirm. A status of "1" shows the server message and finishes the host activity.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SetnewpswTwoFragment extends Fragment {
    @BindView(R.id.et_setpsw_newpassword)
    EditText mEtSetpswNewpassword;
    @BindView(R.id.et_setpsw_newpasswordagain)
    EditText mEtSetpswNewpasswordagain;
    @BindView(R.id.btn_setpsw_confirm)
    Button mBtnSetpswConfirm;
    @BindView(R.id.tv_setpsw_error_top)
    TextView mTvSetpswErrorTop;
    @BindView(R.id.tv_setpsw_error_bottom)
    TextView mTvSetpswErrorBottom;
    /**
     * Matches 6 to 20 word characters (letters, digits, underscore), for example "abc_123" passes
     * while "abc12" and "abc-123" fail.
     */
    private String REGEX_NEWPASS = "^[\\w]{6,20}$";
    private String mNewPassword;
    private Pattern mPattern;
    private String mNewPasswordAgain;
    private String mUsername;
    private String mCheckCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setnewpsw_two, container, false);
        ButterKnife.bind(this, view);
        mEtSetpswNewpassword.requestFocus();

        // The arguments must be present with "username" and "checkCode", because a null bundle
        // throws here.
        Bundle bundle = getArguments();
        mUsername = bundle.getString("username");
        mCheckCode = bundle.getString("checkCode");
        // Compiled before updatePassword because both watchers and onClick use mPattern.
        mPattern = Pattern.compile(REGEX_NEWPASS);
        updatePassword();
        return view;
    }


    /**
     * 监听新密码输入,显示格式及一致性错误提示
     */
    private void updatePassword() {
        mEtSetpswNewpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the top label whenever the raw text fails the pattern and hides it once it
                // matches.
                Matcher matcher = mPattern.matcher(s.toString());
                if (!matcher.matches()) {
                    mTvSetpswErrorTop.setVisibility(View.VISIBLE);
                    return;
                }
                mTvSetpswErrorTop.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtSetpswNewpasswordagain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed first field is compared with the raw second field, and only edits to
                // the second field refresh the bottom label.
                String newpassword = mEtSetpswNewpassword.getText().toString().trim();
                boolean equals = TextUtils.equals(newpassword, s);
                if (!equals) {
                    mTvSetpswErrorBottom.setVisibility(View.VISIBLE);
                } else {
                    mTvSetpswErrorBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick(R.id.btn_setpsw_confirm)
    public void onClick() {
        // Checks run in order: first field empty, second field empty, format, then equality; the
        // first failure stops.
        mNewPassword = mEtSetpswNewpassword.getText().toString().trim();
        if (TextUtils.isEmpty(mNewPassword)) {
            Toast.makeText(getActivity(), "请输入您的新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        mNewPasswordAgain = mEtSetpswNewpasswordagain.getText().toString().trim();
        if (TextUtils.isEmpty(mNewPasswordAgain)) {
            Toast.makeText(getActivity(), "请确认您的新密码", Toast.LENGTH_SHORT).show();
            return;
        }

        Matcher matcher = mPattern.matcher(mNewPassword);
        if (!matcher.matches()) {
            Toast.makeText(getActivity(), "请输入6-20位数字,英文密码", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean equals = TextUtils.equals(mNewPassword, mNewPasswordAgain);
        if (!equals) {
            // A mismatch only shows the bottom label, without a toast.
            mTvSetpswErrorBottom.setVisibility(View.VISIBLE);
            return;
        }
        // Confirm reads mUsername, mCheckCode and mNewPassword from the fields on its background
        // thread.
        new Confirm().execute();


    }


    class Confirm extends AsyncTask<Void, Void, Void> {
        private Map<String, String> map = new HashMap<>();
        private BaseBean mBean;

        @Override
        protected Void doInBackground(Void... params) {
            try {
                map.put("username", mUsername);
                map.put("checkcode", mCheckCode);
                map.put("password", mNewPassword);

                // With a null response Gson returns null, so mBean stays null and the notice_error
                // branch runs.
                String respone = RetrofitUtil.postDataWithField("forgetPassword", map);
                mBean = new Gson().fromJson(respone, BaseBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (getActivity() == null) {
                return;
            }
            // Success shows the server message and closes the activity; a failure status shows the
            // message; a null bean means a network or parse failure.
            if (mBean != null && mBean.status.equals("1")) {
                Toast.makeText(getActivity(), mBean.message, Toast.LENGTH_SHORT).show();
                getActivity().finish();
            } else if ((mBean != null) && (!mBean.status.equals("1"))) {
                Toast.makeText(getActivity(), mBean.message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
