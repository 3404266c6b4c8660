/*
 * Chooses a coupon fragment from the launching intent. A non-empty id extra opens
 * GetCouponsFragment, with that id and the companyId extra passed as the mId and mCompanyId
 * arguments. A missing or empty id opens MyCouponsFragment instead. Either one replaces the
 * content of the fl frame.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.fragment.GetCouponsFragment;
import com.cyrivex.gxkc_distributor.fragment.MyCouponsFragment;

public class CouponsActivity extends AppCompatActivity {

    private FrameLayout fl;
    private String mId;
    private String mCompanyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mCompanyId = intent.getStringExtra("companyId");
        fl = (FrameLayout) findViewById(R.id.fl);
        FragmentManager fragmentManager = getSupportFragmentManager();

        // TextUtils.isEmpty treats both null and "" as empty, so an intent without any id extra
        // lands in the else branch.
        if(!TextUtils.isEmpty(mId)){
            Bundle args = new Bundle();
            args.putString("mId",mId);
            args.putString("mCompanyId",mCompanyId);
            GetCouponsFragment getCouponsFragment = new GetCouponsFragment();
            getCouponsFragment.setArguments(args);
            fragmentManager.beginTransaction().replace(R.id.fl,getCouponsFragment).commit();
        }else {
            MyCouponsFragment myCouponsFragment = new MyCouponsFragment();
            fragmentManager.beginTransaction().replace(R.id.fl,myCouponsFragment).commit();
        }
    }
}
