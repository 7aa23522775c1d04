/*
 * Publishes authority-recovery result data to the given success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * 控制权找回：成功后分发结果。
 */
internal fun authorityRecoverySuccess(
    success: MutableLiveData<Any>,
    data: Any?,
) {
    // Rapid posts coalesce, so observers see only the latest value.
    success.postValue(data)
}
