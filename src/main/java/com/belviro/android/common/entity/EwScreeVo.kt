/*
 * Holds filter state: a type code, two label lists, and start and end times as display text plus
 * nullable Long values.
 */
package com.belviro.android.common.entity

import java.io.Serializable

class EwScreeVo : Serializable {
    var type = 0
    var mTopList = mutableListOf<RmLabelVo>()
    var mMiddleList = mutableListOf<RmLabelVo>()
    var mStartTimeStr = "开始时间"
    var mEndTimeStr = "截止时间"
    var mStartTimeValue: Long? = null
    var mEndTimeValue: Long? = null

}
