/*
 * Serializable holder of a role, identity type, two coordinate pairs and area data, with string
 * constants in the companion.
 */
package com.belviro.android.common.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RmIeVo : Serializable {
    var role // 角色
            : String? = null
    var identityType //2 普通用户  1 管理员
            = 0
    /**
     * Both coordinate pairs default to 0.0, which cannot be told apart from a real zero
     * coordinate.
     */
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()
    var myLatitude: Double = 0.toDouble()
    var myLongitude: Double = 0.toDouble()
    var areaLayer: String? = ""
    /**
     * Gson reads the JSON keys areapath and kqname into these camel-case properties through the
     * annotations here and below. Without them, Gson would look for the property names instead.
     */
    @SerializedName("areapath")
    var areaPath: String? = ""
    @SerializedName("kqname")
    var kqName: String? = ""
    var superAdmin = "" // 是否有超级管理权限

    companion object {
        const val REPORT_AND_DIS = "river_sbpf" //上报与派发
        const val COLLECT = "river_cj" // 采集
        const val PATROL = "river_xc" // 巡查
    }
}
