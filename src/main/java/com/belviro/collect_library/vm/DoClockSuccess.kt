/*
 * Posts the clock action's result to LiveData; observers may receive null.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun doClockSuccess(clockData: MutableLiveData<Any>, data: Any?) {
    clockData.postValue(data)
}
