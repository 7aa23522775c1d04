/*
 * Posts the evaluation string, which may be null, to observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

suspend infix fun MutableLiveData<Any>.checkEvaluateSuccess(s: String?){
    this.postValue(s)
}
