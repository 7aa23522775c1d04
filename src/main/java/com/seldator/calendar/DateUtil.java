package com.seldator.calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期解析与时间戳
 */
public class DateUtil {

    public static Date parseDate(String date, String format) throws ParseException {
        if (date == null || date.isEmpty()) {
            return null;
        }
        return new SimpleDateFormat(format).parse(date);
    }

    public static long toTimestamp(Date date) {
        return date.getTime();
    }
}
