/*
 * Posts the ApiException from a failed custom-scene save to the failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun addCustomSceneFail(e: ApiException, fail: MutableLiveData<ApiException>) = fail.postValue(e)
