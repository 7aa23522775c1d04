package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * A member's attendance statistics of one month (getMonthStatistics): who (name, company, head
 * picture), the days due and worked, the hours of each kind of leave, late and early leave, the
 * punches missed and made up, and whether the month is signed (status 1, with the signature image
 * userSign). The numbers are kept as the server writes them, for display.
 */
class WorkRecordDto : Serializable {
    var realName: String? = ""
    var companyName: String? = ""
    var headPic: String? = ""
    var shouldAttendanceDays: String = "0"
    var actualWorkDays: String = "0"
    var affairLeaveHours: String = "0"
    var sickLeaveHours: String = "0"
    var adjustLeaveHours: String = "0"
    var lateHours: String = "0"
    var leaveEarlyHours: String = "0"
    var missCardCount: String = "0"
    var makeCardCount: String = "0"
    var status: Int = 0
    var userSign: String? = ""
}
