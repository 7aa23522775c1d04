/*
 * Forwards a failed common-share request's ApiException to the given LiveData observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun listCommonShareFail(e: ApiException, fail: MutableLiveData<ApiException>) {
    fail.postValue(e)
}
