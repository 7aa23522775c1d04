/*
 * Posts a page of detail logs, or null, to the success LiveData from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun listDetailLogsSuccess(list:List<*>?,success: MutableLiveData<List<*>>){
    success.postValue(list)
}
