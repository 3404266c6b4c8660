/*
 * Shows one sales consultant's profile and a paged list of customer reviews, and lets the user
 * either bind that consultant or call them, depending on the "type" extra. initView reads the "id"
 * and "type" extras, wires the views and builds the review adapter over the shared datas list.
 * initData then sends the profile request and the first review-page request, which finish
 * independently. getList and the pull-to-refresh listener share pageIndex: each request moves it
 * forward, and each empty or failed response moves it back. Every click goes through one listener,
 * which sends the confirm button to bindSales in selection mode and to a call dialog otherwise.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.EventEntity.SelectSalesSuccessEntity;
import com.cyrivex.gxkc_distributor.bean.SalesDeatalBean;
import com.cyrivex.gxkc_distributor.bean.SalesScoreBean;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.NoDoubleClickListener;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.view.CircleTransform;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务人员详情
 */

public class SalesPersonDetailActivity extends BaseActivity {

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_sales_person_detail, null);
    }

    private RelativeLayout rlRv;
    private ImageView ivComment;
    private View rlView;
    private LinearLayout llComplaint;
    private LinearLayout llComment;
    private RecyclerView rlv;
    private TextView salesContent;
    private ImageView salesImg;
    private TextView salesName;
    private TextView tvCommintNub;
    private LinearLayout tags1;
    private LinearLayout tags2;
    private TextView tvNub;
    private TextView tvTime;
    private TextView tvRemark;
    private TextView tvRemark2;
    private SmartRefreshLayout mRefreshLy;
    private LinearLayout mBtnHeadBack;
    private TextView success;
    private TextView tv_botton;
    private TextView mTvHeadTitle;

    @Override
    public void initView(View view) {
        stopLoading();
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        // salesId is sent as sales_id in every request on this screen. type comes from
        // getStringExtra, so a missing extra makes it null instead of keeping the "0" default. A
        // null type takes the non-selection branch below and also hides the complaint entry, which
        // needs exactly "0".
        salesId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        mRefreshLy = (SmartRefreshLayout) findViewById(R.id.smart_refresh_ly);
        mRefreshLy.setOnRefreshLoadMoreListener(getRefreshLoadMoreListener());
        mTvHeadTitle = (TextView) findViewById(R.id.tv_head_title);
        success = (TextView) findViewById(R.id.activity_sales_detail_success);
        tv_botton = (TextView) findViewById(R.id.activity_sales_detail_back);
        mBtnHeadBack = (LinearLayout) findViewById(R.id.btn_head_back);
        // Mode "1" is selection: the confirm button gets the choose text and its own background,
        // and a bottom back button replaces the header back button. Any other value, null
        // included, gives the contact layout.
        if ("1".equals(type)) {
            success.setText("选好了");
            mTvHeadTitle.setText("选酒顾问");
            tv_botton.setVisibility(View.VISIBLE);
            mBtnHeadBack.setVisibility(View.GONE);
            success.setBackgroundResource(R.drawable.shape_bg_mine7);
        } else {
            success.setText("联系顾问");
            mTvHeadTitle.setText("我的顾问");
            tv_botton.setVisibility(View.GONE);
            mBtnHeadBack.setVisibility(View.VISIBLE);
            success.setBackgroundResource(R.drawable.shape_bg_mine8);
        }
        salesContent = (TextView) findViewById(R.id.activity_sales_detail_star_nub);
        salesImg = (ImageView) findViewById(R.id.activity_sales_detail_img);
        salesName = (TextView) findViewById(R.id.activity_sales_detail_name);
        tvCommintNub = (TextView) findViewById(R.id.sales_comment_nub);
        tags1 = (LinearLayout) findViewById(R.id.activity_sales_detail_tag1);
        tags2 = (LinearLayout) findViewById(R.id.activity_sales_detail_tag2);
        tvNub = (TextView) findViewById(R.id.activity_sales_detail_content_nub);
        tvTime = (TextView) findViewById(R.id.activity_sales_detail_people_time);
        tvRemark = (TextView) findViewById(R.id.activity_sales_detail_people_remark);
        tvRemark2 = (TextView) findViewById(R.id.activity_sales_detail_people_remark2);
        llComment = (LinearLayout) findViewById(R.id.ll_comment);
        // The complaint entry shows only for type "0". In selection mode, or with an unknown type,
        // it stays hidden.
        llComplaint = (LinearLayout) findViewById(R.id.ll_complaint);
        //只有我的酒具家才能投诉
        llComplaint.setVisibility("0".equals(type) ? View.VISIBLE : View.GONE);
        rlRv = (RelativeLayout) findViewById(R.id.rl_rv);
        ivComment = (ImageView) findViewById(R.id.comment_iv);
        rlView = findViewById(R.id.rl_view);
        mBtnHeadBack.setOnClickListener(mListener);
        llComment.setOnClickListener(mListener);
        tv_botton.setOnClickListener(mListener);

        llComplaint.setOnClickListener(mListener);
        salesImg.setOnClickListener(mListener);
        success.setOnClickListener(mListener);
        rlv = (RecyclerView) findViewById(R.id.rlv_circle_list);
        // The list does not take part in nested scrolling, so its scrolling parent drives the
        // scrolling instead of the list.
        rlv.setNestedScrollingEnabled(false);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the datas list itself, not a copy. getList changes that same list in
        // place and then calls notifyDataSetChanged to rebind the rows.
        adapter = new CommonRecyclerAdapter<SalesScoreBean.ResultBean>(this, datas, R.layout.sales_detail_comment_item) {
            @Override
            public void convert(RecyclerViewHolder holder, SalesScoreBean.ResultBean o, final int position) {

                //头像
                ImageView img = (ImageView) holder.getView(R.id.sales_detail_item_img);
                //昵称
                TextView name = (TextView) holder.getView(R.id.sales_detail_item_name);
                //时间
                TextView time = (TextView) holder.getView(R.id.sales_detail_item_time);
                //评论内容
                TextView content = (TextView) holder.getView(R.id.sales_detail_item_content);
                //分割线
                View v = holder.getView(R.id.sales_detail_item_v);
                // An empty avatar URL sets the default icon directly. A URL that fails to load
                // falls back to the same icon through error().
                if (!TextUtils.isEmpty(o.getUser_image_url())) {
                    Picasso.with(SalesPersonDetailActivity.this)
                            .load(o.getUser_image_url())
                            .transform(new CircleTransform())
                            .error(R.mipmap.ic_icon)
                            .into(img);
                } else {
                    img.setImageResource(R.mipmap.ic_icon);
                }

                // Null or empty user names, remarks and times are shown as empty text.
                name.setText(TextUtils.isEmpty(o.getUser_name()) ? "" : "" + o.getUser_name());

                content.setText(TextUtils.isEmpty(o.getRemark()) ? "" : "" + o.getRemark());
                time.setText(TextUtils.isEmpty(o.getCreate_time()) ? "" : "" + o.getCreate_time());
                // Only the last row hides its divider. With 30 loaded reviews, position 29 has
                // none. Because every append calls notifyDataSetChanged, the old last row is
                // rebound and gets its divider back.
                v.setVisibility(position == datas.size() - 1 ? View.GONE : View.VISIBLE);
            }

        };
        rlv.setAdapter(adapter);
    }

    public OnRefreshLoadMoreListener getRefreshLoadMoreListener() {
        OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh goes back to page 1. getList then clears datas and replaces it, but
                // only when the answer is not empty.
                pageIndex = 1;
                getList();

                // The refresh spinner is closed after a fixed 1500 ms, whether or not the reply
                // has arrived. An empty or failed reply closes it earlier inside getList.
                mRefreshLy.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLy.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request, and getList undoes this on an empty
                // or failed page, so the next load-more asks for the same page again. For example,
                // with page 2 loaded, load-more asks for page 3, and an empty reply sets pageIndex
                // back to 2.
                pageIndex++;
                getList();

                mRefreshLy.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLy.finishLoadMore();
                    }
                }, 1500);

            }
        };
        return onRefreshLoadMoreListener;
    }

    /**
     * Requests page pageIndex of up to 30 reviews for salesId, sending the stored login token with
     * it.
     */
    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("sales_id", salesId);
        map.put("page_no", pageIndex + "");
        map.put("page_size", "30");

        new LoadDataUtil().loadData("getSalesScoreList", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String string) {
                //请求数据成功
                try {
                    // Malformed JSON or a null result list throws here. The catch below handles it
                    // like a failed request, rolling back pageIndex and closing both spinners.
                    SalesScoreBean scoreBean = new Gson().fromJson(string, SalesScoreBean.class);

                    List<SalesScoreBean.ResultBean> result = scoreBean.getResult();
                    // Only a non-empty page changes datas. An empty first page after a refresh
                    // leaves the items shown before in place.
                    if (result.size() > 0) {
                        if (pageIndex == 1) {
                            datas.clear();
                        }
                        datas.addAll(result);
                        adapter.notifyDataSetChanged();
                    } else {
                        pageIndex--;
                        mRefreshLy.finishLoadMore();
                        mRefreshLy.finishRefresh();
                    }

                    // The review area below the list shows only while at least one review is
                    // loaded. The comment toggle applies the same rule when it expands.
                    rlView.setVisibility(datas.size() > 0 ? View.VISIBLE : View.GONE);

                } catch (Exception e) {
                    e.printStackTrace();
                    pageIndex--;
                    mRefreshLy.finishLoadMore();
                    mRefreshLy.finishRefresh();
                }
                stopLoading();
            }

            @Override
            public void onError() {
                //请求数据失败
                stopLoading();
                pageIndex--;
                mRefreshLy.finishLoadMore();
                mRefreshLy.finishRefresh();
            }
        });
    }

    @Override
    public void initData() {
        // Both requests go out back to back, and their replies may arrive in either order. Each
        // reply calls stopLoading on its own.
        getSalesDetail();
        getList();
    }

    private void getSalesDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("sales_id", salesId);
        new LoadDataUtil().loadData("getSalesDetails", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String string) {
                //请求数据成功
                try {
                    // Any exception here, including a null result, skips every field not yet
                    // filled in. stopLoading still runs after the catch.
                    SalesDeatalBean bean = new Gson().fromJson(string, SalesDeatalBean.class);
                    if (!TextUtils.isEmpty(bean.getResult().getSales_image_url())) {
                        // mIcon keeps the remote avatar URL only when that URL is non-empty.
                        // Otherwise mIcon stays "" and the bundled sales icon is shown.
                        mIcon = bean.getResult().getSales_image_url();
                        Picasso.with(SalesPersonDetailActivity.this)
                                .load(bean.getResult().getSales_image_url())
                                .transform(new CircleTransform())
                                .into(salesImg);
                    } else {
                        Picasso.with(SalesPersonDetailActivity.this)
                                .load(R.mipmap.sales_icon)
                                .transform(new CircleTransform())
                                .into(salesImg);
                    }
                    salesName.setText(TextUtils.isEmpty(bean.getResult().getName()) ? "" : bean.getResult().getName());
                    salesContent.setText(bean.getResult().getScore_number() + "");
                    tvRemark.setText(bean.getResult().getSales_display_remark() + "");
                    tvRemark2.setText(bean.getResult().getSales_personalized_signature() + "");
                    tvNub.setText("客户评价" + bean.getResult().getSales_score_list_count());
                    tvTime.setText(bean.getResult().getCompany_number() + "," + bean.getResult().getPractitioners_time());
                    // The review count appears twice: after the prefix label in tvNub and in
                    // parentheses in the comment header.
                    tvCommintNub.setText("(" + bean.getResult().getSales_score_list_count() + ")");
                    // Old tags are removed first, so loading the profile again replaces the tags
                    // instead of adding duplicates.
                    tags1.removeAllViews();
                    tags2.removeAllViews();
                    if (bean.getResult().getSales_label_list() != null) {
                        if (bean.getResult().getSales_label_list().size() > 0) {
                            for (int i = 0; i < bean.getResult().getSales_label_list().size(); i++) {
                                View v = View.inflate(SalesPersonDetailActivity.this, R.layout.sales_tag_item, null);
                                TextView tv = (TextView) v.findViewById(R.id.tag);
                                tv.setText(bean.getResult().getSales_label_list().get(i).getName() + "");
                                // Codes 1 to 3 use shap_bg_1 to shap_bg_3, code 4 uses shap_bg_5
                                // and code 5 uses shap_bg_4. Any other code keeps the background
                                // from the tag layout.
                                if ("1".equals(bean.getResult().getSales_label_list().get(i).getCode())) {
                                    tv.setBackgroundResource(R.drawable.shap_bg_1);
                                } else if ("2".equals(bean.getResult().getSales_label_list().get(i).getCode())) {
                                    tv.setBackgroundResource(R.drawable.shap_bg_2);
                                } else if ("3".equals(bean.getResult().getSales_label_list().get(i).getCode())) {
                                    tv.setBackgroundResource(R.drawable.shap_bg_3);
                                } else if ("4".equals(bean.getResult().getSales_label_list().get(i).getCode())) {
                                    tv.setBackgroundResource(R.drawable.shap_bg_5);
                                } else if ("5".equals(bean.getResult().getSales_label_list().get(i).getCode())) {
                                    tv.setBackgroundResource(R.drawable.shap_bg_4);
                                }

                                // The first three labels go into tags1 and all the rest into
                                // tags2, which has no limit. For example, 5 labels give 3 in the
                                // first row and 2 in the second.
                                if (i < 3) {
                                    tags1.addView(v);
                                } else {
                                    tags2.addView(v);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopLoading();
            }

            @Override
            public void onError() {
                //请求数据失败
                stopLoading();
            }
        });
    }

    /**
     * Holds the last non-empty avatar URL from the profile reply. It is empty until that reply
     * sets it.
     */
    private String mIcon = "";
    private View.OnClickListener mListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // The header back button and the bottom back button both close the screen.
            if (v.getId() == R.id.btn_head_back) {
                finish();
            } else if (v.getId() == R.id.activity_sales_detail_back) {
                finish();
            } else if (v.getId() == R.id.ll_comment) {
                //评论
                if (rlRv.getVisibility() == View.VISIBLE) {
                    // Collapsing hides both the list and the review area. If rlRv were INVISIBLE
                    // it would match neither branch, and a tap would change nothing.
                    ivComment.setImageResource(R.mipmap.up_2);
                    rlRv.setVisibility(View.GONE);
                    rlView.setVisibility(View.GONE);
                } else {
                    if (rlRv.getVisibility() == View.GONE) {
                        ivComment.setImageResource(R.mipmap.up_1);
                        rlRv.setVisibility(View.VISIBLE);

                        // Expanding brings back the review area only if reviews have already been
                        // loaded.
                        rlView.setVisibility(datas.size() > 0 ? View.VISIBLE : View.GONE);

                    }
                }
            } else if (v.getId() == R.id.ll_complaint) {
                //投诉
                startActivity(new Intent(SalesPersonDetailActivity.this, ComplaintActivity.class));
            } else if (v.getId() == R.id.activity_sales_detail_success) {
                //完成提交结果
                if ("1".equals(type)) {
                    // In selection mode the confirm button binds this consultant at once, with no
                    // dialog.
                    bindSales();
                } else {
                    // In contact mode the dialog shows the mobile number stored through SpUtil,
                    // not a number from the profile reply.
                    DialogUtil.showTwoButtonDialog(SalesPersonDetailActivity.this, SpUtil.getSaleMobile() + "", "呼叫", "取消", new DialogUtil.OnButtonChooseListner() {
                        @Override
                        public void onOk() {
                            // Confirming the dialog goes through the permission check before any
                            // call is placed.
                            requestPermission();

                        }
                    });
                }
            } else if (v.getId() == R.id.sales_detail_item_img) {
            }
        }
    };

    /**
     * The single review list shared by the adapter and getList. It is changed only in request
     * callbacks and is followed by a notify each time it grows.
     */
    private List<SalesScoreBean.ResultBean> datas = new ArrayList<>();
    private CommonRecyclerAdapter<SalesScoreBean.ResultBean> adapter;
    //0:我的酒具家，1选酒
    private String type = "0";
    /**
     * 1-based page number for the review list. getList undoes each increment when the page comes
     * back empty or fails.
     */
    private int pageIndex = 1;
    private String salesId;


    private void bindSales() {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("sales_id", salesId);
        // Sends the login token and sales_id to bind this consultant. Only a success reply leads
        // to the confirmation dialog below.
        DataCommitUtil.commitData("setBindSales", map, new DataCommitUtil.OnUpdataListner() {
            @Override
            public void onSuccess(BaseBean bean) {
                DialogUtil.showSingleButtonDialog(SalesPersonDetailActivity.this, "专属顾问选择成功", "确定", new DialogUtil.OnButtonChooseListner() {
                    @Override
                    public void onOk() {
                        // The analytics event carries whatever salesName currently shows, so it
                        // can be empty if the profile request failed.
                        HashMap<String, String> umMap = new HashMap<String, String>();
                        umMap.put("salesName", salesName.getText().toString() + "");
                        MobclickAgent.onEvent(SalesPersonDetailActivity.this, "selectSalesSubmit", umMap);
                        // The selection event is posted on the default EventBus before the next
                        // screen opens. PerfectInformationActivity then gets the "select" extra,
                        // and this screen finishes.
                        EventBus.getDefault().post(new SelectSalesSuccessEntity("1"));
                        Intent intent = new Intent(SalesPersonDetailActivity.this, PerfectInformationActivity.class);
                        intent.putExtra("select", "select");
                        startActivity(intent);
                        finish();
                    }
                });
            }

            @Override
            public void onError(BaseBean bean) {
                // An error reply shows the server's message as a short toast, and the screen stays
                // open.
                Toast.makeText(SalesPersonDetailActivity.this, bean.message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOnknow() {

            }
        });
    }


    private void requestPermission() {
        // Without CALL_PHONE, the code first tries to open a vendor-specific permission editor for
        // this package, choosing the component by API level (23 and above, or below). Only if
        // starting it throws does it fall back to a runtime request with code 100. Neither path
        // places the call, so the user has to confirm again after the permission is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Intent permintent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            ComponentName componentName;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            } else {
                componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            }
            permintent.setComponent(componentName);
            // The package name tells the editor screen which app's permissions to show.
            permintent.putExtra("extra_pkgname", getPackageName());
            try {
                startActivity(permintent);
            } catch (Exception e) {
                // 只能申请通过运行时申请
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
            }
        } else {
            // ACTION_CALL dials the stored number right away, without the dialer's confirmation
            // screen. This is why the CALL_PHONE check above is needed.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + SpUtil.getSaleMobile())));
        }
    }
}
