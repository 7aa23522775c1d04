/*
 * Returns a generic suspend callback that posts each received list to inspectLogData unchanged.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal fun <T> postInspectLogDataAnalysis(inspectLogData: MutableLiveData<List<T>>): suspend (List<T>) -> Unit =
    { list ->
        inspectLogData.postValue(list)
    }
