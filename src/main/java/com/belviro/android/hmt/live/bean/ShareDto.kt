/*
 * Describes sharing one live stream to groups and friends; both lists start empty and liveId
 * starts as an empty string.
 */
package com.belviro.android.hmt.live.bean

class ShareDto {

    var groups: List<GroupsBean> = ArrayList()
    var liveId:String = ""
    var friendUsers: List<FriendUsersBean> = ArrayList()

    class GroupsBean{

        var groupId:String? = null
        var groupNumber:Int = 0
        var identity:Int = 0
    }

    class FriendUsersBean{

        var friendname:String? = null
        var identity:Int = 0
    }
}
