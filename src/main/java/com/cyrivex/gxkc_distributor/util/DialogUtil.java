/*
 * Builds and shows the app's pop-up dialogs from static helpers: confirmation prompts, list
 * pickers, quantity and price editors, delivery and freight-payment choosers, balance-payment
 * prompts, an invoice picker, a video player and a paged image advert. Each helper inflates a
 * layout, wires its buttons and then shows the dialog. Results go back through the small callback
 * interfaces declared near the end, never as return values. Several dialogs share static state:
 * mOnButtonClickListner and mOnButtonClickListnerT hold the listener of the latest editor opened,
 * mTransportWay and mPayWay hold the current choice codes, and dialog, dialogs and
 * dialogAdvertisement keep dialogs that later calls can reach. The helpers create views, dialogs
 * and Handlers, so they belong on the main thread of a live Activity.
 */
package com.cyrivex.gxkc_distributor.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.activity.MobileNewLoginActivity;
import com.cyrivex.gxkc_distributor.activity.PerfectInformationActivity;
import com.cyrivex.gxkc_distributor.activity.UnderReviewActivity;
import com.cyrivex.gxkc_distributor.activity.WebHtmlActivity;
import com.cyrivex.gxkc_distributor.adapter.NoticePagerAdapter;
import com.cyrivex.gxkc_distributor.base.CommonRecyclerAdapter;
import com.cyrivex.gxkc_distributor.base.RecyclerOnIntemClickListener;
import com.cyrivex.gxkc_distributor.base.RecyclerViewHolder;
import com.cyrivex.gxkc_distributor.bean.ApplicationOrderDeatilBean;
import com.cyrivex.gxkc_distributor.bean.BannerListsBean;
import com.cyrivex.gxkc_distributor.bean.CartOrderBean;
import com.cyrivex.gxkc_distributor.bean.ExamineDetailBean;
import com.cyrivex.gxkc_distributor.bean.LaberBean;
import com.cyrivex.gxkc_distributor.bean.OrderListBean;
import com.cyrivex.gxkc_distributor.bean.RegionBean;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义dialog
 */
public class DialogUtil {

    /**
     * Holds the loading dialog from showLoadingDialog so that dismiss() can close it. Only the
     * latest one is held, and dismiss() sets the field back to null.
     */
    static Dialog dialog;
    /**
     * Delivery-method code chosen in the transport dialogs, "1" to "5", with "0" meaning no choice
     * yet. chooseTransprtPayway and choosePayway also write their own choice codes here, so the
     * value is whatever the last choice in any of these dialogs set. The text "null" is only its
     * value before any of them runs.
     */
    private static String mTransportWay = "null";
    /**
     * Freight-payment code from the transport dialogs: "1" for the first box in the pay list
     * (cb_transport_yufu), "2" for the second (cb_transport_daofu), "0" for none.
     */
    private static String mPayWay = "null";
    /**
     * Callback of the latest string-returning editor (stock, count, add-to-cart, cart, freight).
     * Each of those methods overwrites it when it opens, and each OK handler reads the field at
     * tap time rather than the argument it was opened with.
     */
    private static OnButtonClickListner mOnButtonClickListner;
    /**
     * Callback for showApplicationDialog, stored on open and read when its OK is tapped, in the
     * same way as mOnButtonClickListner.
     */
    private static OnButtonClickListnerT mOnButtonClickListnerT;
    private static OnChooseTransportClickListner onChooseTransportClickListner;
    private static OnChooseGetwayClickListner onChooseGetwayClickListner;
    private static OnButtonChooseListner onButtonChooseListner;
    private static OnButtonListner onButtonListner;

