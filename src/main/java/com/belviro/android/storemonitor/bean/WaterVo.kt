/*
 * Holds raw values for four numbered slots and exposes data-bound display text derived from them.
 * Each slot has a unit, an interval value and a volume bound. Every @Bindable getter rebuilds its
 * text from the raw fields on each read and stores it in its backing field. A value passed to a
 * setter therefore lasts only until the next read, except in the case noted on time1. Each setter
 * calls notifyPropertyChanged with its own hard-coded id, so observers of that id re-run the
 * getter.
 */
package com.belviro.android.storemonitor.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class WaterVo : BaseObservable() {
    /**
     * The createTime fields are not read anywhere in this class; the getters below read only the
     * interUnit, interVal and volume fields.
     */
    var createTime1: Long? = null
    var createTime2: Long? = null
    var createTime3: Long? = null
    var createTime4: Long? = null
    var interUnit1: String? = null
    var interUnit2: String? = null
    var interUnit3: String? = null
    var interUnit4: String? = null
    var interVal1: String? = null
    var interVal2: String? = null
    var interVal3: String? = null
    var interVal4: String? = null
    @Bindable
    @Transient
    var time1: String? = null
        get() {
            // Example: interUnit1 "d" with interVal1 "3" gives "3日/次", and "m" gives "3月/次". A
            // null unit gives "". Any other unit keeps the stored field, which is the only case
            // where a value set through the setter survives a read.
            field = when (interUnit1) {
                "d" -> {
                    "${interVal1}日/次"
                }
                "m" -> {
                    "${interVal1}月/次"
                }
                null -> {
                    ""
                }
                else -> {
                    field
                }
            }
            return field
        }
        set(value) {
            field = value
            // Passes a hard-coded id; time2 to time4 use 507 to 509, so each property notifies
            // under a distinct id.
            notifyPropertyChanged(506)
        }
    @Bindable
    @Transient
    var time2: String? = null
        get() {
            // Same mapping as time1, applied to interUnit2 and interVal2.
            field = when (interUnit2) {
                "d" -> {
                    "${interVal2}日/次"
                }
                "m" -> {
                    "${interVal2}月/次"
                }
                null -> {
                    ""
                }
                else -> {
                    field
                }
            }
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(507)
        }
    @Bindable
    @Transient
    var time3: String? = null
        get() {
            // Same mapping as time1, applied to interUnit3 and interVal3.
            field = when (interUnit3) {
                "d" -> {
                    "${interVal3}日/次"
                }
                "m" -> {
                    "${interVal3}月/次"
                }
                null -> {
                    ""
                }
                else -> {
                    field
                }
            }
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(508)
        }
    @Bindable
    @Transient
    var time4: String? = null
        get() {
            // Same mapping as time1, applied to interUnit4 and interVal4.
            field = when (interUnit4) {
                "d" -> {
                    "${interVal4}日/次"
                }
                "m" -> {
                    "${interVal4}月/次"
                }
                null -> {
                    ""
                }
                else -> {
                    field
                }
            }
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(509)
        }
    var volumeGt1: String? = null
    var volumeGt2: String? = null
    var volumeLt3: String? = null
    var volumeLt4: String? = null
    @Bindable
    @Transient
    var water1: String? = null
        get() {
            // Recomputed on every read, so a set value is always replaced. A null or empty
            // volumeGt1 gives "", while "5" gives "高于 5 m³".
            field = if (volumeGt1.isNullOrEmpty()) "" else "高于 $volumeGt1 m³"
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(567)
        }
    @Bindable
    @Transient
    var water2: String? = null
        get() {
            // Same rule as water1, using volumeGt2.
            field = if (volumeGt2.isNullOrEmpty()) "" else "高于 $volumeGt2 m³"
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(568)
        }
    @Bindable
    @Transient
    var water3: String? = null
        get() {
            // Slots 3 and 4 use the lower bound: "5" gives "低于 5 m³", and null or empty gives "".
            field = if (volumeLt3.isNullOrEmpty()) "" else "低于 $volumeLt3 m³"
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(569)
        }
    @Bindable
    @Transient
    var water4: String? = null
        get() {
            // Same rule as water3, using volumeLt4.
            field = if (volumeLt4.isNullOrEmpty()) "" else "低于 $volumeLt4 m³"
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(570)
        }
    @Bindable
    @Transient
    var checkShow1: Boolean = false
        get() {
            // True only when slot 2 has both an interval value and an upper volume. For example,
            // interVal2 "7" with volumeGt2 "" gives false. Slot 1's fields are not consulted.
            field = interVal2.isNullOrEmpty().not() && volumeGt2.isNullOrEmpty().not()
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(71)
        }
    @Bindable
    @Transient
    var checkShow2: Boolean = false
        get() {
            // Same rule for slot 4, pairing interVal4 with the lower bound volumeLt4.
            field = interVal4.isNullOrEmpty().not() && volumeLt4.isNullOrEmpty().not()
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(72)
        }
    companion object {
        /**
         * These match the unit strings the time getters compare against, although those getters
         * use the literals directly.
         */
        const val D = "d"
        const val M = "m"
    }
}
