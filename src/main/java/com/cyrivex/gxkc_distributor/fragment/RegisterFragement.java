/*
 * Builds the dialog content from fragment_register without a title bar, fills in the coupon code
 * and closes on the OK button.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;

/**
 * Dialog over the customer information form on a first entry: shows the coupon code of the "coupon_code"
 * argument until dismissed.
 */
public class RegisterFragement extends DialogFragment {

    /**
     * Sets no arguments, so the caller must give the fragment a Bundle holding coupon_code before
     * it shows; otherwise getArguments() returns null in onCreateView.
     */
    public static RegisterFragement newInstance() {
        return new RegisterFragement();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title request has to come before the dialog's window receives its content, which
        // is why it runs first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        ((TextView) view.findViewById(R.id.tv_register_coupon)).setText(getArguments().getString("coupon_code"));
        view.findViewById(R.id.tv_register_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
