/*
 * Builds a menu screen of rows that open other screens. initView reads a role id and flags from
 * the launching Intent, and the platform-sales value from SpUtil, to show or hide rows.
 * MainOtherActivity_ViewBinding wires onClick, which routes each row to an activity or to
 * WebHtmlActivity with a URL built from ServiceConfig.SHARE_URL. Some rows first check role_id or
 * the stored check status. role_id is set in initView and read in onClick, so clicks depend on
 * initView having run. rl_qygl, rl_lx, rl_sqdsp and rl_xyhsh get no visibility rule here and stay
 * as the layout sets them.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.util.SpUtil;

public class MainOtherActivity extends BaseActivity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.rl_dcsz)
    LinearLayout rl_dcsz;//到仓设置
    @BindView(R.id.rl_lx)
    LinearLayout rl_lx;//联系我们
    @BindView(R.id.rl_khgl)
    LinearLayout rl_khgl;//客户管理
    @BindView(R.id.rl_sqdsp)
    LinearLayout rl_sqdsp;//授权单审批
    @BindView(R.id.rl_sqdlb)
    LinearLayout rl_sqdlb;//授权单列表
    @BindView(R.id.rl_wdyhq)
    LinearLayout rl_wdyhq;//我的优惠券
    @BindView(R.id.rl_xyhfp)
    LinearLayout rl_xyhfp;//协议核销分配审批
    @BindView(R.id.rl_xyhsh)
    LinearLayout rl_xyhsh;//协议核销审核
    @BindView(R.id.rl_xjdlb)
    LinearLayout rl_xjdlb; //协议单列表
    @BindView(R.id.rl_qygl)
    LinearLayout rl_qygl;
    @BindView(R.id.rl_zhye)
    LinearLayout rl_zhye;
    /**
     * Null when the Intent carries no "role_id" extra; onClick then treats the user as having none
     * of the listed roles.
     */
    private String role_id;
    /**
     * The int flags default to 0 when the extra is missing, and only the exact value 1 shows the
     * matching row.
     */
    private int is_sales_leader;
    private int is_platform_purchase;
    private int is_platform_operation;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_mine_other, null);
    }

    @Override
    public void initView(View view) {
        // Must run before any bound field is touched: it runs MainOtherActivity_ViewBinding, which
        // assigns the fields and click listeners, so setText below would hit a null field if this
        // came later.
        ButterKnife.bind(this);
        stopLoading();
        setBackgroundColor(getResources().getColor(R.color.white));
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("其他");
        Intent intent = getIntent();
        role_id = intent.getStringExtra("role_id");
        is_sales_leader = intent.getIntExtra("is_sales_leader", 0);
        is_platform_purchase = intent.getIntExtra("is_platform_purchase", 0);
        is_platform_operation = intent.getIntExtra("is_platform_operation", 0);

        // Example: is_sales_leader 1 shows the allocation approval row; 0 or a missing extra sets
        // GONE, so the row also takes no layout space.
        if (1 == is_sales_leader) {
            rl_xyhfp.setVisibility(View.VISIBLE);
        } else {
            rl_xyhfp.setVisibility(View.GONE);
        }
        if (1 == is_platform_purchase) {
            rl_dcsz.setVisibility(View.VISIBLE);
        } else {
            rl_dcsz.setVisibility(View.GONE);
        }
        // Five rows share one rule: they are visible only when the stored platform-sales value is
        // exactly the string "1"; null or any other value hides them, and calling equals on the
        // literal keeps a null value from throwing.
        rl_zhye.setVisibility("1".equals(SpUtil.getIsPlatformSales()) ? View.VISIBLE : View.GONE);
        rl_khgl.setVisibility("1".equals(SpUtil.getIsPlatformSales()) ? View.VISIBLE : View.GONE);
        rl_wdyhq.setVisibility("1".equals(SpUtil.getIsPlatformSales()) ? View.VISIBLE : View.GONE);

        rl_sqdlb.setVisibility("1".equals(SpUtil.getIsPlatformSales()) ? View.VISIBLE : View.GONE);
        rl_xjdlb.setVisibility("1".equals(SpUtil.getIsPlatformSales()) ? View.VISIBLE : View.GONE);

    }

    @Override
    public void initData() {

    }

    /**
     * The ids here must match the listeners the binding class sets, and each needs a case below or
     * its click does nothing.
     */
    @OnClick({R.id.btn_head_back, R.id.rl_khgl, R.id.rl_qygl, R.id.rl_lx, R.id.rl_sqdlb,
            R.id.rl_sqdsp, R.id.rl_wdyhq, R.id.rl_xyhfp, R.id.rl_xyhsh, R.id.rl_dcsz, R.id.rl_xjdlb,R.id.rl_zhye})
    public void onClick(View view) {
        // Branches on the clicked view's id; an id with no case falls through with no action.
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;

            case R.id.rl_qygl:
                // Opens company management only when role_id contains one of two listed ids as a
                // substring, so a string holding several ids passes if either appears; a null
                // role_id goes to the toast branch.
                if (role_id != null && (role_id.contains("485712b1-ef94-11e6-9901-02004c4f4f50") || role_id.contains("7a6464ac-02e3-11e7-9901-02004c4f4f50"))) {
                    startActivity(new Intent(this, CompanyManageActivity.class));
                } else {
                    Toast.makeText(this, "暂无权限", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.rl_khgl:
                // Opens the customer page only when the stored check status equals "2"; any other
                // value shows a toast instead. The page URL is SHARE_URL with the path appended.
                if (SpUtil.getCheckStatus().equals("2")) {
                    Intent i4 = new Intent(this, WebHtmlActivity.class);
                    i4.putExtra("url", ServiceConfig.SHARE_URL + "/mobile/crm/customer_manage_list.jsp");
                    startActivity(i4);
                } else {
                    Toast.makeText(this, "您的帐号正在审核中,暂无权限", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.rl_xjdlb:// 协议单列表
                startActivity(new Intent(this, ExamineTListActivity.class));
                break;
            case R.id.rl_sqdlb://授权单列表
                startActivity(new Intent(this, ExamineListActivity.class));
                break;
            case R.id.rl_sqdsp:// 授权单审批
                startActivity(new Intent(this, MyExamineActivity.class));
                break;

            case R.id.rl_wdyhq:
                // 我的优惠券

                startActivity(new Intent(this, RedutionActivity.class));

                break;
            case R.id.rl_xyhfp:

                // Uses the same check-status gate as customer management but loads the allocation
                // approval page; the row can only be clicked when is_sales_leader made it visible.
                if (SpUtil.getCheckStatus().equals("2")) {
                    Intent i = new Intent(this, WebHtmlActivity.class);
                    i.putExtra("url", ServiceConfig.SHARE_URL + "/mobile/crm/examine-info.jsp");
                    startActivity(i);
                } else {
                    Toast.makeText(this, "您的帐号正在审核中,暂无权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_xyhsh:
                // Uses the same check-status gate, but this row has no visibility rule, so every
                // user can reach the check.
                if (SpUtil.getCheckStatus().equals("2")) {
                    Intent i2 = new Intent(this, WebHtmlActivity.class);
                    i2.putExtra("url", ServiceConfig.SHARE_URL + "/mobile/crm/examine-yinfo.jsp");
                    startActivity(i2);
                } else {
                    Toast.makeText(this, "您的帐号正在审核中,暂无权限", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.rl_dcsz:// 到仓设置
                startActivity(new Intent(this, SetArriveWarehouseActivity.class));
                break;
            case R.id.rl_lx:
                startActivity(new Intent(this, CallUsActivity.class));
                break;
            case R.id.rl_zhye:// 账户余额
                // Accepts four role ids, including both of the ids rl_qygl accepts, so any role
                // that opens company management also opens the balance screen. The row is
                // clickable only when the platform-sales value made it visible.
                if (role_id != null && (role_id.contains("485712b1-ef94-11e6-9901-02004c4f4f50") || role_id.contains("7a6464ac-02e3-11e7-9901-02004c4f4f50") || role_id.contains("0a7445f9-049e-11e7-9901-02004c4f4f50") || role_id.contains("21fc8be9-049e-11e7-9901-02004c4f4f50"))) {
                    startActivity(new Intent(this, BalanceActivity.class));
                } else {
                    Toast.makeText(this, "暂无权限", Toast.LENGTH_SHORT).show();
                }
                break;

        }

    }
}
