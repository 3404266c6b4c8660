/*
 * Lets an activity pick an image and upload it. showDialog shows a bottom sheet whose buttons
 * either open the camera, which writes to a new MediaStore entry whose Uri goes to the
 * OnChooseListner first, or open a content picker. The activity gets the outcome in
 * onActivityResult under SELECT_PIC_BY_TACK_PHOTO or SELECT_PIC_BY_OPEN_ALBUM. updataImg then
 * compresses that image on a background thread, posts it as multipart form data and reports to the
 * OnImgUpdataListner on the main thread. All state sits in static fields, so a second dialog or
 * upload overwrites the dialog, listener and context of the first.
 */
package com.cyrivex.gxkc_distributor.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.ImgResultBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImgUpdataUtil {
    /**
     * Set by updataImg and set back to null once the upload has reported, so each upload needs its
     * own call with a live context.
     */
    private static Context mContext;
    private static OnChooseListner mOnChooseListner;
    private static OnImgUpdataListner mOnImgUpdataListner;
    /**
     * Holds only the most recently shown dialog; every button handler dismisses through this
     * field.
     */
    private static Dialog mDialog;
    /**
     * Request codes given to startActivityForResult; the activity compares them in
     * onActivityResult to tell a camera result from a picker result.
     */
    public static final int SELECT_PIC_BY_TACK_PHOTO = 1;             //相机拍照
    public static final int SELECT_PIC_BY_OPEN_ALBUM = 2;
    private static Uri mPhotoUri;
    private static View.OnClickListener onClickListener;

    public interface OnImgUpdataListner{
        /**
         * 上传完成后
         * @param file
         */
        void onSuccess(File file,String url);

        /**
         * 上传失败 出现错误
         */
        void onError();

        /**
         * 出现未知错误
         *
         */
        void onOnknow();
    }

    /**
     * 选择图片
     */
    public interface OnChooseListner {
        /**
         * 拍照回调
         */
        void takePhoto(Uri uri);
    }

    /**
     * Writes a static field, so the listener is shared by every caller rather than this instance,
     * and showDialog replaces it with its own argument.
     */
    public void setOnChooseListener(OnChooseListner onChooseListener) {
        this.mOnChooseListner = onChooseListener;
    }

    /**
     * The listener is stored before the dialog is built so the camera button can hand it the photo
     * Uri; the activity is captured by the click handler to start the camera or picker.
     */
    public static void showDialog(final Activity activity, OnChooseListner onChooseListner) {
        mOnChooseListner = onChooseListner;
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_take_photo:
                        takePhoto(activity);
                        break;
                    case R.id.btn_open_album:
                        openAlbum(activity);
                        break;
                    case R.id.btn_menu_upload_picture_cancel:
                        mDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        // mDialog is assigned before show, so it is set by the time any button can be pressed,
        // which matters because every branch dismisses through it.
        mDialog = new Dialog(activity, R.style.my_dialog);
        mDialog.setCanceledOnTouchOutside(true);
        LinearLayout form = (LinearLayout) LayoutInflater.from(activity).
                inflate(R.layout.choose_picture, null);
        View takePhoto = form.findViewById(R.id.btn_take_photo);
        takePhoto.setOnClickListener(onClickListener);
        View openAlbum = form.findViewById(R.id.btn_open_album);
        openAlbum.setOnClickListener(onClickListener);
        View btnMenuUploadPictureCancel = form.findViewById(R.id.btn_menu_upload_picture_cancel);
        btnMenuUploadPictureCancel.setOnClickListener(onClickListener);
        mDialog.setContentView(form);

        // 获取界面
        Window dialogWindow = mDialog.getWindow();
        // 此处可以设置dialog显示的位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 设置dialog弹出时的动画效果
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width in pixels, so the bottom sheet spans the display while its height
        // wraps the inflated layout.
        lp.width = activity.getResources().getDisplayMetrics().widthPixels;

        form.measure(0, 0);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        mDialog.show();
    }

    /**
     * Without camera permission this only asks the user and then requests the permission; no photo
     * is taken, so the user has to open the dialog again once it is granted.
     */
    private static void takePhoto(final Activity activity) {
        int c = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        if (c != PackageManager.PERMISSION_GRANTED) {
            DialogUtil.showTwoButtonDialog(activity, "进酒宝申请打开相机权限，用于拍照上传头像，营业执照等内容!", "去设置", "取消", new DialogUtil.OnButtonChooseListner() {
                @Override
                public void onOk() {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, SELECT_PIC_BY_OPEN_ALBUM);
                    mDialog.dismiss();
                }
            });
        } else {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

            ContentValues values = new ContentValues();
            // Inserting empty ContentValues creates a new row in external images and returns its
            // Uri; the camera writes the full picture there.
            Uri photoUri = activity.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            //保存照片到指定文件
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

            // The Uri is handed out before the camera starts because this is the only place the
            // caller can learn where the photo will be written.
            if (mOnChooseListner != null){
                mOnChooseListner.takePhoto(photoUri);
            }
            //跳转到相机
            activity.startActivityForResult(intent, SELECT_PIC_BY_TACK_PHOTO);
            mDialog.dismiss();
        }
    }

    private static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, SELECT_PIC_BY_OPEN_ALBUM);
        mDialog.dismiss();
    }

    /**
     * Also writes the static field, and updataImg replaces it with its own argument.
     */
    public void setOnImgUpdataListener(OnImgUpdataListner onImgUpdataListner) {
        this.mOnImgUpdataListner = onImgUpdataListner;
    }

    /**
     * The listener is stored after execute; this works because AsyncTask posts its callbacks to
     * the main thread, which is busy running this method until it returns.
     */
    public static void updataImg(final Context context, Uri imgUri, OnImgUpdataListner onImgUpdataListner) {
        mContext = context;
        ImgUpdata imgUpdata = new ImgUpdata();
        imgUpdata.execute(imgUri);
        mOnImgUpdataListner = onImgUpdataListner;
    }

    /**
     * Reports through publishProgress with a status code: "0" for no URL in the response, "1" for
     * success, "2" for an exception, "3" when compression yields no image.
     */
    private static class ImgUpdata extends AsyncTask<Uri, String, Void> {
        private String mImgUrl;
        private File mImgFile;

        @Override
        protected Void doInBackground(Uri... uris) {
            Uri uri = uris[0];
            if (uri != null) {

                // A null path from compression is reported as code "3"; otherwise the file at the
                // returned path is sent under the form field "pic" with its own file name.
                if (ImgUtil.compressImage(uri, mContext) != null) {
                    mImgFile = new File(ImgUtil.compressImage(uri, mContext));

                    RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), mImgFile);
                    // MultipartBody.Part is used to send also the actual file name
                    MultipartBody.Part body = MultipartBody.Part.createFormData("pic", mImgFile.getName(), requestFile);
                    // add another part within the multipart request
                    String descriptionString = "This is a description";
                    RequestBody description =
                            RequestBody.create(
                                    MediaType.parse("multipart/form-data"), descriptionString);

                    try {
                        // postImg runs synchronously on the background thread; any exception from
                        // the request or from Gson parsing lands in the catch and is reported as
                        // "2".
                        String s = RetrofitUtil.postImg(description, body);

                        Gson gson = new Gson();
                        ImgResultBean imgResultBean = gson.fromJson(s, ImgResultBean.class);
                        // A null bean leaves mImgUrl null, and isEmpty below turns that into code
                        // "0".
                        if (imgResultBean != null) {
                            mImgUrl = imgResultBean.getUrl();
                        }

                        if (TextUtils.isEmpty(mImgUrl)) {
                            publishProgress("0", mImgUrl);
                        } else {
                            publishProgress("1", mImgUrl);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        publishProgress("2", mImgUrl);
                    }

                } else {
                    publishProgress("3", null);
                }
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String[] values) {
            super.onProgressUpdate(values);
            String result = values[0];
            String url = values[1];
            // == matches here because publishProgress receives these same string literals, which
            // Java interns; the codes must stay literals for this to hold.
            if (result == "0") {

                if (mOnImgUpdataListner != null) {
                    mOnImgUpdataListner.onError();
                }

                Toast.makeText(mContext, "上传失败!", Toast.LENGTH_SHORT).show();
            } else if (result == "1") {

                if (mOnImgUpdataListner != null) {
                    mOnImgUpdataListner.onSuccess(mImgFile, mImgUrl);
                }

                Toast.makeText(mContext, "操作成功!", Toast.LENGTH_SHORT).show();
            } else if (result == "3") {

                if (mOnImgUpdataListner != null) {
                    mOnImgUpdataListner.onError();
                }

                Toast.makeText(mContext, "请选择图片上传!", Toast.LENGTH_SHORT).show();
            } else {

                if (mOnImgUpdataListner != null) {
                    mOnImgUpdataListner.onOnknow();
                }

                Toast.makeText(mContext, "图片上传出现未知错误!", Toast.LENGTH_SHORT).show();
            }
            // Cleared only after the toast above has used it, so this must remain the last step.
            mContext = null;
        }
    }
}
