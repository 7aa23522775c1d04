/*
 * Puts the ApiException's message into errorData by a direct set, so invoke must run on the main
 * thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class CameraCaptureUrlError(
    private val errorData: MutableLiveData<String>
) {
    suspend operator fun invoke(e: ApiException) {
        errorData.value = e.errorMessage
    }
}
