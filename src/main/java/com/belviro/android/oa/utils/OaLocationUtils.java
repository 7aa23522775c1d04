/*
 * Starts a single high-accuracy AMap location fix for an activity when fine location permission is
 * granted; without it, shows a toast and returns null.
 */
package com.belviro.android.oa.utils;

import android.app.Activity;
import android.widget.Toast;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belviro.android.common.util.RequestPermissionUtils;

/**
 * OA定位的封装
 * 
 */
public class OaLocationUtils {

	public static AMapLocationClient initLoacation(Activity activity,
			AMapLocationListener listener) {
		AMapLocationClient client = null;
		// Checks ACCESS_FINE_LOCATION, passing request code 111 to the permission helper.
		if (RequestPermissionUtils.hasPermission(activity,
				"android.permission.ACCESS_FINE_LOCATION", 111)) {
			client = new AMapLocationClient(activity);
			AMapLocationClientOption option = new AMapLocationClientOption();
			option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			option.setNeedAddress(true);
			// Asks for a single fix with address details, and allows mock locations.
			option.setOnceLocation(true);
			option.setWifiActiveScan(true);
			option.setMockEnable(true);
			option.setInterval(2000);
            /*
             * 设置定位回调监听
             */
			client.setLocationListener(listener);
			client.setLocationOption(option);
			client.startLocation();
		} else {
			Toast.makeText(activity, "请开启定位权限", Toast.LENGTH_SHORT).show();
		}

		// The caller owns the client and must handle null when permission was missing.
		return client;
	}
}
