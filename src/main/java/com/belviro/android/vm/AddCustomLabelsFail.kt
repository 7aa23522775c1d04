/*
 * Posts the ApiException from a failed custom-labels request to the failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun addCustomLabelsFail(e: ApiException, fail: MutableLiveData<ApiException>) = fail.postValue(e)
