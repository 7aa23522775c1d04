/*
 * Runs a foreground service that keeps a low-importance notification up while screen capture runs,
 * and hands the capture result from each start intent to ScreenCaptureManager. onCreate sets up
 * the channel and notification and calls startForeground, onStartCommand forwards the result, and
 * onDestroy removes the notification. Tapping the notification opens ProjectionScreenActivity.
 */
package com.belviro.android.hmt.live;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.example.com.belviro.R;

public class CaptureScreenService extends Service {

    /**
     * The same id creates the channel and builds the notification, so the two uses must stay
     * equal.
     */
    protected String channelId = "capture_screen";
    public static final String KEY_DATA = "data";
    private Intent mResultData;

    public CaptureScreenService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O; on older releases NotificationCompat
        // ignores the channel id.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, "屏幕录制", NotificationManager.IMPORTANCE_LOW));
        }

        Intent nfIntent = new Intent(this, ProjectionScreenActivity.class);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setContentText("录制屏幕");
        builder.setContentTitle("录制屏幕");

        // Only API 22 to 25 get the alpha icon tinted with this color; API 21 and below and API 26
        // and up use the plain icon.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            builder.setSmallIcon(R.drawable.hudie_alpha_notify_icon);
            builder.setColor(Color.parseColor("#536dfe"));
        } else {
            builder.setSmallIcon(R.drawable.hudie_notify_icon);
        }

        builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE)); // 设置PendingIntent
        // Called in onCreate so the service is already in the foreground before the first start
        // command is handled; the id passed here must not be zero.
        startForeground(0x7fffffa7, builder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The caller puts the capture result under KEY_DATA. It is passed on unchanged on every
        // start command, not only the first. A restart after process death brings no intent and no
        // capture result, so the service stops.
        if (intent == null) {
            stopSelf();
            return Service.START_NOT_STICKY;
        }
        mResultData = intent.getParcelableExtra(KEY_DATA);
        ScreenCaptureManager.getInstance().start(mResultData);
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }

}
