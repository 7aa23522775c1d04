/*
 * Posts a nullable list of any element type to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun listForDeviceSuccess(list: List<*>?,success: MutableLiveData<List<*>>){
    success.postValue(list)
}
