package com.belviro.collect_library.oa_system.entity

/**
 * The filter of one my-projects tab: date range and state. The defaults are the fragment's own
 * (every date, every state).
 */
class ProjectScreenValueVo {
    var mStartTime: String = "1970-01-01 00:00:00"
    var mEndTime: String = "2999-01-01 00:00:00"
    var mState: String = ""
}
