/*
 * Nullable fields let a thermostat request leave the device, type or data unset.
 */
package com.belviro.android.storemonitor.bean

class ThermostatParam {
    var deviceId: String? = null

    var type: Int? = null

    var data: Int? = null
}
