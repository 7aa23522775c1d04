/*
 * Posts the ApiException from an expiry check to LiveData observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend infix fun MutableLiveData<Any>.checkExpireFail(e: ApiException){
    this.postValue(e)
}
