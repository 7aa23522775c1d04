/*
 * Posts an on/off failure to observers; postValue works from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun updataOnOffFail(e: ApiException, fail: MutableLiveData<ApiException>) {
    fail.postValue(e)
}
