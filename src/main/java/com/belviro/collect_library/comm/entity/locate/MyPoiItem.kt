package com.belviro.collect_library.comm.entity.locate

import com.amap.api.services.core.PoiItem

/**
 * A map search result row holding the place found.
 */
class MyPoiItem {
    var poiItem: PoiItem? = null
    var isSelect = false
}
