/*
 * Screen for filing a special-matter application against one order. It loads the order detail for
 * the order_id intent extra and flattens every sale's ship lines into list, which feeds rv_goods.
 * The user can edit each line's price and quantities, change the first sale's freight, and pick
 * special activities into c_bean. The spinner sets type (0, 6 or 27), which controls whether
 * editing is allowed and whether the picked activity ids are sent. Every edit reruns setData to
 * total freight plus line amounts. commit then posts the remark, type, JSON of list, the freight
 * and the comma-joined activity ids. newBean is filled only after the load returns; setData and
 * commit assume it is set and holds at least one sale.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.GoodsApplicationAdapter;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.ApplicationOrderDeatilBean;
import com.cyrivex.gxkc_distributor.util.CommUtil;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddApplicationActivity extends BaseActivity {

    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.spinner_location)
    Spinner spinner_location;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_other)
    TextView tv_other;
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    GoodsApplicationAdapter mGoodsApplicationAdapter;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.ll_logisiter)
    LinearLayout ll_logisiter;
    @BindView(R.id.special_ll)
    LinearLayout special_ll;
    @BindView(R.id.rv_checked)
    RecyclerView rv_checked;
    @BindView(R.id.tv_check_btn)
    TextView tv_check_btn;
    @BindView(R.id.logistics_pay_type)
    TextView logistics_pay_type;

    @BindView(R.id.tv_old_logisite_price)
    TextView tv_old_logisite_price;
    @BindView(R.id.tv_new_logisite_price)
    TextView tv_new_logisite_price;

    /**
     * Replaced by each detail load and also changed in place when the freight is edited. Its first
     * sale's logistics_total_money is the freight used by setData and commit.
     */
    private ApplicationOrderDeatilBean newBean;
    private ApplicationOrderDeatilBean oldBean;

    private String mOrderId;

    private CommonRecyclerAdapter<ApplicationOrderDeatilBean.PorderBean.SpecialActivityBean> adapter;

    /**
     * Activities the user has picked. They are shown in rv_checked and joined into
     * special_activity_id on commit; showSelectDialog keeps their ids unique.
     */
    private List<ApplicationOrderDeatilBean.PorderBean.SpecialActivityBean> c_bean=new ArrayList<>();
    @Override
    public View setContentView() {
        View view = View.inflate(this , R.layout.acvitivy_add_application , null);
        return view;
    }

    /**
     * Flat ship lines from all sales. This list is handed to mGoodsApplicationAdapter, refilled in
     * place before notifyDataSetChanged, and serialised as product_list by commit.
     */
    List<ApplicationOrderDeatilBean.PorderBean.SalesBean.ShipBean> list = new ArrayList<>();
    /**
     * Set by the spinner: position 0 gives 0, 1 gives 6 and 2 gives 27. Type 27 blocks the line
     * dialog and the freight edit, and only types 0 and 6 send the picked activity ids.
     */
    int type = 0;
    int special_position = 0;
    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        stopLoading();
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("特殊事项申请页");
        mOrderId = getIntent().getStringExtra("order_id");
        mGoodsApplicationAdapter = new GoodsApplicationAdapter(InitActivity.getInstance(), list , R.layout.item_application_goods);
        mGoodsApplicationAdapter.setRecyclerOnIntemClickListener((itemView, position) -> {
                // Line edits are off when type is 27. Otherwise the dialog receives the line's
                // unit, price, delivery count, gift count and the current type.
                if (type!=27){
                    DialogUtil.showApplicationDialog(AddApplicationActivity.this, list.get(position).getUnit(), list.get(position).getPrice(), list.get(position).getDelivery_num(), list.get(position).getGift_num(),type, new DialogUtil.OnButtonClickListnerT() {
                        @Override
                        public void onOk(double price, int num, int gift_num) {
                            list.get(position).setPrice(price);
                            list.get(position).setDelivery_num(num);
                            list.get(position).setGift_num(gift_num);
                            // Gift bottles are not charged: price 12.5, num 10 and gift_num 2 give
                            // (10 - 2) * 12.5 = 100, then CommUtil.round is applied.
                            double total_price = CommUtil.round((num - gift_num) * price);
                            list.get(position).setProduct_total_money(total_price);
                            mGoodsApplicationAdapter.notifyDataSetChanged();
                            setData();
                        }
                    });
                }

        });
        rv_goods.setAdapter(mGoodsApplicationAdapter);


        rv_checked.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter=new CommonRecyclerAdapter<ApplicationOrderDeatilBean.PorderBean.SpecialActivityBean>(this,c_bean,R.layout.dialog_select_item_t) {
            @Override
            public void convert(RecyclerViewHolder holder, ApplicationOrderDeatilBean.PorderBean.SpecialActivityBean bean, final int position) {
                TextView textView=holder.getView(R.id.textView);
                TextView tv_del=holder.getView(R.id.tv_del);
                View dia_view=holder.getView(R.id.dia_view);
                textView.setText(bean.getTitle()+"");
                // Hides the divider under the last row only.
                if (position==c_bean.size()-1){
                    dia_view.setVisibility(View.GONE);
                }else {
                    dia_view.setVisibility(View.VISIBLE);
                }
                tv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the row from c_bean, so that activity is no longer sent on
                        // commit.
                        c_bean.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        rv_checked.setAdapter(adapter);
        spinner_location.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the first three spinner positions change type. Choosing 27 hides the
                // activity section.
                if (position==0){
                    type=0;
                    special_ll.setVisibility(View.VISIBLE);
                }else if (position==1){
                    type=6;
                    special_ll.setVisibility(View.VISIBLE);
                }else if (position==2){
                    type=27;
                    special_ll.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fetches the order detail and rebuilds the screen from it in the callback; onError leaves
     * everything unchanged. It needs mOrderId, which initView reads from the order_id extra.
     */
    public void getApplicationOrderDetail(){
        Map<String,String> map=new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("order_id", mOrderId.trim());
        LoadDataUtil util = new LoadDataUtil();
        util.loadData("getApplicationOrderDeatil", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String s_data) {
                try {
                    newBean = new Gson().fromJson(s_data, ApplicationOrderDeatilBean.class);
                    // Both lists are cleared before refilling, so a repeated load does not
                    // duplicate lines or activities.
                    list.clear();
                    specialActivityBeans.clear();
                    // The activity section shows only when the order offers activities. These fill
                    // the pick dialog's source, not c_bean.
                    if (newBean.getPorder().getSpecial_activity()!=null&&newBean.getPorder().getSpecial_activity().size()>0){
                        special_ll.setVisibility(View.VISIBLE);
                        specialActivityBeans.addAll(newBean.getPorder().getSpecial_activity());
                    }else {
                        special_ll.setVisibility(View.GONE);
                    }

                    if(newBean.getPorder().getSales()!=null&&newBean.getPorder().getSales().size()>0){
                        // Concatenates the ship lines of every sale in order.
                        for (int i =0 ;i<newBean.getPorder().getSales().size();i++){
                            list.addAll(newBean.getPorder().getSales().get(i).getShip());
                        }
                    }
                    mGoodsApplicationAdapter.notifyDataSetChanged();


                    // Pay type and freight labels come from the first sale only. Values 1 and 2
                    // choose the prepaid and collect-on-delivery wording; anything else gets the
                    // plain label.
                    if (1==newBean.getPorder().getSales().get(0).getLogistics_pay_type()) {
                        logistics_pay_type.setText("酒款:运费(预付)");
                    } else if (2==newBean.getPorder().getSales().get(0).getLogistics_pay_type()){
                        logistics_pay_type.setText("酒款:运费(到付)");
                    } else {
                        logistics_pay_type.setText("酒款:运费");
                    }
                    // When is_ask is 0, both labels show the loaded freight; otherwise both show
                    // the ask-for-quote text. A later freight edit updates only the new label.
                    tv_old_logisite_price.setText(newBean.getPorder().getSales().get(0).getIs_ask() == 0 ? "系统运费金额: ¥" + newBean.getPorder().getSales().get(0).getLogistics_total_money() : "系统运费金额:需询价");
                    tv_new_logisite_price.setText(newBean.getPorder().getSales().get(0).getIs_ask() == 0 ? "申请运费金额: ¥" + newBean.getPorder().getSales().get(0).getLogistics_total_money() : "申请运费金额:需询价");

                    setData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError() {

            }
        });
    }
    @Override
    public void initData() {
        getApplicationOrderDetail();
    }

    @OnClick({R.id.btn_head_back,R.id.btn_commit,R.id.ll_logisiter,R.id.tv_check_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.ll_logisiter://修改物流
                // Freight edits need a loaded order and a type other than 27. Collect-on-delivery
                // freight (pay type 2) is refused with a toast.
                if (type!=27&&newBean!=null){
                    if (2==newBean.getPorder().getSales().get(0).getLogistics_pay_type()){
                        Toast.makeText(this , "到付运费不可修改" , Toast.LENGTH_SHORT).show();
                        return;
                    }
                    DialogUtil.showLogisiterDialog(AddApplicationActivity.this, newBean.getPorder().getSales().get(0).getLogistics_total_money(), new DialogUtil.OnButtonClickListner() {
                        @Override
                        public void onOk(String s) {
                            // Writes the new freight into newBean itself, so setData and commit
                            // use it. Double.valueOf throws if the dialog returns text that is not
                            // a number.
                            newBean.getPorder().getSales().get(0).setLogistics_total_money(Double.valueOf(s));
                            tv_new_logisite_price.setText("申请运费金额: ¥" + newBean.getPorder().getSales().get(0).getLogistics_total_money());
                            setData();
                        }
                    });
                }

                break;
            case R.id.tv_check_btn:
                //选择特殊活动点击
                showSelectDialog(specialActivityBeans);
                break;
            case R.id.btn_commit://提交申请

                commit();

                break;
        }
    }


    private List<ApplicationOrderDeatilBean.PorderBean.SpecialActivityBean> specialActivityBeans=new ArrayList<>();


    /**
     * Adds the tapped activity to c_bean unless an entry with an equal id is already there; the
     * check scans the whole list.
     */
    public void showSelectDialog(final List<ApplicationOrderDeatilBean.PorderBean.SpecialActivityBean> bean_list){
        DialogUtil.showSelectDialogTH(AddApplicationActivity.this, bean_list, new DialogUtil.OnDialogRecListner() {
            @Override
            public void onClick(int position) {
                //选中了事件
                boolean has=false;
                if (c_bean!=null&&c_bean.size()>0){
                    for (int i=0;i<c_bean.size();i++){
                        if (c_bean.get(i).getId().equals(bean_list.get(position).getId())){
                            has=true;
                        }
                    }
                }
                if (!has){
                    c_bean.add(bean_list.get(position));
                    adapter.notifyDataSetChanged();
                }


            }
        });
    }

    /**
     * Total is the first sale's freight plus every line's product_total_money: freight 10 with
     * lines of 100 and 30 gives 140. num sums delivery_num. With an empty list, neither text is
     * updated.
     */
    public void setData() {
        double other_total = newBean.getPorder().getSales().get(0).getLogistics_total_money();
        int num=0;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                other_total =  other_total+list.get(i).getProduct_total_money();
                num = num + list.get(i).getDelivery_num();
            }
            tv_total_price.setText(""+CommUtil.round(other_total));

            tv_other.setText("共" + num + "瓶，含运费: ¥" + newBean.getPorder().getSales().get(0).getLogistics_total_money() + "元");
        }

    }
    /**
     * Requires a non-blank remark and at least one line before anything is sent.
     */
    public void commit(){
        if (TextUtils.isEmpty(et.getText().toString().trim())){
            ToastUtil.showToast(this,"请输入备注");
            return;
        }
        if (list == null || list.size() == 0){
            ToastUtil.showToast(this , "产品数据异常");
            return;
        }

        // Disabled so a second tap cannot send again. Every response path below re-enables it.
        btn_commit.setEnabled(false);


        Map<String,String> map=new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("order_id", mOrderId.trim());
        map.put("remark", et.getText().toString().trim());
        map.put("type", ""+type);
        map.put("product_list", new Gson().toJson(list));
        map.put("logistics_list", ""+newBean.getPorder().getSales().get(0).getLogistics_total_money());
        // Ids are joined with commas and no trailing comma, so ids 3, 7 and 9 give "3,7,9". Type
        // 27, or no picks, sends an empty string.
        if ((type==0||type==6)&&c_bean.size()>0){
            String id_str="";
            for (int i=0;i<c_bean.size();i++){
                if (i==c_bean.size()-1){
                    id_str=id_str+c_bean.get(i).getId();
                }else {
                    id_str=id_str+c_bean.get(i).getId()+",";
                }
            }
            map.put("special_activity_id",id_str);
        }else {
            map.put("special_activity_id","");
        }


        new LoadDataUtil().loadData("addApplication", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String s) {
                try {
                    Log.e("777","返回数据："+s);
                    JSONObject json = new JSONObject(s);
                    ToastUtil.showToast(AddApplicationActivity.this, json.get("message").toString());
                    String status = json.get("status").toString();
                    btn_commit.setEnabled(true);
                    // Status "1" closes the screen. Any other status keeps it open, with the
                    // server message already shown as a toast.
                    if ("1".equals(status)) {
                        finish();

                    }
                } catch (Exception e) {
                    // A malformed response or a missing message or status key lands here; the
                    // button is re-enabled without a toast.
                    e.printStackTrace();
                    btn_commit.setEnabled(true);
                }
            }

            @Override
            public void onError() {
                btn_commit.setEnabled(true);
                ToastUtil.showToast(AddApplicationActivity.this , "系统出错请联系管理员");
            }
        });
    }

}
