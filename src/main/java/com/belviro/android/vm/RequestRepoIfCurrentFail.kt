/*
 * Posts the receiving ApiException to the failure LiveData supplied by the caller.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun ApiException.postIfCurrentFail(fail: MutableLiveData<ApiException>) {
    fail.postValue(this)
}
