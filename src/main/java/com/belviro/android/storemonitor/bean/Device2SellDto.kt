package com.belviro.android.storemonitor.bean

import java.io.Serializable

/**
 * 在售设备: one good of the store's device shop (getGoodsPage), listed a page at a time.
 */
class Device2SellDto : Serializable {
    var id: String? = null

    var name: String? = null

    var icon: String? = null

    var price: String? = null
}
