package com.belviro.android.news.entity

/**
 * One person or department the card statistics can be filtered by. Null codes mean "all".
 */
class CardVisiteListBean {
    var name: String? = null
    var code: String? = null
    var userRoleCode: String? = null
}
