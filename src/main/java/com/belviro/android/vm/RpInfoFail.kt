/*
 * Posts the given API failure to the failure LiveData; postValue can be called from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun rpInfoFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
