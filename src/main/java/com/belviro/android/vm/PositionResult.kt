/*
 * Sorts an ApiException into the success or fail LiveData by its error code.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal class PositionResult(
    private val success: MutableLiveData<String>,
    private val fail: MutableLiveData<ApiException>,
) {
    // An error code of 0 still counts as success.
    suspend operator fun invoke(e: ApiException) {
        // Success gets a fixed text rather than the exception's message, so every code-0 result
        // shows the same string.
        if (e.getErrorCode() == 0) success.postValue("编辑成功") else fail.postValue(e)
    }
}
