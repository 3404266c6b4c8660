/*
 * Persists one EnableRedutionBean with Java object serialization in the file
 * enableReduction.config under the external cache directory of InitActivity.mContext. writeInfo
 * overwrites that file, readInfo loads it and also publishes the result in
 * InitActivity.enableRedutionBean, and clear deletes it. InitActivity.mContext must be set before
 * any of these are called.
 */
package com.cyrivex.gxkc_distributor.util;

import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.bean.EnableRedutionBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class EnabledReductionUtil {


    public static EnableRedutionBean readInfo(){
        EnableRedutionBean enableRedutionBean = null;
        ObjectInputStream fois = null;
        FileInputStream fos = null;
        // The shared field is cleared first, so after a failed read both it and the return value
        // are null.
        InitActivity.enableRedutionBean = null;

        try {
            // A missing file, a null cache directory or a class mismatch all throw inside this
            // try, and the method then returns null.
            File file = new File(InitActivity.mContext.getExternalCacheDir().toString() + "/enableReduction.config");
            fos = new FileInputStream(file);
            fois = new ObjectInputStream(fos);
            InitActivity.enableRedutionBean = (EnableRedutionBean) fois.readObject();

            fois.close();
            fos.close();
            enableRedutionBean = InitActivity.enableRedutionBean;
        }catch (Exception e){
            if(fois != null){
                try {
                    fois.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            if(fos != null){
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

        return enableRedutionBean;
    }

    /**
     * Returns true only when the object has been written, flushed and both streams closed without
     * an exception. The bean's class must be Serializable, or writeObject throws and false is
     * returned.
     */
    public static boolean writeInfo(EnableRedutionBean enableRedutionBean){
        boolean result = false;

        FileOutputStream fos = null;
        ObjectOutputStream fous = null;

        try {
            File file = new File(InitActivity.mContext.getExternalCacheDir().toString() + "/enableReduction.config");

            fos = new FileOutputStream(file);
            fous = new ObjectOutputStream(fos);
            fous.writeObject(enableRedutionBean);
            fous.flush();

            fous.close();
            fos.close();
            result = true;
        }catch (Exception e){
            e.printStackTrace();
            if(fos != null){
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            if(fous != null){
                try {
                    fous.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return result;
    }

    public static boolean clear(){
        boolean result = false;
        File file = new File(InitActivity.mContext.getExternalCacheDir().toString() + "/enableReduction.config");
        if(file != null){
            // File.delete returns false when the file did not exist, so false can also mean there
            // was nothing to clear.
            result = file.delete();
        }

        return result;
    }
}
