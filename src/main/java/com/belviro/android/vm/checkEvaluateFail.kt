/*
 * Hands an evaluation-check ApiException to the LiveData's observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend infix fun MutableLiveData<Any>.checkEvaluateFail(e: ApiException){
    this.postValue(e)
}
