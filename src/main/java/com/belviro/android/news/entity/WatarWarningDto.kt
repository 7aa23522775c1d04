/*
 * Holds two nullable threshold strings and an enable flag; the gt and lt getters return "" instead
 * of null.
 */
package com.belviro.android.news.entity

class WatarWarningDto {
    var gt: String? = null
        get() {
            return field ?: ""
        }
        set(value) {
            field = value
        }

    var lt: String? = null
        get() {
            return field ?: ""
        }
        set(value) {
            field = value
        }

    var enable = false
}
