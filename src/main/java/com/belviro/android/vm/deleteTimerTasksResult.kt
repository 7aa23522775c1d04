/*
 * Sorts a deleteTimerTasks ApiException into success or failure by its errorCode.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun deleteTimerTasksResult(
    success: MutableLiveData<String>,
    fail: MutableLiveData<ApiException>,
    e: ApiException
) {
    // Code 0 posts a fixed success message instead of e, while code 1 sends e to fail.
    if (e.errorCode == 0) success.postValue("删除成功")
    else fail.postValue(e)
}
