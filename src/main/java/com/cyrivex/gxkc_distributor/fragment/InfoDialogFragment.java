/*
 * Shows a centered dialog that lists the wine titles passed in the "wine_titles" argument, one per
 * line under a fixed heading, in a window four fifths of the screen width.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyrivex.gxkc_distributor.R;

public class InfoDialogFragment extends DialogFragment {
    private TextView tv_title;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.view_info, container, false);
        // Arguments must be set before the dialog is shown; a missing key only leaves the list
        // empty.
        String string = getArguments().getString("wine_titles");
        tv_title = inflate.findViewById(R.id.tv_name);
        if(string!=null){
              // Comma-separated titles become one per line, e.g. "A,B" shows A and B on separate
              // lines.
              string = string.replace(",", "\n");
            tv_title.setText("可用酒款:"+"\n"+string);
        }else{
            tv_title.setText("可用酒款:"+"\n");
        }


        Window window = getDialog().getWindow();
        // An empty ColorDrawable replaces the window's default background.
        window.setBackgroundDrawable(new ColorDrawable());
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Integer division runs first: a 1080-pixel screen gives 1080 / 5 = 216, then 216 * 4 =
        // 864 pixels.
        params.width = getActivity().getResources().getDisplayMetrics().widthPixels / 5 * 4;
        window.setAttributes(params);


        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
