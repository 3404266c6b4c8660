/*
 * Builds the account screen of the distributor app. It binds many menu rows with ButterKnife,
 * shows or hides them by the user's flags, and routes each tap through one onClick switch to
 * another screen, a web page or a permission toast. getUserInfo fetches the member record and is
 * the main source of state: it fills resultBean and role_id, caches sales contact data in SpUtil,
 * and sets row visibility and badge counts. onCreateView first sets a provisional layout from
 * values already cached in SpUtil. When the fragment is shown again, onHiddenChanged repeats these
 * refreshes, registers Huawei or Xiaomi push while no token is stored, and uploads the stored
 * token once per instance.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.AccountcenterActivity;
import com.cyrivex.gxkc_distributor.activity.AddCustomerActivity;
import com.cyrivex.gxkc_distributor.activity.AddressListActivity;
import com.cyrivex.gxkc_distributor.activity.AgreementActivity;
import com.cyrivex.gxkc_distributor.activity.BalanceActivity;
import com.cyrivex.gxkc_distributor.activity.BaseActivity;
import com.cyrivex.gxkc_distributor.activity.CallUsActivity;
import com.cyrivex.gxkc_distributor.activity.ChanPinActivity;
import com.cyrivex.gxkc_distributor.activity.CompanyManageActivity;
import com.cyrivex.gxkc_distributor.activity.CompanyProtectActivity;
import com.cyrivex.gxkc_distributor.activity.ConverseActivity;
import com.cyrivex.gxkc_distributor.activity.ExamineListActivity;
import com.cyrivex.gxkc_distributor.activity.FBJActivity;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.activity.LibActivity;
import com.cyrivex.gxkc_distributor.activity.MainActivity;
import com.cyrivex.gxkc_distributor.activity.MainOtherActivity;
import com.cyrivex.gxkc_distributor.activity.MyCustomerStockActivity;
import com.cyrivex.gxkc_distributor.activity.MyExamineActivity;
import com.cyrivex.gxkc_distributor.activity.MyStockActivity;
import com.cyrivex.gxkc_distributor.activity.OrderManageActivity;
import com.cyrivex.gxkc_distributor.activity.RedutionActivity;
import com.cyrivex.gxkc_distributor.activity.SaleAchievementActivity;
import com.cyrivex.gxkc_distributor.activity.SampleListActivity;
import com.cyrivex.gxkc_distributor.activity.SetArriveWarehouseActivity;
import com.cyrivex.gxkc_distributor.activity.SetDlydActivity;
import com.cyrivex.gxkc_distributor.activity.SoleAgencyActivity;
import com.cyrivex.gxkc_distributor.activity.WebHtmlActivity;
import com.cyrivex.gxkc_distributor.bean.CustomerStatusBean;
import com.cyrivex.gxkc_distributor.bean.EventEntity.MessageCountRefreshEntity;
import com.cyrivex.gxkc_distributor.bean.EventEntity.RefreshEntity;
import com.cyrivex.gxkc_distributor.bean.MemberBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.network.HttpEngine;
import com.cyrivex.gxkc_distributor.network.callback.NestCallback;
import com.cyrivex.gxkc_distributor.untils.PhoneUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.view.CircleTransform;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.rong.imkit.conversationlist.ConversationListFragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends Fragment {
    @BindView(R.id.my_iv_head)
    public ImageView my_iv_head;

    @BindView(R.id.my_iv_head_name)
    public TextView my_iv_head_name;

    @BindView(R.id.my_iv_ll)
    public LinearLayout my_iv_ll;

    /**
     * getUserInfo shows this row only when the response's platform-sales flag is 1.
     */
    @BindView(R.id.rl_mine_customermanage)
    LinearLayout mRlMineCustomermanage;
    /**
     * Holds the last status returned by getCustomerStatus. The same value is written to SpUtil,
     * and the click checks read it from there.
     */
    private String is_customer_status;
    @BindView(R.id.rl_mine_examine)
    LinearLayout rl_mine_examine;
    @BindView(R.id.rl_mine_examine_list)
    LinearLayout rl_mine_examine_list;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rl_mine_xy)
    LinearLayout  mRlMineXieYi;
    @BindView(R.id.rl_mine_customermanage_zhaoshang)
    LinearLayout rl_mine_customermanage_zhaoshang;
    @BindView(R.id.rl_mine_add_customer)
    LinearLayout rl_mine_add_customer;
    @BindView(R.id.rl_is_sales_leader)
    LinearLayout rl_is_sales_leader;
    @BindView(R.id.rl_is_platform_sales)
    LinearLayout rl_is_platform_sales;
    @BindView(R.id.rl_is_platform_operation)
    LinearLayout rl_is_platform_operation;
    @BindView(R.id.rl_is_platform_purchase)
    LinearLayout rl_is_platform_purchase;
    @BindView(R.id.rl_mine_account)
    ConstraintLayout mRlMineAccount;
    @BindView(R.id.ll_customer_1)
    LinearLayout ll_customer_1;
    @BindView(R.id.ll_customer_2)
    LinearLayout ll_customer_2;
    @BindView(R.id.ll_sales_1)
    LinearLayout ll_sales_1;
    @BindView(R.id.ll_sales_2)
    LinearLayout ll_sales_2;
    @BindView(R.id.rl_customer_stock)
    LinearLayout rl_customer_stock;
    @BindView(R.id.rl_mine_stock)
    LinearLayout rl_mine_stock;
    @BindView(R.id.rl_mine_yeji)
    LinearLayout rl_mine_yeji;

    @BindView(R.id.bot_bot_ll)
    LinearLayout bot_bot_ll;

    /**
     * Role id string from the last successful getUserInfo. It is null before that, so every
     * role-gated tap shows the no-permission toast until the first response arrives.
     */
    private String role_id;


    /**
     * One tap handler serves every id in the annotation. There are four kinds of gate: the stored
     * check status must equal "2" (otherwise the under-review toast shows), role_id must contain
     * one of several fixed role ids, a flag cached in SpUtil must be "1", or a field of resultBean
     * must be 1. Rows with no gate simply open their screen.
     */
    @OnClick({R.id.rl_mine_yeji,R.id.rl_mine_stock,R.id.mine_ll_4_1,R.id.mine_ll_2_5, R.id.mine_ll_1_1, R.id.mine_ll_1_2, R.id.mine_ll_1_3, R.id.mine_ll_1_4, R.id.mine_ll_2_1, R.id.mine_ll_2_2, R.id.mine_ll_2_3, R.id.mine_ll_2_4, R.id.mine_ll_3_3, R.id.mine_ll_3_4, R.id.mine_ll_3_2, R.id.mine_ll_3_1, R.id.goods_list_shopping_car, R.id.rl_mine_examine_list, R.id.rl_customer_stock, R.id.rl_mine_add_customer, R.id.rl_is_platform_operation, R.id.rl_is_platform_purchase, R.id.rl_is_platform_sales, R.id.rl_is_sales_leader, R.id.mine_ll_4_2, R.id.mine_ll_4_3, R.id.mine_ll_4_5, R.id.rl_mine_examine,  R.id.rl_mine_callus, R.id.rl_mine_companymanage, R.id.rl_mine_customermanage, R.id.mine_ll_3_6, R.id.mine_ll_3_7, R.id.rl_mine_redution, R.id.rl_mine_supplyrecorde, R.id.mine_ll_4_4, R.id.rl_mine_account, R.id.rl_mine_balance, R.id.rl_mine_ordermanage, R.id.ll_mine_lib,R.id.mine_ll_3_5,R.id.rl_mine_xy,R.id.rl_mine_trans,R.id.rl_mine_customermanage_zhaoshang})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_mine_xy:
                intent = new Intent(getActivity(), AgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_ll_2_5:
                intent=new Intent(getActivity(),CompanyProtectActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_mine_add_customer://招商新增客户
                startActivity(new Intent(getActivity(), AddCustomerActivity.class));
                break;
                // Opens the same achievement screen as mine_ll_4_1 but skips its platform-sales
                // check; getUserInfo only makes this row visible for platform-sales users.
                case R.id.rl_mine_yeji:
                    startActivity(new Intent(getActivity(), SaleAchievementActivity.class));
                    break;
            case R.id.rl_customer_stock://招商储备
                startActivity(new Intent(getActivity(), MyCustomerStockActivity.class));
                break;
            case R.id.mine_ll_3_5://复购季
                startActivity(new Intent(getActivity(), FBJActivity.class));
                break;
            case R.id.rl_mine_stock://我的库存
                // Reads the status cached in SpUtil, not a fresh server value. getCustomerStatus
                // updates it in the background, so a tap made right after the status changes can
                // still see the old value.
                if (SpUtil.getCheckStatus().equals("2")) {
                    intent = new Intent(getActivity(), MyStockActivity.class);
                    // company_id comes from SpUtil and is_sales is always "0" here, the same
                    // extras that mine_ll_1_2 sends.
                    intent.putExtra("company_id", SpUtil.getCompanyId());
                    intent.putExtra("is_sales", "0");
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(),"您的帐号正在审核中,暂无权限", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.mine_ll_4_1:
                // Uses the platform-sales flag cached in SpUtil rather than resultBean, so it
                // works before getUserInfo returns; "1".equals also handles a null flag.
                if ("1".equals(SpUtil.getIsPlatformSales())){
                    startActivity(new Intent(getActivity(),
                            SaleAchievementActivity.class));
                }else {
                    Toast.makeText(getActivity(),"暂无权限",Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.rl_mine_ordermanage:
                // contains is a substring test, so role_id passes when any of the four fixed ids
                // appears anywhere in it. A null role_id, which holds until getUserInfo succeeds,
                // falls through to the toast.
                if (role_id != null && (role_id.contains("485712b1-ef94-11e6-9901-02004c4f4f50") || role_id.contains("7a6464ac-02e3-11e7-9901-02004c4f4f50") || role_id.contains("0a7445f9-049e-11e7-9901-02004c4f4f50") || role_id.contains("21fc8be9-049e-11e7-9901-02004c4f4f50"))) {
                    startActivity(new Intent(getActivity(), OrderManageActivity.class));
                } else {
                    Toast.makeText(getActivity(), "您的帐号正在审核中,暂无权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_mine_balance:
                // Same four-id role gate as order management; the lists in these cases are written
                // out separately and must be changed together.
                if (role_id != null && (role_id.contains("485712b1-ef94-11e6-9901-02004c4f4f50") || role_id.contains("7a6464ac-02e3-11e7-9901-02004c4f4f50") || role_id.contains("0a7445f9-049e-11e7-9901-02004c4f4f50") || role_id.contains("21fc8be9-049e-11e7-9901-02004c4f4f50"))) {
                    intent = new Intent(getActivity(), BalanceActivity.class);
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(),"暂无权限",Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.rl_mine_supplyrecorde:
                if (role_id != null && (role_id.contains("485712b1-ef94-11e6-9901-02004c4f4f50") || role_id.contains("7a6464ac-02e3-11e7-9901-02004c4f4f50") || role_id.contains("0a7445f9-049e-11e7-9901-02004c4f4f50") || role_id.contains("21fc8be9-049e-11e7-9901-02004c4f4f50"))) {
                    startActivity(new Intent(getActivity(), SampleListActivity.class));
                }else {
                    Toast.makeText(getActivity(),"暂无权限",Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.rl_mine_customermanage_zhaoshang:
                if (SpUtil.getCheckStatus().equals("2")) {
                    intent = new Intent(getActivity(), WebHtmlActivity.class);
                    // The page path is appended to ServiceConfig.SHARE_URL and passed to
                    // WebHtmlActivity as the "url" extra; every web row in this switch uses this
                    // pattern.
                    intent.putExtra("url", ServiceConfig.SHARE_URL + "/mobile/crm/customer_crm_manage_list.jsp");
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(),"您的帐号正在审核中,暂无权限", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.rl_mine_customermanage://客户管理
                if (SpUtil.getCheckStatus().equals("2")) {
                    intent = new Intent(getActivity(), WebHtmlActivity.class);
                    intent.putExtra("url", ServiceConfig.SHARE_URL + "/mobile/crm/customer_manage_list.jsp");
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(),"您的帐号正在审核中,暂无权限", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.rl_mine_companymanage:
                // A narrower gate: only the first two of the four role ids used by the finance
                // rows open company management.
                if (role_id != null && (role_id.contains("485712b1-ef94-11e6-9901-02004c4f4f50") || role_id.contains("7a6464ac-02e3-11e7-9901-02004c4f4f50"))) {
                    startActivity(new Intent(getActivity(), CompanyManageActivity.class));
                }else {
                    Toast.makeText(getActivity(),"暂无权限",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_mine_callus:
                startActivity(new Intent(getActivity(), CallUsActivity.class));
                break;
            case R.id.rl_mine_examine:
                startActivity(new Intent(getActivity(), MyExamineActivity.class));//我的审批
                break;
            case R.id.rl_mine_examine_list:
                startActivity(new Intent(getActivity(), ExamineListActivity.class));//审批列表
                break;
            case R.id.mine_ll_4_2:
                // Gated on the cached application flag being "1"; the same flag decides in
                // onCreateView whether rl_mine_examine is shown.
                if (SpUtil.getIsApplication() != null && "1".equals(SpUtil.getIsApplication())) {
                    startActivity(new Intent(getActivity(), MyExamineActivity.class));//我的审批
                }else {
                    Toast.makeText(getActivity(),"暂无权限",Toast.LENGTH_SHORT).show();

                }
                break;
                case R.id.mine_ll_4_5:
                    startActivity(new Intent(getActivity(),ChanPinActivity.class));
                    break;
            case R.id.mine_ll_4_3:
                intent = new Intent(getActivity(), AccountcenterActivity.class);
                // Passes this fragment's Class object as the "activity" extra; Class is
                // Serializable, so putExtra accepts it.
                intent.putExtra("activity", this.getClass());
                startActivity(intent);
                break;
            case R.id.mine_ll_2_4:
            case R.id.mine_ll_4_4:
                // resultBean is null until getUserInfo succeeds, so clicking here earlier does
                // nothing.
                if (resultBean == null) break;
                intent = new Intent(getActivity(), MainOtherActivity.class);
                // Forwards role_id and three role flags from the last member record as extras.
                intent.putExtra("role_id", role_id);
                intent.putExtra("is_sales_leader", resultBean.getIs_sales_leader());//判断是否是销售经理
                intent.putExtra("is_platform_purchase", resultBean.getIs_platform_purchase());//判断是否是供应链经理
                intent.putExtra("is_platform_operation", resultBean.getIs_platform_operation());//判断是否是运营专员
                startActivity(intent);
                break;
            case R.id.mine_ll_3_1:
                if ("1".equals(SpUtil.getIsPlatformSales())){
                    startActivity(new Intent(getActivity(), AddCustomerActivity.class));//新增其他客户
                }else {
                    Toast.makeText(getActivity(),"暂无权限",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mine_ll_3_2:
                if (resultBean == null) break;
                // The operation flag is checked first and wins. A user with both the operation and
                // sales flags at 1 gets examine-yinfo, never examine-xinfo; with neither flag the
                // no-permission toast shows.
                if (resultBean.getIs_platform_operation() == 1) {
                    if (SpUtil.getCheckStatus().equals("2")) {
                        Intent intent1 = new Intent(getActivity(), WebHtmlActivity.class);
                        intent1.putExtra("url", ServiceConfig.SHARE_URL + "/mobile/crm/examine-yinfo.jsp");
                        startActivity(intent1);
                        // return leaves onClick at once; nothing follows the switch, so it has the
                        // same effect as break.
                        return;
                    }else {
                        Toast.makeText(getActivity(),"您的帐号正在审核中,暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (resultBean.getIs_platform_sales() == 1) {
                    if (SpUtil.getCheckStatus().equals("2")) {
                        Intent intent1 = new Intent(getActivity(), WebHtmlActivity.class);
                        intent1.putExtra("url", ServiceConfig.SHARE_URL + "/mobile/crm/examine-xinfo.jsp");
                        startActivity(intent1);
                        return;
                    }else {
                        Toast.makeText(getActivity(),"您的帐号正在审核中,暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(getActivity(),"暂无权限",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mine_ll_3_7:
                intent = new Intent(getActivity(), WebHtmlActivity.class);
                intent.putExtra("url", ServiceConfig.SHARE_URL + "/mobile/crm/examine-info.jsp");
                startActivity(intent);
                break;
            case R.id.mine_ll_3_4:
                if(SpUtil.getCheckStatus().equals("2")) {
                    startActivity(new Intent(getActivity(), SoleAgencyActivity.class));//独家代理申请
                }else {
                    Toast.makeText(getActivity(),"您的帐号正在审核中,暂无权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mine_ll_3_6:
                startActivity(new Intent(getActivity(), SetDlydActivity.class));
                break;
            // mine_ll_1_1 and rl_mine_redution both open RedutionActivity with no gate.
            case R.id.mine_ll_1_1:
                startActivity(new Intent(getActivity(), RedutionActivity.class));
                break;
            case R.id.mine_ll_1_2:
                if (resultBean == null) break;
                // Operation users are refused here even when their status is "2"; everyone else
                // still needs status "2" to open their own stock.
                if (resultBean.getIs_platform_operation() == 1) {
                    Toast.makeText(getActivity(), "暂无权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (SpUtil.getCheckStatus().equals("2")) {
                    intent = new Intent(getActivity(), MyStockActivity.class);
                    intent.putExtra("company_id", SpUtil.getCompanyId());
                    intent.putExtra("is_sales", "0");
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(),"您的帐号正在审核中,暂无权限", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.mine_ll_1_3:
                // Same gate and target as mine_ll_3_4.
                if(SpUtil.getCheckStatus().equals("2")) {
                    startActivity(new Intent(getActivity(), SoleAgencyActivity.class));//独家代理申请
                }else {
                    Toast.makeText(getActivity(),"您的帐号正在审核中,暂无权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mine_ll_1_4:
                // Hands off to getCustomerStatusT, which fetches a fresh status before deciding
                // whether to open the address list.
                getCustomerStatusT();
                break;
            case R.id.mine_ll_2_2://拨打电话
                startActivity(new Intent(getActivity(), CallUsActivity.class));
                break;
            case R.id.mine_ll_2_3:
                // Same target and extra as mine_ll_4_3.
                intent = new Intent(getActivity(), AccountcenterActivity.class);
                intent.putExtra("activity", this.getClass());
                startActivity(intent);
                break;
            case R.id.mine_ll_3_3:
                if ("1".equals(SpUtil.getIsPlatformSales())){
                    startActivity(new Intent(getActivity(), MyCustomerStockActivity.class));//我的客户库存
                }else {
                    Toast.makeText(getActivity(),"暂无权限",Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.mine_ll_2_1://余额
                if (role_id != null && (role_id.contains("485712b1-ef94-11e6-9901-02004c4f4f50") || role_id.contains("7a6464ac-02e3-11e7-9901-02004c4f4f50") || role_id.contains("0a7445f9-049e-11e7-9901-02004c4f4f50") || role_id.contains("21fc8be9-049e-11e7-9901-02004c4f4f50"))) {
                    startActivity(new Intent(getActivity(), BalanceActivity.class));
                } else {
                    Toast.makeText(getActivity(), "暂无权限", Toast.LENGTH_SHORT).show();
                }
                break;
            // rl_is_sales_leader and mine_ll_3_7 open the same examine-info page, but only this
            // row checks the status.
            case R.id.rl_is_sales_leader:
                if (SpUtil.getCheckStatus().equals("2")){
                    intent = new Intent(getActivity(), WebHtmlActivity.class);
                    intent.putExtra("url", ServiceConfig.SHARE_URL + "/mobile/crm/examine-info.jsp");
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(),"您的帐号正在审核中,暂无权限", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.rl_is_platform_sales:
                if (SpUtil.getCheckStatus().equals("2")){
                    intent = new Intent(getActivity(), WebHtmlActivity.class);
                    intent.putExtra("url", ServiceConfig.SHARE_URL + "/mobile/crm/examine-xinfo.jsp");
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(),"您的帐号正在审核中,暂无权限", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.rl_is_platform_purchase:
                // Opens without any status check, unlike the other role rows in this group.
                startActivity(new Intent(getActivity(), SetArriveWarehouseActivity.class));
                break;
            case R.id.rl_is_platform_operation:
                if (SpUtil.getCheckStatus().equals("2")){
                    intent = new Intent(getActivity(), WebHtmlActivity.class);
                    intent.putExtra("url", ServiceConfig.SHARE_URL + "/mobile/crm/examine-yinfo.jsp");
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(),"您的帐号正在审核中,暂无权限", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.rl_mine_redution://返点申请
                startActivity(new Intent(getActivity(), RedutionActivity.class));
                break;
            case R.id.ll_mine_lib:
                startActivity(new Intent(getActivity(), LibActivity.class));
                break;
            case R.id.goods_list_shopping_car://消息
                // Opens the message screen only when a login token is stored; otherwise the tap is
                // ignored with no feedback.
                if (!SpUtil.getLoginData().equals("")) {
                    Intent Intent = new Intent(getActivity(), ConverseActivity.class);
                    // Hands over the conversation fragment created in initView as a Serializable
                    // extra.
                    Intent.putExtra("ConverseFragment", (Serializable) mMessageFragment);
                    startActivity(Intent);
                }
                break;
        }
    }

    @BindView(R.id.mine_ll_3_7)
    LinearLayout mine_ll_3_7;

    @BindView(R.id.mine_ll_3_9)
    LinearLayout mine_ll_3_9;
    @BindView(R.id.rl_mine_redution)
    LinearLayout rl_mine_redution;

    @BindView(R.id.rl_mine_supplyrecorde)
    LinearLayout mRlMineSupplyrecorde;

    @BindView(R.id.rl_mine_trans)
    LinearLayout rl_mine_trans;

    @BindView(R.id.rl_mine_ordermanage)
    LinearLayout mRlMineOrdermanage;

    @BindView(R.id.rl_mine_balance)
    LinearLayout mRlMineBalance;

    @BindView(R.id.rl_mine_callus)
    LinearLayout mRlMineCallus;

    @BindView(R.id.rl_mine_companymanage)
    LinearLayout mRlMineCompanymanage;

    @BindView(R.id.iv_mine_img)
    public ImageView mIvMineImg;

    @BindView(R.id.mine_ll_1_1)
    LinearLayout mine_ll_1_1;
    @BindView(R.id.mine_ll_1_2)
    LinearLayout mine_ll_1_2;
    @BindView(R.id.mine_ll_1_3)
    LinearLayout mine_ll_1_3;
    @BindView(R.id.mine_ll_1_4)
    LinearLayout mine_ll_1_4;

    @BindView(R.id.mine_ll_2_1)
    LinearLayout mine_ll_2_1;
    @BindView(R.id.mine_ll_2_2)
    LinearLayout mine_ll_2_2;
    @BindView(R.id.mine_ll_2_3)
    LinearLayout mine_ll_2_3;
    @BindView(R.id.mine_ll_2_4)
    LinearLayout mine_ll_2_4;
    @BindView(R.id.mine_ll_2_5)
    LinearLayout mine_ll_2_5;

    @BindView(R.id.mine_ll_3_1)
    LinearLayout mine_ll_3_1;
    @BindView(R.id.mine_ll_3_2)
    LinearLayout mine_ll_3_2;
    @BindView(R.id.mine_ll_3_3)
    LinearLayout mine_ll_3_3;
    @BindView(R.id.mine_ll_3_4)
    LinearLayout mine_ll_3_4;

    @BindView(R.id.mine_ll_3_5)
    LinearLayout mine_ll_3_5;


    @BindView(R.id.mine_ll_3_6)
    LinearLayout mine_ll_3_6;

    @BindView(R.id.mine_ll_4_1)
    LinearLayout mine_ll_4_1;
    @BindView(R.id.mine_ll_4_2)
    LinearLayout mine_ll_4_2;
    @BindView(R.id.mine_ll_4_3)
    LinearLayout mine_ll_4_3;
    @BindView(R.id.mine_ll_4_4)
    LinearLayout mine_ll_4_4;

    @BindView(R.id.mine_ll_4_5)
    LinearLayout mine_ll_4_5;
    @BindView(R.id.tv_mine_name)
    public TextView mTvMineName;

    @BindView(R.id.tv_mine_identity)
    public TextView mTvMineIdentity;

    @BindView(R.id.tv_mine_companyname)
    public TextView mTvMineCompanyname;
    @BindView(R.id.goods_list_shopping_car)
    ImageView mIvShoppingCart;
    @BindView(R.id.head_homefragment)
    LinearLayout head_homefragment;
    /**
     * Created in initView and handed to ConverseActivity by the message icon tap.
     */
    public ConversationListFragment mMessageFragment;

    @BindView(R.id.ll_mine_lib)
    LinearLayout ll_mine_lib;

    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout mRefreshLy;
    /**
     * Last member record from getUserInfo. It is null until the first success, so taps that read
     * it return early.
     */
    private MemberBean.ResultBean resultBean;

    @BindView(R.id.tv_version)
    TextView tv_version;
    //订制小米推送
    public static final String APP_ID = "YOUR_MI_PUSH_APP_ID";
    /**
     * Passed together with APP_ID to MiPushClient.registerPush in onHiddenChanged.
     */
    public static final String APP_KEY = "YOUR_MI_PUSH_APP_KEY";

    /**
     * EventBus delivers MessageCountRefreshEntity on the main thread, so the badge can be changed
     * directly. The badge only shows or hides; the count itself is not displayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageCountRefreshEntity entity) {
        if (entity != null) {
            // Skips the update while tv_count is not bound.
            if (tv_count != null) {
                tv_count.setVisibility(entity.getCount() > 0 ? View.VISIBLE : View.GONE);
            }

        }
    }

    /**
     * Unlike Event, this does not check tv_count for null, so it must run after ButterKnife.bind;
     * initView calls it with the count from the arguments.
     */
    public void setCount(int count) {
        tv_count.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Unread count read from the "count" argument in onCreateView; it stays 0 when the argument is
     * absent or unreadable.
     */
    private int messageC = 0;

    /**
     * Runs when the fragment is shown or hidden among sibling fragments, and only the shown case
     * does any work. The first display after creation does not pass through here, which is why
     * onCreateView makes the same status and user-info calls.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Only a status other than "2" is fetched again; once the status is "2", no more
            // status requests go out from here.
            if (SpUtil.getCheckStatus() != null && !SpUtil.getCheckStatus().equals("2")) {
                getCustomerStatus();
            }
            getUserInfo();
            // Push registration runs only while the stored push token is empty.
            if ("".equals(SpUtil.getPushToken(getActivity()))) {
                if (PhoneUtil.isHuaWei()) {
                    // getToken saves the token from a background thread, so the token is usually
                    // not stored yet when the upload check below runs; the upload then happens on
                    // a later show.
                    getToken();
                    setAutoInitEnabled(true);
                } else if (PhoneUtil.isMIUI()) {
                    //小米推送注册
                    MiPushClient.registerPush(getActivity(), APP_ID, APP_KEY);
                    // Sends Xiaomi SDK log output to Logcat at error level under tag 777; setTag
                    // is ignored.
                    com.xiaomi.channel.commonutils.logger.LoggerInterface loggerInterface = new com.xiaomi.channel.commonutils.logger.LoggerInterface() {
                        @Override
                        public void setTag(String tag) {
                            // ignore
                        }

                        @Override
                        public void log(String content, Throwable t) {
                            Log.e("777", content, t);
                        }

                        @Override
                        public void log(String content) {
                            Log.e("777", content);
                        }
                    };
                    Logger.setLogger(getActivity(), loggerInterface);
                }
            }
            // Uploads the push token at most once per fragment instance. is_refresh is set before
            // the request and never reset, and both callbacks are empty, so a failed upload is not
            // retried while this instance lives.
            if (!SpUtil.getLoginData().equals("") && !"".equals(SpUtil.getPushToken(getActivity())) && !is_refresh) {
                is_refresh = true;
                Map<String, String> map = new HashMap<>();
                map.put("x-auth-token", SpUtil.getLoginData());
                map.put("device_token", SpUtil.getPushToken(getActivity()));
                // device_type is "2" for Huawei and "3" for MIUI; on other devices the key is left
                // out.
                if (PhoneUtil.isHuaWei()) {
                    map.put("device_type", "2");
                } else if (PhoneUtil.isMIUI()) {
                    map.put("device_type", "3");
                }
                new LoadDataUtil().loadData("refreshPushToken", map, new LoadDataUtil.OnUpdataListner() {
                    @Override
                    public void onResult(String s) {

                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }

    }

    /**
     * Fetches the HMS push token on a new thread because the HMS getToken call blocks. The token
     * is stored through SpUtil only when non-empty; an ApiException is logged and nothing is
     * saved.
     */
    private void getToken() {
        // 创建一个新线程
        new Thread() {
            @Override
            public void run() {
                try {
                    String appId = "YOUR_HMS_APP_ID";
                    // 输入token标识"HCM"
                    String tokenScope = "HCM";
                    String token = HmsInstanceId.getInstance(getActivity()).getToken(appId, tokenScope);
                    Log.e("777", "华为token: " + token);
                    if (!TextUtils.isEmpty(token)) {
                        SpUtil.setPushToken(getActivity(), token);
                    }

                } catch (ApiException e) {
                    Log.e("777", "华为token failed, " + e);
                }
            }
        }.start();
    }

    /**
     * Set once the token upload in onHiddenChanged has been sent; never cleared.
     */
    boolean is_refresh = false;

    // 设置接口：使推送服务处于开启状态。
    private void setAutoInitEnabled(boolean enable) {
        if (enable) {
            // 设置该参数为true，确保推送服务处于开启状态
            HmsMessaging.getInstance(getActivity()).setAutoInitEnabled(true);
        } else {
            // 设置接口：使推送服务处于关闭状态。
            // 设置该参数为false，推送服务会处于关闭状态
            HmsMessaging.getInstance(getActivity()).setAutoInitEnabled(false);
        }
    }

    /**
     * The shared instance sits in a static field, so it stays referenced after any view or
     * activity that showed it goes away.
     */
    private static MineFragment mMineFragment;

    /**
     * Creates the instance on the first call under the class lock and returns the same one
     * afterwards. The null check and the assignment share the lock, so two threads cannot each
     * create an instance.
     */
    public static MineFragment getInstance() {
        synchronized (MineFragment.class) {
            if (mMineFragment == null) {
                mMineFragment = new MineFragment();
            }
        }
        return mMineFragment;

    }


    private Bundle mBundle;


    private String mobile;

    /**
     * Binds views, registers with EventBus (unregistered in onDestroy) and fills a provisional
     * header and menu from SpUtil values. It then starts getUserInfo, which replaces them with
     * server data.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        mBundle = getArguments();

        // Any failure here, such as no arguments, no "count" key or a non-Integer value, is
        // swallowed and leaves messageC at 0.
        try {
            messageC = (int) mBundle.get("count");
        } catch (Exception e) {

        }
        // Prefers the cached real name and falls back to the user name.
        if (!TextUtils.isEmpty(SpUtil.getRealName())) {
            mTvMineName.setText(SpUtil.getRealName());
        } else {
            mTvMineName.setText(SpUtil.getUserName());
        }


        if (!TextUtils.isEmpty(SpUtil.getRoleName())) {
            mTvMineIdentity.setVisibility(View.VISIBLE);
            mTvMineIdentity.setText("(" + SpUtil.getRoleName() + ")");
        } else {
            mTvMineIdentity.setVisibility(View.GONE);
        }



        // When the cached company name is empty, the view keeps its layout visibility; getUserInfo
        // later clears the text instead.
        if (!TextUtils.isEmpty(SpUtil.getCompanyName())) {
            mTvMineCompanyname.setVisibility(View.VISIBLE);
            mTvMineCompanyname.setText("" + SpUtil.getCompanyName());
        }


        if (SpUtil.getCheckStatus() != null && !SpUtil.getCheckStatus().equals("2")) {
            getCustomerStatus();
        }
        // One fixed company id swaps the two customer rows for the two sales rows; any other
        // company id shows the customer rows.
        ll_customer_1.setVisibility(SpUtil.getCompanyId().equals("4028cf815e35d4f1015e35e1a5560000") ? View.GONE : View.VISIBLE);
        ll_customer_2.setVisibility(SpUtil.getCompanyId().equals("4028cf815e35d4f1015e35e1a5560000") ? View.GONE : View.VISIBLE);
        ll_sales_1.setVisibility(SpUtil.getCompanyId().equals("4028cf815e35d4f1015e35e1a5560000") ? View.VISIBLE : View.GONE);
        ll_sales_2.setVisibility(SpUtil.getCompanyId().equals("4028cf815e35d4f1015e35e1a5560000") ? View.VISIBLE : View.GONE);
        rl_mine_examine.setVisibility(SpUtil.getIsApplication() != null && "1".equals(SpUtil.getIsApplication()) ? View.VISIBLE : View.GONE);
        rl_mine_examine_list.setVisibility("1".equals(SpUtil.getIsPlatformSales()) ? View.VISIBLE : View.GONE);
        // Role-specific rows start hidden and getUserInfo reveals them from the response flags.
        // mine_ll_3_6 is set INVISIBLE so it keeps its place in the layout.
        rl_is_sales_leader.setVisibility(View.GONE);
        rl_is_platform_sales.setVisibility(View.GONE);
        rl_is_platform_operation.setVisibility(View.GONE);
        rl_is_platform_purchase.setVisibility(View.GONE);
        mine_ll_3_6.setVisibility(View.INVISIBLE);
        bot_bot_ll.setVisibility(View.GONE);

        // Top padding equal to the status bar height keeps the header below the status bar.
        head_homefragment.setPadding(0, BaseActivity.getStatusBarHeight(mIvMineImg.getContext()), 0, 0);
        getUserInfo();


        initView();
        return view;
    }


    /**
     * Wires the sales-call button, the pull-to-refresh handler and the initial badge; it needs the
     * views to be bound.
     */
    private void initView() {
        mIvShoppingCart.setVisibility(View.VISIBLE);
        mMessageFragment = new ConverseFragment();
        my_iv_ll.setOnClickListener(v -> {
            checkAndRequestCallPermission();
        });

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);


        mRefreshLy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh only broadcasts RefreshEntity("1") to other subscribers, and this
                // class has no handler for it. The spinner closes after a fixed 1500 ms whatever
                // the subscribers do.
                EventBus.getDefault().post(new RefreshEntity("1"));
                // postDelayed on a view runs the Runnable on the main thread.
                mIvMineImg.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLy.finishRefresh();

                    }
                }, 1500);

            }
        });
        setCount(messageC);
    }


    //拨打电话
    private void checkAndRequestCallPermission() {
        // Dials the sales contact's mobile number, which getUserInfo saves; before the first
        // success it is whatever SpUtil last held. Without the CALL_PHONE grant, this path only
        // asks for permission and does not dial.
        if (ContextCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 被禁止授权,申请授权
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{android.Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            // 已经获得授权，可以打电话
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + SpUtil.getSaleMobile())));
        }
    }


    /*电话权限*/
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 0x01;


    /**
     * Only the first grant result is read because the request asked for CALL_PHONE alone. An empty
     * array, as for a cancelled request, counts as a refusal and shows the toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + SpUtil.getSaleMobile())));
                } else {
                    // 用户拒绝授权,给出提示信息
                    Toast.makeText(getActivity(), "需要拨号权限才能进行拨号操作", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Reloads the avatar from the cached image URL on every resume, rounded by CircleTransform,
     * with the account icon as placeholder and on error. An empty URL leaves the current image in
     * place.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(SpUtil.getImageUrl())) {
            Picasso.with(getActivity())
                    .load(SpUtil.getImageUrl())
                    .placeholder(R.mipmap.icon_account).transform(new CircleTransform()).error(R.mipmap.icon_account)
                    .into(mIvMineImg);
        }

    }

    /**
     * Removes the EventBus subscription made in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(getContext());
    }

    /**
     * Badges tvNub through tv14Nub show server counts from getUserInfo, capped at 99.
     */
    @BindView(R.id.tv_9_nub)
    public TextView tvNub;
    @BindView(R.id.tv_10_nub)
    public TextView tv10Nub;
    @BindView(R.id.tv_11_nub)
    public TextView tv11Nub;
    @BindView(R.id.tv_12_nub)
    public TextView tv12Nub;
    @BindView(R.id.tv_13_nub)
    public TextView tv13Nub;
    @BindView(R.id.tv_14_nub)
    public TextView tv14Nub;

    /**
     * Sales contact name, sales avatar URL and the user's own avatar URL from the last getUserInfo
     * response.
     */
    private String mSale_name;
    private String mSale_image_url;
    private String mImage_url;

    public void getApplicationFromCount() {
//        启动接口调用
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        new LoadDataUtil().loadData("getApplicationFromCount", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String s) {

            }

            @Override
            public void onError() {

            }

        });
    }


    /**
     * 获取用户基本信息
     */
    public void getUserInfo() {
        // Sends the login token and, when logged in, the ANDROID_ID as device_id; with no login
        // token, device_id is sent empty.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("x-auth-token", SpUtil.getLoginData());
        if (!SpUtil.getLoginData().equals("")) {
            jsonObject.put("device_id", Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        } else {
            jsonObject.put("device_id", "");
        }
        HttpEngine.post(ServiceConfig.Url.URL_USER_INFORMATION)
                .params(jsonObject)
                .execute(new NestCallback<MemberBean.ResultBean>(MainActivity.mMainActivity, true) {
                    // Runs with the member record. Every step sits inside one try, so an
                    // exception, for example from a null field, stops the remaining view updates
                    // at that point and is only printed.
                    @Override
                    public void onSuccess(MemberBean.ResultBean s) {

                        try {
                            resultBean = s;
                            mSale_name = s.getSale_name();
                            mSale_image_url = s.getSale_image_url();
                            // Caches the sales contact fields in SpUtil;
                            // checkAndRequestCallPermission dials the saved mobile number.
                            SpUtil.saveIs_have_sales(s.getIs_have_sales());
                            SpUtil.saveSalesId(s.getSales_id());
                            SpUtil.saveSaleName(s.getSale_name());
                            SpUtil.saveSaleMobile(s.getSale_mobile());
                            mImage_url = s.getImage_url();
                            if (s.getImage_url() != null && !TextUtils.isEmpty(s.getImage_url())) {
                                Picasso.with(getActivity()).load(s.getImage_url()).placeholder(R.mipmap.icon_account).transform(new CircleTransform()).error(R.mipmap.icon_account).into(mIvMineImg);
                            }
                            // Trace: with status "2" and any role id other than the fixed one, the
                            // button is hidden; with status "2" and that role id, or with any
                            // other status, it is shown. The role id comes from SpUtil, not from
                            // this response.
                            my_iv_ll.setVisibility(("2".equals(SpUtil.getCheckStatus()) && !("2".equals(SpUtil.getCheckStatus()) && SpUtil.getRoleId().equals("7a6464ac-02e3-11e7-9901-02004c4f4f50"))) ? View.GONE : View.VISIBLE);
                            if (mSale_image_url != null && !TextUtils.isEmpty(mSale_image_url)) {
                                // When a sales avatar URL exists, is_have_sales "0" still shows
                                // the no-sales placeholder; with no URL the placeholder shows
                                // whatever the flag.
                                if ("0".equals(s.getIs_have_sales())) {
                                    // This writes to this instance's header views.
                                    my_iv_head.setImageResource(R.mipmap.reselect_sales_iv);
                                    my_iv_head_name.setText("无销售");
                                } else {
                                    Picasso.with(getActivity()).load(mSale_image_url).transform(new CircleTransform()).into(my_iv_head);
                                    my_iv_head_name.setText(mSale_name);
                                }
                            } else {
                                Picasso.with(getActivity()).load(R.mipmap.reselect_sales_iv).transform(new CircleTransform()).into(my_iv_head);
                                my_iv_head_name.setText("无销售");
                            }
                            // This check guards the text updates below.
                            if (mTvMineName != null) {
                                if (!TextUtils.isEmpty(s.getReal_name())) {
                                    mTvMineName.setText(s.getReal_name());
                                } else {
                                    mTvMineName.setText(s.getUsername());
                                }
                                if (!TextUtils.isEmpty(s.getRole_name())) {
                                    mTvMineIdentity.setVisibility(View.VISIBLE);
                                    mTvMineIdentity.setText("(" + s.getRole_name() + ")");
                                } else {
                                    mTvMineIdentity.setVisibility(View.GONE);
                                }


                                if (!TextUtils.isEmpty(s.getCompany_name())) {
                                    mTvMineCompanyname.setVisibility(View.VISIBLE);
                                    mTvMineCompanyname.setText("" + s.getCompany_name());
                                }else {
                                    mTvMineCompanyname.setText("");
                                }
                            }
                            // role_id is set only after the header updates, so an exception above
                            // leaves the previous value in place for the role gates in onClick.
                            role_id = s.getRole_id();

                            // Each badge is hidden at 0 and otherwise shows its count capped at
                            // "99": 5 shows "5" and 150 shows "99".
                            tvNub.setVisibility(s.getApplication_number() > 0 ? View.VISIBLE : View.GONE);
                            tvNub.setText(Integer.valueOf(s.getApplication_number()) > 99 ? "99" : s.getApplication_number() + "");
                            tv10Nub.setVisibility(s.getNew_register_number() > 0 ? View.VISIBLE : View.GONE);
                            tv10Nub.setText(Integer.valueOf(s.getNew_register_number()) > 99 ? "99" : s.getNew_register_number() + "");

                            tv11Nub.setVisibility(s.getNew_assign_number() > 0 ? View.VISIBLE : View.GONE);
                            tv11Nub.setText(Integer.valueOf(s.getNew_assign_number()) > 99 ? "99" : s.getNew_assign_number() + "");

                            tv12Nub.setVisibility(s.getStock_waring_number() > 0 ? View.VISIBLE : View.GONE);
                            tv12Nub.setText(Integer.valueOf(s.getStock_waring_number()) > 99 ? "99" : s.getStock_waring_number() + "");

                            tv13Nub.setVisibility(s.getOperation_examine_number() > 0 ? View.VISIBLE : View.GONE);
                            tv13Nub.setText(Integer.valueOf(s.getOperation_examine_number()) > 99 ? "99" : s.getOperation_examine_number() + "");


                            tv14Nub.setVisibility(s.getNo_read_datum_repertory_count() > 0 ? View.VISIBLE : View.GONE);
                            tv14Nub.setText(Integer.valueOf(s.getNo_read_datum_repertory_count()) > 99 ? "99" : s.getNo_read_datum_repertory_count() + "");


                                // Repeats the onCreateView rules and adds rows tied to response
                                // flags. rl_mine_examine_list still reads the cached
                                // platform-sales flag, while the achievement, customer stock,
                                // add-customer and customer-management rows read that flag from s.
                                ll_customer_1.setVisibility(SpUtil.getCompanyId().equals("4028cf815e35d4f1015e35e1a5560000") ? View.GONE : View.VISIBLE);
                                ll_customer_2.setVisibility(SpUtil.getCompanyId().equals("4028cf815e35d4f1015e35e1a5560000") ? View.GONE : View.VISIBLE);
                                ll_sales_1.setVisibility(SpUtil.getCompanyId().equals("4028cf815e35d4f1015e35e1a5560000") ? View.VISIBLE : View.GONE);
                                ll_sales_2.setVisibility(SpUtil.getCompanyId().equals("4028cf815e35d4f1015e35e1a5560000") ? View.VISIBLE : View.GONE);
                                rl_mine_examine.setVisibility(SpUtil.getIsApplication() != null && "1".equals(SpUtil.getIsApplication()) ? View.VISIBLE : View.GONE);
                                rl_mine_examine_list.setVisibility("1".equals(SpUtil.getIsPlatformSales()) ? View.VISIBLE : View.GONE);
                                rl_is_sales_leader.setVisibility(s.getIs_sales_leader() == 1 ? View.VISIBLE : View.GONE);
                                rl_is_platform_sales.setVisibility(s.getIs_platform_sales() == 1 ? View.VISIBLE : View.GONE);
                                rl_mine_yeji.setVisibility(s.getIs_platform_sales() == 1 ? View.VISIBLE : View.GONE);
                                rl_customer_stock.setVisibility(s.getIs_platform_sales() == 1 ? View.VISIBLE : View.GONE);

                                // Shown when the cached role id contains one fixed role id.
                                rl_mine_stock.setVisibility(SpUtil.getRoleId().contains("7a6464ac-02e3-11e7-9901-02004c4f4f50") ? View.VISIBLE : View.GONE);

                                rl_mine_add_customer.setVisibility(s.getIs_platform_sales() == 1 ? View.VISIBLE : View.GONE);
                                rl_is_platform_operation.setVisibility(s.getIs_platform_operation() == 1 ? View.VISIBLE : View.GONE);
                                rl_is_platform_purchase.setVisibility(s.getIs_platform_purchase() == 1 ? View.VISIBLE : View.GONE);
                                mRlMineCustomermanage.setVisibility(s.getIs_platform_sales() == 1 ? View.VISIBLE : View.GONE);
                                // Operation users see mine_ll_3_6 and bot_bot_ll. Others get
                                // INVISIBLE, which keeps the space, whereas onCreateView sets
                                // bot_bot_ll to GONE.
                                mine_ll_3_6.setVisibility(s.getIs_platform_operation() == 1 ? View.VISIBLE : View.INVISIBLE);
                                bot_bot_ll.setVisibility(s.getIs_platform_operation() == 1 ? View.VISIBLE : View.INVISIBLE);
                                // Shown only when the protect count is non-zero, the can-see flag
                                // is 1 and the company is not the fixed company id used above.
                                mine_ll_2_5.setVisibility(resultBean.getProtect_num()!=0&&resultBean.getCan_see_protect_mobile() == 1 && !SpUtil.getCompanyId().equals("4028cf815e35d4f1015e35e1a5560000") ? View.VISIBLE : View.GONE);
                            // This block runs last and overrides the two lines above. Assigned
                            // personnel get mine_ll_3_7 and mine_ll_3_9, while mine_ll_3_6 and
                            // bot_bot_ll are removed, even for operation users.
                            if (s.getIs_assigned_personnel() == 1) {
                                mine_ll_3_7.setVisibility(View.VISIBLE);
                                mine_ll_3_9.setVisibility(View.VISIBLE);
                                mine_ll_3_6.setVisibility(View.GONE);
                                bot_bot_ll.setVisibility(View.GONE);
                            } else {
                                mine_ll_3_7.setVisibility(View.INVISIBLE);
                                mine_ll_3_9.setVisibility(View.GONE);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Fetches the account status and stores it in SpUtil, where the click gates read it. Only
     * onSuccess is overridden, so a failed request changes nothing here.
     */
    private void getCustomerStatus() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("x-auth-token", SpUtil.getLoginData());
        HttpEngine.post(ServiceConfig.Url.URL_USER_STATUS)
                .params(jsonObject)
                .execute(new NestCallback<CustomerStatusBean.ResultBean>(MainActivity.mMainActivity, true) {
                    @Override
                    public void onSuccess(CustomerStatusBean.ResultBean s) {
                        is_customer_status = s.getIs_customer_status();
                        // A null status is stored as an empty string, which fails the equals("2")
                        // gates like any other value that is not "2".
                        SpUtil.saveCheckStatus(is_customer_status == null ? "" : is_customer_status);
                    }
                });

    }


    /**
     * Unlike getCustomerStatus, this acts on the result: after saving the fresh status, it opens
     * AddressListActivity when the status is "2" and otherwise shows a long toast. It does nothing
     * if InitActivity.mUserinfoBean is null, and parse errors and failed requests give no
     * feedback.
     */
    private void getCustomerStatusT() {
        Map<String, String> map = new HashMap<>();
        if (InitActivity.mUserinfoBean == null) return;
        map.put("x-auth-token", SpUtil.getLoginData());
        new LoadDataUtil().loadData("getUserIdentityStatys", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String s) {
                try {
                    // Parses the raw response with Gson; a missing result object throws inside the
                    // try and is only printed.
                    CustomerStatusBean bean = new Gson().fromJson(s, CustomerStatusBean.class);
                    String is_customer_status = bean.getResult().getIs_customer_status();
                    SpUtil.saveCheckStatus(is_customer_status == null ? "" : is_customer_status);
                    if (SpUtil.getCheckStatus().equals("2")) {
                        startActivity(new Intent(getContext(), AddressListActivity.class));
                    } else {
                        Toast.makeText(getContext(), "您的帐号正在审核中,暂无权限!", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }
        });

    }


}
