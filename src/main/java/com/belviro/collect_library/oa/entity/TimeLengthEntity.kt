package com.belviro.collect_library.oa.entity

/**
 * A leave or overtime length the server worked out from the two times and the team rule: the
 * length and the working hours of one day (to show the length in days and hours).
 */
class TimeLengthEntity {
    var timeLength = 0.0
    var workHour = 0.0
}
