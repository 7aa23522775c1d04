/*
 * Posts the report result to LiveData; observers may receive null.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun errorReportSuccess(reportData: MutableLiveData<Any>, data: Any?) {
    reportData.postValue(data)
}
