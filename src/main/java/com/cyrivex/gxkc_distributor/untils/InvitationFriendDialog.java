/*
 * The constructor stores everything a share needs. myShow builds a bottom sheet whose options call
 * share with 1 for chat, 2 for Moments or 3 for customs. share closes the sheet, stops if WeChat
 * is absent, loads a bitmap with Glide and hands it to send, which picks the
 * ShareMiniProgressUtils call.
 */
package com.cyrivex.gxkc_distributor.untils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.config.Constants;
import com.cyrivex.gxkc_distributor.config.ShareMiniProgressUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Share sheet for a product (type 1) or an order (type 2): to a WeChat chat (an order as its mini-program
 * card), to Moments, or the product's customs papers page; says so when WeChat is not installed.
 */
public class InvitationFriendDialog {
    private final Context mContext;
    private final String mUrl;
    private final String mTitle;
    private final String mDescription;
    private final String mImgUrl;
    private final String mProductId;
    private final String mOrderId;
    private final int mType;
    private final int mFromId;
    private final String mCustomsUrl;
    private final String mThumbnailUrl;
    private Dialog mDialog;

    public InvitationFriendDialog(Context context, String url, String title, String description, String imgUrl,
                                  String productId, String orderId, int type, int fromId, String customsUrl,
                                  String thumbnailUrl) {
        mContext = context;
        mUrl = url;
        mTitle = title;
        mDescription = description;
        mImgUrl = imgUrl;
        mProductId = productId;
        mOrderId = orderId;
        mType = type;
        mFromId = fromId;
        mCustomsUrl = customsUrl;
        mThumbnailUrl = thumbnailUrl;
    }

    public void myShow() {
        mDialog = new Dialog(mContext, R.style.MyDialog);
        View view = View.inflate(mContext, R.layout.dialog_invitation_friend, null);
        // The customs option is hidden when there is no customs URL, so target 3 can only be
        // reached when one exists.
        view.findViewById(R.id.tv_share_customs).setVisibility(TextUtils.isEmpty(mCustomsUrl) ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.tv_share_friend).setOnClickListener(v -> share(1));
        view.findViewById(R.id.tv_share_moments).setOnClickListener(v -> share(2));
        view.findViewById(R.id.tv_share_customs).setOnClickListener(v -> share(3));
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> mDialog.dismiss());
        mDialog.setContentView(view);
        // Bottom gravity with full width and content height makes the dialog sit as a sheet along
        // the screen's bottom edge.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    private void share(int target) {
        mDialog.dismiss();
        // Checked after dismissing, so the sheet closes either way; a WeChat API object is created
        // on each tap from Constants.WX_APP_ID.
        if (!WXAPIFactory.createWXAPI(mContext, Constants.WX_APP_ID).isWXAppInstalled()) {
            Toast.makeText(mContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        // The thumbnail is used only for the customs share and only when it is non-empty; for
        // example, target 3 with an empty thumbnail falls back to mImgUrl.
        String img = target == 3 && !TextUtils.isEmpty(mThumbnailUrl) ? mThumbnailUrl : mImgUrl;
        // Glide loads the picture scaled for a 300 by 240 target and calls back on the main thread
        // after share has returned.
        Glide.with(mContext).asBitmap().load(img).into(new CustomTarget<Bitmap>(300, 240) {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                send(target, bitmap);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load still shares, just with a null bitmap.
                send(target, null);
            }

            // There is nothing to release, because the bitmap goes straight to send and is not
            // held here.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void send(int target, Bitmap bitmap) {
        // Target 3 sends the customs URL. Target 1 with type 2 (an order) sends the mini-program
        // card with the product and order ids. Target 1 with type 1, and any target 2, goes to
        // shareWX with that target number.
        if (target == 3) {
            ShareMiniProgressUtils.swx(mContext, bitmap, mCustomsUrl);
        } else if (target == 1 && mType == 2) {
            ShareMiniProgressUtils.shareMiniProgram(mContext, mFromId, bitmap, mProductId, mOrderId, mTitle);
        } else {
            ShareMiniProgressUtils.shareWX(mContext, bitmap, mUrl, mTitle, mDescription, target);
        }
    }
}
