/*
 * Posts the data of a successful key deletion response to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

/**
 * Focused helper for [RequestRepo.deleteKey] (success branch).
 */
internal class DeleteKeySuccess(private val success: MutableLiveData<Any>) {

    fun accept(response: TinyApiResponse<*>) {
        // Posts data(), not the response itself.
        success.postValue(response.data())
    }
}
