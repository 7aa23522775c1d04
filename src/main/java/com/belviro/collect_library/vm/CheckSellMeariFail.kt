/*
 * Posts a failed check's ApiException to the fail LiveData, callable from background threads.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun checkSellMeariFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
