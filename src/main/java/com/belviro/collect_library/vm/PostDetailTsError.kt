/*
 * Forwards only the ApiException's error message to the error LiveData, using postValue.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postDetailTsError(errorData: MutableLiveData<String>, e: ApiException) {
    errorData.postValue(e.errorMessage)
}
