/*
 * Forwards a collect-records ApiException, unchanged, to the fail LiveData for observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

//采集记录失败
fun postCollectRecordsError(
    e: ApiException,
    fail: MutableLiveData<ApiException>,
) {
    fail.postValue(e)
}
