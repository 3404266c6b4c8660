/*
 * Saves and restores a UserinfoBean with Java serialization in "userinfo.config" under the app
 * cache directory, building the path from InitActivity.mContext. readInfo loads the file into the
 * static InitActivity.mUserinfoBean, and writeInfo replaces the file. clear sends a visit-history
 * record and then deletes the file. readInfo and writeInfo report any exception as false rather
 * than throwing.
 */
package com.cyrivex.gxkc_distributor.util;

import android.util.Log;

import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.bean.UserinfoBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class UserInfoUtil {
    /**
     * 读出序列化的数据
     */
    public static boolean readInfo() {
        // Both streams are declared outside try so the catch block can close whichever one was
        // opened before a failure.
        ObjectInputStream objectInputStream=null;
        FileInputStream fileInputStream=null;
        try {
            String mConfigPath = InitActivity.mContext.getCacheDir().toString() + "/userinfo.config";
            File mFile = new File(mConfigPath);
            fileInputStream = new FileInputStream(mFile);
            objectInputStream = new ObjectInputStream(fileInputStream);
            // A missing file or a failed cast ends in the catch and returns false. mUserinfoBean
            // keeps its old value because the assignment never happens.
            InitActivity.mUserinfoBean = (UserinfoBean) objectInputStream.readObject();
            objectInputStream.close();
            fileInputStream.close();
            return true;
        } catch (Exception e) {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fileInputStream!=null){
                try {
                    fileInputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            return false;
        }
    }
    /**
     * 写入序列化数据
     */
    public static boolean writeInfo(UserinfoBean mUserinfoBean) {
        FileOutputStream fileOutputStream=null;
        ObjectOutputStream objectOutputStream=null;
        try {
            String mConfigPath = InitActivity.mContext.getCacheDir().toString() + "/userinfo.config";
            File mFile = new File(mConfigPath);
            // FileOutputStream empties an existing file at once, so a failure after this point can
            // leave the file empty or partial. A later readInfo then returns false.
            fileOutputStream = new FileOutputStream(mFile);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            // A bean that cannot be serialized throws here, and the method returns false.
            objectOutputStream.writeObject(mUserinfoBean);
            objectOutputStream.flush();
            objectOutputStream.close();
            fileOutputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("kljnlkjnkl",e.getMessage()+"");
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (objectOutputStream!=null){
                try {
                    objectOutputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            return false;
        }
    }
    /**
     * 清除数据
     */
    public static boolean clear(){
        UserRecorderUtil mUserRecorderUtil = new UserRecorderUtil();
        // Starts a background post to "addVisitHistory" with no extra fields. The delete below
        // does not wait for that post to finish.
        mUserRecorderUtil.updataRecorder("addVisitHistory");
        String mConfigPath = InitActivity.mContext.getCacheDir().toString() + "/userinfo.config";
        File mFile = new File(mConfigPath);
        // Returns false if the file was already absent or could not be deleted.
        return mFile.delete();
    }
}
