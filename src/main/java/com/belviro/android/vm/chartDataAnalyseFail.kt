/*
 * Delivers an ApiException through an Any-typed LiveData, so observers must check each value's
 * type.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend infix fun MutableLiveData<Any>.chartDataAnalyseFail(e: ApiException){
    this.postValue(e)
}
