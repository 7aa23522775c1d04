/*
 * Forwards the receiving ApiException to a LiveData supplied by the caller.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun ApiException.postHmcsHelpCupboardListCountAppError(error: MutableLiveData<ApiException>) {
    // postValue delivers on the main thread, and back-to-back posts keep only the latest value.
    error.postValue(this)
}
