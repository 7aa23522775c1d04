/*
 * Posts a node-list ApiException to the failure LiveData from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postNodeListFail(
    e: ApiException,
    failData: MutableLiveData<ApiException>
) {
    failData.postValue(e)
}
