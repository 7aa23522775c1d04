/*
 * Data-binding form state for a stock-out; each bindable setter stores the value, then calls
 * notifyPropertyChanged so bound views refresh.
 */
package com.belviro.android.common.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.example.com.belviro.BR

class StockOutParam : BaseObservable() {
    @get:Bindable
    var outNote: String? = null
        set(outNote) {
            field = outNote
            notifyPropertyChanged(BR.outNote)
        }

    @get:Bindable
    var salerName = ""
        set(salerName) {
            field = salerName
            notifyPropertyChanged(BR.salerName)
        }

    @get:Bindable
    var salerPhone = ""
        set(salerPhone) {
            field = salerPhone
            notifyPropertyChanged(BR.salerPhone)
        }

    /**
     * Not bindable and has no custom setter, so changing it sends no change notice to bound views.
     */
    var phoneId = ""

    @get:Bindable
    var salerUserName = ""
        set(salerUserName) {
            field = salerUserName
            notifyPropertyChanged(BR.salerUserName)
        }
}
