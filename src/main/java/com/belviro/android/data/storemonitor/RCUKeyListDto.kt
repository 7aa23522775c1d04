/*
 * Holds one key entry of an RCU control as a serializable record whose identity is only the id and
 * controlId pair, so hashed collections treat two keys as the same even when name, status or
 * operVal differ.
 */
package com.belviro.android.data.storemonitor

import java.io.Serializable

class RCUKeyListDto : Serializable {
    var id = ""

    var deviceId: String = ""

    var controlId = ""

    var controlName: String = ""

    var name: String = ""

    var instructCode: Int = -1

    var ready: Int = -1

    var status: Int = -1

    var createTime: String = ""

    var updateTime: String = ""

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
     * Keys built with the name/operVal constructor keep id and controlId empty, so all of them
     * compare equal to each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RCUKeyListDto

        if (id != other.id) return false
        if (controlId != other.controlId) return false

        return true
    }

    /**
     * Because the hash uses the same two fields as equals, changing id or controlId after the key
     * is placed in a HashSet would strand the entry.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + controlId.hashCode()
        return result
    }
}
