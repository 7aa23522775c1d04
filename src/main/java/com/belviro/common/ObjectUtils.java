package com.belviro.common;

/**
 * Null checks.
 */
public class ObjectUtils {

	/**
	 * True for null, "" and the text "null".
	 */
	public static boolean isStrNULL(String str) {
		return str == null || str.length() == 0 || "null".equals(str);
	}
}
