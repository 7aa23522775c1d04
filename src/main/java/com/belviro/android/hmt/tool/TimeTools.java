/*
 * Formats a Date as a date, a time or a date-time string, and parses date-time strings back; each
 * call builds its own SimpleDateFormat, which uses the default locale and time zone.
 */
package com.belviro.android.hmt.tool;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeTools {

	public static final String SIMPLE_DATE_FOARTMAT = "yyyy-MM-dd";
	public static final String SIMPLE_TIME_FOARTMAT = "HH:mm:ss";
	public static final String ALL_DATE_FOARTMAT = "yyyy-MM-dd HH:mm:ss";

	public synchronized static String getSimDate(Date nowDate) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(SIMPLE_DATE_FOARTMAT);
		return simpleDateFormat.format(nowDate);
	}

	public synchronized static String getSimTime(Date nowDate) {
		SimpleDateFormat simpleTimeFormat = new SimpleDateFormat(SIMPLE_TIME_FOARTMAT);
		return simpleTimeFormat.format(nowDate);
	}

	public static String getAllDateTime(Date nowDate) {
		SimpleDateFormat allDateTimeFormat = new SimpleDateFormat(ALL_DATE_FOARTMAT);
		return allDateTimeFormat.format(nowDate);
	}

	/**
	 * A string that does not match the full date-time pattern, such as one without the time part,
	 * prints the stack trace and returns null instead of throwing.
	 */
	public synchronized static Date parseAllDateTime(String nowDate) {
		SimpleDateFormat allDateTimeFormat = new SimpleDateFormat(ALL_DATE_FOARTMAT);
		Date date = null;
		try {
			date = allDateTimeFormat.parse(nowDate);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date;
	}

}
