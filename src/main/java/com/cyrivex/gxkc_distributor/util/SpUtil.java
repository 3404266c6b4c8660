/*
 * Keeps user and session fields in the "config_user" SharedPreferences file, and keeps one-off
 * flags and a push token in files of their own. initSp must run first, because it sets the static
 * sp that most getters and setters share. The token pair and the methods that take a Context open
 * their files directly instead. Getters return "" (or 0, or true for the flags) when a key was
 * never written. clearData wipes every key in "config_user", the token included, but leaves the
 * separate flag and push-token files alone.
 */
package com.cyrivex.gxkc_distributor.util;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrivex.gxkc_distributor.activity.InitActivity;

/**
 * SharedPreferences通用类
 */
public class SpUtil {


    /**
     * Handle to "config_user", set only by initSp. Every method that uses it throws
     * NullPointerException until initSp has run.
     */
    private static SharedPreferences sp;
    public static void initSp(Context context) {
        // Calling initSp again just replaces the handle with one for the same file, so values
        // already stored are kept.
        sp = context.getSharedPreferences("config_user",MODE_PRIVATE);
    }


    /**
     * Returns "" when the "state" key has never been stored.
     */
    public static String getData() {
        return sp.getString("state","");
    }

    /**
     * Removes every key in "config_user", including the "token" written by saveData, because both
     * use the same file name.
     */
    public static void clearData() {
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        // commit writes synchronously, so the cleared file is on disk before clearData returns.
        // The setters below use apply instead.
        edit.commit();


    }





    /**
     * Stores an int under "is_platform_sales", a different key from the string "isPlatformSales"
     * written by saveIsPlatformSales. A null argument fails with NullPointerException when it is
     * unboxed for putInt.
     */
    public static void saveUserInform(Integer s){
        sp.edit().putInt("is_platform_sales", s).apply();
    }

    public static Integer getUserInform(){

        // Returns 0 when nothing has been saved.
        return sp.getInt("is_platform_sales",0);
    }

    /**
     * Like the other setters here, apply makes the new value visible to getters at once and writes
     * it to disk in the background.
     */
    public static void savePhone(String Phone){
        sp.edit().putString("number", Phone).apply();
    }

    public static String getPhone(){

        return sp.getString("number","");
    }
    /**
     * Opens "config_user" through InitActivity.getInstance() rather than sp, so it does not need
     * initSp but does need that instance to exist. commit makes the token durable before
     * returning.
     */
    public static void saveData(String s){
        SharedPreferences.Editor edit = InitActivity.getInstance().getSharedPreferences("config_user",MODE_PRIVATE).edit();
        edit.putString("token", s);
        edit.commit();
    }
    public static String getLoginData(){

        // Reads the same "token" key that saveData writes. UserRecorderUtil sends this value as
        // the "x-auth-token" field, and "" means no token is stored or clearData has removed it.
        return InitActivity.getInstance().getSharedPreferences("config_user",MODE_PRIVATE).getString("token","");
    }
    public static void saveRong(String s){
        sp.edit().putString("rong", s).apply();
    }
    public static String getRongData(){

        return sp.getString("rong","");
    }
    public static void saveRealName(String s){
        sp.edit().putString("real_name", s).apply();
    }

    public static String getRealName(){

        return sp.getString("real_name","");
    }
    public static void saveUserName(String s){
        sp.edit().putString("user_name", s).apply();
    }

    public static String getUserName(){

        return sp.getString("user_name","");
    }
    public static void saveRoleName(String s){
        sp.edit().putString("role_name", s).apply();
    }

    public static String getRoleName(){

        return sp.getString("role_name","");
    }
    /**
     * is_have_sales and is_sales_leader are stored as strings, not booleans, so readers compare
     * text and get "" when unset.
     */
    public static void saveIs_have_sales(String s){
        sp.edit().putString("is_have_sales", s).apply();
    }

    public static String getIs_have_sales(){

        return sp.getString("is_have_sales","");
    }

