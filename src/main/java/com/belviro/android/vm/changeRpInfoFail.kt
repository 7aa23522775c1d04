/*
 * Posts the failure's ApiException into the LiveData for main-thread observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend infix fun MutableLiveData<Any>.changeRpInfoFail(e: ApiException){
    this.postValue(e)
}
