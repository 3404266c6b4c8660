package com.cyrivex.gxkc_distributor.adapter;

import android.view.View;

import java.util.List;

/**
 * Pages of the advertisement dialog: one ready-made view per page, as MyViewPagerAdapter shows them.
 */
public class NoticePagerAdapter extends MyViewPagerAdapter {

    /**
     * All paging behaviour comes from MyViewPagerAdapter.
     */
    public NoticePagerAdapter(List<View> views) {
        super(views);
    }
}
