package com.belviro.android.news.entity

/**
 * Link parameters where id and amount may be null and ifAuthorityCheck starts at 1.
 */
class CdLinkParam {
    var userName: String = ""
    var codeName: String = ""
    var id: String? = null
    var amount: String? = null
    var ifAuthorityCheck: Int = 1
}
