package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * Counts of a temperature and mask camera: all passes, today's, abnormal temperatures and
 * passes without a mask.
 */
class HmCTmVo : Serializable {
    var total: String = "0"
    var today: String = "0"
    var abnormalTemperature: String = "0"
    var notWearingMask: String = "0"
}
