/*
 * Posts user-activity records in the background. The first argument is the interface URL or path,
 * and the rest are key-value pairs. The login token is added as "x-auth-token" before
 * RetrofitUtil.postDataWithField sends them.
 */
package com.cyrivex.gxkc_distributor.util;

import android.os.AsyncTask;

import com.cyrivex.gxkc_distributor.bean.BaseBean;

import java.util.HashMap;
import java.util.Map;

/*
* 用户记录工具类
* 用于到指定接口记录用户行为
* */

public class UserRecorderUtil {
    /**
     * Public entry point. It supplies a listener whose callbacks all do nothing.
     */
    public  void updataRecorder(String... strings){
        updataRecorder(new OnUpdataListner() {
            @Override
            public void onSuccess(BaseBean baseBean) {

            }

            @Override
            public void onError(BaseBean baseBean) {

            }

            @Override
            public void onOnknow() {

            }
        },strings);
    }

    private  static OnUpdataListner mOnUpdataListner;
    private void updataRecorder(OnUpdataListner mOnUpdataListner,String... strings){
        DataUpdate mDataUpdate = new DataUpdate();
        mDataUpdate.execute(strings);
        // The listener is stored in a static field, so each call replaces the one kept by the
        // previous call.
        UserRecorderUtil.mOnUpdataListner=mOnUpdataListner;
    }
    static class DataUpdate extends AsyncTask<String,Void,String> {

        private Map<String,String> mMap = new HashMap<>();
        @Override
        protected String doInBackground(String... strings) {
            String data = "";
            try {
                // 第一个参数为接口地址，其后为键值对
                String URL="";
                // Odd indexes are keys and the following index is their value. For example,
                // ("u","a","1","b","2") gives u as the URL and {a=1, b=2}. A key with no value
                // throws, the catch handles it, and the task returns null.
                for (int i = 0; i < strings.length; i++) {
                    if (i==0){
                        URL=strings[0];
                    }else if (i%2==1){
                        mMap.put(strings[i],strings[i+1]);
                    }
                }
               mMap.put("x-auth-token", SpUtil.getLoginData());
                String result = RetrofitUtil.postDataWithField(URL, mMap);
                // A null response becomes "", so a null result from doInBackground only comes from
                // an exception.
                if (result != null) {
                    data = result;
                }
                return data;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }



    public interface OnUpdataListner{
        void onSuccess(BaseBean baseBean);
        void onError(BaseBean baseBean);
        void onOnknow();
    }
}
