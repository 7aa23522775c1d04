/*
 * Turns a past date into a coarse relative-time label by picking the largest unit that the elapsed
 * time exceeds.
 */
package com.belviro.android.news.tool;

import java.util.Date;

public class DateFormUtils {

    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    /**
     * Months count as 31 days, so a year is 372 days.
     */
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年

    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        // Comparisons are strict, so exactly 60000 ms still gives the just-now label, and so does
        // the negative diff of a future date. For example, 5,400,000 ms exceeds one hour, and
        // 5400000 / 3600000 = 1 hour.
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        }
        if (diff > month) {
            r = (diff / month);
            return r + "个月前";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "个小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }

}
