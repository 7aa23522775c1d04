package com.belviro.android.hmt.meeting.bean

import java.io.Serializable

/**
 * 会议成员列表：请求（分页、会议id、类型、搜索）与返回（list）共用
 */
class MeetingUserListBean : Serializable {
    var pageNum: Int = 1
    var pageSize: Int = 30
    var conferenceId: String = ""
    var userName: String? = null
    /** 0 all members, 1 members of a branch venue, 2 guests */
    var type: Int = 0
    /** The branch venue (type 1) or the guest's venue (type 2). */
    var branchUserName: String? = null
    var searchStr: String? = null
    var list: MutableList<ListBean> = mutableListOf()

    class ListBean : Serializable {
        var userName: String? = null
        var nickName: String? = null
        var petName: String? = null
        var headic: String? = null
        var photo: String? = null
        /** "0" creator, "1" administrator, "2" member */
        var identity: String? = null
        var createUserName: String? = null
    }
}
