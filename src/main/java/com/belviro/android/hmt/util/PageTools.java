/*
 * Turns a 1-based page and page size into a starting row offset, e.g. page 3, size 10 gives 20.
 */
package com.belviro.android.hmt.util;

public class PageTools {

	public static int getPageStart(Integer currentPage, Integer pageSize) {
		int start = 0;
		if (currentPage != null && currentPage > 1) {
			if (pageSize != null && pageSize > 0) {
				start = (currentPage - 1) * pageSize;
			}
		}
		return start;
	}

}
