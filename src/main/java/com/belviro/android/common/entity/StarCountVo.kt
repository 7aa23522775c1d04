package com.belviro.android.common.entity

/**
 * Likes of a business card: how many, and whether the user is one of them.
 */
class StarCountVo {
    var count: Int = 0
    var ifLike: Boolean = false
}
