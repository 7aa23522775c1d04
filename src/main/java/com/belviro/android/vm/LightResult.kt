package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

/**
 * Routes each exception to either the success or the fail LiveData, never both.
 */
internal class LightResult(
    private val success: MutableLiveData<String>,
    private val fail: MutableLiveData<ApiException>,
) {

    // An error code of 0 still counts as success; its message is passed on.
    suspend operator fun invoke(e: ApiException) {
        if (e.getErrorCode() == 0) success.postValue(e.getErrorMessage()) else fail.postValue(e)
    }

}
