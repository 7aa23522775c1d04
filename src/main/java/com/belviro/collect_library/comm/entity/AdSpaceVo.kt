/*
 * Holds one ad space record as a serializable entity. Grade, type and images live in plain fields.
 * The transient properties adGrade, adTypeVo and imageList are views rebuilt from those fields on
 * every read, and they write back into them when set, so the plain fields are what gets
 * serialized.
 */
package com.belviro.collect_library.comm.entity

import com.belviro.collect_library.utils.HmCAdState

/**
 * 广告位数据实体
 */
class AdSpaceVo : java.io.Serializable {
    var status: Int? = null
    var checkState: Int? = null
    var enterpriseId: String? = null
    var enterpriseName: String? = null
    var unifiedCreditCode: String? = null
    var name: String? = null
    var outDoorAreaCode: String? = null
    var areaLayer // 区域层级
            : String? = null
    var address: String? = null
    var detailAddress: String? = null
    var awayFrom // 附近
            : String? = null
    var location: Location? = null
    var addUserName: String? = null
    var updateUserName: String? = null
    var addDate: String? = null
    var id: String? = null
    var updateDate: String? = null
    var enterpriseIdOfAnalysis: String? = null //解析id
    var size: String? = null // 尺寸
    var position: String? = null // 位置信息
    var images: String? = null // 广告位图片，按分隔符拼接
    /**
     * Starts at -1 until a grade is set; adGrade reads and writes this value.
     */
    var grade = -1 // 广告位层级
    @Transient
    var adGrade = HmCCommunityListItemVo()
        get() {
            if (field == null) field = HmCCommunityListItemVo()
            // Each read refreshes the shared object from grade, so a change to grade shows up on
            // the next read.
            field.useState = grade
            field.name = HmCAdState.getAdGradeStr(grade)
            return field
        }
        set(value) {
            field = value
            grade = value.useState
        }
    var type = -1 // 广告位类型
    var typeDesc = "" // 广告位类型描述
    @Transient
    var adTypeVo = AdTypeVo() // 广告位类型
        get() {
            if (field == null) field = AdTypeVo()
            // Copies type and typeDesc into the cached object on every read; setting adTypeVo
            // copies them back.
            field.type = type
            field.typeDesc = typeDesc
            return field
        }
        set(value) {
            field = value
            type = value.type
            typeDesc = field.typeDesc
        }
    @Transient
    var imageList: List<HmCAdImageVo> = ArrayList() // 广告位图片列表
        get() {
            if (field == null) field = HmCAdImageVo.getAdImages(images, HmCCollectBaseVo.SEPARATOR, false)
            // Each read joins the list back into images, so edits to the list reach images only
            // after a read or a set.
            images = HmCAdImageVo.getImagesStr(field, HmCCollectBaseVo.SEPARATOR)
            return field
        }
        set(value) {
            field = value
            images = HmCAdImageVo.getImagesStr(value, HmCCollectBaseVo.SEPARATOR)
        }

    var sourceType: Int? = -1
    var monitorStatus = -1 // 监播状态
    var categoryName = "" // 广告物料
    var adCategoryName = "" // 广告类型

    // 出价图片
    var bidImages = ""

    // 视频截帧
    var videoFrame = ""

    // 标题记录
    var adTitle = ""

    class Location : java.io.Serializable {
        var lat = 0.0
        var lon = 0.0
        override fun toString(): String {
            // Formats the pair query-style: lat 1.5 and lon 2.0 give lat=1.5&lon=2.0.
            return "lat=" + lat + "&lon=" + lon
        }
    }
}
