package com.belviro.collect_library.db

import io.objectbox.annotation.Entity

/**
 * ObjectBox draft of one collection screen; the properties are those MyObjectBox and HmCAdOutdoorDb_ name.
 */
@Entity
class HmCAdOutdoorDb : CollectElderly() {
    var enableSubmit: Boolean = false
    var adId: String = ""
    var deviceId: String = ""
    var getType: Int = 0
    var imageList: String = ""
    var images: String = ""
    var adTypeVo: String = ""
    var type: Int = 0
    var typeDesc: String = ""
    var adGrade: String = ""
    var grade: Int = 0
    var size: String = ""
    var bidImageList: String = ""
    var bidImageProximalList: String = ""
    var bidImages: String = ""
    var bidProximalImages: String = ""
    var ownerSubject: String = ""
    var ownerEnpIdStr: String = ""
    var owner: String = ""
    var ownerPhone: String = ""
    var bidderSubject: String = ""
    var bidderEnpIdStr: String = ""
    var bidder: String = ""
    var bidderPhone: String = ""
    var normal: Int = 0
    var ifIllegal: Boolean = false
    var unNormalReason: String = ""
    var susIllegalContentDesc: String = ""
    var adTitle: String = ""
    var adCategoryCode: String = ""
    var adCategoryName: String = ""
    var enterpriseDto: String = ""
    var secondSubmit: String = ""
    var latitude: Double = 0.0
}
