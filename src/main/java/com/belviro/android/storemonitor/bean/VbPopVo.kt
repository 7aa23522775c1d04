/*
 * Holds a display name with an integer tag; the companion constants define seven tag values, 0
 * through 6.
 */
package com.belviro.android.storemonitor.bean

class VbPopVo(var name: String, var tag: Int) {
    companion object {
        const val CHANGE_NAME = 0
        const val SITE_MANAGEMENT = 1
        const val CHANGE_ICON = 2
        const val MORE_INFORMATION = 3
        const val DELETE_DEVICE = 4
        const val START_STUDY = 5
        const val MODIFY_MODE = 6
    }
}
