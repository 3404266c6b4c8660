/*
 * Shows one image, given by URL, as a zoomable page and lets the user save it to the device album
 * with a long press. The URL travels through the fragment arguments set in newInstance and is read
 * back in onCreate before onCreateView uses it. onCreateView adds an ImageView to the inflated
 * layout, attaches PhotoViewAttacher for zooming, and asks Glide to load the image, resizing the
 * view when the drawable arrives. A long press opens a confirm dialog whose OK button runs
 * saveImg, which needs storage write permission and requests it when missing.
 */
package com.cyrivex.gxkc_distributor.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.ImageSaveUtil;
import com.cyrivex.gxkc_distributor.util.ImgUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import io.rong.imkit.picture.photoview.PhotoViewAttacher;

/**
 * 图片滑动Fragment
 */
public class PictureSlideFragment extends Fragment{

    /**
     * Image address read from the arguments in onCreate; used both for display and for saving.
     */
    private String url;
    private ImageView imageView;
    Handler mHandler = new Handler();
    /**
     * Use this factory instead of the constructor so the URL is stored in the arguments bundle
     * that onCreate reads.
     */
    public static PictureSlideFragment newInstance(String url) {
        PictureSlideFragment f = new PictureSlideFragment();
        Bundle args = new Bundle();
        args.putString("url",url);
        f.setArguments(args);
        return f;
    }
    private PhotoViewAttacher mAttacher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments a fixed default image address is used; with arguments but no "url"
        // key, url becomes null, which saveImg reports as no image.
        url = getArguments() != null?getArguments().getString("url"):"http://www.zhagame.com/wp-content/uploads/2016/01/JarvanIV_6.jpg";
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The last two arguments ensure LayoutParams are inflated
        // properly.
        final View v = inflater
                .inflate(R.layout.fragment_picture_slide,container, false);

        // The ImageView is built in code rather than taken from the layout, and it is added to the
        // inflated root by casting it, so the layout root must be a LinearLayout.
        imageView = new ImageView(v.getContext());;
        // Starts at full screen width with wrapped height; the Glide callback replaces the height
        // once the image size is known.
        LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(DeviceUtils.getScreenWidth(v.getContext()),LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity= Gravity.CENTER;
        imageView.setLayoutParams(lp);
        ((LinearLayout) v).addView(imageView);
        // The attacher adds pinch-zoom and the long-press hook to imageView; it is kept in a field
        // so onLoadCleared can refresh it.
        mAttacher = new PhotoViewAttacher(imageView);
        mAttacher.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                DialogUtil.showTwoButtonDialog(getActivity(), "是否保存图片", "确认", "取消", new DialogUtil.OnButtonChooseListner() {
                    @Override
                    public void onOk() {
                        saveImg(url);
                    }
                });
                // 当点击其它地方时，返回false  响应单击事件
                // 当不点击其它地方，OnLongClick中返回false，响应OnClick事件，返回true，则不响应OnClick事件。
                // 当不点击其它地方，OnLongClick中返回true，响应的是OnLongClick事件
                return false;
            }
        });
        // Loads into a CustomTarget instead of straight into the view so the size can be adjusted
        // in onResourceReady; DiskCacheStrategy.ALL caches both the downloaded data and the
        // decoded result.
        Glide.with(getActivity())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<Drawable>(){
                    @Override
                    public void onResourceReady(Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(drawable);
                        // The height is taken from the drawable just set, not from the last layout
                        // pass.
                        float imgH = drawable.getIntrinsicHeight();
                        // An image shorter than the screen gets a height of screenWidth × imgH /
                        // 750 in integer arithmetic. For example, on a 1080-wide screen an image
                        // with intrinsic height 600 gets 1080 × 600 / 750 = 864 px.
                        if(imgH< DeviceUtils.getScreenHeight(v.getContext())){
                            LinearLayout.LayoutParams imgPrams =  (LinearLayout.LayoutParams)imageView.getLayoutParams();
                            imgPrams.weight= DeviceUtils.getScreenWidth(v.getContext());
                            imgPrams.height=(DeviceUtils.getScreenWidth(v.getContext()))*((int)imgH)/750;
                            imageView.setLayoutParams(imgPrams);
                        }else{
                            // An image at least as tall as the screen is capped at the full screen
                            // height.
                            LinearLayout.LayoutParams imgPrams =  (LinearLayout.LayoutParams)imageView.getLayoutParams();
                            imgPrams.weight= DeviceUtils.getScreenWidth(v.getContext());
                            imgPrams.height= DeviceUtils.getScreenHeight(v.getContext());
                            imageView.setLayoutParams(imgPrams);
                        }
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                        // Called when Glide clears the request; update makes the attacher
                        // recompute its state from the ImageView.
                        mAttacher.update();
                    }
                });
        return v;
    }

    /**
     * Fetches the image again by URL rather than using the drawable on screen, then writes it to
     * the album as a JPEG at quality 100.
     */
    private void saveImg(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(InitActivity.mContext,"暂无图片");
        } else {
            if(url.startsWith("http:")){
                url = url.replace("http", "https");
            }

            // Without WRITE_EXTERNAL_STORAGE nothing is saved: the else branch only asks for the
            // permission under request code 101, and nothing in this class retries the save.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getContext(), "正在保存", Toast.LENGTH_SHORT).show();

                // The bitmap arrives asynchronously in this callback, and it is saved there.
                ImgUtil.getBitmapGlideT(getContext(), url, bitmap -> {
                    ImageSaveUtil.saveAlbum(getContext(),bitmap, Bitmap.CompressFormat.JPEG, 100, true);
                });
                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions((getContext() instanceof Activity) ? (Activity) getContext() : null, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                }, 101);
            }
        }
    }
}
