/*
 * Reports a failed card load by posting the exception for observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun selfRmFailure(fail: MutableLiveData<ApiException>, e:ApiException){
    fail.postValue(e)
}
