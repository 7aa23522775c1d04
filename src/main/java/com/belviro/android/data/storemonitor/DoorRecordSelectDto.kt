/*
 * Serializable query for one device's door records, with an optional date range, log type, page
 * size and next-page id.
 */
package com.belviro.android.data.storemonitor

import java.io.Serializable

class DoorRecordSelectDto: Serializable {
    //设备id
    var deviceId: String = ""
    var endDate: String? = null
    var startDate: String? = null
    var logType: String? = null
    /**
     * 显示的记录条数(非必填)
     */
    var logSize: String = "20"
    /**
     * 下一页起始id(非必填)
     */
    var lastId: Int? = null
}
