/*
 * Routes a loaded list to either errorData or successData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun adTypeListResult(list: List<*>, errorData: MutableLiveData<Boolean>, successData: MutableLiveData<List<*>>) {
    // An empty list counts as a failure.
    if (list.size == 0) {
        errorData.postValue(true)
    } else {
        successData.postValue(list)
    }
}
