/*
 * Posts a possibly null ApiException to LiveData, so observers may receive null.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun keyWorkError(
    e: ApiException?,
    errorData: MutableLiveData<ApiException?>
) {
    errorData.postValue(e)
}
