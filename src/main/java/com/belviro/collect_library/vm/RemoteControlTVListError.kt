/*
 * Posts the TV list request's exception, which may be null, to errorData observers.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun remoteControlTVListError(
    it: ApiException?,
    errorData: MutableLiveData<ApiException>
) {
    errorData.postValue(it)
}
