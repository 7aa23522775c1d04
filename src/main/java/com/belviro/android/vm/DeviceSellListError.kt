/*
 * Posts a device sale list ApiException to the fail LiveData from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun deviceSellListError(fail: MutableLiveData<ApiException>, bom: ApiException) {
    fail.postValue(bom)
}
