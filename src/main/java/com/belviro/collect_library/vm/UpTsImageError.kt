/*
 * Reports an upload failure by posting true to the given LiveData, which works from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postUpTsImageError(errorData: MutableLiveData<Boolean>, error: ApiException) {
    errorData.postValue(true)
}
