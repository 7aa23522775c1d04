/*
 * Converts between epoch milliseconds, Date objects and strings with SimpleDateFormat patterns. It
 * also derives calendar facts such as month length, weekday, age and start of day, and builds
 * Chinese labels that describe how long ago a moment was. Every calculation uses the device's
 * default time zone and locale, through Calendar.getInstance() and SimpleDateFormat. The
 * relative-time methods truncate moments to local midnight, either with the getMeariDateStr
 * pattern through longToDate or with getDayTime, which builds yesterday and day-before bounds. The
 * getDate* family and a few others share one static formatter, and each of them replaces it just
 * before use.
 */
package com.belviro.collect_library.oa.utils;

import android.annotation.SuppressLint;
import android.text.format.DateFormat;
import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    //最短Time格式
    public static final String FORMAT_TIME_SHORTEST_TIME = "HH:mm";
    //短Time格式
    public static final String FORMAT_TIME_SHORT_TIME = "HH:mm:ss";

    //长Time格式
    public static final String FORMAT_TIME_LONG = "yy-MM-dd HH:mm";
    /**
     * Two-digit year with month and day, the same pattern that the isOverTime and getNowShortTime
     * family build by hand.
     */
    public static final String FORMAT_TIME_SHORT_DATE = "yy-MM-dd";
    //最长Time格式
    public static final String FORMAT_TIME_LONGEAST = "yyyy-MM-dd HH:mm:ss";

    /**
     * Month and day with Chinese unit characters, followed by hour and minute.
     */
    public static final String FORMAT_TIME_DAY_TIME = "MM月dd日 HH:mm";



    /**
     * One hour in milliseconds, the same value as ONE_HOUR_MILLIONS further down.
     */
    public static final long ONE_HOUR_LONG = 3600000;
    /**
     * Shared by getCurrentDate, getStringToDate, getYear, getMonth and the getDate*ToString*
     * methods, each of which assigns a new formatter here and then uses it.
     */
    private static SimpleDateFormat dateFormat;

    /**
     * 通过年份和月份，返回当月的天数。
     *
     * @param year
     * @param month
     * @return
     */
    public static int getMonthDays(int year, int month) {
        // month is zero-based like Calendar.MONTH, so 0 is January and 11 is December.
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
                // Gregorian leap rule: a year divisible by 400 gives 29, and one divisible by 100
                // but not by 400 gives 28.
                if (((year % 4 == 0) && !(year % 100 == 0)) || (year % 400 == 0)) {
                    return 29;
                } else {
                    return 28;
                }
            default:
                // A month outside 0..11 returns -1 rather than throwing.
                return -1;
        }
    }

    /**
     * 通过年份和月份，返回当月的第一天是星期几(老外把星期天当成是每个星期的第一天)。
     *
     * @param year
     * @param month
     * @return
     */
    public static int getFirstDayWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // set() keeps the current time of day and only moves the date to day 1 of the zero-based
        // month.
        calendar.set(year, month, 1);
        // Logs the locale's first day of week, which does not affect the returned value.
        Log.d("DateView", "DateView:First:" + calendar.getFirstDayOfWeek());
        // Calendar numbering: 1 is Sunday through 7 is Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static Long getCurrentLong() {
        return System.currentTimeMillis();
    }

    /**
     * 比较现在是是否大于object之后
     */
    public static boolean isOverTime(Date object) {
        // Strictly later: when now equals the date's millisecond, the result is false.
        return getCurrentLong() > object.getTime();
    }

    /**
     * 比较现在是是否大于hour之后
     *
     * @param hour
     * @return
     */
    public static boolean isOverTime(int hour) {

        Calendar calendar = Calendar.getInstance();

        // Only the hour field changes; minutes, seconds and milliseconds keep the values they had
        // when the Calendar was created.
        calendar.set(Calendar.HOUR_OF_DAY, hour);

        // The Calendar is read before the clock, so when hour is the current hour the result is
        // true unless both reads fall in the same millisecond.
        return System.currentTimeMillis() > calendar.getTimeInMillis();

    }

    /**
     * Builds a moment on the given year, zero-based month and day at the given hour, with minutes
     * and seconds taken from now. It answers whether that moment is after getTime, which is the
     * reverse direction of the other isOverTime overloads.
     */
    public static boolean isOverTime(int year, int month, int day, int hour, long getTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis() > getTime;
    }

    /**
     * 比较now是否超过EndHourString
     *
     * @param EndHourString
     * @return
     */
    public static boolean isOverTime(String EndHourString) {
        Date EndTimeDate = new Date();
        long NowLong;
        // Today's date in yy-MM-dd plus an "HH:mm" string, so "18:00" becomes today at 18:00.
        String EndTimeString = getNowShortTime() + " " + EndHourString;

        try {
            // On a parse error EndTimeDate keeps the instant it was created, so the result
            // compares now against that moment.
            EndTimeDate = new SimpleDateFormat("yy-MM-dd HH:mm").parse(EndTimeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Read after parsing, so it is never earlier than the fallback Date created above.
        NowLong = System.currentTimeMillis();
        long EndTimeLong = EndTimeDate.getTime();
        return NowLong > EndTimeLong;
    }

    /**
     * 比较now是否超过EndHourString
     *
     * @param EndHourString
     * @return
     */
    public static boolean isOverTime(long nowLong, String EndHourString) {
        // Same as the overload above, but the caller supplies the "now" value, which keeps the
        // result repeatable in tests.
        Date EndTimeDate = new Date();
        String EndTimeString = getNowShortTime() + " " + EndHourString;
        try {
            // Only the end time depends on today's date; nowLong can be any instant.
            EndTimeDate = new SimpleDateFormat("yy-MM-dd HH:mm").parse(EndTimeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long EndTimeLong = EndTimeDate.getTime();
        return nowLong > EndTimeLong;
    }

    /**
     * Answers whether more than hour hours remain before today's EndHourString. For example, with
     * end "18:00" and now 15:30, distance is 2.5 hours, so an hour of 2 gives true and 3 gives
     * false.
     */
    public static boolean getBeforTimeHours(long nowLong, String EndHourString, int hour) {
        Date EndTimeDate = new Date();
        String EndTimeString = getNowShortTime() + " " + EndHourString;
        try {
            EndTimeDate = new SimpleDateFormat("yy-MM-dd HH:mm").parse(EndTimeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Negative once the end time has passed, which makes the result false for any hour of zero
        // or more.
        long distance = EndTimeDate.getTime() - nowLong;
        // Floating-point division keeps fractions, so 90 minutes counts as 1.5 hours and not 1.
        double hours = distance / ((double) 60 * 60 * 1000);

        return hours > hour;
    }

    //取得当前时间 yy-MM-dd
    public static String getNowShortTime() {
        // Only the date part is formatted, and it becomes the prefix that the isOverTime overloads
        // parse.
        Date date = new Date(System.currentTimeMillis());
        return new SimpleDateFormat("yy-MM-dd").format(date);
    }


    /**
     * 获取当前时间（不带年月日）
     *
     * @return
     */
    public static String getNowShortHour() {
        Date date = new Date(System.currentTimeMillis());
        return new SimpleDateFormat("HH:mm").format(date);
    }


    /**
     * 将Date类型转换为指定格式的字符串
     *
     * @param data
     * @param formatType
     * @return 格式化后的字符串
     */
    public static String dateToString(Date data, String formatType) {
        // A new formatter per call, so this method does not touch the shared dateFormat field.
        return new SimpleDateFormat(formatType).format(data);
    }


    /**
     * Long类型转换为String类型
     *
     * @param currentTime 要转换的long类型的时间
     * @param formatType  要转换的时间格式
     * @return
     */
    public static String longToString(long currentTime, String formatType) {
        // The value goes to a Date truncated to the pattern's precision and is then formatted
        // again with the same pattern, so the text equals a direct format of currentTime.
        return dateToString(longToDate(currentTime, formatType), formatType);
    }


    /**
     * 将指定格式的字符串转换成时间
     *
     * @param strTime
     * @param formatType
     * @return
     * @throws ParseException
     */
    public static Date stringToDate(String strTime, String formatType)
            throws ParseException {
        // Throws ParseException on text that does not match; unlike the helpers below, it does not
        // swallow the error.
        return new SimpleDateFormat(formatType).parse(strTime);
    }

    /**
     * Always the four-digit yyyy-MM-dd form, with a fresh formatter.
     */
    public static String getDate(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(time);
        return format.format(date);
    }

    /**
     * 将long时间转换为指定格式的时间
     *
     * @param currentTime 当前的时间
     * @param formatType  要转换的格式
     * @return
     */
    public static Date longToDate(long currentTime, String formatType) {
        // Formatting and then parsing drops whatever the pattern does not hold; with "yyyy-MM-dd"
        // the result is that day's local midnight.
        Date dateOld = new Date(currentTime); // 根据long类型的毫秒数生命一个date类型的时间
        String sDateTime = dateToString(dateOld, formatType); // 把date类型的时间转换为string
        Date date = null;
        try {
            // On a parse failure the method returns null, so callers that dereference the result
            // must expect it.
            date = stringToDate(sDateTime, formatType); // 把String类型转换为Date类型
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将时间转换为时间戳
     *
     * @param strTime
     * @param formatType
     * @return
     * @throws ParseException
     */
    public static long stringToLong(String strTime, String formatType)
            throws ParseException {
        Date date = stringToDate(strTime, formatType); // String类型转成date类型
        // A parse failure already throws inside stringToDate; this branch only covers a null Date.
        if (date == null) {
            return 0;
        } else {
            long currentTime = dateToLong(date); // date类型转成long类型
            return currentTime;
        }
    }

    /**
     * date类型转成long类型
     *
     * @param date
     * @return
     */
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    public static int getCurrentYear() {
        Calendar a = Calendar.getInstance();
        int year = a.get(Calendar.YEAR);
        return year;
    }

    public static int getCurrentMonth() {
        Calendar a = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to give 1..12.
        int month = a.get(Calendar.MONTH) + 1;

        return month;
    }

    public static int getDay(long lon) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(lon);
        // Day of the month, 1..31, in the default time zone.
        int day = a.get(Calendar.DATE);
        return day;
    }

    public static int getToday() {
        Calendar a = Calendar.getInstance();
        int day = a.get(Calendar.DATE);
        return day;
    }

    /**
     * 如果时间没达到10点，补0
     * 5：8----->05:8
     *
     * @param str
     * @return
     */
    public static String formateTime(String str) {
        // The length is measured after trimming, but the zero is prefixed to the untrimmed string;
        // for example "8:30" becomes "08:30", while "08:30" and "12:00" are returned unchanged.
        if (str.trim().length() < 5) {
            return "0" + str;
        }
        return str;
    }

    public static EnumWeek getWeekOfDate(Date dt) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);

        // DAY_OF_WEEK runs 1..7 from Sunday, so this gives 0 for Sunday through 6 for Saturday.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        // Picks by ordinal, so the declaration order of EnumWeek decides which constant each
        // weekday maps to.
        return EnumWeek.values()[w];
    }


    /**
     * 距今的时间描述
     *
     * @param date
     * @return
     */
    public static String fromToday(Date date) {
        // A null date gives a null label rather than an exception.
        if (date == null)
            return null;
        Calendar today = Calendar.getInstance();
        today.setTime(date);

        // All comparisons below run in whole seconds, to match the ONE_* constants declared after
        // this method.
        long compareSecond = date.getTime() / 1000;
        long nowSencond = new Date().getTime() / 1000;
        long compareSencond = date.getTime() / 1000;


        // 昨天的 00:00
        long yesterdayStart = getYestodayStartTime().getTime() / 1000;
        // 昨天的 23:59:59
        long yesterdayEnd = getYestodayEndTime().getTime() / 1000;
        // 前天的 00:00
        long beforYesterdayStart = getBeforYestodayStartTime().getTime() / 1000;
        //前天的 23:59
        long beforYesterdayEnd = getBeforYestodayEndTime().getTime() / 1000;


        // Elapsed seconds; a date in the future is clamped to 0 just below and reads "0分钟前".
        long between = nowSencond - compareSecond;

        if (between < 0) {
            between = 0;
        }

        // Checked in order. For example, 90 minutes is 5400 seconds, which is past ONE_HOUR but
        // within ONE_DAY, so it gives "1小时前".
        if (between <= ONE_HOUR) {
            return (between / 60) + "分钟前";
        }
        if (between <= ONE_DAY) {
            return (between / 60 / 60) + "小时前";
        }

        // The yesterday and day-before checks only run once 24 hours have passed, so a time
        // yesterday that is less than a day old still shows as hours.
        if (compareSencond >= yesterdayStart && compareSencond <= yesterdayEnd) {
            return "昨天";
        }

        if (compareSencond >= beforYesterdayStart && compareSencond <= beforYesterdayEnd) {
            return "前天";
        }

        // A month counts as 30 days here: 40 days is 3456000 seconds, past ONE_MONTH, which gives
        // 3456000/2592000 = 1 "个月前".
        if (between <= ONE_MONTH) {
            return (between / 24 / 60 / 60) + "天前";
        }
        if (between <= ONE_YEAR) {
            // Integer division truncates, so anything from 30 up to 59 days reads as 1 month.
            return (between / 30 / 24 / 60 / 60) + "个月前";
        }

        // A year counts as 12 thirty-day months, 360 days, to match ONE_YEAR.
        return (between / 12 / 30 / 24 / 60 / 60) + "年前";

    }

    /**
     * Seconds, not milliseconds, for fromToday: an hour, a day, a 30-day month and a 360-day year.
     */
    private static final long ONE_MINUTE = 60;
    private static final long ONE_HOUR = 3600;
    private static final long ONE_DAY = 86400;
    private static final long ONE_MONTH = 2592000;
    private static final long ONE_YEAR = 31104000;

    /**
     * Millisecond counterparts used by getShortTime and calculateDayStatus.
     */
    public static final long ONE_DAY_MILLIONS = 86400000;
    public static final long ONE_HOUR_MILLIONS = 3600 * 1000;
    public static final long ONE_MINUTE_MILLIONS = 60 * 1000;

    /**
     * The leading space lets these be appended straight to a yyyy-MM-dd date before
     * parseAllDateTime reads it.
     */
    public static final String DAY_OF_START_TIME = " 00:00:00";
    public static final String DAY_OF_END_TIME = " 23:59:59";

    /**
     * 获取昨天的开始时间
     *
     * @return
     */
    public static Date getYestodayStartTime() {
        return getYesterdayTime(DAY_OF_START_TIME);

    }

    /**
     * 获取昨天的结束时间
     *
     * @return
     */
    public static Date getYestodayEndTime() {
        return getYesterdayTime(DAY_OF_END_TIME);
    }

    /**
     * 获取昨天的时间
     *
     * @param HHmmssTime 当天的时分秒
     * @return
     */
    private static Date getYesterdayTime(String HHmmssTime) {
        return getDayTime(HHmmssTime, -1);
    }

    /**
     * 获取前天的 开始时间
     *
     * @return
     */
    public static Date getBeforYestodayStartTime() {
        return getBeforYesterdayTime(DAY_OF_START_TIME);
    }

    /**
     * 获取前天的 结束时间
     *
     * @return
     */
    public static Date getBeforYestodayEndTime() {
        return getBeforYesterdayTime(DAY_OF_END_TIME);
    }

    /**
     * 获取前天的时间
     *
     * @param HHmmssTime 要获取的时间的  时分秒
     * @return
     */
    private static Date getBeforYesterdayTime(String HHmmssTime) {
        return getDayTime(HHmmssTime, -2);
    }

    /**
     * 按照需求取得时间
     *
     * @param HHmmssTime 获取的时间为  HHmmssTime
     * @param amount     被增加的时间
     * @return
     */
    private static Date getDayTime(String HHmmssTime, int amount) {
        Calendar c = Calendar.getInstance();
        // Moves by whole calendar days from now; -1 is yesterday and -2 is the day before.
        c.add(Calendar.DATE, amount);
        // Only the date of the shifted Calendar is kept; its time of day is replaced by the given
        // suffix.
        String simDate = getSimDate(c.getTime()) + HHmmssTime;
        Date date = null;
        try {
            // The result parses as yyyy-MM-dd HH:mm:ss, so a suffix in that form yields that exact
            // local moment.
            date = DateUtils.parseAllDateTime(simDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // null when parsing fails, which would make callers such as fromToday fail on getTime().
        return date;
    }

    /**
     * Locks on the class while formatting; each call still builds its own formatter.
     */
    public synchronized static String getSimDate(Date nowDate) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(nowDate);
    }

    /**
     * Needs the full "yyyy-MM-dd HH:mm:ss" text and throws ParseException otherwise.
     */
    public synchronized static Date parseAllDateTime(String nowDate) throws ParseException {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.parse(nowDate);
    }


    public static String getWeek(String pTime) {
        String Week = "星期";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // If pTime does not parse, c keeps the current moment, so the label names today's
            // weekday.
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 1 is Sunday, which is written as "星期天"; the checks are mutually exclusive, so only one
        // character is appended.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "天";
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

    public static String getClockTime(String time) {
        return formateTime(time);
    }

    /**
     * 时间转成最短时间格式
     *
     * @param str
     * @return
     */
    public static String strTimeToShortestTime(String str) {
        String dateString = "";
        try {
            // For example, "… 09:05:00" in the long format becomes "(09:05)".
            dateString = "(" + DateUtils.dateToString(DateUtils.stringToDate(str, DateUtils.FORMAT_TIME_LONGEAST), DateUtils.FORMAT_TIME_SHORTEST_TIME) + ")";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An empty string, without parentheses, when the input does not match the long format.
        return dateString;

    }

    /**
     * 聊天记录的时间描述
     *
     * @param date
     * @return
     */
    public static String getShortTime(Date date) {
        String chineseStr = null;
        Date nowDate = new Date();
        // The difference is in milliseconds despite the name; a future date makes it negative and
        // falls into "刚刚".
        long lSeconds = nowDate.getTime() - date.getTime();

        // year holds the calendar-day difference: 0 today, -1 yesterday, -2 the day before.
        int year = calculateDayStatus(date, nowDate);

        // Elapsed time is checked before calendar days, so anything under an hour shows as minutes
        // even across midnight.
        if (lSeconds < ONE_MINUTE_MILLIONS) {
            chineseStr = "刚刚";
        } else if (lSeconds < ONE_HOUR_MILLIONS) {
            //一分钟分钟前
            long min = lSeconds / ONE_MINUTE_MILLIONS;
            chineseStr = "" + min + "分钟前";
        } else if (year == 0) {
            //小时
            long min = lSeconds / ONE_HOUR_MILLIONS;
            chineseStr = "" + min + "小时前";
        } else if (year == -1) {
            chineseStr = "昨天" + DateFormat.format("HH:mm", date);
        } else if (year == -2) {
            chineseStr = "前天" + DateFormat.format("HH:mm", date);
        } else if (isSameYear(date, nowDate) && year < -1) {
            chineseStr = DateFormat.format("MM-dd HH:mm", date).toString();
        } else {
            chineseStr = DateFormat.format("yyyy-MM-dd HH:mm", date).toString();
        }
        return chineseStr;
    }

    /**
     * 比上一次 跟这一天相比
     * 同一年
     *
     * @param date
     * @param date2
     * @return
     */
    public static boolean isSameYear(Date date, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date);
        int year1 = cal1.get(Calendar.YEAR);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        int year2 = cal2.get(Calendar.YEAR);

        return (year1 == year2);
    }

    /**
     * 比较这一天时间 是今天 昨天  前天 还是更远
     *
     * @param date
     * @param date2
     * @return 0 今天
     * -1   昨天
     * -2   前天
     * 其他 日期差
     */
    public static int calculateDayStatus(Date date, Date date2) {
        // Calendar days between the two local midnights, across a year's end too. For example
        // 31 December against 2 January gives -2.
        return (int) Math.round((longToDate(date.getTime(), getMeariDateStr()).getTime()
                - longToDate(date2.getTime(), getMeariDateStr()).getTime()) / (double) ONE_DAY_MILLIONS);
    }


    /**
     * Each call replaces the shared static formatter and then formats with it, as the sibling
     * getDate* methods do.
     */
    public static String getCurrentDate() {
        Date d = new Date();
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String time = dateFormat.format(d);
        return time;
    }

    public static String getDateYToString(long time) {
        Date d = new Date(time);
        dateFormat = new SimpleDateFormat("yyyyMMdd");
        return dateFormat.format(d);
    }

    public static String getDateToString(long time) {
        Date d = new Date(time);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(d);
    }

    public static String getDateToStringMh(long time) {
        Date d = new Date(time);
        dateFormat = new SimpleDateFormat("MM-dd");
        return dateFormat.format(d);
    }

    public static String getDateToStringText(long time) {
        Date d = new Date(time);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return dateFormat.format(d);
    }

    public static String getDateToString2(long time) {
        Date d = new Date(time);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(d);
    }

    public static String getDateToString3(long time) {
        Date d = new Date(time);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日　HH:mm");
        return dateFormat.format(d);
    }

    /**
     * Input must look like "yyyy年MM月dd日"; the result is that day's local midnight in milliseconds.
     */
    public static long getStringToDate(String time) {
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date();
        try {
            date = dateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse error date still holds the creation instant, so the current time is returned.
        return date.getTime();
    }

    /**
     * 通过出生日期计算年龄、
     *
     * @param strBirthDate 出生日期 格式：2000年01月20日
     * @return String格式的年龄 格式：20
     */
    public static String getAgeBirthDate(String strBirthDate) {
        // "".equals(null) is false, so null passes the first test and is rejected by the second;
        // both cases return "".
        if (!"".equals(strBirthDate) && strBirthDate != null) {
            Date date = new Date();
            try {
                // If parsing fails, date stays "now", and the age below works out to 0.
                date = new SimpleDateFormat("yyyy年MM月dd日").parse(strBirthDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            /** **获得当前时间的年，月，日*** */
            Calendar calendar = Calendar.getInstance();
            int yearNow = calendar.get(Calendar.YEAR);
            int monthNow = calendar.get(Calendar.MONTH) + 1;
            int dayNow = calendar.get(Calendar.DAY_OF_MONTH);
            /** **计算年龄*** */
            calendar.setTime(date);
            int yearBirth = calendar.get(Calendar.YEAR);
            int monthBirth = calendar.get(Calendar.MONTH) + 1;
            int dayBirth = calendar.get(Calendar.DAY_OF_MONTH);
            // Starts one year short and adds the year back only once this year's birthday has
            // arrived.
            int age = yearNow - yearBirth - 1;
            int month = 0;
            // For example, someone born 30 years ago on a day later in the current month gets
            // 30-1+0 = 29; on or after the birthday the month check adds 1, giving 30.
            if (monthBirth < monthNow) {
                month++;
            } else if (monthBirth == monthNow) {
                if (dayBirth <= dayNow) {
                    month++;
                }
            }
            return String.valueOf(age + month);
        } else {
            return "";
        }
    }

    public static String getYear(long time) {
        Date d = new Date(time);
        dateFormat = new SimpleDateFormat("yyyy年");
        return dateFormat.format(d);
    }

    public static String getMonth(long time) {
        Date d = new Date(time);
        dateFormat = new SimpleDateFormat("MM月");
        return dateFormat.format(d);
    }

    public static String getDateStringfromDate(Date date, String formatType) {
        return new SimpleDateFormat(formatType).format(date);
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss". Today gives "HH:mm", yesterday gives "昨天HH:mm", other dates
     * this year give "MM-dd HH:mm", and dates in other years give "yyyy-MM-dd HH:mm".
     */
    public static String getDateFormDate(String sourceTime) {
        String targetTime;
        try {
            String[] time = sourceTime.split(" ");
            Date date = stringToDate(sourceTime, FORMAT_TIME_LONGEAST);

            SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd");

            Calendar c = Calendar.getInstance();
            Calendar beforecalendar = Calendar.getInstance();
            beforecalendar.add(Calendar.DATE, -1);

            Calendar now = Calendar.getInstance();
            now.setTime(date);

            // Days are compared as yyyy-MM-dd strings in the default time zone, not by elapsed
            // hours.
            if (sfd.format(date).equals(sfd.format(new Date()))) {
                targetTime = time[1].substring(0, 5);
            } else if (sfd.format(beforecalendar.getTime()).equals(sfd.format(date))) {
                targetTime = "昨天" + time[1].substring(0, 5);
            } else {
                // The year is taken from the text's first four characters rather than from the
                // parsed date.
                String datetime = time[0].substring(0, 4);
                if (datetime.equals("" + c.get(Calendar.YEAR))) { // 今年
                    // Characters 5..15 are "MM-dd HH:mm"; from index 0 the output also keeps the
                    // year.
                    targetTime = sourceTime.substring(5, 16);
                } else {
                    targetTime = sourceTime.substring(0, 16);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the input is returned unchanged.
            targetTime = sourceTime;
        }
        return targetTime;
    }

    public static long getTodayZero() {
        String todayZeroStr = TimeUtils.getNowString();
        // The current-time string is read back with the yyyy-MM-dd pattern, so only its leading
        // date counts and the result is today's local midnight.
        return TimeUtils.string2Millis(todayZeroStr, getMeariDateStr());
    }

    /**
     * 获取今天时间0点
     */
    public static String getTodayZeroString() {
        String todayZeroStr = getMeariDateStr();
        return TimeUtils.millis2String(getTodayZero(), todayZeroStr);
    }

    /***
     * 前几天0点
     * */
    public static long getTodayAgo(int AgoDay) {
        //前几天0点的毫秒数
        return getTodayZero() - (long) AgoDay * 24 * 60 * 60 * 1000;
    }

    /**
     * 获取前几天0点
     */
    public static String getTodayAgoString(int AgoDay) {
        // Steps back in fixed 24-hour blocks from today's midnight; for example, AgoDay 3
        // subtracts 259200000 ms before formatting the result as yyyy-MM-dd.
        return TimeUtils.millis2String(getTodayZero() - (long) AgoDay * 24 * 60 * 60 * 1000, getMeariDateStr());
    }


    /**
     * The date-only pattern shared by calculateDayStatus, getTodayZero and the getTodayAgo
     * methods.
     */
    public static String getMeariDateStr() {
        return "yyyy-MM-dd";
    }

}
