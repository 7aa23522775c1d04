/*
 * Posts the whole ApiException to errorData rather than just its message, so observers get the
 * full error.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class CategoryError(
    private val errorData: MutableLiveData<ApiException>
) {
    suspend operator fun invoke(e: ApiException) {
        errorData.postValue(e)
    }
}
