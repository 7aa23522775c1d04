/*
 * Converts between Date values, formatted strings, epoch milliseconds and Chinese weekday labels,
 * creating a new SimpleDateFormat on each call in the default locale and time zone.
 */
package com.belviro.collect_library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class YPDateUtils {
    public static String getWeek(Date date) {

        String Week = "星期";

        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar counts DAY_OF_WEEK from 1 for Sunday to 7 for Saturday, so a Sunday yields
        // "星期日" and a Monday yields "星期一".
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "日";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += "一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += "二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += "三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += "四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += "五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += "六";
        }
        return Week;
    }


    /**************************************************
     * 将制定格式的时间转换成字符串
     **************************************************/
    public static String getDateStringfromDate(Date date, String format) {
        // The pattern follows SimpleDateFormat syntax, and an invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }


    /**************************************************
     * 将指定格式的字符串转换成Date类型
     **************************************************/
    public static Date getDatefromDateString(String _time, String format) {
        // A string that does not parse prints a stack trace and leaves null as the result, so
        // callers must check for null.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = dateFormat.parse(_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**************************************************
     * 将String在转换为long
     **************************************************/
    public static long getStringToDate(String dateString, String pattern) {
        // Unlike getDatefromDateString, a parse failure here throws IllegalArgumentException; the
        // result is milliseconds since the epoch.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        return date.getTime();
    }


}
