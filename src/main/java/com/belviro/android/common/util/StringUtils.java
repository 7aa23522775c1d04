package com.belviro.android.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String checks used across the app.
 */
public class StringUtils {

	/**
	 * null or "".
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * null, "" or only whitespace.
	 */
	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	/**
	 * Removes spaces, tabs and line breaks.
	 */
	public static String replaceBlank(String str) {
		if (str == null) {
			return "";
		}
		Pattern p = Pattern.compile("\\s*|\t|\r|\n");
		Matcher m = p.matcher(str);
		return m.replaceAll("");
	}

	/**
	 * True when the text is one character repeated (at least two of them), e.g. "哈哈哈".
	 */
	public static boolean isSameWord(String str) {
		if (str == null || str.length() < 2) {
			return false;
		}
		char first = str.charAt(0);
		for (int i = 1; i < str.length(); i++) {
			if (str.charAt(i) != first) {
				return false;
			}
		}
		return true;
	}
}
