/*
 * Observable, serializable search filter holding a start time, an end time and search text, with
 * wide default time bounds.
 */
package com.belviro.android.storemonitor.bean

import androidx.databinding.BaseObservable

import java.io.Serializable

class ReplenishmentOrderValueVo : BaseObservable(), Serializable {

    var mStartTime = "1970-01-01 00:00:00"

    var mEndTime = "2999-01-01 23:59:59"

    var mSearchStr = ""

}
