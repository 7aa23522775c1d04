package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * Focused helper for [RequestRepo.deleteReporting]: an [ApiException] with error code 0 counts
 * as success and posts the position, any other goes to the error stream.
 */
internal class DeleteReportingResult(
    private val success: MutableLiveData<Int>,
    private val position: Int,
    private val error: MutableLiveData<ApiException>
) {

    /**
     * Error code 0 still counts as success, so the stored position is posted instead of the
     * exception.
     */
    fun accept(e: ApiException) {
        if (e.errorCode == 0) {
            success.postValue(position)
        } else {
            error.postValue(e)
        }
    }
}
