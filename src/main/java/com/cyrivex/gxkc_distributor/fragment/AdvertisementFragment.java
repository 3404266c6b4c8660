/*
 * Shows a dialog with an image banner and a close icon, anchored to the bottom of the screen at
 * full width. onCreateView inflates the layout, removes the title bar and replaces the window
 * background with an empty ColorDrawable. onResume then sets the window's position and size each
 * time the dialog comes back to the foreground. Tapping the close icon dismisses the dialog.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrivex.gxkc_distributor.R;

public class AdvertisementFragment extends DialogFragment implements View.OnClickListener {
    private ImageView ivClose;
    private ConvenientBanner mConvenientBanner;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        Bundle data = getArguments();
        if(data != null){
            String float1 = data.getString("float");

        }
        //去除标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with attachToRoot false because the DialogFragment places the returned view in
        // its dialog itself.
        View inflate = LayoutInflater.from(getActivity())
                .inflate(R.layout.advertisement_dialog,container,false);
        ivClose = inflate.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        mConvenientBanner = inflate.findViewById(R.id.banner_float);

        //设置背景阴影
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        return inflate;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_close){
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: gravity pins the window to the bottom, the width is the
        // activity display's width in pixels, and the height wraps the content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = dm.widthPixels; //宽度全屏显示
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
    }





}
