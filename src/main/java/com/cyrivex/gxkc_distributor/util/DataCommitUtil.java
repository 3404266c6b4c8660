/*
 * Posts form fields through RetrofitUtil on an AsyncTask thread, parses the reply into a BaseBean
 * with Gson, and then, back on the main thread, reports the result to a listener according to the
 * bean's status. Each public entry point first stages its map and listener in static fields and
 * then creates a task, whose field initializers copy those statics. The statics must therefore be
 * set before the task is constructed. DataUpdata and DataUpdataT differ only in the RetrofitUtil
 * method they call, and DataUpdataJson also hands back the raw reply text.
 */
package com.cyrivex.gxkc_distributor.util;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.bean.BaseBean;

import java.util.Map;

/**
 * 上传数据工具类
 */

public class DataCommitUtil {
    /**
     * Staging slots only: each is read once by the field initializers of the next task created,
     * and nothing reads them afterwards.
     */
    private static Map<String, String> mMap;
    private static OnUpdataListner mOnUpdataListner;
    /**
     * Kept apart from mOnUpdataListner, so the JSON overload never overwrites the listener used by
     * commitData and commitDataT.
     */
    private static OnUpdataJsonListner onUpdataJsonListner;

    /**
     * Request fields and the listener are copied by each task when it is created, so a second call
     * made before the first task finishes does not change what the first task sends or where its
     * result is delivered.
     */
    public static void commitData(final String url, Map<String, String> jsonInfo, OnUpdataListner listner) {
        mMap = jsonInfo;
        // The listener is stored before the task is created, because the task copies it then.
        mOnUpdataListner = listner;
        new DataUpdata().execute(url);
    }

    private static class DataUpdata extends AsyncTask<String, Void, Void> {
        private BaseBean bean;
        private final Map<String, String> mMap = DataCommitUtil.mMap;
        private final OnUpdataListner mOnUpdataListner = DataCommitUtil.mOnUpdataListner;

        @Override
        protected Void doInBackground(String... voids) {
            try {

                // A null reply leaves bean null, which onPostExecute reports through onOnknow.
                String reponse = RetrofitUtil.postDataWithField(voids[0], mMap);
                if (null == reponse) {
                    return null;
                }
                // If the request or Gson throws, the exception is only printed and bean stays
                // null, which again leads to onOnknow.
                bean = new Gson().fromJson(reponse, BaseBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // Status "1" goes to onSuccess. A different status that has a message goes to onError.
            // Everything else goes to onOnknow: no reply, a parse failure, a null status, or a
            // non-"1" status with a null message.
            if (bean != null && bean.status != null && bean.status.equals("1")) {
                if (mOnUpdataListner != null) {
                    mOnUpdataListner.onSuccess(bean);
                }
            } else if (bean != null && bean.status != null && !bean.status.equals("1") && bean.message != null) {
                if (mOnUpdataListner != null) {
                    mOnUpdataListner.onError(bean);
                }
            } else {
                if (mOnUpdataListner != null) {
                    mOnUpdataListner.onOnknow();
                }
            }
        }
    }

    /**
     * Same staging and routing as commitData, but the request goes through
     * RetrofitUtil.postDataWithFieldT.
     */
    public static void commitDataT(final String url, Map<String, String> jsonInfo, OnUpdataListner listner) {
        mMap = jsonInfo;
        mOnUpdataListner = listner;
        new DataUpdataT().execute(url);
    }


    /**
     * Overload chosen by listener type, so passing an OnUpdataJsonListner selects the task that
     * also returns the raw JSON.
     */
    public static void commitData(final String url, Map<String, String> jsonInfo, OnUpdataJsonListner listner) {
        mMap = jsonInfo;
        onUpdataJsonListner = listner;
        new DataUpdataJson().execute(url);
    }

    private static class DataUpdataJson extends AsyncTask<String, Void, Void> {
        private BaseBean bean;
        private final Map<String, String> mMap = DataCommitUtil.mMap;
        private final OnUpdataJsonListner onUpdataJsonListner = DataCommitUtil.onUpdataJsonListner;
        private String responseJson;

        @Override
        protected Void doInBackground(String... voids) {
            try {
                // The raw reply is kept in a field of this task so onPostExecute can hand it to
                // the listener.
                responseJson = RetrofitUtil.postDataWithField(voids[0], mMap);
                if (null == responseJson) {
                    return null;
                }
                if (responseJson.contains("当前登录用户没有设置默认收货地址!")) {
                }
                bean = new Gson().fromJson(responseJson, BaseBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            if (bean != null && bean.status != null && bean.status.equals("1")) {
                if (onUpdataJsonListner != null) {
                    onUpdataJsonListner.onSuccess(bean, responseJson);
                }
            } else if (bean != null && bean.status != null && !bean.status.equals("1")) {
                if (onUpdataJsonListner != null) {
                    onUpdataJsonListner.onError(bean);
                }
            } else {
                if (onUpdataJsonListner != null) {
                    onUpdataJsonListner.onOnknow();
                }
            }
        }
    }

    private static class DataUpdataT extends AsyncTask<String, Void, Void> {
        private BaseBean bean;
        private final Map<String, String> mMap = DataCommitUtil.mMap;
        private final OnUpdataListner mOnUpdataListner = DataCommitUtil.mOnUpdataListner;

        @Override
        protected Void doInBackground(String... voids) {
            try {

                String reponse = RetrofitUtil.postDataWithFieldT(voids[0], mMap);
                if (null == reponse) {
                    return null;
                }
                bean = new Gson().fromJson(reponse, BaseBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            if (bean != null && bean.status != null && bean.status.equals("1")) {
                if (mOnUpdataListner != null) {
                    mOnUpdataListner.onSuccess(bean);
                }
            } else if (bean != null && bean.status != null && !bean.status.equals("1") && bean.message != null) {
                if (mOnUpdataListner != null) {
                    mOnUpdataListner.onError(bean);
                }
            } else {
                if (mOnUpdataListner != null) {
                    mOnUpdataListner.onOnknow();
                }
            }
        }
    }

    /**
     * Callbacks run on the main thread from onPostExecute, and each request calls exactly one of
     * them.
     */
    public interface OnUpdataListner {
        void onSuccess(BaseBean bean);

        void onError(BaseBean bean);

        void onOnknow();
    }

    public interface OnUpdataJsonListner {
        /**
         * s is the raw reply text that was parsed into bean.
         */
        void onSuccess(BaseBean bean, String s);

        void onError(BaseBean bean);

        void onOnknow();
    }
}
