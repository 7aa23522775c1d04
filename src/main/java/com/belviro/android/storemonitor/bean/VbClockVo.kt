/*
 * Data class pairing an AlarmDateBean with a selection flag, and its equality compares both.
 */
package com.belviro.android.storemonitor.bean

import com.quavador.dca.entity.device.AlarmDateBean

data class  VbClockVo (
    var mSelect: Boolean,
    var mAlarmDateBean: AlarmDateBean
)
