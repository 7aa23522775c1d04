/*
 * Provides a shared helper that reports the size of a downloaded update package and removes other
 * versions' packages from the external cache directory. Paths come from VersionFileUtils, and
 * subVersion reads the version back out of each file name.
 */
package com.belviro.android.common.update;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.lang.ref.SoftReference;

public class VersionUpdateBrokeHelper {

	private SoftReference<Context> mContext;

	private static volatile VersionUpdateBrokeHelper mVersionUpdateHelper;

	private VersionUpdateBrokeHelper(Context context) {
		mContext = new SoftReference<>(context);
	}

	public static VersionUpdateBrokeHelper getInstance(Context context) {
		if (mVersionUpdateHelper == null) {
			synchronized (VersionUpdateHelper.class) {
				if (mVersionUpdateHelper == null) {
					// Only the first caller's context is stored, and later calls return this same
					// instance whatever context they pass.
					mVersionUpdateHelper = new VersionUpdateBrokeHelper(context);
				}
			}
		}
		return mVersionUpdateHelper;
	}

	/**
	 * 返回 apk 的文件大小
	 */
	public long getApkSize(String versionName) {
		long apkLength = 0;
		try {
			String filePath = VersionFileUtils
					.getApkDirAbsolutePath(versionName);
			File file = new File(filePath);
			// A missing file or an unavailable directory leaves the size at 0.
			if (file.isFile() && file.exists()) {
				apkLength = file.length();
			} else {
				Log.e("test", "获取文件大小不存在!");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return apkLength;
	}

	// 从 hm_<version>.apk 形式的文件名中截取版本号
	public static String subVersion(String str) {
		// For example, "hm_1.2.3.apk" yields "1.2.3". A name without ".apk" makes substring throw.
		return str.substring(str.lastIndexOf("_") + 1, str.indexOf(".apk"));
	}

	public void deleteApk(final String currentVersion) {
		try {
			File myFile = new File(VersionFileUtils.getApkDirPath());
			FileFilter filter = new FileFilter() {
				@Override
				public boolean accept(File filename) {

					String name = filename.getName();
					try {
						// Names that cannot be parsed throw here and are kept, because the filter
						// then returns false.
						String version = subVersion(name);
						// Any parsable file whose version differs is deleted, not only files with
						// the "hm_" prefix.
						if (!version.equals(currentVersion)) {
							return true;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					return false;
				}
			};
			File[] files = myFile.listFiles(filter);
			// listFiles returns null if the directory cannot be listed.
			if (files != null && files.length > 0) {
				for (int i = 0; i < files.length; i++) {
					files[i].delete();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
