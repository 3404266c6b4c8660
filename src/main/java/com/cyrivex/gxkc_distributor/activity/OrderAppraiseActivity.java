/*
 * Collects a one-to-five star score in four categories plus a free-text remark for one purchase
 * order and submits them to the server. initView reads the order's id, code, status and list
 * position from the launching Intent, and initData starts every category at five stars. Each star
 * tap goes through onClick to a per-category setter, which stores the score in a field and
 * repaints that row. apply then sends the four stored scores and the trimmed remark through
 * DataCommitUtil. On success it posts an OrderItemRefrashEntity carrying the position on the
 * default EventBus and shows a one-button dialog whose OK closes the screen.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.EventEntity.OrderItemRefrashEntity;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderAppraiseActivity extends BaseActivity {

    /**
     * Submit button; tapping it routes to apply() through onClick.
     */
    @BindView(R.id.appraise_success)
    TextView tvAppraiseSuccess;

    /**
     * Goods row: five star images and a caption. The service, logistics and major rows below
     * follow the same layout, one ImageView per star index.
     */
    @BindView(R.id.appraise_goods_star1)
    ImageView appraise_goods_star1;
    @BindView(R.id.appraise_goods_star2)
    ImageView appraise_goods_star2;
    @BindView(R.id.appraise_goods_star3)
    ImageView appraise_goods_star3;
    @BindView(R.id.appraise_goods_star4)
    ImageView appraise_goods_star4;
    @BindView(R.id.appraise_goods_star5)
    ImageView appraise_goods_star5;
    @BindView(R.id.appraise_goods_content)
    TextView appraise_goods_content;


    @BindView(R.id.appraise_service_star1)
    ImageView appraise_service_star1;
    @BindView(R.id.appraise_service_star2)
    ImageView appraise_service_star2;
    @BindView(R.id.appraise_service_star3)
    ImageView appraise_service_star3;
    @BindView(R.id.appraise_service_star4)
    ImageView appraise_service_star4;
    @BindView(R.id.appraise_service_star5)
    ImageView appraise_service_star5;
    @BindView(R.id.appraise_service_content)
    TextView appraise_service_content;

    @BindView(R.id.appraise_logistics_star1)
    ImageView appraise_logistics_star1;
    @BindView(R.id.appraise_logistics_star2)
    ImageView appraise_logistics_star2;
    @BindView(R.id.appraise_logistics_star3)
    ImageView appraise_logistics_star3;
    @BindView(R.id.appraise_logistics_star4)
    ImageView appraise_logistics_star4;
    @BindView(R.id.appraise_logistics_star5)
    ImageView appraise_logistics_star5;
    @BindView(R.id.appraise_logistics_content)
    TextView appraise_logistics_content;

    @BindView(R.id.appraise_major_star1)
    ImageView appraise_major_star1;
    @BindView(R.id.appraise_major_star2)
    ImageView appraise_major_star2;
    @BindView(R.id.appraise_major_star3)
    ImageView appraise_major_star3;
    @BindView(R.id.appraise_major_star4)
    ImageView appraise_major_star4;
    @BindView(R.id.appraise_major_star5)
    ImageView appraise_major_star5;
    @BindView(R.id.appraise_major_content)
    TextView appraise_major_content;

    /**
     * Free-text remark; apply() sends its trimmed text as the "remark" field.
     */
    @BindView(R.id.appraise_et)
    EditText mEtContent;

    @BindView(R.id.appraise_order_id)
    TextView mTvOrder;

    @BindView(R.id.appraise_order_status)
    TextView mTvOrderStatus;


    @BindView(R.id.tv_head_title)
    TextView tvTitle;

    @BindView(R.id.btn_head_back)
    LinearLayout back;

    /**
     * Current score per category, kept in step with the star images by the set*Star methods. Each
     * stays 0 until initData sets it to 5, and apply() sends whatever value is current.
     */
    private int goods;
    private int service;
    private int logistics;
    private int major;

    /**
     * getStringExtra returns null when an extra is absent, so these can hold null after initView
     * despite the empty-string defaults.
     */
    private String id = "";
    private String code = "";
    private String status = "";
    /**
     * List position of the order, echoed back in the refresh event; -1 when the Intent carries
     * none.
     */
    private int position;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_order_appraise, null);
    }

    @Override
    public void initView(View view) {
        stopLoading();
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        // Binding has to come before any use of the annotated fields, such as tvTitle on the next
        // line and the star views in initData.
        ButterKnife.bind(this);
        tvTitle.setText("评价");

        id = getIntent().getStringExtra("id");
        code = getIntent().getStringExtra("code");
        status = getIntent().getStringExtra("status");
        // The -1 default is passed on unchanged to OrderItemRefrashEntity if the extra is missing.
        position = getIntent().getIntExtra("position", -1);

        mTvOrder.setText("订单编号: " + code);
        // Concatenating with "" turns a null status into the text "null" rather than throwing.
        mTvOrderStatus.setText(status + "");
    }

    @Override
    public void initData() {
        // Every category starts at five stars. The setters write to bound ImageViews, so
        // ButterKnife.bind must already have run.
        setGoodsStar(5);
        setLogisticsStar(5);
        setMajorStar(5);
        setServiceStar(5);
    }

    /**
     * A single handler serves the back button, the submit button and all twenty star views. The
     * digit in each star id becomes the score, so tapping appraise_service_star3 calls
     * setServiceStar(3).
     */
    @OnClick({R.id.btn_head_back, R.id.appraise_success, R.id.appraise_goods_star1, R.id.appraise_goods_star2, R.id.appraise_goods_star3, R.id.appraise_goods_star4,
            R.id.appraise_goods_star5, R.id.appraise_logistics_star1, R.id.appraise_logistics_star2, R.id.appraise_logistics_star3, R.id.appraise_logistics_star4, R.id.appraise_logistics_star5,
            R.id.appraise_major_star1, R.id.appraise_major_star2, R.id.appraise_major_star3, R.id.appraise_major_star4, R.id.appraise_major_star5, R.id.appraise_service_star1,
            R.id.appraise_service_star2, R.id.appraise_service_star3, R.id.appraise_service_star4, R.id.appraise_service_star5})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.appraise_goods_star1:
                setGoodsStar(1);
                break;
            case R.id.appraise_goods_star2:
                setGoodsStar(2);
                break;
            case R.id.appraise_goods_star3:
                setGoodsStar(3);
                break;
            case R.id.appraise_goods_star4:
                setGoodsStar(4);
                break;
            case R.id.appraise_goods_star5:
                setGoodsStar(5);
                break;

            case R.id.appraise_service_star1:
                setServiceStar(1);
                break;
            case R.id.appraise_service_star2:
                setServiceStar(2);
                break;
            case R.id.appraise_service_star3:
                setServiceStar(3);
                break;
            case R.id.appraise_service_star4:
                setServiceStar(4);
                break;
            case R.id.appraise_service_star5:
                setServiceStar(5);
                break;


            case R.id.appraise_logistics_star1:
                setLogisticsStar(1);
                break;
            case R.id.appraise_logistics_star2:
                setLogisticsStar(2);
                break;
            case R.id.appraise_logistics_star3:
                setLogisticsStar(3);
                break;
            case R.id.appraise_logistics_star4:
                setLogisticsStar(4);
                break;
            case R.id.appraise_logistics_star5:
                setLogisticsStar(5);
                break;

            case R.id.appraise_major_star1:
                setMajorStar(1);
                break;
            case R.id.appraise_major_star2:
                setMajorStar(2);
                break;
            case R.id.appraise_major_star3:
                setMajorStar(3);
                break;
            case R.id.appraise_major_star4:
                setMajorStar(4);
                break;
            case R.id.appraise_major_star5:
                setMajorStar(5);
                break;
            // Submits the current scores; nothing prevents a second tap while a request is in
            // flight.
            case R.id.appraise_success:
                apply();
                break;
        }
    }

    /**
     * Builds the form map and posts it under the "setPurchaseOrderScore" key. The scores are read
     * from the fields, not from the views, so they reflect the last setter call.
     */
    private void apply() {

        // Each of the three callbacks below ends with stopLoading, which balances this call.
        startLoading();

        // toString() on the Editable never returns null; an empty remark is sent as an empty
        // string.
        String s = mEtContent.getText().toString().trim();

        Map<String, String> map = new HashMap<>();
        // The login token travels in the same map as the form fields, under the "x-auth-token"
        // key.
        map.put("x-auth-token", SpUtil.getLoginData());

        map.put("porder_id", id);
        // Scores are sent as decimal strings; for example, four goods stars gives
        // product_score_number "4".
        map.put("product_score_number", goods + "");
        map.put("logistics_score_number", logistics + "");
        map.put("major_score_number", major + "");
        map.put("serve_score_number", service + "");
        map.put("remark", "" + s);

        DataCommitUtil.commitData("setPurchaseOrderScore", map, new DataCommitUtil.OnUpdataListner() {
            @Override
            public void onSuccess(BaseBean BaseBean) {

                // The event is posted before the dialog appears, so it goes out whether or not the
                // user presses OK.
                EventBus.getDefault().post(new OrderItemRefrashEntity(position));

                DialogUtil.showSingleButtonDialog(OrderAppraiseActivity.this, "提交成功", "确定", new DialogUtil.OnButtonChooseListner() {
                    @Override
                    public void onOk() {
                        // The activity closes only from the dialog's OK button, not as soon as the
                        // request succeeds.
                        finish();
                    }

                });
                stopLoading();

            }

            @Override
            public void onError(BaseBean BaseBean) {
                // Shows the message text carried in the server's error response.
                Toast.makeText(OrderAppraiseActivity.this, BaseBean.message, Toast.LENGTH_SHORT).show();
                stopLoading();
            }

            @Override
            public void onOnknow() {
                // onOnknow shows the generic notice_error string instead of any server text.
                Toast.makeText(OrderAppraiseActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
                stopLoading();
            }
        });
    }

    /**
     * Records the goods score and lights star k when star >= k. For example, star 3 gives
     * five_start_2 on images 1-3 and five_start_1 on images 4-5. The caption is then picked by
     * exact value; any value outside 1..5 is still stored but leaves the previous caption in
     * place.
     */
    private void setGoodsStar(int star) {
        goods = star;
        appraise_goods_star1.setImageResource(star >= 1 ? R.mipmap.five_start_2 : R.mipmap.five_start_1);
        appraise_goods_star2.setImageResource(star >= 2 ? R.mipmap.five_start_2 : R.mipmap.five_start_1);
        appraise_goods_star3.setImageResource(star >= 3 ? R.mipmap.five_start_2 : R.mipmap.five_start_1);
        appraise_goods_star4.setImageResource(star >= 4 ? R.mipmap.five_start_2 : R.mipmap.five_start_1);
        // This test is reversed compared with the four lines above, but it picks the same image:
        // five_start_2 only when star is 5 or more.
        appraise_goods_star5.setImageResource(star < 5 ? R.mipmap.five_start_1 : R.mipmap.five_start_2);
        if (star == 1) {
            appraise_goods_content.setText("产品质量非常差，与描述不一致，不满意");
        } else if (star == 2) {
            appraise_goods_content.setText("产品质量不太好，与描述不太一致，不太满意");
        } else if (star == 3) {
            appraise_goods_content.setText("产品质量一般，与描述勉强一致，大致满意");
        } else if (star == 4) {
            appraise_goods_content.setText("产品质量比较好，与描述基本一致，比较满意");
        } else if (star == 5) {
            appraise_goods_content.setText("产品质量非常好，与描述一致，非常满意");
        }
    }

    /**
     * Same star and caption logic as setGoodsStar, applied to the logistics row and the logistics
     * field.
     */
    private void setLogisticsStar(int star) {
        logistics = star;
        appraise_logistics_star1.setImageResource(star >= 1 ? R.mipmap.five_start_2 : R.mipmap.five_start_1);
        appraise_logistics_star2.setImageResource(star >= 2 ? R.mipmap.five_start_2 : R.mipmap.five_start_1);
        appraise_logistics_star3.setImageResource(star >= 3 ? R.mipmap.five_start_2 : R.mipmap.five_start_1);
        appraise_logistics_star4.setImageResource(star >= 4 ? R.mipmap.five_start_2 : R.mipmap.five_start_1);
        appraise_logistics_star5.setImageResource(star < 5 ? R.mipmap.five_start_1 : R.mipmap.five_start_2);
        if (star == 1) {
            appraise_logistics_content.setText("物流服务态度非常差，运送速度非常慢");
        } else if (star == 2) {
            appraise_logistics_content.setText("物流服务态度不太好，运送速度慢");
        } else if (star == 3) {
            appraise_logistics_content.setText("物流服务态度一般，运送速度一般");
        } else if (star == 4) {
            appraise_logistics_content.setText("物流服务态度比较好，运送速度比较快");
        } else if (star == 5) {
            appraise_logistics_content.setText("物流服务态度很好，运送速度非常快");
        }
    }

    /**
     * Same logic again for the major row. It writes the major field that apply() sends as
     * major_score_number.
     */
    private void setMajorStar(int star) {
        major = star;
        appraise_major_star1.setImageResource(star >= 1 ? R.mipmap.five_start_2 : R.mipmap.five_start_1);
        appraise_major_star2.setImageResource(star >= 2 ? R.mipmap.five_start_2 : R.mipmap.five_start_1);
        appraise_major_star3.setImageResource(star >= 3 ? R.mipmap.five_start_2 : R.mipmap.five_start_1);
        appraise_major_star4.setImageResource(star >= 4 ? R.mipmap.five_start_2 : R.mipmap.five_start_1);
        appraise_major_star5.setImageResource(star < 5 ? R.mipmap.five_start_1 : R.mipmap.five_start_2);
        if (star == 1) {
            appraise_major_content.setText("顾问非常不专业，处理问题非常缓慢");
        } else if (star == 2) {
            appraise_major_content.setText("顾问不太专业，处理问题比较缓慢");
        } else if (star == 3) {
            appraise_major_content.setText("顾问专业一般，处理问题不太迅速");
        } else if (star == 4) {
            appraise_major_content.setText("顾问比较专业，处理问题比较及时迅速");
        } else if (star == 5) {
            appraise_major_content.setText("顾问非常专业，处理问题及时迅速");
        }
    }

    /**
     * Same logic for the service row. Its value is sent as serve_score_number, a different key
     * name from the field name.
     */
    private void setServiceStar(int star) {
        service = star;
        appraise_service_star1.setImageResource(star >= 1 ? R.mipmap.five_start_2 : R.mipmap.five_start_1);
        appraise_service_star2.setImageResource(star >= 2 ? R.mipmap.five_start_2 : R.mipmap.five_start_1);
        appraise_service_star3.setImageResource(star >= 3 ? R.mipmap.five_start_2 : R.mipmap.five_start_1);
        appraise_service_star4.setImageResource(star >= 4 ? R.mipmap.five_start_2 : R.mipmap.five_start_1);
        appraise_service_star5.setImageResource(star < 5 ? R.mipmap.five_start_1 : R.mipmap.five_start_2);
        if (star == 1) {
            appraise_service_content.setText("顾问服务态度非常差，沟通不算顺畅，回复速度也很慢");
        } else if (star == 2) {
            appraise_service_content.setText("顾问服务态度不太好，回复速度很慢");
        } else if (star == 3) {
            appraise_service_content.setText("顾问服务态度一般，沟通基本顺畅，回复速度一般");
        } else if (star == 4) {
            appraise_service_content.setText("顾问服务态度比较好，回复速度比较快，基本满意");
        } else if (star == 5) {
            appraise_service_content.setText("顾问服务态度非常好，沟通顺畅，回复速度快，非常满意");
        }
    }
}
