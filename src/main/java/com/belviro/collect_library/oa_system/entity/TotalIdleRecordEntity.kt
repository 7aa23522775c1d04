package com.belviro.collect_library.oa_system.entity

import java.io.Serializable

/**
 * A person's free time summed over the queried range (one row of the group idle record list).
 */
class TotalIdleRecordEntity : Serializable {
    var oaUserId: Int? = null
    var teamId: Int? = null
    var orgId: Int? = null
    var realName: String? = null
    var sumDayFreeTimeLength: Float = 0f

    val sumDayFreeTimeLengthStr: String
        get() = sumDayFreeTimeLength.toString() + "天"
}
