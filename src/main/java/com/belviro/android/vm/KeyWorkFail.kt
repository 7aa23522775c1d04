/*
 * For the key work call, errorCode 0 posts true to success, and any other code posts the exception
 * to fail.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun RequestRepo.keyWorkFail(
    e: ApiException,
    success: MutableLiveData<Boolean>,
    fail: MutableLiveData<ApiException>
) {
    // Error code 0 is treated as success
    if (e.errorCode == 0){
        success.postValue(true)
    }else{
        fail.postValue(e)
    }
}
