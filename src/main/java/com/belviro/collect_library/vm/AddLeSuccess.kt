/*
 * Posts an add result to LiveData; observers may receive null.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun addLeSuccess(leData: MutableLiveData<Any>, data: Any?) {
    leData.postValue(data)
}
