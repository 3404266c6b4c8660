/*
 * Hosts a ViewPager whose adapter builds one FrameLayout page per NewBannerEntity and loads its
 * image with Glide; a video entry shows its cover image. Tapping a video page adds a VideoView
 * over the cover and starts it. mVideo is the single playing video shared by all pages. Selecting
 * a page, setting new data, destroying the page that holds the video, or calling onDestory stops
 * the video and removes it from its page; onPause only pauses it. setActivity must come before
 * pages are built for Glide to use the activity.
 */
package com.cyrivex.gxkc_distributor.view.banner;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cyrivex.gxkc_distributor.bean.NewBannerEntity;

import java.util.List;

/**
 * Pager of banner slides: an image per slide; a video slide shows its cover and plays the video
 * in place when tapped, until the page changes, the activity pauses or the banner is destroyed.
 */
public class VpBanner extends RelativeLayout {
    private final ViewPager mPager;
    private Activity mActivity;
    /**
     * The one VideoView in any page, or null. play and every teardown path call onDestory first,
     * which keeps it at one.
     */
    private VideoView mVideo;

    public VpBanner(Context context) {
        this(context, null);
    }

    public VpBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Any page change stops the video, so it never plays on a page that has scrolled
                // away.
                onDestory();
            }
        });
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setBannerData(final List<NewBannerEntity> list) {
        // Stops a video from the previous list before the adapter and its pages are replaced.
        onDestory();
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page itself as its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final NewBannerEntity entity = list.get(position);
                final FrameLayout page = new FrameLayout(container.getContext());
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                // When an activity is set, Glide ties the request to it; otherwise it falls back
                // to the view's own context.
                Glide.with(mActivity != null ? mActivity : getContext())
                        .load(entity.isVideo ? entity.videoImgUrl : entity.imgUrl).into(image);
                if (entity.isVideo) {
                    page.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            play(page, entity.videoUrl);
                        }
                    });
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The video is only torn down when it sits in the page being removed.
                if (mVideo != null && mVideo.getParent() == object) {
                    onDestory();
                }
                container.removeView((View) object);
            }
        });
    }

    private void play(FrameLayout page, String url) {
        // Removes any earlier VideoView first.
        onDestory();
        mVideo = new VideoView(getContext());
        // Added after the ImageView, so it draws over the cover.
        page.addView(mVideo, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mVideo.setVideoURI(Uri.parse(url));
        mVideo.start();
    }

    /**
     * Pauses playback but leaves the VideoView in its page, unlike onDestory.
     */
    public void onPause() {
        if (mVideo != null) {
            mVideo.pause();
        }
    }

    public void onDestory() {
        if (mVideo != null) {
            // The parent cast relies on mVideo still being in its page. It is only created by
            // being added to one, and destroyItem calls this before removing that page.
            mVideo.stopPlayback();
            ((ViewGroup) mVideo.getParent()).removeView(mVideo);
            // Cleared so that repeated calls do nothing.
            mVideo = null;
        }
    }
}
