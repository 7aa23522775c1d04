/*
 * Carries one warning record: name, sex, list and warning type labels, face image, creation time,
 * and two integer verify flags that default to 0.
 */
package com.belviro.android.news.entity.searchEntity

class WarningListVo {
    /**
     * sex : 女
     * listTypeString : 主动抓拍
     * warnTypeString : 未戴口罩
     * creatTime : 2020-08-17 15:24:49
     * temperatureVerify : 1
     * maskVerify : 1
     */
    var name: String? = null
    var sex: String? = null
    var listTypeString: String? = null
    var warnTypeString: String? = null
    var faceImage: String? = null
    var creatTime: String? = null
    var temperatureVerify = 0
    var maskVerify = 0
}
