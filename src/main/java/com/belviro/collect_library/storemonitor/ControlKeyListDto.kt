/*
 * Serializable record of one control key, built either from id and controlId or from name and
 * operVal; numeric fields default to -1 and strings to empty.
 */
package com.belviro.collect_library.storemonitor

import java.io.Serializable

class ControlKeyListDto : Serializable {
    var id = ""
    var deviceId = ""
    var controlId = ""
    var controlName = ""
    var name = ""
    var instructCode = -1
    var ready = -1
    var status = -1
    var createTime = ""
    var updateTime = ""
    var operVal: Int? = null

    constructor(id: String, controlId: String) {
        this.id = id
        this.controlId = controlId
    }

    constructor(name: String, operVal: Int?) {
        this.name = name
        this.operVal = operVal
    }

    /**
     * Equality and hashCode read only id and controlId, so instances differing just in name,
     * status, times or operVal compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val dto = other as ControlKeyListDto
        if (id != dto.id) return false
        return controlId == dto.controlId
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + controlId.hashCode()
        return result
    }
}
