/*
 * Posts the given ApiException to the fail LiveData, so observers receive it on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal suspend fun confirmChangeFail(
    e: ApiException,
    fail: MutableLiveData<ApiException>
) {
    fail.postValue(e)
}
