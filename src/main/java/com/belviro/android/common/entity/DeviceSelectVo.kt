/*
 * Describes a selected device and can be serialized. Only model and typeName notify data binding
 * when changed.
 */
package com.belviro.android.common.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.example.com.belviro.BR
import java.io.Serializable

class DeviceSelectVo : BaseObservable(), Serializable{

    var version: String? = null

    @get:Bindable
    var model: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.model)
        }

    var isPhone: Int = 0

    var snCode: String? = null

    @get:Bindable
    var typeName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.typeName)
        }

}
