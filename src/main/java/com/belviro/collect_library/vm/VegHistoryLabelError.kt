/*
 * Posts only the exception's errorMessage text to a String LiveData; unlike the other error
 * handlers here, e is non-null.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class VegHistoryLabelError(
    private val error: MutableLiveData<String>
) {
    suspend operator fun invoke(e: ApiException) {
        error.postValue(e.errorMessage)
    }
}
