/*
 * Edits one product's arrival time, quantity and ship time, then posts them to the server. The
 * list screen passes the product id and current values as intent extras, and initView uses them to
 * fill the inputs. The pick buttons open a date dialog that writes year-month-day text into the
 * matching field. Submit sends the id and the trimmed inputs through DataCommitUtil and closes the
 * screen on success.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 产品到仓设置
 */
public class SetArriveWareActivity extends BaseActivity {
    private TextView commint;
    private LinearLayout mBtnHeadBack;
    private TextView mTvHeadTitle;
    private TextView et1,et3,select1,select2,reset1;
    private EditText et2;
    private TextView nameTV;
    /**
     * These hold the intent extras. Only id is read again later, by commit; the others just seed
     * the views.
     */
    private String id = "", time = "" , num = "", name = "" ,ship = "";

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_set_arrive_ware, null);
    }

    @Override
    public void initView(View rootView) {
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        id = getIntent().getStringExtra("id");
        time = getIntent().getStringExtra("time");
        num = getIntent().getStringExtra("num");
        name = getIntent().getStringExtra("name");
        ship = getIntent().getStringExtra("ship");
        mTvHeadTitle = (TextView) findViewById(R.id.tv_head_title);
        mBtnHeadBack = (LinearLayout) findViewById(R.id.btn_head_back);
        mTvHeadTitle.setText("产品到仓设置");
        nameTV = findViewById(R.id.set_arrive_name);
        et1 = findViewById(R.id.set_arrive_time);
        et2 = findViewById(R.id.set_arrive_num);
        et3 = findViewById(R.id.set_arrive_time2);
        select1 = findViewById(R.id.set_arrive_select_time);
        select2 = findViewById(R.id.set_arrive_select_time2);
        reset1 = findViewById(R.id.set_arrive_reset);
        // Each extra is shown only when non-empty, so a missing value leaves the layout's own text
        // in place.
        if (!TextUtils.isEmpty(name)){
            nameTV.setText(""+name);
        }
        if (!TextUtils.isEmpty(time)){
            et1.setText(""+time);
        }
        if (!TextUtils.isEmpty(num)){
            et2.setText(""+num);
        }
        if (!TextUtils.isEmpty(ship)){
            et3.setText(""+ship);
        }
        commint = (TextView) findViewById(R.id.set_arrive_commint);
        commint.setOnClickListener(mListener);
        select1.setOnClickListener(mListener);
        select2.setOnClickListener(mListener);
        mBtnHeadBack.setOnClickListener(mListener);
        reset1.setOnClickListener(mListener);
    }

    @Override
    public void initData() {

    }

    /**
     * This is created once per screen and never changed in this class, so both dialogs open on the
     * screen's creation date, not on the date already in the field.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Clicks are dispatched by view id. The first pick button fills et1, which is sent as time,
     * and the second fills et3, which is sent as shiptime.
     */
    private View.OnClickListener mListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.set_arrive_commint){
                commit();
            }else if (v.getId() == R.id.set_arrive_select_time){
                showDatePickerDialog(SetArriveWareActivity.this,4,et1,calendar);
            }else if (v.getId() == R.id.set_arrive_select_time2){
                showDatePickerDialog(SetArriveWareActivity.this,4,et3,calendar);
            }else if (v.getId() == R.id.btn_head_back){
                finish();
            }else if (v.getId() == R.id.set_arrive_reset){
                // Reset clears only the three inputs; the product name and the id used by commit
                // stay as they were.
                et1.setText("");
                et2.setText("");
                et3.setText("");
            }
        }
    };
    /**
     * The dialog starts at the calendar's year, month and day and writes the confirmed date into
     * tv.
     */
    public static void showDatePickerDialog(Context context, int themeResId, final TextView tv,Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(context, themeResId,
                new DatePickerDialog.OnDateSetListener() {
                    // 绑定监听器(How the parent is notified that the date is set.)
                    @Override
                    public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) {
                        // 月份从0开始，月和日都补足两位
                        String month = monthOfYear+1 <=9 ? monthOfYear == 9 ? ( monthOfYear+ 1) + "" :( "0"+ (monthOfYear + 1)) + "" :(  monthOfYear+ 1) + "";
                        // For example, monthOfYear 2 with dayOfMonth 5 gives month "03" and day
                        // "05", while monthOfYear 10 with day 21 gives "11" and "21" unchanged.
                        String day = dayOfMonth < 10 ? "0" + dayOfMonth+ "" : dayOfMonth + "";
                        tv.setText( year + "-" + month + "-" + day  );
                    }
                }
                // 设置初始日期
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
    /**
     * Returns without a request when no user info is loaded. Otherwise it sends the login token,
     * the intent's id and the three trimmed inputs; an empty input is sent as an empty string.
     */
    private void commit() {
        if (InitActivity.mUserinfoBean == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("x-auth-token", SpUtil.getLoginData());
        params.put("id", ""+id);
        params.put("time", ""+et1.getText().toString().trim());
        params.put("number", ""+et2.getText().toString().trim());
        params.put("shiptime", ""+et3.getText().toString().trim());
        // On success the screen closes, and if the list screen opened it, that screen reloads in
        // onResume. onOnknow shows the generic error and onError shows the server's message; both
        // leave the screen open.
        DataCommitUtil.commitData("setWaringProductNumAndTime", params, new DataCommitUtil.OnUpdataListner() {
            @Override
            public void onSuccess(BaseBean response) {
                Toast.makeText(SetArriveWareActivity.this,"提交成功!", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onOnknow() {
                Toast.makeText(SetArriveWareActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(BaseBean baseBean) {
                Toast.makeText(SetArriveWareActivity.this, baseBean.message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * SetArriveWareActivity_ViewBinding binds this to the header back view, and it closes the
     * screen just as mListener's back branch does.
     */
    @OnClick(R.id.btn_head_back)
    public void onClick(View v) {
        if (v.getId() == R.id.btn_head_back) {
            finish();
        }
    }

}
