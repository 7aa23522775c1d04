/*
 * Observable, serializable search result for a company or store, carrying name, address,
 * coordinates, pinyin forms and distance text. Its identity depends only on id.
 */
package com.belviro.collect_library.search

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import java.io.Serializable

open class HmCAdSearchCompanyVo() : BaseObservable(), Serializable {
    var name: String = ""

    var id: String = ""

    var address: String = ""

    var legalPerson: String = ""


    var storeImage: String = ""

    @Bindable
    var phone: String = ""

    var longitude: Double = 0.0

    var dimension: Double = 0.0

    var fullPinyin: String = ""
    var simplePinyin: String = ""
    var distanceUnit: String = ""
    var distanceValue: String = ""
    var distanceDesc: String = ""


    constructor(name: String) : this() {
        this.name = name
    }

    /**
     * Equality needs the same runtime class and the same id. All other fields are ignored, so two
     * results with empty ids count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HmCAdSearchCompanyVo

        return !(id != other.id)
    }

    /**
     * Hashes only id, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

}
