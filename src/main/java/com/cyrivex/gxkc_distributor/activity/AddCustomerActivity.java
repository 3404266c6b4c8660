/*
 * Runs a form screen that collects a new customer's phone, company, licence images, city and
 * district, contact fields, a five-level customer-source cascade and portrait labels, then posts
 * them in one "addCustomerMember" request. initData starts label loads whose callbacks fill the
 * selection lists. Dialog picks write the chosen codes into string fields, and each source pick
 * fetches the options for the next level. Licence images come back through onActivityResult, are
 * uploaded by the ImgUpdata task and collected in cardUrls; city, district and the edited portrait
 * label list also return through onActivityResult. addCustomerMember validates in a fixed order,
 * stops at the first gap, and reads all of this shared state to build the request.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.AddCustomerGvAdapter;
import com.cyrivex.gxkc_distributor.base.MyGridView;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.ImgResultBean;
import com.cyrivex.gxkc_distributor.bean.LaberBean;
import com.cyrivex.gxkc_distributor.bean.NewLaberBean;
import com.cyrivex.gxkc_distributor.util.DataCommitUtil;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.FilterEditText;
import com.cyrivex.gxkc_distributor.util.ImgUpdataUtil;
import com.cyrivex.gxkc_distributor.util.ImgUtil;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddCustomerActivity extends BaseActivity {
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.iv_card)
    ImageView mIvCard;
    @BindView(R.id.tv_addnewaddress_city)
    TextView mTvAddnewaddressCity;
    @BindView(R.id.tv_addnewaddress_area)
    TextView mTvAddnewaddressArea;
    @BindView(R.id.add_customer_gv)
    MyGridView mTopGv;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.company_name)
    FilterEditText mCompanyName;
    @BindView(R.id.username)
    EditText mUsername;
    @BindView(R.id.legal_person)
    FilterEditText mlegal_person;
    @BindView(R.id.company_address)
    FilterEditText mcompany_address;
    @BindView(R.id.email)
    FilterEditText memail;
    @BindView(R.id.wx)
    FilterEditText mwx;
    /**
     * Uri of the picture to upload. The takePhoto callback stores it before the camera returns,
     * and a gallery result overwrites it with the picked image's Uri.
     */
    private Uri uris;
    /**
     * Request and result codes for the city and district pickers. A picker reply is accepted only
     * when the request code, its matching result code (11 or 22) and non-null data all agree.
     */
    public static int CITY_REQUEST_CODE = 1;
    public static int CITY_RESULT_CODE = 11;
    public static int AREA_REQUEST_CODE = 2;
    public static int AREA_RESULT_CODE = 22;
    /**
     * Comma-joined licence URLs. addCustomerMember rebuilds it from cardUrls on each submit, and
     * onActivityResult loads it into mIvCard when it is non-empty.
     */
    private String cardUrl;
    private AddCustomerGvAdapter mAddCustomerGvAdapter;
    /**
     * URLs returned by successful image uploads, in upload order. The grid adapter shows this same
     * list, and deletions remove from it by position.
     */
    private List<String> cardUrls = new ArrayList<>();
    /**
     * Code values returned by the city and district pickers; empty means nothing is chosen.
     * Choosing a new city resets the district to empty, and the district picker will not open
     * while the city is empty.
     */
    private String mCityvalue = "", mAreavalue = "";
    @BindView(R.id.show_dialog_one)
    TextView show_dialog_one;
    @BindView(R.id.show_dialog_two_1)
    TextView show_dialog_two_1;
    @BindView(R.id.show_dialog_three)
    TextView show_dialog_three;
    @BindView(R.id.ck_login)
    CheckBox ck_login;
    @BindView(R.id.show_dialog_two_2)
    TextView show_dialog_two_2;
    @BindView(R.id.show_dialog_two_3)
    TextView show_dialog_two_3;
    @BindView(R.id.show_dialog_two_4)
    TextView show_dialog_two_4;
    @BindView(R.id.show_dialog_two_5)
    TextView show_dialog_two_5;

    @BindView(R.id.user_come_rl_2)
    RelativeLayout user_come_rl_2;
    @BindView(R.id.user_come_rl_3)
    RelativeLayout user_come_rl_3;
    @BindView(R.id.user_come_rl_4)
    RelativeLayout user_come_rl_4;
    @BindView(R.id.user_come_rl_5)
    RelativeLayout user_come_rl_5;

    @BindView(R.id.user_come_v_2)
    View user_come_v_2;
    @BindView(R.id.user_come_v_3)
    View user_come_v_3;
    @BindView(R.id.user_come_v_4)
    View user_come_v_4;
    @BindView(R.id.user_come_v_5)
    View user_come_v_5;

    /**
     * Codes picked in the dialogs: mUserLabel from the label dialog, mUserSource to mUserSource5
     * for the five source levels, and mUserTypes from the type dialog. Picking a source level
     * clears every deeper level to "".
     */
    private String mUserLabel = "", mUserSource = "", mUserSource2 = "", mUserSource3 = "", mUserSource4 = "", mUserSource5 = "", mUserTypes = "";
    /**
     * Options for each dialog. user_label and the first source level are filled from initData.
     * user_source_2 to user_source_5 are filled only after the level above is picked, and types
     * holds two fixed entries.
     */
    private List<LaberBean.LabelBean> user_label = new ArrayList<>();
    private List<LaberBean.LabelBean> user_source = new ArrayList<>();
    private List<LaberBean.LabelBean> user_source_2 = new ArrayList<>();
    private List<LaberBean.LabelBean> user_source_3 = new ArrayList<>();
    private List<LaberBean.LabelBean> user_source_4 = new ArrayList<>();
    private List<LaberBean.LabelBean> user_source_5 = new ArrayList<>();
    private List<LaberBean.LabelBean> types = new ArrayList<>();

    /**
     * Portrait label groups: the server list plus two locally built product groups. The list is
     * sent to CheckCustomerLaberActivity and replaced by the list that screen returns, and
     * addCustomerMember reads each item's is_check flag.
     */
    private List<NewLaberBean.LabelBean> labelBeans = new LinkedList<>();

    @BindView(R.id.customer_laber_rv)
    RelativeLayout customer_laber_rv;
    /**
     * Used both as the request code for the label screen and as the result code that
     * onActivityResult checks before accepting the returned label list.
     */
    private static final int RESULT_CODE = 9999;

    @Override
    public View setContentView() {
        return View.inflate(this, R.layout.activity_add_customer, null);
    }

    @Override
    public void initView(View view) {
        // 状态栏颜色
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        // Views are bound here, so they are usable only from initView onward, including in
        // initData.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        // Hides the loading indicator straight away; the label requests below run without it.
        stopLoading();
        mTvHeadTitle.setText("新增客户");
        // Loads the user_label options asynchronously. Until the response arrives, the matching
        // dialog shows an empty list.
        getLabelByCode("user_label", 1, 0);
        // Loads only the first source level; deeper levels are fetched on demand by
        // showSelectDialog.
        getLabelByCode("user_source", 2, 1);
        // Two fixed customer types for the third dialog, with codes "3" and "1"; the chosen code
        // is stored in mUserTypes.
        LaberBean.LabelBean labelBean = new LaberBean.LabelBean();
        labelBean.setTitle("普通采购商");
        labelBean.setCode("3");
        types.add(labelBean);
        LaberBean.LabelBean labelBean2 = new LaberBean.LabelBean();
        labelBean2.setTitle("VIP");
        labelBean2.setCode("1");
        types.add(labelBean2);

        // Starts checked, so login_jjb is sent as "1" unless the user unticks it.
        ck_login.setChecked(true);

        mUsername.setFocusable(true);
        mUsername.setFocusableInTouchMode(true);
        // Puts the cursor in the phone field, which is also the first field checked on submit.
        mUsername.requestFocus();

        // The adapter receives cardUrls itself, so changing that list and then calling
        // notifyDataSetChanged keeps the grid in step.
        mAddCustomerGvAdapter = new AddCustomerGvAdapter(this, cardUrls, R.layout.grid_item6);
        mTopGv.setAdapter(mAddCustomerGvAdapter);
        mAddCustomerGvAdapter.setOnDeleteListener(new AddCustomerGvAdapter.onDeleteListener() {
            @Override
            public void onDelete(int position) {
                // position is the grid index passed by the adapter. It matches the index in
                // cardUrls because both use the same list.
                cardUrls.remove(position);
                mAddCustomerGvAdapter.notifyDataSetChanged();
            }
        });
        // Fetches the portrait label groups into labelBeans through the one-argument overload,
        // unlike the option lists above.
        getLabelByCode("getLabelList");
    }

    /**
     * 获取标签
     *
     * @param code
     */
    public void getLabelByCode(String code) {
        // Requests the label groups for the given code with the stored login token, replaces
        // labelBeans with the parsed list, then appends two local product groups. All of this runs
        // in the response callback, so labelBeans keeps its earlier value until the reply arrives.
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("code", code);
        LoadDataUtil loadDataUtil = new LoadDataUtil();
        loadDataUtil.loadData("getLabelByCode", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                try {
                    Gson gson = new Gson();
                    NewLaberBean newLaberBean = gson.fromJson(result, NewLaberBean.class);

                    labelBeans = newLaberBean.getLable();

                    // Builds two groups. Pass 0 gives the 需求产品 group with ids 1 to 4, and pass 1
                    // gives the 主营产品 group with the same four plus id 5. addCustomerMember finds
                    // these groups by these exact names, so renaming them changes which request
                    // fields their picks go into.
                    for(int i = 0; i < 2; i++){
                        NewLaberBean.LabelBean lableBean = new NewLaberBean.LabelBean();

                        String name = i == 0 ? "需求产品" : "主营产品";
                        lableBean.setName(name);

                        List<NewLaberBean.LabelBean.portraitLabelBean> portraitLabelBeanList = new LinkedList<>();

                        NewLaberBean.LabelBean.portraitLabelBean portraitLabelRed = new NewLaberBean.LabelBean.portraitLabelBean();
                        // Every local item starts unchecked (is_check 0); only the list returned
                        // by the label screen can set an item to 1.
                        portraitLabelRed.setIs_check(0);
                        portraitLabelRed.setId("1");
                        portraitLabelRed.setName("红酒");
                        portraitLabelBeanList.add(portraitLabelRed);

                        NewLaberBean.LabelBean.portraitLabelBean portraitLabelWite = new NewLaberBean.LabelBean.portraitLabelBean();
                        portraitLabelWite.setIs_check(0);
                        portraitLabelWite.setId("2");
                        portraitLabelWite.setName("白酒");
                        portraitLabelBeanList.add(portraitLabelWite);

                        NewLaberBean.LabelBean.portraitLabelBean portraitLabelYang = new NewLaberBean.LabelBean.portraitLabelBean();
                        portraitLabelYang.setIs_check(0);
                        portraitLabelYang.setId("3");
                        portraitLabelYang.setName("洋酒");
                        portraitLabelBeanList.add(portraitLabelYang);

                        NewLaberBean.LabelBean.portraitLabelBean portraitLabelDrink = new NewLaberBean.LabelBean.portraitLabelBean();
                        portraitLabelDrink.setIs_check(0);
                        portraitLabelDrink.setId("4");
                        portraitLabelDrink.setName("啤酒");
                        portraitLabelBeanList.add(portraitLabelDrink);

                        if(i != 0){
                            NewLaberBean.LabelBean.portraitLabelBean portraitLabelDrink2 = new NewLaberBean.LabelBean.portraitLabelBean();
                            portraitLabelDrink2.setIs_check(0);
                            portraitLabelDrink2.setId("5");
                            portraitLabelDrink2.setName("无");
                            portraitLabelBeanList.add(portraitLabelDrink2);
                        }

                        lableBean.setPortrait_label_list(portraitLabelBeanList);

                        // Appends to the list just taken from the response, so the local groups
                        // always follow the server groups.
                        labelBeans.add(lableBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse or list failure ends in the empty onError, so the user sees no
                    // message.
                    onError();
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * One handler serves all clickable views, dispatched by view id. The dialog cases pass the
     * option list, the dialog kind (1 label, 2 source, 3 type) and, for sources, the cascade level
     * from 1 to 5.
     */
    @OnClick({R.id.btn_head_back, R.id.commit, R.id.show_dialog_one, R.id.show_dialog_two_1, R.id.show_dialog_three
            , R.id.show_dialog_two_2, R.id.show_dialog_two_3, R.id.show_dialog_two_4, R.id.show_dialog_two_5, R.id.iv_card, R.id.tv_addnewaddress_city,
            R.id.tv_addnewaddress_area, R.id.customer_laber_rv})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.show_dialog_one:
                showSelectDialog(user_label, 1, 0);
                break;
            case R.id.show_dialog_two_1:
                showSelectDialog(user_source, 2, 1);
                break;
            case R.id.show_dialog_two_2:
                showSelectDialog(user_source_2, 2, 2);
                break;
            case R.id.show_dialog_two_3:
                showSelectDialog(user_source_3, 2, 3);
                break;
            case R.id.show_dialog_two_4:
                showSelectDialog(user_source_4, 2, 4);
                break;
            case R.id.show_dialog_two_5:
                showSelectDialog(user_source_5, 2, 5);
                break;
            case R.id.show_dialog_three:
                showSelectDialog(types, 3, 0);
                break;
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.commit:
                addCustomerMember();
                break;
            case R.id.iv_card:
                showDialog();
                break;
            case R.id.tv_addnewaddress_city:
                intent = new Intent(AddCustomerActivity.this, ChoooseNewCityActivity.class);
                startActivityForResult(intent, CITY_REQUEST_CODE);
                break;
            case R.id.tv_addnewaddress_area:
                // The district picker needs the city code as its "value" extra, so it is blocked
                // with a toast until a city has been chosen.
                if (TextUtils.isEmpty(mCityvalue)) {
                    Toast.makeText(AddCustomerActivity.this, "请先选择城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(AddCustomerActivity.this, ChooseAreaActivity.class);
                intent.putExtra("value", mCityvalue);
                startActivityForResult(intent, AREA_REQUEST_CODE);
                break;

            case R.id.customer_laber_rv:
                Intent checkintent = new Intent(this, CheckCustomerLaberActivity.class);
                Bundle bundle1 = new Bundle();
                // The cast needs the list's runtime class to be Serializable. The label screen
                // returns its edited copy under the same "json" key.
                bundle1.putSerializable("json", (Serializable) labelBeans);
                checkintent.putExtras(bundle1);
                startActivityForResult(checkintent, RESULT_CODE);
                break;

        }
    }

    /**
     * 选择窗
     */
    public void showSelectDialog(final List<LaberBean.LabelBean> labelBeans, final int type, final int user_type) {
        // Shows the options and, on a pick, stores the code and writes the title plus a trailing
        // space into the matching view. For sources, picking level n clears levels n+1 to 5 and
        // hides their rows; below level 5 it also fetches the chosen code's children into level
        // n+1. Example: picking code X at level 2 clears mUserSource3 to mUserSource5, hides rows
        // 3 to 5 and calls getLabelByCode(X, 2, 3). That call fills user_source_3 and shows row 3
        // only if the reply has labels.
        DialogUtil.showSelectDialog(AddCustomerActivity.this, labelBeans, new DialogUtil.OnDialogRecListner() {
            @Override
            public void onClick(int position) {
                if (type == 1) {
                    show_dialog_one.setText(labelBeans.get(position).getTitle() + " ");
                    mUserLabel = labelBeans.get(position).getCode();
                } else if (type == 2) {
                    if (user_type == 1) {
                        show_dialog_two_1.setText(labelBeans.get(position).getTitle() + " ");
                        // Deeper levels are cleared before the new fetch, so picks left from an
                        // earlier branch are never sent.
                        show_dialog_two_2.setText("");
                        show_dialog_two_3.setText("");
                        show_dialog_two_4.setText("");
                        show_dialog_two_5.setText("");
                        mUserSource = labelBeans.get(position).getCode();
                        mUserSource2 = "";
                        mUserSource3 = "";
                        mUserSource4 = "";
                        mUserSource5 = "";

                        user_come_rl_2.setVisibility(View.GONE);
                        user_come_v_2.setVisibility(View.GONE);

                        user_come_rl_3.setVisibility(View.GONE);
                        user_come_v_3.setVisibility(View.GONE);

                        user_come_rl_4.setVisibility(View.GONE);
                        user_come_v_4.setVisibility(View.GONE);

                        user_come_rl_5.setVisibility(View.GONE);
                        user_come_v_5.setVisibility(View.GONE);
                    } else if (user_type == 2) {
                        show_dialog_two_2.setText(labelBeans.get(position).getTitle() + " ");
                        show_dialog_two_3.setText("");
                        show_dialog_two_4.setText("");
                        show_dialog_two_5.setText("");
                        mUserSource2 = labelBeans.get(position).getCode();
                        mUserSource3 = "";
                        mUserSource4 = "";
                        mUserSource5 = "";

                        user_come_rl_3.setVisibility(View.GONE);
                        user_come_v_3.setVisibility(View.GONE);

                        user_come_rl_4.setVisibility(View.GONE);
                        user_come_v_4.setVisibility(View.GONE);

                        user_come_rl_5.setVisibility(View.GONE);
                        user_come_v_5.setVisibility(View.GONE);
                    } else if (user_type == 3) {
                        show_dialog_two_3.setText(labelBeans.get(position).getTitle() + " ");
                        show_dialog_two_4.setText("");
                        show_dialog_two_5.setText("");
                        mUserSource3 = labelBeans.get(position).getCode();
                        mUserSource4 = "";
                        mUserSource5 = "";

                        user_come_rl_4.setVisibility(View.GONE);
                        user_come_v_4.setVisibility(View.GONE);

                        user_come_rl_5.setVisibility(View.GONE);
                        user_come_v_5.setVisibility(View.GONE);
                    } else if (user_type == 4) {
                        show_dialog_two_4.setText(labelBeans.get(position).getTitle() + " ");
                        show_dialog_two_5.setText("");
                        mUserSource4 = labelBeans.get(position).getCode();
                        mUserSource5 = "";

                        user_come_rl_5.setVisibility(View.GONE);
                        user_come_v_5.setVisibility(View.GONE);
                    } else if (user_type == 5) {
                        show_dialog_two_5.setText(labelBeans.get(position).getTitle() + " ");
                        mUserSource5 = labelBeans.get(position).getCode();
                    }

                    // Level 5 is the deepest, so a pick there triggers no further fetch.
                    if (user_type < 5) {
                        getLabelByCode(labelBeans.get(position).getCode(), 2, (user_type + 1));
                    }
                } else if (type == 3) {
                    show_dialog_three.setText(labelBeans.get(position).getTitle() + " ");
                    mUserTypes = labelBeans.get(position).getCode();
                }
            }
        });
    }

    /**
     * Opens the photo source chooser. The image itself comes back later through onActivityResult:
     * request code 1 uploads the Uri saved here, and request code 2 uploads the picked image.
     */
    public void showDialog() {
        ImgUpdataUtil.showDialog(AddCustomerActivity.this, new ImgUpdataUtil.OnChooseListner() {
            @Override
            public void takePhoto(Uri uri) {
                uris = uri;
            }
        });
    }

    /**
     * Handles replies from the label screen, the image chooser and the city and district pickers.
     * Request codes 1 and 2 are also CITY_REQUEST_CODE and AREA_REQUEST_CODE, so a reply runs
     * through both checks. The result code decides which branch acts: RESULT_OK starts an upload,
     * while 11 or 22 updates the place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check uses the result code alone, so it applies whatever the request code was.
        if (resultCode == RESULT_CODE) {
            labelBeans = (List<NewLaberBean.LabelBean>) data.getSerializableExtra("json");
        }


        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Shows the loading indicator; ImgUpdata stops it when it publishes a result.
                startLoading();
                new ImgUpdata().execute(uris);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                startLoading();
                // For a picked image, the Uri comes from the reply's data string and replaces the
                // stored camera Uri.
                uris = Uri.parse(data.getDataString());
                new ImgUpdata().execute(uris);
            }
        }
        // cardUrl is assigned only in addCustomerMember, so this reload happens only after a
        // submit attempt has built it.
        if (!TextUtils.isEmpty(cardUrl)) {
            Glide.with(this).load(cardUrl).placeholder(R.mipmap.add).into(mIvCard);
        }

        if (CITY_REQUEST_CODE == requestCode) {
            if (CITY_RESULT_CODE == resultCode && data != null) {
                String cityname = data.getStringExtra("city_name");
                mTvAddnewaddressCity.setText(cityname + "  ");
                mCityvalue = data.getStringExtra("city_value");
                // A new city makes the old district invalid, so the district text and code are
                // cleared.
                mTvAddnewaddressArea.setText("");
                mAreavalue = "";
            }
        } else if (AREA_REQUEST_CODE == requestCode) {
            if (AREA_RESULT_CODE == resultCode && data != null) {
                String areaname = data.getStringExtra("area_name");
                mTvAddnewaddressArea.setText(areaname + "  ");
                mAreavalue = data.getStringExtra("area_value");
            }
        }
    }

    /**
     * 获取标签
     *
     * @param code
     * @param type
     * @param user_type
     */
    private void getLabelByCode(final String code, final int type, final int user_type) {
        // Fetches the child labels for code and stores them by kind. Type 1 fills user_label. Type
        // 2 fills the source list for level user_type and, for levels 2 to 5, makes that row
        // visible. Callers pass (code, 1, 0) for labels and (code, 2, level) for sources.
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("code", code);
        LoadDataUtil loadDataUtil = new LoadDataUtil();
        loadDataUtil.loadData("getLabelByCode", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String result) {
                try {
                    Gson gson = new Gson();
                    LaberBean laberBean = gson.fromJson(result, LaberBean.class);
                    // A null or empty reply changes nothing, so the next level's row stays hidden.
                    // This is how the cascade ends when a pick has no children.
                    if (laberBean.getLabel() != null && laberBean.getLabel().size() > 0) {
                        if (type == 1) {
                            user_label.clear();
                            // clear followed by addAll refills the same list instance, which
                            // showSelectDialog reads when the dialog opens.
                            user_label.addAll(laberBean.getLabel());
                        } else if (type == 2) {
                            if (user_type == 1) {
                                user_source.clear();
                                user_source.addAll(laberBean.getLabel());
                            } else if (user_type == 2) {
                                user_source_2.clear();
                                user_source_2.addAll(laberBean.getLabel());

                                // A deeper row becomes visible only here, once options for it have
                                // arrived.
                                user_come_rl_2.setVisibility(View.VISIBLE);
                                user_come_v_2.setVisibility(View.VISIBLE);
                            } else if (user_type == 3) {
                                user_source_3.clear();
                                user_source_3.addAll(laberBean.getLabel());

                                user_come_rl_3.setVisibility(View.VISIBLE);
                                user_come_v_3.setVisibility(View.VISIBLE);
                            } else if (user_type == 4) {
                                user_source_4.clear();
                                user_source_4.addAll(laberBean.getLabel());

                                user_come_rl_4.setVisibility(View.VISIBLE);
                                user_come_v_4.setVisibility(View.VISIBLE);
                            } else if (user_type == 5) {
                                user_source_5.clear();
                                user_source_5.addAll(laberBean.getLabel());

                                user_come_rl_5.setVisibility(View.VISIBLE);
                                user_come_v_5.setVisibility(View.VISIBLE);
                            }
                        }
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

    /**
     * Validates the form, builds the request map and posts it. Checks run in this order and stop
     * at the first failure with a toast: phone present and valid, company name, at least one
     * licence image, city, contact name, company address, level-one source, then required portrait
     * groups. Email and wx are optional and are sent as "" when blank. The district is sent even
     * when empty, while source levels 2 to 5 are added only when chosen.
     */
    private void addCustomerMember() {
        Map<String, String> postMap = new HashMap<>();
        postMap.put("x-auth-token", SpUtil.getLoginData());
        if (TextUtils.isEmpty(mUsername.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入手机号");
            return;
        } else {
            if (!DeviceUtils.isMobileNO(mUsername.getText().toString().trim())) {
                ToastUtil.showToast(this, "请输入正确的手机号");
                return;
            }
        }
        postMap.put("username", mUsername.getText().toString().trim());
        if (TextUtils.isEmpty(mCompanyName.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入公司");
            return;
        }
        postMap.put("company_name", mCompanyName.getText().toString().trim());
        // Rebuilt from scratch on every submit, so an earlier attempt never leaves extra URLs.
        // Example: cardUrls ["a", "b"] gives "a,b", and a single URL gives just that URL with no
        // comma.
        cardUrl = "";
        if (cardUrls != null && cardUrls.size() > 0) {
            for (int i = 0; i < cardUrls.size(); i++) {
                if (i != cardUrls.size() - 1) {
                    cardUrl += cardUrls.get(i) + ",";
                } else {
                    cardUrl += cardUrls.get(i);
                }
            }
        } else {
            ToastUtil.showToast(this, "请上传营业执照");
            return;
        }
        if (TextUtils.isEmpty(cardUrl)) {
            ToastUtil.showToast(this, "请上传营业执照");
            return;
        }
        postMap.put("card_url", cardUrl);
        // province is always sent empty; only city and town carry the place.
        postMap.put("province", "");
        if (TextUtils.isEmpty(mCityvalue)) {
            ToastUtil.showToast(this, "请选择城市");
            return;
        }
        postMap.put("city", mCityvalue);
        postMap.put("town", mAreavalue);
        if (TextUtils.isEmpty(mlegal_person.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入客户名字");
            return;
        }
        postMap.put("legal_person", mlegal_person.getText().toString().trim());
        if (TextUtils.isEmpty(mcompany_address.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入公司地址");
            return;
        }
        postMap.put("company_address", mcompany_address.getText().toString().trim());
        if (TextUtils.isEmpty(memail.getText().toString().trim())) {
            postMap.put("email", "");
        } else {
            postMap.put("email", memail.getText().toString().trim());
        }
        if (TextUtils.isEmpty(mwx.getText().toString().trim())) {
            postMap.put("wx", "");
        } else {
            postMap.put("wx", mwx.getText().toString().trim());
        }
        postMap.put("user_label_value", "user_label_dealer");
        if (TextUtils.isEmpty(mUserSource)) {
            ToastUtil.showToast(this, "请选择用户来源");
            return;
        }
        postMap.put("customer_source", mUserSource);
        if (!TextUtils.isEmpty(mUserSource2)) {
            postMap.put("customer_source_type", mUserSource2);
        }
        if (!TextUtils.isEmpty(mUserSource3)) {
            postMap.put("customer_source_last_type", mUserSource3);
        }
        if (!TextUtils.isEmpty(mUserSource4)) {
            postMap.put("customer_source_four_type", mUserSource4);
        }
        if (!TextUtils.isEmpty(mUserSource5)) {
            postMap.put("customer_source_five_type", mUserSource5);
        }

        postMap.put("type", "3");

        if (ck_login.isChecked()) {
            postMap.put("login_jjb", "1");
        } else {
            postMap.put("login_jjb", "0");
        }

        // A group with f_type 2 and c_type 1 is required and must have at least one item with
        // is_check 1. A single required group with no checked item blocks the whole submit, and a
        // group with no item list counts as unchecked.
        boolean isChecked = true;
        if(labelBeans != null && labelBeans.size() > 0){
            for(NewLaberBean.LabelBean labelBean : labelBeans){
                if(labelBean.getF_type() == 2 && labelBean.getC_type() == 1){
                    boolean flag = false;
                    if(labelBean.getPortrait_label_list() != null && labelBean.getPortrait_label_list().size() > 0){
                        for(NewLaberBean.LabelBean.portraitLabelBean portraitLabelBean : labelBean.getPortrait_label_list()){
                            if(portraitLabelBean.getIs_check() == 1){
                                flag = true;
                                break;
                            }
                        }
                    }
                    if(!flag){
                        isChecked = false;
                    }
                }
            }
        }

        if(!isChecked){
            ToastUtil.showToast(this, "请选择必选客户画像");
            return;
        }

        // LinkedHashMap keeps the per-group keys in the order the groups were visited. The JSON
        // therefore lists them in labelBeans order, followed by checkbox_name.
        Map<String, String> labelMap = new LinkedHashMap<String, String>();

        // Checked item ids of the two local product groups, comma-joined in list order. They go
        // into need_product and main_product instead of label_list. Example: checking ids 1 and 3
        // in 需求产品 gives "1,3".
        String needProduct = "";
        String mainProduct = "";
        if(labelBeans != null && labelBeans.size() > 0){
            String array_name = "";
            for(NewLaberBean.LabelBean labelBean : labelBeans){
                if("需求产品".equals(labelBean.getName())){
                    if(labelBean.getPortrait_label_list() != null && labelBean.getPortrait_label_list().size() > 0){
                        for(NewLaberBean.LabelBean.portraitLabelBean portraitLabelBean : labelBean.getPortrait_label_list()){
                            if(1 == portraitLabelBean.getIs_check()){
                                if("".equals(needProduct)){
                                    needProduct += portraitLabelBean.getId();
                                }else{
                                    needProduct += "," + portraitLabelBean.getId();
                                }
                            }
                        }
                    }
                }else if("主营产品".equals(labelBean.getName())){
                    if(labelBean.getPortrait_label_list() != null && labelBean.getPortrait_label_list().size() > 0){
                        for(NewLaberBean.LabelBean.portraitLabelBean portraitLabelBean : labelBean.getPortrait_label_list()){
                            if(1 == portraitLabelBean.getIs_check()){
                                if("".equals(mainProduct)){
                                    mainProduct += portraitLabelBean.getId();
                                }else{
                                    mainProduct += "," + portraitLabelBean.getId();
                                }
                            }
                        }
                    }
                }else{
                    // Every other group is sent under "checkbox_<group id>". For f_type 1 with
                    // c_type 2 the checked item names are joined; otherwise their ids are.
                    // Example: group 7 with checked items 10 and 12 gives "checkbox_7" = "10,12"
                    // and adds 7 to checkbox_name.
                    if(labelBean.getPortrait_label_list() != null && labelBean.getPortrait_label_list().size() > 0){
                        String checkbox_name = "";
                        for(NewLaberBean.LabelBean.portraitLabelBean portraitLabelBean : labelBean.getPortrait_label_list()){
                            if(1 == portraitLabelBean.getIs_check()){
                                if("".equals(checkbox_name)){
                                    if(labelBean.getF_type() == 1 && labelBean.getC_type() == 2){
                                        checkbox_name += portraitLabelBean.getName();
                                    }else{
                                        checkbox_name += portraitLabelBean.getId();
                                    }
                                }else{
                                    if(labelBean.getF_type() == 1 && labelBean.getC_type() == 2){
                                        checkbox_name += "," + portraitLabelBean.getName();
                                    }else{
                                        checkbox_name += "," + portraitLabelBean.getId();
                                    }
                                }
                            }
                        }

                        // Only groups with at least one checked item get a key and an entry in
                        // array_name.
                        if(checkbox_name != ""){
                            if("".equals(array_name)){
                                array_name += labelBean.getId();
                            }else{
                                array_name += "," + labelBean.getId();
                            }
                            labelMap.put("checkbox_" + labelBean.getId(), checkbox_name);
                        }
                    }
                }
            }
            // checkbox_name lists the ids of the groups that got keys, comma-joined. When
            // labelBeans is empty this key is absent and label_list is sent as "{}".
            labelMap.put("checkbox_name", array_name);
        }

        postMap.put("label_list", JSONObject.toJSONString(labelMap));

        postMap.put("need_product",needProduct);
        postMap.put("main_product",mainProduct);

        // The submit button is greyed and made unclickable to stop repeat posts. The error and
        // unknown paths restore it, and success closes the screen instead.
        commit.setBackgroundResource(R.drawable.shape_bg_grey3);
        commit.setClickable(false);
        DataCommitUtil.commitData("addCustomerMember", postMap, new DataCommitUtil.OnUpdataListner() {
            @Override
            public void onSuccess(BaseBean bean) {
                Toast.makeText(AddCustomerActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(BaseBean bean) {
                // Shows the server's message and re-enables submit so the user can correct the
                // form and retry.
                Toast.makeText(AddCustomerActivity.this, bean.message, Toast.LENGTH_SHORT).show();
                commit.setBackgroundResource(R.drawable.shape_bg_mine5);
                commit.setClickable(true);
            }

            @Override
            public void onOnknow() {
                // The unknown-outcome path shows a generic notice and also re-enables submit.
                Toast.makeText(AddCustomerActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
                commit.setBackgroundResource(R.drawable.shape_bg_mine5);
                commit.setClickable(true);
            }
        });
    }

    //进行网络请求
    private class ImgUpdata extends AsyncTask<Uri, String, Void> {
        /**
         * Compressed copy of the chosen image, which is the file uploaded.
         */
        private File mImgFile;

        /**
         * Runs off the main thread. It compresses the image, wraps it as multipart part "pic" with
         * a fixed description part, posts it and parses the reply. It reports a status and a URL
         * through publishProgress: "1" for a reply with a URL, "0" for a reply without one, "2"
         * for an exception. With a null Uri nothing is published.
         */
        @Override
        protected Void doInBackground(Uri... uris) {
            Uri uri = uris[0];
            if (uri != null) {
                mImgFile = new File(ImgUtil.compressImage(uri, AddCustomerActivity.this));
                RequestBody fileRQ = RequestBody.create(MediaType.parse("application/otcet-stream"), mImgFile);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("pic", mImgFile.getName(), fileRQ);
                RequestBody descriptionRQB = RequestBody.create(MediaType.parse("multipart/form-data"), "This is a description");
                try {
                    String json = RetrofitUtil.postImg(descriptionRQB, filePart);
                    Gson gson = new Gson();
                    ImgResultBean imgResultBean = gson.fromJson(json, ImgResultBean.class);
                    if (imgResultBean != null && imgResultBean.getUrl() != null) {
                        publishProgress("1", imgResultBean.getUrl());
                    } else {
                        publishProgress("0", imgResultBean.getUrl());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    publishProgress("2", "");
                }
            }
            return null;
        }

        /**
         * Runs on the main thread, so it can touch views and cardUrls. Every status stops the
         * loading indicator. Only "1" with a non-empty URL adds to cardUrls and refreshes the
         * grid; the other statuses show a failure toast.
         */
        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            String result = values[0];
            String url = values[1];
            if (result == "0") {
                stopLoading();
                Toast.makeText(AddCustomerActivity.this, "上传失败!", Toast.LENGTH_SHORT).show();
            } else if (result == "1") {
                // The loading indicator is stopped on every result path. An empty URL is then
                // ignored rather than added to the list.
                stopLoading();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                cardUrls.add(url);
                mAddCustomerGvAdapter.notifyDataSetChanged();
            } else {
                stopLoading();
                Toast.makeText(AddCustomerActivity.this, "图片上传出现未知错误!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
