/*
 * Builds a three-page tab screen with one SoleAgencyFragment per title, each given type 1, 2 or 3
 * from its page position, under tabs sized to split the screen width. The search box and the pages
 * talk only through EventBus. A search posts ON_Search with the query. An ON_Refrash event
 * received here clears the box and posts an empty ON_Search. The activity registers with EventBus
 * in initView and unregisters in onDestroy.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.EventEntity.SoleActivityRefrashEntity;
import com.cyrivex.gxkc_distributor.fragment.SoleAgencyFragment;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;
import com.cyrivex.gxkc_distributor.view.tablelayout.SlidingTabLayout;
import com.cyrivex.gxkc_distributor.view.tablelayout.ViewPagerEx;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sole agency agreements (独家代理) in three pages of SoleAgencyFragment by status, with a shared search box.
 */
public class SoleAgencyActivity extends BaseActivity {
    /**
     * The order here fixes each page's position and so its type: the first title is type 1 and the
     * third is type 3.
     */
    private String[] TITLES = {"进行中", "临期", "已完成"};
    private EditText mEtSearch;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_sole_agency, null);
    }

    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        ((TextView) findViewById(R.id.tv_head_title)).setText("独家代理");
        findViewById(R.id.btn_head_back).setOnClickListener(v -> finish());
        SlidingTabLayout tabLayout = findViewById(R.id.tab_layout_circle);
        float widthDp = DeviceUtils.px2dip(this, DeviceUtils.getScreenWidth(this));
        // The screen width, converted by px2dip, is split evenly among the titles; a width of 360
        // gives 120 per tab.
        tabLayout.setTabWidth((int) (widthDp / TITLES.length));
        tabLayout.setIndicatorWidth((int) (widthDp / TITLES.length));
        ViewPagerEx vp = findViewById(R.id.vp_circle);
        vp.isEnable(true);
        // A limit equal to the page count asks the pager to keep all three pages alive together.
        vp.setOffscreenPageLimit(TITLES.length);
        vp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                SoleAgencyFragment fragment = new SoleAgencyFragment();
                // Positions 0, 1 and 2 become types 1, 2 and 3.
                fragment.setType(position + 1);
                return fragment;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        tabLayout.setViewPager(vp);
        mEtSearch = findViewById(R.id.et_search);
        // Only the keyboard's search action is handled; returning false for other actions leaves
        // them to the default handling.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ChanPinActivity.hideSoftInput(this);
                // The text is trimmed before posting, so a query of only spaces is sent as an
                // empty string.
                EventBus.getDefault().post(new SoleActivityRefrashEntity(SoleActivityRefrashEntity.ON_Search, v.getText().toString().trim()));
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData() {
    }

    /** A pull to refresh on a page clears the search and reloads every page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SoleActivityRefrashEntity event) {
        // The empty ON_Search posted below also reaches this method, but only ON_Refrash is acted
        // on, so the post does not loop.
        if (SoleActivityRefrashEntity.ON_Refrash.equals(event.getFlag())) {
            mEtSearch.setText("");
            EventBus.getDefault().post(new SoleActivityRefrashEntity(SoleActivityRefrashEntity.ON_Search, ""));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it EventBus would keep a reference to
        // the destroyed activity and deliver to it.
        EventBus.getDefault().unregister(this);
    }
}
