/*
 * Forwards a message unchanged to MessageNotifyManager.INSTANCE.notify, adding no logic of its
 * own.
 */
package com.belviro.android.hmt.util;

import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.hmt.vo.SuperMessage;

/**
 * 此类用来处理开始通知栏
 */

public class NotifyPupSelect {
    public static void notifySelect(final SuperMessage superMessage) {
        MessageNotifyManager.INSTANCE.notify(superMessage);
    }
}