    /**
     * 单按钮对话框
     *
     * @param context     上下文
     * @param messageText 文本
     * @param okText      按钮
     */
    public static void showSingleButtonDialog(final Activity context, String messageText,
                                              String okText) {
        // A fresh dialog for each call. Touching outside closes it, and no result is reported
        // either way.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.single_button_dialog, null);
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(messageText);
        TextView okTextView = (TextView) layout.findViewById(R.id.go);
        // Centres the window by gravity. The theme R.style.MyDialog supplies the rest of the
        // window's look.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        okTextView.setText(okText);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Same single-button prompt, but messageText is rendered by RichText into the text view
     * instead of being set as plain text.
     */
    public static void showSingleButtonDialogT(final Activity context, String messageText,
                                               String okText) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.single_button_dialog_t, null);
        TextView text = (TextView) layout.findViewById(R.id.text);
        // Sets RichText's cache directory for this context before the text is loaded and bound.
        RichText.initCacheDir(context);
        RichText.from(messageText)
                .bind(context)
                .showBorder(false)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                .into(text);
        TextView okTextView = (TextView) layout.findViewById(R.id.go);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        okTextView.setText(okText);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Clears what RichText bound to this context, after the dialog is gone. The order
                // matches the bind(context) call above.
                RichText.clear(context);
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Rich-text variant that also calls onButtonChooseListner.onOk() after the dialog closes. The
     * listener is called without a null check, so the caller must supply one.
     */
    public static void showSingleButtonDialogTh(final Activity context, String messageText,
                                                String okText, OnButtonChooseListner onButtonChooseListner) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.single_button_dialog_t, null);
        TextView text = (TextView) layout.findViewById(R.id.text);
        RichText.initCacheDir(context);
        RichText.from(messageText)
                .bind(context)
                .showBorder(false)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                .into(text);
        TextView okTextView = (TextView) layout.findViewById(R.id.go);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        okTextView.setText(okText);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                RichText.clear(context);
                onButtonChooseListner.onOk();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 单按钮对话框
     *
     * @param context 上下文
     */
    public static void showSingleButtonDialog(final Activity context, OnButtonChooseListner onButtonChooseListner) {
        // Sets no text of its own, so lib_single_button_dialog supplies all the wording. The
        // button is a LinearLayout with id go. A tap closes the dialog and then calls onOk, so the
        // listener must be non-null.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.lib_single_button_dialog, null);
        LinearLayout okTextLayout = (LinearLayout) layout.findViewById(R.id.go);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        okTextLayout.setOnClickListener((v) -> {
            dialog.dismiss();
            onButtonChooseListner.onOk();
        });
        dialog.setContentView(layout);
        dialog.show();
    }


    /**
     * 单按钮点击回调对话框
     *
     * @param context     上下文
     * @param messageText 文本
     * @param okText      按钮
     */
    public static void showSingleButtonDialog(final Activity context, String messageText,
                                              String okText, OnButtonChooseListner onButtonChooseListner) {
        // Unlike the other plain overload, this one skips the callback when the listener is null,
        // and it runs the callback before dismissing rather than after. No gravity is set here, so
        // the theme decides placement.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.single_button_dialog, null);
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(messageText);
        TextView okTextView = (TextView) layout.findViewById(R.id.go);
        okTextView.setText(okText);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onButtonChooseListner != null) {
                    onButtonChooseListner.onOk();
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }


    /**
     * 双按钮对话框
     *
     * @param context     上下文
     * @param messageText 文本
     * @param okText      按钮
     */
    public static void showTwoButtonDialog(final Activity context, String messageText,
                                           String okText, String cancelText, OnButtonChooseListner onButtonChooseListner) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        // Touching outside does not close this prompt. Cancel only closes it and reports nothing.
        // OK closes it and then calls onOk, which needs a non-null listener.
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.two_button_dialog, null);
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(messageText);
        TextView okTextView = (TextView) layout.findViewById(R.id.go);
        okTextView.setText(okText);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onButtonChooseListner.onOk();
            }
        });
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 双按钮对话框
     *
     * @param context     上下文
     * @param okText      按钮
     * @param cancelText  按钮
     */
    public static void showTwoButtonDialog(final Activity context, String okText, String cancelText, OnButtonChooseListner3 onButtonChooseListner) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        // Neither an outside touch nor the Back key closes this dialog, so it ends only through OK
        // or Cancel. Each of those closes it before calling onOk or onCancle.
        dialog.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.title_two_button_dialog, null);
        TextView okTextView = (TextView) layout.findViewById(R.id.go);
        TextView content = (TextView) layout.findViewById(R.id.content);
        TextView content_t = (TextView) layout.findViewById(R.id.content_t);
        // Taps on the two content views report through onContent and onContentT and leave the
        // dialog open, so they can fire any number of times before a button is pressed.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonChooseListner.onContent();
            }
        });
        content_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonChooseListner.onContentT();
            }
        });
        okTextView.setText(okText);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onButtonChooseListner.onOk();
            }
        });
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onButtonChooseListner.onCancle();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }
    /**
     * Non-cancellable warning whose look depends on a. When a equals 5 it uses the color_A80000
     * text, the shape_bg_red1 close button and the 5% margin message. Any other value uses
     * color_FF7F00, shape_bg_yell and the 10% message, so a = 10 and a = 0 both show the 10% text.
     */
    public static void showMLDialog(final Activity context, int a) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.ml_dialog, null);
        TextView one = (TextView) layout.findViewById(R.id.one);
        TextView two = (TextView) layout.findViewById(R.id.two);
        TextView close = (TextView) layout.findViewById(R.id.close);
        one.setTextColor(a==5?context.getResources().getColor(R.color.color_A80000):context.getResources().getColor(R.color.color_FF7F00));
        two.setTextColor(a==5?context.getResources().getColor(R.color.color_A80000):context.getResources().getColor(R.color.color_FF7F00));
        two.setText(a==5?"申请单毛利低于5%，请注意审核!":"申请单毛利低于10%，请注意审核!");
        close.setBackground(context.getResources().getDrawable(a==5?R.drawable.shape_bg_red1:R.drawable.shape_bg_yell));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(layout);
        dialog.show();
    }
    /**
     * 双按钮对话框
     *
     * @param context     上下文
     * @param messageText 文本
     * @param okText      按钮
     */
    public static void showTwoButtonDialog2(final Activity context, String messageText, String okText, String cancelText, OnButtonChooseListner2 onButtonChooseListner2) {
        // Works like showTwoButtonDialog, but Cancel also reports through onCancle after closing.
        // The caller therefore hears about both outcomes, and listener2 must be non-null for
        // either button.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.two_button_dialog, null);
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(messageText);
        TextView okTextView = (TextView) layout.findViewById(R.id.go);
        okTextView.setText(okText);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onButtonChooseListner2.onOk();
            }
        });
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onButtonChooseListner2.onCancle();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 双按钮对话框
     *
     * @param context     上下文
     * @param messageText 文本
     * @param okText      按钮
     */
    public static void showTwoButtonDialog2(Context context, String messageText,
                                           String okText, String cancelText,OnButtonChooseListner onButtonChooseListner) {
        // Takes any Context rather than an Activity. A Dialog adds its window through that
        // context, so the caller must pass one that can host a dialog window, such as an Activity.
        // Cancel here reports nothing.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.two_button_dialog, null);
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(messageText);
        TextView okTextView = (TextView) layout.findViewById(R.id.go);
        okTextView.setText(okText);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onButtonChooseListner.onOk();
            }
        });
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 筛选
     *
     * @param context     上下文
     */
    public static void showSelectDialog(Activity context, List<LaberBean.LabelBean> list, OnDialogRecListner listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        // List picker that stays open on an outside touch. It ends only when a row is tapped, or
        // through the Back key, in which case nothing is reported.
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_select, null);
        RecyclerView recyclerView = layout.findViewById(R.id.dialog_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        CommonRecyclerAdapter<LaberBean.LabelBean> adapter = new CommonRecyclerAdapter<LaberBean.LabelBean>(context, list, R.layout.dialog_select_item) {
            @Override
            public void convert(RecyclerViewHolder holder, LaberBean.LabelBean data, int position) {
                TextView textView = (TextView) holder.getView(R.id.textView);
                View view = holder.getView(R.id.dia_view);
                textView.setText(data.getTitle() + "");
                // Hides the divider view of the row at the last position in list, for example row
                // 4 of a five-item list.
                if (position == list.size() - 1) {
                    view.setVisibility(View.GONE);
                }
            }
        };
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Reports the tapped index in list and then closes. The caller maps the index back
                // to its own item.
                listener.onClick(position);
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 申请单专属活动选择弹框
     * @param context
     * @param list
     * @param listener
     */
    public static void showSelectDialogTH(Activity context, List<ApplicationOrderDeatilBean.PorderBean.SpecialActivityBean> list, OnDialogRecListner listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Same picker as showSelectDialog, but over special-activity items, with each row showing
        // the item's title.
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_select, null);
        RecyclerView recyclerView = layout.findViewById(R.id.dialog_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        CommonRecyclerAdapter<ApplicationOrderDeatilBean.PorderBean.SpecialActivityBean> adapter = new CommonRecyclerAdapter<ApplicationOrderDeatilBean.PorderBean.SpecialActivityBean>(context, list, R.layout.dialog_select_item) {
            @Override
            public void convert(RecyclerViewHolder holder, ApplicationOrderDeatilBean.PorderBean.SpecialActivityBean data, int position) {
                TextView textView = (TextView) holder.getView(R.id.textView);
                View view = holder.getView(R.id.dia_view);
                textView.setText(data.getTitle() + "");
                if (position == list.size() - 1) {
                    view.setVisibility(View.GONE);
                }
            }
        };
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {
                listener.onClick(position);
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        dialog.setContentView(layout);
        dialog.show();
    }


    public static void showSelectDialogT(Activity context, List<RegionBean.CodeBean> list, OnDialogRecListner listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        // Unlike the other two pickers, this one closes on an outside touch, and in that case no
        // position is reported.
        dialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_select, null);
        RecyclerView recyclerView = layout.findViewById(R.id.dialog_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        CommonRecyclerAdapter<RegionBean.CodeBean> adapter = new CommonRecyclerAdapter<RegionBean.CodeBean>(context, list, R.layout.dialog_select_item) {
            @Override
            public void convert(RecyclerViewHolder holder, RegionBean.CodeBean data, int position) {
                TextView textView = (TextView) holder.getView(R.id.textView);
                View view = holder.getView(R.id.dia_view);
                textView.setText(data.getRegion_name() + "");
                if (position == list.size() - 1) {
                    view.setVisibility(View.GONE);
                }
            }
        };
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {
                listener.onClick(position);
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        dialog.setContentView(layout);
        dialog.show();
    }

    public static void showRecDialog(Activity context, List<OrderListBean.ResultBean.ResultsBean.SalesListBean> list, OnDialogRecListner listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Order-code list built on the dialog_rec layouts. Rows have no divider handling, and a
        // tap reports the position and then closes.
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_rec, null);
        RecyclerView recyclerView = layout.findViewById(R.id.dialog_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        CommonRecyclerAdapter<OrderListBean.ResultBean.ResultsBean.SalesListBean> adapter = new CommonRecyclerAdapter<OrderListBean.ResultBean.ResultsBean.SalesListBean>(context, list, R.layout.dialog_rec_item) {
            @Override
            public void convert(RecyclerViewHolder holder, OrderListBean.ResultBean.ResultsBean.SalesListBean data, int position) {
                TextView textView = (TextView) holder.getView(R.id.textView);
                textView.setText(data.getOrder_code() + "");
            }
        };
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {
                listener.onClick(position);
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 更新库存
     *
     * @param context 上下文
     * @param value   值
     */
    public static void showUpdaStockDialog(final Activity context, String value, OnButtonClickListner onButtonClickListner) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        // Publishes the listener to the shared field that the OK handler reads when it is tapped.
        mOnButtonClickListner = onButtonClickListner;
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.updata_stock_dialog, null);
        EditText editText = (EditText) layout.findViewById(R.id.et);
        editText.setText(value);
        // Puts the cursor after the given text. value must be non-null, because its length is
        // read.
        editText.setSelection(value.length());
        // Waits 100 ms on a Handler tied to the calling thread before asking the input method to
        // show. This gives the dialog time to appear and the EditText a window to attach to.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);

        TextView okTextView = (TextView) layout.findViewById(R.id.go);

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed first, so input made only of spaces counts as empty and is
                // refused with a toast.
                String value = editText.getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    Toast.makeText(context, "不能为空!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog closes before the callback runs. When no listener is set, it closes
                // without reporting anything.
                dialog.dismiss();
                //回调
                if (mOnButtonClickListner != null) {
                    if (TextUtils.isEmpty(value)) {
                        ToastUtil.showToast(InitActivity.mContext, "数据为空");
                        return;
                    }
                    mOnButtonClickListner.onOk(value);
                }

            }
        });
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 商品详情规格
     *
     * @param context 上下文
     */
    public static void showDetailItems(final Activity context, int isntock, int count, String data, OnButtonClickListner onButtonClickListner) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        mOnButtonClickListner = onButtonClickListner;
    }

    /**
     * 编辑购买数量
     *
     * @param context 上下文
     */
    public static void showEditCountDialog(final Activity context, int startCount, int count,
                                           OnButtonClickListner onButtonClickListner) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        mOnButtonClickListner = onButtonClickListner;
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.edit_purchasecount_dialog, null);
        EditText editText = (EditText) layout.findViewById(R.id.et);
        // Prefills the current count. For example, count 12 becomes "12" with the cursor after the
        // 2.
        editText.setText(count + "");
        editText.setSelection((count + "").length());
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);

        TextView okTextView = (TextView) layout.findViewById(R.id.go);

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is ignored without a message, and the dialog stays open.
                if (TextUtils.isEmpty(editText.getText())) {
                    return;
                }
                // The trimmed text is parsed as an int and compared with startCount. For example,
                // with startCount 6 an input of 4 shows a toast and keeps the dialog open.
                // Non-numeric text makes parseInt throw NumberFormatException.
                if (Integer.parseInt(editText.getText().toString().trim()) < startCount) {
                    Toast.makeText(context, "购买数量不能低于起订量!", Toast.LENGTH_SHORT).show();
                    return;
                }
                //回调
                if (mOnButtonClickListner != null) {
                    if (TextUtils.isEmpty(editText.getText())) {
                        ToastUtil.showToast(InitActivity.mContext, "数据为空");
                        return;
                    }
                    // The dialog closes only after a listener has been called, so with no listener
                    // set, OK leaves it open.
                    mOnButtonClickListner.onOk(editText.getText().toString().trim());
                    dialog.dismiss();
                }

            }
        });
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Add-to-cart quantity editor. productnum caps the amount unless allowLevelX is 1, nouse
     * switches that cap off, and productstartnum is the minimum order. The chosen amount goes back
     * as text through the shared mOnButtonClickListner.
     */
    public static void showAddcartDialog(final Activity context, String unit, int productnum, int allowLevelX,
                                         boolean nouse, int productstartnum, OnButtonClickListner onButtonClickListner) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        mOnButtonClickListner = onButtonClickListner;
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.edit_addcartcount_dialog, null);
        EditText editText = (EditText) layout.findViewById(R.id.et);
        TextView tv_unit = layout.findViewById(R.id.tv_unit);
        TextView tv_reserce = layout.findViewById(R.id.tv_reserce);
        if (!TextUtils.isEmpty(unit)) {
            tv_unit.setText(unit);
        }
        // With allowLevelX 1 and no stock (productnum 0), the tv_reserce notice shows at once
        // instead of waiting for input.
        if (allowLevelX == 1) {
            if (productnum == 0) {
                tv_reserce.setVisibility(View.VISIBLE);
            }
        }
        // Starts at productstartnum, or at 1 when that is zero or less. For example, 0 gives "1"
        // and 6 gives "6".
        editText.setText((productstartnum > 0 ? productstartnum : 1) + "");
        editText.setSelection((productstartnum + "").length());
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);

        ImageView iv_reduce = layout.findViewById(R.id.iv_reduce);
        iv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is left as it is when minus is tapped.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    return;
                }
                int a = Integer.parseInt(editText.getText().toString().trim());
                // Minus never goes below 1 and never below productstartnum. For example, with
                // productstartnum 6 and a value of 6, the result 5 is below 6, so a toast shows
                // and the field stays at 6. A value of 1 is left alone without a toast.
                if (a - 1 < 1) {
                    return;
                }
                if (a - 1 < productstartnum) {
                    Toast.makeText(context, "购买数量不能低于起订量!", Toast.LENGTH_SHORT).show();
                    return;
                }
                editText.setText((a - 1) + "");
            }
        });
        ImageView iv_add = layout.findViewById(R.id.iv_add);
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is first set to "1", so pressing plus on an empty field shows 2.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setText("1");
                }
                int a = Integer.parseInt(editText.getText().toString().trim());
                editText.setText((a + 1) + "");
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText calls made by the plus and minus
                // buttons and by its own clamp below.
                if (!TextUtils.isEmpty(s)) {
                    if (!nouse) {
                        Integer s1 = Integer.valueOf(s.toString());
                        // When allowLevelX is 1, the amount may pass productnum and only
                        // tv_reserce shows. Any other value clamps it. For example, with
                        // productnum 10 and input 15, allowLevelX 1 keeps 15 and shows the notice,
                        // while any other value sets the field to 10 with a toast.
                        if (allowLevelX == 1) {//无限制
                            if (s1 > productnum) {
                                tv_reserce.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (s1 > productnum) {
                                s1 = productnum;
                                ToastUtil.showToast(InitActivity.mContext, "已超过最大量");
                                // setText re-enters this watcher with the clamped value. That
                                // value equals productnum, so it passes without another change and
                                // the recursion stops there.
                                editText.setText(s1 + "");
                            }
                        }
                    }
                    //光标会自动移到首位,加入移到末尾
                    Selection.setSelection(s, s.length());
                }
            }
        });
        TextView okTextView = (TextView) layout.findViewById(R.id.go);

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: negative productstartnum, empty field, then below the
                // minimum. The first one that fails shows its toast and keeps the dialog open.
                if (productstartnum < 0) {
                    ToastUtil.showToast(InitActivity.mContext, "起订量为0");
                    return;
                }
                if (TextUtils.isEmpty(editText.getText())) {
                    ToastUtil.showToast(InitActivity.mContext, "数据为空");
                    return;
                }
                if (Integer.parseInt(editText.getText().toString().trim()) < productstartnum) {
                    Toast.makeText(context, "购买数量不能低于起订量!", Toast.LENGTH_SHORT).show();
                    return;
                }
                //回调
                if (mOnButtonClickListner != null) {
                    // The trimmed text goes to the listener, and the dialog closes only when a
                    // listener is set.
                    mOnButtonClickListner.onOk(editText.getText().toString().trim());
                    dialog.dismiss();
                }

            }
        });
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 更新购物车界面购买数量
     *
     * @param context   上下文
     * @param startCout 起订量
     */
    public static void showShopcartDialog(final Activity context, String unit, int startCout, int count, String s,
                                          OnButtonClickListner onButtonClickListner) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        mOnButtonClickListner = onButtonClickListner;
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.edit_addcartcount_dialog, null);
        EditText editText = (EditText) layout.findViewById(R.id.et);
        TextView tv_unit = layout.findViewById(R.id.tv_unit);
        // An s of "0" shows the caller's unit when it is not empty. Any other s shows the fixed
        // label 个. s must be non-null, because equals is called on it.
        if (s.equals("0")) {
            if (!TextUtils.isEmpty(unit)) {
                tv_unit.setText(unit);
            }
        } else {
            tv_unit.setText("个");
        }
        // Prefills count, or 1 when count is zero or less.
        editText.setText((count > 0 ? count : 1) + "");
        editText.setSelection((count + "").length());
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);

        ImageView iv_reduce = layout.findViewById(R.id.iv_reduce);
        iv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    return;
                }
                // Minus strips every non-digit before parsing, so "12个" reads as 12 and becomes
                // 11. The plus button parses the raw text instead.
                Pattern p = Pattern.compile("[^0-9]");
                String s = editText.getText().toString().trim();
                Matcher m = p.matcher(s);
                int a = Integer.parseInt(m.replaceAll("").trim());
                // Same floor as the add-to-cart dialog: never below 1, and never below startCout,
                // which shows a toast when reached.
                if (a - 1 < 1) {
                    return;
                }
                if (a - 1 < startCout) {
                    Toast.makeText(context, "购买数量不能低于起订量!", Toast.LENGTH_SHORT).show();
                    return;
                }
                editText.setText((a - 1) + "");
            }
        });
        ImageView iv_add = layout.findViewById(R.id.iv_add);
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setText("1");
                }
                int a = Integer.parseInt(editText.getText().toString().trim());
                editText.setText((a + 1) + "");
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher only moves the cursor to the end and applies no stock limit.
                if (!TextUtils.isEmpty(s)) {
                    s.toString();
                    //光标会自动移到首位,加入移到末尾
                    Selection.setSelection(s, s.length());
                }
            }
        });
        TextView okTextView = (TextView) layout.findViewById(R.id.go);

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(editText.getText())) {
                    ToastUtil.showToast(InitActivity.mContext, "数据为空");
                    return;
                }
                // Minimum check on OK. For example, with startCout 6 an input of "5" shows the
                // toast and keeps the dialog open.
                if (Integer.parseInt(editText.getText().toString().trim()) < startCout) {
                    Toast.makeText(context, "购买数量不能低于起订量!", Toast.LENGTH_SHORT).show();
                    return;
                }
                //回调
                if (mOnButtonClickListner != null) {
                    mOnButtonClickListner.onOk(editText.getText().toString().trim());
                    dialog.dismiss();
                }

            }
        });
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 物流费
     *
     * @param context 上下文
     */
    public static void showLogisiterDialog(final Activity context, double value, OnButtonClickListner onButtonClickListner) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        mOnButtonClickListner = onButtonClickListner;
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.application_logisiter_edit_dialog, null);
        EditText editText = (EditText) layout.findViewById(R.id.et);
        // Prefills the double in its text form, so 15 shows as "15.0".
        editText.setText(value + "");
        TextView okTextView = (TextView) layout.findViewById(R.id.go);

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //回调
                if (mOnButtonClickListner != null) {
                    mOnButtonClickListner.onOk(editText.getText().toString().trim());
                    dialog.dismiss();
                }

            }
        });
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();

    }

    /**
     * 修改申请单
     *
     * @param context 上下文
     */
    public static void showApplicationDialog(final Activity context, String unit, double price, int c, int e, int l, OnButtonClickListnerT onButtonClickListnerT) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        mOnButtonClickListnerT = onButtonClickListnerT;
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.application_edit_dialog, null);
        EditText et_1 = (EditText) layout.findViewById(R.id.et_1);
        EditText et_2 = (EditText) layout.findViewById(R.id.et_2);
        EditText et_3 = (EditText) layout.findViewById(R.id.et_3);
        TextView unit_1 = layout.findViewById(R.id.unit_1);
        TextView unit_2 = layout.findViewById(R.id.unit_2);
        TextView unit_3 = layout.findViewById(R.id.unit_3);
        ImageView iv_reduce_1 = layout.findViewById(R.id.iv_reduce_1);
        ImageView iv_reduce_2 = layout.findViewById(R.id.iv_reduce_2);
        ImageView iv_reduce_3 = layout.findViewById(R.id.iv_reduce_3);
        ImageView iv_add_1 = layout.findViewById(R.id.iv_add_1);
        ImageView iv_add_2 = layout.findViewById(R.id.iv_add_2);
        ImageView iv_add_3 = layout.findViewById(R.id.iv_add_3);
        // An l of 0 locks the third field: its buttons are hidden and the EditText is disabled.
        // Its value e is still shown and is still returned on OK.
        if (l == 0) {
            iv_reduce_3.setVisibility(View.GONE);
            iv_add_3.setVisibility(View.GONE);
            et_3.setEnabled(false);
        } else {
            iv_reduce_3.setVisibility(View.VISIBLE);
            iv_add_3.setVisibility(View.VISIBLE);
            et_3.setEnabled(true);
        }
        // The first field is a price labelled per unit (元/ followed by unit). The other two are
        // counts labelled with unit.
        unit_1.setText("元/" + unit);
        unit_2.setText(unit);
        unit_3.setText(unit);
        // Prefills price, c and e. A double shows with a decimal part, so 12 becomes "12.0".
        et_1.setText(price + "");
        et_2.setText(c + "");
        et_3.setText(e + "");
        iv_reduce_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_1.getText().toString())) {
                    return;
                }
                String s = et_1.getText().toString().trim();

                // The price steps down by 1 and must stay at 0 or more. For example, 0.5 would go
                // to -0.5, so nothing changes, while 3.5 becomes 2.5.
                double a = Double.valueOf(s.trim()) - 1;
                if (a < 0) {
                    return;
                }
                et_1.setText(a + "");
            }
        });

        iv_reduce_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_2.getText().toString())) {
                    return;
                }
                // Every non-digit is stripped before parsing, a decimal point included, so "1.5"
                // reads as 15 and becomes 14. The floor is 0: 1 becomes 0, and 0 stays 0.
                Pattern p = Pattern.compile("[^0-9]");
                String s = et_2.getText().toString().trim();

                Matcher m = p.matcher(s);
                int a = Integer.parseInt(m.replaceAll("").trim()) - 1;
                if (a < 0) {
                    return;
                }
                et_2.setText(a + "");
            }
        });
        iv_reduce_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_3.getText().toString())) {
                    return;
                }
                // Same stripping and floor of 0 as the second field's minus button.
                Pattern p = Pattern.compile("[^0-9]");
                String s = et_3.getText().toString().trim();

                Matcher m = p.matcher(s);
                int a = Integer.parseInt(m.replaceAll("").trim()) - 1;
                if (a < 0) {
                    return;
                }
                et_3.setText(a + "");
            }
        });

        iv_add_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty price is set to "1" and then steps to 2.0. Otherwise the text is parsed
                // as a double and 1 is added.
                if (TextUtils.isEmpty(et_1.getText().toString())) {
                    et_1.setText("1");
                }
                double a = Double.valueOf(et_1.getText().toString().trim());

                et_1.setText((a + 1) + "");
            }
        });
        iv_add_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus parses the raw text, so unlike minus it does not strip non-digits first.
                if (TextUtils.isEmpty(et_2.getText().toString())) {
                    et_2.setText("1");
                }
                int a = Integer.parseInt(et_2.getText().toString().trim());
                et_2.setText((a + 1) + "");
            }
        });
        iv_add_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_3.getText().toString())) {
                    et_3.setText("1");
                }
                int a = Integer.parseInt(et_3.getText().toString().trim());
                et_3.setText((a + 1) + "");
            }
        });
        TextView okTextView = (TextView) layout.findViewById(R.id.go);

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //回调
                if (mOnButtonClickListnerT != null) {
                    // The three fields are parsed without trimming. Blank or non-numeric text
                    // keeps the dialog open.
                    try {
                        // Arguments are passed in order: the price field, then the second and
                        // third count fields, matching OnButtonClickListnerT.onOk(price, a, b).
                        mOnButtonClickListnerT.onOk(Double.valueOf(et_1.getText().toString()), Integer.valueOf(et_2.getText().toString()), Integer.valueOf(et_3.getText().toString()));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    dialog.dismiss();
                }

            }
        });
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    public static void chooseGetway(final Activity context, String setting, String name,
                                    int type, String order_code, double paidAmount, double usableBalance, OnChooseGetwayClickListner onChooseGetwayClickListner) {
        final Dialog dialog = new Dialog(context, R.style.my_dialog);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.choose_getway, null);
        // The content is set before the window is sized, so the measure call below sees the
        // inflated layout.
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置，设置了在底部显示
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // Full screen width in pixels, for example 1080 on a 1080-pixel-wide display.
        lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度
        // measure(0, 0) passes unspecified size specs, so the layout reports its natural height,
        // which then becomes the window height.
        layout.measure(0, 0);
        lp.height = layout.getMeasuredHeight(); // 高度
        lp.alpha = 9f; // 透明度
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Bottom-sheet chooser for delivery method and freight payment, built from check boxes. The
     * flag arguments decide which rows show. The two selections live in mTransportWay and mPayWay
     * until OK reports them.
     */
    public static void chooseTransportWay(final Activity context, boolean hideStore, String goodsDatawlay, String goodsDatawlwl, String goodsDataadbp, String warehouseAddr,
                                          String isRemote, String wlwit, String expressCost, String advanceExpressCost
            , String pWuliudianPrice, String todoorPrice, String selectTransport, String selectGetway, String transprotDes,
                                          OnChooseTransportClickListner onChooseTransportClickListner, String status, String status_cl, String status_zd) {
        final Dialog dialog = new Dialog(context, R.style.my_dialog);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_transport_way, null);
        // Prepending "" turns null into "null", so a null flag hides its row instead of throwing.
        // status controls tv_1, status_cl controls tv_3 and status_zd controls tv_2, and each row
        // shows only for "1".
        if ("1".equals("" + status)) {
            layout.findViewById(R.id.tv_1).setVisibility(View.VISIBLE);
        } else {
            layout.findViewById(R.id.tv_1).setVisibility(View.GONE);
        }
        if ("1".equals("" + status_cl)) {
            layout.findViewById(R.id.tv_3).setVisibility(View.VISIBLE);
        } else {
            layout.findViewById(R.id.tv_3).setVisibility(View.GONE);
        }
        if ("1".equals("" + status_zd)) {
            layout.findViewById(R.id.tv_2).setVisibility(View.VISIBLE);
        } else {
            layout.findViewById(R.id.tv_2).setVisibility(View.GONE);
        }
        TextView expressprice = (TextView) layout.findViewById(R.id.tv_transport_expressprice);

        expressprice.setText("¥ " + expressCost);
        TextView address = (TextView) layout.findViewById(R.id.tv_transport_address);
        address.setText(warehouseAddr);
        TextView address1 = (TextView) layout.findViewById(R.id.tv_store_exist);
        address1.setText(warehouseAddr);
        TextView wuliudianprice = (TextView) layout.findViewById(R.id.tv_transport_wuliudianprice);
        if ("1".equals("" + status_cl)) {
            wuliudianprice.setText(" ");
        } else {
            wuliudianprice.setText("¥ " + pWuliudianPrice);
        }
        TextView todoorprice = (TextView) layout.findViewById(R.id.tv_transport_todoorprice);
        if ("1".equals("" + status_cl)) {
            todoorprice.setText("");
        } else {
            todoorprice.setText("¥ " + todoorPrice);
        }
        TextView remarks = (TextView) layout.findViewById(R.id.tv_remarks);
        CheckBox cb_transport_express = (CheckBox) layout.findViewById(R.id.cb_transport_express);
        CheckBox cb_transport_self = (CheckBox) layout.findViewById(R.id.cb_transport_self);
        CheckBox cb_store_exist = (CheckBox) layout.findViewById(R.id.cb_store_exist);
        CheckBox cb_transport_wuliudian = (CheckBox) layout.findViewById(R.id.cb_transport_wuliudian);
        CheckBox cb_transport_todoor = (CheckBox) layout.findViewById(R.id.cb_transport_todoor);
        // Each goodsData flag shows its row only when it is exactly "1". A null value hides the
        // row.
        if (goodsDatawlwl != null && goodsDatawlwl.equals("1")) {
            layout.findViewById(R.id.rl_transport_express).setVisibility(View.VISIBLE);
        } else {
            layout.findViewById(R.id.rl_transport_express).setVisibility(View.GONE);
        }
        // A hideStore of true hides the storage row. chooseTransportWaySales applies the same flag
        // to its store tab.
        if (!hideStore) {
            layout.findViewById(R.id.rl_transport_storage).setVisibility(View.VISIBLE);
        } else {
            layout.findViewById(R.id.rl_transport_storage).setVisibility(View.GONE);
        }
        if (goodsDatawlay != null && goodsDatawlay.equals("1")) {
            layout.findViewById(R.id.rl_transport_wuliu).setVisibility(View.VISIBLE);
        } else {
            layout.findViewById(R.id.rl_transport_wuliu).setVisibility(View.GONE);
        }
        if (goodsDataadbp != null && goodsDataadbp.equals("1")) {
            layout.findViewById(R.id.iv_transport_express).setVisibility(View.VISIBLE);
        } else {
            layout.findViewById(R.id.iv_transport_express).setVisibility(View.GONE);
        }
        // A wlwit of "1" disables the wuliudian box. wlwit must be non-null, because equals is
        // called on it.
        if (wlwit.equals("1")) {
            cb_transport_wuliudian.setEnabled(false);
        }
        // Seeds the selections from the caller. selectTransport is kept only when the whole string
        // is one of "1" to "5", so "3" stays "3" while "12" or "" becomes "0". selectGetway
        // likewise keeps only "1" or "2". Both must be non-null, because matches is called on
        // them.
        mTransportWay = selectTransport.matches("[1-5]") ? selectTransport : "0";
        mPayWay = selectGetway.matches("[12]") ? selectGetway : "0";

        List<CheckBox> checkBoxList = new ArrayList<>();
        checkBoxList.add(cb_transport_self);
        checkBoxList.add(cb_transport_wuliudian);
        checkBoxList.add(cb_transport_todoor);
        checkBoxList.add(cb_transport_express);
        checkBoxList.add(cb_store_exist);
        new CheckBoxUtil().checkboxToggle(checkBoxList, new CheckBoxUtil.OnChooseListener() {
            @Override
            public void choose(int position) {
                // For example, the express box sits at index 3, so it gives code "4" and the
                // packaging-fee note.
                mTransportWay = (position + 1) + "";
                switch (position + 1) {
                    case 1:
                        remarks.setText("仓库自提点详细地址将在您完成订单确认支付后可查看。");
                        break;
                    case 2:
                        remarks.setText("物流自提点会在卖家确认发货后发送给您,\n请您注意查收。不满36瓶不享受破损包赔服务。");
                        break;
                    case 3:
                        if (isRemote != null && isRemote.equals("1")) {
                            remarks.setText("由于您的收货地址为偏远地区，平台无法直接为您\n计算物流费，我们将在您确认下单后安排客服人员\n为您作具体的物流询价。不满36瓶不享受破损包赔服务。");
                        } else {
                            remarks.setText("不满36瓶不享受破损包赔服务。");
                        }
                        break;
                    case 4:
                        remarks.setText("当前产品推荐您选择快递方式发货。\n快递配送费由快递费及包材费组成，包材费预付");
                        break;
                    case 5:
                        remarks.setText("1、所有订单均可享受免费暂存7天;\n2、超期平台将收取一定金额仓储费用(限时免费);");
                        break;
                }

            }
        }, 1);
        // Ticks the box that matches selectTransport. mTransportWay was already seeded from the
        // same code above.
        if (selectTransport.equals("4")) {
            cb_transport_express.setChecked(true);
        } else if (selectTransport.equals("1")) {
            cb_transport_self.setChecked(true);
        } else if (selectTransport.equals("2")) {
            cb_transport_wuliudian.setChecked(true);
        } else if (selectTransport.equals("3")) {
            cb_transport_todoor.setChecked(true);
        } else if (selectTransport.equals("5")) {
            cb_store_exist.setChecked(true);
        }

        CheckBox cb_transport_daofu = (CheckBox) layout.findViewById(R.id.cb_transport_daofu);
        CheckBox cb_transport_yufu = (CheckBox) layout.findViewById(R.id.cb_transport_yufu);
        // Pay boxes: index 0 (yufu) gives code "1" and index 1 (daofu) gives code "2".
        List<CheckBox> checkBoxList2 = new ArrayList<>();
        checkBoxList2.add(cb_transport_yufu);
        checkBoxList2.add(cb_transport_daofu);
        new CheckBoxUtil().checkboxToggle(checkBoxList2, new CheckBoxUtil.OnChooseListener() {
            @Override
            public void choose(int position) {
                mPayWay = (position + 1) + "";
                // Code "1" shows advanceExpressCost as the express price, and any other code shows
                // expressCost. For example, choosing daofu shows ¥ followed by expressCost.
                if (position + 1 == 1) {
                    expressprice.setText("¥ " + advanceExpressCost);
                } else {
                    expressprice.setText("¥ " + expressCost);
                }
            }
        }, 1);
        //item默认值
        switch (selectGetway) {
            case "1":
                cb_transport_yufu.setChecked(true);
                break;
            case "2":
                cb_transport_daofu.setChecked(true);
                break;
        }

        layout.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout.findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mTransportWay and mPayWay are set when this dialog opens from the preselected
                // codes, or "0" when none applies, so an unmade choice prompts the user.
                if (mTransportWay.equals("0")) {
                    Toast.makeText(context, "请选择配送方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mPayWay.equals("0")) {
                    Toast.makeText(context, "请选择运费付款方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reports both codes, for example ("4", "1") for express paid through the first
                // box, and then closes.
                onChooseTransportClickListner.onOk(mTransportWay, mPayWay);
                dialog.dismiss();

            }
        });
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置，设置了在底部显示
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full-width sheet pinned to the bottom with the dialogstyle animation, as in
        // chooseGetway, but sized by WRAP_CONTENT rather than by the measured height.
        lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度
        layout.measure(0, 0);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.alpha = 9f; // 透明度
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Sales variant of the chooser. Delivery methods are text tabs rather than check boxes, and
     * methods 2, 3 and 4 list carriers whose selected row is kept in the caller's beans through
     * setSuggested_selection.
     */
    public static void chooseTransportWaySales(final Activity context, boolean hideStore, String warehouseAddress, String isRemote,
                                               String transportWay, String payWay,
                                               List<CartOrderBean.ResultBean.SalesBean.ExpressListBean> expressList,
                                               List<CartOrderBean.ResultBean.SalesBean.LogisticsListBean> selfMentionList,
                                               List<CartOrderBean.ResultBean.SalesBean.LogisticsListBean> selfMentionListNew,
                                               int expressFlag, int self_raising_flag
            , int logisticsFlag, int delivery_up_door_flag, int storeFlag,
                                               OnChooseTransportClickListner onChooseTransportClickListner) {
        final Dialog dialog = new Dialog(context, R.style.my_dialog);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_transport_way_sales, null);
        // One-element arrays let the listeners below change the current codes, because captured
        // locals must be effectively final. way1 is kept in step with mTransportWay, and payway1
        // with mPayWay.
        final String[] way1 = {transportWay};    //配送方式
        final String[] payway1 = {payWay};    //运费付款方式
        mTransportWay = transportWay;
        // The static codes start from the caller's values, so a caller passing "0" forces a choice
        // before OK succeeds. payWay must be non-null, because a String switch below uses it.
        mPayWay = payWay;
        TextView remarks = (TextView) layout.findViewById(R.id.tv_remarks);
        TextView address = (TextView) layout.findViewById(R.id.tv_transport_address);

        TextView express = (TextView) layout.findViewById(R.id.tv_express);
        TextView self = (TextView) layout.findViewById(R.id.tv_self);
        TextView tv_store_exist = (TextView) layout.findViewById(R.id.tv_store_exist);
        TextView logistics = (TextView) layout.findViewById(R.id.tv_logistics);
        TextView todoor = (TextView) layout.findViewById(R.id.tv_todoor);
        // Highlights the tab for the starting code and sets its note. A code outside "1" to "5"
        // leaves every tab unhighlighted.
        if ("1".equals(way1[0])) {
            self.setBackgroundResource(R.drawable.shape_bg_write10);
            self.setTextColor(context.getResources().getColor(R.color.main_color));
            remarks.setText("仓库自提点详细地址将在您完成订单确认支付后可查看。");
        } else if ("2".equals(way1[0])) {
            logistics.setBackgroundResource(R.drawable.shape_bg_write10);
            logistics.setTextColor(context.getResources().getColor(R.color.main_color));
            SpannableStringBuilder builder = new SpannableStringBuilder("注意: 预估自提点可能存在偏差;\n实际地址以到货通知为准;\n请保持电话畅通，便于第一时间与您联系!");
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan yellowSpan = new ForegroundColorSpan(logistics.getContext().getResources().getColor(R.color.FF9800));
            // Colours characters 0 to 15, the text up to the first newline, in FF9800. The offsets
            // are fixed, so any edit to this text means recounting them.
            builder.setSpan(yellowSpan, 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            remarks.setText(builder);
        } else if ("3".equals(way1[0])) {
            todoor.setBackgroundResource(R.drawable.shape_bg_write10);
            todoor.setTextColor(context.getResources().getColor(R.color.main_color));
            if (isRemote != null && isRemote.equals("1")) {
                remarks.setText("由于您的收货地址为偏远地区，平台无法直接为您计算物流费，\n我们将在您确认下单后安排客服人员为您作具体的物流询价。\n不满36瓶不享受破损包赔服务。");
            } else {
                remarks.setText("不满36瓶不享受破损包赔服务。");
            }
        } else if ("4".equals(way1[0])) {
            express.setBackgroundResource(R.drawable.shape_bg_write10);
            express.setTextColor(context.getResources().getColor(R.color.main_color));
            remarks.setText("当前产品推荐您选择快递方式发货。\n快递配送费由快递费及包材费组成，包材费预付");
        } else if ("5".equals(way1[0])) {
            tv_store_exist.setBackgroundResource(R.drawable.shape_bg_write10);
            tv_store_exist.setTextColor(context.getResources().getColor(R.color.main_color));
            SpannableStringBuilder builder = new SpannableStringBuilder("1、所有订单均可享受免费暂存7天;\n2、超期平台将收取一定金额仓储费用(限时免费);");
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan yellowSpan = new ForegroundColorSpan(logistics.getContext().getResources().getColor(R.color.FF9800));
            // Colours characters 36 to 41, which end this 42-character text. A shorter text would
            // make setSpan throw IndexOutOfBoundsException.
            builder.setSpan(yellowSpan, 36, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            remarks.setText(builder);
        }
        // A tab shows only when its flag is 1. The express tab also needs a non-empty expressList,
        // and the store tab also needs hideStore to be false.
        express.setVisibility(expressFlag == 1 && expressList.size() > 0 ? View.VISIBLE : View.GONE);
        self.setVisibility(self_raising_flag == 1 ? View.VISIBLE : View.GONE);
        todoor.setVisibility(delivery_up_door_flag == 1 ? View.VISIBLE : View.GONE);
        logistics.setVisibility(logisticsFlag == 1 ? View.VISIBLE : View.GONE);
        tv_store_exist.setVisibility(storeFlag == 1 && !hideStore ? View.VISIBLE : View.GONE);
        // The warehouse address shows for codes "1" and "5", the two methods without a carrier
        // list.
        address.setVisibility("1".endsWith(way1[0]) || "5".endsWith(way1[0]) ? View.VISIBLE : View.GONE);
        address.setText("仓库地址：" + warehouseAddress);

        RecyclerView rlv_transport = layout.findViewById(R.id.rlv_transport);
        //设置是否展示
        rlv_transport.setVisibility("1".endsWith(way1[0]) ? View.GONE : View.VISIBLE);
        rlv_transport.setLayoutManager(new LinearLayoutManager(context));
        // payway2 is the same array as payway1, so a later pay choice reaches the express rows on
        // their next bind.
        String[] payway2 = payway1;
        CommonRecyclerAdapter expressAdapter = new CommonRecyclerAdapter<CartOrderBean.ResultBean.SalesBean.ExpressListBean>(context, expressList, R.layout.transport_item) {
            @Override
            public void convert(RecyclerViewHolder holder, CartOrderBean.ResultBean.SalesBean.ExpressListBean data, int position) {
                TextView tittleTw = (TextView) holder.getView(R.id.tv_transport_name);
                ImageView icon = (ImageView) holder.getView(R.id.iv_transport_discount);
                TextView price = (TextView) holder.getView(R.id.tv_transport_price);
                LinearLayout ll = (LinearLayout) holder.getView(R.id.transition_ll);

                tittleTw.setText(data.getExpress_name());
                // The discount icon shows on the first express row only, whatever is selected. The
                // other two adapters show it on the selected row instead.
                icon.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // A need-ask flag of 1 shows 人工询价 in place of a price. Otherwise pay code "1"
                // shows the advance cost, and any other code shows the regular express cost.
                if (1 == data.getIs_express_cost_need_ask()) {
                    price.setText("人工询价");
                } else {
                    if ("1".equals(payway2[0])) {
                        price.setText("¥ " + data.getAdvance_express_cost());
                    } else {
                        price.setText("¥ " + data.getExpress_cost());
                    }
                }
                // The row whose suggested_selection is "1" gets main_color text and the selected
                // background. Every other row gets the colour four and the plain background.
                tittleTw.setTextColor("1".equals(data.getSuggested_selection()) ? context.getResources().getColor(R.color.main_color) : context.getResources().getColor(R.color.four));
                price.setTextColor("1".equals(data.getSuggested_selection()) ? context.getResources().getColor(R.color.main_color) : context.getResources().getColor(R.color.four));
                ll.setBackgroundResource("1".equals(data.getSuggested_selection()) ? R.drawable.selecter_layout_product_blue : R.drawable.shape_bg_small_online_write);
            }
        };
        expressAdapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Marks only the tapped row as "1" and every other row as "0". This writes into
                // the caller's beans, so the choice is still there after the dialog closes. The
                // rebind then moves the highlight.
                for (int i = 0; i < expressList.size(); i++) {
                    if (i == position) {
                        expressList.get(i).setSuggested_selection("1");
                    } else {
                        expressList.get(i).setSuggested_selection("0");
                    }
                }
                expressAdapter.notifyDataSetChanged();
            }
        });

        // Carrier rows for logistics pick-up (code "2"), priced by the self-raising cost, with the
        // discount icon on the selected row.
        CommonRecyclerAdapter selfMentionAdapterNew = new CommonRecyclerAdapter<CartOrderBean.ResultBean.SalesBean.LogisticsListBean>(context, selfMentionListNew, R.layout.transport_item) {
            @Override
            public void convert(RecyclerViewHolder holder, CartOrderBean.ResultBean.SalesBean.LogisticsListBean data, int position) {
                TextView tittleTw = (TextView) holder.getView(R.id.tv_transport_name);
                ImageView icon = (ImageView) holder.getView(R.id.iv_transport_discount);
                TextView price = (TextView) holder.getView(R.id.tv_transport_price);
                LinearLayout ll = (LinearLayout) holder.getView(R.id.transition_ll);

                tittleTw.setText(data.getLogistics_name());
                icon.setVisibility("1".equals(data.getSuggested_selection()) ? View.VISIBLE : View.GONE);
                // Prepending "" compares the need-ask value as text, whatever type the getter
                // returns.
                if ("1".equals(data.getIs_self_raising_cost_need_ask() + "")) {
                    price.setText("人工询价");
                } else {
                    price.setText("¥ " + data.getSelf_raising_cost());
                }
                tittleTw.setTextColor("1".equals(data.getSuggested_selection()) ? context.getResources().getColor(R.color.main_color) : context.getResources().getColor(R.color.four));
                price.setTextColor("1".equals(data.getSuggested_selection()) ? context.getResources().getColor(R.color.main_color) : context.getResources().getColor(R.color.four));
                ll.setBackgroundResource("1".equals(data.getSuggested_selection()) ? R.drawable.selecter_layout_product_blue : R.drawable.shape_bg_small_online_write);
            }
        };
        selfMentionAdapterNew.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {
                for (int i = 0; i < selfMentionListNew.size(); i++) {
                    if (i == position) {
                        selfMentionListNew.get(i).setSuggested_selection("1");
                    } else {
                        selfMentionListNew.get(i).setSuggested_selection("0");
                    }
                }
                selfMentionAdapterNew.notifyDataSetChanged();
            }
        });
        CommonRecyclerAdapter selfMentionAdapter = new CommonRecyclerAdapter<CartOrderBean.ResultBean.SalesBean.LogisticsListBean>(context, selfMentionList, R.layout.transport_item) {
            @Override
            public void convert(RecyclerViewHolder holder, CartOrderBean.ResultBean.SalesBean.LogisticsListBean data, int position) {
                TextView tittleTw = (TextView) holder.getView(R.id.tv_transport_name);
                ImageView icon = (ImageView) holder.getView(R.id.iv_transport_discount);
                TextView price = (TextView) holder.getView(R.id.tv_transport_price);
                LinearLayout ll = (LinearLayout) holder.getView(R.id.transition_ll);

                tittleTw.setText(data.getLogistics_name());
                icon.setVisibility("1".equals(data.getSuggested_selection()) ? View.VISIBLE : View.GONE);
                if ("1".equals(data.getIs_delivery_up_door_cost_need_ask() + "")) {
                    price.setText("人工询价");
                } else {
                    price.setText("¥ " + data.getDelivery_up_door_cost());
                }
                tittleTw.setTextColor("1".equals(data.getSuggested_selection()) ? context.getResources().getColor(R.color.main_color) : context.getResources().getColor(R.color.four));
                price.setTextColor("1".equals(data.getSuggested_selection()) ? context.getResources().getColor(R.color.main_color) : context.getResources().getColor(R.color.four));
                ll.setBackgroundResource("1".equals(data.getSuggested_selection()) ? R.drawable.selecter_layout_product_blue : R.drawable.shape_bg_small_online_write);
            }
        };
        selfMentionAdapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {
                for (int i = 0; i < selfMentionList.size(); i++) {
                    if (i == position) {
                        selfMentionList.get(i).setSuggested_selection("1");
                    } else {
                        selfMentionList.get(i).setSuggested_selection("0");
                    }
                }
                selfMentionAdapter.notifyDataSetChanged();
            }
        });
        // Attaches the adapter that matches the starting code: 4 gets expressAdapter, 3 gets
        // selfMentionAdapter and 2 gets selfMentionAdapterNew. Codes 1 and 5 attach none.
        if ("4".equals(mTransportWay)) {
            rlv_transport.setAdapter(expressAdapter);
        } else if ("3".equals(mTransportWay)) {
            rlv_transport.setAdapter(selfMentionAdapter);
        } else if ("2".equals(mTransportWay)) {
            rlv_transport.setAdapter(selfMentionAdapterNew);
        }

        express.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab handler sets both way1 and mTransportWay, highlights its own tab and
                // greys the other four. It then swaps the note and shows either the carrier list
                // or the warehouse address.
                way1[0] = "4";
                mTransportWay = "4";
                express.setBackgroundResource(R.drawable.shape_bg_write10);
                express.setTextColor(v.getResources().getColor(R.color.main_color));
                self.setBackgroundResource(R.drawable.shape_bg_grey4);
                self.setTextColor(v.getResources().getColor(R.color.four));
                logistics.setBackgroundResource(R.drawable.shape_bg_grey4);
                logistics.setTextColor(v.getResources().getColor(R.color.four));
                todoor.setBackgroundResource(R.drawable.shape_bg_grey4);
                todoor.setTextColor(v.getResources().getColor(R.color.four));
                tv_store_exist.setBackgroundResource(R.drawable.shape_bg_grey4);
                tv_store_exist.setTextColor(v.getResources().getColor(R.color.four));

                remarks.setText("当前产品推荐您选择快递方式发货。\n快递配送费由快递费及包材费组成，包材费预付");
                // Rebinds the express rows so their prices follow the current pay code before the
                // list is shown.
                expressAdapter.notifyDataSetChanged();
                rlv_transport.setAdapter(expressAdapter);
                address.setVisibility(View.GONE);
                rlv_transport.setVisibility(View.VISIBLE);
            }
        });
        self.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                way1[0] = "1";
                mTransportWay = "1";
                self.setBackgroundResource(R.drawable.shape_bg_write10);
                self.setTextColor(v.getResources().getColor(R.color.main_color));
                express.setBackgroundResource(R.drawable.shape_bg_grey4);
                express.setTextColor(v.getResources().getColor(R.color.four));
                logistics.setBackgroundResource(R.drawable.shape_bg_grey4);
                logistics.setTextColor(v.getResources().getColor(R.color.four));
                todoor.setBackgroundResource(R.drawable.shape_bg_grey4);
                todoor.setTextColor(v.getResources().getColor(R.color.four));
                tv_store_exist.setBackgroundResource(R.drawable.shape_bg_grey4);
                tv_store_exist.setTextColor(v.getResources().getColor(R.color.four));
                remarks.setText("仓库自提点详细地址将在您完成订单确认支付后可查看。");
                address.setVisibility(View.VISIBLE);
                rlv_transport.setVisibility(View.GONE);
            }
        });
        logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                way1[0] = "2";
                mTransportWay = "2";
                logistics.setBackgroundResource(R.drawable.shape_bg_write10);
                logistics.setTextColor(v.getResources().getColor(R.color.main_color));
                self.setBackgroundResource(R.drawable.shape_bg_grey4);
                self.setTextColor(v.getResources().getColor(R.color.four));
                express.setBackgroundResource(R.drawable.shape_bg_grey4);
                express.setTextColor(v.getResources().getColor(R.color.four));
                todoor.setBackgroundResource(R.drawable.shape_bg_grey4);
                todoor.setTextColor(v.getResources().getColor(R.color.four));
                tv_store_exist.setBackgroundResource(R.drawable.shape_bg_grey4);
                tv_store_exist.setTextColor(v.getResources().getColor(R.color.four));

                SpannableStringBuilder builder = new SpannableStringBuilder("注意: 预估自提点可能存在偏差;\n实际地址以到货通知为准;\n请保持电话畅通，便于第一时间与您联系!");
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                ForegroundColorSpan yellowSpan = new ForegroundColorSpan(logistics.getContext().getResources().getColor(R.color.FF9800));
                builder.setSpan(yellowSpan, 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                remarks.setText(builder);
                //价格变化
                selfMentionAdapterNew.notifyDataSetChanged();
                rlv_transport.setAdapter(selfMentionAdapterNew);
                address.setVisibility(View.GONE);
                rlv_transport.setVisibility(View.VISIBLE);

            }
        });

        todoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                way1[0] = "3";
                mTransportWay = "3";
                todoor.setBackgroundResource(R.drawable.shape_bg_write10);
                todoor.setTextColor(v.getResources().getColor(R.color.main_color));
                self.setBackgroundResource(R.drawable.shape_bg_grey4);
                self.setTextColor(v.getResources().getColor(R.color.four));
                express.setBackgroundResource(R.drawable.shape_bg_grey4);
                express.setTextColor(v.getResources().getColor(R.color.four));
                logistics.setBackgroundResource(R.drawable.shape_bg_grey4);
                logistics.setTextColor(v.getResources().getColor(R.color.four));
                tv_store_exist.setBackgroundResource(R.drawable.shape_bg_grey4);
                tv_store_exist.setTextColor(v.getResources().getColor(R.color.four));
                if (isRemote != null && isRemote.equals("1")) {
                    remarks.setText("由于您的收货地址为偏远地区，平台无法直接为您计算物流费，\n我们将在您确认下单后安排客服人员为您作具体的物流询价。\n不满36瓶不享受破损包赔服务。");
                } else {
                    remarks.setText("不满36瓶不享受破损包赔服务。");
                }
                selfMentionAdapter.notifyDataSetChanged();
                rlv_transport.setAdapter(selfMentionAdapter);
                address.setVisibility(View.GONE);
                rlv_transport.setVisibility(View.VISIBLE);

            }
        });

        tv_store_exist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                way1[0] = "5";
                mTransportWay = "5";
                tv_store_exist.setBackgroundResource(R.drawable.shape_bg_write10);
                tv_store_exist.setTextColor(v.getResources().getColor(R.color.main_color));
                self.setBackgroundResource(R.drawable.shape_bg_grey4);
                self.setTextColor(v.getResources().getColor(R.color.four));
                express.setBackgroundResource(R.drawable.shape_bg_grey4);
                express.setTextColor(v.getResources().getColor(R.color.four));
                logistics.setBackgroundResource(R.drawable.shape_bg_grey4);
                logistics.setTextColor(v.getResources().getColor(R.color.four));
                todoor.setBackgroundResource(R.drawable.shape_bg_grey4);
                todoor.setTextColor(v.getResources().getColor(R.color.four));

                SpannableStringBuilder builder = new SpannableStringBuilder("1、所有订单均可享受免费暂存7天;\n2、超期平台将收取一定金额仓储费用(限时免费);");
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                ForegroundColorSpan yellowSpan = new ForegroundColorSpan(logistics.getContext().getResources().getColor(R.color.FF9800));
                builder.setSpan(yellowSpan, 36, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                remarks.setText(builder);
                // Store pick-up shows the address and hides the carrier list, leaving any attached
                // adapter in place.
                address.setVisibility(View.VISIBLE);
                rlv_transport.setVisibility(View.GONE);

            }
        });
        // Pay boxes as in chooseTransportWay: yufu gives "1" and daofu gives "2". A change
        // refreshes all three carrier lists so their prices rebind.
        CheckBox cb_transport_daofu = (CheckBox) layout.findViewById(R.id.cb_transport_daofu);
        CheckBox cb_transport_yufu = (CheckBox) layout.findViewById(R.id.cb_transport_yufu);
        List<CheckBox> checkBoxList2 = new ArrayList<>();
        checkBoxList2.add(cb_transport_yufu);
        checkBoxList2.add(cb_transport_daofu);
        new CheckBoxUtil().checkboxToggle(checkBoxList2, new CheckBoxUtil.OnChooseListener() {
            @Override
            public void choose(int position) {
                payway1[0] = (position + 1) + "";
                mPayWay = (position + 1) + "";
                expressAdapter.notifyDataSetChanged();
                selfMentionAdapterNew.notifyDataSetChanged();
                selfMentionAdapter.notifyDataSetChanged();
            }
        }, 1);
        //item默认值
        switch (payWay) {
            case "1":
                cb_transport_yufu.setChecked(true);
                break;
            case "2":
                cb_transport_daofu.setChecked(true);
                break;
        }
        layout.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout.findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK needs a code other than "0" for both choices. If the caller passed "0" for
                // either, the user must pick before anything is reported.
                if (mTransportWay.equals("0")) {
                    Toast.makeText(context, "请选择配送方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mPayWay.equals("0")) {
                    Toast.makeText(context, "请选择运费付款方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                onChooseTransportClickListner.onOk(mTransportWay, mPayWay);
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置，设置了在底部显示
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度
        layout.measure(0, 0);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.alpha = 9f; // 透明度
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * 正在加载对话框
     *
     * @param context 显示该对话框的          activity
     */
    public static void showLoadingDialog(Activity context) {
        // Replaces the held reference on each call. An earlier loading dialog still on screen is
        // then out of reach of dismiss().
        dialog = new Dialog(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.load_dialog, null);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();   //先得到对话框的窗口
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();   //获取属性
        lp.gravity = Gravity.CENTER;    //居中显示
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Closes and forgets the loading dialog. Calling it with none held does nothing.
     */
    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Freight-payment sheet: prepaid is index 0 and gives "1", topay is index 1 and gives "2". The
     * choice is written into the shared mTransportWay, not into mPayWay.
     */
    public static void chooseTransprtPayway(final Activity context, String paytype,
                                            OnChooseGetwayClickListner onChooseGetwayClickListner) {
        final Dialog dialog = new Dialog(context, R.style.my_dialog);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.choose_transportpayway, null);

        CheckBox cb_transprotpayway_prepaid = (CheckBox) layout.findViewById(R.id.cb_transprotpayway_prepaid);
        CheckBox cb_transportpayway_topay = (CheckBox) layout.findViewById(R.id.cb_transportpayway_topay);
        List<CheckBox> checkBoxList = new ArrayList<>();
        checkBoxList.add(cb_transprotpayway_prepaid);
        checkBoxList.add(cb_transportpayway_topay);
        new CheckBoxUtil().checkboxToggle(checkBoxList, new CheckBoxUtil.OnChooseListener() {
            @Override
            public void choose(int position) {
                mTransportWay = (position + 1) + "";
            }
        }, 1);
        //item默认值
        switch (paytype) {
            case "1":
                cb_transprotpayway_prepaid.setChecked(true);
                break;
            case "2":
                cb_transportpayway_topay.setChecked(true);
                break;
        }

        layout.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout.findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current mTransportWay. With no box ticked, that is whatever an earlier
                // dialog of this class left there.
                onChooseGetwayClickListner.onOk(mTransportWay);
                dialog.dismiss();

            }
        });
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置，设置了在底部显示
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度
        layout.measure(0, 0);
        lp.height = layout.getMeasuredHeight(); // 高度
        lp.alpha = 9f; // 透明度
        window.setAttributes(lp);
        dialog.show();
    }


    /**
     * Payment-method sheet with the balance box at index 0 ("1") and the bank box at index 1
     * ("2"). The choice is also stored in mTransportWay.
     */
    public static void choosePayway(final Activity context, OnChooseGetwayClickListner onChooseGetwayClickListner) {
        final Dialog dialog = new Dialog(context, R.style.my_dialog);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.choose_payway, null);

        CheckBox cb_payway_balance = (CheckBox) layout.findViewById(R.id.cb_payway_balance);
        CheckBox cb_payway_bank = (CheckBox) layout.findViewById(R.id.cb_payway_bank);
        List<CheckBox> checkBoxList = new ArrayList<>();
        checkBoxList.add(cb_payway_balance);
        checkBoxList.add(cb_payway_bank);
        new CheckBoxUtil().checkboxToggle(checkBoxList, new CheckBoxUtil.OnChooseListener() {
            @Override
            public void choose(int position) {
                System.out.println(position);
                mTransportWay = (position + 1) + "";
            }
        }, 1);
        layout.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout.findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends mTransportWay, which the box choice above sets to its position plus one.
                onChooseGetwayClickListner.onOk(mTransportWay);
                dialog.dismiss();

            }
        });
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置，设置了在底部显示
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度
        layout.measure(0, 0);
        lp.height = layout.getMeasuredHeight(); // 高度
        lp.alpha = 9f; // 透明度
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * 完善资料提示
     */
    static Dialog dialogs;

    /**
     * Kept in the static dialogs field so other code can close it. Touching outside does not close
     * it, and no button is wired here.
     */
    public static void showPerfectInformation(Activity context) {
        dialogs = new Dialog(context, R.style.MyDialog);
        dialogs.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.show_information, null);
        ImageView iv_status = (ImageView) layout.findViewById(R.id.iv_status);
        dialogs.setContentView(layout);
        Window dialogWindow = dialogs.getWindow();   //先得到对话框的窗口
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();   //获取属性
        lp.gravity = Gravity.CENTER;    //居中显示
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogs.show();
    }

    /**
     * 显示账户余额
     *
     * @param context     上下文
     * @param balance     余额
     * @param okText      按钮
     * @param cancelText
     */
    public static void showbalance(final Activity context, String balance, String okText, String cancelText
            , OnButtonListner onButtonListner) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.two_button_dialog, null);
        TextView text = (TextView) layout.findViewById(R.id.text);
        // The balance string is inserted exactly as given, with no number formatting.
        text.setText("1.使用余额支付后，本订单中的返现产品不再享受现金满返。\n2.支付后如需修改订单，请联系您的对接客户经理!\n\n您的余额为：¥" + balance + " 是否使用余额支付？");
        TextView okTextView = (TextView) layout.findViewById(R.id.go);
        okTextView.setText(okText);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK closes and then calls onChoose. Cancel closes and then calls onCancel. The
                // listener must be non-null.
                dialog.dismiss();
                onButtonListner.onChoose();
            }
        });
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onButtonListner.onCancel();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 显示账户余额
     *
     * @param context     上下文
     * @param balance     余额
     * @param amount      订单金额
     * @param okText      按钮
     * @param cancelText
     */
    public static void showbalanceT(final Activity context, String balance, String amount, String okText, String cancelText
            , OnButtonListnerT onButtonListner) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.two_button_dialog_et, null);
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText("1.使用余额支付后，本订单中的返现产品不再享受现金满返。\n2.支付后如需修改订单，请联系您的对接客户经理!\n\n您的余额为：¥" + balance + "元\n订单金额为：¥" + amount + "元\n请确认您要使用的余额金额？");
        TextView okTextView = (TextView) layout.findViewById(R.id.go);
        EditText et_money = (EditText) layout.findViewById(R.id.et_money);
        // The amount field starts at the order amount, so pressing OK without an edit pays the
        // whole order from the balance when the balance covers it.
        et_money.setText(amount);
        okTextView.setText(okText);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: empty field, an amount of 0 or less, then an amount
                // above balance. For example, with a balance of "80" an input of 100 shows the
                // over-balance toast. Only an amount that passes all three closes the dialog.
                if (et_money.getText() != null && !TextUtils.isEmpty(et_money.getText())) {
                    Double money = Double.valueOf(et_money.getText().toString().trim());
                    if (money <= 0) {
                        ToastUtil.showToast(context, "支付金额错误");
                    } else if (money > Double.valueOf(balance)) {
                        ToastUtil.showToast(context, "支付金额不能大于余额");
                    } else {
                        dialog.dismiss();
                        // The double is sent as text, so an input of "50" arrives as "50.0".
                        onButtonListner.onChoose(money + "");
                    }
                } else {
                    ToastUtil.showToast(context, "请输入支付金额");
                }

            }
        });
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onButtonListner.onCancel();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }
    /**
     * 监听事件
     */
    public interface OnButtonClickListner {
        /**
         * data is the trimmed text of the editor's field when OK was accepted.
         */
        void onOk(String data);
    }

    /**
     * 监听事件
     */
    public interface OnButtonClickListnerT {
        /**
         * Receives the price field, then the second and third count fields of
         * showApplicationDialog.
         */
        void onOk(double price, int a, int b);
    }

    /**
     * 修改购买数量点击
     */
    public interface OnButtonChooseListner {
        void onOk();
    }

    /**
     * onContent and onContentT report taps on the two content views without closing the dialog.
     * onOk and onCancle are called after it closes.
     */
    public interface OnButtonChooseListner3 {
        void onOk();

        void onCancle();

        void onContent();

        void onContentT();
    }

    /**
     * 视频播放
     */
    public static void showVideo(final Activity context, String path) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        // Touching outside or tapping the close text ends the dialog.
        dialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_video, null);
        VideoView vv_product_video = layout.findViewById(R.id.vv_product_video);
        // The path is parsed as a URI, and playback starts once the view is ready.
        vv_product_video.setVideoURI(Uri.parse(path));
        vv_product_video.start();
        TextView tv_close = layout.findViewById(R.id.tv_close);
        Window dialogWindow = dialog.getWindow();   //先得到对话框的窗口
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();   //获取属性
        lp.gravity = Gravity.CENTER;    //居中显示
        dialogWindow.setAttributes(lp);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 添加发票信息
     */
    public static void selectInvoiceDialog(Activity context, List<ExamineDetailBean.ResultBean.InvoiceMainBean> list, OnInvoiceListner listner) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_invoice, null);
        Spinner spinner = (Spinner) layout.findViewById(R.id.spinner);
        EditText et_1 = (EditText) layout.findViewById(R.id.et_1);
        EditText et_2 = (EditText) layout.findViewById(R.id.et_2);
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        TextView go = (TextView) layout.findViewById(R.id.go);
        // list must hold at least one item, because the first item's id and name are read as the
        // starting choice before the size check below.
        String[] id = {list.get(0).getId()};
        String[] name = {list.get(0).getName()};
        // 建立数据源
        List<String> list1 = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list1.add(list.get(i).getName());
            }
        }
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, list1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // 添加事件Spinner事件监听
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A selection change overwrites the held id and name with the item at the chosen
                // index. The index matches list because list1 was built in the same order.
                id[0] = list.get(i).getId();
                name[0] = list.get(i).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the chosen item's id and name first, then the trimmed texts of the two
                // fields, and closes. The fields are not checked for content.
                listner.onOk(id[0],name[0], et_1.getText().toString().trim(), et_2.getText().toString().trim());
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 添加发票信息
     */
    public interface OnInvoiceListner {
        /**
         * selectInvoiceDialog passes the chosen item's id as the first argument and its name as
         * the second, whatever these parameters are called.
         */
        void onOk(String title, String taxId, String addressPhone, String bankWithAccount);
    }

    /**
     * 列表选择点击
     */
    public interface OnDialogRecListner {
        /**
         * id is the tapped row's position in the list the dialog was given.
         */
        void onClick(int id);
    }

    /**
     * 半透明弹窗
     */
    public interface OnButtonListner {
        /**
         * showAdvertisement calls only onCancel, when its close icon is tapped.
         */
        void onChoose();

        void onCancel();
    }

    /**
     * 半透明弹窗
     */
    public interface OnButtonListnerT {
        /**
         * money is the accepted amount, as text, from showbalanceT.
         */
        void onChoose(String money);

        void onCancel();
    }

    /**
     * 修改购买数量点击
     */
    public interface OnButtonChooseListner2 {
        void onOk();

        void onCancle();
    }

    /**
     * 选择配送方式
     */
    public interface OnChooseGetwayClickListner {
        /**
         * type is the index-plus-one code of the ticked box.
         */
        void onOk(String type);
    }

    /**
     * 选择配送方式及运费付款方式
     */
    public interface OnChooseTransportClickListner {
        /**
         * Both codes are the strings held in mTransportWay and mPayWay when OK passes its checks.
         */
        void onOk(String transportWay, String payWay);
    }


    /**
     * The advert dialog currently held. showAdvertisement does nothing while this one is showing,
     * so adverts never stack.
     */
    private static Dialog dialogAdvertisement;
    private List<BannerListsBean.FloatWindowListBean> float_window_list;

    public static void showAdvertisement(Activity context, List<BannerListsBean.FloatWindowListBean> float_window_list, OnButtonListner onButtonListner) {
        if (dialogAdvertisement != null && dialogAdvertisement.isShowing()) {
            return;
        }
        // An outside touch does not close the advert. The close icon and image taps dismiss it.
        dialogAdvertisement = new Dialog(context, R.style.pagerDialog);
        dialogAdvertisement.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        View vPop = inflater.inflate(R.layout.dialog_popup, null);
        ViewPager vp = vPop.findViewById(R.id.dialog_viewpager);
        ImageView imageview_dismiss_dialog = (ImageView) vPop.findViewById(R.id.imageview_dismiss_dialog);
        PagerAdapter adapter = createAdapter(context,float_window_list);
        vp.setAdapter(adapter);
        vp.setPageTransformer(true, new NoticePagerTransformer());
        // The limit equals the list size, so every page stays alive at once. For example, three
        // adverts keep all three pages attached.
        vp.setOffscreenPageLimit(float_window_list.size());
        imageview_dismiss_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon reports through onCancel after closing. Image taps close the
                // advert without any callback.
                dialogAdvertisement.dismiss();
                onButtonListner.onCancel();
            }
        });
        dialogAdvertisement.setContentView(vPop);
        dialogAdvertisement.show();
    }

    private static PagerAdapter createAdapter(Context context,List<BannerListsBean.FloatWindowListBean> float_window_list) {
        ImageView[] dots = null;
        View view;
        ImageView imageView;
        List<View> listViews = new ArrayList<View>();
        // Builds one page view for each advert, in list order.
        for (int i = 0; i < float_window_list.size(); i++) {
            // dots is rebuilt for each page, so every page owns its own full row of indicator
            // dots.
            dots = new ImageView[float_window_list.size()];
            // A 7 dp dot size and 5 dp side margins, converted to pixels. At density 3.0 these are
            // 21 px and 15 px.
            int dot_w_h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, context.getResources().getDisplayMetrics());
            int dot_padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
            LinearLayout.LayoutParams dotParamsNEW = new LinearLayout.LayoutParams(dot_w_h, dot_w_h);
            view = LayoutInflater.from(context).inflate(R.layout.item_pager, null);
            imageView = view.findViewById(R.id.imageView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // The image is two thirds of the screen width, at a 2:3 width-to-height ratio. A
            // 1080-pixel-wide screen gives 720 by 1080.
            layoutParams.width = DeviceUtils.getScreenWidth(context) * 2 / 3;
            layoutParams.height = layoutParams.width * 3 / 2;
            imageView.setLayoutParams(layoutParams);
            LinearLayout dotsLayoutNew = view.findViewById(R.id.dots_layout);
            // finalI captures this page's index for the click listener, because the loop variable
            // is not effectively final.
            int finalI = i;
            // Glide is bound to InitActivity's instance rather than to context, and
            // DiskCacheStrategy.ALL caches both the source and the transformed image on disk.
            Glide.with(InitActivity.getInstance()).load(float_window_list.get(i).getImage_url())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes by the stored account state. No login data opens the login screen. A
                    // check status of "2" opens the advert's url in WebHtmlActivity, "0" opens
                    // PerfectInformationActivity, and any other status opens UnderReviewActivity.
                    if (!SpUtil.getLoginData().equals("")) {
                        if (SpUtil.getCheckStatus().equals("2")) {
                            String url = float_window_list.get(finalI).getUrl();
                            // A url of exactly "#" makes the tap do nothing, and the advert stays
                            // open.
                            if (url != null && "#".equals(url)) {
                                return;
                            }
                            Intent intent = new Intent(context, WebHtmlActivity.class);
                            intent.putExtra("url", "http://" + url);
                            context.startActivity(intent);
                        } else if (SpUtil.getCheckStatus().equals("0")) {
                            context.startActivity(new Intent(context, PerfectInformationActivity.class));
                        } else {
                            context.startActivity(new Intent(context, UnderReviewActivity.class));
                        }
                    } else {
                        context.startActivity(new Intent(context, MobileNewLoginActivity.class));
                    }
                    // Every route except the "#" case closes the advert after starting the next
                    // screen.
                    dialogAdvertisement.dismiss();
                }
            });
            // Dots are drawn only when there are two or more adverts. A single advert shows none.
            if (float_window_list.size() > 0 && float_window_list.size() != 1) {
                for (int i1 = 0; i1 < float_window_list.size(); i1++) {
                    dots[i1] = new ImageView(context);
                    dots[i1].setBackgroundResource(R.drawable.dialog_dot_wright);
                    dotParamsNEW.leftMargin = dot_padding;
                    dotParamsNEW.rightMargin = dot_padding;
                    // On page i, dot i gets the selected state and the dialog_dot_gray background,
                    // while the rest keep dialog_dot_wright. Each page therefore marks its own
                    // position, so page 1 of 3 marks the second dot.
                    if (i1 == i) {
                        dots[i1].setSelected(true);
                        dots[i1].setBackgroundResource(R.drawable.dialog_dot_gray);
                    } else {
                        dots[i1].setSelected(false);
                    }
                    // One LayoutParams object is shared by every dot on the page, so all dots get
                    // the same size and margins.
                    dots[i1].setLayoutParams(dotParamsNEW);
                    dotsLayoutNew.addView(dots[i1], i1);
                }
            }
            listViews.add(view);
        }
        // Pages are wrapped in NoticePagerAdapter in list order.
        return new NoticePagerAdapter(listViews);
    }
}
