/*
 * Follows the same pattern as the search history helper but uses its own file,
 * searchHistoryTwo.db, and its own table, history_two, so the two keyword lists are stored fully
 * apart.
 */
package com.cyrivex.gxkc_distributor.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchHistoryTwoOpenHelper extends SQLiteOpenHelper {

    private static final String DATABASENAME = "searchHistoryTwo.db";
    private static int version = 1;

    public SearchHistoryTwoOpenHelper(Context context) {
        super(context, DATABASENAME, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String recentcity = "create table history_two( " +
                "_id integer primary key autoincrement, " +
                "keywords varchar(36))";

        // Created only when the file is new; version 1 with an empty onUpgrade keeps this schema
        // fixed.
        sqLiteDatabase.execSQL(recentcity);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
