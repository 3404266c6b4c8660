/*
 * Helpers for date and time text: reading a JSON string field, turning a "yyyy-MM-dd HH:mm" style
 * timestamp into a relative Chinese label, formatting and parsing with SimpleDateFormat, and
 * rendering a millisecond duration as hours, minutes and seconds.
 */
package com.cyrivex.gxkc_distributor.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class DateUtil {

    /**
     * Returns "" when the key is missing or JSON null, and also for any exception, including a
     * null object.
     */
    public static String getString(JSONObject object, String key) {

        try {
            if(object.isNull(key)){
                return "";
            }
            String s = object.getString(key);
            return s;
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Expects at least 16 characters laid out as year 0-3, month 5-6, day 8-9, hour 11-12 and
     * minute 14-15. Shorter or non-numeric input throws. The time is compared with the current
     * local time by fields.
     */
    public static String showDate(String string) {

        int year = Integer.parseInt(string.substring(0, 4));
        int month = Integer.parseInt(string.substring(5, 7));
        int day = Integer.parseInt(string.substring(8, 10));
        int hour = Integer.parseInt(string.substring(11, 13));
        int mimute = Integer.parseInt(string.substring(14, 16));


        long time = System.currentTimeMillis();
        Date date = new Date(time);
        String format = format(date, "yyyy-MM-dd HH:mm:ss");
        int yearNow = Integer.parseInt(format.substring(0, 4));
        int monthNow = Integer.parseInt(format.substring(5, 7));
        int dayNow = Integer.parseInt(format.substring(8, 10));
        int hourNow = Integer.parseInt(format.substring(11, 13));
        int mimuteNow = Integer.parseInt(format.substring(14, 16));

        // Only positive differences produce a label, checking year, then month, then day. For
        // example, day 10 against today's day 12 in the same month gives a difference of 2 and
        // "前天更新". A day later than today in the same month falls through to "未更新".
        if (yearNow - year > 0) {
            return yearNow - year + "年前更新";
        } else if (monthNow - month > 0) {
            return monthNow - month + "个月前更新";
        } else {
            if (dayNow - day > 2) {
                return (dayNow - day) + "天前更新";
            } else if (dayNow - day == 2) {
                return "前天更新";
            } else if (dayNow - day == 1) {
                return "昨天更新";
            } else if (dayNow - day == 0) {
                return "当日更新";

            }
        }
        return "未更新";
    }

    /**
     * Builds a new SimpleDateFormat for each call, using the default locale and time zone.
     */
    public static String format(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String result = "";
        result = sdf.format(date);
        return result;
    }

    public static Date format(String date, String pattern) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.parse(date);
    }

    /**
     * The input is milliseconds, and hours are not wrapped at 24. For example, 3,725,000 ms
     * becomes 3725 s, which is second 5, minute 62 % 60 = 2 and hour 1, giving "1小时2分钟5秒".
     */
    public static String format(long time) {
        time = time / 1000;
        int second = (int) (time % 60);
        int minute = (int) (time / 60 % 60);
        int hour = (int) (time / 60 / 60);
        return hour + "小时" + minute + "分钟" + second + "秒";
    }

    public static String getNowTime() {
        SimpleDateFormat sdf =   new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }
}
