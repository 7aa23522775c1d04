package com.belviro.android.storemonitor.utils

/**
 * onMyCancel fires on every dismissal of PopCriticalWarn, including right after onMyLook.
 */
interface PopCriticalWarmListener {

    fun onMyCancel()

    fun onMyLook()
}
