package com.belviro.android.common.util;

import android.text.TextUtils;

/**
 * Masks personal data for display.
 */
public class DesensitizationUtil {

	/**
	 * Keeps the first index characters and masks the rest: ("张三丰", 1) gives "张**".
	 */
	public static String left(String str, int index) {
		if (TextUtils.isEmpty(str)) {
			return "";
		}
		if (index >= str.length()) {
			return str;
		}
		return str.substring(0, index) + repeat('*', str.length() - index);
	}

	/**
	 * Keeps index characters at the start and end characters at the end, masking the middle:
	 * ("110101199001011234", 1, 1) gives "1****************4".
	 */
	public static String around(String str, int index, int end) {
		if (TextUtils.isEmpty(str)) {
			return "";
		}
		if (index + end >= str.length()) {
			return str;
		}
		return str.substring(0, index) + repeat('*', str.length() - index - end) + str.substring(str.length() - end);
	}

	private static String repeat(char c, int count) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < count; i++) {
			sb.append(c);
		}
		return sb.toString();
	}
}
