package com.belviro.collect_library.view.entity

import java.io.Serializable

/**
 * Query of the outdoor ad spaces around a position, one page at a time; a null filter is not
 * applied.
 */
class QueruAroundOutdoor : Serializable {
    var pageNumber: Int = 1
    var pageSize: Int = 20
    var areaLayer: String? = null
    var lat: Double = 0.0
    var lon: Double = 0.0
    var distance: Int? = null
    var grade: Int? = null
    var addressOrEnterpriseName: String? = null
}
