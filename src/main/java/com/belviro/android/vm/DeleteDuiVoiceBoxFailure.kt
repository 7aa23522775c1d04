/*
 * Posts the ApiException of a failed deletion to the failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * Focused helper for [RequestRepo.deleteDuiVoiceBox] (failure branch).
 */
internal class DeleteDuiVoiceBoxFailure(private val fail: MutableLiveData<ApiException>) {

    fun accept(e: ApiException) {
        // postValue may be called off the main thread.
        fail.postValue(e)
    }
}
