package com.belviro.android.common.util;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * The web views' cookies.
 */
public class CookieUtils {

	public static void clearCookies(Context context) {
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookies(null);
		cookieManager.flush();
	}
}
