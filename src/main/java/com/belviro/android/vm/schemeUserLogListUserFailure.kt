/*
 * Hands an API failure to its observers by posting the exception to the given LiveData. postValue
 * works from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun schemeUserLogListUserFailure(fail: MutableLiveData<ApiException>, e:ApiException){
    fail.postValue(e)
}
