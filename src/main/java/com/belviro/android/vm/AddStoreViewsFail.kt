/*
 * Posts the failure, possibly null, to the LiveData from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun addStoreViewsFail(fail: MutableLiveData<ApiException>, it: ApiException?) =
    fail.postValue(it)
