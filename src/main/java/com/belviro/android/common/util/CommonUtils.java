package com.belviro.android.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import java.util.List;

/**
 * Small helpers: the delete confirmation, the foreground check and a double-click guard.
 */
public class CommonUtils {

	private static long lastClickTime;

	public interface OnDeleteLisenter {
		void onDelete();
	}

	public static void showDelete(OnDeleteLisenter lisenter, Context context) {
		showDelete(lisenter, context, "确定删除吗？");
	}

	/**
	 * Asks to confirm; the listener runs only on "确定".
	 */
	public static void showDelete(final OnDeleteLisenter lisenter, Context context, String msg) {
		new AlertDialog.Builder(context)
				.setMessage(msg)
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (lisenter != null) {
							lisenter.onDelete();
						}
					}
				})
				.show();
	}

	/**
	 * Whether the activity of this class name is at the top of the app's task.
	 */
	public static boolean isForeground(Activity activity, String className) {
		if (activity == null || TextUtils.isEmpty(className)) {
			return false;
		}
		ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		if (am == null) {
			return false;
		}
		List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
		if (list != null && list.size() > 0 && list.get(0).topActivity != null) {
			return className.equals(list.get(0).topActivity.getClassName());
		}
		return false;
	}

	/**
	 * True for a second click within 500 ms of the last.
	 */
	public static synchronized boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		if (time - lastClickTime < 500) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
