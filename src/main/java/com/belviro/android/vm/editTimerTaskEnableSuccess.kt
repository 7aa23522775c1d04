/*
 * Posts the result string to the success LiveData, even when it is null.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

private fun editTimerTaskEnableSuccess(success: MutableLiveData<String>,string: String?){
    success.postValue(string)
}
