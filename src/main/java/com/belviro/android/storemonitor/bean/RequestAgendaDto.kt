/*
 * Serializable agenda query: optional meeting filters plus paging, starting at page 0 with size
 * 30.
 */
package com.belviro.android.storemonitor.bean

import java.io.Serializable

class RequestAgendaDto : Serializable {
    var meetingProcess: Int? = null

    var schemeId: String? = null

    var meetingType: Int? = null
    var pageNum = 0
    var pageSize = "30"
}
