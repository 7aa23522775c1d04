/*
 * Hands a play failure to observers by posting it to the fail LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun playError(it: ApiException, fail: MutableLiveData<ApiException>) {
    fail.postValue(it)
}
