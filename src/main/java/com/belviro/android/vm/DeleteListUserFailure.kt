/*
 * Posts the ApiException of a failed list user deletion to the failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * Focused helper for [RequestRepo.deleteListUser] (failure branch).
 */
internal class DeleteListUserFailure(private val fail: MutableLiveData<ApiException>) {

    fun accept(e: ApiException) {
        // Callable from a background thread.
        fail.postValue(e)
    }
}
