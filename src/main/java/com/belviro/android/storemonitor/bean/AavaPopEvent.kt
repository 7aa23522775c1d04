package com.belviro.android.storemonitor.bean

/**
 * 描述：AAVA音量或持续时间
 */
class AavaPopEvent(var volumeOrDuration: Int, var checkDuration: Boolean)
