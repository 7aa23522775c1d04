/*
 * Parameter holder whose name, serial number, scheme id and device type all start null.
 */
package com.belviro.android.storemonitor.bean

class DuiVoiceBoxAddParam {
    var name: String? = null

    var serialNum: String? = null

    var schemeId: String? = null

    var deviceType: Int? = null
}
