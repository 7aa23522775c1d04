/*
 * Holds the two mType values that decide between sharing by scheme and sharing one device.
 */
package com.belviro.android.storemonitor

object ShareUtil {
    const val TYPE_SHARE_ALL = 0
    const val TYPE_SHARE_ONE = 1
}
