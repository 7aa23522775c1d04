/*
 * Pairs a display name with an mTag, and the companion constants MANUAL through ALARM_CLOCK define
 * the values 0 to 3 for that tag.
 */
package com.belviro.android.storemonitor.bean

data class VbInfoItemVo (
    var name: String,
    var mTag: Int
) {

    companion object {
        const val MANUAL = 0
        const val DIALOGUE = 1
        const val WIFI_RESET = 2
        const val ALARM_CLOCK = 3
    }
}
