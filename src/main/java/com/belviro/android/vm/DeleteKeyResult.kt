package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * Focused helper for [RequestRepo.deleteKey]: maps an [ApiException] to the success stream
 * when its error code is 0, otherwise to the failure stream.
 */
class DeleteKeyResult(
    private val success: MutableLiveData<Boolean>,
    private val fail: MutableLiveData<ApiException>
) {

    /**
     * Error code 0 counts as success, so true is posted and fail is left untouched.
     */
    fun accept(e: ApiException) {
        if (e.errorCode == 0) {
            success.postValue(true)
        } else {
            fail.postValue(e)
        }
    }
}
