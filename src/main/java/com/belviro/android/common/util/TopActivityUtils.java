/*
 * Tells whether the top activity of the most recent running task has exactly the given fully
 * qualified class name.
 */
package com.belviro.android.common.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class TopActivityUtils {

    /*Android判断Activity是否为栈顶*/
    public static boolean isTopActivy(Context context, String cmdName) {
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // From Android 5.0 this returns only the caller's own tasks, so activities of other apps
        // are not seen.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        String cmpNameTemp = null;
        if (null != tasks && !tasks.isEmpty()) {
            cmpNameTemp = tasks.get(0).topActivity.getClassName();
        }
        if (null == cmpNameTemp) {
            // No task information gives false.
            return false;
        }
        return cmpNameTemp.equals(cmdName);
    }
}
