package com.belviro.android.common.entity

/**
 * A party-study sign-in: who watched which lesson (type 1 党课, else 党史) and when.
 */
class PbaVo {
    var userName: String? = null
    var title: String? = null
    var type: Int = 0
    var picture: String? = null
    var createTime: String? = null
}
