// Stand-in for HeadsUp (com.mingle.headsUp), not served by any registry here:
// a notification built to pop up over the screen; the Builder is a Notification.Builder whose
// chained setters keep the HeadsUp.Builder type, and on Android 8+ it posts on a high-importance
// channel so the system shows it as a heads-up.
package com.mingle.headsUp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class HeadsUp {
    static final String CHANNEL_ID = "heads_up";

    private final Notification notification;
    private String notifyTag;

    HeadsUp(Notification notification) {
        this.notification = notification;
    }

    public Notification getNotification() { return notification; }
    public String getNotifyTag() { return notifyTag; }
    public void setNotifyTag(String notifyTag) { this.notifyTag = notifyTag; }

    public static class Builder extends Notification.Builder {
        public Builder(Context context) {
            super(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (nm != null && nm.getNotificationChannel(CHANNEL_ID) == null) {
                    nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Heads-up", NotificationManager.IMPORTANCE_HIGH));
                }
                setChannelId(CHANNEL_ID);
            }
        }

        @Override public Builder setContentTitle(CharSequence title) { super.setContentTitle(title); return this; }
        @Override public Builder setContentText(CharSequence text) { super.setContentText(text); return this; }
        @Override public Builder setTicker(CharSequence tickerText) { super.setTicker(tickerText); return this; }
        @Override public Builder setDefaults(int defaults) { super.setDefaults(defaults); return this; }
        @Override public Builder setLargeIcon(Bitmap icon) { super.setLargeIcon(icon); return this; }
        @Override public Builder setContentIntent(PendingIntent intent) { super.setContentIntent(intent); return this; }
        @Override public Builder setPriority(int pri) { super.setPriority(pri); return this; }
        @Override public Builder setWhen(long when) { super.setWhen(when); return this; }

        /** Tapping the heads-up sends this intent; the notification closes itself. */
        public Builder setPendingIntent(PendingIntent intent) {
            super.setContentIntent(intent);
            super.setAutoCancel(true);
            return this;
        }

        public HeadsUp buildHeadUp() {
            return new HeadsUp(build());
        }
    }
}
