package com.belviro.android.common.tool;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks.
 */
public class CheckNetwork {

	public static boolean isNetworkAvailable(Activity activity) {
		return isNetworkAvailableByContext(activity);
	}

	public static boolean isNetworkAvailableByContext(Context context) {
		if (context == null) {
			return false;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Whether any network is up.
	 */
	public static boolean checkNetworkState(Context context) {
		return isNetworkAvailableByContext(context);
	}

	/**
	 * Whether the active network is the mobile one (not Wi-Fi).
	 */
	public static boolean isMobileConnected(Context context) {
		if (context == null) {
			return false;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
	}
}
