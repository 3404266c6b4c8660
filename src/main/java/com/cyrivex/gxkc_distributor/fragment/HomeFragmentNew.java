/*
 * Builds the shop home screen: a 2:1 image carousel, an optional single activity image, two fixed
 * icon grids and a list of server-defined product sections, each entry opening a web page, goods
 * list or goods detail screen. onActivityCreated measures the screen width first, then sets up the
 * carousel height and the two grids, and starts two network requests. initBanner and setNotFixArea
 * are skipped when InitActivity has no user info, and send its login token under "x-auth-token".
 * Parsed replies only change the views when status is "1". The banner and activity lists are kept
 * in fields so later clicks can look up each item's url by position.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.GoodsDetailActivity;
import com.cyrivex.gxkc_distributor.activity.GoodsListActivity;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.activity.SearchActivity;
import com.cyrivex.gxkc_distributor.activity.ShoppingCartActivity;
import com.cyrivex.gxkc_distributor.activity.WebHtmlActivity;
import com.cyrivex.gxkc_distributor.adapter.HomeFragmentAdapter;
import com.cyrivex.gxkc_distributor.bean.BannerListsBean;
import com.cyrivex.gxkc_distributor.bean.NotFixAreaBean;
import com.cyrivex.gxkc_distributor.util.DensityUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.view.SpacesItemDecoration;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页:商城
 */

