/*
 * Deletes the app's own stored data in a fixed order. The cache and files directories are emptied
 * recursively, every database named by databaseList is deleted, and then each .xml file in the
 * data directory's shared_prefs folder is cleared through its SharedPreferences editor. The held
 * Context supplies every directory and service that clearAllDataOfApplication uses.
 */
package com.cyrivex.gxkc_distributor.util;

import android.content.Context;

import java.io.File;

/** 清空本应用的数据: 缓存、文件、数据库、SharedPreferences */
public class ClearData {
    private final Context context;

    public ClearData(Context context) {
        this.context = context;
    }

    public void clearAllDataOfApplication() {
        deleteContents(context.getCacheDir());
        deleteContents(context.getFilesDir());
        for (String name : context.databaseList()) {
            context.deleteDatabase(name);
        }
        File[] prefs = new File(context.getApplicationInfo().dataDir, "shared_prefs").listFiles();
        if (prefs != null) {
            for (File file : prefs) {
                String name = file.getName();
                if (name.endsWith(".xml")) {
                    // Dropping the 4-character ".xml" suffix gives the preference name, e.g.
                    // "settings.xml" becomes "settings"; commit writes synchronously, so the clear
                    // is finished when the method returns.
                    context.getSharedPreferences(name.substring(0, name.length() - 4), Context.MODE_PRIVATE)
                            .edit().clear().commit();
                }
            }
        }
    }

    /**
     * Works depth-first: recursing before delete empties a subdirectory first, because File.delete
     * fails on a non-empty directory. The top directory itself is kept, and a null argument or a
     * plain file stops at the null check.
     */
    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
