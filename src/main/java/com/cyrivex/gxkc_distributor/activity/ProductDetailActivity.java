/*
 * Shows one product's detail screen. onCreate binds the views, sizes the banner and reads the
 * product id and title from the launching intent. It then picks whether the price or an eye icon
 * is visible from the stored role id. initData shows the loading indicator and starts InitData,
 * which posts the id and login token in the background, parses the reply with Gson and, back on
 * the main thread, fills the text views, the banner and the detail images before hiding the
 * indicator. Each detail image is fetched by its own initDetailImgs task, and a successful return
 * from the edit screen runs initData again to reload everything.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.ProductDetailBean;
import com.cyrivex.gxkc_distributor.bean.ProductDistributorDetailBean;
import com.cyrivex.gxkc_distributor.util.DensityUtil;
import com.cyrivex.gxkc_distributor.util.RetrofitUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailActivity extends AppCompatActivity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnTitleBack;
    @BindView(R.id.tv_head_title)
    TextView mTvTitle;
    @BindView(R.id.cb_product)
    ConvenientBanner mCbProduct;
    @BindView(R.id.tv_product_title)
    TextView mTvProductTitle;
    @BindView(R.id.tv_product_detail)
    TextView mTvProductDetail;
    @BindView(R.id.tv_product_last)
    TextView mTvProductLast;
    @BindView(R.id.tv_product_price)
    TextView mTvProductPrice;
    @BindView(R.id.tv_product_start_count)
    TextView mTvProductStartCount;
    @BindView(R.id.tv_product_brand)
    TextView mTvProductBrand;
    @BindView(R.id.tv_product_variety)
    TextView mTvProductVariety;
    @BindView(R.id.tv_product_chateau_cn)
    TextView mTvProductChateauCn;
    @BindView(R.id.tv_product_size)
    TextView mTvProductSize;
    @BindView(R.id.tv_product_type)
    TextView mTvProductType;
    @BindView(R.id.tv_product_origin)
    TextView mTvProductOrigin;
    @BindView(R.id.tv_product_area)
    TextView mTvProductArea;
    @BindView(R.id.tv_product_sonarea)
    TextView mTvProductSonarea;
    @BindView(R.id.ll_imgs_container)
    LinearLayout mLlImgsContainer;
    @BindView(R.id.iv_head_right)
    ImageView mIvHeadRight;
    @BindView(R.id.tv_head_right)
    TextView mTvHeadRight;
    @BindView(R.id.tv_product_boxprice)
    TextView mTvProductBoxprice;
    @BindView(R.id.tv_product_boxlast)
    TextView mTvProductBoxlast;
    @BindView(R.id.iv_product_eye)
    ImageView mIvProductEye;
    @BindView(R.id.tv_product_boxsize)
    TextView mTvProductBoxsize;
    @BindView(R.id.loading_view)
    AVLoadingIndicatorView mLoadingView;

    /**
     * mId starts as "" but is overwritten in initView by the "id" extra, which is null if the
     * launching intent did not carry one; it is later sent as the request's "id" field and passed
     * on to the edit screen.
     */
    private String mId = "";
    private String mRoleid = "";
    private String mImg_url = "";
    private String mPrice = "";
    private String mStartCount;
    private String mStockCount;
    /**
     * Bottles per box as returned by the server; it is parsed as the multiplier and divisor for
     * the per-box price and stock.
     */
    private String mBoxsize;
    private String mProductDesc = "";
    private String mTitle;

    /**
     * Request code that ties the edit screen started from the popup to the reload check in
     * onActivityResult.
     */
    private int REQUEST_REFRESH = 1;
    private boolean mHasSupply = false;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_product_detail );
        // Must run before initView and initData, because both read the @BindView fields that this
        // call fills.
        ButterKnife.bind( this );
        initView();
        initData();
    }

    private void initView() {
        // 设置convertbanner的layout属性
        LinearLayout.LayoutParams clp = (LinearLayout.LayoutParams) mCbProduct.getLayoutParams();
        clp.height = getResources().getDisplayMetrics().widthPixels ;
        mCbProduct.setLayoutParams(clp);

        // 获取上一个activity进来的id和title
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, so mId and mTitle can both be null
        // here.
        mId = intent.getStringExtra( "id" );
        mTitle = intent.getStringExtra( "title" );
        Log.d( "productId", "id: " + mId );
        mTvTitle.setText( mTitle );

        // 根据用户角色来决定显示眼睛or价格
        mRoleid = SpUtil.getRoleId();
        mIvHeadRight.setImageResource( R.mipmap.icon_more );
        mIvHeadRight.setVisibility( View.VISIBLE );
        // The role id is matched by substring against five fixed ids. Any match makes the price
        // visible, otherwise the eye icon is made visible. Only one of the two is touched, so the
        // other keeps its visibility from the layout.
        if( mRoleid != null && ( mRoleid.contains( "485712b1-ef94-11e6-9901-02004c4f4f50" )
                || mRoleid.contains( "7a6464ac-02e3-11e7-9901-02004c4f4f50" )
                || mRoleid.contains( "13605c5f-049e-11e7-9901-02004c4f4f50" )
                || mRoleid.contains( "0a7445f9-049e-11e7-9901-02004c4f4f50" )
                || mRoleid.contains( "21fc8be9-049e-11e7-9901-02004c4f4f50" )
                ) ) {
            mTvProductPrice.setVisibility( View.VISIBLE );
        } else {
            mIvProductEye.setVisibility( View.VISIBLE );
        }
    }

    private void initData() {
        // The indicator shown here is hidden at the end of InitData.onPostExecute, on every
        // branch.
        mLoadingView.show();
        new InitData().execute();
    }

    @OnClick({R.id.btn_head_back, R.id.iv_head_right, R.id.tv_head_right})
    public void onClick( View view ) {
        switch( view.getId() ) {
            case R.id.btn_head_back:
                finish();
                break;
            case R.id.iv_head_right:
                showPopupWindow();
                break;
            default:
                break;
        }
    }

    private void showPopupWindow() {
        // Inflating with a null root drops the layout params of the popup's root view, so the size
        // comes from the WRAP_CONTENT values passed to PopupWindow below.
        View contentView = getLayoutInflater().inflate( R.layout.popupwindow_product, null );
        View tvShare = contentView.findViewById( R.id.tv_pop_product_share );
        View tvModify = contentView.findViewById( R.id.tv_pop_product_modify );
        tvShare.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
            }
        } );
        tvModify.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Opening the edit screen is allowed only when the logged-in user's role id, read
                // from InitActivity's static user info, contains one of the first two ids that
                // initView also checks. Other users get a toast instead.
                if( InitActivity.mUserinfoBean.getResult().getRole_id().contains( "485712b1-ef94-11e6-9901-02004c4f4f50" )
                        || InitActivity.mUserinfoBean.getResult().getRole_id().contains( "7a6464ac-02e3-11e7-9901-02004c4f4f50" )
                        ) {
                    Intent intent = new Intent( ProductDetailActivity.this, AddProductActivity.class );
                    // The edit screen receives "load" = "1" and this product's id, and is started
                    // for a result so a save can trigger a reload here.
                    intent.putExtra( "load", "1" );
                    intent.putExtra( "id", mId );
                    startActivityForResult( intent, REQUEST_REFRESH );
                } else {
                    Toast.makeText( ProductDetailActivity.this, "无权限", Toast.LENGTH_SHORT ).show();
                }
            }
        } );
        
        // The popup is focusable and outside-touchable and gets a non-null background drawable,
        // which together let a touch outside it dismiss it. It drops 30 px below the header's
        // right icon.
        final PopupWindow popupWindow = new PopupWindow( contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true );
        popupWindow.setOutsideTouchable( true );
        popupWindow.setTouchable( true );
        popupWindow.setBackgroundDrawable( new BitmapDrawable( getResources(), (Bitmap) null ) );
        popupWindow.showAsDropDown( mIvHeadRight, 0, 30 );
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        // Only RESULT_OK for REQUEST_REFRESH reloads. initData creates a fresh InitData each time,
        // since an AsyncTask instance can run only once.
        if( requestCode == REQUEST_REFRESH && resultCode == RESULT_OK ) {
            // 从编辑界面回来的操作，重新获取数据，填充数据
            initData();
        }
    }

    /**
     * Loads the product detail off the main thread and applies it to the views in onPostExecute.
     * The parsed bean is handed between the two methods through a field.
     */
    private class InitData extends AsyncTask< Void, Void, Void > {
        private ProductDistributorDetailBean mProductDistributorDetailBean;
        private ProductDetailBean mProductDetailBean;
        /**
         * Form fields for the request: the product id and the stored login token under
         * "x-auth-token".
         */
        private Map< String, String > map = new HashMap<>();

        @Override
        protected Void doInBackground( Void... params ) {
            String result = "";
            map.put( "id", mId );
            map.put( "x-auth-token", SpUtil.getLoginData() );
            try {
                // If the call throws IOException, the bean stays null and onPostExecute shows the
                // generic error toast.
                result = RetrofitUtil.postDataWithField( "searchDistributorProductDetail", map );
                mProductDistributorDetailBean = new Gson().fromJson( result, ProductDistributorDetailBean.class );
            } catch( IOException e ) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute( Void aVoid ) {
            super.onPostExecute( aVoid );
            // There are three outcomes. Status "1" fills the screen, any other status shows the
            // server's message, and a null bean shows R.string.notice_error.
            if( mProductDistributorDetailBean != null && mProductDistributorDetailBean.getStatus().equals( "1" ) ) {
                ProductDistributorDetailBean.ResultBean result = mProductDistributorDetailBean.getResult();

                mImg_url = result.getProduct_thumbnail_url();
                mTvProductTitle.setText( result.getProduct_name() );
                mTvProductDetail.setText( result.getProduct_desc().equals( "" ) ? "暂无描述" : result.getProduct_desc() );
                mProductDesc = result.getProduct_desc();
                mTvProductLast.setText( String.format( "%s 瓶", result.getStock_num() ) );
                mTvProductPrice.setText( String.format( "%s 元", result.getSelling_price() ) );
                mBoxsize = result.getSpec();
                // Appending "" turns whatever type getMoq returns into a string for the format.
                mTvProductStartCount.setText( String.format( "%s 件", result.getMoq() + "" ) );

                mTvProductBoxsize.setText( String.format( "%s 瓶/件", mBoxsize ) );
                try {
                    // Box price is unit price times bottles per box, and box stock is stock
                    // divided by bottles per box with integer division. For example, price "120",
                    // spec "6" and stock "40" give "720元/件" and "6件", with the remaining 4 bottles
                    // dropped. Non-integer text throws NumberFormatException. A spec of "0" sets
                    // the box price to "0元/件" and then throws ArithmeticException on the division,
                    // so the box stock keeps its previous text.
                    mTvProductBoxprice.setText( ( Integer.parseInt( result.getSelling_price() ) * Integer.parseInt( mBoxsize ) ) + "元/件" );
                    mTvProductBoxlast.setText( ( Integer.parseInt( result.getStock_num() ) / Integer.parseInt( mBoxsize ) ) + "件" );
                } catch( Exception e ) {
                    // 价格、库存或规格无法计算时不显示整件数据
                }
                mTvProductBrand.setText( result.getBrand_name() );
                mTvProductVariety.setText( result.getVariety() );
                mTvProductChateauCn.setText( result.getChateau_name_cn() );
                mTvProductSize.setText( result.getSize() + "ml" );
                mTvProductType.setText( result.getTexture_name() );
                mTvProductOrigin.setText( result.getOrigin() );
                mTvProductArea.setText( result.getArea() );
                mTvProductSonarea.setText( result.getSon_area() );
                
                // The server returns banner URLs as one comma-separated string. Split does not
                // trim, so "a.jpg, b.jpg" yields " b.jpg" as the second URL.
                String banner_image_urls = result.getBanner_image_urls();
                if( !TextUtils.isEmpty( banner_image_urls ) ) {
                    List< String > strings = Arrays.asList( banner_image_urls.split( "," ) );
                    initConvientBanner( strings );
                } else {
                    // 如果从接口取到的值是空的话
                    List< String > strings = new ArrayList<>();
                    // A single empty entry gives the banner one page, which UpdateUI draws as the
                    // placeholder image, and it stops initConvientBanner from adding the click
                    // listener.
                    strings.add( "" );
                    initConvientBanner( strings );
                }

                // 加载详情图片地址集合
                String image_urls = result.getImage_urls();
                if( !TextUtils.isEmpty( image_urls ) ) {
                    List< String > detailImgs = Arrays.asList( image_urls.split( "," ) );
                    initDetailImgs( detailImgs );
                }
                
            } else if( mProductDistributorDetailBean != null && !mProductDistributorDetailBean.getStatus().equals( "1" ) ) {
                Toast.makeText( ProductDetailActivity.this, mProductDistributorDetailBean.getMessage(), Toast.LENGTH_SHORT ).show();
            } else {
                Toast.makeText( ProductDetailActivity.this, R.string.notice_error, Toast.LENGTH_SHORT ).show();
            }
            mLoadingView.hide();
        }
    }

    private void initDetailImgs( List< String > detailImgs ) {
        // Clearing first keeps a reload from stacking new images under the old ones.
        mLlImgsContainer.removeAllViews();
        if( detailImgs == null || detailImgs.size() == 0 ) {
            return;
        }
        for( String url : detailImgs ) {
            // One task per URL. Each task appends its bitmap to the container when it finishes,
            // and a URL that fails to load adds nothing.
            new initDetailImgs().execute( url );
        }
    }

    private class initDetailImgs extends AsyncTask< String, Void, Bitmap > {
        /**
         * The screen width in pixels is read when the task is created and becomes the width of
         * every detail image.
         */
        int widthPixels = getResources().getDisplayMetrics().widthPixels;

        @Override
        protected Bitmap doInBackground( String... params ) {
            try {
                // Picasso's get() loads synchronously and may not be called on the main thread,
                // which is why it runs inside doInBackground.
                return Picasso.with( ProductDetailActivity.this ).load( params[0] ).get();
            } catch( Exception e ) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute( Bitmap bitmap ) {
            super.onPostExecute( bitmap );
            if( bitmap != null ) {
                double width = bitmap.getWidth();
                double height = bitmap.getHeight();
                // Scales the bitmap to screen width while keeping its aspect ratio. A 540×900
                // bitmap on a 1080 px screen gives a scale of 0.5 and a height of 1800 px.
                double scale = width / widthPixels;
                double finalHeight = height / scale;
                ImageView imageView = new ImageView( ProductDetailActivity.this );
                imageView.setLayoutParams( new LinearLayout.LayoutParams( widthPixels, (int) finalHeight ) );
                imageView.setImageBitmap( bitmap );
                mLlImgsContainer.addView( imageView );
            }
        }
    }

    private void initConvientBanner( final List< String > strings ) {
        // Pages turn automatically every 5000 ms, use the two indicator drawables and do not loop.
        // The same strings list is captured by the click listener below.
        mCbProduct.setPages(
                new CBViewHolderCreator< NetworkImageHolderView >() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, strings )
                .startTurning( 5000 )
                .setPageIndicator( new int[]{
                        R.drawable.bg_radius_white,
                        R.drawable.bg_radius_blue} )
                .setCanLoop( false );

        // 如果不是holder图片，则可以监听图片轮播点击
        if( !TextUtils.isEmpty( strings.get( 0 ) ) ) {
            mCbProduct.setOnItemClickListener( new OnItemClickListener() {
                @Override
                public void onItemClick( int position ) {
                    Intent intent = new Intent( ProductDetailActivity.this, PhotoViewActivity.class );
                    intent.putExtra( "currentPosition", position );
                    // The URLs are copied into an ArrayList because putStringArrayListExtra needs
                    // one, while the list from Arrays.asList is fixed-size and not an ArrayList.
                    ArrayList< String > array = new ArrayList<>();
                    array.addAll( strings );
                    intent.putStringArrayListExtra( "urls", array );
                    startActivity( intent );
                    overridePendingTransition( R.anim.fade_in, R.anim.fade_out );
                }
            } );
        }
    }

    /**
     * The banner calls createView to build a page's ImageView and UpdateUI to load that page's URL
     * into it. The holder keeps the view in mImageView between the two calls.
     */
    private class NetworkImageHolderView implements Holder< String > {
        private ImageView mImageView;

        @Override
        public View createView( Context context ) {
            mImageView = new ImageView( context );
            // Each new page view fades from 0.6 to full opacity over 300 ms.
            mImageView.setAlpha( 0.6f );
            ViewCompat.animate( mImageView ).alpha( 1 ).setDuration( 300 ).start();
            return mImageView;
        }

        @Override
        public void UpdateUI( Context context, final int position, String data ) {
            // An empty URL loads the holder_banner resource instead. Both branches resize to the
            // pixel size DensityUtil.dip2px returns for 200 and center-crop to fill it.
            if( TextUtils.isEmpty( data ) ) {
                Picasso.with( context )
                        .load( R.mipmap.holder_banner )
                        .resize( DensityUtil.dip2px( ProductDetailActivity.this, 200 ), DensityUtil.dip2px( ProductDetailActivity.this, 200 ) )
                        .centerCrop()
                        .into( mImageView );
            } else {
                Picasso.with( context )
                        .load( data )
                        .resize( DensityUtil.dip2px( ProductDetailActivity.this, 200 ), DensityUtil.dip2px( ProductDetailActivity.this, 200 ) )
                        .centerCrop()
                        .into( mImageView );
            }
        }
    }
}
