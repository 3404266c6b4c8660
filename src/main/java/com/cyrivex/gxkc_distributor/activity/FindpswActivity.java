package com.cyrivex.gxkc_distributor.activity;

import android.os.Bundle;
import android.view.View;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.fragment.SetnewpswOneFragment;
import com.cyrivex.gxkc_distributor.fragment.SetnewpswTwoFragment;

/**
 * Password recovery in two steps: SetnewpswOneFragment checks the phone's code, then next() shows
 * SetnewpswTwoFragment for the new password.
 */
public class FindpswActivity extends BaseActivity {

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_findpsw, null);
    }

    @Override
    public void initView(View view) {
        stopLoading();
        setStatusBar(getResources().getColor(R.color.white));
        // No back-stack entry is added, so Back from either step leaves the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_findpsw, new SetnewpswOneFragment()).commit();
    }

    @Override
    public void initData() {
    }

    /** Step two for this phone number and its checked code. */
    public void next(String username, String checkCode) {
        SetnewpswTwoFragment two = new SetnewpswTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putString("checkCode", checkCode);
        two.setArguments(bundle);
        // Replaces step one in the same container, again without a back-stack entry.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_findpsw, two).commit();
    }
}
