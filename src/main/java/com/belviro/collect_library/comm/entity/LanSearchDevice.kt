package com.belviro.collect_library.comm.entity

import com.evlevio.smarthome.viewer.constant.OSTypeEnum

/**
 * A camera found by the P2P LAN search: its licence, device id, IP address and system type.
 * Equal when all four match.
 */
data class LanSearchDevice(
    var license: String? = null,
    var deviceId: String? = null,
    var deviceIp: String? = null,
    var osType: OSTypeEnum? = null
)
