package com.belviro.android.hmt.util;

/**
 * Notification ids: one notification per kind of message, replaced by the next of its kind.
 */
public class NotifycationTools {

    public static final int PRIVATE_NOTIFY_ID = 1001;

    public static final int GROUP_NOTIFY_ID = 1002;

    public static final int OTHER_NOTIFY_ID = 1003;

    public static final int I369_ORDER_NOTIFY_ID = 1004;
}
