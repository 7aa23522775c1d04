/*
 * Posts the push error with postValue; observers receive it later on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun livePushFailure(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
