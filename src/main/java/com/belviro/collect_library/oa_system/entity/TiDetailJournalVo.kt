package com.belviro.collect_library.oa_system.entity

/**
 * One entry of a task's or project's log: who did what and when, with the reason given
 * (reasonStatus -3 is a rejection).
 */
class TiDetailJournalVo {
    var operateUser: String? = null
    var operateUserHeadImgUrl: String? = null
    var content: String? = null
    var reason: String? = null
    var reasonStatus = 0
    var createTime: String? = null
}
