/*
 * Routes the exception by errorCode: zero is posted to success and any other code to fail.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postClaimError(error: ApiException, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>) {
    if(error.errorCode==0){
        success.postValue(error)
    }else{
        fail.postValue(error)
    }
}
