/*
 * Query parameters for a paged task list, Serializable so they travel as one object. Paging starts
 * at page 1, and pageSize and userType are held as strings.
 */
package com.belviro.android.storemonitor.bean

import java.io.Serializable

class CupboardTaskQueryBean : Serializable{
    var pageNum:Int = 1
    var pageSize: String = "15"
    var startDay: String? = null
    var endDay: String? = null
    var receiveUserId: String = ""
    var status: String?= null
    var type: Int? = null
    var userType: String = "3"
    var recorderType: Int = 1
    var ifUnfinished: Boolean = false
    var searchKey: String? = null
    var noReadCount: Int = 0
}
