/*
 * Operation record for a scheme, holding the user, role, operation and subject codes (which
 * default to -1), and the action, content and time.
 */
package com.belviro.android.storemonitor.bean

class IotRecordDaTaBean {
    var id: String = ""
    var schemeId: String = ""
    var userName: String = ""
    var roleType = -1
    var operType = -1
    var subjectType = -1
    var operAction: String = ""
    var operContent: String = ""
    var operTime: String = ""
}
