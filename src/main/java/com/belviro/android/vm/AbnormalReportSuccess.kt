/*
 * Posts the abnormal-report payload, which may be null, to LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun abnormalReportSuccess(o: Any?, success: MutableLiveData<Any>) {
    success.postValue(o)
}
