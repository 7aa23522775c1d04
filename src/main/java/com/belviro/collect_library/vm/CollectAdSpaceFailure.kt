/*
 * Posts the given exception, which may be null, to failData; postValue can be called from a
 * background thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun collectAdSpaceFailure(
    e: ApiException?,
    failData: MutableLiveData<ApiException?>
) {
    failData.postValue(e)
}
