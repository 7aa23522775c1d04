/*
 * Posts an ApiException from the GbRtAddress request to the failure LiveData, callable from any
 * thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postGbRtAddressFail(
    e: ApiException,
    failData: MutableLiveData<ApiException>
) {
    failData.postValue(e)
}
