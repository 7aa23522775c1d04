/*
 * Posts the full ApiException to errorData instead of its message; postValue allows calling from
 * any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class EarlyWarningImageError(
    private val errorData: MutableLiveData<ApiException>
) {
    suspend operator fun invoke(e: ApiException) {
        errorData.postValue(e)
    }
}
