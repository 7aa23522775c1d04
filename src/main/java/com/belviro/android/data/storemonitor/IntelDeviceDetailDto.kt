/*
 * Serializable row for a device detail list holding a name, value and state text plus two flags.
 * The init block copies each of these from the plain constructor parameters.
 */
package com.belviro.android.data.storemonitor

import java.io.Serializable

class IntelDeviceDetailDto(name: String, value: String, state: String, nextImg: Boolean, line: Boolean): Serializable {

    var name: String =""
    var value: String =""
    var state: String =""
    var nextImg:  Boolean = false
    var line :Boolean =false

    init {
        this.name = name
        this.value = value
        this.state = state
        this.nextImg = nextImg
        this.line = line
    }
}
