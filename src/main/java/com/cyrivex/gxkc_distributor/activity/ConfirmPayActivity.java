/*
 * Confirms an offline payment for the order whose id arrives in the "order_id" intent extra. The
 * user enters a bank name and payment code and attaches proof images, then submits everything to
 * "offpay". Tapping the add tile opens ImgUpdataUtil's chooser. The picked image comes back
 * through onActivityResult and is uploaded by upadaImg, which appends the returned URL to imgList
 * (shown) and urls (submitted) in the same order. On submit the URLs are joined with commas. On
 * success the button is disabled, RESULT_OK is set and a dialog is shown whose button finishes the
 * screen.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.AlbumAdapter;
import com.cyrivex.gxkc_distributor.util.CommitDataUtil;
import com.cyrivex.gxkc_distributor.util.DialogUtil;
import com.cyrivex.gxkc_distributor.util.ImgUpdataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 线下支付
 */
public class ConfirmPayActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText et1;
    private EditText et2;
    private AlbumAdapter mAdapter;
    private List<String> mPaths;
    private RecyclerView rv;
    private String mOrder_id;
    private TextView tv_confirm;
    private View view_head;
    private Dialog mDialog;

    /**
     * URLs sent with the payment; kept index-aligned with imgList so one position removes the same
     * image from both.
     */
    public List<String> urls = new ArrayList<String>();
    /**
     * Rebuilt from urls on every submit.
     */
    String imgUrlsJoined = "";
    /**
     * Reused across submits; every key is overwritten each time, so no stale value survives.
     */
    Map<String, String> mMap = new HashMap<String, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_pay);
        // The add tile is made square at a fifth of the screen width, e.g. 1080 px wide gives 216
        // x 216.
        View view = findViewById(R.id.fl_add);
        android.view.ViewGroup.LayoutParams param = view.getLayoutParams();
        param.width = getResources().getDisplayMetrics().widthPixels / 5;
        param.height = getResources().getDisplayMetrics().widthPixels / 5;
        view.setLayoutParams(param);
        rv = (RecyclerView) findViewById(R.id.rv);
        // Images are shown four per row.
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        // imgList is created by its field initializer before onCreate runs, so the adapter gets a
        // live list that later uploads append to.
        mAdapter = new AlbumAdapter(imgList,this);
        rv.setAdapter(mAdapter);
        mAdapter.setOnAddClick(new AlbumAdapter.OnAddClick() {
            @Override
            public void onAdd() {
                ImgUpdataUtil.showDialog(ConfirmPayActivity.this, new ImgUpdataUtil.OnChooseListner() {
                    @Override
                    public void takePhoto(Uri uri) {

                        // Only remembers where the photo will be written; the upload starts when
                        // onActivityResult gets request code 1.
                        ConfirmPayActivity.this.uri = uri;
                    }
                });
            }
        });

        // May be null; it is replaced by an empty string when the request map is built.
        mOrder_id = getIntent().getStringExtra("order_id");
        et1 = (EditText) findViewById(R.id.et1);
        et2 = (EditText) findViewById(R.id.et2);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        view_head = findViewById(R.id.view_head);
        view_head.findViewById(R.id.btn_head_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                imgUrlsJoined = "";
                // Joins with commas and no trailing comma, e.g. [a, b, c] gives "a,b,c", and no
                // images give "".
                for (int i = 0;i<urls.size();i++){
                      if (i<urls.size()-1){
                          imgUrlsJoined = imgUrlsJoined + urls.get(i) + ",";
                      }else {
                          imgUrlsJoined = imgUrlsJoined + urls.get(i) ;
                      }
                }

                // The loading dialog is dismissed in both callbacks below.
                DialogUtil.showLoadingDialog(this);
                mMap.put("order_id", mOrder_id==null?"":mOrder_id);
                mMap.put("x-auth-token", SpUtil.getLoginData());
                // pay_code is taken from et2 and bank_name from et1.
                mMap.put("pay_code", et2.getText().toString()==null?"":et2.getText().toString());
                mMap.put("bank_name", et1.getText().toString()!=null?et1.getText().toString():"");
                mMap.put("pay_img_url",imgUrlsJoined);
                CommitDataUtil.commitData("offpay",this, mMap, new CommitDataUtil.SuccessListener() {
                    @Override
                    public void onSuccess() {
                        DialogUtil.dismiss();
                        DialogUtil.showSingleButtonDialog(ConfirmPayActivity.this, "已确认收款,即将退出", "是", new DialogUtil.OnButtonChooseListner() {
                            @Override
                            public void onOk() {
                                finish();
                            }
                        });
                        // Disabling the button after success prevents a second confirmation;
                        // RESULT_OK tells the calling screen the payment was confirmed.
                        tv_confirm.setEnabled(false);
                        setResult(Activity.RESULT_OK);
                    }

                    @Override
                    public void onFail() {
                        DialogUtil.dismiss();
                        if(mDialog == null) {
                            return;
                        }
                        mDialog.dismiss();
                    }
                });

                break;
            case R.id.btn_head_back:
                finish();
                break;
        }
    }

    Uri uri;
    String url;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 uploads the Uri saved by takePhoto; request code 2 takes the Uri from the
        // returned intent's data.
        switch (requestCode) {
            case 1:
                DialogUtil.showLoadingDialog(this);
                upadaImg();
                break;
            case 2:
                // With no data, it returns before any loading dialog is shown.
                if (data == null) {
                    return;
                }
                uri = Uri.parse(data.getDataString());
                DialogUtil.showLoadingDialog(this);
                upadaImg();
                break;
        }
    }

    //图片上传
    private void upadaImg() {
        // Uploads the file at uri; only a success adds the returned URL to the lists, and both
        // failure paths just dismiss the loading dialog.
        ImgUpdataUtil.updataImg(this, uri, new ImgUpdataUtil.OnImgUpdataListner() {
            @Override
            public void onSuccess(File file, String result) {
                url = result;
                DialogUtil.dismiss();
                // Appending to both lists together keeps their indexes matched for later removal.
                imgList.add(url);
                urls.add(url);
                mAdapter.notifyDataSetChanged();
                // Set again after each successful upload; removing a position deletes the same
                // index from urls and imgList so they stay aligned.
                mAdapter.setOnCancelClick(new AlbumAdapter.OnCancelClick() {
                    @Override
                    public void onCancel(int position) {
                        urls.remove(position);
                        imgList.remove(position);
                        mAdapter.notifyItemRemoved(position);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void OnItemClick(int position,String imgUrl) {

                    }
                });
            }

            @Override
            public void onError() {
                DialogUtil.dismiss();
            }

            @Override
            public void onOnknow() {
                DialogUtil.dismiss();
            }
        });
    }
    String placeholder = "";
    /**
     * The list the adapter displays, holding the same URLs as urls in the same order.
     */
    List<String> imgList =new ArrayList<>();
}
