/*
 * Runs a form-field POST in a background AsyncTask and hands the response body to an
 * OnUpdataListner on the main thread. Each loadData call stores its map and listener in fields,
 * then starts a task. DataUpdata copies both when it is constructed, while DataUpdata2 and
 * DataUpdata3 read the outer fields when they run, so a later call made before they finish changes
 * the map they send and the listener that hears the result. A non-empty response goes to onResult
 * and anything else to onError.
 */
package com.cyrivex.gxkc_distributor.util;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.Map;

public class LoadDataUtil {
    private OnUpdataListner mOnUpdataListner;
    private Map<String, String> mMap;
    /**
     * Shared by DataUpdata2 and DataUpdata3; it is not cleared between calls, so a failed request
     * after a successful one reports the earlier response again.
     */
    private String json;

    public interface OnUpdataListner{
        /**
         * 加载返回后
         * @param json
         */
        void onResult(String json);

        /**
         * 出现错误
         */
        void onError();
    }

    /**
     * Sets the listener used by the next task, but every loadData variant replaces it with its own
     * argument.
     */
    public void setOnImgUpdataListener(OnUpdataListner onImgUpdataListner) {
        this.mOnUpdataListner = onImgUpdataListner;
    }

    /**
     * The three loadData variants differ only in which RetrofitUtil post method they call; the
     * listener is set after execute in loadData2 and loadData3, relying on the result not
     * arriving first.
     */
    public void loadData(String url, Map<String, String> map, OnUpdataListner onUpdataListner){
        mMap = map;
        mOnUpdataListner = onUpdataListner;
        DataUpdata dataUpdata = new DataUpdata();
        dataUpdata.execute(url);
    }

    public void loadData2(String url, Map<String, String> map, OnUpdataListner onUpdataListner){
        mMap = map;
        DataUpdata2 dataUpdata2 = new DataUpdata2();
        dataUpdata2.execute(url);
        mOnUpdataListner = onUpdataListner;
    }

    public void loadData3(String url, Map<String, String> map, OnUpdataListner onUpdataListner){
        mMap = map;
        DataUpdata3 dataUpdata3 = new DataUpdata3();
        dataUpdata3.execute(url);
        mOnUpdataListner = onUpdataListner;
    }

    private class DataUpdata extends AsyncTask<String,Void,Void>{
        /**
         * Copied at construction, after loadData has set both outer fields, so this task keeps the
         * map and listener of its own call even if loadData runs again.
         */
        private final Map<String, String> mMap = LoadDataUtil.this.mMap;
        private final OnUpdataListner mOnUpdataListner = LoadDataUtil.this.mOnUpdataListner;
        /**
         * Per task, unlike the outer json, so an exception leaves it null and the call ends in
         * onError.
         */
        private String json;

        @Override
        protected Void doInBackground(String... strings) {
            try {
                // Runs synchronously on the background thread; an exception is only printed.
                json = RetrofitUtil.postDataWithField(strings[0], mMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // TextUtils.isEmpty treats null and "" alike, so both reach onError; with a null
            // listener the result is dropped.
            if (!TextUtils.isEmpty(json)){
                if (mOnUpdataListner != null){
                    mOnUpdataListner.onResult(json);
                }
            }else {
                if (mOnUpdataListner != null){
                    mOnUpdataListner.onError();
                }
            }
        }
    }

    private class DataUpdata2 extends AsyncTask<String,Void,Void>{

        @Override
        protected Void doInBackground(String... strings) {
            try {
                // Reads the outer mMap when the task runs, not when it was started.
                json = RetrofitUtil.postDataWithFieldAlipay(strings[0], mMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            if (!TextUtils.isEmpty(json)){
                if (mOnUpdataListner != null){
                    mOnUpdataListner.onResult(json);
                }
            }else {
                if (mOnUpdataListner != null){
                    mOnUpdataListner.onError();
                }
            }
        }
    }

    private class DataUpdata3 extends AsyncTask<String,Void,Void>{

        @Override
        protected Void doInBackground(String... strings) {
            try {
                json = RetrofitUtil.postDataWithField3(strings[0], mMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            if (!TextUtils.isEmpty(json)){
                if (mOnUpdataListner != null){
                    mOnUpdataListner.onResult(json);
                }
            }else {
                if (mOnUpdataListner != null){
                    mOnUpdataListner.onError();
                }
            }
        }
    }
}
