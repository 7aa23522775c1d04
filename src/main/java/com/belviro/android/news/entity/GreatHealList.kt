/*
 * Summarizes one report entry: id, order number, phone, and creation time as raw and formatted
 * strings.
 */
package com.belviro.android.news.entity

class GreatHealList {
    var id: String = ""
    var orderNo: String = ""
    var phone: String = ""
    var createTime: String = ""
    var createTimeStr: String = ""
    var info: String = ""
}
