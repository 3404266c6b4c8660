package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cyrivex.gxkc_distributor.R;

import java.util.ArrayList;

/**
 * Full-screen pictures: the "imgs" URLs one per page, opened at "position" (a String); a tap closes it.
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
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImgs.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                Glide.with(ImageViewActivity.this).load(mImgs.get(position)).placeholder(R.mipmap.product_holder).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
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
        int position = extra != null && extra.matches("\\d{1,9}") ? Integer.parseInt(extra) : 0;
        if (position >= mImgs.size()) {
            position = 0;
        }
        mPager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        mTvIndex.setText(mImgs.isEmpty() ? "" : (position + 1) + "/" + mImgs.size());
    }
}
