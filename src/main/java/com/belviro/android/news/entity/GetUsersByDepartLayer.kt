/*
 * Wraps the users of a department layer; each UsetList entry carries contact details, community,
 * sex, grid range and area layer. The list starts empty rather than null.
 */
package com.belviro.android.news.entity

//根据部门查询用户
class GetUsersByDepartLayer {

    var list: MutableList<UsetList> = mutableListOf()

    class UsetList {
        var appId: String = ""
        var userName: String = ""
        var phone: String = ""
        var url: String = ""
        var communityId: String = ""
        var sex: Int = 0
        var gridRange: String = ""
        var areaLayer: String = ""
        var gridDepartLayerStr: String = ""
        var isGridLength: Int = 0
    }
}
