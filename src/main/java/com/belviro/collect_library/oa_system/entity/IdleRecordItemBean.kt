package com.belviro.collect_library.oa_system.entity

/**
 * One free-time record of a person: who, in which department, how long and why.
 */
class IdleRecordItemBean {
    var realName: String? = null
    var userName: String? = null
    var orgName: String? = null
    var durationRange: String? = null
    var dayFreeTimeLength: String? = null
    var reason: String? = null
}
