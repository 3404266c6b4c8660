/*
 * Shows a form for adding a new product or, when the launching intent carries "load" = "1", for
 * editing an existing one whose details are fetched and filled in first. A bottom dialog lets the
 * user pick a picture from the camera or the gallery. The chosen image is compressed and uploaded
 * in the background, and the returned URL is stored as the thumbnail, a banner image or a detail
 * image, depending on mCurrentChoosePic. Saving checks the required fields, joins the image URLs
 * with commas and posts everything to the add or update interface, then hands the result back to
 * the caller. The flags isLoading and mIsImgLoading stop a save from starting while another save
 * or an image upload is still running.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.ProductPicsAdapter;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.ImgResultBean;
import com.cyrivex.gxkc_distributor.bean.ProductDetailBean;
import com.cyrivex.gxkc_distributor.bean.ProductDistributorDetailBean;
import com.cyrivex.gxkc_distributor.bean.ProductImgBean;
import com.cyrivex.gxkc_distributor.fragment.ProductListFragment;
import com.cyrivex.gxkc_distributor.util.CheckBoxUtil;
import com.cyrivex.gxkc_distributor.util.DensityUtil;
import com.cyrivex.gxkc_distributor.util.ImgUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.view.RoundedTransformation;
import com.cyrivex.gxkc_distributor.view.SpacesItemDecoration;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//新增产品信息
public class AddProductActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * ButterKnife fills these view fields during the bind call in onCreate, so they are null until
     * then and can be used from initView onwards.
     */
    @BindView(R.id.btn_head_back)
    LinearLayout mBtnTitleBack;
    @BindView(R.id.ll_head_right)
    LinearLayout mRlTitle;
    @BindView(R.id.tv_head_title)
    TextView mTvTitle;
    @BindView(R.id.iv_add_product_picture)
    ImageView mIvAddProductPicture;//添加产品照片
    @BindView(R.id.rv_add_product_banner)
    RecyclerView mRvAddProductBanner;//banner图
    @BindView(R.id.rv_add_product_detail)
    RecyclerView mRvAddProductDetail;//详情图
    //产品名称
    @BindView(R.id.et_add_product_name)
    EditText mEtAddProductName;
    //起定量
    @BindView(R.id.et_add_product_startcount)
    EditText mEtAddProductStartcount;
    //产品简介
    @BindView(R.id.et_add_product_introduction)
    EditText mEtAddProductIntroduction;
    //剩余库存
    @BindView(R.id.et_add_product_left)
    EditText mEtAddProductLeft;
    //销售价
    @BindView(R.id.et_add_product_price)
    EditText mEtAddProductPrice;
    //包装规格
    @BindView(R.id.et_add_product_boxsize)
    EditText mEtAddProductBoxsize;

    //品种
    @BindView(R.id.et_add_product_varieties)
    EditText mEtAddProductVarieties;
    //产地
    @BindView(R.id.et_add_product_origin)
    EditText mEtAddProductOrigin;
    //大区
    @BindView(R.id.et_add_product_area)
    EditText mEtAddProductArea;
    //子产区
    @BindView(R.id.et_add_product_son_area)
    EditText mEtAddProductSonArea;
    //酒庄
    @BindView(R.id.et_add_product_chateau)
    EditText mEtAddProductChateau;
    //年份
    @BindView(R.id.et_add_product_year)
    EditText mEtAddProductYear;
    //品牌
    @BindView(R.id.et_add_product_brand)
    EditText mEtAddProductBrand;
    //规格
    @BindView(R.id.et_add_product_size)
    EditText mEtAddProductSize;
    //保存
    @BindView(R.id.btn_add_product_save)
    Button mBtnAddProductSave;

    //选择风土
    @BindView(R.id.cb_add_product_1)
    CheckBox mCbAddProduct1;
    @BindView(R.id.cb_add_product_2)
    CheckBox mCbAddProduct2;
    @BindView(R.id.cb_add_product_3)
    CheckBox mCbAddProduct3;
    @BindView(R.id.cb_add_product_4)
    CheckBox mCbAddProduct4;
    @BindView(R.id.cb_add_product_5)
    CheckBox mCbAddProduct5;
    @BindView(R.id.cb_add_product_6)
    CheckBox mCbAddProduct6;
    @BindView(R.id.cb_add_product_7)
    CheckBox mCbAddProduct7;
    @BindView(R.id.cb_add_product_8)
    CheckBox mCbAddProduct8;
    @BindView(R.id.cb_add_product_9)
    CheckBox mCbAddProduct9;
    @BindView(R.id.cb_add_product_10)
    CheckBox mCbAddProduct10;
    @BindView(R.id.cb_add_product_11)
    CheckBox mCbAddProduct11;
    @BindView(R.id.cb_add_product_12)
    CheckBox mCbAddProduct12;
    @BindView(R.id.cb_add_product_13)
    CheckBox mCbAddProduct13;
    @BindView(R.id.cb_add_product_14)
    CheckBox mCbAddProduct14;
    @BindView(R.id.cb_add_product_15)
    CheckBox mCbAddProduct15;
    @BindView(R.id.cb_add_product_16)
    CheckBox mCbAddProduct16;
    @BindView(R.id.cb_add_product_17)
    CheckBox mCbAddProduct17;

    //多选框
    private List<CheckBox> mCheckboxList;
    /**
     * Holds the most recent picture-source dialog built by showDialog; the take-photo, album and
     * cancel handlers dismiss through this field, and those buttons only exist inside a dialog
     * that showDialog has already assigned here.
     */
    private Dialog dialog;

    //产品相关
    //产品缩略图
    private String mProductImgUrl="";
    //产品名称
    private String mProductName="";
    //品种
    private String mProductVarieties="";
    //产地
    private String mProductOrigin="";
    //大区
    private String mProductArea="";
    //子产区
    private String mProductSonArea="";
    //酒庄
    private String mProductChateau="";
    //年份
    private String mProductYear="";
    //品牌
    private String mProductBrand="";
    //规格
    private String mProductSize="";
    //风土
    private String mProductTexture="";
    //剩余库存
    private String mProductLeft="";
    //销售价
    private String mProductPrice="";
    //包装规格
    private String mProductBoxsize;
    //起定量
    private String mProductStartcount;
    //产品简介
    private String mProductIntroduction="";

    //标记是否在加载
    private boolean isLoading =false;
    private CheckBox mLastCheckBox=null;

    /**
     * Set in takePhoto before the camera starts and read back in onActivityResult, because the
     * camera writes the picture to this URI rather than returning it in the result intent.
     */
    private Uri mPhotoUri;
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell a camera
     * result from a gallery result.
     */
    private int SELECT_PIC_BY_TACK_PHOTO=1;//拍照
    private int SELECT_PIC_BY_OPEN_ALBUM=2;//相册
    //记录图片是否在上传
    private boolean mIsImgLoading=false;

    //产品banner的adapter
    private ProductPicsAdapter mImgBannerAdapter;

    //产品banner的list
    LinkedList<ProductImgBean> mImgBannerList =new LinkedList<>();

    //产品详情的adapter
    private ProductPicsAdapter mImgDetailAdapter;

    //产品详情的list
    LinkedList<ProductImgBean> mImgDetailList =new LinkedList<>();

    //记录当前要传的是主图、banner图还是详情图
    private int mCurrentChoosePic=0;//1是主图，2是banner图，3是详情图

    /**
     * Reused across save attempts, so each build clears the buffer before appending; the final
     * strings are comma-joined URLs sent as banner_image_urls and image_urls.
     */
    private StringBuffer mProductBannerString=new StringBuffer();//banner图
    private StringBuffer mProductDetailString=new StringBuffer();//详情图

    //修改时使用
    //id
    private String mId="";
    /**
     * "1" means edit mode; any other value, or no extra at all, means add mode. Both save and
     * initView test it in a null-safe way.
     */
    private String mEditType="";//编辑类型标识


    /**
     * ButterKnife.bind must run after setContentView and before initView, because initView reads
     * the bound views straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_product);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Sets the title and edit mode from the intent, builds the texture checkbox group, and wires
     * the banner and detail grids to their adapters, each list starting with only the add-tile
     * placeholder.
     */
    private void initView() {
        //获取标题
        Intent intent = getIntent();
        mEditType = intent.getStringExtra("load");
        // Comparing only after the null check lets an intent without the "load" extra fall through
        // to add mode instead of throwing.
        if(mEditType!=null&&mEditType.equals("1")){//修改页面
            mTvTitle.setText("修改产品信息");
            //获取传递过来的id
            mId = intent.getStringExtra("id");
            // The task starts before the checkbox list and adapters below are built. Its
            // onPostExecute is posted to the main thread, though, so it can only run after
            // initView returns, and by then they exist.
            new InitData().execute();
        }else{
            mTvTitle.setText("添加产品信息");
        }

        // The order of this list matters: position i here becomes texture code i+1 in the toggle
        // callback, and setTexture maps a code back through the same index.
        mCheckboxList =new ArrayList<>();
        mCheckboxList.add(mCbAddProduct1);
        mCheckboxList.add(mCbAddProduct2);
        mCheckboxList.add(mCbAddProduct3);
        mCheckboxList.add(mCbAddProduct4);
        mCheckboxList.add(mCbAddProduct5);
        mCheckboxList.add(mCbAddProduct6);
        mCheckboxList.add(mCbAddProduct7);
        mCheckboxList.add(mCbAddProduct8);
        mCheckboxList.add(mCbAddProduct9);
        mCheckboxList.add(mCbAddProduct10);
        mCheckboxList.add(mCbAddProduct11);
        mCheckboxList.add(mCbAddProduct12);
        mCheckboxList.add(mCbAddProduct13);
        mCheckboxList.add(mCbAddProduct14);
        mCheckboxList.add(mCbAddProduct15);
        mCheckboxList.add(mCbAddProduct16);
        mCheckboxList.add(mCbAddProduct17);

        // The callback receives the chosen box's zero-based position, or -1 when none is chosen.
        // For example, position 4 gives mProductTexture = "5", and -1 clears it to "", which is
        // then sent as an empty texture.
        new CheckBoxUtil().checkboxToggle(mCheckboxList, new CheckBoxUtil.OnChooseListener() {
            @Override
            public void choose(int position) {
                if(position==-1){
                    mProductTexture= "";
                    return;
                }
                mProductTexture= position + 1 +"";
            }
        },1);

        // This entry, with an empty file and an empty URL, is the trailing "+" tile. Upload
        // handling and the URL joining in save both assume it stays the last element.
        mImgBannerList.add(new ProductImgBean(new File(""),""));
        mImgBannerAdapter = new ProductPicsAdapter(AddProductActivity.this, mImgBannerList);
        //设置间距
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DensityUtil.dip2px(AddProductActivity.this, 20), 0, 0, 15);
        mRvAddProductBanner.addItemDecoration(spacesItemDecoration);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AddProductActivity.this, 3);//宫格布局
        mRvAddProductBanner.setLayoutManager(gridLayoutManager);

        //产品详情里面的banner点击
        mImgBannerAdapter.setOnItemClickListener(new ProductPicsAdapter.OnItemClickListener() {
            @Override
            public void addImage() {
                showDialog();
                // Setting the target after showDialog is enough, because the value is only read
                // when an upload finishes, long after the user has picked a source.
                mCurrentChoosePic=2;
            }

            @Override
            public void deleteImg(int poisition) {
                // Removes by adapter position straight from the backing list, then refreshes the
                // whole grid.
                mImgBannerList.remove(poisition);
                mImgBannerAdapter.notifyDataSetChanged();
            }
        });

        mRvAddProductBanner.setAdapter(mImgBannerAdapter);

        // The detail grid repeats the banner setup with its own list and adapter, also seeded with
        // the trailing placeholder tile.
        mImgDetailList.add(new ProductImgBean(new File(""),""));
        mImgDetailAdapter = new ProductPicsAdapter(AddProductActivity.this, mImgDetailList);
        //设置间距
        mRvAddProductDetail.addItemDecoration(spacesItemDecoration);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(AddProductActivity.this, 3);//宫格布局
        mRvAddProductDetail.setLayoutManager(gridLayoutManager1);

        //产品详情图点击
        mImgDetailAdapter.setOnItemClickListener(new ProductPicsAdapter.OnItemClickListener() {
            @Override
            public void addImage() {
                showDialog();
                mCurrentChoosePic=3;
            }

            @Override
            public void deleteImg(int poisition) {
                mImgDetailList.remove(poisition);
                mImgDetailAdapter.notifyDataSetChanged();
            }
        });

        mRvAddProductDetail.setAdapter(mImgDetailAdapter);



    }

    /**
     * Serves two roles: ButterKnife routes the three bound ids here, and showDialog registers the
     * activity as listener on the dialog's three buttons, which is why those ids also appear in
     * the switch.
     */
    @Override
    @OnClick({R.id.btn_head_back,R.id.iv_add_product_picture,R.id.btn_add_product_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_product_picture://添加图片
                showDialog();
                mCurrentChoosePic=1;
                break;
            // These three ids belong to the inflated dialog layout, not the activity layout, so
            // they only arrive while a dialog built by showDialog is open.
            case R.id.btn_take_photo://拍照
                takePhoto();
                break;
            case R.id.btn_open_album://打开相册
                openAlbum();
                break;
            case R.id.btn_menu_upload_picture_cancel://取消
                dialog.dismiss();
                break;
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.btn_add_product_save://保存
                save();
                break;
        }
    }

    //设置风土
    private void setTexture(String texture){
        // Reverses the code stored by the toggle callback: "3" checks the box at index 2. Text
        // that is not a number, or a number outside 1 to 17, throws; the exception is caught and
        // printed, and no box changes.
        if(TextUtils.isEmpty(texture)){//未设置返回
            return;
        }
        //选择,根据其内容
        try{
            int index =Integer.parseInt(texture);
            mCheckboxList.get(index-1).setChecked(true);

        }catch (Exception e ){
            e.printStackTrace();
        }

    }

    // 打开相册
    private void openAlbum() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // 设置选择类型为图片类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any image type is accepted; the gallery result comes back to onActivityResult under
        // SELECT_PIC_BY_OPEN_ALBUM.
        intent.setType("image/*");
        startActivityForResult(intent, SELECT_PIC_BY_OPEN_ALBUM);
        dialog.dismiss();
    }

    // 处理选择图片的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results carry no URI of their own, so the upload reads the mPhotoUri that
        // takePhoto prepared. Cancelled results (not RESULT_OK) start no upload.
        if(requestCode == SELECT_PIC_BY_TACK_PHOTO){
            if(resultCode == RESULT_OK){
                new ImgUpdata().execute(mPhotoUri);
            }
        }
        else if (requestCode == SELECT_PIC_BY_OPEN_ALBUM) {
            if (resultCode == RESULT_OK) {
                // The gallery returns the picked item as the intent's data string, which is parsed
                // back into a Uri for the upload task.
                String imagePath = data.getDataString();
                Uri uri = Uri.parse(imagePath);
                new ImgUpdata().execute(uri);
            }
        }
    }


    // 拍照
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//action is capture
        ContentValues contentValues = new ContentValues();
        // Inserting an empty ContentValues row into the external images table creates a MediaStore
        // entry whose URI becomes the camera's output target.
        mPhotoUri = AddProductActivity.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);//指定拍照输出位置
        startActivityForResult(intent, SELECT_PIC_BY_TACK_PHOTO);
        dialog.dismiss();
    }

    // 选择图片
    public void showDialog() {
        // A new dialog is built on every call and anchored to the bottom. Its width is the full
        // screen width and its height is the measured height of the inflated layout.
        dialog = new Dialog(AddProductActivity.this, R.style.my_dialog);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(AddProductActivity.this).inflate(R.layout.choose_picture, null);
        linearLayout.findViewById(R.id.btn_take_photo).setOnClickListener(this);
        linearLayout.findViewById(R.id.btn_open_album).setOnClickListener(this);
        linearLayout.findViewById(R.id.btn_menu_upload_picture_cancel).setOnClickListener(this);

        dialog.setContentView(linearLayout);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both sides, so getMeasuredHeight
        // returns the layout's natural height, which is then used as the window height.
        linearLayout.measure(0, 0);
        lp.height = linearLayout.getMeasuredHeight();
        lp.alpha = 9f;
        window.setAttributes(lp);
        dialog.show();
    }

    //保存相关信息
    private void save() {
        // Returning silently while a save is in flight stops a double tap from posting twice; a
        // running image upload gets a toast instead, so the save does not go out before that
        // upload's URL is stored.
        if (isLoading) {
            return;
        }
        if (mIsImgLoading) {
            Toast.makeText(AddProductActivity.this,"图片上传中，请稍候",Toast.LENGTH_SHORT).show();
            return;
        }
        // The introduction is read before any check, but it is optional, so an empty value is sent
        // as "".
        mProductIntroduction = mEtAddProductIntroduction.getText().toString().trim();
        //判断缩略图图片
        if(TextUtils.isEmpty(mProductImgUrl)){
            Toast.makeText(AddProductActivity.this,"请上传产品缩略图",Toast.LENGTH_SHORT).show();
            return;
        }

        //判断产品名称
        mProductName = mEtAddProductName.getText().toString().trim();
        // Required fields are checked in screen order: thumbnail, name, stock, box size, minimum
        // order, price. The first empty one gets focus and a toast, and the save stops there.
        if(TextUtils.isEmpty(mProductName)){
            mEtAddProductName.requestFocus();
            Toast.makeText(AddProductActivity.this,"请填写产品名称",Toast.LENGTH_SHORT).show();
            return;
        }
        //判断库存
        mProductLeft = mEtAddProductLeft.getText().toString().trim();
        if(TextUtils.isEmpty(mProductLeft)){
            mEtAddProductLeft.requestFocus();
            Toast.makeText(AddProductActivity.this,"请填写库存信息",Toast.LENGTH_SHORT).show();
            return;
        }

        //判断包装规格
        mProductBoxsize = mEtAddProductBoxsize.getText().toString().trim();
        if(TextUtils.isEmpty(mProductBoxsize)){
            mEtAddProductBoxsize.requestFocus();
            Toast.makeText(AddProductActivity.this,"请填写包装规格",Toast.LENGTH_SHORT).show();
            return;
        }

        //判断起定量(起订量)
        mProductStartcount = mEtAddProductStartcount.getText().toString().trim();
        if(TextUtils.isEmpty(mProductStartcount)){
            mEtAddProductStartcount.requestFocus();
            Toast.makeText(AddProductActivity.this,"请填写起订量",Toast.LENGTH_SHORT).show();
            return;
        }

        //销售价
        mProductPrice = mEtAddProductPrice.getText().toString().trim();
        if(TextUtils.isEmpty(mProductPrice)){
            mEtAddProductPrice.requestFocus();
            Toast.makeText(AddProductActivity.this,"请填写销售价",Toast.LENGTH_SHORT).show();
            return;
        }

        //品种
        mProductVarieties = mEtAddProductVarieties.getText().toString().trim();
        //产地
        mProductOrigin = mEtAddProductOrigin.getText().toString().trim();
        //大区
        mProductArea = mEtAddProductArea.getText().toString().trim();
        //子产区
        mProductSonArea = mEtAddProductSonArea.getText().toString().trim();
        //酒庄
        mProductChateau = mEtAddProductChateau.getText().toString().trim();
        //年份
        mProductYear = mEtAddProductYear.getText().toString().trim();
        //品牌
        mProductBrand = mEtAddProductBrand.getText().toString().trim();
        //规格
        mProductSize=mEtAddProductSize.getText().toString().trim();
        // The list always ends with the placeholder, so size 2 means one real image. For larger
        // lists a comma follows every item except the last real one and the placeholder: [a,b,c,+]
        // (size 4) gives "a", "a,b", "a,b,c", then an empty URL, so the result is "a,b,c".
        if (mImgBannerList!=null&&mImgBannerList.size()==2){//只传第一张
            //拼接图片
            mProductBannerString.delete(0, mProductBannerString.length());//清除
            mProductBannerString.append(mImgBannerList.get(0).mUrl);
        }else if(mImgBannerList!=null&&mImgBannerList.size()>2){//最后一张是“+”号
            //拼接图片,以逗号分隔开
            mProductBannerString.delete(0, mProductBannerString.length());//清除
            for(int i=0;i<mImgBannerList.size();i++){
                mProductBannerString.append(mImgBannerList.get(i).mUrl);
                if(i!=mImgBannerList.size()-2&&i!=mImgBannerList.size()-1){//最后不加逗号
                    mProductBannerString.append(",");
                }
            }
        }

        // Same joining as the banner list: [x,y,+] gives "x,y" and [x,+] gives "x".
        if (mImgDetailList!=null&&mImgDetailList.size()==2){//只传第一张
            //拼接图片
            mProductDetailString.delete(0, mProductDetailString.length());//清除
            mProductDetailString.append(mImgDetailList.get(0).mUrl);
        }else if(mImgDetailList!=null&&mImgDetailList.size()>2){//最后一张是“+”号
            //拼接图片,以逗号分隔开
            mProductDetailString.delete(0, mProductDetailString.length());//清除
            for(int i=0;i<mImgDetailList.size();i++){
                mProductDetailString.append(mImgDetailList.get(i).mUrl);
                if(i!=mImgDetailList.size()-2&&i!=mImgDetailList.size()-1){//最后不加逗号
                    mProductDetailString.append(",");
                }
            }
        }

        //判断是否为编辑信息
        isLoading = true;
        // isLoading is set before the task starts, so further taps return early in save until
        // onPostExecute clears the flag.
        if (mEditType != null && mEditType.equals("1")) {//修改信息
            //上传服务器
            new SaveData().execute("updateDistributorProduct");
        }else{//添加信息
            //上传服务器
            new SaveData().execute("addDistributorProduct");
        }

    }




    /**
     * Posts the collected form values to the interface named by its argument and, on success,
     * returns the result to the caller and closes the screen.
     */
    class SaveData extends AsyncTask<String,Void,Void>{

        private String mInterfaceName;
        private Map<String,String> map=new HashMap<>();
        private BaseBean mBaseBean;//返回的信息

        @Override
        protected Void doInBackground(String... strings) {
            // The flag is already true from save; it is set again here and cleared only in
            // onPostExecute.
            isLoading=true;
            mInterfaceName = strings[0];
            map.put("product_name",mProductName);
            map.put("product_desc",mProductIntroduction);
            map.put("selling_price",mProductPrice);
            map.put("unit", "瓶");//单位
            map.put("stock_num",mProductLeft);//剩余库存
            map.put("origin",mProductOrigin);
            map.put("area",mProductArea);
            map.put("son_area",mProductSonArea);
            map.put("chateau_name_cn",mProductChateau);
            map.put("year",mProductYear);
            map.put("texture",mProductTexture);
            map.put("variety", mProductVarieties);
            map.put("size",mProductSize);
            map.put("brand_name",mProductBrand);
            map.put("spec",mProductBoxsize);
            map.put("moq",mProductStartcount);
            // The login token stored by SpUtil is sent as an ordinary form field named
            // x-auth-token alongside the product data.
            map.put("x-auth-token", SpUtil.getLoginData());
            map.put("product_thumbnail_url",mProductImgUrl);
            map.put("banner_image_urls",mProductBannerString.toString());
            map.put("image_urls",mProductDetailString.toString());
            // id is always included; in add mode mId keeps its default "", so the add interface
            // also receives an empty id.
            try {
                //修改的时候需要带
                map.put("id", mId);
                String result = RetrofitUtil.postDataWithField(mInterfaceName, map);
                // A null response leaves mBaseBean null, and onPostExecute then shows the generic
                // notice_error toast.
                if (result == null) {
                    return null;
                }
                Gson gson = new Gson();
                mBaseBean = gson.fromJson(result, BaseBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {//status为1时，id,msg

            // Three outcomes: status "1" saves and closes, any other status shows the server's
            // message and keeps the form open, and a missing or unparsable response shows
            // notice_error.
            if (mBaseBean != null && mBaseBean.status != null && mBaseBean.status.equals("1")) {//保存成功
                Toast.makeText(AddProductActivity.this, mBaseBean.message, Toast.LENGTH_SHORT).show();
                // Only an add returns data: the new id from the response plus the thumbnail URL,
                // name and stock, under the custom result code ProductListFragment.RESULT_OK_ADD.
                // An edit returns plain RESULT_OK with no extras.
                if(mInterfaceName.equals("addDistributorProduct")){
                    Intent intent = new Intent();
                    intent.putExtra("id",mBaseBean.id);
                    intent.putExtra("url",mProductImgUrl);//添加时需要
                    intent.putExtra("name",mProductName);//添加时需要
                    intent.putExtra("stocknum", mProductLeft);//添加时需要
                    setResult(ProductListFragment.RESULT_OK_ADD,intent);
                }else{//修改时
                    setResult(RESULT_OK);
                }
                finish();
            } else if (mBaseBean != null && mBaseBean.status != null && !mBaseBean.status.equals("1")) {
                Toast.makeText(AddProductActivity.this, mBaseBean.message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(AddProductActivity.this, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
            // Runs on every path, including after finish, so a failed save can be retried.
            isLoading = false;
        }
    }


    // 上传图片接口
    private class ImgUpdata extends AsyncTask<Uri, String, Void> {
        /**
         * The compressed temporary file; it is kept after upload so the thumbnail preview or the
         * grid entries can show it locally.
         */
        private File mImgFile;

        @Override
        protected Void doInBackground(Uri... params) {
            // The flag is cleared in onProgressUpdate once a result code is published.
            mIsImgLoading = true;
            Uri mImageCaptureUri = params[0];
            if (mImageCaptureUri != null) {
                // ImgUtil returns the path of a compressed copy, and that copy, not the source
                // image, is what gets uploaded.
                String temImgPath = ImgUtil.compressImage(mImageCaptureUri, AddProductActivity.this);
                mImgFile = new File(temImgPath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), mImgFile);
                // The part name "pic" is the form key the image interface reads; the description
                // part is sent alongside it as a fixed text body.
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("pic", mImgFile.getName(), requestBody);//这个key对应表单的key，即pic
                RequestBody description =
                        RequestBody.create(MediaType.parse("multipart/form-data"),
                                "This is a description");
                String imgResult;
                try {
                    ImgResultBean imgResultBean;
                    imgResult = RetrofitUtil.postImg(description, filePart);
                    Gson gson = new Gson();
                    imgResultBean = gson.fromJson(imgResult, ImgResultBean.class);
                    // Result codes sent to the UI thread: "1" with the URL on success, "0" when
                    // the response has no URL, and "2" when the upload or parsing throws.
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
         * Runs on the main thread, so it can touch the views and the image lists that the adapters
         * read.
         */
        @Override
        protected void onProgressUpdate(String[] values) {
            super.onProgressUpdate(values);
            String result = values[0];
            String url = values[1];
            if (result == "0") {
                Toast.makeText(AddProductActivity.this, "上传失败!", Toast.LENGTH_SHORT).show();
            } else if (result == "1") {
                // mCurrentChoosePic picks the target: 1 replaces the thumbnail URL, 2 appends to
                // the banners and 3 appends to the details.
                if(mCurrentChoosePic==1){
                    //保存图片地址
                    mProductImgUrl=url;
                    //根据图片更新ImageView,拿ImageView的宽度
                    int width = mIvAddProductPicture.getMeasuredWidth();
                    // The measured size of the already laid-out ImageView sets the resize target,
                    // so centerCrop fills it exactly.
                    int height = mIvAddProductPicture.getMeasuredHeight();
                    //展示图片，圆角处理
                    Picasso.with(AddProductActivity.this).load(mImgFile)//加载本地文件
                            .memoryPolicy(MemoryPolicy.NO_CACHE)//不使用内存缓存

                            .resize(width, height)
                            .transform(new RoundedTransformation(5,0))//图片圆角处理
                            .centerCrop()
                            .into(mIvAddProductPicture, new Callback() {
                                @Override
                                public void onSuccess() {//加载成功
                                    // After a successful display the local compressed copy is no
                                    // longer needed, because the view holds the decoded bitmap and
                                    // memory caching is turned off.
                                    mImgFile.delete();
                                }

                                @Override
                                public void onError() {

                                }

                            });
                }else if(mCurrentChoosePic==2){//banner
                    // The placeholder is removed, the new image added and a fresh placeholder
                    // appended, so "+" stays last: [a,+] becomes [a,new,+].
                    mImgBannerList.removeLast();
                    mImgBannerList.addLast(new ProductImgBean(mImgFile,url));
                    mImgBannerList.addLast(new ProductImgBean(new File(""),""));
                    mImgBannerAdapter.notifyDataSetChanged();
                }else if(mCurrentChoosePic==3){//详情图
                    mImgDetailList.removeLast();
                    mImgDetailList.addLast(new ProductImgBean(mImgFile,url));
                    mImgDetailList.addLast(new ProductImgBean(new File(""),""));
                    mImgDetailAdapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(AddProductActivity.this, "图片上传出现未知错误!", Toast.LENGTH_SHORT).show();
            }
            // Cleared after every published result, which lets save proceed again.
            mIsImgLoading = false;
        }
    }


    //初始化数据,当为修改页面的时候
    class InitData extends AsyncTask<Void,Void,Void> {

        /**
         * The response bean is filled in the background and read in onPostExecute; it stays null
         * when the request or parsing fails.
         */
        private ProductDetailBean mProductDetailBean;
        private ProductDistributorDetailBean mProductDistributorDetailBean;
        private Map<String,String> map=new HashMap<>();

        @Override
        protected Void doInBackground(Void... strings) {
            // The detail request sends only the product id and the login token.
            map.put("id", mId);
            map.put("x-auth-token", SpUtil.getLoginData());
            try{
                String result = RetrofitUtil.postDataWithField("searchDistributorProductDetail", map);
                Gson gson = new Gson();
                mProductDistributorDetailBean = gson.fromJson(result, ProductDistributorDetailBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Fields are filled only when the status is "1" and a result object is present. A
            // different status shows the server message, and a null bean shows notice_error.
            if(mProductDistributorDetailBean!=null&&mProductDistributorDetailBean.getStatus().equals("1")
                    &&mProductDistributorDetailBean.getResult()!=null){
                ProductDistributorDetailBean.ResultBean bean = mProductDistributorDetailBean.getResult();
                //主图
                mProductImgUrl = bean.getProduct_thumbnail_url();
                if(!TextUtils.isEmpty(mProductImgUrl)){
                    Picasso.with(AddProductActivity.this).load(mProductImgUrl).placeholder(R.mipmap.icon_add_pic).into(mIvAddProductPicture);
                }
                //名称
                mEtAddProductName.setText(bean.getProduct_name());
                //简介
                mEtAddProductIntroduction.setText(bean.getProduct_desc());
                //库存
                mEtAddProductLeft.setText(bean.getStock_num());
                //销售价
                mEtAddProductPrice.setText(bean.getSelling_price());
                //包装规格
                mEtAddProductBoxsize.setText(bean.getSpec());
                //起定量
                mEtAddProductStartcount.setText(bean.getMoq() + "");
                //品牌
                mEtAddProductBrand.setText(bean.getBrand_name());
                //品种
                mEtAddProductVarieties.setText(bean.getVariety());
                //酒庄
                mEtAddProductChateau.setText(bean.getChateau_name_cn());
                //规格
                mEtAddProductSize.setText(bean.getSize());
                //风土
                setTexture(bean.getTexture());
                //产地
                mEtAddProductOrigin.setText(bean.getOrigin());
                //大区
                mEtAddProductArea.setText(bean.getArea());
                //子产区
                mEtAddProductSonArea.setText(bean.getSon_area());

                //banner图,
                String bannerUrl = bean.getBanner_image_urls();//拿到banner图,多个以逗号分隔开的
                // An empty string keeps the initial placeholder-only list. Otherwise "u1,u2"
                // rebuilds it as [u1,u2,+], matching the layout that save expects.
                if (!TextUtils.isEmpty(bannerUrl)){//不为空
                    mImgBannerList.clear();
                    String[] bannerUrlArray = bannerUrl.split(",");
                    for (String url : bannerUrlArray) {
                        // Loaded entries have a null file and only a URL, unlike newly uploaded
                        // ones, which also keep their local compressed file.
                        mImgBannerList.addLast(new ProductImgBean(null,url));
                    }
                    mImgBannerList.add(new ProductImgBean(new File(""),""));//+图标
                    //更新Adapter
                    mImgBannerAdapter.notifyDataSetChanged();
                }

                //详情图
                String detailUrl = bean.getImage_urls();//拿到详情图,多个以逗号分隔开的
                // Same rebuild for detail images: "d1" becomes [d1,+], and an empty value leaves
                // the list untouched.
                if (!TextUtils.isEmpty(detailUrl)){//不为空
                    mImgDetailList.clear();
                    String[] detailUrlArray = detailUrl.split(",");
                    for (String url : detailUrlArray) {
                        mImgDetailList.addLast(new ProductImgBean(null,url));
                    }
                    mImgDetailList.add(new ProductImgBean(new File(""),""));
                    //更新Adapter
                    mImgDetailAdapter.notifyDataSetChanged();
                }

            }else if(mProductDistributorDetailBean!=null&&!mProductDistributorDetailBean.getStatus().equals("1")){
                // Shows the server's message for a non-"1" status and leaves the form as it was
                // initialised.
                Toast.makeText(AddProductActivity.this,mProductDistributorDetailBean.getMessage(), Toast.LENGTH_SHORT).show();
            }else{//结果为空
                Toast.makeText(AddProductActivity.this,R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
