/*
 * Posts the failure to observers, who receive it later on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun addVillagerFail(fail: MutableLiveData<ApiException>, it: ApiException) =
    fail.postValue(it)
