/*
 * Synchronous HTTP helpers that return a response body as a String. Each method builds a new
 * Retrofit instance on a base URL from ServiceConfig, or on one the caller gives, creates a proxy
 * for ResultByMap or MultiPartResult, and runs the call with execute(), which blocks the calling
 * thread. Because no converter factory is set, the calls return a raw ResponseBody. An
 * unsuccessful status yields a null body, so the methods return null (postImg returns an empty
 * string), and network failures surface as IOException.
 */
package com.cyrivex.gxkc_distributor.util;

import com.cyrivex.gxkc_distributor.config.ServiceConfig;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class RetrofitUtil {
    private RetrofitUtil() {
    }

    /**
     * The {method} path value is percent-encoded by default, so a slash inside it does not start a
     * new segment; two-segment paths go through the method1/method2 variant.
     */
    interface ResultByMap {
        @GET("{method}")
        Call<ResponseBody> getSearch(@Path("method") String method, @QueryMap Map<String, String> params);
        @POST("{method}")
        Call<ResponseBody> postSearch(@Path("method") String method);

        /**
         * FieldMap entries become form-urlencoded body fields; Retrofit rejects a null map or a
         * null value with IllegalArgumentException.
         */
        @FormUrlEncoded                         //urlencoded类型
        @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
        @POST("{method}")
        Call<ResponseBody> postSearch(@Path("method") String method, @FieldMap Map<String,String> params);

        @FormUrlEncoded                         //urlencoded类型
        @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
        @POST("{method1}/{method2}")
        Call<ResponseBody> postSearch(@Path("method1") String method1, @Path("method2") String method2,@FieldMap Map<String,String> params);
    }

    /**
     * Android throws NetworkOnMainThreadException if this runs on the main thread, since execute()
     * performs the request in place.
     */
    public static String postDataWithField(String method, Map<String,String> param) throws IOException {
        ResultByMap mResultByMap;
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(ServiceConfig.INTERFACE_URL).build();
        mResultByMap = mRetrofit.create(ResultByMap.class);
        ResponseBody responseBody = mResultByMap.postSearch(method,param).execute().body();
        // string() reads the whole body into memory and then closes it, so the body cannot be read
        // a second time.
        if (responseBody != null) {
            return responseBody.string();
        }else
            return null;
    }

    /**
     * Sends the same request as postDataWithField, but against INTERFACE_URL_MERCHANTS.
     */
    public static String postDataWithFieldT(String method, Map<String,String> param) throws IOException {
        ResultByMap mResultByMap;
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(ServiceConfig.INTERFACE_URL_MERCHANTS).build();
        mResultByMap = mRetrofit.create(ResultByMap.class);
        ResponseBody responseBody = mResultByMap.postSearch(method,param).execute().body();
        if (responseBody != null) {
            return responseBody.string();
        }else
            return null;
    }

    public static String postDataWithFieldAlipay(String method, Map<String,String> param) throws IOException {
        ResultByMap mResultByMap;
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(ServiceConfig.INTERFACE_URL_ALIPAY).build();
        mResultByMap = mRetrofit.create(ResultByMap.class);
        ResponseBody responseBody = mResultByMap.postSearch(method,param).execute().body();
        if (responseBody != null) {
            return responseBody.string();
        }else
            return null;
    }

    /**
     * Sends exactly the same request to the same base URL as postDataWithFieldT.
     */
    public static String postDataWithField3(String method, Map<String,String> param) throws IOException {
        ResultByMap mResultByMap;
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(ServiceConfig.INTERFACE_URL_MERCHANTS).build();
        mResultByMap = mRetrofit.create(ResultByMap.class);
        ResponseBody responseBody = mResultByMap.postSearch(method,param).execute().body();
        if (responseBody != null) {
            return responseBody.string();
        }else
            return null;
    }

    /**
     * One timeout value in seconds applies separately to connect, read and write: 30 lets each
     * phase take up to 30 s. The other methods use Retrofit's default OkHttpClient.
     */
    public static String postDataWithField(String method, Map<String,String> param, int  timeout) throws IOException {
        ResultByMap mResultByMap;
        OkHttpClient client = new OkHttpClient.Builder()
                        .readTimeout(timeout, TimeUnit.SECONDS)
                        .connectTimeout(timeout, TimeUnit.SECONDS)
                        .writeTimeout(timeout, TimeUnit.SECONDS)
                        .build();
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(ServiceConfig.INTERFACE_URL)
                .client(client)
                .build();
        mResultByMap = mRetrofit.create(ResultByMap.class);
        ResponseBody responseBody = mResultByMap.postSearch(method,param).execute().body();
        if (responseBody != null) {
            return responseBody.string();
        }else
            return null;
    }

    /**
     * Posts to method1/method2 under INTERFACE_URL, so "a" and "b" give the relative path a/b.
     */
    public static String postDataWithField(String method1, String method2, Map<String,String> param) throws IOException {
        ResultByMap  mResultByMap;
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(ServiceConfig.INTERFACE_URL).build();
        mResultByMap = mRetrofit.create(ResultByMap.class);
        ResponseBody responseBody = mResultByMap.postSearch(method1,method2,param).execute().body();
        if (responseBody != null) {
            return responseBody.string();
        }else
            return null;
    }

    /**
     * Sends a GET with params as the query string. base_url must end with a slash, or
     * Retrofit.Builder.baseUrl throws IllegalArgumentException.
     */
    public static String CustomgetDataWithMethod(String base_url,String method,Map<String,String> param)throws IOException {
        ResultByMap  mResultByMap;
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(base_url).build();
        mResultByMap = mRetrofit.create(ResultByMap.class);
        ResponseBody responseBody = mResultByMap.getSearch(method,param).execute().body();
        if (responseBody != null) {
            return responseBody.string();
        }else
            return null;
    }

    // 上传图片
    interface MultiPartResult {
        /**
         * The description is sent as a part named description; the file part carries its own name
         * and headers from MultipartBody.Part.
         */
        @Multipart
        @POST("yangimageUp.jsp")
        Call<ResponseBody> uploadImage(@Part("description") RequestBody description,
                                                 @Part MultipartBody.Part file);
    }

    //上传一张图片
    public static String postImg(RequestBody description,MultipartBody.Part file)throws IOException{
        MultiPartResult multiPartResult;
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(ServiceConfig.UPDATA_IMG_URL).build();
        multiPartResult = mRetrofit.create(MultiPartResult.class);

        ResponseBody responseBody = multiPartResult.uploadImage(description,file).execute().body();
        // Unlike the other helpers, a missing body here returns an empty string rather than null.
        if (responseBody != null) {
            return responseBody.string();
       }else {
            return "";
        }
    }
}
