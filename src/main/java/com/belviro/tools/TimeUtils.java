/*
 * Formats dates as date-only, time-only or full date-time strings and parses the full form back,
 * using the pattern constants declared below.
 */
package com.belviro.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public class TimeUtils {

	public final static String SIMPLE_DATE_FOARTMAT = "yyyy-MM-dd";
	public final static String SIMPLE_TIME_FOARTMAT = "HH:mm:ss";
	public final static String ALL_DATE_FOARTMAT = "yyyy-MM-dd HH:mm:ss";
	private static SimpleDateFormat allDateTile = new SimpleDateFormat(
			ALL_DATE_FOARTMAT);

	/**
	 * 获取年月日
	 */
	public synchronized static String getSimDate(Date date) {
		SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");
		return formate.format(date);
	}

	/**
	 * 获取时分秒
	 */
	public synchronized static String getSimTime(Date date) {
		SimpleDateFormat formate = new SimpleDateFormat("HH:mm:ss");
		return formate.format(date);
	}

	/**
	 * 获取年月日时分秒
	 */
	public static String getAllDateTime(Date date) {
		SimpleDateFormat formate = new SimpleDateFormat(
				ALL_DATE_FOARTMAT);
		return formate.format(date);
	}

	/**
	 * 解析时间
	 */
	public synchronized static Date parseAllDateTime(String str)
			throws ParseException {
		// SimpleDateFormat keeps mutable state, so this one shared parser is used only here, under
		// the class lock this synchronized method holds; the formatting methods build a fresh
		// formatter per call instead. Text not matching the full pattern throws ParseException.
		return allDateTile.parse(str);
	}

}
