/*
 * Posts the ApiException with postValue, so error observers receive it on the main thread.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postEmployeeInfoDeleteError(
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    error.postValue(e)
}
