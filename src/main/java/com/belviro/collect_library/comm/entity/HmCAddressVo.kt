package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * The area a position lies in (getCurrentOnlyByPosition): kqBean holds the area layer, its name and
 * the position.
 */
class HmCAddressVo : Serializable {
    var kqBean: KqBean = KqBean()

    class KqBean : Serializable {
        var kqlayer: String = ""
        var kqname: String = ""
        var latitude: Double = 0.0
        var longitude: Double = 0.0
    }
}
