/*
 * Posts a map of fields to a named interface through RetrofitUtil on a background thread and
 * parses the reply as BaseBean. Then, on the main thread, it shows a toast and calls the
 * SuccessListener. commitData fills the static fields and starts one LoadData task. The task
 * copies the listener and context when it is created, but reads the interface name and map from
 * the statics when its background step runs.
 */
package com.cyrivex.gxkc_distributor.util;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.BaseBean;

import java.io.IOException;
import java.util.Map;

public class CommitDataUtil {
    private static String mInterfaceName;
    private static Context mContext;
    private static Map<String, String> mMap;
    public static SuccessListener successListener;

    private static class LoadData extends AsyncTask<Void, Void, Void> {
        private BaseBean mBaseBean;
        private final SuccessListener mListener = successListener;
        private final Context mContext = CommitDataUtil.mContext;

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String json = RetrofitUtil.postDataWithField(mInterfaceName, mMap);
                Gson gson = new Gson();
                mBaseBean = gson.fromJson(json, BaseBean.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Status "1" calls onSuccess and clears the static listener, and "0" shows the server
            // message. A failed request or parse error leaves mBaseBean null and shows the generic
            // error string. Both non-success paths end in onFail.
            if (mBaseBean != null && mBaseBean.status != null && mBaseBean.status.equals("1")) {
                mListener.onSuccess();
                successListener = null;
                Toast.makeText(mContext, mBaseBean.message, Toast.LENGTH_SHORT).show();
                return;
            } else if (mBaseBean != null && mBaseBean.status != null && mBaseBean.status.equals("0")) {
                Toast.makeText(mContext, mBaseBean.message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, R.string.notice_error, Toast.LENGTH_SHORT).show();
            }
            mListener.onFail();
            // Only the failure path drops the shared context reference; the success path keeps it.
            CommitDataUtil.mContext = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Uses the static listener rather than the copied one, so it reaches whichever
            // listener the latest commitData set.
            if (successListener != null) {
                successListener.onFail();
            }
            successListener = null;
        }
    }

    public static final void commitData(String interfaceName, Context context, Map<String, String> map, SuccessListener listener) {
        mInterfaceName = interfaceName;
        mContext = context;
        mMap = map;
        successListener = listener;
        new LoadData().execute();
    }

    public interface SuccessListener {
        void onSuccess();

        void onFail();
    }
}
