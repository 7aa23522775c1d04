/*
 * Formats Date values and millisecond timestamps into display strings for feeds, time ranges,
 * alarms and calendar parts, and parses two fixed patterns back into timestamps. The relative
 * styles rank a date by calculateDayStatus, which counts calendar days between it and now, and
 * pick a short or full pattern with isSameYear. Those styles use Android's DateFormat. The
 * remaining methods build a SimpleDateFormat in the default locale and time zone and store it in
 * the static sf field before each use.
 */
package com.belviro.android.circle.utils;

import android.text.format.DateFormat;

import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
	/**
	 * Lengths in milliseconds: a minute is 60,000, an hour 3,600,000 and a day 86,400,000.
	 */
	public static final long ONE_MINUTE_MILLIONS = 60 * 1000L;
	public static final long ONE_HOUR_MILLIONS = 60 * ONE_MINUTE_MILLIONS;
	public static final long ONE_DAY_MILLIONS = 24 * ONE_HOUR_MILLIONS;
	/**
	 * Each SimpleDateFormat-based method replaces this with a formatter for its own pattern before
	 * formatting or parsing.
	 */
	private static SimpleDateFormat	sf;

	/**
	 * 获取好友圈短时间样式
	 * 
	 * @param publicTime
	 * @return
	 */
	public static String getShortTime(Date publicTime){
		// Elapsed milliseconds decide the first two cases and the calendar-day distance decides
		// the rest. A future time gives a negative difference and so "刚刚". Example: posted at
		// 23:30 yesterday and read at 00:10 is 40 minutes, so it shows "40分钟前" before the day test
		// is reached.
		Date now = new Date();
		long time = now.getTime() - publicTime.getTime();
		int timeStatus = calculateDayStatus(publicTime, new Date());
		if (time < ONE_MINUTE_MILLIONS) {
			return "刚刚";
		}else if(time < ONE_HOUR_MILLIONS){
			return time / ONE_MINUTE_MILLIONS  + "分钟前";
		}else if(timeStatus == 0){
			return time / ONE_HOUR_MILLIONS  + "小时前";
		}else if (timeStatus == -1) {
			return "昨天" + DateFormat.format("HH:mm", publicTime);
		}else if (timeStatus == -2) {
			return "前天" + DateFormat.format("HH:mm", publicTime);
		}else{
			// Three or more calendar days back: the year is dropped when it matches the current
			// year, otherwise the full date is shown.
			if (isSameYear(publicTime, now) && timeStatus < -1) {
				return DateFormat.format("MM-dd HH:mm", publicTime).toString();
			}else{
				return DateFormat.format("yyyy-MM-dd HH:mm", publicTime).toString();
			}
		}
	}


	/**
	 * 同年用短格式，否则用完整格式
	 *
	 * @param wangqiTime 时间字符串
	 * @param format 源格式
	 * @param s 同年时的格式
	 * @param s2 非同年时的格式
	 * @return
	 */
	public static String getShortTime(String wangqiTime, String format,String s, String s2){
		Date now = new Date();
		// The string is parsed in the given source pattern, and the output pattern is then chosen
		// by comparing its year with the current year.
		Date timeDate =  TimeUtils.string2Date(wangqiTime, format);
		if (isSameYear(timeDate, now) ){
			return DateFormat.format(s, timeDate).toString();
		}else{
			return DateFormat.format(s2, timeDate).toString();
		}
	}

	/**
	 * 获取时间范围短样式
	 *
	 * @param nextLine 两端都不在今年时是否换行
	 * @param startTime 起始时间
	 * @param endTime 结束时间
	 * @param format 源格式 yyyy-MM-dd HH:mm:ss
	 * @param newFortmat 同年时的格式
	 * @param s2 非同年时的格式
	 * @return 起止相同时只返回起始时间
	 */
	public static String getShortTimeRange(boolean nextLine, String startTime, String endTime, String format, String newFortmat, String s2){
		Date now = new Date();
		String startTimeFormat;
		String endTimeFormat;
		// A null or empty start yields "", and a null or empty end yields the formatted start
		// alone.
		if (checkNull(startTime)){
			return "";
		}
		startTimeFormat = getShortTime(startTime, format, newFortmat,s2);
		if (checkNull(endTime)){
			return startTimeFormat;
		}
		endTimeFormat = getShortTime(endTime, format, newFortmat,s2);
		// The comparison is on the formatted strings, so two times that differ only below the
		// shown precision collapse to the start alone.
		boolean equals = startTimeFormat.equals(endTimeFormat);
		// The "\n - " separator is used only when nextLine is true and neither end falls in the
		// current year; otherwise the ends are joined with "-".
		if (isSameYear(now,  TimeUtils.string2Date(startTime, format)) || isSameYear(now,  TimeUtils.string2Date(endTime, format)) || !nextLine){
			return equals ? startTimeFormat : startTimeFormat + "-" + endTimeFormat;
		}else{
			return equals ? startTimeFormat : startTimeFormat + "\n - " + endTimeFormat;
		}
	}

	public static boolean checkNull(String str){
		// Whitespace such as " " is not treated as empty.
		return str == null || str.isEmpty();
	}

	/**
	 * 获取好友圈短时间样式
	 *
	 * @param publicTime
	 * @return
	 */
	public static String getShortTimes(Date publicTime){
		// Coarser list style: under a minute or in the future gives "刚刚", later today the clock
		// time, then 昨天 or 前天 without a time, then MM/dd within the current year or yyyy/MM/dd
		// otherwise; unlike getShortTime there is no minute or hour count.
		Date now = new Date();
		long time = now.getTime() - publicTime.getTime();
		int timeStatus = calculateDayStatus(publicTime, new Date());
		if (time < ONE_MINUTE_MILLIONS) {
			return "刚刚";
		}else if(timeStatus == 0){
			return DateFormat.format("HH:mm", publicTime).toString();
		}else if (timeStatus == -1) {
			return "昨天";
		}else if (timeStatus == -2) {
			return "前天";
		}else{
			if (isSameYear(publicTime, now) && timeStatus < -1) {
				return DateFormat.format("MM/dd", publicTime).toString();
			}else{
				return DateFormat.format("yyyy/MM/dd", publicTime).toString();
			}
		}
	}
	/**
	 * 畅问时分秒
	 *
	 * @param publicTime 秒级时间戳
	 * @return
	 */
	public static String getCwShortTimes(Long publicTime){
		if (null == publicTime) {
			return "";
		}
		// The value is in seconds and is multiplied by 1000 in long arithmetic, e.g. 90 s becomes
		// 90,000 ms.
		Date date = new Date(publicTime * 1000);
		int timeStatus = calculateDayStatus(date, new Date());
		// Today shows only HH:mm:ss; any other day, past or future, shows the full date.
		if(timeStatus == 0){
			return DateFormat.format("HH:mm:ss", date).toString();
		}else {
			return DateFormat.format("yyyy/MM/dd HH:mm:ss", date).toString();
		}
	}

	/**
	 * 闹钟格式化
	 *
	 * @param publicTime
	 * @return
	 */
	public static String getAlarmTimes(Date publicTime){
		Date now = new Date();
		long time = now.getTime() - publicTime.getTime();
		int timeStatus = calculateDayStatus(publicTime, new Date());
		// Today gives HH:mm, another day in the current year gives MM.dd, and a different year
		// gives only the year.
		if(timeStatus == 0){
			return DateFormat.format("HH:mm", publicTime).toString();
		}else{
			if (isSameYear(publicTime, now)) {
				return DateFormat.format("MM.dd", publicTime).toString();
			}else{
				return DateFormat.format("yyyy", publicTime).toString();
			}
		}
	}


	/**
	 * 判断是否是同年
	 * @param targetTime
	 * @param compareTime
	 * @return true 同年,false非同年
	 */
	public static boolean isSameYear(Date targetTime, Date compareTime) {
		Calendar calDateA = Calendar.getInstance();
		calDateA.setTime(targetTime);
		// Years are read through Calendar in the default time zone, so the answer depends on the
		// device zone near midnight on New Year.
		int a = calDateA.get(Calendar.YEAR);
		Calendar calDateB = Calendar.getInstance();
		calDateB.setTime(compareTime);
		int b = calDateB.get(Calendar.YEAR);
		return a == b;
	}

	/**
	 * 判断所给时间相对比较时间的位置，按一年中的第几天计算差值
	 * @param targetTime 目标时间
	 * @param compareTime 比较时间
	 * return 同天：0，前一天： -1，后一天：1。超过一天：计算差值
	 */
	public static int calculateDayStatus(Date targetTime, Date compareTime) {
		// Subtracts the day-of-year numbers, counting the days of the years in between, and ignores
		// the time of day. Example: day 100 against day 102 gives -2, which callers show as "前天".
		Calendar calDateA = Calendar.getInstance();
		calDateA.setTime(targetTime);
		int a = calDateA.get(Calendar.DAY_OF_YEAR);
		Calendar calDateB = Calendar.getInstance();
		calDateB.setTime(compareTime);
		int b = calDateB.get(Calendar.DAY_OF_YEAR);
		int yearA = calDateA.get(Calendar.YEAR);
		// Moves B back year by year toward A's year, adding each earlier year's length to b so
		// both day numbers count from A's year. Example: A is the last day of a 365-day year (day
		// 365) and B is the first day of the next year (day 1); b becomes 1 + 365 = 366, giving
		// -1.
		while (calDateB.get(Calendar.YEAR) > yearA) {
			calDateB.add(Calendar.YEAR, -1);
			b += calDateB.getActualMaximum(Calendar.DAY_OF_YEAR);
		}
		// Mirror case when A's year is later: each of B's years is subtracted from b before
		// stepping forward, so a target in a later year gives a positive result.
		while (calDateB.get(Calendar.YEAR) < yearA) {
			b -= calDateB.getActualMaximum(Calendar.DAY_OF_YEAR);
			calDateB.add(Calendar.YEAR, 1);
		}
		return a - b;
	}
	
	
	/**
	 * 获取当前日期，格式 yyyy年MM月dd日
	 */
	public static String getCurrentDate() {
		Date d = new Date();
		sf = new SimpleDateFormat("yyyy年MM月dd日");
		return sf.format(d);
	}
	/**
	 *
	 * 日期转换为 yyyyMMdd
	 */
	public static String getDateYToString(long time) {
		Date d = new Date(time);
		sf = new SimpleDateFormat("yyyyMMdd");
		return sf.format(d);
	}
	/**
	 *
	 * 日期转换为 yyyy-MM-dd
	 */
	public static String getDateToString(long time) {
		Date d = new Date(time);
		sf = new SimpleDateFormat("yyyy-MM-dd");
		return sf.format(d);
	}
	/**
	 *
	 * 日期转换为 MM-dd
	 */
	public static String getDateToStringMh(long time) {
		Date d = new Date(time);
		sf = new SimpleDateFormat("MM-dd");
		return sf.format(d);
	}
	
	/**
	 * 日期转换为 yyyy年MM月dd日
	 * @param time
	 * @return
	 */
	public static String getDateToStringText(long time) {
		Date d = new Date(time);
		sf = new SimpleDateFormat("yyyy年MM月dd日");
		return sf.format(d);
	}
	
	/**
	 * 日期转换为 yyyy-MM-dd HH:mm:ss
	 * @param time
	 * @return
	 */
	public static String getDateToString2(long time) {
		Date d = new Date(time);
		sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sf.format(d);
	}
	/**
	 * 日期转换为 yyyy年MM月dd日　HH:mm
	 * @param time
	 * @return
	 */
	public static String getDateToString3(long time) {
		Date d = new Date(time);
		sf = new SimpleDateFormat("yyyy年MM月dd日　HH:mm");
		return sf.format(d);
	}

	/**
	 * 将字符串 转为时间戳
	 * @param time
	 * @return
	 */
    public static long getStringToDate(String time) {
		// If parsing fails, an IllegalArgumentException is thrown.
		sf = new SimpleDateFormat("yyyy年MM月dd日");
		try {
			// SimpleDateFormat parses leniently by default and ignores trailing text, so
			// out-of-range fields roll over instead of failing.
			return sf.parse(time).getTime();
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * 将字符串 转为时间戳
	 * @param time
	 * @return
	 */
	public static long getStringToDate1(String time) {
		// If parsing fails, an IllegalArgumentException is thrown.
		sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			return sf.parse(time).getTime();
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * 根据日期时间计算年龄，传入日期形式：yyyy年MM月dd日
	 * 
	 * @param strBirthDate
	 * @return
	 */
	public static String getAgeBirthDate(String strBirthDate) {
		// Null and "" both return ""; "".equals(null) is false, so the null check still runs
		// before any use.
		if (!"".equals(strBirthDate) && strBirthDate != null) {
			// 日期格式化对象
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
			// 出生日期，解析失败时按当前时间计算
			Date birthDay = new Date();
			try {
				birthDay = sdf.parse(strBirthDate);
			} catch (ParseException e) {
				// A failed parse leaves birthDay at the current time, so the result is "0".
				e.printStackTrace();
			}

			// Calendar日历对象
			Calendar cal = Calendar.getInstance();
			// 当前的年、月、日
			int yearNow = cal.get(Calendar.YEAR);
			int monthNow = cal.get(Calendar.MONTH) + 1;
			int dayNow = cal.get(Calendar.DAY_OF_MONTH);
			cal.setTime(birthDay);
			int yearBirth = cal.get(Calendar.YEAR);
			int monthBirth = cal.get(Calendar.MONTH) + 1;
			int dayBirth = cal.get(Calendar.DAY_OF_MONTH);

			// Starts one below the year difference and adds it back once this year's birthday has
			// passed or is today. Example: with the birthday on 06-15 and today 06-15 twenty years
			// later, 20 - 1 becomes 20.
			int age = yearNow - yearBirth - 1;
			if (monthBirth < monthNow) {
				age = age + 1;
			} else if (monthBirth == monthNow && dayBirth <= dayNow) {
				age = age + 1;
			}
			String a = String.valueOf(age);
			return a;
		} else {
			return "";
		}
	}
	
	/**
	 * 获取年
	 * @param time
	 * @return
	 */
	public static String getYear(long time) {
		Date d = new Date(time);
		sf = new SimpleDateFormat("yyyy年");
		return sf.format(d);
	}
	 /**
	 * 获取月
     * @param time
     * @return
     */
	public static String getMonth(long time) {
		Date d = new Date(time);
		sf = new SimpleDateFormat("MM月");
		return sf.format(d);
	} 
	/**
	 * 获取日
	 * @param time
	 * @return
	 */
	public static String getDay(long time) {
		Date d = new Date(time);
		int timeStatus = calculateDayStatus(d, new Date());
		// Today gives "今天"; other days give only the two-digit day of month, so the same day in
		// different months looks alike.
		if (timeStatus == 0) {
			return "今天";
		}else{
			sf = new SimpleDateFormat("dd");
			return sf.format(d);
		}
	}

	/**
	 *  获取前多少个月或者天的时间
	 */
	public static Date getDay(int offset, Boolean isMonth){
		new SimpleDateFormat("yyyy年MM月dd日");
		// The offset is negated, so a positive value moves back in time: getDay(3, false) is three
		// days before now.
		Date dt = stepMonth(new Date(), -offset, isMonth);
		return dt;
	}

	/**
	 * 按月或按天进行时间往前推或往后推
	 * @param sourceDate 源日期
	 * @param month  往后推的数量 推前设置负数 如推后1个月， month为1
	 * @param isMonth true 按月，false 按天
	 * @return
	 */
	public static Date stepMonth(Date sourceDate, int month, Boolean isMonth) {
		Calendar c = Calendar.getInstance();
		c.setTime(sourceDate);
		// Calendar.add clips to the month's length, e.g. one month after the 31st lands on the
		// last day of a shorter month; a null isMonth throws NullPointerException on unboxing.
		c.add(isMonth ? Calendar.MONTH : Calendar.DAY_OF_YEAR, month);
		return c.getTime();
	}
	/**
	 * 获取本地时间戳
	 */
	public static Long getTimeMills() {
		return System.currentTimeMillis();
	}

	/**
	 * 日期转换为 yyyy-MM-dd
	 * @param time
	 * @return
	 */
	public static String getDateToString4(long time) {
		Date d = new Date(time);
		sf = new SimpleDateFormat("yyyy-MM-dd");
		return sf.format(d);
	}
}
