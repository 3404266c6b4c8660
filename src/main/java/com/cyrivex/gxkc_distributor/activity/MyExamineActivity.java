/*
 * Hosts a two-page tabbed list of ExaminFragment pages with a search box above them, and passes
 * search and reset requests over EventBus. initView binds the views, registers on the default
 * EventBus and calls initViews. initViews sizes the tabs, builds a pager adapter that creates one
 * ExaminFragment per title, and links the SlidingTabLayout to the ViewPagerEx. selectPos follows
 * the current page through a page-change listener, so notifyDataSetChanged can restore that page
 * after the adapter is reattached. The registration in initView is paired with the unregistration
 * in onDestroy.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.EventEntity.ExamineActivityRefrashEntity;
import com.cyrivex.gxkc_distributor.fragment.ExaminFragment;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;
import com.cyrivex.gxkc_distributor.view.tablelayout.SlidingTabLayout;
import com.cyrivex.gxkc_distributor.view.tablelayout.ViewPagerEx;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyExamineActivity extends BaseActivity {


    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    /**
     * Tab titles; their count sets the page count, the tab width and the offscreen page limit.
     */
    private String[] TITLES = {"待审批", "已审批"};
    private SlidingTabLayout tabLayout;
    private ViewPagerEx vp;
    private FragmentStatePagerAdapter adapter;
    /**
     * Index of the page last reported by onPageSelected; starts at 0 and is read when the adapter
     * is reattached.
     */
    private int selectPos = 0;


    @Override
    public View setContentView() {
        return View.inflate(MyExamineActivity.this, R.layout.activity_my_examine, null);
    }

    @Override
    public void initView(View view) {

        ButterKnife.bind(this);
        // Registering lets Event receive ExamineActivityRefrashEntity posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("申请审批");

        initViews();

    }

    @Override
    public void initData() {
    }

    private void initViews() {
        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout_circle);
        // Tab width is the screen width in dp split evenly among the titles; for example, if
        // px2dip yields 360, each of the two tabs is 180 wide.
        float widthDp = DeviceUtils.px2dip(MyExamineActivity.this, DeviceUtils.getScreenWidth(MyExamineActivity.this));
        int tabWidth = (int) (widthDp / TITLES.length);
        tabLayout.setTabWidth(tabWidth);//固定宽度
        // The indicator uses half the width, which equals the tab width only while there are
        // exactly two titles.
        tabLayout.setIndicatorWidth((int) (widthDp / 2));//固定宽度

        vp = (ViewPagerEx) findViewById(R.id.vp_circle);
        vp.isEnable(true);//开启、禁用viewpager滚动
        // A limit equal to the page count keeps both pages alive while the other one is shown, so
        // switching tabs does not rebuild them.
        vp.setOffscreenPageLimit(TITLES.length);

        adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {//创建Fragment
                // Position 0 gets type 0 and every other position gets type 1.
                if (position != 0) {
                    ExaminFragment fragment = new ExaminFragment();
                    fragment.setType(1);
                    return fragment;
                } else {
                    ExaminFragment fragment = new ExaminFragment();
                    fragment.setType(0);
                    return fragment;
                }
            }

            @Override
            public int getCount() {//Fragment个数
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {//Fragment标题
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

        // selectPos still holds its initial 0 here, so the first branch runs. Moving to page 1 and
        // then back to 0 leaves tab 0 current after both the tab strip and the pager have each
        // been moved once.
        if (selectPos == 0) {
            setPos(1);
            setPos(0);
        } else {
            setPos(selectPos);
        }

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Surrounding spaces are trimmed before the text is posted; an empty box posts
                    // an empty string.
                    String text = v.getText().toString().trim();
                    hideSoftInput(MyExamineActivity.this);
                    // Flag "2" carries the query; Event below ignores that flag, so this post does
                    // not loop back into this activity.
                    EventBus.getDefault().post(new ExamineActivityRefrashEntity("2", text));
                    return true;
                }
                // Other editor actions return false so the default handling still runs.
                return false;
            }
        });

    }


    @OnClick({R.id.btn_head_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
        }
    }

    /**
     * Setting the adapter again rebuilds the pages and can move the pager off the page the user
     * was on, so setPos restores the page from selectPos afterwards.
     */
    public void notifyDataSetChanged() {
        vp.setAdapter(adapter);
        setPos(selectPos);
    }

    /**
     * Both the tab strip and the pager are moved, so the highlighted tab and the visible page stay
     * in step.
     */
    private void setPos(int pos) {
        tabLayout.setCurrentTab(pos);
        vp.setCurrentItem(pos);
    }


    /**
     * 隐藏键盘
     *
     * @param activity
     */
    public static void hideSoftInput(Activity activity) {
        // peekDecorView returns null if the window has no decor yet; then there is nothing to hide
        // from and the method returns quietly.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputmanger != null) {
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ExamineActivityRefrashEntity event) {
        // Only flag "1" acts: it clears the search box and posts flag "2" with an empty query,
        // which this handler then skips.
        if (event!=null&&"1".equals(event.getFlag())) {
            mEtSearch.setText("");
            EventBus.getDefault().post(new ExamineActivityRefrashEntity("2", ""));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
