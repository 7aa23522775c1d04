/*
 * Builds the names and paths for downloaded update packages, all rooted in the application's
 * external cache directory.
 */
package com.belviro.android.common.update;

import com.belviro.android.common.activity.NewApplication;

import java.io.File;
import java.io.IOException;

public class VersionFileUtils {

	/**
	 * apk 上一级目录
	 */
	public static String getApkDirPath()  throws IOException {
		// Android returns null here when external storage is unavailable, so callers get an
		// IOException instead.
		File dir = NewApplication.instance.getExternalCacheDir();
		if (dir == null) {
			throw new IOException("External cache directory unavailable");
		}
		return dir.getAbsolutePath();
	}

	/**
	 * 下载文件名
	 * 
	 * @param version
	 *            最新版本的版本号 例如：1.2.3
	 */
	public static String getApkFileName(String version) {
		return "hm_" + version + ".apk";
	}

	/**
	 * apk 文件的绝对路径
	 */
	public static String getApkDirAbsolutePath(String version)  throws IOException {
		// For version "1.2.3" this gives "<external cache dir>/hm_1.2.3.apk".
		return getApkDirPath() + File.separator + getApkFileName(version);
	}

	/**
	 * patch文件名
	 */
	public static String getApkPatchName() {
		// The patch name is fixed and does not depend on any version.
		return "hd" + ".patch";
	}
}
