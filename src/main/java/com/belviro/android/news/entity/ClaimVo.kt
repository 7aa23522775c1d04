package com.belviro.android.news.entity

import com.belviro.android.agricultural.common.data.BaseMultiItem

/**
 * A store of the area list (row type 1), with its claim state: claimUserName is set once a
 * user has claimed it.
 */
class ClaimVo : BaseMultiItem {
    var id: String? = null
    var storeId: String? = null
    var name: String? = null
    var distanceDesc: String? = null
    var views: Int = 0
    var kqName: String? = null
    var storeLocation: String? = null
    var storeLocationDetail: String? = null
    var claimUserName: String? = null
    var collectUserName: String? = null
    // 1 marks a store that can be claimed.
    var category: Int? = null
    var storeType: Int? = null
    var businessLicensePhoto: String? = null
    var enterpriseUscc: String? = null
    var enterpriseName: String? = null
    var description: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var frontPhoto: String? = null
    var labels: MutableList<String> = ArrayList()

    override fun getItemType(): Int {
        return 1
    }
}
