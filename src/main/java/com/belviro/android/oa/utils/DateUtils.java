/*
 * Static helpers for dates and times built on Calendar and SimpleDateFormat, with each call
 * creating its own formatter. Several helpers prefix an HH:mm clock string with today's date in
 * yy-MM-dd form and parse the result with FORMAT_TIME_LONG. They then compare that moment with the
 * current time or a given time in milliseconds. Month arguments follow Calendar's 0-based months,
 * while getCurrentMonth returns a 1-based month.
 */
package com.belviro.android.oa.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间日期操作工具
 */
@SuppressLint("SimpleDateFormat")
public class DateUtils {
    public static final long ONE_HOUR_LONG = 60 * 60 * 1000;
    public static final String FORMAT_TIME_SHORT_TIME = "HH:mm:ss";                    //当前时间
    public static final String FORMAT_TIME_SHORTEST_TIME = "HH:mm";                    //当前时间
    public static final String FORMAT_TIME_DAY_TIME = "MM月dd日 HH:mm";//几月几号 几时:几分
    public static final String FORMAT_TIME_SHORT_DATE  = "yy-MM-dd";//yy年MM月dd日
    public static final String FORMAT_TIME_LONG  = "yy-MM-dd HH:mm";//yy年MM月dd日 HH:mm
    public static final String FORMAT_TIME_LONGEAST  = "yyyy-MM-dd HH:mm:ss";//yyyy年MM月dd日 HH:mm:ss

