package com.belviro.android.common.util;

import android.os.Bundle;
import android.text.TextUtils;

import com.belviro.android.common.activity.NewApplication;

/**
 * Keeps what NewApplication holds only in memory (the password of a login by name and password)
 * in a screen's saved state, so it survives the process being killed in the background.
 */
public class SaveApplicationUtils {

	private static final String KEY_PWD = "application_pwd";

	public static void saveBundle(Bundle outState) {
		if (outState == null || NewApplication.instance == null) {
			return;
		}
		outState.putString(KEY_PWD, NewApplication.instance.getPwd());
	}

	public static void getBundle(Bundle savedInstanceState) {
		if (savedInstanceState == null || NewApplication.instance == null) {
			return;
		}
		String pwd = savedInstanceState.getString(KEY_PWD);
		if (TextUtils.isEmpty(NewApplication.instance.getPwd()) && !TextUtils.isEmpty(pwd)) {
			NewApplication.instance.setPwd(pwd);
		}
	}
}
