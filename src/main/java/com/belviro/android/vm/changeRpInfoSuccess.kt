/*
 * Posts any success value, null included, into the receiving LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

suspend infix fun MutableLiveData<Any>.changeRpInfoSuccess(value: Any?){
    this.postValue(value)
}
