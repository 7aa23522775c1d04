/*
 * Gives the current time as a string from TimeUtils.getAllDateTime, and as a Date made by
 * formatting now and parsing that string back.
 */
package com.belviro.android.hmt.util;

import com.belviro.tools.TimeUtils;

import java.text.ParseException;
import java.util.Date;

/**
 * @Description:时间工具类
 */
public class ImTimeUtils {

    /**
     * 获取当前时间的Date
     */
    public static Date getNowDate() {
        String nowDate = getNowStrDate();
        Date now = null;
        try {
            now = TimeUtils.parseAllDateTime(nowDate);
        } catch (ParseException e) {
            // If the formatted string cannot be parsed, the plain current Date is used instead, so
            // the result is never null.
            now = new Date();
        }
        return now;
    }

    /**
     * 获取当前时间的String
     */
    public static String getNowStrDate() {
        return TimeUtils.getAllDateTime(new Date());
    }

}
