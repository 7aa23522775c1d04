/*
 * Serializable entry whose equality rests on kqlayer alone. Because equals and hashCode ignore
 * every other field, entries that share a kqlayer count as duplicates in sets and maps.
 */
package com.belviro.collect_library.comm.entity

import java.io.Serializable

class HmCRegionVo : Serializable {
    var kqlayer: String = ""
    var kqname: String = ""
    var islast: String = ""
    var areapath: String = ""
    /**
     * Reads turn a stored null into 0.0, so callers never see null here.
     */
    var longitude: Double? = null
        get() = field ?: 0.0
    var latitude: Double? = null
        get() = field ?: 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HmCRegionVo

        if (kqlayer != other.kqlayer) return false

        return true
    }

    override fun hashCode(): Int {
        return kqlayer.hashCode()
    }

    companion object {
        const val KEY_NO: String = "NO"
        const val KEY_YES: String = "YES"
    }
}
