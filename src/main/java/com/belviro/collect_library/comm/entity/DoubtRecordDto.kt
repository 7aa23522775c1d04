package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * One group of the doubtful attendance records of a month: the kind of record (type, as
 * DoubtRecordAdapter.getData names them: 3 personal leave, 4 sick leave, 5 absence, 6 card
 * replacement, 7 late, 8 early leave, 9 time off in lieu) and its days.
 */
class DoubtRecordDto : Serializable {
    var type: Int = 0
    var list: MutableList<DoubtRecordChildDto> = ArrayList()

    /**
     * One day of a doubtful record: the date, its weekday and the hours it counts.
     */
    class DoubtRecordChildDto : Serializable {
        var date: String? = ""
        var weekday: String? = ""
        var timeLength: String = "0"
        var lateHours: String = "0"
        var leaveEarlyHours: String = "0"
    }
}
