package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.fragment.GoodsListFragment;

/**
 * The category product list opened from the home tab: a GoodsListFragment with a back button, given the
 * extras it was started with (ftype, ntype, channel, name, exclusive_area_type, noreal) as its arguments.
 */
public class GoodsListActivity extends BaseActivity {

    @Override
    public View setContentView() {
        View view = View.inflate(this, R.layout.activity_goods_list, null);
        // Fills the parent in both directions.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void initView(View view) {
        stopLoading();
        GoodsListFragment fragment = new GoodsListFragment();
        // The fragment gets the activity's whole extras bundle, which is null if it was started
        // without extras.
        fragment.setArguments(getIntent().getExtras());
        // Set before the commit, so the fragment already has the flag when it is added.
        fragment.setmBackIv(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.goods_list_container, fragment).commit();
    }

    @Override
    public void initData() {
    }
}
