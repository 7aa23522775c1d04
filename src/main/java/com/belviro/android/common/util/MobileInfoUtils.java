package com.belviro.android.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import com.belviro.android.common.activity.NewApplication;

/**
 * Settings that keep the app alive in the background: battery optimisation and the start-up
 * (auto start) permission page.
 */
public class MobileInfoUtils {

	public static boolean isIgnoringBatteryOptimizations(Context context) {
		PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
	}

	/**
	 * Asks the system to leave the app out of battery optimisation; the answer comes back to the
	 * activity under requestCode.
	 */
	@SuppressLint("BatteryLife")
	public static void requestIgnoreBatteryOptimizations(Activity activity, int requestCode) {
		Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
		intent.setData(Uri.parse("package:" + activity.getPackageName()));
		try {
			activity.startActivityForResult(intent, requestCode);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the app's settings page, where the auto-start and background permissions are set.
	 */
	public static void openSelfStart() {
		Context context = NewApplication.instance;
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.fromParts("package", context.getPackageName(), null));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
