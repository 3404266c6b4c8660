/*
 * Shows and toggles three yes/no flags of one product whose id arrives in the "product_id" extra.
 * initView reads the id and calls initDate, which loads "getProductDetails". Each of status,
 * is_show and is_moving_bricks then reads yes with main_color when its field equals "1", otherwise
 * no with grey. Tapping one of those views calls setDate with type "1", "2" or "3" against
 * "setProductParam". A reply to that triggers initDate again, so the views show the state the
 * server returns.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.SetProductBean;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;

import java.util.HashMap;
import java.util.Map;

public class ChanPinSetActivity extends BaseActivity {
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.is_show)
    TextView is_show;
    @BindView(R.id.is_moving_bricks)
    TextView is_moving_bricks;
    /**
     * Replaced in initView by the intent extra, which is null when the extra is absent.
     */
    String id = "";

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.cp_set_activity, null);
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("产品管理设置");
        // Read before initDate because both requests send this id.
        id = getIntent().getStringExtra("product_id");
        initDate();
    }

    @Override
    public void initData() {

    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        new LoadDataUtil().loadData("getProductDetails", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result_json) {
                try {
                    SetProductBean bean = new Gson().fromJson(result_json, SetProductBean.class);
                    if (bean != null) {
                        // Only the exact string "1" counts as yes; null or any other value shows
                        // no, and "1".equals does not throw on a null field.
                        status.setText("1".equals(bean.getResult().getStatus()) ? "是" : "否");
                        is_show.setText("1".equals(bean.getResult().getIs_show()) ? "是" : "否");
                        is_moving_bricks.setText("1".equals(bean.getResult().getIs_moving_bricks()) ? "是" : "否");
                        // Colours follow the same "1" test as the texts above, so text and
                        // background always agree.
                        status.setBackgroundColor("1".equals(bean.getResult().getStatus()) ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.grey));
                        is_show.setBackgroundColor("1".equals(bean.getResult().getIs_show()) ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.grey));
                        is_moving_bricks.setBackgroundColor("1".equals(bean.getResult().getIs_moving_bricks()) ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.grey));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onError();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @OnClick({R.id.btn_head_back, R.id.status, R.id.is_show, R.id.is_moving_bricks})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.status:
                // Each tapped view maps to its own type code: status sends "1", is_show "2",
                // is_moving_bricks "3".
                setDate("1");
                break;
            case R.id.is_show:
                setDate("2");
                break;
            case R.id.is_moving_bricks:
                setDate("3");
                break;
        }
    }

    /**
     * The reply body is not read; any successful reply triggers a fresh initDate instead of
     * changing the view locally, so the screen shows what the server returns.
     */
    private void setDate(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        new LoadDataUtil().loadData("setProductParam", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result_json) {
                initDate();
            }

            @Override
            public void onError() {

            }
        });
    }
}
