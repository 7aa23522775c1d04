package com.belviro.collect_library.oa.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day ("yyyy-MM-dd") and minute ("yyyy-MM-dd HH:mm") texts of the attendance forms, and the days
 * a missed punch may still be made up for.
 */
public class TimeUtils {

    private static final String DAY = "yyyy-MM-dd";
    private static final String MINUTE = "yyyy-MM-dd HH:mm";

    public static String dateToDay(Date date) {
        return new SimpleDateFormat(DAY).format(date);
    }

    public static String dateTomm(Date date) {
        return new SimpleDateFormat(MINUTE).format(date);
    }

    /**
     * @return the date, or null when the text does not fit "yyyy-MM-dd"
     */
    public static Date dayToDate(String day) {
        return parseToDate(day, new SimpleDateFormat(DAY));
    }

    /**
     * @return the date, or null when the text does not fit "yyyy-MM-dd HH:mm"
     */
    public static Date mmToDate(String time) {
        return parseToDate(time, new SimpleDateFormat(MINUTE));
    }

    /**
     * @return the date, or null when the text does not fit the format
     */
    public static Date parseToDate(String time, SimpleDateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The hour of day (0-23) of a time read with the given format, e.g. 9 for "09:30" with "HH:mm";
     * null when the text does not fit.
     */
    public static Integer getHour(String time, SimpleDateFormat format) {
        Date date = parseToDate(time, format);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * The weekday as the upper-case English short name of pattern "E", e.g. "MON".
     */
    public static String getUpEWeek(Date date) {
        return new SimpleDateFormat("E", Locale.ENGLISH).format(date).toUpperCase(Locale.ENGLISH);
    }

    /**
     * 补卡只能选择7天之内: today and the six days before it, as "yyyy-MM-dd", newest first.
     */
    public static ArrayList<String> getRemedyCardWeekList() {
        ArrayList<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            list.add(dateToDay(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return list;
    }
}
