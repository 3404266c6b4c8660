/*
 * Collects a city and two codes and submits them, along with the login token, as the
 * addCompanyProtectMobile request. The city comes back from ChoooseNewCityActivity through
 * onActivityResult, and each code comes from its VerCodeInputViewT completion callback. Both are
 * stored in fields that onClick reads when save is pressed. Save is refused with a toast until the
 * city and both codes are non-empty, and a successful response closes the screen.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;
import com.cyrivex.gxkc_distributor.util.VerCodeInputViewT;

import java.util.HashMap;
import java.util.Map;

public class AddCompanyProtectActivity extends BaseActivity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.code_view_one)
    VerCodeInputViewT code_view_one;
    @BindView(R.id.code_view_two)
    VerCodeInputViewT code_view_two;
    @BindView(R.id.tv_addnewaddress_city)
    TextView tv_addnewaddress_city;
    /**
     * code1 and code2 hold the last complete input of each code view. onOther sets them back to
     * null, so a code that was changed afterwards counts as empty at save.
     */
    private String code1 ;
    private String code2;
    /**
     * Stays empty until a city result arrives, and while it is empty save is blocked.
     */
    private String mCityvalue = "";

    /**
     * Only a result that carries CITY_RESULT_CODE updates the city. A cancelled pick returns a
     * different code and changes nothing.
     */
    public static  int CITY_REQUEST_CODE=1;
    public static  int CITY_RESULT_CODE=11;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_company_protect_add, null);
    }


    @Override
    public void initView(View contentView) {
        // Must run before any bound field below is used, because those fields are null until
        // binding.
        ButterKnife.bind(this);
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.color_F0EFF4));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("新增客户保护");

        code_view_one.setAutoWidth();
        code_view_two.setAutoWidth();

        code_view_one.setOnCompleteListener(new VerCodeInputViewT.OnCompleteListener() {
            @Override
            public void onComplete(String content) {
                code1 = content;
            }

            @Override
            public void onOther() {
                code1 = null;
            }
        });

        code_view_two.setOnCompleteListener(new VerCodeInputViewT.OnCompleteListener() {
            @Override
            public void onComplete(String content) {
                code2 = content;
            }

            @Override
            public void onOther() {
                code2 = null;
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_head_back, R.id.btn_save, R.id.tv_addnewaddress_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.btn_save:
                Map<String,String> map = new HashMap<>();

                // The city and both codes are checked before they go into the map.
                if (TextUtils.isEmpty(mCityvalue)) {
                    ToastUtil.showToast(this, "请选择城市");
                    return;
                }
                // Either code missing blocks the request. For example, code1 "12" with code2 null
                // shows the toast and sends nothing.
                if (TextUtils.isEmpty(code1) || TextUtils.isEmpty(code2)) {
                    ToastUtil.showToast(this, "请输入完整的编码");
                    return;
                }

                // The login token goes into the same map as the form values, under the key
                // x-auth-token.
                map.put("x-auth-token", SpUtil.getLoginData());
                map.put("left_num", code1);
                map.put("right_num", code2);
                map.put("city", mCityvalue);
                // The request runs through a callback. The screen closes only in onResult, and the
                // result string is not inspected, so any response counts as success.
                new LoadDataUtil().loadData("addCompanyProtectMobile", map, new LoadDataUtil.OnUpdataListner() {
                    @Override
                    public void onResult(String result) {
                        Toast.makeText(AddCompanyProtectActivity.this, "添加成功", Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    public void onError() {

                    }
                });
                break;

            case R.id.tv_addnewaddress_city:
                startActivityForResult(new Intent(this,ChoooseNewCityActivity.class),CITY_REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(CITY_REQUEST_CODE==requestCode&&CITY_RESULT_CODE==resultCode){
            if(data!=null){
                // The two trailing spaces affect only the displayed name. The value sent on save
                // is the separate city_value extra.
                tv_addnewaddress_city.setText(data.getStringExtra("city_name") + "  ");
                // If the result has no city_value extra this becomes null, and the save check
                // treats null the same as no city.
                mCityvalue = data.getStringExtra("city_value");
            }
        }
    }
}
