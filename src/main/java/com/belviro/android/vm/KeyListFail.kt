/*
 * Posts every key list failure unchanged to fail, without an error-code check.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun RequestRepo.keyListFail(e: ApiException, fail: MutableLiveData<ApiException>) {
    fail.postValue(e)
}
