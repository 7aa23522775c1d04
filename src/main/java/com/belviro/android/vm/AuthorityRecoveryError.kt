/*
 * Publishes an authority-recovery ApiException to the given error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 控制权找回：错误分发。
 */
internal fun authorityRecoveryError(
    error: MutableLiveData<ApiException>,
    e: ApiException,
) {
    // Uses postValue, so it can be called off the main thread.
    error.postValue(e)
}
