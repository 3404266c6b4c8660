/*
 * Runs search inside a single FrameLayout. It starts with a SearchHistoryFragment. When the user
 * picks a tag there, changeFragment hides the keyboard, gives a GoodsListFragment the tag text and
 * a back-button flag, and swaps it into the container in place of the history fragment. initData
 * has nothing to do here, because the fragments handle their own content.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.fragment.GoodsListFragment;
import com.cyrivex.gxkc_distributor.fragment.SearchHistoryFragment;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.continar)
    FrameLayout mContinar;

    @Override
    public View setContentView() {
        return View.inflate(this,R.layout.activity_search,null);
    }

    @Override
    public void initView(View contentView) {
        ButterKnife.bind(this);
        stopLoading();
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        SearchHistoryFragment searchHistoryFragment = new SearchHistoryFragment();
        // The history fragment is shown first; the goods list only appears after a tag is chosen.
        getSupportFragmentManager().beginTransaction().replace(R.id.continar,searchHistoryFragment).commit();
        setBackgroundColor(getResources().getColor(R.color.white));
        // Created once and captured by the listener, so every tag choice reconfigures and shows
        // this same instance.
        GoodsListFragment goodsListFragment = new GoodsListFragment();
        searchHistoryFragment.setOnTagChooseListener(new SearchHistoryFragment.OnTagChooseListener() {
            @Override
            public void onChoose(String s) {
                changeFragment(s,searchHistoryFragment,goodsListFragment);
            }
        });
    }

    @Override
    public void initData() {

    }

    private void changeFragment(String text,Fragment fragment,GoodsListFragment goodsListFragment){
        hideSoftInput(this);
        // The chosen text goes in the fourth argument; all the other arguments are empty strings
        // or zero.
        goodsListFragment.setData("",0,"",text,"","","");
        goodsListFragment.setmBackIv(true);
        getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).hide(fragment).replace(R.id.continar,goodsListFragment).commit();
    }
    /**
     * Hides the soft keyboard for the activity's window. If the decor view does not exist yet,
     * peekDecorView returns null and nothing happens.
     */
    public static void hideSoftInput(Activity activity) {
        // 隐藏输入法
        View localView = activity.getWindow().peekDecorView();
        if (null != localView) {
            InputMethodManager imm =  (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(localView.getWindowToken(), 0);
            }

        }
    }
}
