/*
 * Home screen fragment: it inflates its layout, binds views with ButterKnife, and once the
 * activity exists it puts a GoodsListFragment into the product container. One click handler serves
 * the search box and four tiles. It reads the signed-in user's role id from InitActivity, then
 * either opens another activity, shows a no-permission toast, or asks MainActivity to switch its
 * bottom tab. reloadData forwards to the child list, so onActivityCreated must run first.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.CompanyManageActivity;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.activity.MainActivity;
import com.cyrivex.gxkc_distributor.activity.OrderManageActivity;
import com.cyrivex.gxkc_distributor.activity.SearchActivity;
import com.cyrivex.gxkc_distributor.util.OtherUtil;

public class HomeFragment extends Fragment {

    /**
     * Single shared instance handed out by getInstance, created on the first request.
     */
    private static HomeFragment mHomeFragment = null;
    @BindView(R.id.iv_main_company_manage)
    ImageView mIvMainCompanyManage;
    @BindView(R.id.iv_main_order_manage)
    ImageView mIvMainOrderManage;
    @BindView(R.id.iv_main_my_product)
    ImageView mIvMainMyProduct;
    @BindView(R.id.iv_main_message_center)
    ImageView mIvMainMessageCenter;
    @BindView(R.id.fl_product_container)
    FrameLayout mFlProductContainer;
    private GoodsListFragment mGoodsListFragment;
    @BindView(R.id.share_view)
    RelativeLayout mShareView;


    public static HomeFragment getInstance() {
        // Locks on the class object, so two threads asking at the same time still receive the same
        // instance.
        synchronized (HomeFragment.class) {
            if (mHomeFragment == null) {
                mHomeFragment = new HomeFragment();
            }
            return mHomeFragment;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A new child list is built each time this runs, and replace swaps out whatever is already
        // in the container, so only one list is ever shown.
        mGoodsListFragment = new GoodsListFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_product_container,
                mGoodsListFragment).commit();
    }

    @OnClick({R.id.et_search, R.id.iv_main_company_manage,
            R.id.iv_main_order_manage, R.id.iv_main_my_product, R.id.iv_main_message_center})
    public void onClick(View view) {
        // This is read before the switch, so every tap, including search, needs InitActivity's
        // user info and its result to be loaded.
        String role_id = InitActivity.mUserinfoBean.getResult().getRole_id();
        switch (view.getId()) {
            case R.id.et_search:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // On API 21 and above, the search screen opens with a shared-element transition
                // from the share view under the name sharedView.
                if (Build.VERSION.SDK_INT >= 21) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                            mShareView, "sharedView").toBundle());
                } else {
                    startActivity(intent);
                }
                break;
            case R.id.iv_main_company_manage://公司管理
                // OtherUtil decides access from the role id and the two fixed role ids.
                if (OtherUtil.judgeRoleId(role_id, "485712b1-ef94-11e6-9901-02004c4f4f50", "7a6464ac-02e3-11e7-9901-02004c4f4f50")) {
                    startActivity(new Intent(getActivity(), CompanyManageActivity.class));
                } else {
                    Toast.makeText(getActivity(), "无权限", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.iv_main_order_manage://订单管理
                // These are substring checks, so a role id string that contains any one of the
                // four ids passes.
                if (role_id.contains("485712b1-ef94-11e6-9901-02004c4f4f50") ||
                        role_id.contains("7a6464ac-02e3-11e7-9901-02004c4f4f50") || role_id.contains
                        ("0a7445f9-049e-11e7-9901-02004c4f4f50") || role_id.contains
                        ("21fc8be9-049e-11e7-9901-02004c4f4f50")) {
                    startActivity(new Intent(getActivity(), OrderManageActivity.class));
                } else {
                    Toast.makeText(getActivity(), "无权限", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.iv_main_my_product://我的产品
                ((MainActivity) getActivity()).changeBottom(2);
                break;
            case R.id.iv_main_message_center://消息中心
                ((MainActivity) getActivity()).changeBottom(3);
                break;
        }
    }

    public void reloadData() {

        // Uses the child list set in onActivityCreated; before that, mGoodsListFragment is still
        // null.
        mGoodsListFragment.initData();
    }
}
