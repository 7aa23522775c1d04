/*
 * Returns a suspend error handler; postValue lets it run off the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun listVillageFail(fail: MutableLiveData<ApiException>): suspend (ApiException) -> Unit =
    { e: ApiException -> fail.postValue(e) }
