/*
 * Posts a notification with the app name as title, the given text and the default sound. Tapping
 * it opens FirstCloudPayActivity, and the notification then clears itself.
 */
package com.belviro.android.hmt.tool;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.example.com.belviro.R;
import com.belviro.android.hmt.activity.FirstCloudPayActivity;

public class NotificationTools {
	/**
	 * Serves as both the PendingIntent request code and the notification id, so each call replaces
	 * the previous notification, and FLAG_CANCEL_CURRENT cancels the old PendingIntent before a
	 * new one is made.
	 */
	public final static int FLAGINT = 978;
	public static void showNotifictionIcon(Context context, String alert) {
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				context);
		Intent intent = new Intent(context,
				FirstCloudPayActivity.class);
		mBuilder.setAutoCancel(true);
		mBuilder.setSmallIcon(R.mipmap.yunshuo);
		mBuilder.setDefaults(Notification.DEFAULT_SOUND);
		mBuilder.setContentTitle(context.getResources().getString(
				R.string.app_name));
		mBuilder.setContentText(alert);
		mBuilder.setContentIntent(PendingIntent.getActivity(context, FLAGINT,
				intent, PendingIntent.FLAG_CANCEL_CURRENT));
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.notify(FLAGINT, mBuilder.build());
	}
}
