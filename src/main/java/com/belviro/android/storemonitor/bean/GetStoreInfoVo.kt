package com.belviro.android.storemonitor.bean

import java.io.Serializable

/**
 * The store of an enterprise (getByEnterpriseIdStoreDetail).
 */
class GetStoreInfoVo : Serializable {
    var id: String? = null

    var storeName: String? = null

    var storeType: String? = null

    var kqLayer: String? = null

    var deviceCount: Int? = null
}
