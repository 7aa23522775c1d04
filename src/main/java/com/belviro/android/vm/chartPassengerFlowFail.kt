/*
 * Posts the ApiException; postValue may be called off the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend infix fun MutableLiveData<Any>.chartPassengerFlowFail(e: ApiException){
    this.postValue(e)
}
