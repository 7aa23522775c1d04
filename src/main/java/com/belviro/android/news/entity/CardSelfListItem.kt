package com.belviro.android.news.entity

import java.io.Serializable

/**
 * Serializable record of one self card entry. Its string fields default to empty, and its numeric
 * status, amount and flag fields default to zero.
 */
class CardSelfListItem : Serializable {
    var id: String = ""
    var userName: String = ""
    var codeName: String = ""
    var codeIdentify: String = ""
    var status = 0
    var createTime: String = ""
    var ifAuthorityCheck = 0
    var amount = 0
    var authorityUserName: String = ""
    var authorityPath: String = ""
    var createAmount = 0
    var effectAmount = 0
}
