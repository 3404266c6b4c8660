/*
 * Base fragment that keeps one Serializable parameter across recreation, opens other fragments by
 * adding them to a named back stack, and pops them again by position or by name. A stack name
 * chosen in startFragment is written into the new fragment's arguments, used as the back stack
 * entry name, and kept in mLastStackName, so finishFragment(name) can pop back to that entry. When
 * this fragment's view is destroyed, a BaseFragment target set through setTargetFragment receives
 * onFragmentResult with the target request code. It also sizes a status bar placeholder and reads
 * JSON fields, falling back to 0, false or "" on failure.
 */
package com.cyrivex.gxkc_distributor.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyrivex.gxkc_distributor.R;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONObject;

public class BaseFragment extends Fragment {
    public static final String FRAGMENT_STACKNAME = "fragment.stackName";
    /**
     * Set by setParam and written to the saved state, so it survives recreation only if it is
     * Serializable all the way down.
     */
    private Serializable mParams;
    //fragment堆栈名称
    private String mLastStackName;

    public Serializable getParams() {
        return mParams;
    }

    public void setParam(Serializable params) {
        mParams = params;
    }

    //保存参数，以便Fragment重建时恢复
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key must match the one read back in onCreate; a null parameter is simply not saved,
        // and a later restore then leaves mParams null.
        if (mParams != null) {
            outState.putSerializable("SerializableParams", mParams);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Only runs on recreation; on first creation mParams keeps whatever setParam stored
            // before the fragment was attached.
            mParams = savedInstanceState.getSerializable("SerializableParams");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // we call the result event.
        Fragment mFragment = getTargetFragment();
        // Runs on every view destruction, including a pop from the back stack, so the target hears
        // back once per destroyed view.
        if (mFragment != null && mFragment instanceof BaseFragment) {
            ((BaseFragment) mFragment).onFragmentResult(getTargetRequestCode());
        }
    }

    // 如果需要在Fragment中返回结果，需要重写这个方法
    // 然后使用thisFramgnet.setTargetFragment(targetFragment,requestCode)
    protected void onFragmentResult(int requestCode) {

    }

    /**
     * The shorter overloads fill in R.id.fragment_container, animation on, and the unused flag as
     * true, unless the caller passes them.
     */
    public void startFragment(final Fragment fragment) {
        startFragment(fragment, null, null, null);
    }

    public void startFragment(final Fragment fragment, final String stackName) {
        startFragment(fragment, null, stackName, null);
    }

    public void startFragment(final Fragment fragment, final String stackName,
                              final boolean animate) {
        startFragment(fragment, null, stackName, null, animate);
    }

    public void startFragment(final Fragment fragment, final Bundle data) {
        startFragment(fragment, data, null, null);
    }

    public void startFragment(final Fragment fragment, final Bundle data,
                              final String tag) {
        startFragment(fragment, data, null, tag);
    }

    public void startFragment(final Fragment fragment, final String stackName,
                              final boolean animate, boolean flag) {
        startFragment(fragment, R.id.fragment_container, null, stackName, null,
                animate, flag);
    }

    public void startFragment(final Fragment fragment, final Bundle data, boolean flag) {
        startFragment(fragment, R.id.fragment_container, data, null, null,
                true, flag);
    }

    public void startFragment(final Fragment fragment, final Bundle data,
                              final String stackName, final String tag) {
        startFragment(fragment, R.id.fragment_container, data, stackName, tag,
                true, true);
    }

    public void startFragment(final Fragment fragment, final Bundle data,
                              final String stackName, final String tag, final boolean isanim) {
        startFragment(fragment, R.id.fragment_container, data, stackName, tag,
                isanim, true);
    }

