package com.belviro.collect_library

/**
 * The collect types by code (CollectSdk.mCollectType) and the titles the collect screens show for
 * them; the same names as the type list of the collect header.
 */
object HmCCollectType {

    private val titles: Map<String, String> = mapOf(
        Pair("ad", "户外广告"),
        Pair("adSpace", "广告位"),
        Pair("adContents", "广告内容"),
        Pair("foodDrug", "食品药品"),
        Pair("ts", "特种设备"),
        Pair("other", "其他门店"),
        Pair("otherStores", "其他门店"),
        Pair("vegetation", "一草一木")
    )

    /**
     * The title of a collect type; "" for a type it does not know.
     */
    @JvmStatic
    fun getCollectTitle(collectType: String?): String {
        return titles[collectType] ?: ""
    }
}
