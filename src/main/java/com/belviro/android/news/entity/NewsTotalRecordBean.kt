/*
 * Models a paged response for Gson: a total count plus a list of records, each a flat set of
 * optional string fields. Alternate names let one class read several response shapes, since the
 * count may come as number or total and the records under any of four keys.
 */
package com.belviro.android.news.entity

import com.google.gson.annotations.SerializedName

class NewsTotalRecordBean {

    /**
     * Gson accepts either key; when both appear, the later one in the JSON wins, and a missing key
     * leaves 0.
     */
    @SerializedName("number", alternate = arrayOf("total"))
    var number = 0

    /**
     * Starts empty, so a response with none of the four keys yields an empty list rather than
     * null.
     */
    @SerializedName(value = "list", alternate = ["collectRecordDtos","collectRecordVos","esSphereStoreVoArrayList"])
    var collectRecordDtos: MutableList<CollectRecordDtos> = ArrayList()

    class CollectRecordDtos {
        var areaLayer: String? = null
        var businessLicensePhoto: String? = null
        var category: String? = null
        var contactsPhone: String? = null
        var createTime: String? = null
        var deleteDate: String? = null
        var desc: String? = null
            get() = field ?: ""
        var description: String? = null
        var distanceDesc: String? = null
        var enterpriseName: String? = null
        var enterpriseUscc: String? = null
        var frontPhoto: String? = null
        var kqLayer: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var manageType: String? = null
        var name: String? = null
        var operationPeriod: String? = null
        var qualificationPhoto: String? = null
        var queryType = 0
        var storeContacts: String? = null
        var storeId: String? = null
        var storeLocation: String? = null
        var storeLocationDetail: String? = null
        var storeStatus: String? = null
        var storeType: String? = null
        var superviseUserName: String? = null
        var tradeCode: String? = null
        var tradeName: String? = null
        var type: String? = null
        var typePath: String? = null
        var updateTime: String? = null

        @SerializedName(value = "collectUserName",alternate = ["collectionUserName"])
        var collectUserName = ""
        var createDate = ""
        var id = ""
        var localEnterpriseId = ""
        // Gson sets fields by reflection, so a JSON null can reach this non-null property; the
        // getter returns an empty string instead.
        var location = ""
            get() = field ?: ""
        var locationDetail = ""
            get() = field ?: ""
        var storeName = ""
            get() = field ?: ""
        var userName = ""
            get() = field ?: ""
        var adTitle = ""
            get() = field ?: ""
        var categoryName = ""
            get() = field ?: ""

        //认领人
        var claimUserName:String = ""
    }
}
