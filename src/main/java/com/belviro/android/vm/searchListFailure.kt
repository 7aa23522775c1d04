/*
 * Reports a failed search by posting the exception to the failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun searchListFailure(fail: MutableLiveData<ApiException>, e:ApiException){
    fail.postValue(e)
}
