/*
 * Passes an ApiException from a failed list request into the error LiveData using postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

class RequestRepoGetEwListError(
    // 失败
    private val error: MutableLiveData<ApiException>
) {
    suspend operator fun invoke(e: ApiException) {
        error.postValue(e)
    }
}
