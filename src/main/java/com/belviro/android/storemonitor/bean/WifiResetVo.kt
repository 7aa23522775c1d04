/*
 * Carries box details in one of two forms. The icon constructor marks a new entry, with isAddNew
 * true and an empty name. The name-and-position constructor ends with isAddNew false. Neither
 * constructor sets boxId.
 */
package com.belviro.android.storemonitor.bean

import java.io.Serializable

class WifiResetVo : Serializable {
    var isAddNew: Boolean
    var boxName: String
    var boxIcon: String? = null
    var positionId: String? = null
    var boxId: String? = null

    constructor(boxIcon: String?) {
        isAddNew = true
        boxName = ""
        this.boxIcon = boxIcon
        this.isAddNew = true
    }

    constructor(boxName: String, positionId: String?) {
        isAddNew = true
        this.boxName = ""
        this.boxName = boxName
        this.positionId = positionId
        isAddNew = false
    }

}
