/*
 * Holds a request body plus observable form state for data binding. Each setter stores its value,
 * then calls notifyPropertyChanged with the generated BR id so bound views refresh. createUserType
 * is computed once from CollectSdk.mRole at construction and never notifies; for example,
 * "store_monitor" gives 1 and any unlisted role gives 0.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.belviro.collect_library.BR
import com.belviro.collect_library.CollectSdk

class CollectRequestParam : BaseObservable() {
    var body: String = ""
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.body)
        }

    var commonParam: CommonParam = CommonParam()
        @Bindable get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.commonParam)
        }

    /**
     * Transient, so JVM-transient-aware serializers skip it. canChange and typeName are marked the
     * same way, but typeCode is not.
     */
    @get:Bindable
    @Transient
    var collectedCount = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.collectedCount)
        }

    // 企业及门店监管角色为1，其余为0
    var createUserType: Int =
        if (CollectSdk.mRole == "company" || CollectSdk.mRole == "store_monitor") 1 else 0

    @get:Bindable
    @Transient
    var canChange: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.canChange)
        }

    @get:Bindable
    @Transient
    var typeName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.typeName)
        }

    @get:Bindable
    var typeCode: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.typeCode)
        }
}
