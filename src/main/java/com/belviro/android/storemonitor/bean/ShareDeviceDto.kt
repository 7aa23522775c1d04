/*
 * Serializable device record whose numeric type fields default to -1, strings mostly to empty, and
 * whose nickname list may stay null.
 */
package com.belviro.android.storemonitor.bean

import java.io.Serializable

class ShareDeviceDto : Serializable {
    var id: String = ""
    var meariId: String? = ""
    var superType: Int = -1
    var type: Int = -1
    var name: String = ""
    var icon: String = ""
    var shareToNicknames: List<String>? = null
}
