/*
 * Opens the newcities.db SQLite database through one shared helper object and creates the newcity
 * table the first time the file is opened. DataBaseManager gets it via getInstance to read and
 * write rows of jp, qp, region code and region name.
 */
package com.cyrivex.gxkc_distributor.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CityNewOpenHelper extends SQLiteOpenHelper {
    private static CityNewOpenHelper instance;
    public static final String TABLE_CITY = "create table  newcity( _id INTEGER PRIMARY KEY, " +
            "jp TEXT ,qp TEXT ,region_code INTEGER, region_name TEXT);";
    public static final String TABLE_NAME = " newcity";

    /**
     * Builds the helper lazily at version 1 on the first call; later calls return that same object
     * and ignore their context argument.
     */
    public static CityNewOpenHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (CityNewOpenHelper.class) {
                instance = new CityNewOpenHelper(
                        context, "newcities.db", null, 1);
            }
        }
        return instance;

    }

    private CityNewOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file has no schema yet; because the version stays 1 and
        // onUpgrade is empty, a change to TABLE_CITY never reaches a file that already exists.
        db.execSQL(TABLE_CITY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
