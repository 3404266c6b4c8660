/*
 * Opens the searchHistory.db database, whose history table stores keyword strings under an
 * autoincrement id; it is created once at version 1 and onUpgrade never alters it.
 */
package com.cyrivex.gxkc_distributor.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchHistoryOpenHelper extends SQLiteOpenHelper {

    private static final String DATABASENAME = "searchHistory.db";
    private static int version = 1;

    public SearchHistoryOpenHelper(Context context) {
        super(context, DATABASENAME, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String recentcity = "create table history( " +
                "_id integer primary key autoincrement, " +
                "keywords varchar(36))";

        // Runs only for a new database file.
        sqLiteDatabase.execSQL(recentcity);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
