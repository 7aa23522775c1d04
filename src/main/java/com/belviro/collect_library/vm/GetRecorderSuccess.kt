/*
 * Posts the fetched record list to LiveData from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun getRecorderSuccess(historyData: MutableLiveData<List<*>>, list: List<*>) {
    historyData.postValue(list)
}
