// Stand-in for HeadsUp (com.mingle.headsUp), not served by any registry here:
// posts heads-up notifications through the NotificationManager and cancels the ones it posted.
package com.mingle.headsUp;

import android.app.NotificationManager;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class HeadsUpManager {
    private static HeadsUpManager instance;

    private final NotificationManager notificationManager;
    /** id to tag of what this manager has posted. */
    private final Map<Integer, String> posted = new LinkedHashMap<>();

    private HeadsUpManager(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static synchronized HeadsUpManager getInstant(Context context) {
        if (instance == null) instance = new HeadsUpManager(context.getApplicationContext());
        return instance;
    }

    public synchronized void notify(int id, HeadsUp headsUp) {
        notificationManager.notify(headsUp.getNotifyTag(), id, headsUp.getNotification());
        posted.put(id, headsUp.getNotifyTag());
    }

    public synchronized void cancelAll() {
        for (Map.Entry<Integer, String> e : posted.entrySet()) notificationManager.cancel(e.getValue(), e.getKey());
        posted.clear();
    }
}
