/*
 * Shows a bottom dialog that lists agency areas for one product in three tiers (provinces, cities,
 * towns) and lets the user call a sales number. Tapping a province or city marks it selected,
 * stores its name in province_name or city_name, and calls getData. getData posts product_id and
 * those two names to getAgencyList and replaces all three lists from the JSON reply. The adapters
 * hold these same list objects, so getData clears and refills them in place and then notifies each
 * adapter.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.Manifest;
import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.AgencyCityAdapter;
import com.cyrivex.gxkc_distributor.adapter.AgencyProvinceAdapter;
import com.cyrivex.gxkc_distributor.adapter.AgencyTownAdapter;
import com.cyrivex.gxkc_distributor.bean.AgencyListBean;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgencyFragment extends DialogFragment implements View.OnClickListener {

    private Button mBtnAddshopping;
    private ImageView mTvClose;
    private RecyclerView mGvP, mGvC, mGvT;
    private AgencyProvinceAdapter agencyProvinceAdapter;
    private AgencyCityAdapter agencyCityAdapter;
    private AgencyTownAdapter agencyTownAdapter;
    private List<AgencyListBean.Province> provinces = new ArrayList<>();
    private List<AgencyListBean.City> cities = new ArrayList<>();
    private List<AgencyListBean.Town> towns = new ArrayList<>();
    /**
     * Product id read from the arguments under the key "id"; it is sent as product_id on every
     * request and is null if no arguments were set.
     */
    private String id;

    private TextView tv_pro, tv_city, tv_town;
    /**
     * Filters sent with each request; empty strings mean no province or city has been chosen yet,
     * as on the first load.
     */
    String province_name = "", city_name = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle data = getArguments();
        if (data != null) {
            id = data.getString("id");
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = LayoutInflater.from(getActivity())
                .inflate(R.layout.agency_dialog, container, false);
        mBtnAddshopping = inflate.findViewById(R.id.btn_addshopping);
        // Hidden only when the check status is "2" and the role id differs from the fixed one. For
        // example, status "2" with another role gives GONE, while status "2" with that role, or
        // any other status, gives VISIBLE.
        mBtnAddshopping.setVisibility(
                "2".equals(SpUtil.getCheckStatus())
                        && !("2".equals(SpUtil.getCheckStatus())
                        && SpUtil.getRoleId().equals("7a6464ac-02e3-11e7-9901-02004c4f4f50"))
                        ? View.GONE : View.VISIBLE);
        mBtnAddshopping.setOnClickListener(this);
        mTvClose = inflate.findViewById(R.id.tv_close);
        mTvClose.setOnClickListener(view -> dismiss());
        mGvP = inflate.findViewById(R.id.rv_one);
        mGvC = inflate.findViewById(R.id.rv_two);
        mGvT = inflate.findViewById(R.id.rv_three);
        tv_pro = inflate.findViewById(R.id.tv_pro);
        tv_city = inflate.findViewById(R.id.tv_city);
        tv_town = inflate.findViewById(R.id.tv_town);

        agencyProvinceAdapter = new AgencyProvinceAdapter(getActivity(), provinces, R.layout.agency_item);
        mGvP.setAdapter(agencyProvinceAdapter);
        // Marks only the tapped province with 1 and every other province with 0, then reloads. The
        // reload replaces these objects with the server's, so what shows as selected afterwards
        // comes from the reply.
        agencyProvinceAdapter.setRecyclerOnIntemClickListener((itemView, position) -> {
            for (int i = 0; i < provinces.size(); i++) {
                AgencyListBean.Province province = provinces.get(i);
                if (i == position) {
                    province.setIsSelect(1);
                    province_name = province.getProvinceName();
                    // Clearing the city keeps a city from the previous province out of the next
                    // request.
                    city_name = "";
                } else {
                    province.setIsSelect(0);
                }
            }
            getData();
        });
        agencyCityAdapter = new AgencyCityAdapter(getActivity(), cities, R.layout.agency_item);
        mGvC.setAdapter(agencyCityAdapter);
        // Same single-selection loop for cities; province_name is left as it is, so the request
        // carries both names.
        agencyCityAdapter.setRecyclerOnIntemClickListener((itemView, position) -> {
            for (int i = 0; i < cities.size(); i++) {
                AgencyListBean.City city = cities.get(i);
                if (i == position) {
                    city.setIsSelect(1);
                    city_name = city.getCityName();
                } else {
                    city.setIsSelect(0);
                }
            }
            getData();
        });
        agencyTownAdapter = new AgencyTownAdapter(getActivity(), towns, R.layout.agency_item);
        mGvT.setAdapter(agencyTownAdapter);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        // First load, sent with empty province and city names.
        getData();
        return inflate;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_addshopping) {
            call();
        }
    }

    /**
     * Without CALL_PHONE permission, this first tries a device-specific permission editor screen
     * for this package, picking the component class by whether the API level is 23 or higher. Only
     * if that activity can't be started does it fall back to the runtime permission request with
     * code 100. Either way it returns without dialing, so the user has to tap again after
     * granting.
     */
    private void call() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 检查该权限是否已经获取
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            ComponentName componentName = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            } else {
                componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");

            }
            intent.setComponent(componentName);
            intent.putExtra("extra_pkgname", getActivity().getPackageName());
            try {
                startActivity(intent);
            } catch (Exception e) {
                //若不能打开小米权限管理，则会报ActivityNotFoundException。
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 100);
            }

            return;
        }
        // ACTION_CALL dials the stored sales mobile number straight away instead of opening the
        // dialer, which is why the permission check above is needed.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + SpUtil.getSaleMobile()));
        startActivity(intent);
    }

    public void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("product_id", id);
        params.put("province_name", province_name);
        params.put("city_name", city_name);
        new LoadDataUtil().loadData("getAgencyList", params, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                // All three lists are cleared before refilling, so any tier the reply leaves out
                // or sends as null ends up empty.
                AgencyListBean bean = new Gson().fromJson(result, AgencyListBean.class);
                provinces.clear();
                cities.clear();
                towns.clear();
                if (bean.getProvinces() != null)
                    provinces.addAll(bean.getProvinces());
                if (bean.getCities() != null) cities.addAll(bean.getCities());
                if (bean.getTowns() != null) towns.addAll(bean.getTowns());
                // Each header is shown only when its list is non-empty; a reply with 5 provinces
                // and null towns shows tv_pro and hides tv_town.
                tv_pro.setVisibility(bean.getProvinces() == null || bean.getProvinces().size() <= 0 ? View.GONE : View.VISIBLE);
                tv_city.setVisibility(bean.getCities() == null || bean.getCities().size() <= 0 ? View.GONE : View.VISIBLE);
                tv_town.setVisibility(bean.getTowns() == null || bean.getTowns().size() <= 0 ? View.GONE : View.VISIBLE);
                agencyProvinceAdapter.notifyDataSetChanged();
                agencyCityAdapter.notifyDataSetChanged();
                agencyTownAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Pins the window to the bottom at full display width with wrapped height, and sets this
        // again on every resume.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM; //设置位置在底部
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = dm.widthPixels; //宽度全屏显示
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
