package com.belviro.android.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date texts for lists: times of today are short, older ones longer.
 */
public class DateUtils {

	/**
	 * Now, as of the first use of this class.
	 */
	public static final Calendar calendar = Calendar.getInstance();

	/**
	 * "yyyy-MM-dd HH:mm:ss" to "HH:mm" today, "昨天HH:mm" yesterday, "MM-dd HH:mm" this year,
	 * "yyyy-MM-dd HH:mm" before; text that does not parse comes back unchanged.
	 */
	public static String getDateFormDate(String sourceTime) {
		if (sourceTime == null) {
			return "";
		}
		try {
			Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sourceTime);
			SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
			Calendar yesterday = Calendar.getInstance();
			yesterday.add(Calendar.DATE, -1);
			if (day.format(date).equals(day.format(new Date()))) {
				return new SimpleDateFormat("HH:mm").format(date);
			} else if (day.format(date).equals(day.format(yesterday.getTime()))) {
				return "昨天" + new SimpleDateFormat("HH:mm").format(date);
			} else if (new SimpleDateFormat("yyyy").format(date).equals(new SimpleDateFormat("yyyy").format(new Date()))) {
				return new SimpleDateFormat("MM-dd HH:mm").format(date);
			}
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
		} catch (ParseException e) {
			return sourceTime;
		}
	}

	/**
	 * "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd HH:mm"; text that does not parse comes back unchanged.
	 */
	public static String getDateForm(String sourceTime) {
		if (sourceTime == null) {
			return "";
		}
		try {
			Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sourceTime);
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
		} catch (ParseException e) {
			return sourceTime;
		}
	}

	/**
	 * The time now as "HH:mm".
	 */
	public static String getNowShortHour() {
		return new SimpleDateFormat("HH:mm").format(new Date());
	}
}