    public static void saveIs_sales_leader(String s){
        sp.edit().putString("is_sales_leader", s).apply();
    }

    public static String getIs_sales_leader(){

        return sp.getString("is_sales_leader","");
    }

    public static void saveCompanyName(String s){
        sp.edit().putString("company_name", s).apply();
    }

    public static String getCompanyName(){

        return sp.getString("company_name","");
    }


    public static void saveCompanyId(String s){
        sp.edit().putString("company_id", s).apply();
    }

    public static String getCompanyId(){

        return sp.getString("company_id","");
    }

    public static void saveImageUrl(String s){
        sp.edit().putString("image_url", s).apply();
    }

    public static String getImageUrl(){

        return sp.getString("image_url","");
    }


    public static void saveCheckStatus(String s){
        sp.edit().putString("check", s).apply();
    }

    public static String getCheckStatus(){

        return sp.getString("check","");
    }

    public static void saveRoleId(String s){
        sp.edit().putString("role_id", s).apply();
    }

    public static String getRoleId(){

        return sp.getString("role_id","");
    }

    public static void saveUserId(String s){
        sp.edit().putString("id", s).apply();
    }

    public static String getUserId(){

        return sp.getString("id","");
    }


    /**
     * String flag under "isPlatformSales", kept apart from the int "is_platform_sales". No method
     * here writes both, so they can disagree.
     */
    public static void saveIsPlatformSales(String s){
        sp.edit().putString("isPlatformSales", s).apply();
    }

    public static String getIsPlatformSales(){

        return sp.getString("isPlatformSales","");
    }


    public static void saveIsPlatformOperation(String s){
        sp.edit().putString("isPlatformOperation", s).apply();
    }

    public static String getIsPlatformOperation(){

        return sp.getString("isPlatformOperation","");
    }

    /**
     * name, user_name and real_name are three separate keys, and saving one leaves the other two
     * unchanged.
     */
    public static void saveName(String s){
        sp.edit().putString("name", s).apply();
    }

    public static String getName(){

        return sp.getString("name","");
    }

    public static void saveSalesId(String s){
        sp.edit().putString("salesId", s).apply();
    }

    public static String getSalesId(){

        return sp.getString("salesId","");
    }

    public static void saveSaleName(String s){
        sp.edit().putString("saleName", s).apply();
    }

    public static String getSaleName(){

        return sp.getString("saleName","");
    }


    public static void saveSaleMobile(String s){
        sp.edit().putString("saleMobile", s).apply();
    }

    public static String getSaleMobile(){

        return sp.getString("saleMobile","");
    }

    /**
     * The key "is_finance" does not follow the method name. getIsPlatformFinance reads the same
     * key, so both must change together.
     */
    public static void saveIsPlatformFinance(String s){
        sp.edit().putString("is_finance", s).apply();
    }

    public static String getIsPlatformFinance(){

        return sp.getString("is_finance","");
    }

    public static void saveIsApplication(String s){
        sp.edit().putString("is_application", s).apply();
    }

    public static String getIsApplication(){

        return sp.getString("is_application","");
    }

    /**
     * The key is "address_id" without the "default" prefix, and getDefaultaddress_id reads that
     * same key.
     */
    public static void saveDefaultaddress_id(String s){
        sp.edit().putString("address_id", s).apply();
    }

    public static String getDefaultaddress_id(){

        return sp.getString("address_id","");
    }

    public static void saveOrigin(String s){
        sp.edit().putString("origin", s).apply();
    }

    public static String getOrigin(){

        return sp.getString("origin","");
    }
    public static void saveType(String s){
        sp.edit().putString("type", s).apply();
    }

    public static String getType(){

        return sp.getString("type","");
    }



    /**
     * origin_new is its own key, so saving it does not change the value under "origin".
     */
    public static void saveOriginNew(String s){
        sp.edit().putString("origin_new", s).apply();
    }

    public static String getOriginNew(){

        return sp.getString("origin_new","");
    }


