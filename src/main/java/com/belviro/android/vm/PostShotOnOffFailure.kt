/*
 * Posts e to fail with postValue, which can be called off the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postShotOnOffFailure(e: ApiException, fail: MutableLiveData<ApiException>) =
    fail.postValue(e)
