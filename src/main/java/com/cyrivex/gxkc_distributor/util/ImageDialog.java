/*
 * Shows one image, loaded by Glide from a URL, in a separate inner Dialog styled with
 * R.style.MyDialog. The ImageDialog itself is never shown; show and dismiss act on the inner
 * dialog.
 */
package com.cyrivex.gxkc_distributor.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrivex.gxkc_distributor.R;

public class ImageDialog extends Dialog {

    @BindView(R.id.iv_ship)
    ImageView ivShip;

    private Dialog dialog;
    private Context context;
    private Window dialogWindow;
    private String url;

    /**
     * Only this constructor builds the inner dialog and binds ivShip, so the other constructors
     * leave show doing nothing and clickImage without a view.
     */
    public ImageDialog(Context context, String url) {
        super(context);
        this.context = context;
        this.url = url;
        initView();

    }

    public ImageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ImageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void initView(){
        dialog = new Dialog(context,R.style.MyDialog);
        dialogWindow = dialog.getWindow();

        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_image,null);
        // Binds ivShip from the inflated layout rather than from this dialog's own window.
        ButterKnife.bind(this,view);
        dialog.setContentView(view);
        // With a null or empty URL the image view keeps whatever the layout gives it.
        if(url != null && !url.equals("")){
            Glide.with(context)
                    .load(url)
                    .into(ivShip);
        }
    }

    public void show(){
        if(dialog != null){
            dialog.show();
            // Centres the inner dialog's window once it is showing.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

            dialogWindow.setAttributes(lp);
        }
    }

    public void clickImage(View.OnClickListener listener){
        ivShip.setOnClickListener(listener);
    }

    public void dismiss(){
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }

}
