// Stand-in for the app's fork of ShortcutBadger (me.leolin.shortcutbadger): the launcher icon badge. The fork keeps the
// number last set in the static count; removeCount clears it and asks the launcher to drop the badge through the common
// badge broadcast.
package me.leolin.shortcutbadger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class ShortcutBadger {
    private static final String INTENT_ACTION = "android.intent.action.BADGE_COUNT_UPDATE";
    private static final String INTENT_EXTRA_BADGE_COUNT = "badge_count";
    private static final String INTENT_EXTRA_PACKAGENAME = "badge_count_package_name";
    private static final String INTENT_EXTRA_ACTIVITY_NAME = "badge_count_class_name";

    /** The badge number last set. */
    public static int count;

    private ShortcutBadger() {
    }

    public static void setCount(int badgeCount) {
        count = badgeCount;
    }

    /** Sets the count to 0 and tells the launcher; false when the app has no launcher activity. */
    public static boolean removeCount(Context context) {
        count = 0;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            return false;
        }
        Intent intent = new Intent(INTENT_ACTION);
        intent.putExtra(INTENT_EXTRA_BADGE_COUNT, 0);
        intent.putExtra(INTENT_EXTRA_PACKAGENAME, component.getPackageName());
        intent.putExtra(INTENT_EXTRA_ACTIVITY_NAME, component.getClassName());
        context.sendBroadcast(intent);
        return true;
    }
}
