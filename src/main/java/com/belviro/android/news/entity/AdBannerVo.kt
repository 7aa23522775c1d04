/*
 * Holds one advertisement's name, size, media type, media location and description.
 */
package com.belviro.android.news.entity

class AdBannerVo {
    var id: String? = null
    var adName //广告名
            : String? = null
    var adWidth //广告的宽
            : String? = null
    var adHeigh //广告的高
            : String? = null
    var multiMediaType //广告的事件类型 图片为100301 视频为100303
            : String? = null
    var multiMediaPath //广告URL
            : String? = null
    var website: String? = null
    var description //广告描述
            : String? = null

    /**
     * The two multiMediaType codes are kept as strings to match the String field, so compare with
     * equals, not as numbers.
     */
    companion object {
        const val TYPE_IMAGE = "100301"
        const val TYPE_VIDEO = "100303"
    }
}
