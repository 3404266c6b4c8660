/*
 * Hosts three query pages, by phone number, business area and product, in a swipeable pager linked
 * to a sliding tab strip. initViews gives each tab an equal share of the screen width. It builds a
 * state-saving adapter that creates a new fragment for each position requested, and records the
 * page the user lands on in selectPos. notifyDataSetChanged attaches the adapter again and returns
 * to the remembered page.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.fragment.FbjCpFragment;
import com.cyrivex.gxkc_distributor.fragment.FbjJyqFragment;
import com.cyrivex.gxkc_distributor.fragment.FbjSjhFragment;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;
import com.cyrivex.gxkc_distributor.view.tablelayout.SlidingTabLayout;
import com.cyrivex.gxkc_distributor.view.tablelayout.ViewPagerEx;

public class FBJActivity extends BaseActivity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;

    private FragmentStatePagerAdapter adapter;
    private ViewPagerEx vp;
    private SlidingTabLayout tabLayout;
    /**
     * Title index equals page index: positions 0, 1 and 2 must match the cases in getItem.
     */
    private String[] TITLES = new String[]{"手机号查询", "经营区查询", "产品查询"};
    /**
     * Index of the last selected page, written only by the page-change listener.
     */
    private int selectPos = 0;


    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_fbj, null);
    }

    @Override
    public void initView(View contextView) {
        ButterKnife.bind(this);
        stopLoading();
        // 设置背景颜色
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("防报价查询");

        initViews();


    }

    private void initViews() {
        tabLayout = findViewById(R.id.tab_layout_circle);
        // For example, if px2dip returns 360 here, each of the three tabs gets 360 / 3 = 120.
        float screenWidth = DeviceUtils.px2dip(this, DeviceUtils.getScreenWidth(this));
        int tabWidth = (int) (screenWidth / TITLES.length);
        tabLayout.setTabWidth(tabWidth);
        // The indicator divides by a literal 3 while tabs divide by TITLES.length, so the two
        // match only while there are three titles.
        tabLayout.setIndicatorWidth((int) (screenWidth / 3));
        vp = findViewById(R.id.vp_circle);
        vp.isEnable(true);
        // A limit of 3 with three pages keeps every page alive whichever one is selected, so
        // switching tabs does not rebuild fragments.
        vp.setOffscreenPageLimit(TITLES.length);
        adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                // Position 2 and any unlisted position both yield the product page.
                switch (position) {
                    case 1:
                        return new FbjJyqFragment();
                    case 0:
                        return new FbjSjhFragment();
                    default:
                    case 2:
                        return new FbjCpFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };

        vp.setAdapter(adapter);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectPos = position;
            }
        });
        tabLayout.setViewPager(vp);
        // ViewPager does not report selecting the page it already shows. Stepping to 1 first makes
        // the move to 0 a real change that the tab strip and listeners see.
        if (selectPos == 0) {
            setPos(1);
            setPos(0);
        } else {
            setPos(selectPos);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_head_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
        }
    }

    public void notifyDataSetChanged() {
        // Setting the adapter again resets the pager, so the saved selectPos is applied
        // afterwards.
        vp.setAdapter(adapter);
        setPos(selectPos);

    }

    /**
     * Moves the tab strip and the pager together so both stay on the same index.
     */
    private void setPos(int pos) {
        tabLayout.setCurrentTab(pos);
        vp.setCurrentItem(pos);
    }


}
