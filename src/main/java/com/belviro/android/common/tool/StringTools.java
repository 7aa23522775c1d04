package com.belviro.android.common.tool;

/**
 * String helpers.
 */
public class StringTools {

	/**
	 * The last path segment of an address, without its query: ".../a/b.png?x=1" gives "b.png".
	 */
	public static String getFileNameFromUrl(String url) {
		if (url == null) {
			return "";
		}
		int query = url.indexOf('?');
		if (query >= 0) {
			url = url.substring(0, query);
		}
		return url.substring(url.lastIndexOf('/') + 1);
	}
}
