/*
 * Pages through a list of image URLs, one PictureSlideFragment per page, and keeps an "n/total"
 * label in step with the visible page. initView builds the pager over mImgs and falls back to an
 * empty list when the extra is missing. initData then jumps to the requested start page. A
 * subclass can supply the pictures by rewriting the intent extras before onCreate, as
 * PhotoViewActivity does.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.fragment.PictureSlideFragment;

import java.util.ArrayList;

/**
 * Full-screen pictures: the "imgs" URLs one per page (PictureSlideFragment), opened at "position" (a String).
 */
public class ImageViewActivity extends BaseActivity {
    private ViewPager mPager;
    private TextView mTvIndex;
    private ArrayList<String> mImgs;

    @Override
    public View setContentView() {
        View view = View.inflate(this, R.layout.activity_image_view, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void initView(View view) {
        stopLoading();
        mPager = view.findViewById(R.id.vp_image);
        mTvIndex = view.findViewById(R.id.tv_image_index);
        mImgs = getIntent().getStringArrayListExtra("imgs");
        if (mImgs == null) {
            mImgs = new ArrayList<>();
        }
        // With this behavior only the visible page's fragment is resumed. The state pager adapter
        // destroys off-screen fragments and keeps their saved state.
        mPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return mImgs.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return PictureSlideFragment.newInstance(mImgs.get(position));
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    @Override
    public void initData() {
        String extra = getIntent().getStringExtra("position");
        // The position arrives as a string, and only 1 to 9 digits are accepted. So "3" gives 3,
        // while "-1", "abc" or a 10-digit value fall back to 0, which keeps parseInt from
        // overflowing.
        int position = extra != null && extra.matches("\\d{1,9}") ? Integer.parseInt(extra) : 0;
        // An index past the end also resets to 0; for example, 5 with 3 images becomes 0. With no
        // images the position stays 0.
        if (position >= mImgs.size()) {
            position = 0;
        }
        // Passing false skips the scroll animation. showIndex is called directly because selecting
        // the page already shown, such as 0, fires no onPageSelected.
        mPager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        // The label is 1-based: position 2 of 5 images reads "3/5". An empty list shows an empty
        // label.
        mTvIndex.setText(mImgs.isEmpty() ? "" : (position + 1) + "/" + mImgs.size());
    }
}
