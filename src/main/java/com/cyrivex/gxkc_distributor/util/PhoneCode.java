/*
 * A compound view that collects a four-character verification code. It inflates phone_code into
 * itself and uses a focused EditText as the input sink: each change moves the typed text into the
 * codes list and clears the field, and the delete key pops the last entry. Either action calls
 * showCode, which redraws the four TextViews and then reports to the listener. It calls onSucess
 * with the joined code once four entries exist, and onInput otherwise.
 */
package com.cyrivex.gxkc_distributor.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneCode extends RelativeLayout {

    private Context context;
    private TextView tv_code1;
    private TextView tv_code2;
    private TextView tv_code3;
    private TextView tv_code4;
    private EditText et_code;
    private InputMethodManager imm;

    private List<String> codes = new ArrayList<>();
    private OnInputListener onInputListener;

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);

        // context must be set before loadView, which reads it for the input method service and for
        // the inflater.
        this.context = context;
        loadView();
    }

    public PhoneCode(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    private void loadView() {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Passing this as the root attaches the inflated children directly to this layout, which
        // is why root.findViewById can find them.
        View rootView = LayoutInflater.from(context).inflate(R.layout.phone_code,
                this);
        initView(rootView);
        initEvent();
    }

    public interface OnInputListener {
        void onInput();

        void onSucess(String code);
    }

    private void initView(View root) {
        tv_code1 = (TextView) root.findViewById(R.id.tv_code1);
        tv_code2 = (TextView) root.findViewById(R.id.tv_code2);
        tv_code3 = (TextView) root.findViewById(R.id.tv_code3);
        tv_code4 = (TextView) root.findViewById(R.id.tv_code4);
        et_code = (EditText) root.findViewById(R.id.et_code);

        et_code.requestFocus();
    }

    private void initEvent() {
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }

                // Clearing the field re-enters this callback with empty text, and the length check
                // makes that second pass do nothing. Text typed while four entries are held is
                // still cleared but dropped, and a multi-character paste becomes a single entry.
                if (s.length() > 0) {
                    et_code.setText("");
                    if (codes.size() < 4) {
                        codes.add(s.toString());
                        showCode();
                    }

                }

            }
        });

        et_code.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of a delete is handled, so one press removes one entry.
                // With the list empty it returns false and leaves the event to the EditText.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        showCode();
                        return true;
                    }
                }
                return false;

            }
        });
    }

    private void showCode() {
        String code1 = codes.size() >= 1 ? codes.get(0) : "";
        String code2 = codes.size() >= 2 ? codes.get(1) : "";
        String code3 = codes.size() >= 3 ? codes.get(2) : "";
        String code4 = codes.size() >= 4 ? codes.get(3) : "";

        tv_code1.setText(code1);
        tv_code2.setText(code2);
        tv_code3.setText(code3);
        tv_code4.setText(code4);

        callBack();
    }

    // 验证码回调
    private void callBack() {
        // Without a listener the boxes still update, but nothing is reported.
        if (onInputListener == null) {
            return;
        }
        if (codes.size() == 4) {
            onInputListener.onSucess(getPhoneCode());
        } else {
            onInputListener.onInput();
        }
    }

    // 获取输入的验证码
    public String getPhoneCode() {
        // Joins the entries in input order: ["1","2","3","4"] gives "1234". A pasted entry can
        // make the result longer than four characters.
        StringBuilder sb = new StringBuilder();
        for (String code : codes) {
            sb.append(code);
        }
        return sb.toString();
    }

}