    public static void saveBrand(String s){
        sp.edit().putString("brand", s).apply();
    }

    public static String getBrand(){

        return sp.getString("brand","");
    }


    public static void saveMessageId(String s){
        sp.edit().putString("message_id", s).apply();
    }

    public static String getMessageId(){

        return sp.getString("message_id","");
    }


    /**
     * is_platform is separate from the isPlatformSales, isPlatformOperation and is_finance flags,
     * and each one is read and written on its own.
     */
    public static void saveIsPlatform(String s){
        sp.edit().putString("is_platform", s).apply();
    }

    public static String  getIsPlatform(){

        return sp.getString("is_platform","");
    }




    /**
     * 记录是否第一次进入（FirstBottom）
     */
    public static boolean getFirst(Context context){
        // Each first-time flag lives in its own preference file, so clearData on "config_user"
        // leaves it untouched. The default true stands for the first-time state until the matching
        // setter runs.
        SharedPreferences sp =  context.getSharedPreferences("FirstBottom", MODE_PRIVATE);
        return sp.getBoolean("FirstBottom",true);
    }
    /**
     * Writes false with commit. No method here sets any of these flags back to true.
     */
    public static void setFirst(Context context){
        SharedPreferences sp =  context.getSharedPreferences("FirstBottom", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("FirstBottom",false);
        edit.commit();
    }

    /**
     * 记录推送token
     */
    public static String getPushToken(Context context){
        // The push token has its own file, so it survives clearData and can be read without
        // initSp. "" means none has been saved.
        SharedPreferences sp =  context.getSharedPreferences("pushToken", MODE_PRIVATE);
        return sp.getString("pushToken","");
    }
    /**
     * Passing a null token removes the key, so getPushToken then returns "". commit returns only
     * after the file is written.
     */
    public static void setPushToken(Context context,String token){
        SharedPreferences sp =  context.getSharedPreferences("pushToken", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("pushToken",token);
        edit.commit();
    }

    /**
     * 记录是否第一次打开
     */
    public static boolean getFirstOpen(Context context){
        // Same pattern as getFirst with the "FirstOpen" file: it returns true until setFirstOpen
        // has run once.
        SharedPreferences sp =  context.getSharedPreferences("FirstOpen", MODE_PRIVATE);
        return sp.getBoolean("FirstOpen",true);
    }
    public static void setFirstOpen(Context context){
        SharedPreferences sp =  context.getSharedPreferences("FirstOpen", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("FirstOpen",false);
        edit.commit();
    }

    /**
     * 记录是否第一次加载消息
     */
    public static boolean getFirstGetMessage(Context context){
        // Returns true until setFirstGetMessage has run once.
        SharedPreferences sp =  context.getSharedPreferences("FirstGetMessage", MODE_PRIVATE);
        return sp.getBoolean("FirstGetMessage",true);
    }
    public static void setFirstGetMessage(Context context){
        SharedPreferences sp =  context.getSharedPreferences("FirstGetMessage", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("FirstGetMessage",false);
        edit.commit();
    }

    /**
     * 记录是否第一次登录
     */
    public static boolean getFirstLogin(Context context){
        // Returns true until setFirstLogin has run once.
        SharedPreferences sp =  context.getSharedPreferences("FirstLogin", MODE_PRIVATE);
        return sp.getBoolean("FirstLogin",true);
    }
    public static void setFirstLogin(Context context){
        SharedPreferences sp =  context.getSharedPreferences("FirstLogin", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("FirstLogin",false);
        edit.commit();
    }

    /**
     * 记录是否第一次注册
     */
    public static boolean getFirstRegister(Context context){
        // Returns true until setFirstRegister has run once.
        SharedPreferences sp =  context.getSharedPreferences("FirstRegister", MODE_PRIVATE);
        return sp.getBoolean("FirstRegister",true);
    }
    public static void setFirstRegister(Context context){
        SharedPreferences sp =  context.getSharedPreferences("FirstRegister", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("FirstRegister",false);
        edit.commit();
    }

}
