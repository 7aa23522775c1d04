package com.belviro.android.news.entity

/**
 * One visitor of the data traffic list. source is the channel code (1 蝴蝶云下载 …); a row
 * whose mState is null is kept in the loop but not shown.
 */
class DataTrafficVo {
    var userName: String? = null
    var phone: String? = null
    var address: String? = null
    var source: Int? = null
    var createTime: String? = null
    var headSculptureUrl: String? = null
    var mState: Int? = null
}