public class HomeFragmentNew extends Fragment {
    @BindView(R.id.rv_homegragment)
    RecyclerView mRv;
    @BindView(R.id.rv2_homegragment)
    RecyclerView mRv2;
    @BindView(R.id.cb_homefragment)
    ConvenientBanner<String> mCb;
    @BindView(R.id.head_homefragment)
    LinearLayout mLlHead;
    @BindView(R.id.sv_homefragment)
    NestedScrollView mSv;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.share_view)
    RelativeLayout mShareView;
    @BindView(R.id.iv_homefragment)
    ImageView mIvFragment;
    /**
     * Last inflated root, checked in onCreateView so a view left from an earlier call is detached
     * from its old parent.
     */
    private View rootView;
    /**
     * Server banner entries, in the same order as the carousel pages, so a click position indexes
     * straight into this list.
     */
    private List<BannerListsBean.BannerListBean> mBannerList;
    /**
     * 首页rv中的数据
     */
    private int[] mIconList = {R.mipmap.ic_yanzhi, R.mipmap.ic_huojiang, R.mipmap.ic_baoxiao_new, R.mipmap.ic_plus};
    /**
     * Labels and request keys run parallel to mIconList: position i of the first grid shows
     * mIconList[i] and mIconListName[i] and sends mInterfaceName[i], so all three arrays must keep
     * the same length and order.
     */
    private String[] mIconListName = {"颜值爆表", "获奖酒款", "包销产品", "95PLUS"};
    private String[] mInterfaceName = {"product_fine","product_winning","product_bxcp","j_wine"};
    /**
     * Screen width in pixels, set in onActivityCreated before any request starts; both the
     * carousel height and the product section height are derived from it.
     */
    private int mWidthPixels;

    /**
     * 首页rv中的数据
     */
    private int[] mIconList2 = {R.mipmap.ic_canyin, R.mipmap.ic_tuangou, R.mipmap.ic_yechang,
            R.mipmap.ic_dianshang, R.mipmap.ic_hunqing, R.mipmap.ic_shangchao};
    /**
     * Blank labels, so the second grid shows only its six icons; the channel keys below follow the
     * same index order as mIconList2.
     */
    private String[] mIconListName2 = {"", "", "", "", "", ""};
    /*渠道*/
    private String[] mInterfaceName2 = {"channel_food","channel_company","channel_club","channel_online","channel_wedding","channel_market"};
    /**
     * Activity entries from the banner reply; only the first is shown and opened on click.
     */
    private List<BannerListsBean.ActivityListBean> mActivelist;

    /**
     * Lazily creates one shared instance under the class lock and returns that same object on
     * every later call.
     */
    public static HomeFragmentNew getInstance() {
        HomeFragmentNew homeFragment;
        synchronized (HomeFragmentNew.class) {
            if (mHomeFragmentNew == null) {
                mHomeFragmentNew = new HomeFragmentNew();
            }
            homeFragment = mHomeFragmentNew;
        }
        return homeFragment;
    }


    /**
     * Empty and without calling super, so no fragment state is written to the bundle.
     */
    @Override
    public void onSaveInstanceState( Bundle outState) {
        //不保存Fragment的状态，防止切换销毁的时候，Fragment重叠
    }

    @SuppressLint("StaticFieldLeak")
    private static HomeFragmentNew mHomeFragmentNew = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Detaches a view kept from an earlier creation so it no longer sits in its old parent; a
        // new view is still inflated and bound each time.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        rootView = inflater.inflate(R.layout.fragment_home_new, container, false);
        // Fills every @BindView field and wires the @OnClick handler from the new view; the setup
        // methods called from onActivityCreated rely on these fields.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Width is read here, before setNotFixArea, because initNotFixAreaView computes section
        // height from mWidthPixels. A 1080 px wide screen gives a 1080 x 540 carousel.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mWidthPixels = dm.widthPixels;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mWidthPixels, mWidthPixels / 2);
        mCb.setLayoutParams(params);
        initBanner();
        setRv();
        setRv2();
        setNotFixArea();
    }

    @OnClick({R.id.et_search, R.id.shoppingcart_homefragment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // From API 21 the search screen opens with a shared-element transition from
                // mShareView named "sharedView"; older versions start it plainly.
                if (Build.VERSION.SDK_INT >= 21) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), mShareView, "sharedView").toBundle());

                } else {
                    startActivity(intent);
                }
                break;
            case R.id.shoppingcart_homefragment:
                startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                break;
        }
    }

    /**
     * 头部轮播图和活动图
     */
    private void initBanner() {
        Map<String, String> map = new HashMap<>();
        // No logged-in user info means no request is sent and the carousel and activity image stay
        // as inflated.
        if (InitActivity.mUserinfoBean == null) {
            return;
        }
        map.put("x-auth-token", InitActivity.mUserinfoBean.getLogin_token());
        new LoadDataUtil().loadData("getBannerAndActivityList", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                Gson gson = new Gson();
                BannerListsBean bannerListsBean = gson.fromJson(result, BannerListsBean.class);
                //判断返回的状态
                if (bannerListsBean != null && bannerListsBean.getStatus().equals("1")) {

                    //判断是否有banner
                    if (bannerListsBean.getBanner_list() != null && bannerListsBean.getBanner_list().size() != 0) {
                        //获取imgUrl集合
                        ArrayList<String> mImgurlList = new ArrayList<>();
                        // Stored in the field before building url list so the click listener set
                        // in initConvientBanner reads the same list.
                        mBannerList = bannerListsBean.getBanner_list();
                        for (BannerListsBean.BannerListBean bannerListBean : mBannerList) {
                            mImgurlList.add(bannerListBean.getImage_url());
                        }
                        initConvientBanner(mImgurlList);
                    }
                    //判断是否有活动
                    if (bannerListsBean.getActivity_list() != null && bannerListsBean.getActivity_list().size() != 0) {
                        mActivelist = bannerListsBean.getActivity_list();
                        ArrayList<String> mImgurlList = new ArrayList<>();
                        for (BannerListsBean.ActivityListBean activityListBean : mActivelist) {
                            mImgurlList.add(activityListBean.getImage_url());
                        }
                        initActiveBanner(mImgurlList);
                    } else {
                        mIvFragment.setVisibility(View.GONE);
                    }
                }
            }

            // Failed requests are ignored, leaving the layout as inflated.
            @Override
            public void onError() {
            }
        });

    }

    /**
     * 轮播图
     *
     * @param imgUrlList 图片地址集合
     */
    private void initConvientBanner(ArrayList<String> imgUrlList) {
        //设置数据
        mCb.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, imgUrlList)
                //自动翻页,并设置两个点图片作为翻页指示器
                .startTurning(5000)
                .setPageIndicator(new int[]{R.drawable.normal_indicator, R.drawable.selected_indicator})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        mCb.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String url = mBannerList.get(position).getUrl();
                Intent intent = new Intent(getActivity(), WebHtmlActivity.class);
                intent.putExtra("url", "http://" + url);
                startActivity(intent);
            }
        });

    }

    /**
     * 中间四个按钮rv
     */
    private void setRv() {
        // Four columns, so the four entries fit in one row; nested scrolling is off so the grid
        // scrolls with the outer NestedScrollView.
        mRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRv.setNestedScrollingEnabled(false);
        //为条目赋值数据
        ArrayList<String> textList = new ArrayList<>(Arrays.asList(mIconListName));
        ArrayList<Integer> mImgList = new ArrayList<>();
        for (int drawableId : mIconList) {
            mImgList.add(drawableId);
        }
        // The anonymous subclass supplies the item layout through setView; the adapter gets labels
        // and drawable ids as parallel lists.
        HomeFragmentAdapter homeFragmentAdapter = new HomeFragmentAdapter(getActivity(), textList, mImgList) {
            @Override
            public View setView() {
                return View.inflate(getActivity(), R.layout.homegrid_item1, null);
            }
        };
        homeFragmentAdapter.setOnItemClickListener(new HomeFragmentAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                // Position picks the matching key from mInterfaceName and passes it to the goods
                // list as "ftype".
                intent.putExtra("ftype",mInterfaceName[position]);
                startActivity(intent);
            }
        });
        mRv.setAdapter(homeFragmentAdapter);
    }

    private void initActiveBanner(ArrayList<String> mImgurlList) {
        // Only the first activity's image and url are used; the list is non-empty here because
        // initBanner checks its size first.
        String imgUrl = mImgurlList.get(0);
        mIvFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = mActivelist.get(0).getUrl();
                Intent intent = new Intent(getActivity(), WebHtmlActivity.class);
                intent.putExtra("url", "http://" + url);
                startActivity(intent);
            }
        });
        // The image is shown only when that first url is non-empty; otherwise its visibility is
        // left as it was.
        if (!TextUtils.isEmpty(imgUrl)) {
            mIvFragment.setVisibility(View.VISIBLE);
            Picasso.with(getActivity()).load(imgUrl).fit().into(mIvFragment);
        }

    }

    /**
     * 下面渠道按钮rv
     */
    private void setRv2() {
        // Two columns, so six channel icons form three rows.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRv2.setLayoutManager(layoutManager);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(16);
        mRv2.addItemDecoration(spacesItemDecoration);
        mRv2.setNestedScrollingEnabled(false);
        //为条目赋值数据
        ArrayList<String> textList2 = new ArrayList<>(Arrays.asList(mIconListName2));
        ArrayList<Integer> mImgList2 = new ArrayList<>();
        for (int drawableId : mIconList2) {
            mImgList2.add(drawableId);
        }
        HomeFragmentAdapter homeFragmentAdapter = new HomeFragmentAdapter(getActivity(), textList2, mImgList2) {
            @Override
            public View setView() {
                return View.inflate(getActivity(), R.layout.homegrid_item2, null);
            }
        };
        homeFragmentAdapter.setOnItemClickListener(new HomeFragmentAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                // The channel key at the same index is passed as "channel", unlike the first
                // grid's "ftype".
                intent.putExtra("channel",mInterfaceName2[position]);
                startActivity(intent);
            }
        });
        mRv2.setAdapter(homeFragmentAdapter);
    }

    /**
     * 非固定区域
     */
    private void setNotFixArea() {
        Map<String, String> map = new HashMap<>();
        if (InitActivity.mUserinfoBean == null) return;
        map.put("x-auth-token", InitActivity.mUserinfoBean.getLogin_token());
        new LoadDataUtil().loadData("getIndexDictData", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                Gson gson = new Gson();
                NotFixAreaBean notFixAreaBean = gson.fromJson(result, NotFixAreaBean.class);
                //判断返回的状态
                if (notFixAreaBean != null && notFixAreaBean.getStatus().equals("1")) {
                    //判断是否有data和no_ftype
                    if (notFixAreaBean.getData() == null) {
                        return;
                    }
                    List<NotFixAreaBean.DataBean.NoFtypeBean> notFixBean = notFixAreaBean.getData().getNo_ftype();
                    if (notFixBean == null || notFixBean.size() == 0) {
                        return;
                    }
                    initNotFixAreaView(notFixBean);
                }
            }

            @Override
            public void onError() {
            }
        });

    }

    /**
     * 加载不固定区域的view
     */
    private void initNotFixAreaView(List<NotFixAreaBean.DataBean.NoFtypeBean> notFixBean) {
        //商品区域的高度
        int newHeight = mWidthPixels / 3 - DensityUtil.dip2px(getActivity(), 8) * 2 + DensityUtil.dip2px(getActivity(), 8) * 3 + DensityUtil.sp2px(getActivity(), 13);
        // Each section gets its own inflated view, appended to mContainer in server order.
        for (final NotFixAreaBean.DataBean.NoFtypeBean bean : notFixBean) {
            View view = View.inflate(getActivity(), R.layout.homegrid_item3, null);
            view.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //查看更多:传递code
                    Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                    // The "more" link opens the goods list with the section code as "ntype".
                    intent.putExtra("ntype",bean.getCode());
                    startActivity(intent);
                }
            });
            //显示标题
            TextView textView = (TextView) view.findViewById(R.id.title);
            textView.setText(bean.getTitle());
            //计算并设置container动态高度
            View linearContainer = view.findViewById(R.id.container);
            // The container's parent in the item layout is a ConstraintLayout, so its params are
            // cast to that type before the height is set.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) linearContainer.getLayoutParams();
            params.height = newHeight;
            linearContainer.setLayoutParams(params);
            try {
                ImageView imageView1 = (ImageView) view.findViewById(R.id.image1);
                // The three slots read products 0, 1 and 2 in turn and each gets its own detail
                // click target.
                NotFixAreaBean.DataBean.NoFtypeBean.ProductsBean productsBean1 = bean.getProducts().get(0);
                startDetail(imageView1, productsBean1.getId(), productsBean1.getWine_title(), productsBean1.getThumbnail_url());
                String imgUrl1 = productsBean1.getThumbnail_url();
                if (!TextUtils.isEmpty(imgUrl1)) {
                    // Thumbnails are resized to a 100dp square and center-cropped, with the
                    // placeholder shown while loading; an empty url shows just the placeholder.
                    Picasso.with(getActivity()).load(imgUrl1).resize(DensityUtil.dip2px(getActivity(), 100), DensityUtil.dip2px(getActivity(), 100)).centerCrop().placeholder(R.mipmap.product_holder).into(imageView1);
                } else {
                    Picasso.with(getActivity()).load(R.mipmap.product_holder).into(imageView1);
                }
                //图片下面的商品名
                TextView textView1 = (TextView) view.findViewById(R.id.text1);
                textView1.setText(productsBean1.getWine_title());
                ImageView imageView2 = (ImageView) view.findViewById(R.id.image2);
                NotFixAreaBean.DataBean.NoFtypeBean.ProductsBean productsBean2 = bean.getProducts().get(1);
                String imgUrl2 = productsBean2.getThumbnail_url();
                startDetail(imageView2, productsBean2.getId(), productsBean2.getWine_title(), productsBean2.getThumbnail_url());
                if (!TextUtils.isEmpty(imgUrl2)) {
                    Picasso.with(getActivity()).load(imgUrl2).resize(DensityUtil.dip2px(getActivity(), 100), DensityUtil.dip2px(getActivity(), 100)).centerCrop().placeholder(R.mipmap.product_holder).into(imageView2);
                } else {
                    Picasso.with(getActivity()).load(R.mipmap.product_holder).into(imageView2);
                }
                TextView textView2 = (TextView) view.findViewById(R.id.text2);
                textView2.setText(productsBean2.getWine_title());
                ImageView imageView3 = (ImageView) view.findViewById(R.id.image3);
                NotFixAreaBean.DataBean.NoFtypeBean.ProductsBean productsBean3 = bean.getProducts().get(2);
                startDetail(imageView3, productsBean3.getId(), productsBean3.getWine_title(), productsBean3.getThumbnail_url());
                String imgUrl3 = productsBean3.getThumbnail_url();
                if (!TextUtils.isEmpty(imgUrl3)) {
                    Picasso.with(getActivity()).load(imgUrl3).resize(DensityUtil.dip2px(getActivity(), 100), DensityUtil.dip2px(getActivity(), 100)).centerCrop().placeholder(R.mipmap.product_holder).into(imageView3);
                } else {
                    Picasso.with(getActivity()).load(R.mipmap.product_holder).into(imageView3);
                }
                TextView textView3 = (TextView) view.findViewById(R.id.text3);
                textView3.setText(productsBean3.getWine_title());
            } catch (Exception e) {
                e.printStackTrace();
                //如果有异常则不显示该项的商品区域
                linearContainer.setVisibility(View.GONE);
            }
            // Added outside the try, so each section appears even when its products could not be
            // shown.
            mContainer.addView(view);
        }
    }

    /**
     * 点击view跳转到商品详情页面
     */
    public void startDetail(View view, final String id, final String title, final String imgUrl) {
        // Values are captured when the listener is set and passed to the detail screen as "id",
        // "title" and "img_url".
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("title", title);
                intent.putExtra("img_url", imgUrl);
                startActivity(intent);
            }
        });

    }

    /**
     * 用于创建item的view
     */
    class NetworkImageHolderView implements Holder<String> {
        /**
         * Each holder owns the single image view it created, so UpdateUI always draws into its own
         * page.
         */
        private ImageView mImageView;

        @Override
        public View createView( Context context) {
            mImageView = new ImageView(getActivity());
            // FIT_XY stretches the image to fill the whole carousel page, ignoring aspect ratio.
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);

            return mImageView;
        }

        @Override
        public void UpdateUI( Context context, int position,  String data) {
            //加载网络图片
            if (!TextUtils.isEmpty(data)) {
                Glide.with(context).load(data).into(mImageView);
            }
        }
    }
}
