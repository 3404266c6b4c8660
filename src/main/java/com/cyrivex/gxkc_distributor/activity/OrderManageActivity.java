/*
 * Shows the order-management screen, with a tab strip over a pager of four order-list pages and a
 * back button that closes the activity. The base activity obtains the layout from setContentView
 * and hands it to initView. initView binds the fields, sets the title and status bar, and links
 * the pager to the tab strip.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.HomePageAdapter;
import com.cyrivex.gxkc_distributor.fragment.OrderListFragment;
import com.cyrivex.gxkc_distributor.view.LazyViewPager;
import com.cyrivex.gxkc_distributor.view.PagerSlidingTab;

import java.util.ArrayList;
import java.util.List;

public class OrderManageActivity extends BaseActivity{

    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.pst)
    PagerSlidingTab mPst;
    @BindView(R.id.vp)
    LazyViewPager mVp;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_ordermanage, null);
    }

    @Override
    public void initView(View contentView) {

        // Binding must come before any use of the annotated fields below, which are null until
        // then.
        ButterKnife.bind(this);
        stopLoading();
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("订单管理");

        // Titles and fragments pair by position, so both lists must keep the same length and
        // order; the adapter receives them together.
        List<String> title = new ArrayList<>();
        title.add("全部");
        title.add("待付款");
        title.add("待发货");
        title.add("待收货");


        List<Fragment> fragments = new ArrayList<>();
        // Each page gets a distinct string argument, "1" to "4", that lines up with the tab title
        // at the same index.
        fragments.add(OrderListFragment.newInstance("1"));
        fragments.add(OrderListFragment.newInstance("2"));
        fragments.add(OrderListFragment.newInstance("3"));
        fragments.add(OrderListFragment.newInstance("4"));

        mVp.setAdapter(new HomePageAdapter(getSupportFragmentManager(), title, fragments));
        // Called after setAdapter, so the tab strip is linked to a pager that already has its
        // pages.
        mPst.setViewPager(mVp);

    }

    /**
     * Only the header back button is bound here; clicking it simply finishes the activity.
     */
    @OnClick(R.id.btn_head_back)
    public void onClick() {
        finish();
    }

    @Override
    public void initData() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("");
    }



}
