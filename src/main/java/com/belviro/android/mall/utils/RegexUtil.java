/*
 * Extracts capture group 1 from regex matches. getSubUtil gathers it from every match in order;
 * getSubUtilSimple returns the first match's group, or "" when nothing matches.
 */
package com.belviro.android.mall.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

    public static List<String> getSubUtil(String soap, String rgex) {
		List<String> list = new ArrayList<String>();
		Pattern pattern = Pattern.compile(rgex);
		Matcher m = pattern.matcher(soap);
		while (m.find()) {
			// The pattern needs at least one capturing group, or group(1) throws
			// IndexOutOfBoundsException. A group that took no part in a match yields null.
			list.add( m.group(1));
		}
		return list;
	}
	
	public static String getSubUtilSimple(String soap, String rgex) {
		Pattern pattern = Pattern.compile(rgex);
		Matcher m = pattern.matcher(soap);
		while (m.find()) {
			return m.group(1);
		}
		return "";
	}
}
