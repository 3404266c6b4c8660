/*
 * Opens the cities.db database, whose one recentcity table is created on first open with an
 * autoincrement id, a city name, a numeric city value and a date stored as an integer.
 */
package com.cyrivex.gxkc_distributor.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CityOpenHelper extends SQLiteOpenHelper {

    private static final String DATABASENAME = "cities.db";
    private static int version = 1;

    public CityOpenHelper(Context context) {
        // The version is fixed at 1 and onUpgrade does nothing, so the table below is only created
        // for a new database file.
        super(context, DATABASENAME, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String recentcity = "create table recentcity( " +
                "_id integer primary key autoincrement, " +
                "city_name varchar(36), " +
                "city_value integer(20), " +
                "date integer(20))";

        sqLiteDatabase.execSQL(recentcity);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
