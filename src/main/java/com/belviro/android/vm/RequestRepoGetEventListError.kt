/*
 * Passes an ApiException from a failed event-list request into the shared error LiveData using
 * postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

class RequestRepoGetEventListError(
    // 失败
    private val error: MutableLiveData<ApiException>
) {
    suspend operator fun invoke(e: ApiException) {
        error.postValue(e)
    }
}