    /**
     * 打开一个Fragment，使用堆栈管理打开的先后顺序
     *
     * @param fragment     要打开的fragment
     * @param container    容器id
     * @param data         传递的参数
     * @param stackName    存放进堆栈时的名称，默认从内部获取，此处传入则使用传入名称
     * @param tag          标记
     * @param showAnimator 是否要展示动画
     * @param flag         未使用
     */
    public void startFragment(final Fragment fragment, final int container,
                              final Bundle data, final String stackName, final String tag,
                              final boolean showAnimator, boolean flag) {
        // 清空上一次记录的堆栈名称
        if (!TextUtils.isEmpty(mLastStackName)) {
            mLastStackName = null;
        }
        // 必须构造好Bundle，在传入的fragment的OnArguments方法中使用的
        Bundle mBundle = data;
        // A caller-supplied Bundle is changed in place, because the stack name key is added to it.
        if (data == null) {
            mBundle = new Bundle();
        }
        String name = stackName;
        // Without an explicit name the fragment's class name is used, so two open instances of one
        // class share a back stack name.
        if (name == null) {
            name = fragment.getClass().getName();
        }
        // Lets the opened fragment read its own stack name from getArguments() under
        // FRAGMENT_STACKNAME.
        mBundle.putString(FRAGMENT_STACKNAME, name);
        mLastStackName = name;// 记录上一次添加到堆栈的名称，主要是为了方便finish时能找到
        final Activity activity = getActivity();
        // Without an attached activity nothing is added, but mLastStackName has still been
        // updated.
        if (activity != null) {
            final FragmentManager mFragmentManager = this.getFragmentManager();
            final FragmentTransaction mFragmentTransaction = mFragmentManager
                    .beginTransaction();
            fragment.setArguments(mBundle);
            if (showAnimator) {
                mFragmentTransaction
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);// 显示动画
            }
            // add, not replace, so the previous fragment's view stays in the container underneath
            // the new one.
            mFragmentTransaction.add(container, fragment, tag);
            // The entry name is what finishFragment(String) searches for when popping.
            mFragmentTransaction.addToBackStack(name);
            // Allows the commit after state has been saved instead of throwing; the transaction
            // can be lost if the activity is then recreated.
            mFragmentTransaction.commitAllowingStateLoss();
            // Runs the add immediately, so the new fragment is in the manager when startFragment
            // returns.
            mFragmentManager.executePendingTransactions();
        }
    }

    /**
     * 移除栈顶的fragment
     */
    public void finishFragment() {
        Activity a = getActivity();
        if (a != null) {
            // Pops only the top entry and does so synchronously, before this method returns.
            getFragmentManager().popBackStackImmediate();
        }
    }

    public void finishFragment(String stackName) {
        Activity activity = getActivity();
        if (activity != null) {
            FragmentManager mFragmentManager = getFragmentManager();
            // Pops every entry above the most recent one with this name and, because of the
            // inclusive flag, that entry too; a name not on the stack pops nothing.
            mFragmentManager.popBackStackImmediate(stackName,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }


    /**
     * Returns false by default, meaning the fragment does not consume the back press.
     */
    public boolean onBackPressed() {
        return false;
    }

    public String getLastStackName() {
        return mLastStackName;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    protected void onReload(Context activity) {
        // 执行重新加载，子类去覆盖这个实现进行重新加载
    }

    private boolean isLoadingPageShown;
    private int mLoadingPageParentId = -1;

    /**
     * Adds view into the container viewId, or into the root view when viewId is -1, and returns
     * true only when a container was found and the view added.
     */
    private boolean displayView(View view, int viewId) {
        View rootView = getView();
        boolean flag = false;
        int index = -1;
        ViewGroup mView = null;
        if (rootView != null && view != null) {
            // 父控件
            if (viewId != -1) {
                mView = (ViewGroup) rootView.findViewById(viewId);
                // Index 0 puts the view first in a LinearLayout; the default -1 appends it.
                if (mView instanceof LinearLayout) {
                    index = 0;
                }
            } else {
                mView = (ViewGroup) rootView;
            }
            if (mView != null) {
                mView.addView(view, index, new ViewGroup.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
        if (mView != null) {
            flag = true;
        }
        return flag;
    }

    public void onKeyDown(int keyCode, KeyEvent event) {

    }

    public void initStateBar(View rootView) {
        // The placeholder must be a LinearLayout; when the id is absent the height is computed but
        // not applied.
        LinearLayout state_bar_layout = (LinearLayout) rootView.findViewById(R.id.state_bar_layout);
        // On KITKAT and later the placeholder gets the status bar's height; a failed lookup gives
        // 0, collapsing it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int staus_bar_height = getStatusBarHeight(rootView.getContext());
            LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    staus_bar_height);
            if (state_bar_layout != null) {
                state_bar_layout.setLayoutParams(p1);
            }

        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            // The resource id is read by reflection from the platform's internal dimen class; any
            // failure is printed and 0 is returned.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * 对json对象中double，boolean等类型进行默认赋值的处理
     */
    public double getDouble(JSONObject jsonObject, String name) {
        double result = 0;
        try {
            // A missing key or a value that cannot be read as a double throws, and the catch
            // returns 0.
            if (("" + jsonObject.getDouble(name)).equals("null")) {
                result = 0;
            } else {
                result = jsonObject.getDouble(name);
            }
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    public boolean getBooleanValue(JSONObject jsonObject, String name) {
        boolean result = true;
        try {
            // isNull is true for both a missing key and a JSON null, both giving false; a value
            // that cannot be read as a boolean also gives false.
            if (jsonObject.isNull(name)) {
                result = false;
            } else {
                result = jsonObject.getBoolean(name);
            }
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    public int getInt(JSONObject jsonObject, String name) {
        int result = 0;
        try {
            // Missing, null or non-numeric values throw and give 0; a value outside int range is
            // not caught here.
            if (("" + jsonObject.getInt(name)).equals("null")) {
                result = 0;
            } else {
                result = jsonObject.getInt(name);
            }
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    public String getString(JSONObject jsonObject, String name) {
        String result = "";
        try {
            if (jsonObject.isNull(name)) {
                result = "";
            } else {
                result = jsonObject.getString(name);
            }
        } catch (Exception e) {
            result = "";
        }
        return result;
    }

    /**
     * Returns a boxed Long that is never null: 0 for missing, null or unreadable values.
     */
    public static Long getLong(JSONObject jsonObject, String name) {
        long result = 0;
        try {
            if (jsonObject.isNull(name)) {
                result = 0;
            } else {
                result = jsonObject.getLong(name);
            }
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    /**
     * double保留两位小数
     */
    public double doubleTwo(double money) {
        // Rounds half-even to at most two decimals; 0.5 formats as ".5", which valueOf reads back
        // as 0.5. The format always uses a dot separator, whatever the device locale.
        DecimalFormat df = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
        // For example 12.3456 formats as "12.35" and parses back to 12.35; the pattern has no
        // grouping, so large values parse back intact.
        return Double.valueOf(df.format(money));
    }

}
