package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * Result of the clock-in range check: clockType 0 is out of range; tips tells the last clock time.
 */
class RangeVo : Serializable {
    var clockType: Int = 0
    var tips: String? = null
}
