package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * The inspection record of a special device ("tsCheck" of HmCCollectSpecDevice): certificate
 * number, date of the last check and date of the next one. Stored as JSON in HmCSpecDeviceDb.
 */
class HmCTsCheck : Serializable {
    var checkNumber: String = ""
    var checkDate: String = ""
    var nextCheckDate: String = ""
}
