package com.cyrivex.gxkc_distributor.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.EventEntity.HomeTabChangeEntity;
import com.cyrivex.gxkc_distributor.bean.EventEntity.LoginSuccessEntity;
import com.cyrivex.gxkc_distributor.bean.EventEntity.MessageCountRefreshEntity;
import com.cyrivex.gxkc_distributor.brodcasereceiver.RongMessageReceiver;
import com.cyrivex.gxkc_distributor.fragment.GoodsListFragment;
import com.cyrivex.gxkc_distributor.fragment.ShoppingCartFragment;
import com.cyrivex.gxkc_distributor.fragment.MineFragment;
import com.cyrivex.gxkc_distributor.fragment.NewHomeFragment;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * Bottom-tab host: home, goods, shopping cart and mine (tabs 0 to 3), each a fragment in
 * main_container. A push payload handed on by the splash arrives as the "push" extra. Connects the
 * IM with the saved token (at start and on login) and posts the unread count to the badges.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    public static MainActivity mMainActivity;

    private final Fragment[] mFragments = new Fragment[4];
    private TextView[] mTabs;
    private int mCurrent = -1;
    /** The home tab was scrolled down: tapping its tab again scrolls it back to the top. */
    private boolean mHomeScrolled;
    private RongMessageReceiver mMessageReceiver;
    private int mMessageCount;

    @Override
    public View setContentView() {
        View view = View.inflate(this, R.layout.activity_main, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void initView(View view) {
        mMainActivity = this;
        stopLoading();
        mTabs = new TextView[]{findViewById(R.id.tv_main_home), findViewById(R.id.tv_main_goods),
                findViewById(R.id.tv_main_cart), findViewById(R.id.tv_main_mine)};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        EventBus.getDefault().register(this);
        mMessageReceiver = new RongMessageReceiver(this) {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                refreshMessageCount();
                return super.onReceived(message, left, hasPackage, offline);
            }
        };
        RongIM.addOnReceiveMessageListener(mMessageReceiver);
    }

    @Override
    public void initData() {
        changeBottom("5".equals(getIntent().getStringExtra("index")) ? 2 : 0);
        connectIm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshMessageCount();
    }

    private void connectIm() {
        if (TextUtils.isEmpty(SpUtil.getRongData())) {
            return;
        }
        RongIM.connect(SpUtil.getRongData(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId, SpUtil.getRealName(), Uri.parse(SpUtil.getImageUrl())));
                refreshMessageCount();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode code) {
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
    }

    /** Tells the badges the unread count (they take it on the main thread). */
    private void refreshMessageCount() {
        EventBus.getDefault().post(new MessageCountRefreshEntity(getMessageC()));
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                changeBottom(i);
            }
        }
    }

    /** Shows tab index; the home tab tapped again while scrolled down goes back to the top. */
    public void changeBottom(int index) {
        if (index == 0 && mCurrent == 0 && mHomeScrolled) {
            EventBus.getDefault().post(new HomeTabChangeEntity(HomeTabChangeEntity.ON_TO_TOP));
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i != index && mFragments[i] != null) {
                transaction.hide(mFragments[i]);
            }
        }
        if (mFragments[index] == null) {
            mFragments[index] = newTab(index);
            if (mFragments[index] != null) {
                transaction.add(R.id.main_container, mFragments[index]);
            }
        } else {
            transaction.show(mFragments[index]);
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.main_color : R.color.grey));
        }
        mCurrent = index;
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new NewHomeFragment();
            case 1:
                return new GoodsListFragment();
            case 2:
                return new ShoppingCartFragment();
            case 3:
                return MineFragment.getInstance();
            default:
                return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeTabChange(HomeTabChangeEntity entity) {
        if (!HomeTabChangeEntity.ON_TO_TOP.equals(entity.getFlag())) {
            mHomeScrolled = HomeTabChangeEntity.ON_BOTTOM.equals(entity.getFlag());
            mTabs[0].setText(mHomeScrolled ? "顶部" : "首页");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginSuccessEntity entity) {
        connectIm();
    }

    /** A screen that read messages asks for the badges to be recounted. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessagesRead(com.cyrivex.gxkc_distributor.bean.MessageCountRefreshEntity entity) {
        refreshMessageCount();
    }

    /** Unread messages, shown as badges by the screens that ask. */
    public int getMessageC() {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                mMessageCount = count;
            }
        });
        return mMessageCount;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        RongIM.removeOnReceiveMessageListener(mMessageReceiver);
        if (mMainActivity == this) {
            mMainActivity = null;
        }
    }
}
