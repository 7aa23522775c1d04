/*
 * Opens another installed app by package name through its launch intent. It also checks whether a
 * package is installed by collecting the names of all installed packages.
 */
package com.belviro.android.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class YuJiTools {

	/**
	 * 打开指定包名的应用
	 */
	public static void openPlatForm(Activity activity, String packageName) {
		// packageName为要打开的应用的包名
		Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
		activity.startActivity(intent);
		PackageInfo pi = null;
		try {
			// Package info is read after the launch; a lookup failure is only printed.
			pi = activity.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String versionName = pi.versionName;
		int versionCode = pi.versionCode;
	}

	/**
	 * 判断手机是否安装相关APP
	 */
	public static boolean isAppInstalled(Context context, String packageName) {
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
		List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
		// 从pinfo中将包名字逐一取出，压入pName list中
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				pName.add(pn);
			}
		}
		// Exact package-name match; when the package list is null, the search runs on an empty
		// list and returns false.
		return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
	}
}
