package com.belviro.tools;

/**
 * Number checks of the IM client library.
 */
public class NumberUtils {

	/**
	 * True when the text holds only the digits 0-9 (at least one).
	 */
	public static boolean isDigits(String str) {
		if (str == null || str.length() == 0) {
			return false;
		}
		for (int i = 0; i < str.length(); i++) {
			if (!Character.isDigit(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * True when the text reads as a number (an optional sign, digits and at most one point).
	 */
	public static boolean isNumber(String str) {
		if (str == null || str.length() == 0) {
			return false;
		}
		try {
			new java.math.BigDecimal(str);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
