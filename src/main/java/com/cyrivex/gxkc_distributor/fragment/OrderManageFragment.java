/*
 * Inflates the order head layout, binds its views with ButterKnife and shows the main activity's
 * message count; onClick reacts only to the cart icon.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.MainActivity;

/**
 * The order head as a tab: search box, share area, message count and the cart icon, which switches to the cart tab.
 */
public class OrderManageFragment extends Fragment {
    EditText mEtSearch;
    RelativeLayout mShareView;
    ImageView mShoppintCar;
    TextView messageCount;
    LinearLayout head_homefragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_order_manage, container, false);
        ButterKnife.bind(this, view);
        // mMainActivity is a static reference and may be null, in which case the count text keeps
        // its layout value.
        if (MainActivity.mMainActivity != null) {
            messageCount.setText(String.valueOf(MainActivity.mMainActivity.getMessageC()));
        }
        return view;
    }

    public void onClick(View view) {
        // Any other view id is ignored, as is a cart tap while no main activity instance is held.
        if (view.getId() == R.id.order_list_shopping_car && MainActivity.mMainActivity != null) {
            MainActivity.mMainActivity.changeBottom(2);
        }
    }
}
