/*
 * Formats a timestamp string in milliseconds as local time, either with a fixed pattern or with
 * one the caller gives. Text that is not a number makes Long.parseLong throw
 * NumberFormatException.
 */
package com.belviro.android.tradecircle.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TradeDateUtils {

	public static String longToStr(String longtime) {
		long time = Long.parseLong(longtime);

		Date date = new Date(time);

		// The pattern has two spaces between the date and the time.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd  HH:mm");

		String times = sdf.format(date);

		return times;
	}

	public static String longToStr(String longtime, String format) {

		long time = Long.parseLong(longtime);

		Date date = new Date(time);

		SimpleDateFormat sdf = new SimpleDateFormat(format);

		String times = sdf.format(date);

		return times;
	}

}
