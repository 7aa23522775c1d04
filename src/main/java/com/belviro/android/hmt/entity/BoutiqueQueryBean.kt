/*
 * Holds query parameters for a paged product search, preset to page 1 of 15 with orderby 1 and
 * type 5.
 */
package com.belviro.android.hmt.entity

import com.belviro.android.common.activity.NewApplication

class BoutiqueQueryBean {

    var brandIds: String? = null
    var cateLayer: String? = null
    var endPrice: String? = null
    var key: String? = null
    var startPrice: String? = null
    var areaLayer: String? = null

    var orderby = 0
    var type = 0
    var pageNo = 0
    var pageSize = 0

    /**
     * areaLayer is read only once, here, so later area changes don't reach an existing query.
     */
    init {
        areaLayer = NewApplication.instance.areaEntity.layer
        orderby = 1
        type = 5
        pageNo = 1
        pageSize = 15
    }
}
