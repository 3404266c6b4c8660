/*
 * Reads and writes the newcity table. The constructor takes the shared helper's writable database
 * once. addCityInfo writes one city row per call, and the two query methods turn result rows back
 * into ResultBean objects, reading columns in jp, qp, region_code, region_name order. Each method
 * first checks that the database is open and returns early when it is not; the query methods
 * return null in that case.
 */
package com.cyrivex.gxkc_distributor.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cyrivex.gxkc_distributor.bean.CityNewBean;

import java.util.ArrayList;
import java.util.List;

public class DataBaseManager {     //数据库中存放的是城市信息

    private CityNewOpenHelper hepler;
    /**
     * Opened once in the constructor and reused by every method below.
     */
    private SQLiteDatabase DB;

    public DataBaseManager(Context context) {
        try {
            hepler = CityNewOpenHelper.getInstance(context);
            DB = hepler.getWritableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addCityInfo(CityNewBean.ResultBean resultBean) { //添加一条信息的方法

        if (!DB.isOpen()) {
            return;
        }
        String jp = resultBean.getJp();    //添加简拼
        String qp = resultBean.getQp(); //添加全拼
        int code = resultBean.getRegion_code();
        String name = resultBean.getRegion_name();

        // The transaction wraps a single insert; setTransactionSuccessful before endTransaction is
        // what commits it, and without it endTransaction would roll the insert back.
        DB.beginTransaction();  //开始事务

        ContentValues values = new ContentValues();
        values.put("jp", jp);
        values.put("qp", qp);
        values.put("region_code", code);
        values.put("region_name", name);
        // CONFLICT_REPLACE only acts on a clash with the _id primary key, and _id is not supplied
        // here, so each call adds a new row; adding the same city twice gives two rows.
        DB.insertWithOnConflict(CityNewOpenHelper.TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);  //替换方式插入数据库
        values.clear();

        DB.setTransactionSuccessful();  //设置事务成功

        DB.endTransaction();   // 提交事务

    }

    public List<CityNewBean.ResultBean> queryAllCityInfo() {  //查询数据库 所有的数据

        if (!DB.isOpen()) {
            return null;
        }

        List<CityNewBean.ResultBean> list = new ArrayList<>();   //存放查询到的城市信息

        Cursor c = DB.query(CityNewOpenHelper.TABLE_NAME  //创建游标对象
                , new String[]{"jp", "qp", "region_code", "region_name"}, null, null, null, null, null);
        // Indexes 0 to 3 follow the projection order above, so changing that array means changing
        // these getters too.
        while (c != null && c.moveToNext()) {
            String jp = c.getString(0);
            String qp = c.getString(1);
            int region_code = c.getInt(2);
            String region_name = c.getString(3);
            CityNewBean.ResultBean resultBean = new CityNewBean.ResultBean(jp, qp, region_code, region_name);
            list.add(resultBean);    //将该城市的信息添加到数组
        }
        if (c != null) {
            c.close();
        }

        return list;

    }

    public List<CityNewBean.ResultBean> querySmallCityInfo(String s) {  //按城市名、全拼或简拼模糊查询

        if (!DB.isOpen()) {
            return null;
        }

        List<CityNewBean.ResultBean> list = new ArrayList<>();   //存放查询到的城市信息

        String sqlString = "select jp, qp, region_code, region_name from newcity " +
                " where region_name like ? or qp like ? or jp like ?";
        // Each of the three placeholders gets the input wrapped in %, so "bei" matches any row
        // whose name, qp or jp contains it. The value is bound as an argument, but a % or _ inside
        // it still acts as a wildcard, and a null input becomes the text "%null%".
        Cursor c = DB.rawQuery(
                sqlString,
                new String[]{
                        "%" + s + "%",
                        "%" + s + "%",
                        "%" + s + "%"});

        while (c != null && c.moveToNext()) {
            String jp = c.getString(0);
            String qp = c.getString(1);
            int region_code = c.getInt(2);
            String region_name = c.getString(3);
            CityNewBean.ResultBean resultBean = new CityNewBean.ResultBean(jp, qp, region_code, region_name);
            list.add(resultBean);    //将该城市的信息添加到数组
        }
        if (c != null) {
            c.close();
        }

        // An empty list means nothing matched; null is returned only when the database was closed.
        return list;

    }
}
