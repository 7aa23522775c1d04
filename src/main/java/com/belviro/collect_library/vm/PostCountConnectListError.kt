/*
 * Posts the exception's message text to errorData, where postCountConnectList also reports a null
 * result.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postCountConnectListError(
    e: ApiException,
    errorData: MutableLiveData<String>
) {
    errorData.postValue(e.errorMessage)
}
