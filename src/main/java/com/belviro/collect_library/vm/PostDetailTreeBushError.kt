/*
 * Posts only the exception's error message. postValue lets this run off the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postDetailTreeBushError(errorData: MutableLiveData<String>, e: ApiException) {
    errorData.postValue(e.errorMessage)
}
