/*
 * Wraps a result flag with three nullable lists of PhoneBookUserVo, split into friends,
 * non-friends and non-users.
 */
package com.belviro.android.hmt.entity

class PhoneBookTotalVo {
    var resultInfo: Result? = null
    var result: Boolean? = null

    class Result {
        var friends: List<PhoneBookUserVo>? = null
        var noFriends: List<PhoneBookUserVo>? = null
        var noUsers: List<PhoneBookUserVo>? = null
    }
}
