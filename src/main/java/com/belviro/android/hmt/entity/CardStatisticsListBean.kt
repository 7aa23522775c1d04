/*
 * Card or material entry in a statistics list, mostly held as non-null strings.
 */
package com.belviro.android.hmt.entity

class CardStatisticsListBean {
    /**
     * Fields default to empty strings, false or 0, so reading them needs no null checks; only
     * ifBeCollect and authorityRealName may be null.
     */
    var id=""
    /*
     * 是否已收藏此文件
     */
    var ifBeCollect: Boolean? = null
    var authorityRealName: String? = null

    var isChecked = false
    var isEmpty = false
    var materialType = 0
    var userName = ""
    var cardPicUrl = "" // 名片图片地址
    var realName = "" // 名片真实姓名
    var company = "" // 公司名称
    var companyPosition = ""
    var industryName = ""
    var industryLayer = ""
    var mobilePhone = ""
    var email = ""
    var website = ""
    var address = ""
    var updateTime = ""
    var createTime = ""
    var videoUrl = ""
    var videoFrameUrl = ""
    var materialVirtualToken = ""
    var authorityUnionCode = ""

}
