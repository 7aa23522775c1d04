/*
 * A serializable vegetable label identified by its name. Equality and hashing use `name` only, and
 * a null name hashes to 0.
 */
package com.belviro.collect_library.view.entity

import com.belviro.collect_library.CollectSdk
import java.io.Serializable

class VegLabelVo(var name: String?) : Serializable {
    @Transient
    var selected: Boolean = false
    var localId: Long = 0
    var updateTime: Long = 0
    /**
     * Takes the SDK's `cloudSign` once, when the object is constructed.
     */
    var cloudSign: String = CollectSdk.cloudSign

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VegLabelVo

        return name == other.name
    }

    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }
}
