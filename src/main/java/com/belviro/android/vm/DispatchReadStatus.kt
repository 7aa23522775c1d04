/*
 * Posts e to success when its errorCode is zero, and to fail for any other code.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun dispatchReadStatus(e: ApiException, success: MutableLiveData<ApiException>, fail: MutableLiveData<ApiException>) {
    if (e.errorCode == 0) success.postValue(e) else fail.postValue(e)
}
