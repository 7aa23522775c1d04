package com.belviro.android.common.entity

/**
 * A cloud terminal of an area: its cloud number (userName) and the area's path.
 */
class HdTerminalVo {
    var userName: String? = null
    var areapath: String? = null
}
