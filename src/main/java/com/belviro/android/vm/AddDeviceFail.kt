/*
 * Posts the ApiException from a failed device add to the failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun addDeviceFail(e: ApiException, fail: MutableLiveData<ApiException>) = fail.postValue(e)
