/*
 * Forwards the special-equipment exception to its LiveData and can be called from background
 * threads.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postTsError(errorData: MutableLiveData<ApiException>, e: ApiException) {
    errorData.postValue(e)
}