    /** 某年某月有多少天 */
    public static int getMonthDays(final int year, final int month) {
        // month is 0-based as in Calendar, hence month + 1. For example, month 1 is February: year
        // 2000 gives 29 because 2000 % 400 == 0, while 1900 gives 28. Months outside 0..11 return
        // -1.
        switch (month + 1) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return year % 4 == 0 && year % 100 != 0 || year % 400 == 0 ? 29 : 28;
        }
        return -1;
    }

    /** 某年某月 1号是星期几 */
    public static int getFirstDayWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // month is 0-based here too.
        calendar.set(year, month, 1);
        Log.d("DateView", "DateView:First:" + calendar.getFirstDayOfWeek());
        // Returns Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday; the log
        // line only reports the locale's first day of the week.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /** 获取时间戳 */
    public static Long getCurrentLong() {
        return System.currentTimeMillis();
    }


    public static boolean isOverTime(Date date) {
        // True once the current time has passed the given date.
        if(getCurrentLong() > date.getTime()){
            return true;
        }else {
            return false;
        }
    }
    public static boolean isOverTime(int day){
        Calendar calendar = Calendar.getInstance();
        // The argument is used as an hour of day for today, and the current minutes and seconds
        // are kept. For example, 18 at 17:40 compares against 18:40 today.
        calendar.set(Calendar.HOUR_OF_DAY, day);
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            return true;
        } else {
            return false;
        }
    }
    public static boolean isOverTime(int year, int month, int day, int hour, long currentTime){
        Calendar calendar = Calendar.getInstance();
        // Minutes, seconds and milliseconds are not set, so they keep the current time's values;
        // month is 0-based.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // True when the built moment lies after currentTime.
        if(calendar.getTimeInMillis() > currentTime){
            return true;
        }else {
            return false;
        }
    }

    public static boolean isOverTime(String hour){
        Date date  = new Date();
        // hour is an HH:mm clock string. With today's yy-MM-dd prefix it matches FORMAT_TIME_LONG,
        // so "09:00" parses to today at 09:00.
        String startTime = getNowShortTime() + " " + hour;
        try {
            date = new SimpleDateFormat(FORMAT_TIME_LONG).parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long nowTiem = System.currentTimeMillis();
        long start = date.getTime();
        if (System.currentTimeMillis() > date.getTime()) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Same parse as the String overload above, but it compares against the caller's nowTiem
     * instead of the clock.
     */
    public static boolean isOverTime(long nowTiem, String startStr) {
        Date date  = new Date();
        String startTime = getNowShortTime() + " " + startStr;
        try {
            date = new SimpleDateFormat(FORMAT_TIME_LONG).parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long currentTime = date.getTime();
        if (nowTiem > currentTime) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * @desc 判断距今天某个时间是否还有超过指定的小时数
     */
    public static boolean getBeforTimeHours(long nowTiem, String startStr, int hours) {
        Date date  = new Date();
        String startTime = getNowShortTime() + " " + startStr;
        try {
            date = new SimpleDateFormat(FORMAT_TIME_LONG).parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long end = date.getTime();  //获取毫秒数
        // Converts milliseconds to hours, at 3.6E06 ms per hour. For example, start "18:00" with
        // nowTiem at 15:30 gives 2.5, so hours 2 returns true and hours 3 returns false. A start
        // time already past gives a negative value.
        double betweenHours = (end - nowTiem) / 3.6E06;
        if(betweenHours > hours){
            return  true;
        }else{
            return  false;
        }
    }
    /**
     * @desc 获取当前短时间
     */
    public static String getNowShortTime(){
        // Today's date as yy-MM-dd, the prefix the clock-string helpers above combine with an
        // HH:mm time.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_TIME_SHORT_DATE);
        return formatter.format(date);
    }
    public static String getNowShortHour(){
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_TIME_SHORTEST_TIME);
        return formatter.format(date);
    }

    /** Date 转 String */
    public static String dateToString(Date data, String formatType) {
        return new SimpleDateFormat(formatType).format(data);
    }

    /** Long 转 String */
    public static String longToString(long currentTime, String formatType) {
        // Round-trips through the format, so the resulting string is the same as formatting
        // currentTime directly.
        Date date = longToDate(currentTime, formatType);// long转Date
        String strTime = dateToString(date, formatType); // date转String
        return strTime;
    }

    /** String 转 Date */
    public static Date stringToDate(String strTime, String formatType) throws ParseException {
        // Parse errors propagate to the caller as ParseException.
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        date = formatter.parse(strTime);
        return date;
    }

    /** long转Date */
    public static Date longToDate(long currentTime, String formatType) {
        Date dateOld = new Date(currentTime);// 根据long类型的毫秒数生命一个date类型的时间
        // Formatting and then reparsing drops whatever formatType leaves out. For example, with
        // FORMAT_TIME_LONG, 12:34:56.789 becomes 12:34:00.000. If the reparse fails, null is
        // returned.
        String sDateTime = dateToString(dateOld, formatType);// 把date类型的时间转换为string
        Date date = null;
        try {
            date = stringToDate(sDateTime, formatType);// 把String类型转换为Date类型
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /** String 转 long */
    public static long stringToLong(String strTime, String formatType) throws ParseException {
        Date date = stringToDate(strTime, formatType); // String类型转成date类型
        if (date == null) {
            return 0;
        } else {
            return dateToLong(date); // date类型转成long类型
        }
    }

    /** date 转 long */
    public static long dateToLong(Date date) {
        return date.getTime();
    }


    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        // Calendar.MONTH is 0-based, so adding 1 gives 1 for January through 12 for December,
        // unlike the month arguments above.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();  //得到日历
        calendar.setTimeInMillis(timeInMillis);
        // Day of month for the given instant, in the device's default time zone.
        int now = calendar.get(Calendar.DAY_OF_MONTH);  //返回该日期为本月的第几天
        return now;
    }

    public static int getToday(){
        return Calendar.getInstance().get(Calendar.DATE);
    }

    /**
     * 将8:00变换成08:00
     */
    public static String formateTime(String str) {
        // Pads only when the trimmed text is shorter than five characters, so "9:30" becomes
        // "09:30" and "10:00" is left alone. The zero is prefixed to the untrimmed string.
        if (str.trim().length() < 5) {
            str = "0" + str;
        }
        return str;
    }

    /**
     * 获得星期几
     */
    public static EnumWeek getWeekOfDate(Date dt) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // DAY_OF_WEEK 1..7 becomes 0..6, so Sunday maps to EnumWeek.values()[0] and Saturday to
        // values()[6].
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return EnumWeek.values()[w];
    }

    public static String getClockTime(String time){
        return formateTime(time);
    }

    public static  String strTimeToShortestTime(String str){
        String r = "";
        try {
            // Expects yyyy-MM-dd HH:mm:ss text, so a time part of 09:05:30 yields "(09:05)". On a
            // parse failure, the empty string is returned.
            Date date = stringToDate(str, DateUtils.FORMAT_TIME_LONGEAST);
         r = "(" + DateUtils.dateToString(date,DateUtils.FORMAT_TIME_SHORTEST_TIME) + ")";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return r;
    }
}
