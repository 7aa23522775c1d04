/*
 * Holds the serializable claim parameters for a store. The nullable numeric fields use getters
 * that replace null with a default: category reads as 1 and every coordinate reads as 0.0 when
 * unset, even though null can still be assigned.
 */
package com.belviro.android.news.entity

import java.io.Serializable

/**
 * 认领的参数Bean
 */
class ClaimParamBean : Serializable {
    //认领类别
    var category: Int? = null
        get() = field ?: 1

    var id: String = ""
    //商铺名称
    var name: String = ""
    //描述
    var description: String? = null
    //营业执照照片
    var businessLicensePhoto: String = ""
    //收藏用户名
    var collectUserName: String = ""
    //企业认领名称
    var enterpriseName: String = ""
    //统一信用码
    var enterpriseUscc: String = ""
    //商铺标签
    var labelNames: String = ""

    /**
     * Defaults to -1 rather than null, unlike category.
     */
    var storeType: Int = -1
    var storeLocation: String? = null

    //经度
    var lon: Double? = null
        get() = field ?: 0.0

    //纬度
    var lat: Double? = null
        get() = field ?: 0.0

    //经度
    var longitude: Double? = null
        get() = field ?: 0.0

    //纬度
    var latitude: Double? = null
        get() = field ?: 0.0

    //收藏的照片
    var collectionPhoto: String = ""

    var enable: Boolean = false


}
