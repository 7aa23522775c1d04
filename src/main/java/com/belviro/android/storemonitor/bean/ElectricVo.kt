package com.belviro.android.storemonitor.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.example.com.belviro.BR

class ElectricVo : BaseObservable() {
    var watthourUGt: String? = null
    var watthourULt: String? = null
    var watthourIGt: String? = null
    var watthourILt: String? = null


    @get:Bindable
    @Transient
    var value1: String? = null
        get() {
            // For example, watthourUGt "220" gives "220V"; null or empty gives an empty string
            // rather than a bare unit.
            field = if (watthourUGt.isNullOrEmpty()) {
                ""
            } else watthourUGt + "V"
            return field
        }
        set(value1) {
            field = value1
            notifyPropertyChanged(BR.value1)
        }

    @get:Bindable
    @Transient
    var value2: String? = null
        get() {
            field = if (watthourULt.isNullOrEmpty()) {
                ""
            } else watthourULt + "V"
            return field
        }

        set(value2) {
            field = value2
            notifyPropertyChanged(BR.value2)
        }

    @get:Bindable
    @Transient
    var value4: String? = null
        get() {
            field = if (watthourILt.isNullOrEmpty()) {
                ""
            } else watthourILt + "A"
            return field
        }

        set(value4) {
            field = value4
            notifyPropertyChanged(BR.value4)
        }

    /**
     * value3 comes from watthourIGt and value4 from watthourILt, although they are declared in the
     * opposite order.
     */
    @get:Bindable
    @Transient
    var value3: String? = null
        get() {
            field = if (watthourIGt.isNullOrEmpty()) {
                ""
            } else watthourIGt + "A"
            return field
        }

        set(value3) {
            field = value3
            notifyPropertyChanged(BR.value3)
        }
}
