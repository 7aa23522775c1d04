package com.belviro.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.belviro.android.common.activity.NewApplication;

/**
 * Every write uses commit, so it finishes on disk before returning and the value can be read back
 * at once.
 */
public class ShareprefrenceUtils {

	/**
	 * File used by the two-argument save and get. All other methods take the file name as
	 * titleKey.
	 */
	public static final String SPNAME = "butterfly_sp_info";

	/**
	 * 判断某个类型是否存在某个身份类型的公共部分
	 *
	 * @param ctx
	 *            上下文
	 * @param titleKey
	 *            key值
	 * @param key
	 *            key值
	 */
	public static boolean isExsit(Context ctx, String titleKey, String key) {
		// True for a key of any stored type, not only strings.
		SharedPreferences sp = ctx.getSharedPreferences(titleKey, Context.MODE_PRIVATE);
		return sp.contains(key);
	}


	/**
	 * 保存公共的键值对
	 *
	 * @param ctx
	 *            上下文
	 * @param key
	 *            key值
	 * @param value
	 *            value值
	 */
	public static void save(Context ctx, String key, String value) {
		SharedPreferences sp = ctx.getSharedPreferences(SPNAME, Context.MODE_PRIVATE);
		sp.edit().putString(key, value).commit();
	}

	/**
	 * 保存某个类型的某些公共部分
	 *
	 * @param ctx
	 *            上下文
	 * @param titleKey
	 *            对比的key值
	 * @param key
	 *            对比的某个的身份中的公共值部分的key
	 * @param value
	 *            对比的某个的身份中的公共值部分的value
	 */
	public static void save(Context ctx, String titleKey, String key, String value) {
		SharedPreferences sp = ctx.getSharedPreferences(titleKey, Context.MODE_PRIVATE);
		sp.edit().putString(key, value).commit();
	}

	/**
	 * 保存某个类型的某些公共部分
	 *
	 * @param ctx
	 *            上下文
	 * @param titleKey
	 *            对比的key值
	 * @param key
	 *            对比的某个的身份中的公共值部分的key
	 * @param value
	 *            对比的某个的身份中的公共值部分的value
	 */
	public static void saveLong(Context ctx, String titleKey, String key, long value) {
		SharedPreferences sp = ctx.getSharedPreferences(titleKey, Context.MODE_PRIVATE);
		sp.edit().putLong(key, value).commit();
	}

	/**
	 * Needs no Context, but works only once NewApplication.instance is set.
	 */
	public static void saveBoolean(String titleKey, String key, boolean value) {
		SharedPreferences sp = NewApplication.instance.getSharedPreferences(titleKey, Context.MODE_PRIVATE);
		sp.edit().putBoolean(key, value).commit();
	}

	/**
	 * 获取公共的键值对
	 * @param ctx
	 * @param key
	 * @return
	 */
	public static String get(Context ctx, String key) {
		SharedPreferences sp = ctx.getSharedPreferences(SPNAME, Context.MODE_PRIVATE);
		// A missing key yields an empty string, never null.
		return sp.getString(key, "");
	}

	/**
	 * 获取某个类型的某些公共部分
	 * @param ctx
	 * @param key
	 * @return
	 */
	public static String get(Context ctx,String titleKey, String key) {
		SharedPreferences sp = ctx.getSharedPreferences(titleKey, Context.MODE_PRIVATE);
		return sp.getString(key, "");
	}

	/**
	 * 获取某个类型的某些公共部分
	 * @param ctx
	 * @param key
	 * @return
	 */
	public static boolean getBoolean(Context ctx,String titleKey, String key) {
		SharedPreferences sp = ctx.getSharedPreferences(titleKey, Context.MODE_PRIVATE);
		return sp.getBoolean(key, false);
	}


	/**
	 * 获取某个类型的某些公共部分
	 * @param ctx
	 * @param key
	 * @return
	 */
	public static Long getLong(Context ctx,String titleKey, String key) {
		SharedPreferences sp = ctx.getSharedPreferences(titleKey, Context.MODE_PRIVATE);
		// A missing key yields 0, boxed as Long.
		return sp.getLong(key, 0);
	}

	/**
	 * 清除某个类型的公共数据
	 * @param ctx
	 *            上下文
	 * @param titleKey
	 *            对比的key值
	 */
	public static void clear(Context ctx, String titleKey) {
		SharedPreferences sp = ctx.getSharedPreferences(titleKey, Context.MODE_PRIVATE);
		// Removes every key in that file, not just one.
		sp.edit().clear().commit();
	}

	/**
	 * 清除某个类型的公共数据
	 * @param ctx
	 *            上下文
	 * @param titleKey
	 *            对比的key值
	 * @param key
	 *            key值
	 */
	public static void clear(Context ctx, String titleKey, String key) {
		SharedPreferences sp = ctx.getSharedPreferences(titleKey, Context.MODE_PRIVATE);
		sp.edit().remove(key).commit();
	}

	/**
	 * The flag is kept per user id in "notifySetting" and defaults to on. A current user must
	 * exist.
	 */
	public static boolean isSoundOpen(Context context) {
		SharedPreferences sp = context.getSharedPreferences("notifySetting", Context.MODE_PRIVATE);
		return sp.getBoolean(NewApplication.instance.getHmtUser().getUserid(), true);
	}

}
