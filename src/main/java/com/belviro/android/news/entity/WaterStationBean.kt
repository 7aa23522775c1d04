/*
 * Describes one station display row, either a reading or a threshold setting. A row has a name,
 * icon resource, value, code and unit, plus lower and upper bounds, flags and a device type. There
 * is no primary constructor; each secondary constructor fills only its own group of fields, and
 * the rest keep their declared defaults.
 */
package com.belviro.android.news.entity

import com.example.com.belviro.R

class WaterStationBean {
    var isOpen = false
    /**
     * Both constructors assign name, so this default is always replaced; number and icon keep
     * their defaults only through the second constructor.
     */
    var name: String = "温度"
    var icon = R.mipmap.ic_conductivity
    var number: String = "25.6"
    var code: String = ""
    var unit: String = ""
    var mUnder: String = ""
        get() {
            return field ?: ""
        }
        set(value) {
            field = value
        }
    var mAbove: String = ""
        get() {
            return field ?: ""
        }
        set(value) {
            field = value
        }
    var enable = false
    var isSHow = false
    var deviceType = 0

    /**
     * For example, ("pH", "7.1", icon, code, "") leaves mUnder and mAbove as "", enable and isSHow
     * false, and deviceType 0.
     */
    constructor(name: String, number: String, icon: Int, code: String, unit: String) {
        this.name = name
        this.number = number
        this.icon = icon
        this.code = code
        this.unit = unit
    }

    constructor(
        name: String,
        enable: Boolean,
        mUnder: String,
        mAbove: String,
        unit: String,
        isSHow: Boolean,
        deviceType: Int
    ) {
        this.name = name
        this.enable = enable
        this.mUnder = mUnder
        this.mAbove = mAbove
        this.unit = unit
        this.isSHow = isSHow
        this.deviceType = deviceType
    }
}
