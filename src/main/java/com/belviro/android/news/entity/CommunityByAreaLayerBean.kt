/*
 * Describes a community record by area layer. It nests one SmartCommunityBean and holds lists of
 * this same type for parks, schools and hospitals, so the structure can repeat to any depth.
 */
package com.belviro.android.news.entity

class CommunityByAreaLayerBean {
    var id: String = ""

    var communityId: String = ""

    var areaLayer: String = ""

    var userName: String = ""

    var createTime: String = ""

    var updateTime: String = ""

    var platformName: String = ""

    var areaPath: String? = null

    var type: Int = -1

    var smartCommunity: SmartCommunityBean = SmartCommunityBean()

    var smartPark: MutableList<CommunityByAreaLayerBean> = mutableListOf()

    var smartSchool: MutableList<CommunityByAreaLayerBean> = mutableListOf()

    var smartHospital: MutableList<CommunityByAreaLayerBean> = mutableListOf()

    /**
     * Repeats the outer header fields but has no communityId, type or nested lists.
     */
    class SmartCommunityBean {
        var id: String = ""

        var areaLayer: String = ""

        var userName: String = ""

        var createTime: String = ""

        var updateTime: String = ""

        var platformName: String = ""

        var areaPath: String? = null
    }
}
